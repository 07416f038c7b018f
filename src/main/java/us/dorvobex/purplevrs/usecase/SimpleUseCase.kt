/*
 * Base class for use cases that take no input; execute simply returns whatever create builds.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable

abstract class SimpleUseCase<Output> {

    protected abstract fun create(): Observable<Output>

    fun execute(): Observable<Output> {
        return create()
    }
}
