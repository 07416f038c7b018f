package us.dorvobex.core.util

import android.content.Context
import android.util.Base64
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException

/**
 * Stores avatar images that arrive as Base64 text in the cache folder, one file per image, named by
 * the hash code of its Base64 text; and finds them again by that hash.
 *
 * An instance gathers images while contacts are mapped ([addBase64]) and writes them in one pass
 * ([flushAllBase64]).
 */
class FilesConverterUtils {

    /**
     * Keyed by hash, so a later addBase64 for the same hash replaces the earlier text. Insertion
     * order is kept for writing.
     */
    private val pending = LinkedHashMap<Int, String>()

    /** Keeps [base64] to be written under [hash] by the next [flushAllBase64]. */
    fun addBase64(base64: String, hash: Int) {
        // The same lock guards the copy in flushAllBase64.
        synchronized(pending) { pending[hash] = base64 }
    }

    /** Writes every image gathered by [addBase64] into the cache folder and forgets them. */
    fun flushAllBase64(context: Context) {
        // Copies and clears under the lock, then writes outside it. Images added meanwhile wait
        // for the next flush.
        val images = synchronized(pending) { LinkedHashMap(pending).also { pending.clear() } }
        images.forEach { (hash, base64) -> storeBase64ToFile(context, base64, hash) }
    }

    companion object {
        private const val TAG = "FilesConverterUtils"

        /** The file that holds the image stored under [hash]. */
        @JvmStatic
        fun getFileForHash(cacheDir: File, hash: Int): File = File(cacheDir, "avatar_$hash")

        /**
         * Decodes [base64] and writes it to the cache file of [hash]; returns that file, or null
         * when the text is not valid Base64 or cannot be written.
         */
        @JvmStatic
        fun storeBase64ToFile(context: Context, base64: String, hash: Int): File? = try {
            // An existing file for the same hash is overwritten.
            val file = getFileForHash(context.cacheDir, hash)
            // Base64.decode throws IllegalArgumentException on bad input; the catch turns that
            // into null.
            file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
            file
        } catch (e: Exception) {
            Logger.e(TAG, "storeBase64ToFile($hash) failed", e)
            null
        }

        /** Emits the cache file of [hash], or fails with FileNotFoundException when none is stored. */
        @JvmStatic
        fun getImageFromStoredHash(hash: Int, cacheDir: File): Single<File> = Single.fromCallable {
            val file = getFileForHash(cacheDir, hash)
            // Thrown inside fromCallable, so it reaches the subscriber as onError.
            if (!file.exists()) throw FileNotFoundException(file.path)
            file
        }
    }
}
