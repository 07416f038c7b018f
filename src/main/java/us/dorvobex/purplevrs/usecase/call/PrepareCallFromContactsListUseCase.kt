/*
 * Builds the CallInfo for an outgoing call started from a contact already picked from a list.
 * execute loads the current user, builds default CallOptions from that user's settings and the
 * stored special instructions, then sets the unformatted phoneNumber as the callee and the user's
 * id as destinationUserId. No contact search happens here, because the passed ContactItem supplies
 * the language override directly.
 */
package us.dorvobex.purplevrs.usecase.call

import android.text.TextUtils

import io.reactivex.Single

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.model.ContactItem

class PrepareCallFromContactsListUseCase internal constructor(
        val userRepository: IUserRepository,
        val settingsRepository: ISettingsRepository,
        val contactRepository: IContactRepository) {

    /**
     * The callee comes from phoneNumber, not from item; item is only read for its language.
     */
    fun execute(item: ContactItem, phoneNumber: String): Single<CallInfo> =
            userRepository.getCurrentUser().flatMap { user ->
                assembleDefaultCallOptions(user).map { defaultCallOptions ->
                    val id = NumberUtil.unformatNumber(phoneNumber)

                    val callInfo = CallInfo(1, CallDirection.Outgoing, id)
                    callInfo.destinationUserId = user.id
                    // The contact's language, if set, overrides the user's default
                    if (!TextUtils.isEmpty(item.language)) {
                        defaultCallOptions.viLanguage = item.language
                    }
                    callInfo.callOptions = defaultCallOptions
                    callInfo
                }
            }

    private fun assembleDefaultCallOptions(user: UserEntity): Single<CallOptions> =
            settingsRepository.getSpecialInstructions().flatMap { specInstructions ->
                Single.fromCallable {
                    val callOptions = CallOptions()
                    // A user without userSettings makes the !! throw inside fromCallable, so the
                    // returned Single fails with that exception.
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
