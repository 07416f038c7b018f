/*
 * Declares a Dagger qualifier, letting two bindings of the same type coexist when one is marked
 * with it.
 */
package di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerQualifier
