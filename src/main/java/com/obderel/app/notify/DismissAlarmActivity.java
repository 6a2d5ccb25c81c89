/*
 * Acts as a screen with no layout. It drops any pending auto-dismiss and re-checks the prompted
 * alarm against the store's next alarm. It then either hands that alarm to the dismiss handler or
 * explains by toast why not, and finishes. newIntent writes the same two extras that onCreate
 * reads.
 */
package com.obderel.app.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.aryanlanke.obderel.R;

import java.time.Instant;
import java.util.Arrays;

import unnamed.AlarmInfo;
import unnamed.AlarmPlanner;
import unnamed.AlarmStatus;
import unnamed.AwakeNotifier;
import unnamed.ClockOpened;
import unnamed.ObderelUtilsKt;
import unnamed.Diagnostics;
import unnamed.DismissHandled;
import unnamed.DismissResult;
import unnamed.NoClockFound;

public final class DismissAlarmActivity extends Activity {
    public static final int initialState = 0;

    /** Opens this screen for the prompt about the alarm at alarmAt; retry marks the second try. */
    public static Intent newIntent(Context context, Instant alarmAt, boolean retry) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a receiver, start this
        // screen.
        return new Intent(context, DismissAlarmActivity.class)
                .putExtra("com.obderel.app.extra.PROMPT_ALARM_AT", alarmAt.toEpochMilli())
                .putExtra("com.obderel.app.extra.RETRY", retry)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Formats the string resource with the given arguments and shows a long toast on the
     * application context, so the message outlives this activity's finish.
     */
    public final void showMessage(int i, Object... objArr) {
        String string = getString(i, Arrays.copyOf(objArr, objArr.length));
        Toast.makeText(getApplicationContext(), string, 1).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object promptAt;
        Instant instant;
        super.onCreate(bundle);
        // Runs on every create, including recreation, so a pending auto-dismiss is dropped once
        // this screen opens.
        AwakeNotifier.cancelAutoDismiss(this);
        // Only a fresh launch runs the check. A recreated instance with saved state just finishes.
        if (bundle == null) {
            Long longExtra = getIntent().getLongExtra("com.obderel.app.extra.PROMPT_ALARM_AT", 0);
            Object nextAlarmAt = null;
            if (!(longExtra > 0)) {
                longExtra = null;
            }
            if (longExtra != null) {
                promptAt = Instant.ofEpochMilli(longExtra.longValue());
            } else {
                promptAt = null;
            }
            boolean booleanExtra = getIntent().getBooleanExtra("com.obderel.app.extra.RETRY", false);
            AlarmInfo nextAlarm = ObderelUtilsKt.getObderelApp(this).getAlarmStore().getNextAlarm();
            if (nextAlarm != null) {
                instant = nextAlarm.time;
            } else {
                instant = null;
            }
            Instant now = Instant.now();
            // The status starts as AlarmChanged, so a missing or non-positive prompt time is
            // reported as a changed alarm. With a prompt time, the checks run in the receiver's
            // order: passed, gone, changed, then ok.
            AlarmStatus alarmStatus = AlarmStatus.AlarmChanged;
            if (promptAt != null) {
                alarmStatus = !now.isBefore((Instant) promptAt) ? AlarmStatus.AlarmPassed : instant == null ? AlarmStatus.AlarmGone : !instant.equals(promptAt) ? AlarmStatus.AlarmChanged : AlarmStatus.Ok;
            }
            if (nextAlarm != null) {
                nextAlarmAt = nextAlarm.time;
            }
            Log.i("DismissAlarmActivity", "Prompt for " + promptAt + ", next alarm " + nextAlarmAt + ": " + alarmStatus);
            // The branches follow the enum's ordinal, with 0 taken as the ok case. The declaration
            // order of AlarmStatus must match these four branches.
            int ordinal = alarmStatus.ordinal();
            if (ordinal == 0) {
                // The handler's result picks the message. A handled dismiss shows nothing, an
                // opened clock names its label, and no clock found shows its own notice.
                DismissResult result = AlarmPlanner.launchDismissHandler(this, nextAlarm, false, booleanExtra);
                if (!(result instanceof DismissHandled)) {
                    if (result instanceof ClockOpened) {
                        showMessage(R.string.dismiss_opened_clock, ((ClockOpened) result).clock.label);
                    } else if (result.equals(NoClockFound.INSTANCE)) {
                        showMessage(R.string.dismiss_no_clock);
                    } else {
                        Diagnostics.unreachable();
                        return;
                    }
                }
            } else if (ordinal == 1) {
                showMessage(R.string.dismiss_alarm_passed);
            } else if (ordinal == 2) {
                showMessage(R.string.dismiss_alarm_gone);
            } else if (ordinal == 3) {
                showMessage(R.string.dismiss_alarm_changed);
            } else {
                Diagnostics.unreachable();
                return;
            }
        }
        // Reached on every path except the unreachable branches, so the screen closes right after
        // its one check.
        finish();
    }
}
