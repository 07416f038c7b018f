/*
 * Provides the navigation actions that lead away from the login screen. Actions without arguments
 * return an ActionOnlyNavDirections that carries just a fixed action id, and the global what's-new
 * action is delegated to MainNavGraphDirections. The call-screen and request-permissions actions
 * return their own NavDirections classes. These keep arguments in a HashMap keyed by argument
 * name, reject null for required arguments both at construction and in setters, and copy the map
 * into a Bundle when getArguments is called. Their equality and hashing cover every argument and
 * the action id, so two instances with the same values compare equal.
 */
package us.dorvobex.purplevrs.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;

public class LoginFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; it only offers static factory
   * methods.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginScreenToMainScreen() {
    // Returns a fresh object on each call. ActionOnlyNavDirections gives an empty argument Bundle,
    // so the destination receives no values.
    return new ActionOnlyNavDirections(R.id.action_login_screen_to_main_screen);
  }

  @NonNull
  public static NavDirections actionLoginScreenToCreateAccount() {
    return new ActionOnlyNavDirections(R.id.action_login_screen_to_create_account);
  }

  @NonNull
  public static NavDirections actionLoginScreenToWhatsNew() {
    return new ActionOnlyNavDirections(R.id.action_login_screen_to_whats_new);
  }

  /**
   * The parameter name mirrors the argument key "us.dorvobex.core.extras.CALL_INFO". The destination
   * reads the value back under that full key.
   */
  @NonNull
  public static ActionLoginScreenToCallScreen actionLoginScreenToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionLoginScreenToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  /**
   * explanation, deniedExplanation and permission must be non-null, or the constructor throws
   * IllegalArgumentException. requestCode may be null and is still stored under its key.
   */
  @NonNull
  public static ActionLoginScreenToRequestPermissions actionLoginScreenToRequestPermissions(
      @NonNull String explanation, @NonNull String deniedExplanation, @NonNull String permission,
      @Nullable String requestCode) {
    return new ActionLoginScreenToRequestPermissions(explanation, deniedExplanation, permission, requestCode);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Delegates to the graph-wide action rather than defining a login-specific one, so the action
    // id comes from MainNavGraphDirections.
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Carries one required CallInfo argument. Instances come only from actionLoginScreenToCallScreen
   * because the constructor is private, and the value can be replaced through the chaining setter.
   */
  public static class ActionLoginScreenToCallScreen implements NavDirections {
    /**
     * Raw map from argument key to value. The getters cast entries back to their types, so a wrong
     * type stored under a key would only fail at the cast.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("ParcelClassLoader")
    private ActionLoginScreenToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what keeps
      // null out of the map.
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    /**
     * Replaces the stored CallInfo under the same key and returns this, so calls can be chained.
     * Null is refused the same way as in the constructor.
     */
    @NonNull
    public ActionLoginScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(
        @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because the constructor puts it and nothing removes it, so this
      // branch always runs.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // The branch depends on the static type CallInfo, not on the instance. If CallInfo
        // implements Parcelable it is written with putParcelable; otherwise Serializable is tried.
        // The null arm of the test cannot be reached, since null is refused on entry.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // If CallInfo is neither Parcelable nor Serializable, the failure surfaces only here,
          // when the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
      // Never returns null, since both writers reject null.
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
      ActionLoginScreenToCallScreen that = (ActionLoginScreenToCallScreen) object;
      // Checking key presence before values separates a missing key from a key mapped to null. For
      // this class, both sides always hold the key.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        return false;
      }
      if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
        return false;
      }
      // The action id is constant for the class, so once the classes match this test always
      // passes. It keeps equality covering the whole action.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is 31 times the running value plus each part in turn. With a CallInfo hash of 5
      // and action id A, the result is 31 * (31 * 1 + 5) + A = 1116 + A.
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginScreenToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_login_screen_to_call_screen;
    }
  }

  /**
   * Carries the texts and permission name for the request-permissions destination, plus an
   * optional requestCode. It follows the same map, setter and Bundle pattern as the call-screen
   * action.
   */
  public static class ActionLoginScreenToRequestPermissions implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginScreenToRequestPermissions(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission,
        @Nullable String requestCode) {
      // Each required value is checked and stored in turn, so a null deniedExplanation throws
      // after explanation is already in the map. The half-filled object is never returned.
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
      // requestCode is put even when null, so the key always exists. getArguments then writes it
      // to the Bundle with a null value rather than leaving it out.
      this.arguments.put("requestCode", requestCode);
    }

    @NonNull
    public ActionLoginScreenToRequestPermissions setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public ActionLoginScreenToRequestPermissions setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionLoginScreenToRequestPermissions setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      arguments.put("permission", permission);
      return this;
    }

    @NonNull
    public ActionLoginScreenToRequestPermissions setRequestCode(@Nullable String requestCode) {
      // Accepts null without a check; the key stays present with a null value.
      arguments.put("requestCode", requestCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // All four keys are set by the constructor, so every branch runs. The Bundle always holds
      // four string entries, with requestCode possibly null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExplanation() {
      return (String) arguments.get("explanation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeniedExplanation() {
      return (String) arguments.get("deniedExplanation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPermission() {
      return (String) arguments.get("permission");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequestCode() {
      // The only getter that may return null, when no request code was given.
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
      ActionLoginScreenToRequestPermissions that = (ActionLoginScreenToRequestPermissions) object;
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
      // Both sides always hold requestCode, so equality rests on the value comparison below, where
      // two null codes count as equal.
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
      // Folds the four strings and the action id in declared order, each step being 31 times the
      // running value plus the part's hash, with null counted as 0. Two equal instances therefore
      // get equal hashes.
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + (getRequestCode() != null ? getRequestCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginScreenToRequestPermissions(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + ", requestCode=" + getRequestCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_login_screen_to_request_permissions;
    }
  }
}
