/*
 * Builds and hands out the Retrofit service proxies for every backend area. The environment-bound
 * services share one base address: the current environment's first server, passed through
 * NetworkConstants.serverUrl. The getters build lazily through init(), which builds only while
 * root is still null, while setup() rebuilds unconditionally so that a changed environment takes
 * effect. Both paths hold this instance's lock, so a getter called during a rebuild waits in init
 * until it finishes.
 */
package us.dorvobex.core.network

import android.content.Context

import io.reactivex.Completable

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.network.api.BlockNumberApi
import us.dorvobex.core.network.api.BulbManagementApi
import us.dorvobex.core.network.api.CallHistoryApi
import us.dorvobex.core.network.api.CertificateApi
import us.dorvobex.core.network.api.CommonApi
import us.dorvobex.core.network.api.ContactsApi
import us.dorvobex.core.network.api.DeviceApi
import us.dorvobex.core.network.api.GooglePlacesApi
import us.dorvobex.core.network.api.HearingApi
import us.dorvobex.core.network.api.ItrsApi
import us.dorvobex.core.network.api.NotificationApi
import us.dorvobex.core.network.api.PurpleMailApi
import us.dorvobex.core.network.api.TenDigitNumberApi
import us.dorvobex.core.network.api.UserApi
import us.dorvobex.core.network.api.UtilitiesApi
import us.dorvobex.core.network.interceptor.NetworkConnectionInterceptor
import us.dorvobex.core.util.NetworkConnectivity

