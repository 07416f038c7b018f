package us.dorvobex.purplevrs.ciccerone.command;

import ru.terrakok.cicerone.commands.Command;

import us.dorvobex.purplevrs.ui.ResultView;

/**
 * Opens the screen of screenKey for a result: the navigator starts it through resultView, which
 * later gets the outcome in onActivityResult under navigateCode.
 */
public class NavigateWithResult implements Command {
    /**
     * The command keeps resultView referenced for as long as it waits in the buffer.
     */
    private final ResultView resultView;
    private final String screenKey;
    private final int navigateCode;
    /**
     * May be null; ResultRouter's three-argument form passes null.
     */
    private final Object transitionData;

    public NavigateWithResult(ResultView resultView, String screenKey, int navigateCode, Object transitionData) {
        this.resultView = resultView;
        this.screenKey = screenKey;
        this.navigateCode = navigateCode;
        this.transitionData = transitionData;
    }

    public ResultView getResultView() {
        return resultView;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public int getNavigateCode() {
        return navigateCode;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
