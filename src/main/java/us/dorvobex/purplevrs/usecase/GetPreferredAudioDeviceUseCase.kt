/*
 * Reads the preferred audio input or output device name from shared preferences, with the Boolean
 * input choosing which one.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils

class GetPreferredAudioDeviceUseCase @Inject constructor(private val sharedPreferencesUtils: SharedPreferencesUtils) : UseCase<Boolean, String>() {

    override fun create(isInputDevice: Boolean): Observable<String> {

        return Single.defer {
            Single.fromCallable {
                // True selects the input key and default, false the output pair; a null read falls
                // back to that default, so the emitted string is never null.
                val defaultValue = if (isInputDevice) DEFAULT_INPUT else DEFAULT_OUTPUT
                val key = if (isInputDevice) KEY_INPUT else KEY_OUTPUT
                sharedPreferencesUtils.getString(key, defaultValue) ?: defaultValue
            }
        }.toObservable()
    }

    companion object {
        private const val KEY_INPUT = "PreferredAudioInputDevice"
        private const val DEFAULT_INPUT = "{1/speaker.input}"
        private const val KEY_OUTPUT = "PreferredAudioOutputDevice"
        private const val DEFAULT_OUTPUT = "{1/speaker.output}"
    }

}
