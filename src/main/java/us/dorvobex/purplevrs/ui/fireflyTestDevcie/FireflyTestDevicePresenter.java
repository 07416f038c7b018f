/*
 * Drives the Firefly test screen: checks device availability once on first attach, exits via the
 * router on back, and runs the domain's call and ring work on the io scheduler with results on the
 * main thread, registering each subscription through addDisposable.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.BasePresenter;

public class FireflyTestDevicePresenter extends BasePresenter<FireflyTestDeviceView> {

    private FireflyTestDeviceDomain mDomain = new FireflyTestDeviceDomain();


    public FireflyTestDevicePresenter(ResultRouter router) {
        super(router);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on first attach; later reattachments get the error back through the view state
        // instead.
        if (!mDomain.isDeviceAvailable()) {
            getViewState().showError();
        }
    }

    public void onBackPressed() {
        getRouter().exit();
    }

    public void callCustomCare() {
        addDisposable(mDomain.prepareCallToCustomerCare().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call -> getViewState().callToCustomerCare(call), Throwable::printStackTrace));
    }

    public void testDevice() {
        Log.i("Firefly", "testDevice");
        addDisposable(mDomain.pingDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, Throwable::printStackTrace));
    }
}
