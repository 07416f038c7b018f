/*
 * Compares a previous and a next AppStateHolder.State with equals, returning true only when the
 * two are equal.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.purplevrs.common.AppStateHolder

internal object CallViewModelInit3 : kotlin.jvm.functions.Function2<AppStateHolder.State, AppStateHolder.State, Boolean> {
    override fun invoke(old: AppStateHolder.State, new: AppStateHolder.State): Boolean {
        return old == new
    }
}
