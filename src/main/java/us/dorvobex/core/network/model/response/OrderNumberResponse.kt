package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

/**
 * Order number response
 *
 * @property orderId - Purple order ID
 * @constructor Create empty Order number response - SUMUS API
 */
class OrderNumberResponse(
    @SerializedName(value = "OrderID") val orderId: String? = null
) : BaseNetModel()
