/*
 * Searches a user's contacts by phone number and maps the matches to ContactItem lists. The number
 * is first passed through NumberUtil.unformatNumber. Unlike GetContactByNumberUseCase, the user id
 * is used directly without loading the user.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

class GetContactByPhoneNumberUseCase @Inject constructor(private val contactRepository: IContactRepository)
    : UseCase<GetContactByPhoneNumberUseCase.Params, List<ContactItem>>() {

    companion object {
        const val TAG = "GetContactByPhoneNumberUseCase"
    }

    override fun create(input: Params): Observable<List<ContactItem>> {
        return contactRepository.searchContactByNumber(input.userId, NumberUtil.unformatNumber(input.number))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { ContactMapper(NumberMapper()).map(it) }
                .toObservable()
    }

    data class Params(val userId: Long, val number: String)

}
