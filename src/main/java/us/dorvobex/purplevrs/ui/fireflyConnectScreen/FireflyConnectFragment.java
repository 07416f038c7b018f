/*
 * Shows the list of Firefly Bluetooth devices, passes user actions to FireflyConnectPresenter and
 * renders what the presenter sends back. onCreateView binds the views, builds the adapter and asks
 * the presenter to set up Bluetooth. onResume and onPause start and stop the presenter's device
 * observation. Tapping a row hands that row's device to the presenter. The result of the
 * enable-Bluetooth prompt is reported back to the presenter as a boolean.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.RouterProvider;
import us.dorvobex.purplevrs.ui.common.adapterbase.BaseDelegateAdapter;

public class FireflyConnectFragment extends BaseTabContentFragment implements FireflyConnectView {

    @BindView(R.id.firefly_list)
    protected RecyclerView mList;

    @InjectPresenter
    FireflyConnectPresenter mPresenter;

    private BaseDelegateAdapter mAdapter;

    /**
     * The parent fragment must implement RouterProvider, or the cast throws ClassCastException,
     * and the presenter receives that parent's router.
     */
    @ProvidePresenter
    FireflyConnectPresenter provideAboutPresenter(){
        return new FireflyConnectPresenter(((RouterProvider)getParentFragment()).getRouter());
    }

    public static Fragment getNewInstance() {
        return new FireflyConnectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_firefly_connect, container, false);
        ButterKnife.bind(this, rootView);

        // initView runs before setupBluetooth, so mAdapter already exists if the presenter
        // responds through showListOfDevices.
        initView();
        mPresenter.setupBluetooth();
        return rootView;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.toolbar_back)
    protected void onUp() {
        onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.connect_call_support_button)
    protected void callCustomCare() {
        mPresenter.callCustomCare();
    }

    private void initView() {
        mList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The view-type function returns 0 for every position, which matches the single delegate
        // registered under type 0.
        mAdapter = new BaseDelegateAdapter<>(position -> 0);

        mAdapter.delegatesManager.addDelegate(0, new FireflyItemAdapterDelegate(position -> {
            // The device is read from the adapter's current items at the tapped position, so it
            // reflects the most recent replaceItems list.
            BluetoothDevice device = (BluetoothDevice) mAdapter.getItems().get(position);
            mPresenter.onDeviceClicked(device);
        }));

        mList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main toolbar is hidden only on non-tablet layouts.
        if (!getResources().getBoolean(R.bool.isTablet))
            mainViewModel.hideToolbar();
        mPresenter.observeDevices();
    }

    @Override
    public void onPause() {
        // Device observation stops before super.onPause, mirroring onResume, which starts it after
        // super.onResume.
        mPresenter.unsubscribeDevices();
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so this fragment consumes every back press and the presenter
        // decides the navigation.
        mPresenter.onBackPressed();
        return true;
    }

    @Override
    public void showListOfDevices(List<BluetoothDevice> devices) {
        // Each update replaces the adapter's whole item list with the presenter's list.
        mAdapter.replaceItems(devices);
    }

    @Override
    public void callToCustomerCare(CallInfo callInfo) {
        mainViewModel.call(callInfo);
    }

    @Override
    public void showErrorAlert(String error) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 111: request code of the enable-Bluetooth prompt
        if (requestCode == 111) {
            // RESULT_OK becomes true and any other result becomes false. Other request codes fall
            // through to the default handling.
            mPresenter.processResultChangingBluetoothState(resultCode == Activity.RESULT_OK);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
