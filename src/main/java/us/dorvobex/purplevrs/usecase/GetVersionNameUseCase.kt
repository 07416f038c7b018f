/*
 * Emits the app's own version name from the package manager, or an empty string when the name is
 * null or the lookup throws NameNotFoundException.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetVersionNameUseCase @Inject
constructor(private val appContext: Context) : SimpleUseCase<String>() {

    override fun create(): Observable<String> {
        // fromCallable reads the package info when subscribed, not when create is called.
        return Single.fromCallable {
            try {
                val pInfo: PackageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                pInfo.versionName ?: ""
            } catch (ex: PackageManager.NameNotFoundException) {
                ""
            }
        }
            .toObservable()
    }
}
