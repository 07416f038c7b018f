/*
 * Supplies the navigation actions available from the PIN code dialog: one to the call screen
 * carrying a CallInfo, and a global one taken from VriOnTheFlyGraphDirections. The call-screen
 * action keeps its argument in a map and rejects null both when it is built and when it is
 * updated. It turns the map into a Bundle only when getArguments is called. Two such actions are
 * equal when their CallInfo values are equal and their action ids match.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyGraphDirections;
import us.dorvobex.purplevrs.model.CallInfo;

public class QrCodeResultPinCodeDialogFragmentDirections {
  /**
   * No instances; only the static factories are meant to be used.
   */
  private QrCodeResultPinCodeDialogFragmentDirections() {
  }

  @NonNull
  public static ActionVriOnTheFlyToCallScreen actionVriOnTheFlyToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    // The constructor throws IllegalArgumentException for null, so the @NonNull annotation is also
    // checked when the code runs.
    return new ActionVriOnTheFlyToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Delegates to the graph-level directions, so this screen yields the same action object as any
    // other screen in the graph.
    return VriOnTheFlyGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Action to the call screen carrying one required CallInfo under the key
   * "us.dorvobex.core.extras.CALL_INFO". The destination must read that exact key.
   */
  public static class ActionVriOnTheFlyToCallScreen implements NavDirections {
    /**
     * After construction this always holds a non-null CallInfo under the CALL_INFO key, because
     * both writers reject null.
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
      // The change is made on this object, not on a copy, and this is returned so calls can be
      // chained.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // The test is on the CallInfo class, not the value, so every call takes the same branch;
        // Parcelable is chosen over Serializable when both apply. A null value would also be put
        // as a parcelable.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // Reached only if CallInfo implements neither interface; the failure comes when the
          // arguments are read, not when the action is created.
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
      // CallInfo equality is delegated to its own equals; the null arm matters only for
      // subclasses, because the constructor keeps null out.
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
      // Example: with a CallInfo hash h and an action id a, the result is 31 * (31 + h) + a, and
      // int overflow wraps around silently.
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
      // A resource id that must match an action in the navigation graph; NavController.navigate
      // throws IllegalArgumentException when it finds no action with this id.
      return R.id.action_vriOnTheFly_to_call_screen;
    }
  }
}
