/*
 * Base MVP presenter that keeps the screen's router, collects Rx subscriptions in one
 * CompositeDisposable, and reads theme and language from the settings repository. Subclasses
 * register work through addDisposable, and onDestroy disposes everything still registered before
 * the Moxy base class runs its own teardown.
 */
package us.dorvobex.purplevrs.ui;

import android.util.Log;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public class BasePresenter<View extends MvpView> extends MvpPresenter<View> {

    private ResultRouter mRouter;
    private CompositeDisposable mCompositeDisposable;
    private ISettingsRepository mSettingsRepository;

    /**
     * The settings repository is fetched from the application's component here, so the application
     * instance must exist before any presenter is built.
     */
    public BasePresenter(ResultRouter router) {
        mRouter = router;
        mCompositeDisposable = new CompositeDisposable();
        mSettingsRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideSettingsRepository();
    }

    public ResultRouter getRouter() {
        Log.i("BasePresenter","getRouter()");
        return mRouter;
    }

    /**
     * After onDestroy has disposed the container, new disposables are ignored, and the caller
     * remains responsible for them.
     */
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * In RxJava 2, remove also disposes the item if it was in the container; a null argument is
     * skipped.
     */
    public void removeDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed() && disposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    /**
     * Disposal runs before super.onDestroy so that no subscription is still alive during the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

   public String getTheme(){
        return mSettingsRepository.getThemeSynchronously();
    }

    public String getLanguage(){
        return mSettingsRepository.getLanguageSynchronously();
    }
}
