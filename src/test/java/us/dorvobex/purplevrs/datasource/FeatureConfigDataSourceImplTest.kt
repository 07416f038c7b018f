/*
 * Builds FeatureConfigDataSourceImpl from a map of environment codes to database URLs. Each test
 * passes an Environment whose codes select the database to read. The database is reseeded before
 * every test, and each test then checks a per-user flag, a global flag or whether a feature
 * exists.
 */
package us.dorvobex.purplevrs.datasource

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import us.dorvobex.core.api.IFeatureConfigDataSource
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.stubs.backend.BackendStore

/** Feature flags read from the Realtime Database of the environment, as seeded for the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureConfigDataSourceImplTest {

    /**
     * The data source looks up an environment's database in this map by its codes.
     */
    private val links = mapOf("0000" to "https://env0.database.example/", "0001" to "https://env1.database.example/")
    private val dataSource = FeatureConfigDataSourceImpl(links)
    private val prod = environment(NetworkConstants.PROD_CODE)

    /**
     * Only the codes vary between the environments these tests build.
     */
    private fun environment(codes: Array<String>) = Environment(
        "env", NetworkConstants.PRODUCTION_MCS, NetworkConstants.PORT_1,
        arrayOf(NetworkConstants.PRODUCTION_2_BASE_URL, NetworkConstants.PRODUCTION_BASE_URL),
        NetworkConstants.PRODUCTION_ISSUE_REPORTING_URL, codes
    )

    @Before
    fun setUp() {
        // Reseeding before each test resets any values an earlier test left behind.
        BackendStore.fromSeed().seedFirebase()
    }

    @Test
    fun userListedForFeatureIsAllowedWhateverTheCase() {
        assertTrue(dataSource.allowedForUser(prod, "popLights", "JDoe").blockingGet())
        assertFalse(dataSource.allowedForUser(prod, "popLights", "asmith").blockingGet())
    }

    @Test
    fun globalStateIsReadAndAMissingOneIsNotFound() {
        assertFalse(dataSource.getGlobalFeatureState(prod, "callTransfer").blockingGet())
        // A feature with no global state fails with NotFoundException instead of answering false.
        dataSource.getGlobalFeatureState(prod, "pip").test().await().assertError(IFeatureConfigDataSource.NotFoundException::class.java)
    }

    @Test
    fun environmentWithoutDatabaseIsNotFound() {
        // The test expects the training codes to have no database here, so the lookup fails as not
        // found.
        dataSource.isFeatureConfigExists(environment(NetworkConstants.TRAINING_CODE), "popLights").test().await()
            .assertError(IFeatureConfigDataSource.NotFoundException::class.java)
    }
}
