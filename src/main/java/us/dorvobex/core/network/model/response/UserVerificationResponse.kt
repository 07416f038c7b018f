package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.AddressSuggestion
import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.Question

/**
 * User verification response
 *
 * @property addressSuggestions | AddressSuggestions
 * @property errorMessages | ErrorMessages
 * @property score | Score
 * @property sessionID | SessionID
 * @property questions | Questions
 * @property validationComplete | ValidationComplete - flag, if validation complete
 * @constructor Create empty User verification response - SUMUS API
 */
class UserVerificationResponse(
    @SerializedName(value = "AddressSuggestions")
    var addressSuggestions: Array<AddressSuggestion> = arrayOf(),
    @SerializedName(value = "ErrorMessages")
    var errorMessages: Array<String> = arrayOf(),
    @SerializedName(value = "Score") var score: Long = -1,
    @SerializedName(value = "SessionID") var sessionID: String? = null,
    @SerializedName(value = "Questions") var questions: Array<Question> = arrayOf(),
    @SerializedName(value = "ValidationComplete") var validationComplete: Boolean = false
) : BaseNetModel()
