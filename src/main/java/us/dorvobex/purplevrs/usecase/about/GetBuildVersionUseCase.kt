/*
 * Reads the app's own version name from the package manager, and the lookup runs again on each
 * subscription to the returned Single.
 */
package us.dorvobex.purplevrs.usecase.about

import android.content.Context
import android.content.pm.PackageManager
import io.reactivex.Single

class GetBuildVersionUseCase(val context: Context) {
    fun execute(): Single<String> {
        return Single.defer {
            return@defer Single.fromCallable {
                var version = ""
                try {
                    val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // An unknown package or a missing version name both leave the empty-string
                    // default, so the Single always succeeds.
                    version = pInfo.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                version
            }
        }
    }
}
