/*
 * Ignores the list of ids it receives and always returns the captured userLocalId.
 */
package us.dorvobex.purplevrs.ui.addaccount

import kotlin.jvm.internal.Lambda

internal class AddAccountViewModelLogin671(
  private val userLocalId: Long
) : Lambda<Long>(1), (List<Long>) -> Long {
  override fun invoke(id: List<Long>): Long {
    return userLocalId
  }
}
