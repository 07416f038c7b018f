/*
 * Seeds the Realtime Database from the backend seed before each test. It then runs both use cases
 * with a map that sends the environment key "0000" to a single database address. The logging test
 * writes to the logSizeMB node and expects the seeded value, then each written value, then an
 * error once the node is removed. The employee test expects completion for a listed id and
 * IllegalArgumentException for any other.
 */
package us.dorvobex.purplevrs.usecase

import android.app.Application
import com.google.firebase.database.FirebaseDatabase
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.purplevrs.datasource.EnvironmentSource
import us.dorvobex.stubs.backend.BackendStore

/**
 * The logging size and the employee ids read from the Realtime Database of the current
 * environment (prod by default), as seeded for the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagUseCasesTest {

    private val link = "https://env0.database.example/"
    private val links = mapOf("0000" to link)
    private val context = RuntimeEnvironment.getApplication()
    private val environments = EnvironmentRepositoryImpl(context, EnvironmentSource(context))

    @Before
    fun setUp() {
        BackendStore.fromSeed().seedFirebase()
    }

    @Test
    fun loggingSizeFollowsEveryChangeAndFailsWhenRemoved() {
        // Subscribing before the writes makes the seeded size the first value seen.
        val sizes = ObserveFeatureLoggingConfigStateUseCase(environments, links).execute().test()
        val node = FirebaseDatabase.getInstance(link).reference.child("logging").child("logSizeMB")

        node.setValue(12)
        node.setValue(null)

        // 5 comes from the seed and 12 from the write. Writing null removes the node, which ends
        // the stream with the error.
        sizes.assertValues(5, 12).assertError(IllegalStateException::class.java)
    }

    @Test
    fun onlyListedEmployeeIdPasses() {
        val check = CheckEmployeeIdStateUseCase(environments, links)

        // E-1002 is among the seeded ids and E-9999 is not.
        check.execute("E-1002").test().assertComplete()
        check.execute("E-9999").test().assertError(IllegalArgumentException::class.java)
    }
}
