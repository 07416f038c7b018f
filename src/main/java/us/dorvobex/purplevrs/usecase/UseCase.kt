/*
 * Base for use cases that return an Observable: execute passes its input straight to the
 * subclass's create.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Observable

abstract class UseCase<Input, Output> {

    fun execute(input: Input): Observable<Output> = create(input)

    protected abstract fun create(input: Input): Observable<Output>
}
