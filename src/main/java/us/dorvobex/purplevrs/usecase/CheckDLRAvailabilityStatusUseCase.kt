/*
 * Asks the utilities API for the DLR status, sending a JSON body built from a single-entry map. It
 * emits true only when the returned status equals "Active", ignoring case.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.network.INetworkManager

class CheckDLRAvailabilityStatusUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val gson: Gson
) : SimpleUseCase<Boolean>() {

    companion object {
        const val TAG = "CheckDLRAvailabilityStatusUseCase"
    }

    override fun create(): Observable<Boolean> {
        return with(networkManager.utilitiesApi) {
            checkDlrStatus(gson.toJson(mapOf("DlrStatusCategory" to "DLRStatus")))
                .map { it.dlrStatus.equals("Active", ignoreCase = true) }
                .toObservable()
        }
    }

}
