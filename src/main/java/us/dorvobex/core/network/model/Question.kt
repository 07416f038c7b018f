package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A verification question of the user verification response (SUMUS API): its text and choices.
 */
data class Question(
    @SerializedName("Prompt") var prompt: String? = null,
    @SerializedName("Type") var type: String? = null,
    @SerializedName("Answers") var answers: Array<String> = arrayOf()
) : Serializable
