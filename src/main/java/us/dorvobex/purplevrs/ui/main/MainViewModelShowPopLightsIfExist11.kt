/*
 * True when the bulb config list has any entry; an empty list gives false.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.network.model.BulbUserConfig

private object MainViewModelShowPopLightsIfExist11 : (List<BulbUserConfig>) -> Boolean {
    override fun invoke(response: List<BulbUserConfig>) = response.isNotEmpty()
}
