/*
 * Immutable SIP registration inputs made only through Builder: a user, a device ID, and a flag for
 * registering by device ID.
 */
package us.dorvobex.core.sip

import us.dorvobex.core.database.entity.UserEntity

@Deprecated("Class ready to be removed: IxN")
class SipRegistrationParams private constructor(
        val user: UserEntity?,
        val deviceId: String?,
        val isRegistrationByDeviceId: Boolean
) {
    /**
     * The last of user() or deviceId() to be called sets the flag, and both values are kept.
     * Example: deviceId(d).user(u) yields user u, device ID d and false.
     */
    class Builder {
        private var user: UserEntity? = null
        private var deviceId: String? = null
        private var isRegistrationByDeviceId = false

        fun user(user: UserEntity?): Builder {
            this.user = user
            isRegistrationByDeviceId = false
            return this
        }

        fun deviceId(deviceId: String?): Builder {
            this.deviceId = deviceId
            isRegistrationByDeviceId = true
            return this
        }

        /**
         * With neither setter called, both values are null and the flag is false.
         */
        fun build(): SipRegistrationParams {
            return SipRegistrationParams(
                    user,
                    deviceId,
                    isRegistrationByDeviceId
            )
        }
    }
}
