/*
 * Panel container with the fixed name DETAILS_PANEL that opens the dial pad tab content the first
 * time its child container is empty.
 */
package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.ResultView;

public class DetailsPanelFragment extends BasePanelContainerFragment implements ResultView {
    public static final String DETAILS_PANEL = "DETAILS_PANEL";

    public static DetailsPanelFragment getNewInstance() {
        DetailsPanelFragment fragment = new DetailsPanelFragment();
        Bundle args = new Bundle();
        // Same argument key that TabContainerFragment uses to store its container name.
        args.putString("tcf_extra_name", DETAILS_PANEL);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skipped when a child fragment was restored into R.id.ftc_container, so recreation keeps
        // the current screen instead of resetting it.
        if (getChildFragmentManager().findFragmentById(R.id.ftc_container) == null) {
            getRouter().replaceScreen(Screen.DIAL_PAD_TAB_CONTENT);
        }
    }
}
