/*
 * Builds the NavDirections objects that the main screen hands to the navigation controller. Most
 * factory methods return only an action id wrapped in ActionOnlyNavDirections, and
 * actionGlobalWhatsNew forwards to MainNavGraphDirections. Three actions carry arguments in nested
 * classes that share one pattern. Values go into a private HashMap through the constructor or
 * chainable setters, and getArguments copies each stored key into a new Bundle under the same key
 * string. equals, hashCode and toString are built from the stored arguments plus the action id,
 * and non-null arguments are checked at each entry point, so a null throws
 * IllegalArgumentException before any Bundle is built.
 */
package us.dorvobex.purplevrs.ui.main;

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

public class MainFragmentDirections {
  /**
   * Private, so the class is only a holder of static factory methods.
   */
  private MainFragmentDirections() {
  }

  /**
   * The call info is required, so it is taken here; the returned object can still be changed
   * through its setter before it is used.
   */
  @NonNull
  public static ActionMainScreenToCallScreen actionMainScreenToCallScreen(
      @NonNull CallInfo us_dorvobex_core_extras_CALL_INFO) {
    return new ActionMainScreenToCallScreen(us_dorvobex_core_extras_CALL_INFO);
  }

  /**
   * Returns an object with no account id stored; its Bundle then carries -1 unless setAccountId is
   * called first.
   */
  @NonNull
  public static ActionMainScreenToAccountDetails actionMainScreenToAccountDetails() {
    return new ActionMainScreenToAccountDetails();
  }

