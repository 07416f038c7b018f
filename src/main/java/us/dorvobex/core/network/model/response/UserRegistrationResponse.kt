package us.dorvobex.core.network.model.response

import us.dorvobex.core.network.model.BaseNetModel

/**
 * User registration response
 *
 * @constructor Create empty User registration response - SUMUS API
 */
class UserRegistrationResponse : BaseNetModel()
