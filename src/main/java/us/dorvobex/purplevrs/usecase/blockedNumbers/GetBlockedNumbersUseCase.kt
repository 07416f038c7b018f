/*
 * Loads a user's blocked numbers and adds a contact name to each one when exactly one contact has
 * that number. The stored list is mapped to items. Each item then starts a contact search by its
 * unformatted number, and the results are collected back into a single list.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.BlockedNumberMapper
import us.dorvobex.purplevrs.model.BlockedNumberItem

class GetBlockedNumbersUseCase(val contactRepository: IContactRepository) {

    fun execute(user: UserEntity): Observable<List<BlockedNumberItem>> {

        return contactRepository
                .getBlockedNumbers(user.id).toObservable()
                .map {
                    // The items are changed in place below. Because flatMapSingle merges the
                    // searches, the final list follows the order in which the searches finish,
                    // which may differ from the stored order.
                    return@map BlockedNumberMapper().map(it)
                }
                .flatMap {model ->
                    return@flatMap Observable.fromIterable(model)
                            .flatMapSingle {blockedNumberItem ->
                                return@flatMapSingle contactRepository
                                        .searchContactByNumber(user.id, NumberUtil.unformatNumber(blockedNumberItem.number))
                                        .onErrorReturnItem(arrayListOf<Contact>())
                                        .map {
                                            // Zero matches or several matches leave the item's
                                            // name as it is. A failed search counts as zero
                                            // matches because of the empty-list fallback.
                                            if (it.size == 1){
                                                blockedNumberItem.name = "%s %s".format(it[0].firstName, it[0].lastName)
                                            }
                                            return@map blockedNumberItem
                                        }
                            }.toList().toObservable()
                }

    }
}
