/*
 * Marks one mail message as read on the server, saves that status locally, and then streams the
 * user's unread count. The request is built from the guid, the message id and a read status.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.PurpleMailRequest
import us.dorvobex.purplevrs.mapper.PurpleMailMapper
import us.dorvobex.purplevrs.model.PurpleMailItem

class SetMailReadUseCase(
        private val mailRepository: IPurpleMailRepository,
        private val gson: Gson,
        private val networkManager: INetworkManager
) {

    fun execute(
            guid: String,
            userId: Long,
            message: PurpleMailItem
    ): Flowable<Int> {
        val request = PurpleMailRequest().apply {
            this.guid = guid
            this.messageId = message.serverId.toString()
            setStatus(true)
        }

        // The passed item is marked read before the request runs, so it stays read even if the
        // server call fails.
        message.read = true

        // Single.fromObservable expects exactly one server emission. An empty response or more
        // than one response ends in an error.
        return Single.fromObservable(
                networkManager
                        .purpleMailApi
                        .updateMessageStatus(gson.toJson(request)))
                .map {
                    PurpleMailMapper().reverseMap(message)
                }
                .flatMap {
                    mailRepository.updateMessageStatus(it)
                }.flatMapPublisher {
                    // The stream keeps emitting whenever the unread list changes, and each list is
                    // reduced to its size.
                    mailRepository.getUnreadMessagesCount(userId)
                }.map {
                    it.size
                }
    }

}
