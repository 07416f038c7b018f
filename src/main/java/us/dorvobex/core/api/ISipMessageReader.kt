package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Flowable
import us.dorvobex.core.models.chat.StationMessage

/**
 * Provide interface for registering incoming sip messages receiving
 * manually register incoming messages listener until call session will be existed
 */
interface ISipMessageReader {

    /**
     * Messages for a call arrive only between this call and stopReceivingSipMessages with the same
     * handle.
     */
    fun startReceivingSipMessages(callHandle : Int)

    fun stopReceivingSipMessages(callHandle : Int)

    fun getMessages(callHandle : Int) : Flowable<StationMessage>

    /**
     * Blocking send; sendMessageAsync is the form that reports completion as a Completable.
     */
    fun sendMessage(callHandle : Int, message : String, params: String = "")

    fun sendMessageAsync(callHandle: Int, message: String, params: String = ""): Completable

}
