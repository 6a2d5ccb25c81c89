/*
 * Static helpers that set the pending-intent background activity start mode on the given
 * ActivityOptions, changing it in place.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsBal {
	public static void setBackgroundStartModeAllowed(ActivityOptions activityOptions) {
		activityOptions.setPendingIntentBackgroundActivityStartMode(1);
	}

	public static void setBackgroundStartModeAllowAlways(ActivityOptions activityOptions) {
		// 3 is MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (4 would allow only while visible).
		activityOptions.setPendingIntentBackgroundActivityStartMode(3);
	}
}
