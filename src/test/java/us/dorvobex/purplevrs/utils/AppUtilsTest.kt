package us.dorvobex.purplevrs.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's language helpers: a context given a language reads its texts in that language. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    @Test
    fun aBaseContextGivenALanguageReadsItsTexts() {
        val context = AppUtils.updateBaseContextLocale(RuntimeEnvironment.getApplication(), "es")
        assertEquals("Cancelar", context.getString(android.R.string.cancel))
    }
}
