/*
 * Per-tab navigation container: each instance is created with a container name, shows its tab's
 * first screen in R.id.ftc_container, and navigates inside it with a BaseNavigator over the child
 * fragment manager. On tablets it builds a CustomRouter that forwards navigation calls to the
 * parent fragment's router, so the parent must implement RouterProvider. The link to the parent is
 * set in onResume and cleared in onPause, so forwarded calls made while paused are dropped.
 * Leaving the bottom of the local stack is passed to the parent's router as well.
 */
package us.dorvobex.purplevrs.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import ru.terrakok.cicerone.Navigator;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.ResultView;

public class TabContainerFragment extends BasePanelContainerFragment implements RouterProvider, BackButtonListener {
    /**
     * The container name is stored under the tcf_extra_name argument.
     */
    public static TabContainerFragment getNewInstance(String extra) {
        TabContainerFragment fragment = new TabContainerFragment();
        Bundle args = new Bundle();
        args.putString("tcf_extra_name", extra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so Dagger-filled fields such as ciceroneHolder are
        // set before base-class code runs; onCreate repeats the same call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only when the container holds no fragment; after a restore the old screen is
        // already there and replacing it would drop it. For example, a container named
        // Screen.CONTACTS opens CONTACTS_TAB_CONTENT, while a name matching no case leaves the
        // container empty.
        if (getChildFragmentManager().findFragmentById(R.id.ftc_container) == null) {
            switch (getContainerName()) {
                case Screen.DIAL_PAD:
                    getRouter().replaceScreen(Screen.DIAL_PAD_TAB_CONTENT);
                    break;
                case Screen.CALL_HISTORY:
                    getRouter().replaceScreen(Screen.CALL_HISTORY_TAB_CONTENT);
                    break;
                case Screen.CONTACTS:
                    getRouter().replaceScreen(Screen.CONTACTS_TAB_CONTENT);
                    break;
                case Screen.PURPLE_MAIL:
                    getRouter().replaceScreen(Screen.PURPLE_MAIL_TAB_CONTENT);
                    break;
                case Screen.POP_LIGHTS:
                    getRouter().replaceScreen(Screen.POP_LIGHTS_TAB_CONTENT);
                    break;
                case Screen.SETTINGS:
                    getRouter().replaceScreen(Screen.SETTINGS_TAB_CONTENT);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the parent fragment does not implement
        // RouterProvider.
        if (getRouter() instanceof CustomRouter) {
            ((CustomRouter) getRouter()).setRouterProvider(((RouterProvider) getParentFragment()));
        }
    }

    @Override
    public void onPause() {
        // Unlinking before super.onPause means CustomRouter's null checks drop any navigation call
        // made while paused.
        if (getRouter() instanceof CustomRouter) {
            ((CustomRouter) getRouter()).setRouterProvider(null);
        }
        super.onPause();
    }

    @Override
    protected Navigator createNavigator() {
        return new BaseNavigator(getActivity(), getChildFragmentManager()) {
            // Leaving this container's last screen is handed to the parent's router, so the parent
            // decides what back from the root does.
            @Override
            protected void exit() {
                ((RouterProvider) getParentFragment()).getRouter().exit();
            }

            @Override
            public int getContainerId() {
                return R.id.ftc_container;
            }
        };
    }

    @Override
    protected ResultRouter createRouter() {
        // Returns a forwarding CustomRouter only when R.bool.isTablet is true, and null on phones.
        return getContext().getResources().getBoolean(R.bool.isTablet) ? new CustomRouter() : null;
    }

    /**
     * Inner class that overrides navigateTo, newRootScreen, backTo, exit and navigateWithResult to
     * forward to routerProvider's router, each doing nothing when routerProvider is null. Methods
     * it does not override, such as replaceScreen used in onViewCreated, keep their inherited
     * behaviour.
     */
    public class CustomRouter extends ResultRouter {
        /**
         * Null while the owning fragment is paused.
         */
        RouterProvider routerProvider;

        public CustomRouter() {
        }

        @Override
        public void navigateTo(String screenKey, @Nullable Object data) {
            if (getRouterProvider() != null) {
                getRouterProvider().getRouter().navigateTo(screenKey, data);
            }
        }

        @Override
        public void newRootScreen(String screenKey, Object data) {
            if (getRouterProvider() != null) {
                getRouterProvider().getRouter().newRootScreen(screenKey, data);
            }
        }

        @Override
        public void backTo(String screenKey) {
            if (getRouterProvider() != null) {
                getRouterProvider().getRouter().backTo(screenKey);
            }
        }

        @Override
        public void exit() {
            if (getRouterProvider() != null) {
                getRouterProvider().getRouter().exit();
            }
        }

        @Override
        public void navigateWithResult(String screenKey, ResultView fragment, int requestCode) {
            if (getRouterProvider() != null) {
                getRouterProvider().getRouter().navigateWithResult(screenKey, fragment, requestCode);
            }
        }

        public RouterProvider getRouterProvider() {
            return routerProvider;
        }

        public void setRouterProvider(RouterProvider routerProvider) {
            this.routerProvider = routerProvider;
        }
    }
}
