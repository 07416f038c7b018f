package us.dorvobex.core.api

import android.os.Bundle
import io.reactivex.Observable
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallStatistics
import us.dorvobex.sdk.api.APIException

/**
 * Interface for managing calls
 */
interface ICallManager {

    /**
     * These are numeric reason codes passed to endCall. 0 is the default when no reason is given.
     */
    object EndCallReason {
        const val systemRequest = 205
        const val default = 0
    }

    enum class RejectionReason {
        UserRejectCall,
        Busy
    }

    /**
     * Creates a new outgoing call
     * @param numberToDial The phone number to dial
     * @param callerID The caller ID to use for the call
     * @param callType The type of call to make
     * @param reservation The reservation ID for the call
     * @return The call handle
     */
    fun makeCall(callID:String?=null,numberToDial: String, callerID:String = "", callType:Int, reservation: String = ""): Int

    /**
     * Gets all calls received
     * @return An observable that emits a list of calls
     */
    fun getCalls(): Observable<List<Call>>

    /**
     * Gets a call by its handle
     * @param callHandler The call handle
     * @return An observable that emits the call
     */
    fun getCall(callHandler: Int): Observable<Call>

    /**
     * Gets the call facilities for the given call handle
     * @param callHandle The call handle
     * @return The call facilities
     */
    fun getCallFacilities(callHandle: Int): Int

    /**
     * Checks if the current call is encrypted
     * @param callHandle The call handle
     * @return True if the call is encrypted, false otherwise
     */
    fun isCallEncrypted(callHandle: Int): Boolean

    /**
     * Gets the extras for the incoming call
     * @return The extras for the incoming call
     */
    fun getIncomingCallExtras(): Bundle?

    /**
     * Rejects an incoming call
     * @param callHandle The call handle
     * @param reason The reason for the rejection
     */
    fun rejectCall(callHandle: Int, reason: RejectionReason)

    /**
     * Ends a call
     * @param callHandle The call handle
     * @param reason The reason for ending the call
     */
    fun endCall(callHandle: Int, reason: Int = 0)

    /**
     * Answers an incoming call
     * @param callHandle The call handle
     * @param callCapabilities The capabilities of the call
     */
    fun acceptCall(callHandle: Int, callCapabilities: Int)

    /**
     * Checks if there is an incoming call
     * @return True if there is an incoming call, false otherwise
     */
    fun isIncomingCallPresent(): Boolean

    /**
     * Checks if a call is active
     * @return True if a call is active, false otherwise
     */
    fun isOnCall(): Boolean

    /**
     * Checks if transfers are allowed for calls
     * @param callHandle The call handle
     * @return True if transfers are allowed, false otherwise
     */
    fun isTransferSupported(callHandle: Int): Boolean

    // Media Control
    /**
     * Mutes the microphone for a call
     * @param callHandle The call handle
     */
    @Throws(APIException::class)
    fun turnMicOff(callHandle: Int)

    /**
     * Unmutes the microphone for a call
     * @param callHandle The call handle
     */
    @Throws(APIException::class)
    fun turnMicOn(callHandle: Int)

    /**
     * Mutes the default microphone
     */
    @Throws(APIException::class)
    fun turnMicOff()

    /**
     * Unmutes the default microphone
     */
    @Throws(APIException::class)
    fun turnMicOn()

    fun turnSpeakerOn()
    fun turnSpeakerOff()
    fun sendDTMFTone(tone: String)
    /**
     * Only turnCameraOn declares APIException. turnCameraOff declares nothing.
     */
    @Throws(APIException::class)
    fun turnCameraOn(callHandle: Int)
    fun turnCameraOff(callHandle: Int)
    fun switchSelfPreviewCamera()
    // Call Control
    /**
     * Retrieves a call
     * @param callHandle The call handle
     */
    fun retrieveCall(callHandle: Int)
    fun transferCall(callHandle: Int, number: String)
    fun callOnHold(callHandle: Int)
    /**
     * Unlike the other control methods, this returns a value right away instead of an observable.
     */
    fun getCallStatistics(callHandle: Int): CallStatistics
}
