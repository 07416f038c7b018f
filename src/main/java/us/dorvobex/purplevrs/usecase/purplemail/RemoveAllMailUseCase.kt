/*
 * Deletes every mail message of the current user, first on the server and then locally, and then
 * resets the user's mail counters. The current user is loaded, and their stored messages are read.
 * Each message is sent to the server's delete call, and the whole local store for that user is
 * cleared. The first result ends the flow. The user's unread and total counts are then set to zero
 * and saved. The user object is shared between the two stages through a local variable.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.Logger

class RemoveAllMailUseCase(
        private val userRepository: IUserRepository,
        private val mailRepository: IPurpleMailRepository,
        private val gson: Gson,
        private val networkManagerImpl: INetworkManager
) {

    fun execute(): Completable {

        // Holds the user loaded in the first stage so the final stage can zero its counters. It is
        // set inside flatMap, which runs before flatMapCompletable.
        var cu: UserEntity? = null
        return userRepository.getCurrentUser()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap { u ->
                    cu = u

                    // Each list the repository emits cancels any deletion batch still running for
                    // an earlier list. An empty list still yields an empty toList result, so local
                    // removal runs anyway.
                    mailRepository.getMessages(u.id)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                            .switchMapSingle { items  ->
                                Observable
                                        .fromIterable(items)
                                        .subscribeOn(Schedulers.io())
                                        .flatMap { item ->
                                            val request = hashMapOf(
                                                    "GUID" to (u.guid ?: ""),
                                                    "MessageID" to item.serverId.toString())

                                            networkManagerImpl.purpleMailApi.deleteMessage(gson.toJson(request))
                                        }
                                        .doOnNext { Logger.i(TAG, "Api#deleteMessage") }
                                        .doOnComplete { Logger.i(TAG, "Api#deleteMessages completed") }
                                        .toList()
                            }
                            .subscribeOn(Schedulers.io())
                            .flatMapSingle { mailRepository.removeAllMessages(u.id) }
                            .doOnError { t: Throwable -> Logger.d(TAG, "purpleMailRepository#removeAllMessages() returned: $t") }
                            .firstOrError()
                }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    // The counters are changed on the in-memory user and then persisted by
                    // updateUser. The non-null assertion means a user without settings fails the
                    // Completable here.
                    cu?.userSettings!!.unreadMessageCount = 0
                    cu?.userSettings!!.allMessageCount = 0

                    cu?.let { v ->
                        userRepository.updateUser(v)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    companion object {
        const val TAG = "RemoveAllMail"
    }

}
