/*
 * Gives the MVP library a new FireflyTestDeviceView$$State each time it asks for this presenter's
 * view state.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FireflyTestDevicePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new FireflyTestDeviceView$$State();
	}
}
