/*
 * Builds ViewModels for ViewModelProvider from an injected map of Dagger providers keyed by class:
 * it tries the exact key first, then any registered subclass, and otherwise throws
 * IllegalArgumentException.
 */
package us.dorvobex.purplevrs.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PhoenixViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
): ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var creator: Provider<out ViewModel>? = creators[modelClass]

        if (creator == null) {
            // Fallback example: create(ViewModel::class.java) misses the exact lookup, and because
            // every key is a ViewModel subclass, it returns whichever entry the iteration meets
            // first.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }


        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
