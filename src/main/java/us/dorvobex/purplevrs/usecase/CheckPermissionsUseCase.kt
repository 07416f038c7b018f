/*
 * Reports the runtime permission state of each requested permission as PackageManager constants,
 * in the same order as the input names. The check runs lazily on subscription inside a Single that
 * is exposed as an Observable.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class CheckPermissionsUseCase @Inject constructor(
    private val appContext: Context
) : UseCase<Array<String>, Array<Int>>() {
    override fun create(input: Array<String>): Observable<Array<Int>> {
        return Single.defer {
            Single.fromCallable {
                // Slots start at -1, but every index is overwritten. Any result other than
                // granted, including app-op denials, is mapped to PERMISSION_DENIED.
                Array(input.size) { -1 }.apply {
                    input.forEachIndexed { index, permission ->
                        this[index] = when (
                            PermissionChecker.checkSelfPermission(appContext, permission)
                        ) {
                            PermissionChecker.PERMISSION_GRANTED -> PackageManager.PERMISSION_GRANTED
                            PermissionChecker.PERMISSION_DENIED -> PackageManager.PERMISSION_DENIED
                            else -> PackageManager.PERMISSION_DENIED
                        }
                    }
                }
            }
        }.toObservable()
    }
}
