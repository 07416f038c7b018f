/*
 * Supplies navigation actions out of the beacon result dialog: one to the call screen carrying a
 * CallInfo, and a global what's-new action taken from the on-the-fly graph's directions. The
 * call-screen action holds its CallInfo in a raw HashMap, rejects null on create and on set, and
 * builds the Bundle only in getArguments.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyGraphDirections;
import us.dorvobex.purplevrs.model.CallInfo;

public class QrCodeResultBeaconDialogFragmentDirections {
  private QrCodeResultBeaconDialogFragmentDirections() {
  }

  @NonNull
  public static ActionVriOnTheFlyToCallScreen actionVriOnTheFlyToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    // The action's constructor is private, so this method is the only way to create it from
    // outside; a null CallInfo throws here.
    return new ActionVriOnTheFlyToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Unlike the tools screens, this delegates to the on-the-fly graph's directions rather than
    // the tools graph's.
    return VriOnTheFlyGraphDirections.actionGlobalWhatsNew();
  }

  public static class ActionVriOnTheFlyToCallScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVriOnTheFlyToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      // The @NonNull annotation is not checked at run time, so this explicit check is what stops a
      // null CallInfo.
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVriOnTheFlyToCallScreen setUsPurpleCoreExtrasCALLINFO(
        @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and the setter both store this key, so the branch is always taken and the
      // Bundle always carries the CallInfo.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // The type test runs on the CallInfo class, not the value: if CallInfo is Parcelable it
        // goes in with putParcelable, otherwise Serializable is tried, and a type that is neither
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
      return (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVriOnTheFlyToCallScreen that = (ActionVriOnTheFlyToCallScreen) object;
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        return false;
      }
      if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
        return false;
      }
      // The action id is the same constant for every instance, so this comparison never fails
      // between two objects of this class; equality rests on the CallInfo.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      // Folds the action id in after the CallInfo hash, giving 31 * (31 + callInfoHash) +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVriOnTheFlyToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action from the app's R class; navigating with this object
      // follows that action.
      return R.id.action_vriOnTheFly_to_call_screen;
    }
  }
}
