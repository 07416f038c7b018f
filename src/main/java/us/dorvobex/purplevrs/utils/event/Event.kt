package us.dorvobex.purplevrs.utils.event

/**
 * Wraps a value posted through LiveData so that it is handled once: after the first
 * [getContentIfNotHandled] the same event gives null.
 */
open class Event<out T>(private val content: T) {

    /**
     * Not synchronized, so one event should be handled on a single thread.
     */
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
