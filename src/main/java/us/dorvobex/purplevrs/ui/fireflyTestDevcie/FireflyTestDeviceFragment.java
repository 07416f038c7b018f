/*
 * Firefly test screen: its three buttons forward to the presenter, which exits through the router,
 * starts the device ring, or prepares a customer-care call that comes back through
 * callToCustomerCare and is handed to the shared main view model. showError switches the screen to
 * a not-connected message.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.RouterProvider;

public class FireflyTestDeviceFragment extends BaseTabContentFragment implements FireflyTestDeviceView {

    @BindView(R.id.firefly_test_device)
    protected View mTestDeviceBtn;
    @BindView(R.id.call_cc_label)
    protected View mCallCustomerCareLabel;
    @BindView(R.id.firefly_test_label)
    protected TextView mTestDeviceLabel;

    @InjectPresenter
    FireflyTestDevicePresenter mPresenter;

    @ProvidePresenter
    FireflyTestDevicePresenter provideAboutPresenter() {
        // Requires the parent fragment to be a RouterProvider; any other parent fails the cast,
        // and with no parent the getRouter call throws.
        RouterProvider parentFragment = (RouterProvider) getParentFragment();
        return new FireflyTestDevicePresenter(parentFragment.getRouter());
    }

    public static Fragment getNewInstance() {
        return new FireflyTestDeviceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_firefly_test, container, false);
        // Fields marked with BindView stay empty until this bind runs, so it must precede any use
        // of them.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private void initView() {
    }

    @OnClick(R.id.firefly_up_button_iv)
    protected void onUp() {
        onBackPressed();
    }

    @OnClick(R.id.call_cc)
    protected void callCustomCare() {
        mPresenter.callCustomCare();
    }

    @OnClick(R.id.firefly_test_device)
    protected void testDevice() {
        mPresenter.testDevice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is hidden only on non-tablet layouts.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar();
        }
    }

    @Override
    public boolean onBackPressed() {
        mPresenter.onBackPressed();
        // Reports the back press as handled in every case; leaving the screen is done by the
        // presenter's router exit instead.
        return true;
    }

    @Override
    public void callToCustomerCare(CallInfo call) {
        mainViewModel.call(call);
    }

    @Override
    public void showError() {
        // The view state replays this on a recreated view, so a rebuilt screen shows the error
        // again without a new device check.
        mTestDeviceLabel.setText(R.string.firefly_test_device_not_connected_err);
        mTestDeviceBtn.setVisibility(View.GONE);
        mCallCustomerCareLabel.setVisibility(View.GONE);
    }

}
