/*
 * Lets screens show or hide the host toolbar, toggle its up button and set its title.
 */
package us.dorvobex.purplevrs.ui.common;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

public interface IToolbarController {
    void setUpButton(boolean enabled);
    void hideToolbar();
    void showToolbar();
    void setTitle(String title);
    void setTitle(@StringRes int titleRes);
    Toolbar getToolbar();
}
