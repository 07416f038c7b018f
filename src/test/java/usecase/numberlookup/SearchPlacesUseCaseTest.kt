/*
 * Runs SearchPlacesUseCase under Robolectric with a NetworkManagerImpl built on the app's
 * environment repository, and starts a BackendServer before each test and stops it after. One test
 * finds a single place near the sacramento location with its formatted number and position. The
 * other test turns connectivity off and expects an empty list. Each test sets the shadowed
 * connectivity state itself before searching.
 */
package usecase.numberlookup

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.network.NetworkManagerImpl
import us.dorvobex.purplevrs.datasource.EnvironmentSource
import us.dorvobex.stubs.backend.BackendServer

/** Places near the user, from the Places text search that the stand-in plays over its seeded places. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchPlacesUseCaseTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server object, started
     * in setUp and stopped in tearDown.
     */
    private val server = BackendServer()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var search: SearchPlacesUseCase

    private val sacramento = Location("test").apply {
        latitude = 38.58
        longitude = -121.49
    }

    @Before
    fun setUp() {
        server.start()
        val environments = EnvironmentRepositoryImpl(context, EnvironmentSource(context))
        search = SearchPlacesUseCase(
            NetworkManagerImpl(context, OkHttpClient(), HttpLoggingInterceptor(), GsonConverterFactory.create(Gson()), environments)
        )
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun setOnline(online: Boolean) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The capabilities start empty; only the online case adds NET_CAPABILITY_INTERNET, so the
        // offline case reports an active network that has no internet.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun nearbyPlaceIsFoundWithItsPhoneAndPosition() {
        setOnline(true)

        // blockingGet holds the test thread until the result arrives and rethrows any error, so a
        // passing test means the search completed.
        val places = search.execute("pharmacy", sacramento, 5_000).blockingGet()

        assertEquals(listOf("River Pharmacy"), places.map { it.name })
        assertEquals("(916) 555-0180", places[0].formattedNumber)
        // geometry and location are nullable, and !! makes the test fail with an exception if the
        // response lacks them.
        assertEquals(38.5816, places[0].geometry!!.location!!.latitude, 1e-9)
    }

    @Test
    fun offlineSearchGivesNoPlaces() {
        setOnline(false)

        // An empty list rather than a thrown error is the expected result when offline.
        assertTrue(search.execute("pharmacy", sacramento, 5_000).blockingGet().isEmpty())
    }
}
