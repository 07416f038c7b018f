package us.dorvobex.purplevrs.ui.chat

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Refuses to start the selection and insertion action modes, so no cut, copy or paste can change
 * text that was already sent character by character.
 */
class PreventActionModeCallback : ActionMode.Callback {
    /**
     * Returning false cancels the mode, so no selection or paste menu appears.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    /**
     * Nothing to clean up, since no mode ever starts.
     */
    override fun onDestroyActionMode(mode: ActionMode) {}
}
