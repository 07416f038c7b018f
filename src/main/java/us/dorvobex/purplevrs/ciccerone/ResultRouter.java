package us.dorvobex.purplevrs.ciccerone;

import ru.terrakok.cicerone.Router;

import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;
import us.dorvobex.purplevrs.ui.ResultView;

/**
 * Router of the app's Cicerone containers. Besides the usual commands it opens screens for a
 * result: the result goes back to the given ResultView with the request code.
 */
public class ResultRouter extends Router {

    /**
     * The same as the four-argument form with null transition data.
     */
    public void navigateWithResult(String screenKey, ResultView resultView, int requestCode) {
        navigateWithResult(screenKey, resultView, requestCode, null);
    }

    public void navigateWithResult(String screenKey, ResultView resultView, int requestCode, Object data) {
        // Cicerone buffers the command until a navigator is attached. That navigator has to handle
        // NavigateWithResult.
        executeCommand(new NavigateWithResult(resultView, screenKey, requestCode, data));
    }
}
