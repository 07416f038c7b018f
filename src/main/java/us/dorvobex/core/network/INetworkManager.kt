/*
 * Declares the single access point for the app's Retrofit service interfaces: one read-only
 * property per backend area, a flag setter, and a setup call. In NetworkManagerImpl, the first
 * read of any property builds every service, and setup() rebuilds them all against the current
 * environment.
 */
package us.dorvobex.core.network

import io.reactivex.Completable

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

interface INetworkManager {

    val commonApi: CommonApi

    val certificateAPI: CertificateApi

    /**
     * In the shown implementation, this is the only service aimed at a fixed external base address
     * rather than the environment's server.
     */
    val googlePlacesApi: GooglePlacesApi

    val bulbManagementApi: BulbManagementApi

    val deviceApi: DeviceApi

    val blockNumberApi: BlockNumberApi

    val callHistoryApi: CallHistoryApi

    val contactsApi: ContactsApi

    val itrsApi: ItrsApi

    val notificationApi: NotificationApi

    val purpleMailApi: PurpleMailApi

    val tenDigitNumberApi: TenDigitNumberApi

    val userApi: UserApi

    val hearingApi: HearingApi

    val utilitiesApi: UtilitiesApi

    fun setEnvironmentSwitchEnabled(value: Boolean)

    /**
     * In NetworkManagerImpl, nothing is rebuilt until the returned Completable is subscribed, and
     * failures arrive through onError rather than being thrown.
     */
    fun setup() : Completable
}