class NetworkManagerImpl(
    private val appContext: Context,
    private val httpClient: OkHttpClient,
    private val httpLoggingInterceptor: Interceptor,
    private val converter: Converter.Factory,
    private val mEnvironmentRepository: IEnvironmentRepository
) : INetworkManager {

    /**
     * These fields are filled only by setupClient. Reading one unset would throw
     * UninitializedPropertyAccessException, which is why every getter calls init() first.
     */
    private lateinit var _commonApi: CommonApi
    private lateinit var _googlePlacesApi: GooglePlacesApi

    private lateinit var _certificateApi: CertificateApi

    private lateinit var _bulbManagementApi: BulbManagementApi

    private lateinit var _deviceApi: DeviceApi

    private lateinit var _blockNumberApi: BlockNumberApi

    private lateinit var _callHistoryApi: CallHistoryApi

    private lateinit var _contactsApi: ContactsApi

    private lateinit var _itrsApi: ItrsApi

    private lateinit var _notificationApi: NotificationApi

    private lateinit var _purpleMailApi: PurpleMailApi

    private lateinit var _tenDigitNumberApi: TenDigitNumberApi

    private lateinit var _userApi: UserApi

    private lateinit var _hearingApi: HearingApi

    private lateinit var _utilitiesApi: UtilitiesApi

    private var isSwitchEnabled = true

    /**
     * Base address of the built services; null means nothing has been built yet, which is the
     * condition init() checks.
     */
    private var root: String? = null

    /**
     * Every getter follows this pattern. After the first build, init() just takes the lock, sees
     * root set and returns.
     */
    override val commonApi: CommonApi
        get() {
            init()
            return _commonApi
        }

    override val certificateAPI: CertificateApi
        get() {
            init()
            return _certificateApi
        }

    override val googlePlacesApi: GooglePlacesApi
        get() {
            init()
            return _googlePlacesApi
        }

    override val bulbManagementApi: BulbManagementApi
        get() {
            init()
            return _bulbManagementApi
        }

    override val deviceApi: DeviceApi
        get() {
            init()
            return _deviceApi
        }

    override val blockNumberApi: BlockNumberApi
        get() {
            init()
            return _blockNumberApi
        }

    override val callHistoryApi: CallHistoryApi
        get() {
            init()
            return _callHistoryApi
        }

    override val contactsApi: ContactsApi
        get() {
            init()
            return _contactsApi
        }

    override val itrsApi: ItrsApi
        get() {
            init()
            return _itrsApi
        }

    override val notificationApi: NotificationApi
        get() {
            init()
            return _notificationApi
        }

    override val purpleMailApi: PurpleMailApi
        get() {
            init()
            return _purpleMailApi
        }

    override val tenDigitNumberApi: TenDigitNumberApi
        get() {
            init()
            return _tenDigitNumberApi
        }

    override val userApi: UserApi
        get() {
            init()
            return _userApi
        }

    override val hearingApi: HearingApi
        get() {
            init()
            return _hearingApi
        }

    override val utilitiesApi: UtilitiesApi
        get() {
            init()
            return _utilitiesApi
        }

    override fun setEnvironmentSwitchEnabled(value: Boolean) {
        isSwitchEnabled = value
    }

    @Synchronized
    private fun  init() {
        if(root == null) {
            updateServer(appContext)
            // root!! cannot fail here, because updateServer has just stored serverUrl's non-null
            // result.
            setupClient(root!!, httpClient, converter)
        }
    }

    /**
     * Runs on subscription even if the services already exist, replacing them with ones for the
     * environment current at that moment. If updateServer throws, root and the existing services
     * are left as they were.
     */
    override fun setup(): Completable {
        return Completable.fromAction {
            synchronized(this@NetworkManagerImpl) {
                updateServer(appContext)
                setupClient(root!!, httpClient, converter)
            }
        }
    }

    /**
     * The environment is read each time this runs. Indexing [0] throws if the environment lists no
     * servers.
     */
    private fun updateServer(context: Context) {
        root = NetworkConstants.serverUrl(mEnvironmentRepository.currentEnvironment.pwsServer[0])
    }

    /**
     * Each call makes a fresh Retrofit instance. Retrofit rejects a base URL whose path does not
     * end in "/"; a host-only address passes because its path parses as "/".
     */
    private fun getRetrofit(baseUrl: String, httpClient: OkHttpClient, converter: Converter.Factory): Retrofit {
            return Retrofit.Builder()
        .baseUrl(baseUrl)
        .run {
            addCallAdapterFactory(RxCallAdapterWrapperFactory.create())
            addConverterFactory(converter)
            client(httpClient)
            build()
        }
    }

    private fun setupClient(baseUrl: String, httpClient: OkHttpClient, converter: Converter.Factory) {
        // Core
        _commonApi = getRetrofit(baseUrl, httpClient, converter).create(CommonApi::class.java)

        // This client is built from defaults, so the certificate service gets none of the shared
        // httpClient's interceptors, timeouts or other settings.
        val client = OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor()).build()

        // Certificate API
        run {
            // No converter factory is added, so CertificateApi is limited to Retrofit's built-in
            // body types such as ResponseBody.
            _certificateApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxCallAdapterWrapperFactory.create())
                .client(client)
                .build()
                .create(CertificateApi::class.java)
        }

        // Drop the shared client's interceptors; only logging and connectivity checks are used here
        val httpClientCopy = httpClient.newBuilder()
        // Clearing the copy's list leaves the shared httpClient untouched. The copy keeps its
        // network interceptors and other settings, such as timeouts.
        httpClientCopy.interceptors().clear()
        lateinit var googlePlacesHttpClient : OkHttpClient
        appContext.run {
            // Application interceptors run in the order they are added: logging first, then the
            // connectivity check.
            googlePlacesHttpClient = httpClientCopy.addInterceptor(httpLoggingInterceptor)
                .addInterceptor(NetworkConnectionInterceptor(appContext, NetworkConnectivity.getInstance(appContext))).build()
        }

        // Google Places
        run {
            // The base address is fixed rather than the environment root, but it still goes
            // through serverUrl, so an override server also receives these calls, at its
            // /maps/api/ path.
            _googlePlacesApi = getRetrofit(NetworkConstants.serverUrl(NetworkConstants.GOOGLE_PLACES_API_URL), googlePlacesHttpClient, converter).create(GooglePlacesApi::class.java)
        }

        // Each remaining service uses the environment root with the shared client and converter,
        // each on its own Retrofit instance.
        _bulbManagementApi = getRetrofit(baseUrl, httpClient, converter).create(BulbManagementApi::class.java)

        _blockNumberApi = getRetrofit(baseUrl, httpClient, converter).create(BlockNumberApi::class.java)

        _callHistoryApi = getRetrofit(baseUrl, httpClient, converter).create(CallHistoryApi::class.java)

        _contactsApi = getRetrofit(baseUrl, httpClient, converter).create(ContactsApi::class.java)

        _deviceApi = getRetrofit(baseUrl, httpClient, converter).create(DeviceApi::class.java)

        _itrsApi = getRetrofit(baseUrl, httpClient, converter).create(ItrsApi::class.java)

        _notificationApi = getRetrofit(baseUrl, httpClient, converter).create(NotificationApi::class.java)

        _purpleMailApi = getRetrofit(baseUrl, httpClient, converter).create(PurpleMailApi::class.java)

        _tenDigitNumberApi = getRetrofit(baseUrl, httpClient, converter).create(TenDigitNumberApi::class.java)

        _userApi = getRetrofit(baseUrl, httpClient, converter).create(UserApi::class.java)

        _hearingApi = getRetrofit(baseUrl, httpClient, converter).create(HearingApi::class.java)

        _utilitiesApi = getRetrofit(baseUrl, httpClient, converter).create(UtilitiesApi::class.java)
    }
}
