/*
 * Loads one contact by its numeric id and maps it to a ContactItem, exposed through the UseCase
 * base class's create method.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context

import io.reactivex.Observable

import javax.inject.Inject

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

class GetContactUseCase @Inject constructor(val context: Context,
                                            private val contactRepository: IContactRepository) : UseCase<Long, ContactItem>() {

    /**
     * The repository's Single becomes an Observable that emits exactly one item or an error.
     */
    override fun create(input: Long): Observable<ContactItem> {
        return contactRepository.getContactAssembled(input).map { ContactMapper(NumberMapper()).map(it) }.toObservable()
    }
}
