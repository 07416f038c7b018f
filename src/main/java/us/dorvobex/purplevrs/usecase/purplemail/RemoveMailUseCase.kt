/*
 * Deletes one mail message on the server, then removes it locally and records in settings that a
 * mail was removed. These three steps run strictly in sequence.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.model.PurpleMailItem

class RemoveMailUseCase(
        private val settingsRepository: ISettingsRepository,
        private val mailRepository: IPurpleMailRepository,
        private val gson: Gson,
        private val networkManagerImpl: INetworkManager
) {

    fun execute(
            guid: String,
            message: PurpleMailItem
    ): Completable {

        val request = mapOf(
                "GUID" to guid,
                "MessageID" to message.serverId.toString())

        // ignoreElements drops the server response and waits only for completion. An error from
        // the server skips the local removal and the settings flag.
        return networkManagerImpl
                .purpleMailApi
                .deleteMessage(gson.toJson(request))
                .ignoreElements()
                .andThen(mailRepository.removeMail(message.serverId))
                .andThen(settingsRepository.setMailRemoved(true))
    }

    companion object {
        const val TAG = "RemoveMailUseCase"
    }

}
