/*
 * Checked exception carrying only a message given by the caller.
 */
package us.dorvobex.purplevrs.exceptions;

public class AcceptanceException extends Exception {
    public AcceptanceException(String message) {
        super(message);
    }
}
