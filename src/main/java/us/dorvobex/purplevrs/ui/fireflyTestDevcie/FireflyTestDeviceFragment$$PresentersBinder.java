/*
 * Tells the MVP library how to fill the fragment's one presenter field: getPresenterFields returns
 * a single descriptor, the library calls providePresenter to obtain the presenter through the
 * fragment's own factory method, then bind stores it in mPresenter.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FireflyTestDeviceFragment$$PresentersBinder extends PresenterBinder<FireflyTestDeviceFragment> {

    public class mPresenterBinder extends PresenterField<FireflyTestDeviceFragment> {
        public mPresenterBinder() {
            super("mPresenter", null, FireflyTestDevicePresenter.class);
        }

        @Override
        public void bind(FireflyTestDeviceFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a FireflyTestDevicePresenter.
            target.mPresenter = (FireflyTestDevicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FireflyTestDeviceFragment target) {
            return target.provideAboutPresenter();
        }
    }

    @Override
    public List<PresenterField<FireflyTestDeviceFragment>> getPresenterFields() {
        ArrayList<PresenterField<FireflyTestDeviceFragment>> presenters = new ArrayList<>(1);
        presenters.add(new FireflyTestDeviceFragment$$PresentersBinder.mPresenterBinder());
        return presenters;
    }

}
