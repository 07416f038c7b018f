/*
 * Describes the navigation action from the dial pad screen to the settings screen for AndroidX
 * Navigation. The nested class collects optional arguments in a map through chained setters.
 * getArguments turns that map into a Bundle, filling in -1 for a missing requested height and null
 * for missing call options. equals and hashCode cover the argument values and the fixed action id.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallOptions;

@SuppressWarnings("ALL")
public class KeyboardFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory method.
   */
  private KeyboardFragmentDirections() {
  }

  public static ActionDialpadScreenToSettingsScreen actionDialpadScreenToSettingsScreen() {
    return new ActionDialpadScreenToSettingsScreen();
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionDialpadScreenToSettingsScreen implements NavDirections {
    /**
     * A raw map from argument key to value. A key is present only after its setter runs, and both
     * getArguments and equals check for that presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionDialpadScreenToSettingsScreen() {
    }

    @NonNull
    public ActionDialpadScreenToSettingsScreen setRequestedHeight(int requestedHeight) {
      this.arguments.put("requested_height", requestedHeight);
      return this;
    }

    @NonNull
    public ActionDialpadScreenToSettingsScreen setCallOptions(CallOptions callOptions) {
      this.arguments.put("call_options", callOptions);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requested_height")) {
        int requestedHeight = (int) arguments.get("requested_height");
        __result.putInt("requested_height", requestedHeight);
      } else {
        // An unset height is sent as -1, the same default that getRequestedHeight reports.
        __result.putInt("requested_height", -1);
      }
      if (arguments.containsKey("call_options")) {
        CallOptions callOptions = (CallOptions) arguments.get("call_options");
        // A null value takes the Parcelable branch whatever CallOptions implements, so
        // setCallOptions(null) stores null under the key without reaching the exception.
        if (Parcelable.class.isAssignableFrom(CallOptions.class) || callOptions == null) {
          __result.putParcelable("call_options", (Parcelable) Parcelable.class.cast(callOptions));
        } else if (Serializable.class.isAssignableFrom(CallOptions.class)) {
          __result.putSerializable("call_options", (Serializable) Serializable.class.cast(callOptions));
        } else {
          throw new UnsupportedOperationException(CallOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key was never set, so a null Serializable is stored and the Bundle still carries the
        // key.
        __result.putSerializable("call_options", null);
      }
      return __result;
    }

    public int getRequestedHeight() {
      if (!arguments.containsKey("requested_height")) {
        return -1;
      }
      return (int) arguments.get("requested_height");
    }

    @SuppressWarnings("unchecked")
    public CallOptions getCallOptions() {
      return (CallOptions) arguments.get("call_options");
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
      ActionDialpadScreenToSettingsScreen that = (ActionDialpadScreenToSettingsScreen) object;
      // Presence is compared separately from value, so an explicit setRequestedHeight(-1) is not
      // equal to leaving the height unset, even though both report -1.
      if (arguments.containsKey("requested_height") != that.arguments.containsKey("requested_height")) {
        return false;
      }
      if (getRequestedHeight() != that.getRequestedHeight()) {
        return false;
      }
      if (arguments.containsKey("call_options") != that.arguments.containsKey("call_options")) {
        return false;
      }
      if (getCallOptions() != null ? !getCallOptions().equals(that.getCallOptions()) : that.getCallOptions() != null) {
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
      // Worked example with height 200 and no call options: 31 * 1 + 200 = 231, then 31 * 231 + 0
      // = 7161, then 31 * 7161 + actionId = 221991 + actionId. Presence is ignored here, which is
      // still consistent with equals.
      result = 31 * result + getRequestedHeight();
      result = 31 * result + (getCallOptions() != null ? getCallOptions().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialpadScreenToSettingsScreen(actionId=" + getActionId() + "){"
          + "requestedHeight=" + getRequestedHeight()
          + ", callOptions=" + getCallOptions()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dialpad_screen_to_settings_screen;
    }
  }
}
