package us.dorvobex.purplevrs.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.robolectric.Shadows.shadowOf

/**
 * Test helpers: view models are taken from the app's own Dagger graph, through the injector the
 * app gives a screen, and the main looper is run while the io threads of the Rx chains finish.
 */
object AppViewModels {

    /** Injects [screen] the way the app does and builds [T] with the factory it received. */
    inline fun <reified T : ViewModel> of(screen: Fragment, factory: (Fragment) -> ViewModelProvider.Factory): T {
        PhoenixApp.getInstance().androidInjector().inject(screen)
        return ViewModelProvider(ViewModelStore(), factory(screen))[T::class.java]
    }

    /** Runs the main looper until [check] returns a value, or fails after [timeoutMs]. */
    fun <T : Any> await(timeoutMs: Long = 15_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Every value [data] emits from now on, in order. */
    fun <T> record(data: LiveData<T>): MutableList<T> {
        val values = mutableListOf<T>()
        data.observeForever { values.add(it) }
        return values
    }
}
