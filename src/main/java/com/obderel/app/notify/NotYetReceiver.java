/*
 * Handles the "not yet" action. It first cancels the pending auto-dismiss, then keeps the
 * broadcast open with goAsync while a task on the app scope does the work and receives the pending
 * result to finish.
 */
package com.obderel.app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obderel.app.ObderelApp;

import unnamed.AppTask;
import unnamed.AwakeNotifier;
import unnamed.ObderelUtilsKt;
import unnamed.CoroutineBuilders;

public final class NotYetReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        AwakeNotifier.cancelAutoDismiss(context);
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        ObderelApp obderelApp = ObderelUtilsKt.getObderelApp(context);
        CoroutineBuilders.launch(obderelApp.applicationScope, null, new AppTask(obderelApp, pendingResult, null, (byte) 23), 3);
    }
}
