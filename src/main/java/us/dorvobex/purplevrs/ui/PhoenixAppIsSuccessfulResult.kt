/*
 * Returns true when the Result holds a value and false when it holds a failure.
 */
package us.dorvobex.purplevrs.ui

internal object PhoenixAppIsSuccessfulResult : (Result<Any?>) -> Boolean {
    override fun invoke(result: Result<Any?>): Boolean {
        return result.isSuccess
    }
}
