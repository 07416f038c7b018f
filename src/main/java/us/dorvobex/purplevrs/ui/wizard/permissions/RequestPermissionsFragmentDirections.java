/*
 * Gives the permission screen its one outgoing navigation action by delegating to the main graph's
 * global actionGlobalWhatsNew.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import androidx.navigation.NavDirections;

import us.dorvobex.purplevrs.MainNavGraphDirections;

@SuppressWarnings("unused")
public class RequestPermissionsFragmentDirections {
    private RequestPermissionsFragmentDirections() {
    }

    public static NavDirections actionGlobalWhatsNew() {
        return MainNavGraphDirections.actionGlobalWhatsNew();
    }
}
