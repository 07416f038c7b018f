/*
 * Combines a feature-flag lookup keyed by the user's username with the send-portrait setting. Both
 * lookups take their first emission on the io scheduler and are joined by Single.zip. The setting
 * turns an error or an empty stream into false, whereas an error or empty stream from the feature
 * lookup fails the whole Single. A failed Result still queries the feature, with a null username.
 */
package us.dorvobex.purplevrs.ui.call

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase

internal class CallViewModelSendsPortraitVideo(
    private val viewModel: CallViewModel
) : kotlin.jvm.functions.Function1<Result<UserEntity>, SingleSource<out Boolean>> {
    /**
     * True only when both the "portraitLayout" feature and the send-portrait setting are true.
     */
    override fun invoke(user: Result<UserEntity>): SingleSource<Boolean> = Single.zip(
        viewModel.featureConfigUseCase.execute(
            FeatureConfigUseCase.Params(
                "portraitLayout",
                user.getOrNull()?.username
            )
        ).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()),

        viewModel.getSendPortraitVideoUseCase.execute()
            .firstOrError()
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()),

        { featureAvailable, portraitSend -> featureAvailable && portraitSend }
    )
}
