/*
 * Supplies the navigation actions that lead out of the location result dialog. One goes to the
 * call screen and carries a CallInfo; the other is the graph-wide "what's new" action taken from
 * VriOnTheFlyGraphDirections. ActionVriOnTheFlyToCallScreen refuses a null CallInfo when built and
 * when replaced, and stores the value in a private map. It converts that value to a Bundle only
 * inside getArguments. Equality and hashing depend on both the CallInfo and the action id.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyGraphDirections;
import us.dorvobex.purplevrs.model.CallInfo;

public class QrCodeResultLocationDialogFragmentDirections {
  private QrCodeResultLocationDialogFragmentDirections() {
  }

  /**
   * A null CallInfo makes the action's constructor throw IllegalArgumentException before any
   * action exists.
   */
  @NonNull
  public static ActionVriOnTheFlyToCallScreen actionVriOnTheFlyToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionVriOnTheFlyToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Delegates to the graph-level directions, so the target is whatever that graph defines for
    // this action.
    return VriOnTheFlyGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Action to the call screen, carrying a CallInfo that must not be null under the key
   * "us.dorvobex.core.extras.CALL_INFO".
   */
  public static class ActionVriOnTheFlyToCallScreen implements NavDirections {
    /**
     * Holds the CallInfo under its extras key; the constructor and the setter keep that value
     * non-null.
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
      // Overwrites the stored CallInfo and returns the same action so that calls can be chained.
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
        // Chooses the storage by CallInfo's declared type, Parcelable first and then Serializable;
        // a null value would go to putParcelable because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // When CallInfo is neither type, the error is raised here as navigation reads the
          // arguments, not when the action is built.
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
      // Equal CallInfo values are not enough; the action ids must match too.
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
      // The id is a fixed resource id, the same for every instance of this action.
      return R.id.action_vriOnTheFly_to_call_screen;
    }
  }
}
