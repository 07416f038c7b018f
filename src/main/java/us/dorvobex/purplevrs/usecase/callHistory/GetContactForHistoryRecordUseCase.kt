/*
 * Resolves the contacts that match the phone number of one call history record, given the record's
 * server id. The stored record is mapped to a model, paired with the current user, and its number
 * is unformatted before the contact search is scoped to that user's id. Work is subscribed and
 * observed on the io scheduler, and the found contacts are mapped to ContactItem objects.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import android.util.Pair
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.CallHistoryMapper
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem

class GetContactForHistoryRecordUseCase(private val callHistoryRepository: ICallHistoryRepository,
                                        private val userRepository: IUserRepository,
                                        private val contactRepository: IContactRepository) {

    fun execute(callHistoryRecordServerId: Long): Single<List<ContactItem>> {

        // subscribeOn(io) puts the repository lookup on an io thread, and observeOn(io) keeps the
        // user fetch, the contact search and the mapping there too, so callers must switch threads
        // before touching UI.
        return callHistoryRepository.getCallHistoryRecordByServerID(callHistoryRecordServerId)
                .map {
                    return@map CallHistoryMapper().map(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // Pairs the user with the mapped record so the next step has both the owner id
                    // for the search and the record's phone number.
                    userRepository.getCurrentUser().map { user ->  Pair(user, it)}
                }
                .flatMap { pairResult ->
                    contactRepository.searchContactByNumber(pairResult.first.id, NumberUtil.unformatNumber(pairResult.second.phoneNumber))
                }
                .flatMap { contacts -> Single.just(contacts) }
                .map { listContact ->  ContactMapper(NumberMapper()).map(listContact)}
    }
}
