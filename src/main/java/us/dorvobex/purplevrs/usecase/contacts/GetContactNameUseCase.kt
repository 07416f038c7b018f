/*
 * Returns the display name of the first contact that matches a number among the current user's
 * contacts, and does the search on the io scheduler.
 */
package us.dorvobex.purplevrs.usecase.contacts

import android.content.Context

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper

class GetContactNameUseCase(val context: Context,
                            val userRepository: IUserRepository,
                            val contactRepository: IContactRepository
){
    data class Input(val number: String)

    fun execute(input: Input): Maybe<String> {
        return  userRepository.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .flatMap{
                    // An empty search result completes the Maybe with no value instead of failing,
                    // and with several matches only the first is mapped.
                    contactRepository.searchContactByNumber(it.id, input.number)
                }
                .subscribeOn(Schedulers.io())
                .filter { it.isNotEmpty() }
                .map { ContactMapper(NumberMapper()).map(it[0]) }
                .map { it.displayName }
    }
}
