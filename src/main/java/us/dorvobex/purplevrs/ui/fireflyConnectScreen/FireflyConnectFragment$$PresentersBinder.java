/*
 * Moxy presenter binder for FireflyConnectFragment. It declares one presenter field, mPresenter.
 * Moxy gets that presenter's instance from the fragment's provideAboutPresenter and writes it back
 * through bind.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class FireflyConnectFragment$$PresentersBinder extends PresenterBinder<FireflyConnectFragment> {

    @Override
    public List<PresenterField<FireflyConnectFragment>> getPresenterFields() {
        List<PresenterField<FireflyConnectFragment>> list = new ArrayList<>(1);

        mPresenterBinder presenterBinder = new mPresenterBinder();
        list.add(presenterBinder);

        return list;
    }

    /**
     * Tag "mPresenter" and the FireflyConnectPresenter class identify the field. bind casts
     * whatever presenter it receives to FireflyConnectPresenter.
     */
    public class mPresenterBinder extends PresenterField<FireflyConnectFragment> {


        public mPresenterBinder() {
            super("mPresenter", null, FireflyConnectPresenter.class);
        }

        @Override
        public void bind(FireflyConnectFragment target, MvpPresenter presenter) {
            target.mPresenter = (FireflyConnectPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FireflyConnectFragment delegated) {
            // The presenter is created by the fragment itself, which lets it pass in the parent
            // fragment's router.
            return delegated.provideAboutPresenter();
        }


    }

}
