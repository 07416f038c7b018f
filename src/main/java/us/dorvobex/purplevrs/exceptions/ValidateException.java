/*
 * Checked exception carrying only a message given by the caller.
 */
package us.dorvobex.purplevrs.exceptions;

public class ValidateException extends Exception {
    public ValidateException(String message){
        super(message);
    }
}
