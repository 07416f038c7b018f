/*
 * Reads the "BulbUserConfigList" JSON array into a list of network-layer BulbUserConfig objects,
 * which is empty when the key is missing.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.BulbUserConfig

class GetBulbUserConfigsResponse(
    @field:SerializedName("BulbUserConfigList")
    val configsList: List<BulbUserConfig> = emptyList()
) : BaseNetModel()
