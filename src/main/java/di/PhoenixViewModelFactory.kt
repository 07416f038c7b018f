/*
 * Creates ViewModels for ViewModelProvider from a Dagger map of class to Provider, and each
 * create() call returns whatever the matching provider yields.
 */
package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class PhoenixViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>,
                @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Example: when a base class is requested and only a subclass key is registered, that
     * subclass's provider is used. With several matches, map iteration order decides which one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match first, otherwise the first registered subclass of the requested type
        val creator: Provider<out ViewModel>? = creators[modelClass] ?: creators.entries
                .firstOrNull { entry -> modelClass.isAssignableFrom(entry.key) }?.value

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Wraps provider failures in an unchecked exception.
            throw RuntimeException(e)
        }
    }
}
