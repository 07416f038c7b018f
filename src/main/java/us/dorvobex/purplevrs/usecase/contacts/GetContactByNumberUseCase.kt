/*
 * Finds a stored user's contacts that match a number. The user is loaded by id, and its id is then
 * used for the repository search. Matches are mapped to ContactItem lists and returned as an
 * Observable, as the UseCase base requires.
 */
package us.dorvobex.purplevrs.usecase.contacts

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.usecase.UseCase

class GetContactByNumberUseCase @Inject constructor(private val contactRepository: IContactRepository,
                                                    private val userRepository: IUserRepository)
    : UseCase<GetContactByNumberUseCase.Params, List<ContactItem>>() {

    override fun create(input: Params): Observable<List<ContactItem>> {
        // The number is searched exactly as given, without the NumberUtil.unformatNumber step that
        // GetContactByPhoneNumberUseCase applies first.
        return userRepository.getUser(input.userId)
                .subscribeOn(Schedulers.io())
                .flatMap { currentUser ->
                    contactRepository.searchContactByNumber(currentUser.id, input.number)
                }
                .subscribeOn(Schedulers.io())
                .map { ContactMapper(NumberMapper()).map(it) }
                .toObservable()
    }

    data class Params(val userId: Long, val number: String)

}
