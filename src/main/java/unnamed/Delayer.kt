package unnamed

// WatchScheduler's name for the armed-alarm store: AlarmSettings of kind 0 (sleepingUntil, armAlarm).
typealias Delayer = AlarmSettings
