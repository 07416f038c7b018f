/*
 * Prints the stack trace of any throwable it receives and otherwise swallows it.
 */
package us.dorvobex.purplevrs.ui.addaccount

import kotlin.jvm.internal.Lambda

internal object AddAccountViewModelAcceptSelfCertificate3 : Lambda<Unit>(1), (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    error.printStackTrace()
  }
}
