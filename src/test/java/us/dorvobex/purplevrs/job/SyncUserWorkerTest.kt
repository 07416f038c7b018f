package us.dorvobex.purplevrs.job

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.WithBackend

/**
 * The periodic user sync as WorkManager runs it: the worker injects itself from the app's graph
 * and refreshes the active user from the backend (the stand-in server on this machine).
 */
@RunWith(RobolectricTestRunner::class)
class SyncUserWorkerTest : WithBackend() {

    private val app get() = PhoenixApp.getInstance()

    /** The worker hops to the main thread; the test thread is it, so the main looper is run until the work ends. */
    private fun run(work: Single<ListenableWorker.Result>): ListenableWorker.Result {
        // test() subscribes at once. The Single completes only after the worker's main-thread step
        // has run.
        val observer = work.test()
        // The test thread is the main thread, so nothing runs the worker's posted work unless the
        // looper is idled. Each 10 ms wait that ends with the work still pending drains the looper
        // once more.
        while (!observer.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails if the work emitted no result or more than one.
        return observer.values().single()
    }

    @Test
    fun activeUserIsRefreshedFromTheServer() {
        val users = app.appComponent.provideUserRepository()
        val stale = UserEntity(
            serverId = 1001, guid = "6d1f3a52-8c1e-4f55-9a0b-2c4b7e100001", username = "jdoe",
            firstName = "Old name", isActive = true
        )
        // The user must be active for both the worker and getCurrentUser to pick it. The write
        // runs on the io scheduler, off the test thread.
        users.addUser(stale).subscribeOn(Schedulers.io()).blockingGet()

        val result = run(TestListenableWorkerBuilder.from(app, SyncUserWorker::class.java).build().createWork())

        assertEquals(ListenableWorker.Result.success(), result)
        val refreshed = users.getCurrentUser().subscribeOn(Schedulers.io()).blockingGet()
        // The stored first name differs from the server's, so a match shows the refresh was
        // written back.
        assertEquals("Jane", refreshed.firstName)
        assertEquals(listOf("5550101001"), refreshed.tenDigitNumbers.map { it.number })
    }

    @Test
    fun withoutAnActiveUserTheRunFails() {
        val result = run(TestListenableWorkerBuilder.from(app, SyncUserWorker::class.java).build().createWork())

        // With no user stored, the worker reports failure, not success or retry.
        assertEquals(ListenableWorker.Result.failure(), result)
    }
}
