package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import us.dorvobex.core.models.sip.SDKRegistrationEvent
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.sdk.api.APIException

/**
 * This object manages SIP accounts.
 * Every sip account uses an index slot, up to MAX_SIP_SLOTS_COUNT slots;
 * index DEVICE_ID_SIP_SLOT_INDEX is always bound to the device.
 */
interface ISIPRegistrationManager {

    /**
     * Registers the device account in slot DEVICE_ID_SIP_SLOT_INDEX and emits an Int result; the
     * expiry defaults to DEFAULT_EXPIRY_TIMEOUT seconds.
     */
    fun performDeviceSipRegistrationAsync(deviceId: String, sipDomain: String, expiryTimeout: Int = DEFAULT_EXPIRY_TIMEOUT): Single<Int>
    /**
     * Blocking form of the call above; it can be interrupted while waiting and reports failures as
     * APIException.
     */
    @Throws(InterruptedException::class, APIException::class)
    fun performDeviceSipRegistration(deviceId: String, sipDomain: String, expiryTimeout: Int = DEFAULT_EXPIRY_TIMEOUT): Int
    /**
     * Releases the device slot; unlike performUnregistering(), other slots are left as they are.
     */
    fun performDeviceUnregisteringAsync(): Completable
    fun performDeviceUnregistering()

    /**
     * Perform sip registration in slot which provided by sip manager it is from 1 to MAX_SIP_SLOTS_COUNT index
     */
    @Throws(InterruptedException::class)
    fun performRegistration(tenDigitNumber: String, displayName: String = "", sipDomain: String, sipUsername: String, sipPassword: String, isEncrypted: Boolean = false, encryptedProxy: String = "", expiryTimeout: Int = DEFAULT_EXPIRY_TIMEOUT): Int

    /**
     * Unregisters only the account bound to this number; other slots keep their registration.
     */
    fun performUnregistering(number: String)

    // *  Start unregistering all sip account regardless sip slot index
    fun performUnregistering()

    /**
     * Set sip registration timeout in sip account with provided slot index
     */
    fun setSipRegistrationTimeout(index: Int, timeoutSeconds: Int)

    /**
     * Start sip refresh registration with provided index for sip account
     */
    fun refreshSipRegistration(index: Int)

    /**
     * Refresh sip password for sip account with provided [index]
     */
    fun refreshSipPassword(index: Int, sipPassword: String)

    /**
     * Observing sip registration states updating provides each state by index
     */
    fun getSIPRegistrationStates(): Flowable<Array<SIPRegistrationState>>

    /**
     * Observing sip registration events
     */
    fun getRegistrationEvents(): Flowable<SDKRegistrationEvent>

    /**
     * Slots run from 0 to MAX_SIP_SLOTS_COUNT - 1, so with 8 slots and slot 0 held by the device,
     * seven user accounts can register at once.
     */
    companion object {
        const val MAX_SIP_SLOTS_COUNT = 8
        const val DEVICE_ID_SIP_SLOT_INDEX = 0
        // Expiry values are in seconds: 300 is five minutes in the foreground and 600 is ten
        // minutes for the background value.
        const val DEFAULT_EXPIRY_TIMEOUT = 300
        const val DEFAULT_EXPIRY_TIMEOUT_BACKGROUND = 600
    }
}
