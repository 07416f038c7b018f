/*
 * Supplies the navigation actions that lead out of the employee-ID result dialog. One goes to the
 * call screen and carries a CallInfo; the other is the graph-wide "what's new" action taken from
 * VriOnTheFlyGraphDirections. ActionVriOnTheFlyToCallScreen rejects a null CallInfo both at
 * construction and on replacement, and keeps the value in a private map. It turns that value into
 * a Bundle only when getArguments is called. Its equals and hashCode cover both the CallInfo and
 * the action id.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyGraphDirections;
import us.dorvobex.purplevrs.model.CallInfo;

public class QrCodeResultEmployeeIdDialogFragmentDirections {
  private QrCodeResultEmployeeIdDialogFragmentDirections() {
  }

  /**
   * A null CallInfo makes the action's constructor throw IllegalArgumentException, so no action is
   * returned.
   */
  @NonNull
  public static ActionVriOnTheFlyToCallScreen actionVriOnTheFlyToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionVriOnTheFlyToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Delegates to the graph-level directions, so the destination is whatever that graph defines
    // for this action.
    return VriOnTheFlyGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Action to the call screen. It carries a CallInfo that must not be null, stored under the key
   * "us.dorvobex.core.extras.CALL_INFO".
   */
  public static class ActionVriOnTheFlyToCallScreen implements NavDirections {
    /**
     * Holds the CallInfo under its extras key; the constructor and the setter both keep the stored
     * value non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionVriOnTheFlyToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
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
      // Replaces the stored CallInfo and returns this same action so that calls can be chained.
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // Picks the storage by CallInfo's declared type, trying Parcelable first and then
        // Serializable; a null value would go through putParcelable because casting null always
        // succeeds.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // If CallInfo is neither type, this failure appears only when navigation reads the
          // arguments, not when the action is created.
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

    @SuppressWarnings("unchecked")
    @Override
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
      // Two actions with equal CallInfo values still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      // Example: a CallInfo whose hash is h gives 31*(31+h) plus the action id.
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
      // The id comes from the app's resources and is the same for every instance of this action.
      return R.id.action_vriOnTheFly_to_call_screen;
    }
  }
}
