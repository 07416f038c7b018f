/*
 * Base for use cases that return a Completable; execute simply delegates to the subclass's create.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable

abstract class CompletableUseCase<in Input> {
    protected abstract fun create(input: Input): Completable
    fun execute(input: Input): Completable = create(input)
}
