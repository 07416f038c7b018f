/*
 * Stands between the presenter and its views: each view method is wrapped in a command, recorded
 * in mViewCommands under its strategy, then forwarded to every attached view. Because recording
 * happens before the attached-view check, calls made while no view is attached are kept and
 * replayed when one attaches, subject to each strategy.
 */
package us.dorvobex.purplevrs.ui.fireflyTestDevcie;

import android.content.Intent;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import us.dorvobex.purplevrs.model.CallInfo;

public class FireflyTestDeviceView$$State extends MvpViewState<FireflyTestDeviceView> implements FireflyTestDeviceView {
  @Override
  public void showError() {
    FireflyTestDeviceView$$State.ShowErrorCommand showErrorCommand = new FireflyTestDeviceView$$State.ShowErrorCommand();
    // Recorded before the hasNotView check so a call made while detached is not lost;
    // AddToEndSingle keeps only the latest showError.
    mViewCommands.beforeApply(showErrorCommand);

    if(hasNotView())
      return;

    for(FireflyTestDeviceView view : mViews) {
      view.showError();
    }

    // afterApply runs only after delivery; with no view attached it is skipped and the command
    // stays queued for the next view.
    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void callToCustomerCare(CallInfo call) {
    FireflyTestDeviceView$$State.CallToCustomerCareCommand callToCustomerCareCommand = new FireflyTestDeviceView$$State.CallToCustomerCareCommand(call);
    // Under OneExecutionStateStrategy the command is queued here and removed in afterApply, so a
    // call made while detached is delivered once to the next view and never repeated after
    // recreation.
    mViewCommands.beforeApply(callToCustomerCareCommand);

    if(hasNotView())
      return;

    for(FireflyTestDeviceView view : mViews) {
      view.callToCustomerCare(call);
    }

    mViewCommands.afterApply(callToCustomerCareCommand);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    FireflyTestDeviceView$$State.OnActivityResultCommand onActivityResultCommand = new FireflyTestDeviceView$$State.OnActivityResultCommand(requestCode, resultCode, data);
    // AddToEnd keeps every call, so each result is replayed in order to a new view.
    mViewCommands.beforeApply(onActivityResultCommand);

    if(hasNotView())
      return;

    for(FireflyTestDeviceView view : mViews) {
      view.onActivityResult(requestCode, resultCode, data);
    }

    mViewCommands.afterApply(onActivityResultCommand);
  }

  @Override
  public void startActivityForResult(Intent activityIntent, int navigateCode) {
    FireflyTestDeviceView$$State.StartActivityForResultCommand startActivityForResultCommand = new FireflyTestDeviceView$$State.StartActivityForResultCommand(activityIntent, navigateCode);
    mViewCommands.beforeApply(startActivityForResultCommand);

    if(hasNotView())
      return;

    for(FireflyTestDeviceView view : mViews) {
      view.startActivityForResult(activityIntent, navigateCode);
    }

    mViewCommands.afterApply(startActivityForResultCommand);
  }

  /**
   * Carries the CallInfo so the call can be delivered later to a view that attaches after the
   * presenter emitted it.
   */
  public class CallToCustomerCareCommand extends ViewCommand<FireflyTestDeviceView> {
    public final CallInfo call;

    CallToCustomerCareCommand(CallInfo call) {
      super("callToCustomerCare", OneExecutionStateStrategy.class);
      this.call = call;
    }

    @Override
    public void apply(FireflyTestDeviceView mvpView) {
      mvpView.callToCustomerCare(call);
    }
  }

  public class OnActivityResultCommand extends ViewCommand<FireflyTestDeviceView> {
    public final int requestCode;

    public final int resultCode;

    public final Intent data;

    OnActivityResultCommand(int requestCode, int resultCode, Intent data) {
      super("onActivityResult", AddToEndStrategy.class);
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
    }

    @Override
    public void apply(FireflyTestDeviceView mvpView) {
      mvpView.onActivityResult(requestCode, resultCode, data);
    }
  }

  public class ShowErrorCommand extends ViewCommand<FireflyTestDeviceView> {
    ShowErrorCommand() {
      super("showError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FireflyTestDeviceView mvpView) {
      mvpView.showError();
    }
  }

  /**
   * Keeps the intent and code so the launch can be replayed; AddToEnd keeps each earlier launch as
   * well.
   */
  public class StartActivityForResultCommand extends ViewCommand<FireflyTestDeviceView> {
    public final Intent activityIntent;

    public final int navigateCode;

    StartActivityForResultCommand(Intent activityIntent, int navigateCode) {
      super("startActivityForResult", AddToEndStrategy.class);
      this.activityIntent = activityIntent;
      this.navigateCode = navigateCode;
    }

    @Override
    public void apply(FireflyTestDeviceView mvpView) {
      mvpView.startActivityForResult(activityIntent, navigateCode);
    }
  }
}
