/*
 * Checked exception with no message and no fields of its own.
 */
package us.dorvobex.purplevrs.exceptions;

public class LocationDetectException extends Exception {
}
