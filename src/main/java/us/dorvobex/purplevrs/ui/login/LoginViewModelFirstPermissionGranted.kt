/*
 * Reduces a permission request's result codes to one boolean judged only by the first code, so
 * later codes, denied or not, never change the answer.
 */
package us.dorvobex.purplevrs.ui.login

import android.content.pm.PackageManager
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LoginViewModelFirstPermissionGranted : Lambda<Boolean>(1),
    Function1<Array<Int>, Boolean> {
    /**
     * True only when the first element is PERMISSION_GRANTED; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun invoke(it: Array<Int>): Boolean {
        return it[0] == PackageManager.PERMISSION_GRANTED
    }
}
