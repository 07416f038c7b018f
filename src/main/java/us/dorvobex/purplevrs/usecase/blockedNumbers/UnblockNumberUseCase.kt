/*
 * Unblocks a phone number on the server, then resyncs the user's local blocked numbers and contact
 * blocked flags. execute sends the unblock request; after it emits, syncBlockedNumber replaces the
 * stored blocked list with the server's and returns it unformatted. execute then flags each
 * contact number by membership in that list and saves them.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import android.util.Pair
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.BlockedNumberEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.core.network.model.request.BlockNumberRequest
import us.dorvobex.core.util.NumberUtil.unformatNumber

class UnblockNumberUseCase(
    val userRepository: IUserRepository,
    val contactRepository: IContactRepository,
    val networkManager: INetworkManager,
    val gson: Gson
) {
    /**
     * The result is the Long emitted by updateNumber. firstElement keeps only the first contacts
     * emission, and an error in any step fails the Single.
     */
    fun execute(input: Params): Single<Long> {
        return Single.fromObservable(
                networkManager.blockNumberApi
                    .unblockNumber(
                        gson.toJson(
                            BlockNumberRequest(guid = input.user.guid, phoneNumber = input.number)
                        )
                    )
                    .map { input.user }
            )
            .flatMap { (id) ->
                syncBlockedNumber(input.user)
                    .flatMapObservable { blockedNumbers ->
                        contactRepository.getContactsAssembled(id)
                            .toObservable()
                            .map { contacts -> Pair(contacts, blockedNumbers) }
                    }
                    .firstElement()
                    // Refresh the blocked flag of every contact number from the server list
                    .map { pair ->
                        pair.first.mapNotNull {
                                // Contacts whose numbers are null are skipped. A number is marked
                                // blocked only when its unformatted form equals an entry of the
                                // unformatted server list; otherwise it is set unblocked.
                                it.numbers
                            }.flatten()
                            .onEach { number ->
                                number.isBlocked =
                                    pair.second.contains(unformatNumber(number.number))
                            }
                            .toList()

                    }
                    .flatMapSingle { contactRepository.updateNumber(it.toMutableList()) }
            }
    }

    /**
     * A null phoneNumbers from the server becomes an empty list, which leaves the user with no
     * stored blocked numbers. Removal completes before the new entries are added.
     */
    private fun syncBlockedNumber(user: UserEntity) =
        Single.fromObservable(
            networkManager.blockNumberApi
                .getBlockedNumbers(gson.toJson(GUIDRequest(guid = user.guid)))
                .map { it.phoneNumbers ?: arrayListOf() }
                .flatMap { phoneNumbers ->
                    contactRepository.removeAllBlockedNumbers(user.id)
                        .flatMap {
                            contactRepository.addBlockedNumber(
                                BlockedNumberEntityMapper(user.id).map(
                                    phoneNumbers
                                ).toMutableList()
                            )
                        }
                        .map { phoneNumbers }
                        .toObservable()
                }
        )
            .flatMap { numbers ->
                Observable.fromIterable(numbers)
                    .map { unformatNumber(it) }
                    .toList()
            }


    data class Params(val number: String, val user: UserEntity)
}
