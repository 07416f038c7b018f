package us.dorvobex.purplevrs.ui.common;

import ru.terrakok.cicerone.commands.Command;

/**
 * Puts the screen of screenKey in the container without touching the back stack.
 */
public class ReplaceWithoutPopupstack implements Command {
    /**
     * Final fields: the command only carries these values and nothing here checks them, so a null
     * key is kept as is.
     */
    private final String screenKey;
    private final Object transitionData;

    public ReplaceWithoutPopupstack(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
