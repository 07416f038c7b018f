/*
 * Holds a result key and three integer codes: Ok 1, Canceled 2, Error 3.
 */
package us.dorvobex.purplevrs.utils

object Result {
    object Key {
        const val Result = "Result"
    }

    object Common {
        const val Ok = 1
        const val Canceled = 2
        const val Error = 3
    }
}
