/*
 * Produces the NavDirections for each way out of the deep link screen. The five nested action
 * classes share one shape: a private constructor reached through the matching static method, and a
 * raw map that holds the token only once setToken is called. In each, getArguments always writes
 * "token", null if unset, and equality and hashing cover token presence, token value and action
 * id. The error action carries no arguments, so it wraps only an id, and the What's New action is
 * delegated to the graph's global directions.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.VriOnTheFlyGraphDirections;

/**
 * Actions out of the deep link screen: one per check dialog, each taking the optional token, the
 * error result screen, and the global What's New action.
 */
public class VriOnTheFlyDeepLinkFragmentDirections {
  /**
   * Private, so instances of this holder are never made; only its static methods are used.
   */
  private VriOnTheFlyDeepLinkFragmentDirections() {
  }

  /**
   * Returns a new action with no token entry; callers chain setToken, and without it the bundle
   * still carries a null token.
   */
  @NonNull
  public static ActionDeepLinkToQrCodeResultTimerDialogFragment actionDeepLinkToQrCodeResultTimerDialogFragment() {
    return new ActionDeepLinkToQrCodeResultTimerDialogFragment();
  }

  @NonNull
  public static ActionDeepLinkToQrCodeResultPinCodeDialogFragment actionDeepLinkToQrCodeResultPinCodeDialogFragment() {
    return new ActionDeepLinkToQrCodeResultPinCodeDialogFragment();
  }

  @NonNull
  public static ActionDeepLinkToQrCodeResultLocationDialogFragment actionDeepLinkToQrCodeResultLocationDialogFragment() {
    return new ActionDeepLinkToQrCodeResultLocationDialogFragment();
  }

  @NonNull
  public static ActionDeepLinkToQrCodeResultBeaconDialogFragment actionDeepLinkToQrCodeResultBeaconDialogFragment() {
    return new ActionDeepLinkToQrCodeResultBeaconDialogFragment();
  }

  @NonNull
  public static ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment actionDeepLinkToQrCodeResultEmployeeIdDialogFragment() {
    return new ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment();
  }

  /**
   * Nothing to pass, so only the action id is wrapped, and its bundle is empty.
   */
  @NonNull
  public static NavDirections actionDeepLinkToErrorResultScreen() {
    return new ActionOnlyNavDirections(R.id.action_deepLink_to_errorResultScreen);
  }

  /**
   * Forwards to the graph-level global action, so its id and arguments are defined there, not in
   * this class.
   */
  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return VriOnTheFlyGraphDirections.actionGlobalWhatsNew();
  }

  public static class ActionDeepLinkToQrCodeResultTimerDialogFragment implements NavDirections {
    /**
     * Raw map holding at most the "token" entry; it stays empty until setToken is called, even if
     * it is called with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionDeepLinkToQrCodeResultTimerDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeepLinkToQrCodeResultTimerDialogFragment setToken(@Nullable String token) {
      // Putting null still creates the key, which makes this action unequal to one where setToken
      // was never called, although both give the same bundle.
      this.arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned bundle does not affect this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      } else {
        __result.putString("token", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed graph action id; NavController uses it together with getArguments.
      return R.id.action_deepLink_to_qrCodeResultTimerDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeepLinkToQrCodeResultTimerDialogFragment that = (ActionDeepLinkToQrCodeResultTimerDialogFragment) object;
      // Presence is checked before value: an unset token and a token explicitly set to null
      // compare unequal.
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      // Within one class the id is constant and getClass already matched, so this check cannot
      // change the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      // With a null token the hash is 31 * (31 * 1 + 0) + id, which is 961 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form for logs: the action id, then the token, printed as null when absent.
      return "ActionDeepLinkToQrCodeResultTimerDialogFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + "}";
    }
  }

  /**
   * Same structure as the timer action; the getClass check in equals keeps it from equalling a
   * timer action that holds the same token.
   */
  public static class ActionDeepLinkToQrCodeResultPinCodeDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeepLinkToQrCodeResultPinCodeDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeepLinkToQrCodeResultPinCodeDialogFragment setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      } else {
        __result.putString("token", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph id of the action to the pin code dialog; it is the only thing that separates this
      // class's hash from a timer action holding the same token.
      return R.id.action_deepLink_to_qrCodeResultPinCodeDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeepLinkToQrCodeResultPinCodeDialogFragment that = (ActionDeepLinkToQrCodeResultPinCodeDialogFragment) object;
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      // Tokens compare by string content, so two separately built actions with the same text are
      // equal.
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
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
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeepLinkToQrCodeResultPinCodeDialogFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + "}";
    }
  }

  /**
   * Same token handling as the other dialog actions; the token is optional here too, and nothing
   * checks it before navigating.
   */
  public static class ActionDeepLinkToQrCodeResultLocationDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeepLinkToQrCodeResultLocationDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeepLinkToQrCodeResultLocationDialogFragment setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      } else {
        __result.putString("token", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph id of the action to the location dialog.
      return R.id.action_deepLink_to_qrCodeResultLocationDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeepLinkToQrCodeResultLocationDialogFragment that = (ActionDeepLinkToQrCodeResultLocationDialogFragment) object;
      // A location action that was never given a token is unequal to one given a null token.
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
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
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeepLinkToQrCodeResultLocationDialogFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + "}";
    }
  }

  /**
   * Same structure as the other dialog actions, aimed at the beacon dialog.
   */
  public static class ActionDeepLinkToQrCodeResultBeaconDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeepLinkToQrCodeResultBeaconDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeepLinkToQrCodeResultBeaconDialogFragment setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      } else {
        __result.putString("token", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph id of the action to the beacon dialog.
      return R.id.action_deepLink_to_qrCodeResultBeaconDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeepLinkToQrCodeResultBeaconDialogFragment that = (ActionDeepLinkToQrCodeResultBeaconDialogFragment) object;
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      // Equal token strings give equal actions and equal hash codes, whichever instance each
      // string came from.
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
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
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDeepLinkToQrCodeResultBeaconDialogFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + "}";
    }
  }

  /**
   * Last of the five dialog actions, aimed at the employee ID dialog, with the same optional
   * token.
   */
  public static class ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      } else {
        __result.putString("token", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph id of the action to the employee ID dialog.
      return R.id.action_deepLink_to_qrCodeResultEmployeeIdDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment that = (ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment) object;
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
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
      // The token term is the same across these action classes for equal tokens, so the hashes
      // differ only through the action id added next.
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name with its action id, as the other dialog actions do.
      return "ActionDeepLinkToQrCodeResultEmployeeIdDialogFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + "}";
    }
  }
}
