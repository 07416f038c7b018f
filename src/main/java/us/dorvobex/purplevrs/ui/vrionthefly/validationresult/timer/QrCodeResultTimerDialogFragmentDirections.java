/*
 * Supplies the navigation actions reachable from the timer dialog: a call-screen action carrying a
 * CallInfo and a global action obtained from VriOnTheFlyGraphDirections. The call-screen action
 * stores its argument in a map, refuses null on creation and on update, and builds a Bundle only
 * when getArguments is called. Two such actions are equal when their CallInfo values are equal and
 * their action ids match.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyGraphDirections;
import us.dorvobex.purplevrs.model.CallInfo;

public class QrCodeResultTimerDialogFragmentDirections {
  /**
   * Never instantiated; callers use the static methods.
   */
  private QrCodeResultTimerDialogFragmentDirections() {
  }

  @NonNull
  public static ActionVriOnTheFlyToCallScreen actionVriOnTheFlyToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    // A null CallInfo makes the constructor throw IllegalArgumentException, so the annotation is
    // enforced when the code runs.
    return new ActionVriOnTheFlyToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Reuses the graph-level action, so every screen in the graph yields the same directions for
    // this destination.
    return VriOnTheFlyGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Action to the call screen carrying a required CallInfo under
   * "us.dorvobex.core.extras.CALL_INFO". The receiving screen must use that key.
   */
  public static class ActionVriOnTheFlyToCallScreen implements NavDirections {
    /**
     * Because both writers reject null, this map always holds a non-null CallInfo once
     * construction finishes.
     */
    private final HashMap arguments = new HashMap();

    private ActionVriOnTheFlyToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    @NonNull
    public ActionVriOnTheFlyToCallScreen setUsPurpleCoreExtrasCALLINFO(
        @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      // Changes this object in place, not a copy, and returns it so calls can be chained.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // The decision rests on the CallInfo type rather than the value, so every call takes the
        // same branch; Parcelable is picked when both interfaces apply, and a null value would
        // also go to putParcelable.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // Hit only if CallInfo implements neither interface, and then only when navigation asks
          // for the arguments.
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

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
      // Equality falls to CallInfo.equals; the null arm matters only for subclasses, as the
      // constructor never stores null.
      if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      // Example: a CallInfo hash h and an action id a give 31 * (31 + h) + a, with int overflow
      // wrapping.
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
      // Must name an action in the navigation graph; NavController.navigate throws
      // IllegalArgumentException when it finds no action with this id.
      return R.id.action_vriOnTheFly_to_call_screen;
    }
  }
}
