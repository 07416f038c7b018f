/*
 * Holds the "ResultList" JSON array as strings, with an empty array used when the key is missing.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel

class CityAreaCodeResponse(
    @field:SerializedName("ResultList")
    var resultList: Array<String> = emptyArray()
) : BaseNetModel()
