package us.dorvobex.purplevrs.ui

import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel

/** Test helper: signs a seeded user in through the login screen's view model, as a user would. */
object SignedInUser {

    fun signIn(number: String, password: String): UserEntity {
        val login: LoginViewModel = AppViewModels.of(LoginFragment()) { (it as LoginFragment).viewModelFactory }
        val navigation = AppViewModels.record(login.navigation)
        login.signIn(number, password, true)
        AppViewModels.await { navigation.firstOrNull() }
        return PhoenixApp.getInstance().appComponent.provideUserRepository().getCurrentUser()
            .subscribeOn(Schedulers.io()).blockingGet()
    }
}
