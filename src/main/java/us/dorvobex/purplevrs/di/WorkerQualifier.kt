/*
 * Another qualifier, kept at runtime, that tells apart two bindings sharing one type.
 */
package us.dorvobex.purplevrs.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerQualifier
