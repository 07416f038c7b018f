/*
 * A predicate that passes a Result only when it holds a success value.
 */
package us.dorvobex.purplevrs.ui.call

internal object SetupEmergencyLocationSuccessCheck : (Result<Any?>) -> Boolean {
    override fun invoke(result: Result<Any?>): Boolean {
        return result.isSuccess
    }
}
