/*
 * Checked exception that carries the user id it concerns and puts that id in its message.
 */
package us.dorvobex.purplevrs.exceptions;

public class SelfCertificateNeededException extends Exception {

    private long mUserId;

    public SelfCertificateNeededException(long userId)
    {
        // The long is formatted in decimal, so userId 42 gives the message ending in "userId: 42".
        super(String.format("Self certificate is needed for userId: %s", userId));
        mUserId = userId;
    }

    public long getUserId() {
        return mUserId;
    }
}
