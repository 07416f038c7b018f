/*
 * Maps a Firefly option label back to its index: 0 for connect and 1 for test, the same order
 * GetFireflyOptionsUseCase lists them.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetFireflyOptionUseCase(private val res: Resources) {

    fun execute(option: String): Single<Int> {
        return Single.defer {
            Single.fromCallable {
                // The comparison is against the localized strings, so any other label makes the
                // Single fail with IllegalStateException rather than return a default.
                when (option) {
                    res.getString(R.string.firefly_option_connect) -> 0
                    res.getString(R.string.firefly_option_test) -> 1
                    else -> throw IllegalStateException(
                            "Unknown option: ${option}")
                }
            }
        }
    }
}
