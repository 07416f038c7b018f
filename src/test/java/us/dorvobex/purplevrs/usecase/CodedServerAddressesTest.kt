/*
 * Starts a BackendServer before each test and stops it afterwards, then runs use cases that build
 * their own addresses. A short link gives the token of its redirect, and an unknown one ends in
 * IllegalStateException. The inventory test assembles the network stack by hand, with a client
 * that sends the store's Basic credentials, and then reads the device record the server stored.
 */
package us.dorvobex.purplevrs.usecase

import android.app.Application
import android.util.Base64
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import us.dorvobex.core.apiImpl.EnvironmentRepositoryImpl
import us.dorvobex.core.network.NetworkManagerImpl
import us.dorvobex.purplevrs.datasource.EnvironmentSource
import us.dorvobex.stubs.backend.BackendServer

/**
 * Use cases that build a server address themselves (a VRI short link, the production device
 * inventory) reach the stand-in through the server setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodedServerAddressesTest {

    private val server = BackendServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun shortLinkGivesTheTokenOfItsRedirect() {
        assertEquals("tok-vri-42", ConvertLinkToTokenUseCase().execute("https://shortlink.example/vri42").blockingFirst())
    }

    @Test
    fun shortLinkWithoutRedirectIsAnError() {
        // test().await() waits for the stream to end, so the error type can then be checked.
        ConvertLinkToTokenUseCase().execute("https://shortlink.example/unknown").test().await()
            .assertError(IllegalStateException::class.java)
    }

    @Test
    fun deviceIsAddedToTheProductionInventory() {
        val context = RuntimeEnvironment.getApplication()
        val environments = EnvironmentRepositoryImpl(context, EnvironmentSource(context))
        // The Basic header as NetworkModule adds it to every REST call.
        val basic = "${server.store.authUsername}:${server.store.authPassword}"
        // The interceptor adds the header to each request this client sends.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val value = "Basic " + Base64.encodeToString(basic.toByteArray(), Base64.NO_WRAP)
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", value).build())
        }.build()
        val gson = Gson()
        val network = NetworkManagerImpl(context, client, HttpLoggingInterceptor(), GsonConverterFactory.create(gson), environments)

        // blockingAwait returns only when the completable finishes, so the store can be read right
        // after it.
        AddDeviceInventoryUseCase(network, gson, environments).execute(AddDeviceInventoryUseCase.Params("device-9", 3)).blockingAwait()

        val device = server.store.data.getAsJsonObject("deviceRegistry").getAsJsonObject("device-9")
        // The device type given in the params, 3, is the value the store keeps for device-9.
        assertEquals(3, device.get("DeviceTypeID").asInt)
    }
}
