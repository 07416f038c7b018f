package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.models.BulbUserConfig
import us.dorvobex.core.network.model.BaseNetModel

/**
 * This reads the same "BulbUserConfigList" key as GetBulbUserConfigsResponse but maps it to
 * us.dorvobex.core.models.BulbUserConfig.
 */
@Deprecated("Phoenix")
class GetBulbsByTelephoneResponse(
    @SerializedName("BulbUserConfigList") val bulbUserConfigList: List<BulbUserConfig> = emptyList()
) : BaseNetModel()
