/*
 * Deletes one contact for the current user. It loads the user and the assembled contact, then
 * builds a JSON request from the contact's server id and the user's guid. The request goes through
 * the contacts API, and only after that call succeeds is the contact removed locally by its local
 * id.
 */
package us.dorvobex.purplevrs.usecase.contacts

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.ContactsListRequest

class DeleteContactUseCase(private val networkManager: INetworkManager, private val contactRepository: IContactRepository,
                           private val userRepository: IUserRepository, private val gson: Gson) {

    /**
     * contactID is the local database id. The id sent to the server is read from the loaded
     * contact instead.
     */
    data class Params(val contactID: Long)

    fun execute(input: Params): Completable {
        /**
         * An error while loading the user or contact, in the network call or in the removal ends
         * the returned Completable with that error and skips every later step.
         */
        return userRepository.getCurrentUser().subscribeOn(Schedulers.io())
                .flatMap { user ->
                    contactRepository.getContactAssembled(input.contactID).map { Pair<UserEntity, Contact>(user, it) }
                }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { pair ->
                    Single.fromCallable {
                        val request = ContactsListRequest()
                        request.contactId = pair.second.serverId
                        request.guid = pair.first.guid
                        gson.toJson(request)
                    }
                            .subscribeOn(Schedulers.io())
                            .flatMap { json ->
                                Single.fromObservable(networkManager.contactsApi.deleteContact(json))
                            }
                            .subscribeOn(Schedulers.io())
                            .flatMapCompletable {
                                // This step is reached only when the delete call yields exactly
                                // one item. Single.fromObservable fails if the API stream
                                // completes empty or emits more than one, and the local contact is
                                // then left in place.
                                contactRepository.removeContact(input.contactID)
                            }
                }
                .subscribeOn(Schedulers.io())
    }

}
