/*
 * Streams the favorite contacts of the given user, mapping each emitted collection to a list of
 * ContactItem.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem

class GetFavoriteContactsUseCase(val contactsRepository: IContactRepository, val settingsRepository: ISettingsRepository){

    fun execute(user: UserEntity): Observable<List<ContactItem>> {
        // Favorites are keyed by user.id only, and the mapper takes the whole collection at once,
        // not one contact at a time.
        return contactsRepository
                .getFavoriteContactsAssembled(user.id)
                .toObservable()
                .map { ContactMapper(NumberMapper()).map(it) }
    }
}