  /**
   * Actions without arguments carry only their id, and ActionOnlyNavDirections gives them an empty
   * argument Bundle.
   */
  @NonNull
  public static NavDirections actionMainScreenToAddAccount() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_add_account);
  }

  @NonNull
  public static NavDirections actionMainScreenToE911Address() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_e911_address);
  }

  @NonNull
  public static NavDirections actionMainScreenToNumberLookup() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_number_lookup);
  }

  @NonNull
  public static NavDirections actionMainScreenToVriOnTheFly() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_vri_on_the_fly);
  }

  @NonNull
  public static NavDirections vriTools() {
    return new ActionOnlyNavDirections(R.id.vri_tools);
  }

  @NonNull
  public static NavDirections actionMainScreenToSelectAudioDevice() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_select_audio_device);
  }

  /**
   * explanation, deniedExplanation and permission are null-checked by the constructor; requestCode
   * may be null.
   */
  @NonNull
  public static ActionMainScreenToRequestPermissions actionMainScreenToRequestPermissions(
      @NonNull String explanation, @NonNull String deniedExplanation, @NonNull String permission,
      @Nullable String requestCode) {
    return new ActionMainScreenToRequestPermissions(explanation, deniedExplanation, permission, requestCode);
  }

  @NonNull
  public static NavDirections actionMainScreenToLogs() {
    return new ActionOnlyNavDirections(R.id.actionMainScreenToLogs);
  }

  @NonNull
  public static NavDirections actionMainToPreferredVideoCodec() {
    return new ActionOnlyNavDirections(R.id.actionMainToPreferredVideoCodec);
  }

  @NonNull
  public static NavDirections actionMainToAutoCaller() {
    return new ActionOnlyNavDirections(R.id.actionMainToAutoCaller);
  }

  /**
   * Delegates to the graph-level directions, so this screen and the logs screen return the same
   * global action.
   */
  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  /**
   * Carries one required CallInfo, stored and sent under the key
   * us.dorvobex.core.extras.CALL_INFO.
   */
  public static class ActionMainScreenToCallScreen implements NavDirections {
    /**
     * Raw map keyed by argument name; the presence of a key records that the argument was set, and
     * both getArguments and equals check it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainScreenToCallScreen(@NonNull CallInfo us_dorvobex_core_extras_CALL_INFO) {
      // Runtime check backing the @NonNull annotation, which Java itself does not enforce.
      if (us_dorvobex_core_extras_CALL_INFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", us_dorvobex_core_extras_CALL_INFO);
    }

    /**
     * Replaces the stored CallInfo and returns this so calls can be chained; null is rejected the
     * same way as in the constructor.
     */
    @NonNull
    public ActionMainScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(@NonNull CallInfo us_dorvobex_core_extras_CALL_INFO) {
      if (us_dorvobex_core_extras_CALL_INFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", us_dorvobex_core_extras_CALL_INFO);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor stores the key and nothing removes it.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo us_dorvobex_core_extras_CALL_INFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // Picks the Bundle method from the declared type of CallInfo: Parcelable is tried first,
        // then Serializable, and a type that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || us_dorvobex_core_extras_CALL_INFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", Parcelable.class.cast(us_dorvobex_core_extras_CALL_INFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", Serializable.class.cast(us_dorvobex_core_extras_CALL_INFO));
        } else {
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainScreenToCallScreen that = (ActionMainScreenToCallScreen) object;
      // Two objects are equal only when the same keys are present, the values match by equals and
      // the action ids match.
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
      // Combines the value and action id with the usual multiplier 31; a null value adds 0, and
      // the same two inputs as equals keep the two methods consistent.
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainScreenToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_main_screen_to_call_screen;
    }
  }

  /**
   * The account id is optional: it exists in the map only after setAccountId has been called.
   */
  public static class ActionMainScreenToAccountDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainScreenToAccountDetails() {
    }

    @NonNull
    public ActionMainScreenToAccountDetails setAccountId(long account_id) {
      // The long is autoboxed to Long, which the cast in getArguments unboxes.
      this.arguments.put("account_id", account_id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("account_id")) {
        long account_id = (long) arguments.get("account_id");
        __result.putLong("account_id", account_id);
      } else {
        // A missing id is sent as -1L, so the Bundle from this action always holds a long under
        // account_id.
        __result.putLong("account_id", -1L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAccountId() {
      // Falls back to the same default that getArguments() uses when no id was set
      Object account_id = arguments.get("account_id");
      return account_id != null ? (long) account_id : -1L;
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
      ActionMainScreenToAccountDetails that = (ActionMainScreenToAccountDetails) object;
      // Presence is compared before value, so an object with no id set and one given
      // setAccountId(-1) are not equal, although both report -1.
      if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
        return false;
      }
      if (getAccountId() != that.getAccountId()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves: 5 gives 5, and the
      // default -1 gives 0xFFFFFFFF00000000, whose low 32 bits are 0.
      result = 31 * result + (int)(getAccountId() ^ (getAccountId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainScreenToAccountDetails(actionId=" + getActionId() + "){"
          + "accountId=" + getAccountId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_main_screen_to_account_details;
    }
  }

  /**
   * Holds three required strings and one optional requestCode for the request-permissions action.
   */
  public static class ActionMainScreenToRequestPermissions implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainScreenToRequestPermissions(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission,
        @Nullable String requestCode) {
      // Each required value is checked just before it is stored, so a null in a later argument
      // throws after earlier ones are already in the map of an object that is never returned.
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
      // requestCode is stored even when null, so its key is always present and getArguments puts a
      // null string under requestCode rather than leaving it out.
      this.arguments.put("requestCode", requestCode);
    }

    @NonNull
    public ActionMainScreenToRequestPermissions setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public ActionMainScreenToRequestPermissions setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionMainScreenToRequestPermissions setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    @NonNull
    public ActionMainScreenToRequestPermissions setRequestCode(@Nullable String requestCode) {
      // Passing null keeps the key present with a null value, as in the constructor.
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all four keys, so each branch runs and the Bundle holds all four
      // strings under their own names.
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
      return (String) arguments.get("requestCode");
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
      ActionMainScreenToRequestPermissions that = (ActionMainScreenToRequestPermissions) object;
      if (arguments.containsKey("explanation") != that.arguments.containsKey("explanation")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and one null against a value does not.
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
      // Uses the same fields in the same order as equals; a null, possible only for requestCode,
      // adds 0.
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + (getRequestCode() != null ? getRequestCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainScreenToRequestPermissions(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + ", requestCode=" + getRequestCode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_main_screen_to_request_permissions;
    }
  }
}
