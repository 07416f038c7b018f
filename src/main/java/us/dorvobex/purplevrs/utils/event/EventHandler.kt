package us.dorvobex.purplevrs.utils.event

/**
 * Receives the content of an [Event] the first time it is observed.
 */
fun interface EventHandler<T> {
    /**
     * A fun interface, so a lambda can be passed to EventObserver.
     */
    fun onEventUnHandled(data: T)
}
