/*
 * Builds the CallInfo for an outgoing call to a typed phone number. execute chains three Singles:
 * it loads the current user, builds default CallOptions from that user's settings plus the stored
 * special instructions, then searches the user's contacts for the number. The result targets the
 * unformatted number, carries the user's id as destinationUserId, and takes the first matching
 * contact's language when it has one. If any step fails, the returned Single fails.
 */
package us.dorvobex.purplevrs.usecase.call

import io.reactivex.Single

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.model.ContactItem

class PrepareCallByNumberUseCase internal constructor(
        val userRepository: IUserRepository,
        val settingsRepository: ISettingsRepository,
        val contactRepository: IContactRepository) {

    /**
     * Nothing runs until the Single is subscribed, and the contact lookup fetches the current user
     * a second time on its own.
     */
    fun execute(phoneNumber: String): Single<CallInfo> =
            userRepository.getCurrentUser().flatMap { user ->
                assembleDefaultCallOptions(user).flatMap { defaultCallOptions ->
                    getContactByNumber(phoneNumber).map { contacts ->
                        val id = NumberUtil.unformatNumber(phoneNumber)

                        val callInfo = CallInfo(1, CallDirection.Outgoing, id)
                        callInfo.destinationUserId = user.id
                        // A matching contact's non-empty language overrides the user's default
                        if (contacts.isNotEmpty() && !contacts[0].language.isNullOrEmpty()) {
                            defaultCallOptions.viLanguage = contacts[0].language
                        }
                        callInfo.callOptions = defaultCallOptions

                        callInfo
                    }
                }
            }

    /**
     * Searches the current user's contacts for the unformatted phoneNumber and maps the repository
     * results to ContactItem; an empty list means no match, and execute then keeps the user's
     * default language.
     */
    fun getContactByNumber(phoneNumber: String): Single<List<ContactItem>> =
            userRepository.getCurrentUser().flatMap { (id) ->
                contactRepository.searchContactByNumber(id, NumberUtil.unformatNumber(phoneNumber))
            }.map { l -> ContactMapper(NumberMapper()).map(l) }

    private fun assembleDefaultCallOptions(user: UserEntity): Single<CallOptions> =
            settingsRepository.getSpecialInstructions().flatMap { specInstructions ->
                Single.fromCallable {
                    val callOptions = CallOptions()
                    // A null userSettings makes these !! throw inside fromCallable, so the Single
                    // errors instead of crashing the caller.
                    callOptions.viLanguage = user.userSettings!!.viLanguage
                    callOptions.isAnnounceRelay = user.userSettings!!.announceVRS
                    callOptions.vcoType = user.userSettings!!.vcoType
                    callOptions.vcoNumber = user.userSettings!!.vcoNumber
                    callOptions.vcoExt = user.userSettings!!.vcoExt
                    callOptions.specialInstructions = specInstructions

                    callOptions
                }
            }
}
