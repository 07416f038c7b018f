/*
 * Builds a live call history list for a user from three streams: mapped call records, a
 * number-to-name lookup built from contacts, and the blocked number list. Once each stream has
 * emitted, any new emission re-runs the merge, which copies the calls and tags them with contact
 * name, hardcoded flag and blocked state. Under backpressure only the newest list is kept.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.Contact
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.CallHistoryMapper
import us.dorvobex.purplevrs.model.CallHistoryItem

class GetCallHistoryUseCase @Inject constructor(
        private val callHistoryRepository: ICallHistoryRepository,
        private val contactRepository: IContactRepository
) {

    fun execute(input: UserEntity) : Observable<List<CallHistoryItem>> {
        // Starting with an empty list lets history show before contacts load; a contacts error
        // becomes an empty map.
        val contacts = contactRepository.getContactsAssembled(input.id)
                .startWith(ArrayList<Contact>())
                .map {
                    // Each non-empty number keys the contact's full name and hardcoded flag; if
                    // two contacts share a number, associateBy keeps the later one.
                    it.flatMap { ct ->
                        ct.numbers.filter { val num = it.number ?: ""; num.isNotEmpty() }
                                .map { Triple(it.number!!, ct.firstName + " "+ ct.lastName, ct.isCallerHardcoded) }
                    }
                            .associateBy({ it.first }, { Pair(it.second, it.third)} )
                }
                .onErrorReturnItem(emptyMap())

        // This stream has no error fallback, so its error reaches the combined stream.
        val blockedNumbers = contactRepository.getBlockedNumbers(input.id)
                .map { it.map{ n -> n.number ?: "" } .filter{ n -> n.isNotEmpty() } }

        // A failing history source is replaced by an empty list.
        return Flowable.combineLatest( callHistoryRepository.getCallHistory(input.id)
                .onErrorReturnItem(ArrayList())
                .map{ CallHistoryMapper().map(it) }
                , contacts
                , blockedNumbers,  { calls, map, blockedList -> mergeWithContacts(calls, map, blockedList) })
                .onBackpressureLatest()
                .toObservable()
    }

    data class Params(
            val user: UserEntity,
            val count: Int = 0
    )

    private fun mergeWithContacts(calls: List<CallHistoryItem>, contacts: Map<String, Pair<String, Boolean>>, blockedNumbers: List<String>) : List<CallHistoryItem> {
        /**
         * Items are copied so the field changes below do not alter the list the history stream
         * emitted.
         */
        return calls.map{ it.copy() }.onEach {
            // Private calls are never matched against contacts or the blocked list.
            if(it.isPrivate) return@onEach
            // Lookup keys and blocked entries are compared against this unformatted number.
            val num = NumberUtil.unformatNumber(it.phoneNumber).toString()
            it.isCallerBlocked = blockedNumbers.contains(num)
            when {
                contacts.containsKey(num) -> {
                    val v = contacts[num]
                    if (v != null) {
                        it.contactName = v.first
                        it.isCallerHardcoded = v.second
                    }
                }
                // a name that is just the caller's number is cleared
                NumberUtil.unformatNumber(it.contactName) == num -> it.contactName = ""

            }
        }
    }
}
