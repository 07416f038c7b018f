/*
 * Annotation that makes a binding method a map entry keyed by the given ViewModel class, which the
 * map holds as a Class<out ViewModel>, and it may be placed only on functions.
 */
package us.dorvobex.purplevrs.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
