package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import us.dorvobex.purplevrs.ui.main.MainViewModel;

/**
 * Base of the screens shown inside a tab container. Gives them the activity-wide MainViewModel
 * (toolbar, title, calls), the toolbar's options menu and a back key that the screen may take.
 */
public class BaseTabContentFragment extends Fragment implements BackButtonListener {

    /**
     * Public and field-injected; subclasses inject before super.onCreate, since onCreate reads it
     * at once.
     */
    @Inject
    public ViewModelProvider.Factory factory;

    protected MainViewModel mainViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is never called for the toolbar.
        setHasOptionsMenu(true);
        // Subclasses inject before calling here, so the factory is set; the view model is the one
        // MainFragment holds, scoped to the activity.
        mainViewModel = new ViewModelProvider(requireActivity(), factory).get(MainViewModel.class);
    }

    /**
     * As a tab screen resumes the hub's toolbar shows; screens with their own title hide it after.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a screen that hides the toolbar must do it again after this
        // call.
        mainViewModel.showToolbar();
    }

    public ViewModelProvider.Factory getFactory() {
        return factory;
    }

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    /**
     * Not handled by default: the host decides what back does.
     */
    @Override
    public boolean onBackPressed() {
        // Returning false lets the host run its own back handling.
        return false;
    }
}
