/*
 * Saves a freshly logged-in account and everything attached to it as one sequential Rx chain. The
 * returned VRSUser is mapped to an active UserEntity and inserted. The new local id then flows
 * through each storing step, which writes its rows and re-emits the id, ending with the IM
 * addresses. The settings and number steps fill the caller's one-element arrays along the way. The
 * chain finally emits the local user id.
 */
package us.dorvobex.purplevrs.ui.addaccount

import io.reactivex.Single
import io.reactivex.SingleSource
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.IMAddressEntityMapper
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.network.model.VRSUser

/**
 * Function object for one step of the login chain: turns the returned user and its remember-me
 * flag into a stored local user id.
 */
internal class AddAccountViewModelStoreUser(
    private val username: String,
    private val password: String,
    private val nickname: String?,
    private val viewModel: AddAccountViewModel,
    private val userEntity: Array<UserEntity?>,
    private val platformName: Array<String?>,
    private val tenDigitNumber: Array<String?>
) : (Pair<VRSUser, Boolean>) -> SingleSource<out Long> {
    override fun invoke(userAndRememberMePair: Pair<VRSUser, Boolean>): SingleSource<out Long> {
        val returnedUser = userAndRememberMePair.first
        // The account is saved as active and not deleted, keeping the typed credentials and
        // nickname as entered.
        val userEntity = UserEntityMapper().map(returnedUser).apply {
            // Inside apply, bare names refer to the new entity, which is why the constructor
            // values use qualified this@ references. The local val also shadows the array
            // property, so the chain reaches the array as this.userEntity.
            isActive = true
            rememberMe = userAndRememberMePair.second
            isDeleted = false
            userTypedUsername = this@AddAccountViewModelStoreUser.username
            userTypedPassword = this@AddAccountViewModelStoreUser.password
            this.nickname = this@AddAccountViewModelStoreUser.nickname
            // The time is taken when invoke runs, before the row is written.
            insertDate = System.currentTimeMillis()

            // An avatar id of zero means none was chosen, so the mapped avatar hash is left as it
            // is.
            if (viewModel.avatarId != 0) {
                // Example: avatarId 5 stores 5, and avatarId 0 keeps what UserEntityMapper
                // produced.
                this.avatarHash = viewModel.avatarId
            }
        }

        // The steps run strictly in order, each getting the local id from the one before; any
        // error ends the chain before the IM addresses are stored.
        return viewModel.userRepository.addUser(userEntity)
            .flatMap { AddAccountViewModelStoreUserSettings(userEntity, this.userEntity, returnedUser, platformName, viewModel)(it) }
            .flatMap { AddAccountViewModelStoreCallingDevices(returnedUser, viewModel)(it) }
            .flatMap { AddAccountViewModelStoreTenDigitNumbers(returnedUser, tenDigitNumber, viewModel)(it) }
            .flatMap { AddAccountViewModelStoreE911Address(returnedUser, viewModel)(it) }
            .flatMap { AddAccountViewModelStorePrisonInfo(returnedUser, viewModel)(it) }
            .flatMap { AddAccountViewModelStoreV2VDestinations(returnedUser, viewModel)(it) }
            .flatMap { userLocalId ->
                Single.just(IMAddressEntityMapper(userLocalId).map(returnedUser.imAddresses ?: ArrayList()).toMutableList())
                    .flatMap { userIMData -> viewModel.userRepository.addIMAddress(userIMData) }
                    .map { userLocalId }
            }
    }
}
