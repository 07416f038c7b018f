/*
 * Exercises LoginUseCase against the real NetworkManagerImpl, UserRepositoryImpl and an in-memory
 * AppDatabase, with a MockWebServer dispatcher answering /VRSUser/Login from the accounts map.
 * setUp wires everything in dependency order: the server, the shadowed network state, an
 * environment pointing at the server's URL, the OkHttp client, the network manager, the database,
 * the repository and the use case; tearDown closes the database and the server. Each test fills
 * accounts before calling execute, because the dispatcher reads the map on every request. The
 * helpers block on the use case's stream, either for its first user or for its single error, and
 * the assertions then read back what the repository stored.
 */
package us.dorvobex.purplevrs.usecase.user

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.NetworkManagerImpl
import us.dorvobex.core.network.interceptor.NetworkConnectionInterceptor
import us.dorvobex.core.network.model.TenDigitNumber
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.core.util.NetworkConnectivity

/**
 * Logging in through the app's network layer and user repository: the backend's sign-in endpoint
 * is played by an HTTP server on this machine that knows one password per username.
 */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val server = MockWebServer()
    /**
     * Username to the pair (password it accepts, VRSUser it returns); replacing an entry mid-test
     * changes only the answers to later requests.
     */
    private val accounts = mutableMapOf<String, Pair<String, VRSUser>>()
    private lateinit var db: AppDatabase
    private lateinit var users: UserRepositoryImpl
    private lateinit var login: LoginUseCase

    @Before
    fun setUp() {
        // Runs on the server's own thread for each request, so it sees whatever accounts holds
        // when the request arrives.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath != "/VRSUser/Login") return MockResponse().setResponseCode(404)
                // The use case's credentials arrive as LoginRequest JSON in the "input" query
                // parameter, not in a request body.
                val credentials = gson.fromJson(url.queryParameter("input"), LoginRequest::class.java)
                val account = accounts[credentials.username]
                // The password is compared with ==, so a password that differs only in letter case
                // is refused.
                return if (account != null && account.first == credentials.password) {
                    MockResponse().setBody(gson.toJson(account.second))
                } else {
                    // The 401 body carries ResultCode and ResultMessage, and wrongPasswordFails…
                    // expects that message on the LoginException.
                    MockResponse().setResponseCode(401)
                        .setBody("""{"ResultCode":"401","ResultMessage":"Username and password provided was not found"}""")
                }
            }
        }
        server.start()
        // The client built below carries NetworkConnectionInterceptor, so the shadow
        // ConnectivityManager's active network is first given Wi-Fi transport and the internet
        // capability.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)

        // The environment's server list holds the mock server's base URL; NetworkManagerImpl
        // reaches it through EnvironmentRepositoryImpl and this fixed data source.
        val environment = Environment("Local", "localhost", "35060", arrayOf(server.url("/").toString()), "", arrayOf("0000"))
        val environments = EnvironmentRepositoryImpl(context, object : IEnvironmentDataSource {
            override var availableEnvironments: List<Environment> = listOf(environment)
            override var currentEnvironment: Environment = environment
            override fun setEnvironmentByCode(code: String) = Unit
        })
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(NetworkConnectionInterceptor(context, NetworkConnectivity.getInstance(context)))
            .build()
        val networkManager = NetworkManagerImpl(context, httpClient, HttpLoggingInterceptor(), GsonConverterFactory.create(gson), environments)
        // In memory and closed in tearDown, so every test starts with no stored users, which the
        // size-0 assertions rely on; the blocking calls run on the test thread, hence
        // allowMainThreadQueries.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        users = UserRepositoryImpl(db)
        login = LoginUseCase(networkManager, users, gson)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    /**
     * Without a numbers argument the returned user has one Primary ten-digit number, which the use
     * case requires (see accountWithoutNumbers…).
     */
    private fun serverUser(firstName: String, numbers: List<TenDigitNumber> = listOf(TenDigitNumber(501, "5550101001", "Primary"))) =
        VRSUser().apply {
            serverId = 1001
            guid = "6d1f3a52-0001"
            username = "jdoe"
            this.firstName = firstName
            platformName = "P3X"
            tenDigitNumbers = numbers
        }

    /**
     * blockingFirst returns the first user emitted and throws if the stream errors first.
     */
    private fun logIn(password: String, rememberMe: Boolean = true) =
        login.execute(LoginUseCase.Params("jdoe", password, rememberMe, "device-1", "Dorvobex")).blockingFirst()

    /**
     * single() fails the test unless exactly one error arrived within 10 seconds, so a success
     * here is an assertion failure rather than a hang.
     */
    private fun loginError(password: String): Throwable =
        login.execute(LoginUseCase.Params("jdoe", password, true, "device-1", "Dorvobex"))
            .test().awaitDone(10, TimeUnit.SECONDS).errors().single()

    @Test
    fun firstLoginStoresTheUserAndTheNextOneUpdatesItInPlace() {
        accounts["jdoe"] = "Sunrise#2024" to serverUser("Jane")

        val first = logIn("Sunrise#2024")

        assertTrue(first.isActive)
        assertEquals("jdoe", first.userTypedUsername)
        assertEquals(listOf("5550101001"), first.tenDigitNumbers.map { it.number })
        // The freshly signed-in user is also the one the repository reports as current.
        assertEquals(first.id, users.getCurrentUser().blockingGet().id)

        // What the user set on the device survives the next sign-in; what the server sends is new.
        users.updateUser(users.getUser(first.id).blockingGet().apply { nickname = "Janie" }).blockingAwait()
        // The same account now returns a different first name, so the second login shows which
        // fields come from the server and which from the device.
        accounts["jdoe"] = "Sunrise#2024" to serverUser("Janet")

        val second = logIn("Sunrise#2024", rememberMe = false)

        // Same id and a list size of 1 show the existing row was updated rather than a second one
        // inserted; rememberMe follows the latest Params.
        assertEquals(first.id, second.id)
        assertEquals("Janie", second.nickname)
        assertEquals("Janet", second.firstName)
        assertEquals(false, second.rememberMe)
        assertEquals(1, users.getUsersList().blockingFirst().size)
    }

    @Test
    fun signingInAfterAPasswordChangeStoresTheNewPassword() {
        accounts["jdoe"] = "Sunrise#2024" to serverUser("Jane")
        logIn("Sunrise#2024")

        // The password was changed on the server; the saved one must follow for later sign-ins.
        accounts["jdoe"] = "Sunset#2025" to serverUser("Jane")

        // The old password would now get a 401, so this succeeds only with the new one, and the
        // stored user must carry it.
        assertEquals("Sunset#2025", logIn("Sunset#2025").userTypedPassword)
    }

    @Test
    fun wrongPasswordFailsWithTheServersMessageAndStoresNothing() {
        accounts["jdoe"] = "Sunrise#2024" to serverUser("Jane")

        // Differs from the stored password only in its first letter's case.
        val error = loginError("sunrise#2024")

        assertTrue(error is LoginUseCase.LoginException)
        assertEquals("Username and password provided was not found", error.message)
        assertEquals(0, users.getUsersList().blockingFirst().size)
    }

    @Test
    fun accountWithoutNumbersIsRefusedAndStoresNothing() {
        // An empty ten-digit number list makes the server reply succeed, yet the use case must
        // still fail.
        accounts["jdoe"] = "Sunrise#2024" to serverUser("Jane", numbers = emptyList())

        // A VRS account needs a ten-digit number to place calls.
        assertTrue(loginError("Sunrise#2024") is LoginUseCase.NoValidNumbersException)
        assertEquals(0, users.getUsersList().blockingFirst().size)
    }
}
