/*
 * Holds one chat message: id, text, start and end times, and flags for incoming, finished and
 * read. All are fixed by the constructor because there are no setters. toString returns the text,
 * so the item can be shown directly where a string is expected.
 */
package us.dorvobex.purplevrs.model;

public class ChatMessageItem {

    private long mId;
    private String mMessage;
    private long mStartTime;
    private long mEndTime;
    private boolean isIncomingMessage;
    private boolean isFinished;
    private boolean isRead;

    /**
     * Values are stored as given. Nothing checks that endTime is not before startTime or that
     * message is non-null.
     */
    public ChatMessageItem(long id, String message, long startTime, long endTime, boolean isIncomingMessage, boolean isFinished, boolean isRead) {
        this.mId = id;
        this.mMessage = message;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.isIncomingMessage = isIncomingMessage;
        this.isFinished = isFinished;
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        // With null text this falls back to Object's class-name-and-hash form instead of returning
        // "null".
        return mMessage == null ? super.toString() : mMessage;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isIncomingMessage() {
        return isIncomingMessage;
    }

    public boolean isRead() {
        return isRead;
    }

}
