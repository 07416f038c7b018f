/*
 * Builds a problem-report manifest, serializes it with Gson and writes it as Manifest.json in the
 * app cache directory, handing the File back through a Single. Nothing runs until subscription.
 * Each subscription stamps the current time and overwrites the same file, so the latest call's
 * content is what remains on disk.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.media.MediaScannerConnection

import com.google.gson.Gson

import io.reactivex.Single

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import us.dorvobex.core.api.IReportManifestRepository
import us.dorvobex.core.models.diagnostic.ProblemReportingManifest

class ReportManifestRepositoryImpl(var context: Context, val gson: Gson) : IReportManifestRepository {

    override fun generateManifest(envName: String, username: String, guid: String, endpoint: String, purpose: String, description: String) : Single<File> {
        return Single.defer {
            Single.fromCallable {
                // Locale.US keeps the digits and zone name independent of the user's locale; z
                // appends the device's time zone name.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)
                val calendar = Calendar.getInstance()

                val obj = ProblemReportingManifest(
                        "1",
                        envName,
                        simpleDateFormat.format(calendar.time),
                        username,
                        guid,
                        endpoint,
                        purpose,
                        description)

                writeToFile(context, "Manifest.json", gson.toJson(obj))
            }
        }
    }

    /**
     * Always targets cacheDir/fileName, so repeated calls reuse one file rather than creating new
     * ones.
     */
    private fun writeToFile(context: Context, fileName: String, content: String) : File {
        val eventFile = File(context.cacheDir.toString() + File.separator + fileName)

        // Creates the file before the permission flags and media scan are applied to it.
        if (!eventFile.exists())
            eventFile.createNewFile()

        eventFile.setReadable(true)
        eventFile.setWritable(true)
        MediaScannerConnection.scanFile(context, arrayOf(eventFile.absolutePath), null, null)

        // writeText truncates and writes UTF-8, so any earlier manifest is fully replaced.
        eventFile.writeText(content)
        return eventFile
    }
}
