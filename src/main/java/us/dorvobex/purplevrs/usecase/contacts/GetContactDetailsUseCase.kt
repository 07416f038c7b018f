/*
 * Loads a contact's record with an id chosen by its type, maps it to a ContactItem and, for device
 * contacts only, flags numbers found in the current user's blocked list. Any failure, including an
 * unknown type, ends the Single with an error.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Single

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem

class GetContactDetailsUseCase(val contactRepository: IContactRepository,
                               val userRepository: IUserRepository){

    fun execute(input: ContactItem): Single<ContactItem> {
        return Single.just(input)
                .flatMap {
                    when (it.contactType) {
                        // Device contacts are looked up by deviceContactId, which must be non-null
                        // here or the !! throws.
                        ContactItem.Type.DEVICE -> contactRepository.getContactAssembled(input.deviceContactId!!)
                        ContactItem.Type.REMOTE -> contactRepository.getContactAssembled(it.id)
                        else -> Single.error(IllegalStateException("Unknown contact type"))
                    }
                }
                .map { ContactMapper(NumberMapper()).map(it) }
                .flatMap {contact ->
                    if(contact.contactType == ContactItem.Type.DEVICE){
                        userRepository.getCurrentUser().flatMap {
                            // If the blocked-number source completes without emitting, first falls
                            // back to an empty list, so no number is flagged.
                            contactRepository.getBlockedNumbers(it.id).first(ArrayList())
                        }.map {
                            // Blocked numbers go through NumberUtil.unformatNumber before an exact
                            // string match, and a match sets isBlocked on the item in place.
                            contact.numbers.forEach {contactNumber ->
                                it.forEach {blockedNumber ->
                                    if(contactNumber.number == NumberUtil.unformatNumber(blockedNumber.number))
                                        contactNumber.isBlocked = true
                                }
                            }
                            contact
                        }
                    }
                    else
                        Single.just(contact)
                }
    }
}
