/*
 * Pairs a File with an Int id, and equality and hashing use both.
 */
package us.dorvobex.core.models

import java.io.File

data class FileResult(var result: File, var id: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileResult) return false

        if (result != other.result) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        // Combines both fields as 31 times the file hash plus id.
        result1 = 31 * result1 + id
        return result1
    }
}
