package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

/**
 * Base for parameterless actions; execute returns the Completable that create builds.
 */
abstract class ActionUseCase {
    protected abstract fun create(): Completable

    fun execute(): Completable {
        return create()
    }
}
