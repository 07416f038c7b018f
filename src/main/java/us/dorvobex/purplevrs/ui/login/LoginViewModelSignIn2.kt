/*
 * Checks a SIP unregistration result and turns an ERROR status into a thrown Exception, so the
 * calling stream fails.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase

internal object LoginViewModelSignIn2 : Lambda<Unit>(1),
    Function1<PerformSecretSIPUnRegistrationUseCase.State.Result, Unit> {
    override fun invoke(result: PerformSecretSIPUnRegistrationUseCase.State.Result) {
        // Any status other than ERROR returns normally.
        if(result.status == PerformSecretSIPUnRegistrationUseCase.State.Result.Status.ERROR) {
            // The exception carries no message or cause.
            throw Exception()
        }
    }
}
