/*
 * Single-method callback for back presses that returns a boolean.
 */
package us.dorvobex.purplevrs.ui.common;

public interface BackButtonListener {
    boolean onBackPressed();
}
