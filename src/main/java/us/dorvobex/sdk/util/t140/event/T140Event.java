package us.dorvobex.sdk.util.t140.event;

import java.util.EventObject;

public class T140Event extends EventObject {

    public enum EventType {
        TEXT,           // Straight text in one or more characters
        BACK,           // Backspace (Erase the character before the cursor) U+0008
        NEWLINE,        // Line feed (return the cursor to the left edge and move down) U+2028
        ALERT,          // Bell (cause an alert, ringing, sound) U+0007
        GRAPHIC,        // Graphic character U+009B (0x4D m each parameter)
        APPEXT,         // Application extension indication U+0098-U+009C
        SYNC,           // Byte Order Mark U+FEFF
        ESCAPE,         // Other escape sequence U+001B
        MISSING_PACKET, // Missing packet marker U+FFFD
    }

    private EventType event;
    public EventType getEvent() { return event; }
    private String text;
    public String getText() { return text; }

    public T140Event(Object source, EventType event) {
        this(source, event, null);
    }

    public T140Event(Object source, EventType event, String value) {
        super(source);
        this.event = event;
        this.text = value;
    }

    public String produceEncoded() {
        StringBuffer buffer = new StringBuffer();
        switch( event ) {
            case TEXT: // All values added
                if( text != null && text.length() > 0 )
                    buffer.append(text);
                break;
            case ALERT: // Only add the bell character
                buffer.append('\u0007');
                break;
            case BACK: // Only the backspace.
                buffer.append('\u0008');
                break;
            case NEWLINE: // Only add the newline (line separator)
                buffer.append('\u2028');
                break;
            case SYNC: // Byte order mark
                buffer.append('\uFEFF');
                break;
            case GRAPHIC:
                if( text != null && text.length() > 0 ) { // Skip empty params.
                    buffer.append('\u009B');
                    buffer.append(text);
                    buffer.append('m');
                }
                break;
            case APPEXT:
                if( text != null && text.length() > 0 ) {
                    buffer.append('\u0098');
                    buffer.append(text);
                    buffer.append('\u009C');
                }
                break;
            case ESCAPE:
                if( text != null && text.length() > 0 ) {
                    buffer.append('\u001B');
                    buffer.append(text);
                }
                break;
            case MISSING_PACKET: // Missing packet replacement character
                buffer.append('\uFFFD');
                break;
        }
        // If there is text in the buffer convert to string otherwise return null.
        if( buffer.length() > 0 )
            return buffer.toString();
        return null;
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("T140Event(").append(event.toString());
        switch( event ) {
            default:
            case BACK: // All of these have no parameter
            case NEWLINE:
            case ALERT:
            case SYNC:
            case MISSING_PACKET:
                break;

            case TEXT: // text is human readable a' la "txt"
                if( text != null && text.length() > 0 )
                    buffer.append(", '").append(text).append("'");
                break;

            case GRAPHIC: // Text is hex code string, space separated
            case APPEXT:
            case ESCAPE:
                if( text != null && text.length() > 0 ) {
                    buffer.append(", ");
                    for( int i = 0 ; i < text.length() ; i++ ) {
                        buffer.append(Integer.toHexString((int)(text.charAt(i))));
                        if( i < text.length() - 1 ) buffer.append(" ");
                    }
                }
                break;
        }
        buffer.append(")");
        return buffer.toString();
    }

}
