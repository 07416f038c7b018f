/*
 * Tracks whether the whole process is in the foreground by observing ProcessLifecycleOwner and
 * pushing each change into a BehaviorSubject. ON_START publishes Foreground and ON_STOP publishes
 * Background, and new subscribers get the latest value at once.
 */
package us.dorvobex.purplevrs.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import us.dorvobex.core.util.Logger

class AppStateHolder @Inject constructor() {
    enum class State {
        Background,
        Foreground
    }

    /**
     * The subject is seeded with Background, so readers have a value before the first ON_START.
     */
    val state: BehaviorSubject<State> = BehaviorSubject.createDefault(State.Background)

    init {
        Logger.i(TAG, "AppStateHolder constructor")

        // Lifecycle observers must be added on the main thread, so this class has to be
        // constructed there.
        ProcessLifecycleOwner.get().lifecycle.apply {
            addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onEnterForeground() {
                    Logger.i(TAG, "onEnterForeground")
                    state.onNext(State.Foreground)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onEnterBackground() {
                    Logger.i(TAG, "onEnterBackground")
                    state.onNext(State.Background)
                }
            })
        }
    }

    val appState: State get() {
        Logger.i(TAG, "getAppState: ${state.value}")
        // value is null only once the subject has terminated, and then Background is returned.
        return state.value ?: State.Background
    }

    companion object{
        private const val TAG = "AppStateHolder"
    }
}
