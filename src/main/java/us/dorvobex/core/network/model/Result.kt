package us.dorvobex.core.network.model

import java.io.Serializable

/**
 * The "Result" object of the common envelope ([BaseNetModel.result]). No caller reads inside it;
 * it is kept so the envelope deserializes whatever object the server sends there.
 */
class Result : Serializable
