/*
 * Maps an incoming String to a CompletableSource from the view model's push-notification
 * registration use case, tied to the user captured at construction.
 */
package us.dorvobex.purplevrs.ui.login

import io.reactivex.CompletableSource

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.core.database.entity.UserEntity

internal class LoginViewModelSignIn131(private val viewModel: LoginViewModel, private val user: UserEntity?) :
    Lambda<CompletableSource>(1), Function1<String, CompletableSource> {
    override fun invoke(it: String): CompletableSource {
        // The user is wrapped in a one-element mutable list; user!! throws NullPointerException if
        // it is null.
        return viewModel.registrationPushNotificationTokenUseCase.execute(mutableListOf(user!!), it)
    }
}
