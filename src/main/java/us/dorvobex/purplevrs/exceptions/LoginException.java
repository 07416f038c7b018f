/*
 * Checked exception carrying only a message given by the caller.
 */
package us.dorvobex.purplevrs.exceptions;

public class LoginException extends Exception {
    public LoginException(String message){
        super(message);
    }
}
