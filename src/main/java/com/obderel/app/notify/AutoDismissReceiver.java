/*
 * Handles the scheduled auto-dismiss broadcast. It reads the prompted alarm time, compares it with
 * the alarm store's next alarm, and then either cancels the auto-dismiss or asks AwakeNotifier to
 * show the dismiss, passing on the retry flag.
 */
package com.obderel.app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.time.Instant;

import unnamed.AlarmInfo;
import unnamed.AlarmStatus;
import unnamed.AwakeNotifier;
import unnamed.ObderelUtilsKt;

public final class AutoDismissReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0. That value, like any non-positive one, becomes null, and the
        // receiver then does nothing.
        Long longExtra = intent.getLongExtra("com.obderel.app.extra.PROMPT_ALARM_AT", 0);
        if (!(longExtra > 0)) {
            longExtra = null;
        }
        if (longExtra != null) {
            Instant promptAlarmAt = Instant.ofEpochMilli(longExtra.longValue());
            if (promptAlarmAt != null) {
                Object value;
                AlarmInfo nextAlarm = ObderelUtilsKt.getObderelApp(context).getAlarmStore().getNextAlarm();
                if (nextAlarm != null) {
                    value = nextAlarm.time;
                } else {
                    value = null;
                }
                Instant now = Instant.now();
                // AlarmPassed wins once now is not before the prompted time, even if the alarm is
                // also gone. Ok needs an equal next-alarm time. For example, a 07:00 prompt at
                // 06:50 with the next alarm at 07:05 gives AlarmChanged.
                Object status = now.isBefore(promptAlarmAt) ? value == null ? AlarmStatus.AlarmGone : !value.equals(promptAlarmAt) ? AlarmStatus.AlarmChanged : AlarmStatus.Ok : AlarmStatus.AlarmPassed;
                if (status != AlarmStatus.Ok) {
                    Log.i("AutoDismiss", "Not auto-dismissing the alarm at " + promptAlarmAt + ": " + status);
                    AwakeNotifier.cancelAutoDismiss(context);
                    return;
                }
                // The retry flag only adds a log suffix here and is passed on to showDismiss.
                boolean booleanExtra = intent.getBooleanExtra("com.obderel.app.extra.RETRY", false);
                if (booleanExtra) {
                    value = " (second try)";
                } else {
                    value = "";
                }
                Log.i("AutoDismiss", "Auto-dismissing the alarm at " + promptAlarmAt + value);
                AwakeNotifier.showDismiss(context, promptAlarmAt, booleanExtra);
            }
        }
    }
}
