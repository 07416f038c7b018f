package us.dorvobex.purplevrs.utils.event

import androidx.lifecycle.Observer

/**
 * Observer of LiveData<Event<T>> that passes each event's content to [handler] only if no one has
 * handled that event yet, so a re-attached observer is not given the old event again.
 */
class EventObserver<T>(private val handler: EventHandler<T>) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        // Events whose content is null are never passed to the handler.
        value.getContentIfNotHandled()?.let { handler.onEventUnHandled(it) }
    }
}
