/*
 * Streams the given user's assembled contacts from the repository, each emitted list converted to
 * ContactItem values by a ContactMapper built on a NumberMapper.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem

class GetAllContactsUseCase(private val contactsRepository: IContactRepository) {

    fun execute(user: UserEntity): Observable<List<ContactItem>> {
        return contactsRepository.getContactsAssembled(user.id)
                .toObservable()
                .map { ContactMapper(NumberMapper()).map(it) }
    }

}
