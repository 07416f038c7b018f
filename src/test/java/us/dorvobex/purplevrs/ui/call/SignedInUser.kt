package us.dorvobex.purplevrs.ui.call

import android.Manifest
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel

/**
 * Test setup shared by the call screens: the seed user of the backend stand-in (number 5550101001)
 * signs in through the login screen's view model, which stores the user and registers its number
 * with the engine stand-in; the call screen's view model comes from the app's Dagger graph.
 */
object SignedInUser {

    const val NUMBER = "5550101001"

    /** A number of the user's contacts in the seed (Ann Lee). */
    const val CONTACT_NUMBER = "5550102001"

    fun signIn(): UserEntity {
        // With location granted no wizard step is queued after sign-in.
        shadowOf(PhoenixApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val login = AppViewModels.of<LoginViewModel>(LoginFragment()) { (it as LoginFragment).viewModelFactory }
        val navigation = AppViewModels.record(login.navigation)
        login.signIn(NUMBER, "Sunrise#2024", true)
        AppViewModels.await { navigation.firstOrNull() }
        return PhoenixApp.getInstance().appComponent.provideUserRepository().getCurrentUser()
            .subscribeOn(Schedulers.io()).blockingGet()
    }

    fun callViewModel(): CallViewModel =
        AppViewModels.of(CallFragment()) { (it as CallFragment).viewModelFactory }

    fun callInfo(callHandle: Int, direction: us.dorvobex.core.models.CallDirection, number: String, userId: Long) =
        CallInfo(callHandle, direction, number).apply { destinationUserId = userId }
}
