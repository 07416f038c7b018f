/*
 * Checked exception carrying only a message given by the caller.
 */
package us.dorvobex.purplevrs.exceptions;

public class NoNumbersForMigrationException extends Exception {
    public NoNumbersForMigrationException(String message){
        super(message);
    }
}
