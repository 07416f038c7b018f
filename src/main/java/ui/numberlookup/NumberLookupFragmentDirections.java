/*
 * Builds the navigation actions that leave the number lookup screen. One action goes to the call
 * screen and carries a required CallInfo under a fixed key. The other is a global action delegated
 * to MainNavGraphDirections. The call-screen action stores its argument in a map, turns it into a
 * Bundle on request, and compares and hashes by argument and action id.
 */
package ui.numberlookup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;

public class NumberLookupFragmentDirections {
  private NumberLookupFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException immediately if callInfo is null, because the constructor
   * rejects null.
   */
  public static ActionNumberLookupScreenToCallScreen actionNumberLookupScreenToCallScreen(
      CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionNumberLookupScreenToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  /**
   * Returns the global action from the main graph unchanged, so this screen and others share one
   * definition of it.
   */
  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Carries a CallInfo to the call screen under the key "us.dorvobex.core.extras.CALL_INFO", which
   * the receiving side must read with the same key.
   */
  public static class ActionNumberLookupScreenToCallScreen implements NavDirections {
    /**
     * A raw map from the key string to the argument value. The constructor always fills the one
     * key, so it is never absent afterwards.
     */
    private final HashMap arguments = new HashMap();

    private ActionNumberLookupScreenToCallScreen(CallInfo usPurpleCoreExtrasCALLINFO) {
      // The null check runs before the put, so a rejected call leaves no entry in the map.
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    /**
     * Replaces the stored CallInfo and returns this same object so calls can be chained. Null is
     * rejected just as in the constructor.
     */
    public ActionNumberLookupScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(
        CallInfo usPurpleCoreExtrasCALLINFO) {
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
      // The key is always present here, because the constructor puts it, so this branch always
      // runs.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // The storage format is chosen from the class at run time: Parcelable is tried first, then
        // Serializable. The null test cannot be true, because null is refused on the way in.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // A CallInfo that is neither Parcelable nor Serializable fails only when the Bundle is
          // built, not when the action is created.
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
      return (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNumberLookupScreenToCallScreen that = (ActionNumberLookupScreenToCallScreen) object;
      // Presence of the key is compared first, then the values with null-aware equality, then the
      // action ids.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        return false;
      }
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
      // Worked example: with a CallInfo hash of h and action id a, result becomes 31 + h, then 961
      // + 31h + a. If the value were null, it would be 961 + a.
      int result = 1;
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNumberLookupScreenToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id, so two instances of this class always agree on the action id and differ
      // only by their CallInfo.
      return R.id.action_number_lookup_screen_to_call_screen;
    }
  }
}
