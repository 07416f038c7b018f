/*
 * Maps a chosen avatar option to a single that emits that option once its required step finishes:
 * storage permissions for taking or choosing a photo, an avatar reset for deletion, and nothing
 * for any other option.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.Manifest

import androidx.fragment.app.Fragment

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.AvatarOption

internal class AvatarOptionSelection(
    private val fragment: Fragment,
    private val model: AccountDetailsViewModel
) :
    (AvatarOption) -> SingleSource<out AvatarOption> {
    override fun invoke(option: AvatarOption): SingleSource<out AvatarOption> = when (option) {
        AvatarOption.TakePhoto, AvatarOption.ChoosePhoto -> {
            // Only a granted result passes the filter, and firstOrError makes the single fail if
            // the permission stream ends without a grant.
            RxPermissions(fragment)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .filter(AvatarOptionPassThrough)
                .map(AvatarOptionConstant(option))
                .firstOrError()
        }
        AvatarOption.DeleteAvatar -> {
            // The reset runs on the io scheduler, and the option is emitted only after it
            // completes.
            model.resetAvatar()
                .subscribeOn(Schedulers.io())
                .toSingleDefault(option)
        }
        else -> Single.just(option)
    }
}
