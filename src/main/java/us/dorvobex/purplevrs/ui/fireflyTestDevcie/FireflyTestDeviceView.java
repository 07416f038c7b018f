/*
 * Contract the presenter calls on its view; the strategy annotations decide replay: a
 * customer-care call is delivered once and never repeated, while the error is kept, only the
 * latest, and replayed to every newly attached view.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.ResultView;

interface FireflyTestDeviceView extends MvpView, ResultView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void callToCustomerCare(CallInfo call);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showError();
}
