/*
 * Pulls the Boolean half out of a flag and app state pair and drops the state.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.purplevrs.common.AppStateHolder

internal object FirstFlag : (Pair<Boolean, AppStateHolder.State>) -> Boolean
{
    override fun invoke(pair: Pair<Boolean, AppStateHolder.State>): Boolean = pair.first
}
