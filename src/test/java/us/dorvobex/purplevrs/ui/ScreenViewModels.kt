package us.dorvobex.purplevrs.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.stubs.start.AppStart

/**
 * Test helpers for the VRI, PopLight and number lookup screens: a screen's view model is taken
 * from the app's own Dagger graph through the injector the app gives that screen, and the main
 * looper is run while the Rx chains finish on their io threads.
 */
object ScreenViewModels {

    /** The backend stand-in's seed user with a PopLight bulb. */
    const val SEED_NUMBER = "5550101001"
    private const val SEED_PASSWORD = "Sunrise#2024"

    /** Injects [screen] the way the app does and builds [T] with the factory it received. */
    inline fun <reified T : ViewModel> of(screen: Fragment, factory: (Fragment) -> ViewModelProvider.Factory): T {
        // Injection comes first so the factory field exists when factory(screen) reads it.
        PhoenixApp.getInstance().androidInjector().inject(screen)
        // A fresh ViewModelStore makes every call build a new view model; none is shared with the
        // app's own screens.
        return ViewModelProvider(ViewModelStore(), factory(screen))[T::class.java]
    }

    /** Runs the main looper until [check] gives a value, or fails after [timeoutMs]. */
    fun <T : Any> await(timeoutMs: Long = 30_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling the main looper delivers posted LiveData values and results the Rx chains
            // hand to the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            // Services asked for while idling are started on each round.
            AppStart.startRequestedServices()
            check()?.let { return it }
            // The time check follows check(), so a condition already met passes even past the
            // timeout; polls run every 10 ms.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Every value [data] emits from now on, in order. */
    fun <T> record(data: LiveData<T>): MutableList<T> {
        val values = mutableListOf<T>()
        // The observer is never removed; a LiveData already holding a value delivers it at once,
        // so it may head the list.
        data.observeForever { values.add(it) }
        return values
    }

    /** Signs the seed user in through the login screen's view model, as a user does. */
    fun signIn(): UserEntity {
        // The install and process start run before any screen is injected.
        AppStart.installGranted()
        AppStart.processStarted()
        val login = of<LoginViewModel>(LoginFragment()) { (it as LoginFragment).viewModelFactory }
        val navigation = record(login.navigation)
        login.signIn(SEED_NUMBER, SEED_PASSWORD, true)
        // The first navigation value marks the sign-in as done.
        await { navigation.firstOrNull() }
        return PhoenixApp.getInstance().appComponent.provideUserRepository().getCurrentUser()
            .subscribeOn(Schedulers.io()).blockingGet()
    }
}
