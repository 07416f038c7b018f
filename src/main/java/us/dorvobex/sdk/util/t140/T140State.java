/*
 * Turns a stream of text characters into events for registered listeners: one per plain or control
 * character, and one per complete application, graphic or escape sequence. mReadState and
 * mAppendText persist between processEvents calls, so a sequence split across two strings is
 * finished by the next call, and reset discards any half-read sequence. processEvents and reset
 * are synchronized and never interleave, while listener registration works on its own
 * copy-on-write set without taking that lock.
 */
package us.dorvobex.sdk.util.t140;

import java.util.concurrent.CopyOnWriteArraySet;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.util.t140.event.T140Event;
import us.dorvobex.sdk.util.t140.event.T140Listener;

public class T140State {
    public static final int tTrace = Debug.registerTraceModule("T140-State");
    /**
     * Copy-on-write iteration lets dispatch run while other threads register or unregister; a
     * listener registered twice is kept once.
     */
    private final CopyOnWriteArraySet<T140Listener> mT140Listeners;

    private ReadState mReadState;

    /**
     * Body of the sequence being read, without its start and end markers; null whenever the state
     * is READ_TEXT.
     */
    private StringBuffer mAppendText = null;

    private enum ReadState {
        READ_TEXT,
        READ_APP_SPECIFIC,
        READ_GRAPHIC,
        READ_ESCAPE
    }

    public T140State() {
        mT140Listeners = new CopyOnWriteArraySet<>();
        mReadState = ReadState.READ_TEXT;
    }

    public void registerListener(T140Listener listener) {
        if (listener == null) {
            return;
        }
        mT140Listeners.add(listener);
    }

    public void unregisterListener(T140Listener listener) {
        mT140Listeners.remove(listener);
    }

    public synchronized void reset() {
        // Essentially we discard everything we had, whether it was finished or not.
        mReadState = ReadState.READ_TEXT;
        mAppendText = null;
    }

    public synchronized void processEvents(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (mReadState) {
                case READ_TEXT:
                    switch(c) {
                        case T140Constants.APP_START:
                            mReadState = ReadState.READ_APP_SPECIFIC;
                            mAppendText = new StringBuffer();
                            break;
                        case T140Constants.GRAPHIC_START:
                            mReadState = ReadState.READ_GRAPHIC;
                            mAppendText = new StringBuffer();
                            break;
                        case T140Constants.ESCAPE:
                            mReadState = ReadState.READ_ESCAPE;
                            mAppendText = new StringBuffer();
                            break;
                        case T140Constants.NEWLINE:
                            // Intentional fall-through.
                        case T140Constants.CR_LF:
                            dispatchEvent(new T140Event(this, T140Event.EventType.NEWLINE));
                            break;
                        case T140Constants.ALERT:
                            dispatchEvent(new T140Event(this, T140Event.EventType.ALERT));
                            break;
                        case T140Constants.BACK:
                            dispatchEvent(new T140Event(this, T140Event.EventType.BACK));
                            break;
                        case T140Constants.BYTE_ORDER_MARKER:
                            dispatchEvent(new T140Event(this, T140Event.EventType.SYNC));
                            break;
                        // Any other character, including APP_END or 'm' met outside a sequence,
                        // goes out as a one-character TEXT event.
                        default:
                            dispatchEvent(new T140Event(this, T140Event.EventType.TEXT, "" + c));
                    }
                    break;
                // The body ends at APP_END or once it grows past MAX_APPEXT_LEN: 256 characters
                // without APP_END are emitted as one APPEXT event, and the characters after them
                // are read as plain text again.
                case READ_APP_SPECIFIC:
                    if (c != T140Constants.APP_END) {
                        mAppendText.append(c);
                    }
                    if ((mAppendText.length() > T140Constants.MAX_APPEXT_LEN) || (c == T140Constants.APP_END)) {
                        String s = mAppendText.toString();
                        dispatchEvent(new T140Event(this, T140Event.EventType.APPEXT, s));
                        mAppendText = null;
                        mReadState = ReadState.READ_TEXT;
                    }
                    break;
                // GRAPHIC_START followed by "31;1m" emits GRAPHIC with "31;1"; six characters
                // without 'm' force the event out after the sixth.
                case READ_GRAPHIC:
                    if (c != T140Constants.GRAPHIC_END) {
                        mAppendText.append(c);
                    }
                    if ((mAppendText.length() > T140Constants.MAX_GRAPHIC_LEN) || (c == T140Constants.GRAPHIC_END)) {
                        String s = mAppendText.toString();
                        dispatchEvent(new T140Event(this, T140Event.EventType.GRAPHIC, s));
                        mAppendText = null;
                        mReadState = ReadState.READ_TEXT;
                    }
                    break;
                // An escape consumes exactly one following character, so ESCAPE then 'x' gives an
                // ESCAPE event carrying "x".
                case READ_ESCAPE:
                    mAppendText.append(c);
                    String s = mAppendText.toString();
                    // For the moment, just pass along what has been built up.
                    dispatchEvent(new T140Event(this, T140Event.EventType.ESCAPE, s));
                    mAppendText = null;
                    mReadState = ReadState.READ_TEXT;
                    break;
                default:
                    Debug.trace(tTrace, Debug.Level.ERROR, "Unknown mReadState: " + mReadState);
                    mReadState = ReadState.READ_TEXT;
            }
        }
    }

    /**
     * Runs on the caller's thread while processEvents holds the lock; an exception from one
     * listener is printed and the remaining listeners still receive the event.
     */
    private void dispatchEvent(T140Event event) {
        Debug.trace(tTrace, Debug.Level.VERBOSE, event.toString());
        for (T140Listener listener : mT140Listeners) {
            if (listener != null) {
                try {
                    listener.onT140Event(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
