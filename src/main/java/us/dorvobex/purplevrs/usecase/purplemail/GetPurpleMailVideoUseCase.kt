package us.dorvobex.purplevrs.usecase.purplemail

import io.reactivex.Single
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Gives the video file of a mail: downloaded once from the mail's url into the purplemail folder
 * under [filesDir], then read from there.
 */
class GetPurpleMailVideoUseCase(private val filesDir: File) {

    /**
     * Created on the first download. One client serves all calls of this instance.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * The file is named after the url, so each mail maps to one file. The download goes to a
     * temporary file first, so a broken download never looks like a cached video.
     */
    fun getPurpleMailVideo(url: String): Single<File> = Single.fromCallable {
        val folder = File(filesDir, "purplemail").apply { mkdirs() }
        // The hex form of the url's hashCode: a hash of 255 gives "ff.mp4", and a hash of -1 gives
        // "ffffffff.mp4".
        val videoFile = File(folder, "${Integer.toHexString(url.hashCode())}.mp4")
        // An existing file is returned without any network call.
        if (!videoFile.exists()) {
            val tempFile = File(folder, videoFile.name + ".part")
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Video download failed: HTTP ${response.code}")
                }
                val body = response.body ?: throw IOException("Video download failed: empty body")
                // A failed copy leaves the .part file behind. The next call overwrites it, since
                // the stream truncates.
                tempFile.outputStream().use { output -> body.byteStream().copyTo(output) }
            }
            // The temporary file is removed when it can't take the final name, so no .part file is
            // left from this path.
            if (!tempFile.renameTo(videoFile)) {
                tempFile.delete()
                throw IOException("Can't store ${videoFile.path}")
            }
        }
        videoFile
    }
}
