/*
 * Turns a chosen avatar option into a Single that emits that same option once its prerequisite is
 * done. Photo options first need storage permissions, DeleteAvatar first needs the avatar reset,
 * and any other option is emitted at once.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import io.reactivex.SingleSource

internal class AddAccountViewModelOnAvatarOptionSelected1(
    private val activity: FragmentActivity,
    private val viewModel: AddAccountViewModel
) :
    (AddAccountViewModel.AvatarOption) -> SingleSource<out AddAccountViewModel.AvatarOption> {
    override fun invoke(avatarOption: AddAccountViewModel.AvatarOption): SingleSource<out AddAccountViewModel.AvatarOption> {
        return when (avatarOption) {
            AddAccountViewModel.AvatarOption.ChoosePhoto, AddAccountViewModel.AvatarOption.TakePhoto -> {
                // RxPermissions emits true only when every requested permission is granted. The
                // filter drops false, so if no true value arrives before the stream ends,
                // firstOrError fails with NoSuchElementException instead of emitting the option.
                RxPermissions(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .filter(onAvatarOptionSelected11)
                    .map { avatarOption }
                    .firstOrError()
            }
            AddAccountViewModel.AvatarOption.DeleteAvatar -> {
                // The option is emitted only after the reset Completable completes; if the reset
                // fails, its error propagates instead.
                viewModel.resetAvatar()
                    .toSingleDefault(avatarOption)
            }
            else -> Single.just(avatarOption)
        }
    }
}
