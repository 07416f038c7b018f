/*
 * Runs sign-in and call group requests through NetworkManagerImpl, with its real OkHttp client and
 * connection interceptor, against a MockWebServer whose dispatcher answers from the `accounts`,
 * `callGroup` and `callGroupFailures` fields. Each test fills those fields before its first
 * request, because the dispatcher reads them on every request. `setUp` installs the dispatcher,
 * starts the server and marks the device online. It then builds an environment whose only base URL
 * is the server's root, so Retrofit targets this machine, and opens an empty in-memory Room
 * database. Results are then checked through the repositories, the database or the server's
 * request log.
 */
package us.dorvobex.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.apiImpl.ITRSCallGroupRepository
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.mapper.TenDigitNumberEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.mapper.UserSettingsEntityMapper
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.interceptor.NetworkConnectionInterceptor
import us.dorvobex.core.network.model.CallGroup
import us.dorvobex.core.network.model.TenDigitNumber
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.core.network.model.response.CallGroupResponse
import us.dorvobex.core.util.NetworkConnectivity
import java.io.IOException

/**
 * The REST layer as the app wires it (NetworkManagerImpl building Retrofit over the environment's
 * server, the connectivity interceptor, the Rx call adapter that turns failures into
 * NetworkException) against an HTTP server on this machine that plays the backend's sign-in and
 * call group endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    /**
     * Robolectric's application, shared by the connectivity shadows, the interceptor, Room and
     * string lookups.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val server = MockWebServer()
    /**
     * Maps a username to its password and to the VRSUser the server returns for it.
     */
    private val accounts = mutableMapOf<String, Pair<String, VRSUser>>()
    private var callGroup = listOf<CallGroup>()
    /**
     * Number of upcoming call group requests that get a 503 before the list is served.
     */
    private var callGroupFailures = 0
    private lateinit var db: AppDatabase
    private lateinit var networkManager: NetworkManagerImpl

    /** The backend's answers: a user for known credentials, the envelope with a message otherwise. */
    private val backend = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            return when (url.encodedPath) {
                "/VRSUser/Login" -> {
                    // Credentials arrive as JSON in the `input` query parameter and are decoded
                    // back into a LoginRequest.
                    val login = gson.fromJson(url.queryParameter("input"), LoginRequest::class.java)
                    val account = accounts[login.username]
                    // An unknown username and a wrong password get the same 401 envelope.
                    if (account != null && account.first == login.password) {
                        MockResponse().setBody(gson.toJson(account.second))
                    } else {
                        MockResponse().setResponseCode(401)
                            .setBody("""{"ResultCode":"401","ResultMessage":"Username and password provided was not found"}""")
                    }
                }
                "/CallGroup/GetCallGroup" ->
                    if (callGroupFailures-- > 0) MockResponse().setResponseCode(503)
                    else MockResponse().setBody(gson.toJson(CallGroupResponse(callGroup.toTypedArray())))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Before
    fun setUp() {
        server.dispatcher = backend
        server.start()
        setOnline(true)
        // The server root is the environment's only base URL, so every API path resolves against
        // the local server.
        val environment = Environment("Local", "localhost", "35060", arrayOf(server.url("/").toString()), "", arrayOf("0000"))
        // A fixed data source with one environment. `setEnvironmentByCode` does nothing, so the
        // current environment stays this one.
        val environments = EnvironmentRepositoryImpl(context, object : IEnvironmentDataSource {
            override var availableEnvironments: List<Environment> = listOf(environment)
            override var currentEnvironment: Environment = environment
            override fun setEnvironmentByCode(code: String) = Unit
        })
        // NetworkConnectionInterceptor reads the shadowed connectivity; the offline test relies on
        // it to fail before the request leaves the client.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(NetworkConnectionInterceptor(context, NetworkConnectivity.getInstance(context)))
            .build()
        networkManager = NetworkManagerImpl(context, httpClient, HttpLoggingInterceptor(), GsonConverterFactory.create(gson), environments)
        // Main-thread queries are allowed because the tests block on repository calls from the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        // Closing both after each test means the next test starts with an empty database and a
        // fresh server.
        db.close()
        server.shutdown()
    }

    private fun setOnline(online: Boolean) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline is modelled as Wi-Fi without NET_CAPABILITY_INTERNET, installed on the active
        // network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /**
     * `blockingGet` rethrows the call's failure, which the tests catch as NetworkException.
     */
    private fun login(username: String, password: String): VRSUser =
        networkManager.userApi.login(gson.toJson(LoginRequest(username, password, "device-1", "P3"))).blockingGet()

    @Test
    fun signInStoresTheServerUserAsTheCurrentOne() {
        accounts["ann"] = "pw" to VRSUser().apply {
            serverId = 41; guid = "guid-41"; username = "ann"; firstName = "Ann"
            tenDigitNumbers = listOf(TenDigitNumber(410, "5551230041", "VRS"))
        }

        val vrsUser = login("ann", "pw")
        val users = UserRepositoryImpl(db)
        // The row id returned by `addUser` keys the numbers and settings inserted next, so the
        // user must be added first.
        val id = users.addUser(UserEntityMapper().map(vrsUser)).blockingGet()
        users.addTenDigitNumber(TenDigitNumberEntityMapper(id).map(vrsUser.tenDigitNumbers!!)).blockingGet()
        users.addUserSettings(UserSettingsEntityMapper(id).map(vrsUser)).blockingGet()
        // Only after `setCurrentUser` does `getCurrentUser` return this row with its numbers
        // attached.
        users.setCurrentUser(id).blockingAwait()

        val current = users.getCurrentUser().blockingGet()
        assertEquals("guid-41", current.guid)
        assertEquals(listOf("5551230041"), current.tenDigitNumbers.map { it.number })
        // The login is the only request in this test, so `takeRequest` returns it.
        val request = server.takeRequest()
        assertEquals("device-1", gson.fromJson(request.requestUrl!!.queryParameter("input"), LoginRequest::class.java).deviceId)
    }

    @Test
    fun rejectedCredentialsGiveTheServersMessage() {
        accounts["ann"] = "pw" to VRSUser().apply { username = "ann" }
        try {
            login("ann", "wrong")
            fail("login must fail")
        } catch (e: NetworkException) {
            assertEquals(401, e.code)
            assertEquals("Username and password provided was not found", e.message)
            // The 401 body is parsed into the error object, which is a VRSUser.
            assertTrue(e.error is VRSUser)
            assertFalse(e.isBackendConnectionIssue())
        }
    }

    @Test
    fun offlineRequestsFailBeforeReachingTheServer() {
        setOnline(false)
        try {
            login("ann", "pw")
            fail("login must fail")
        } catch (e: NetworkException) {
            // The cause is an IOException and the message is the app's no-internet string.
            assertTrue(e.throwable is IOException)
            assertEquals(context.getString(us.dorvobex.core.R.string.no_internet_connection), e.message)
        }
        // Zero requests confirms the failure happened on the client side.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun callGroupIsFetchedAgainAfterAFailureThenServedFromTheDatabase() {
        callGroup = listOf(CallGroup(1, "18005550001"), CallGroup(2, "18005550002"))
        callGroupFailures = 1
        // A preferences file of its own keeps this repository's stored state apart from other
        // tests.
        val repository = ITRSCallGroupRepository(networkManager, db, SharedPreferencesUtils(context, "itrs_test"))

        try {
            repository.getCallGroupNumbers().blockingGet()
            fail("the first fetch must fail")
        } catch (e: NetworkException) {
            assertEquals(503, e.code)
        }
        // Second call: the 503 is used up, so both numbers come back from the server.
        assertEquals(setOf("18005550001", "18005550002"), repository.getCallGroupNumbers().blockingGet().map { it.dialString }.toSet())
        callGroup = emptyList()
        // Emptying the server's list leaves the answer at 2, and the request count stays at 2 (the
        // failed fetch and the successful one). So this third answer comes from the database.
        assertEquals(2, repository.getCallGroupNumbers().blockingGet().size)
        assertEquals(2, server.requestCount)
    }
}
