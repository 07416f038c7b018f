package us.dorvobex.purplevrs.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import io.reactivex.Single
import java.io.File
import us.dorvobex.core.util.logDir

/**
 * The app's diagnostic log for the Logs screen: the process's logcat dumped into a text file in
 * the logs folder, shown on screen and shared through the app's FileProvider.
 */
object DiagnosticLog {

    private const val LOG_FILE_NAME = "logcat.txt"
    /**
     * getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
     * covers the logs folder.
     */
    private const val FILE_PROVIDER_AUTHORITY = "us.dorvobex.purplevrs.FileProvider"

    private fun logFile(context: Context) = File(context.logDir, LOG_FILE_NAME)

    /**
     * Dumps the current logcat into the log file and returns its URL, for the screen to load.
     */
    fun getLogs(context: Context): Single<String> = Single.fromCallable {
        // Each call rewrites the file with the logcat of that moment.
        Uri.fromFile(dumpLogcat(context)).toString()
    }

    fun getLogsFileUri(context: Context): Single<Uri> = Single.fromCallable {
        FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, dumpLogcat(context))
    }

    fun deleteLogFile(context: Context) {
        logFile(context).delete()
    }

    fun clearLogcat() {
        // -c empties the log buffer. waitFor() blocks the calling thread until logcat exits.
        Runtime.getRuntime().exec(arrayOf("logcat", "-c")).waitFor()
    }

    private fun dumpLogcat(context: Context): File {
        val file = logFile(context)
        file.parentFile?.mkdirs()
        // -d dumps the buffer and exits instead of following it, so waitFor() returns. stderr goes
        // into the same file, which redirectOutput truncates first.
        val process = ProcessBuilder("logcat", "-d", "-v", "time")
            .redirectErrorStream(true)
            .redirectOutput(file)
            .start()
        process.waitFor()
        return file
    }
}
