package us.dorvobex.core.util

import android.content.Context
import java.io.File

/**
 * Resolves to a "logs" folder under the app's internal files directory, which is not created here.
 */
val Context.logDir: File
    inline get() = File(filesDir, "logs")
