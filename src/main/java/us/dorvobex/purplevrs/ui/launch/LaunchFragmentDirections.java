/*
 * Lists the navigation actions reachable from the launch screen as NavDirections objects, with
 * action ids taken from R.id. Actions without arguments are plain ActionOnlyNavDirections. The
 * call-screen and permission-request actions are nested classes that store their arguments in a
 * HashMap keyed by argument name. They reject nulls for non-null arguments as values are set, and
 * turn the map into a Bundle only when getArguments is called. The private constructor leaves the
 * class as a holder of static factory methods.
 */
package us.dorvobex.purplevrs.ui.launch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;

public class LaunchFragmentDirections {
  private LaunchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLaunchScreenToLoginScreen() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so this
    // destination receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_login_screen);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToMainScreen() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_main_screen);
  }

  /**
   * A null CallInfo makes the nested constructor throw IllegalArgumentException, so the failure
   * appears here rather than at navigation time.
   */
  @NonNull
  public static ActionLaunchScreenToCallScreen actionLaunchScreenToCallScreen(@NonNull
      CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionLaunchScreenToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToVriOnTheFlyDeepLinkGraph() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_vriOnTheFlyDeepLinkGraph);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToRequestIgnoreBatteryOpt() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_requestIgnoreBatteryOpt);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToEulaGreement() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_eula_greement);
  }

  /**
   * explanation, deniedExplanation and permission are null-checked in that order, so the first
   * null one is the one named in the exception. requestCode may be null and is still stored.
   */
  @NonNull
  public static ActionLaunchScreenToRequestPermissions actionLaunchScreenToRequestPermissions(
      @NonNull String explanation, @NonNull String deniedExplanation,
      @NonNull String permission, String requestCode) {
    return new ActionLaunchScreenToRequestPermissions(explanation, deniedExplanation, permission, requestCode);
  }

  /**
   * Returns whatever MainNavGraphDirections builds for the global what's-new action, so the launch
   * screen shares that action's id and arguments.
   */
  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  public static class ActionLaunchScreenToCallScreen implements NavDirections {
    /**
     * Raw map from argument key to value. The constructor, setter, getter, getArguments and equals
     * all use the same full key string, and getArguments writes that key into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchScreenToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    /**
     * Replaces the stored CallInfo, keeps the constructor's non-null rule, and returns this so
     * calls can be chained.
     */
    @NonNull
    public ActionLaunchScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(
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
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // CallInfo's class is fixed, so the class checks alone pick the branch for every call. If
        // CallInfo implements Parcelable, the value is put as a Parcelable, and the null test
        // would also send a null down this path, where Parcelable.class.cast accepts null. If it
        // is only Serializable, the value goes in as a Serializable. If it is neither, every call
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

    @NonNull
    @SuppressWarnings("unchecked")
    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
      // Cannot return null, because the private constructor and the setter both reject null.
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
      ActionLaunchScreenToCallScreen that = (ActionLaunchScreenToCallScreen) object;
      // Compares key presence, then the values with a null-safe equals, then action ids. Two
      // directions holding distinct but equal CallInfo objects therefore count as equal.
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
      int result = 1;
      // Starts at 1 and folds in the CallInfo hash, then the action id, each step multiplying by
      // 31. It uses the same fields as equals, so equal directions hash alike. For a CallInfo hash
      // of 0, the steps are 31*1+0=31, then 31*31+actionId, which is 961+actionId.
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLaunchScreenToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same fixed id for every instance. Navigation uses it to look up the action in the
      // graph.
      return R.id.action_launch_screen_to_call_screen;
    }
  }

  public static class ActionLaunchScreenToRequestPermissions implements NavDirections {
    /**
     * Same map scheme as the call-screen class, with four String keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchScreenToRequestPermissions(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission, String requestCode) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      // requestCode skips the null check, so after construction all four keys are present, and
      // requestCode's value may be null.
      this.arguments.put("requestCode", requestCode);
    }

    @NonNull
    public ActionLaunchScreenToRequestPermissions setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public ActionLaunchScreenToRequestPermissions setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionLaunchScreenToRequestPermissions setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    /**
     * The only setter without a null check. A null stored here later goes into the Bundle as a
     * null string.
     */
    @NonNull
    public ActionLaunchScreenToRequestPermissions setRequestCode(String requestCode) {
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All four keys are always present after construction, so every call writes all four.
      // putString accepts a null value, which is how a null requestCode reaches the destination.
      if (arguments.containsKey("explanation")) {
        String explanation = (String) arguments.get("explanation");
        __result.putString("explanation", explanation);
      }
      if (arguments.containsKey("deniedExplanation")) {
        String deniedExplanation = (String) arguments.get("deniedExplanation");
        __result.putString("deniedExplanation", deniedExplanation);
      }
      if (arguments.containsKey("permission")) {
        String permission = (String) arguments.get("permission");
        __result.putString("permission", permission);
      }
      if (arguments.containsKey("requestCode")) {
        String requestCode = (String) arguments.get("requestCode");
        __result.putString("requestCode", requestCode);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getExplanation() {
      return (String) arguments.get("explanation");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDeniedExplanation() {
      return (String) arguments.get("deniedExplanation");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPermission() {
      return (String) arguments.get("permission");
    }

    @SuppressWarnings("unchecked")
    public String getRequestCode() {
      return (String) arguments.get("requestCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLaunchScreenToRequestPermissions that = (ActionLaunchScreenToRequestPermissions) object;
      // Each argument is compared by key presence and then by null-safe equality, in declaration
      // order, and the first mismatch returns false. The action id is compared last.
      if (arguments.containsKey("explanation") != that.arguments.containsKey("explanation")) {
        return false;
      }
      if (getExplanation() != null ? !getExplanation().equals(that.getExplanation()) : that.getExplanation() != null) {
        return false;
      }
      if (arguments.containsKey("deniedExplanation") != that.arguments.containsKey("deniedExplanation")) {
        return false;
      }
      if (getDeniedExplanation() != null ? !getDeniedExplanation().equals(that.getDeniedExplanation()) : that.getDeniedExplanation() != null) {
        return false;
      }
      if (arguments.containsKey("permission") != that.arguments.containsKey("permission")) {
        return false;
      }
      if (getPermission() != null ? !getPermission().equals(that.getPermission()) : that.getPermission() != null) {
        return false;
      }
      if (arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
        return false;
      }
      if (getRequestCode() != null ? !getRequestCode().equals(that.getRequestCode()) : that.getRequestCode() != null) {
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
      // Folds the four strings and then the action id, multiplying by 31 at each step and starting
      // from 1. A null requestCode adds 0 at its step. Overflow wraps silently in int arithmetic,
      // which does not harm hashing.
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + (getRequestCode() != null ? getRequestCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null requestCode prints as the text null through string concatenation.
      return "ActionLaunchScreenToRequestPermissions(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + ", requestCode=" + getRequestCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same fixed id for every instance of this action.
      return R.id.action_launch_screen_to_request_permissions;
    }
  }
}
