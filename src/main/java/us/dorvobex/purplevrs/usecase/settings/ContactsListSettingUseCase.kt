/*
 * Maps the contact source setting between its stored integer, 0 or 1, and its option label.
 * getValue turns the stored number into a label. setValue checks on the main thread whether the
 * device option may be used, falling back to the only-purple label without READ_CONTACTS. It then
 * converts the label to its number on the io scheduler and saves it.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.purplevrs.R

class ContactsListSettingUseCase(
        val appContext: Context,
        val settingsRepository: ISettingsRepository
) {
    fun getValue() : Single<String> {
        return settingsRepository.getContactSourceType().map {
            // Any stored value other than 0 or 1 makes the Single fail with IllegalStateException.
            when(it) {
                0 ->
                    appContext.getString(R.string.contact_source_option_only_purple)
                1 ->
                    appContext.getString(R.string.contact_source_option_with_device)
                else ->
                    throw IllegalStateException("Can't map contact source setting: $it")
            }
        }
    }
    fun setValue(option: String) : Completable {
        return Single.just(option)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Choosing the device option without READ_CONTACTS therefore saves 0 rather than
                // 1, and the caller is not told of the substitution.
                if (it == appContext.getString(R.string.contact_source_option_with_device) &&
                    ContextCompat.checkSelfPermission(appContext,
                        Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Return back to "Only Purple" option
                    Single.just(appContext.getString(R.string.contact_source_option_only_purple))
                } else {
                    Single.just(it)
                }
            }
            .observeOn(Schedulers.io())
            .map {
                // A label that matches neither option ends the Completable with
                // IllegalStateException before anything is saved.
                when(it) {
                    appContext.getString(R.string.contact_source_option_only_purple) ->
                        0
                    appContext.getString(R.string.contact_source_option_with_device) ->
                        1
                    else ->
                        throw IllegalStateException("Can't map contact source setting: $it")
                }
            }
            .flatMapCompletable { settingsRepository.setContactSourceType(it) }
    }
}
