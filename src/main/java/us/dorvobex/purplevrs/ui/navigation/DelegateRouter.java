/*
 * Sends each navigation request to an optional delegate first. The inherited router handles the
 * request only when no delegate is set or the delegate returns false. The delegate is one mutable
 * field set through setDelegate, and setting it to null restores plain router behavior for every
 * call. Result navigation does not fall back to the superclass method: it builds a
 * NavigateWithResult command and passes it to executeCommand.
 */
package us.dorvobex.purplevrs.ui.navigation;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;
import us.dorvobex.purplevrs.ui.ResultView;

public class DelegateRouter extends ResultRouter {
    /**
     * Null means no delegate is consulted, so every request goes straight to the inherited
     * behavior.
     */
    IRouterDelegate routerDelegate;

    /**
     * Each method returns true to claim the request, which stops the router from acting on it;
     * returning false lets the router carry it out as usual.
     */
    public interface IRouterDelegate {
        boolean navigateTo(String screenName, Object data);

        boolean replaceScreen(String screenName, Object data);

        boolean newRootScreen(String screenName, Object data);

        boolean backTo(String screenName);

        boolean navigateWithResult(String screenName, ResultView view, int requestCode, Object data);

        boolean exit();
    }

    @Override
    public void navigateTo(String screenName, Object data) {
        if (getRouterDelegate() != null && getRouterDelegate().navigateTo(screenName, data)) {
            return;
        }
        super.navigateTo(screenName, data);
    }

    @Override
    public void replaceScreen(String screenName, Object data) {
        if (getRouterDelegate() != null && getRouterDelegate().replaceScreen(screenName, data)) {
            return;
        }
        super.replaceScreen(screenName, data);
    }

    @Override
    public void newRootScreen(String screenName,  Object data) {
        if (getRouterDelegate() != null && getRouterDelegate().newRootScreen(screenName, data)) {
            return;
        }
        super.newRootScreen(screenName, data);
    }

    @Override
    public void backTo(String screenName) {
        if (getRouterDelegate() != null && getRouterDelegate().backTo(screenName)) {
            return;
        }
        super.backTo(screenName);
    }

    @Override
    public void navigateWithResult(String screenName, ResultView resultView, int requestCode) {
        // The three-argument form offers the delegate the four-argument call with null data, so a
        // delegate only has to handle one navigateWithResult signature.
        if (getRouterDelegate() != null && getRouterDelegate().navigateWithResult(screenName, resultView, requestCode, null)) {
            return;
        }
        // The command takes the result view before the screen name, the reverse of this method's
        // parameter order.
        executeCommand(new NavigateWithResult(resultView, screenName, requestCode, null));
    }

    @Override
    public void navigateWithResult(String screenName, ResultView resultView, int requestCode, Object data) {
        if (getRouterDelegate() != null && getRouterDelegate().navigateWithResult(screenName, resultView, requestCode, data)) {
            return;
        }
        executeCommand(new NavigateWithResult(resultView, screenName, requestCode, data));
    }

    @Override
    public void exit() {
        if (getRouterDelegate() != null && getRouterDelegate().exit()) {
            return;
        }
        super.exit();
    }




    public IRouterDelegate getRouterDelegate() {
        return routerDelegate;
    }

    public void setDelegate(IRouterDelegate routerDelegate) {
        this.routerDelegate = routerDelegate;
    }
}
