/*
 * Provides Kotlin shortcuts for ViewModel lookup and a predicate test. The getViewModel overloads
 * fetch a ViewModel for an activity or fragment through a factory. navGraphViewModels returns a
 * Lazy whose ViewModel is stored in a navigation graph's back-stack entry, so it lives as long as
 * that entry.
 */
package us.dorvobex.purplevrs.utils

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import kotlin.Lazy

inline fun <reified T: ViewModel> FragmentActivity.getViewModel(factory: ViewModelProvider.Factory): T {
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

inline fun <reified T: ViewModel> Fragment.getViewModel(factory: ViewModelProvider.Factory?): T {
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

// True when the first element matching the predicate is not null
inline fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean {
    // A match that is itself null counts as absent; for example, listOf(null) with { it == null }
    // returns false.
    return this.firstOrNull(predicate) != null
}

@MainThread
inline fun <reified VM : ViewModel> navGraphViewModels(
    @IdRes navGraphId: Int,
    noinline navController: () -> NavController,
    @MainThread noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The entry is looked up only on first access, so navGraphId must be on the controller's back
    // stack by then.
    val backStackEntry by lazy {
        navController().getBackStackEntry(navGraphId)
    }
    val storeProducer: () -> ViewModelStore = {
        backStackEntry.viewModelStore
    }
    // The factory is also produced lazily; with no factoryProducer, the back-stack entry's default
    // factory is used.
    return ViewModelLazy(
        VM::class, storeProducer,
        { factoryProducer?.invoke() ?: backStackEntry.defaultViewModelProviderFactory }
    )
}
