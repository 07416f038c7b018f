package us.dorvobex.sdk.util.t140.event;

/**
 * A listener for T.140 events.
 */
public interface T140Listener {

    /**
     * Something happened in the text stream.
     * @param event The T.140 event
     */
    public void onT140Event(T140Event event);

}
