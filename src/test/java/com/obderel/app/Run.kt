/*
 * Helpers that the Robolectric tests in this package share. app and alarms read the current
 * application and its shadow AlarmManager on each access. reconcile and watchWindow call suspend
 * store methods through runBlocking, so the work is done before they return. until polls a
 * condition and idles the main looper between checks. receive delivers a broadcast with a pending
 * result in place and returns a probe that until can poll.
 */
package com.obderel.app

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowLooper
import unnamed.ReconcileResult

/** What the tests share: the app, waiting on background work, and delivering a broadcast. */
object Run {
    /**
     * A getter, not a stored value, so each test sees the application Robolectric built for it.
     */
    val app: ObderelApp get() = RuntimeEnvironment.getApplication() as ObderelApp

    val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** What WatchScheduler decides now (and does about it). */
    fun reconcile(): ReconcileResult = runBlocking { app.reminderStore.reconcile(false) }

    /**
     * Returns only once the new window is stored.
     */
    fun watchWindow(minutes: Long) = runBlocking { app.settingsStore.setWatchWindow(Duration.ofMinutes(minutes)) }

    /** Waits up to 10 s for [done], running the main looper meanwhile. */
    fun until(done: () -> Boolean) {
        // 10 s written in nanoseconds; nanoTime is used because it does not jump when the wall
        // clock changes.
        val end = System.nanoTime() + 10_000_000_000L
        while (!done()) {
            // fail throws an AssertionError, which ends the loop.
            if (System.nanoTime() > end) fail("timed out")
            ShadowLooper.idleMainLooper()
            // The short sleep gives background threads time to move on between checks.
            Thread.sleep(20)
        }
    }

    /** Delivers [intent] to [receiver] as the system does (goAsync works); true once it is finished. */
    fun receive(receiver: BroadcastReceiver, intent: Intent): () -> Boolean {
        // ShadowBroadcastPendingResult.create is looked up through reflection and made accessible
        // before it is called.
        val create = ShadowBroadcastPendingResult::class.java.getDeclaredMethod(
            "create", Int::class.java, String::class.java, Bundle::class.java, Boolean::class.java)
        create.isAccessible = true
        // The method is static, so the receiver is null; this builds a PendingResult with code 0,
        // no data and no extras.
        val pending = create.invoke(null, 0, null, null, false) as BroadcastReceiver.PendingResult
        // Setting the pending result before onReceive lets goAsync, inside the receiver, hand this
        // same object back.
        receiver.setPendingResult(pending)
        receiver.onReceive(app, intent)
        // The shadow's future completes once the receiver calls finish on this pending result.
        val finished = Shadow.extract<ShadowBroadcastPendingResult>(pending).future
        return { finished.isDone }
    }
}
