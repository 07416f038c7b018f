/*
 * Runs the app's network stack against a local BackendServer that holds users and call history.
 * setUp builds NetworkManagerImpl over a single production environment, with an OkHttp client that
 * adds Basic auth from the server's credentials and a Gson converter. Each test then signs in and
 * makes blocking API calls. It checks either the mapped result or the NetworkException that a
 * refused call throws.
 */
package us.dorvobex.core.network

import android.app.Application
import android.util.Base64
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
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
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.mapper.CallHistoryEntityMapper
import us.dorvobex.core.mapper.ContactEntityMapper
import us.dorvobex.core.mapper.NumberEntityMapper
import us.dorvobex.core.models.AuthConfig
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.model.VRSUser
import us.dorvobex.core.network.model.request.CallHistoryRequest
import us.dorvobex.core.network.model.request.ContactsListRequest
import us.dorvobex.core.network.model.request.LoginRequest
import us.dorvobex.stubs.backend.BackendServer

/**
 * The app's network layer (NetworkManagerImpl, its Retrofit APIs and call adapter) against the
 * backend stand-in, reached through the coded production URLs and the server setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendCallsTest {

    /**
     * Started in setUp and stopped in tearDown around every test; its store also supplies the
     * Basic auth credentials.
     */
    private val server = BackendServer()
    private val gson = Gson()
    private lateinit var network: INetworkManager

    @Before
    fun setUp() {
        server.start()
        val prod = Environment(
            NetworkConstants.PROD_NAME, NetworkConstants.PRODUCTION_MCS, NetworkConstants.PORT_1,
            arrayOf(NetworkConstants.PRODUCTION_2_BASE_URL, NetworkConstants.PRODUCTION_BASE_URL),
            NetworkConstants.PRODUCTION_ISSUE_REPORTING_URL, NetworkConstants.PROD_CODE
        )
        // A fixed environment source whose setEnvironmentByCode does nothing, so every call goes
        // through the one production environment.
        val environments = object : IEnvironmentDataSource {
            override var availableEnvironments: List<Environment> = listOf(prod)
            override var currentEnvironment: Environment = prod
            override fun setEnvironmentByCode(code: String) {}
        }
        val context = RuntimeEnvironment.getApplication()
        // The Basic header as NetworkModule adds it to every REST call.
        val auth = AuthConfig(server.store.authUsername, server.store.authPassword)
        // NO_WRAP keeps the Base64 value on one line; a wrapped value would end with a newline,
        // which is not valid inside a header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val value = "Basic " + Base64.encodeToString("${auth.username}:${auth.password}".toByteArray(), Base64.NO_WRAP)
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", value).build())
        }.build()
        network = NetworkManagerImpl(
            context, client, HttpLoggingInterceptor(), GsonConverterFactory.create(gson),
            EnvironmentRepositoryImpl(context, environments)
        )
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The request body is passed as a JSON string built with the same Gson, and blockingGet waits
     * for the Single on the test thread.
     */
    private fun login(username: String, password: String): VRSUser =
        network.userApi.login(gson.toJson(LoginRequest(username, password, "device-1", "P3X"))).blockingGet()

    /**
     * Returns the NetworkException that the call throws; any other exception propagates, and a
     * call that returns normally fails the test.
     */
    private fun refusal(call: () -> Unit): NetworkException {
        try {
            call()
        } catch (e: NetworkException) {
            return e
        }
        fail("the server accepted the call")
        // fail() returns nothing that Kotlin can use here, so this throw ends the function when
        // there is no NetworkException to return; it is never reached.
        throw AssertionError()
    }

    @Test
    fun seededUserSignsInWithNumberAndPassword() {
        val user = login("555-010-1001", "Sunrise#2024")

        assertEquals("6d1f3a52-8c1e-4f55-9a0b-2c4b7e100001", user.guid)
        assertEquals("5550101001", user.tenDigitNumbers!![0].number)
        assertEquals("Sacramento", user.e911Address!!.city)
    }

    @Test
    fun wrongPasswordGivesTheErrorReLoginRecognises() {
        // A known user with a wrong password gets a 401 whose message is not treated as a
        // connection issue.
        val error = refusal { login("jdoe", "Sunrise#2025") }

        assertEquals(401, error.code)
        assertTrue(error.message.contains("Username and password provided was not found"))
        assertFalse(error.isBackendConnectionIssue())
    }

    @Test
    fun userWithoutNumberGetsTheConvertibleNumbersWithTheError() {
        val error = refusal { login("asmith", "Harbor!77") }

        assertEquals("User must choose a number.", error.message)
        // The error carries the VRSUser body, and the test reads its convertible numbers from it.
        assertEquals(listOf("5550101002"), (error.error as VRSUser).convertiableTenDigitNumbers)
    }

    @Test
    fun contactAddedIsReadBack() {
        val guid = login("jdoe", "Sunrise#2024").guid
        // The number is created separately against the new contact's id, so the contact must exist
        // first.
        val created = network.contactsApi.createContact(ContactsListRequest(firstName = "Cara", lastName = "Moss", guid = guid))
            .blockingFirst().contacts[0]
        network.contactsApi.createNumber(ContactsListRequest(contactId = created.id, number = "5550103003", typeId = 3, guid = guid))
            .blockingFirst()

        val contacts = network.contactsApi.getContactsList(gson.toJson(ContactsListRequest(guid = guid))).blockingFirst().contacts
        // The mapper turns the number's typeId into the description checked below; 3 reads back as
        // Mobile.
        val stored = ContactEntityMapper(1, NumberEntityMapper(listOf()), null).map(contacts.single { it.id == created.id })

        assertEquals("Cara", stored.firstName)
        assertEquals("Moss", stored.lastName)
        assertEquals("5550103003", stored.numbers!!.single().number)
        assertEquals("Mobile", stored.numbers!!.single().typeDescription)
    }

    @Test
    fun callHistoryIsFetchedAndTimed() {
        val guid = login("jdoe", "Sunrise#2024").guid
        val calls = network.callHistoryApi.getCallHistory(gson.toJson(CallHistoryRequest(guid))).blockingFirst().calls

        val entities = CallHistoryEntityMapper(1).map(calls.toList())

        // Durations are in milliseconds: 14:30:00 to 14:41:30 is 11 min 30 s, which is 690 s, so
        // 690000.
        assertEquals(3, entities.size)
        // 14:30:00 to 14:41:30
        assertEquals(690_000L, entities[0].duration)
        assertEquals("Received - Missed Call", entities[1].type)
    }

    @Test
    fun unknownUserIsRefused() {
        // A guid with no user gives a 404 rather than an empty history.
        val error = refusal {
            network.callHistoryApi.getCallHistory(gson.toJson(CallHistoryRequest("no-such-guid"))).blockingFirst()
        }

        assertEquals(404, error.code)
        assertEquals("User not found.", error.message)
    }
}
