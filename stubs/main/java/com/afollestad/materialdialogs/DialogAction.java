/*
 * Stand-in for com.afollestad.materialdialogs.DialogAction of material-dialogs 0.9.x, whose
 * support-library dependencies are not served here. Names the button a callback was fired for.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
