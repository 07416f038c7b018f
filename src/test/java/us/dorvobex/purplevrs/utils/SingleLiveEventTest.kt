package us.dorvobex.purplevrs.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The view models' one-shot actions: a value set once reaches the screen once, and a screen that
 * starts observing again (a new view after rotation) is not given the old action a second time.
 */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    /**
     * A lifecycle owner whose state the test sets directly, playing the part of one view.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun actionIsDeliveredOnceAndNotReplayedToTheNextView() {
        val actions = SingleLiveEvent<String>()
        val firstView = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seenByFirstView = mutableListOf<String>()
        actions.observe(firstView) { seenByFirstView.add(it) }

        actions.value = "ShowProgress"

        assertEquals(listOf("ShowProgress"), seenByFirstView)

        // Rotation: the old view goes away and a new one observes the same view model.
        firstView.registry.currentState = Lifecycle.State.DESTROYED
        val secondView = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seenBySecondView = mutableListOf<String>()
        actions.observe(secondView) { seenBySecondView.add(it) }

        // A plain LiveData gives its last value to every new observer; an action already handled
        // must not be given again.
        assertEquals(emptyList<String>(), seenBySecondView)

        actions.value = "HideProgress"

        assertEquals(listOf("HideProgress"), seenBySecondView)
        assertEquals(listOf("ShowProgress"), seenByFirstView)
    }

    @Test
    fun actionSetWhileTheViewIsStoppedArrivesOnceWhenItStartsAgain() {
        val actions = SingleLiveEvent<String>()
        // CREATED is not an active state for LiveData, so a value set now waits for the view to
        // start.
        val view = Screen().apply { registry.currentState = Lifecycle.State.CREATED }
        val seen = mutableListOf<String>()
        actions.observe(view) { seen.add(it) }

        actions.value = "ShowSnackbar"
        assertEquals(emptyList<String>(), seen)

        view.registry.currentState = Lifecycle.State.STARTED
        // Stopping and starting again must not deliver the same action a second time.
        view.registry.currentState = Lifecycle.State.CREATED
        view.registry.currentState = Lifecycle.State.STARTED

        assertEquals(listOf("ShowSnackbar"), seen)
    }
}
