/*
 * Gives typed AndroidX Navigation actions for leaving the auto-caller screen.
 * actionAutoCallerToCallScreen builds an action that carries one required CallInfo under a fixed
 * key, and getArguments turns it into a Bundle when the navigator asks for it.
 * actionGlobalWhatsNew delegates to the graph-wide action. The action keeps its argument in a map,
 * and equals, hashCode and toString are all built from that value plus the action id.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "RedundantSuppression"
})
public class AutoCallerFragmentDirections {
  // Private constructor: only the static methods are used, and no instance is ever made.
  private AutoCallerFragmentDirections() {
  }

  public static ActionAutoCallerToCallScreen actionAutoCallerToCallScreen(CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionAutoCallerToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  public static class ActionAutoCallerToCallScreen implements NavDirections {
    /**
     * Raw map keyed by the argument name. The constructor always fills it, so the key is present
     * for the whole life of the action.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoCallerToCallScreen(CallInfo usPurpleCoreExtrasCALLINFO) {
      // Null is refused here and in the setter, so the stored CallInfo is never null once the
      // action exists.
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    /**
     * Replaces the value under the same key and returns this, so calls can be chained.
     */
    public ActionAutoCallerToCallScreen setUsPurpleCoreExtrasCALLINFO(CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // Picks the Bundle form from the CallInfo class. Parcelable is tried first, then
        // Serializable, and anything else throws. The class checks give the same answer on every
        // call, so one branch is always taken for a given build.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", (Parcelable) Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", (Serializable) Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // Reached only if CallInfo implements neither interface. The failure then shows up when
          // the navigator reads the arguments, not when the action is created.
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionAutoCallerToCallScreen that = (ActionAutoCallerToCallScreen) object;
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        return false;
      }
      // Compares the stored CallInfo values with their own equals method, treating two nulls as
      // equal.
      if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
        return false;
      }
      // Both actions return the same constant id, so in practice only the CallInfo decides
      // equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses a multiplier of 31 over the argument and then the id. With argument hash h and id d,
      // the result is 31*(31*1 + h) + d. It stays consistent with equals because both use the same
      // two parts.
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAutoCallerToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant action id from the navigation resources. The navigator uses it, and so do
      // equals and hashCode.
      return R.id.actionAutoCallerToCallScreen;
    }
  }
}
