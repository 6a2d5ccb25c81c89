package com.obderel.app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obderel.app.ObderelApp;

import unnamed.ObderelUtilsKt;
import unnamed.CoroutineBuilders;
import unnamed.ReminderTask;

public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing reminder id arrives as -1 and is passed on unchanged. The broadcast stays open
        // until the task finishes the pending result.
        long longExtra = intent.getLongExtra("com.obderel.app.extra.REMINDER_ID", -1);
        PendingResult pendingResult = goAsync();
        ObderelApp obderelApp = ObderelUtilsKt.getObderelApp(context);
        CoroutineBuilders.launch(obderelApp.applicationScope, null, new ReminderTask(obderelApp, context, pendingResult, longExtra, null), 3);
    }
}
