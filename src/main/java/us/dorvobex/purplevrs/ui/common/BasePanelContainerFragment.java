package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.databinding.FragmentTabContainerBinding;

/**
 * Container with its own Cicerone (kept in the holder under the "tcf_extra_name" argument), its
 * own navigator over the child fragment manager and the ftc_container view.
 */
public class BasePanelContainerFragment extends Fragment implements BackButtonListener {

    @Inject
    LocalCiceroneHolder ciceroneHolder;

    private Navigator navigator;

    protected String getContainerName() {
        // Throws if the fragment was created without arguments.
        return getArguments().getString("tcf_extra_name");
    }

    private Cicerone<ResultRouter> getCicerone() {
        // The Cicerone is looked up under the container name on every call, so each panel keeps
        // its own router and buffer.
        return ciceroneHolder.getCicerone(getContainerName(), createRouter());
    }

    /**
     * Asked only when no Cicerone exists yet for this container; null gives a plain ResultRouter.
     */
    protected ResultRouter createRouter() {
        return null;
    }

    public ResultRouter getRouter() {
        return getCicerone().getRouter();
    }

    protected Navigator createNavigator() {
        return new BaseNavigator(getActivity(), getChildFragmentManager()) {
            @Override
            public int getContainerId() {
                return R.id.ftc_container;
            }
        };
    }

    private Navigator getNavigator() {
        // Built once and reused, so each onResume attaches the same navigator.
        if (navigator == null) {
            navigator = createNavigator();
        }
        return navigator;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout holds ftc_container, where the navigator places screens.
        return FragmentTabContainerBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigator is attached only while resumed, so commands wait in the buffer until then.
        getCicerone().getNavigatorHolder().setNavigator(getNavigator());
    }

    @Override
    public void onPause() {
        // Detached while paused, so no screen change runs until the next onResume.
        getCicerone().getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    /**
     * The screen shown in the container gets the back press first; false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.ftc_container);
        // False when the container is empty or the child does not listen for back.
        return fragment instanceof BackButtonListener && ((BackButtonListener) fragment).onBackPressed();
    }
}
