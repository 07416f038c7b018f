/*
 * Emits the two Firefly option labels, connect then test, whose positions match the indices
 * GetFireflyOptionUseCase returns for them.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import io.reactivex.Single
import us.dorvobex.purplevrs.R

class GetFireflyOptionsUseCase(private val res: Resources) {

    fun execute(): Single<List<String>> {
        return Single.just(listOf(res.getString(R.string.firefly_option_connect),
                                  res.getString(R.string.firefly_option_test)))
    }

}
