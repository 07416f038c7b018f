package us.dorvobex.core.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Resolves to a "logs" folder under the app's internal files directory, which is not created here.
 */
val Context.logDir: File
    inline get() = File(filesDir, "logs")

/**
 * The app's log: every line goes to logcat and, once [initializeLogging] has turned it on, is also
 * appended to a file in [logDir]. A file that grows past the size limit is rolled over to a numbered
 * one; only the newest maxFiles files are kept.
 */
object Logger {

    private const val LOG_FILE_PREFIX = "log"
    private const val LOG_FILE_SUFFIX = ".txt"
    private const val NETWORK_TAG = "Network"
    private const val BYTES_IN_MB = 1024L * 1024L

    private val lock = Any()
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    private var appTag: String = "App"
    private var logFolder: File? = null
    private var redirectToFile = false
    private var logFileSizeBytes: Long = 10 * BYTES_IN_MB
    private var maxFiles: Int = Int.MAX_VALUE

    /**
     * (Re)starts logging: [tag] prefixes every line, [redirectToFile] turns the file copy on or off,
     * [logFileSizeMB] is the size at which the current file is rolled over and [maxFiles] the number
     * of files kept.
     */
    @JvmStatic
    fun initializeLogging(context: Context, tag: String, redirectToFile: Boolean, logFileSizeMB: Int, maxFiles: Int) {
        synchronized(lock) {
            appTag = tag
            logFolder = context.logDir
            this.redirectToFile = redirectToFile
            logFileSizeBytes = logFileSizeMB.coerceAtLeast(1) * BYTES_IN_MB
            this.maxFiles = maxFiles.coerceAtLeast(1)
        }
    }

    /** Changes the size at which the current log file is rolled over. */
    @JvmStatic
    fun setLogFileSize(logFileSizeMB: Int) {
        synchronized(lock) {
            logFileSizeBytes = logFileSizeMB.coerceAtLeast(1) * BYTES_IN_MB
        }
    }

    /** The log files written so far, oldest first. */
    @JvmStatic
    fun getLogFiles(): List<File> = synchronized(lock) {
        logFolder?.listFiles { f -> f.name.startsWith(LOG_FILE_PREFIX) && f.name.endsWith(LOG_FILE_SUFFIX) }
            ?.sortedBy { it.name }
            .orEmpty()
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, message: String, throwable: Throwable? = null) = log(Log.VERBOSE, tag, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, message: String, throwable: Throwable? = null) = log(Log.DEBUG, tag, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, message: String, throwable: Throwable? = null) = log(Log.INFO, tag, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, throwable: Throwable? = null) = log(Log.WARN, tag, message, throwable)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) = log(Log.ERROR, tag, message, throwable)

    /** Logs an error that comes without a message. */
    @JvmStatic
    fun e(throwable: Throwable) = log(Log.ERROR, appTag, throwable.message.orEmpty(), throwable)

    /** One line of the HTTP logging interceptor. */
    @JvmStatic
    fun network(message: String) = log(Log.DEBUG, NETWORK_TAG, message, null)

    /** A printer that logs under [tag]. */
    @JvmStatic
    fun t(tag: String): Printer = Printer(tag)

    class Printer internal constructor(private val tag: String) {
        fun v(message: String) = log(Log.VERBOSE, tag, message, null)
        fun d(message: String) = log(Log.DEBUG, tag, message, null)
        fun i(message: String) = log(Log.INFO, tag, message, null)
        fun w(message: String) = log(Log.WARN, tag, message, null)
        fun e(message: String) = log(Log.ERROR, tag, message, null)
        fun e(throwable: Throwable?, message: String) = log(Log.ERROR, tag, message, throwable)
    }

    private fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + stackTrace(throwable)
        Log.println(priority, "$appTag.$tag", text)
        synchronized(lock) {
            if (redirectToFile) {
                writeToFile(priority, tag, text)
            }
        }
    }

    private fun stackTrace(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }

    private fun writeToFile(priority: Int, tag: String, text: String) {
        val folder = logFolder ?: return
        try {
            if (!folder.exists()) folder.mkdirs()
            var current = File(folder, LOG_FILE_PREFIX + LOG_FILE_SUFFIX)
            if (current.length() >= logFileSizeBytes) {
                rollOver(folder, current)
                current = File(folder, LOG_FILE_PREFIX + LOG_FILE_SUFFIX)
            }
            FileWriter(current, true).use {
                it.append(timeFormat.format(Date())).append(' ')
                    .append(priorityLetter(priority)).append('/')
                    .append(appTag).append('.').append(tag).append(": ")
                    .append(text).append('\n')
            }
        } catch (e: Exception) {
            Log.e(appTag, "Cannot write the log file", e)
        }
    }

    /** Renames the full file to the next free number and drops the oldest files over maxFiles. */
    private fun rollOver(folder: File, current: File) {
        val rolled = folder.listFiles { f -> f.name.matches(Regex("$LOG_FILE_PREFIX-\\d+\\$LOG_FILE_SUFFIX")) }
            ?.sortedBy { it.name.substringAfter('-').substringBefore('.').toLong() }
            .orEmpty()
        val next = (rolled.lastOrNull()?.name?.substringAfter('-')?.substringBefore('.')?.toLong() ?: 0L) + 1
        current.renameTo(File(folder, "$LOG_FILE_PREFIX-$next$LOG_FILE_SUFFIX"))
        val all = rolled + File(folder, "$LOG_FILE_PREFIX-$next$LOG_FILE_SUFFIX")
        // The current file counts as one of the kept files.
        val excess = all.size - (maxFiles - 1)
        if (excess > 0) all.take(excess).forEach { it.delete() }
    }

    private fun priorityLetter(priority: Int): Char = when (priority) {
        Log.VERBOSE -> 'V'
        Log.DEBUG -> 'D'
        Log.INFO -> 'I'
        Log.WARN -> 'W'
        else -> 'E'
    }
}
