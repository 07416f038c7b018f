/*
 * Normalizes a phone number and rejects it unless NumberUtil calls it fully valid. A valid number
 * is then sent on the given call handle as a SIP message whose body is built from fixed fields.
 * Validation runs before the send, so a rejected number ends the Completable in error and no
 * message goes out.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil

class SendSecondNumberUseCase constructor(
    private val sipMessageReader: ISipMessageReader
) : CompletableUseCase<SendSecondNumberUseCase.Params>() {

    data class Params(val callHandle: Int, val secondNumber: String)

    override fun create(input: Params): Completable {
        /**
         * A null from unformatNumber becomes an empty string and still goes through the same
         * check. A failed require throws IllegalArgumentException, which the chain emits as its
         * error.
         */
        return Single.just(input)
            .map { it.copy(secondNumber = NumberUtil.unformatNumber(it.secondNumber) ?: "") }
            .doOnSuccess { require(NumberUtil.isFullValidNumber(it.secondNumber)) { "Invalid number: ${it.secondNumber}" } }
            .flatMapCompletable { params ->
                Completable.fromAction {
                    Logger.i(TAG, "sendSecondNumber: ${params.secondNumber}")
                    // Fields are joined by double pipes, and line is always 0 here.
                    val message =
                        "myMethod=populateNumber||phNumber=${params.secondNumber}||line=0"
                    // The body goes out with a fixed Content-Type header string.
                    sipMessageReader.sendMessage(
                        params.callHandle,
                        message,
                        "Content-Type:application/X-PurpleVRS+text"
                    )
                }
            }
    }

    companion object {

        const val TAG = "SendSecondNumberUseCase"

    }
}
