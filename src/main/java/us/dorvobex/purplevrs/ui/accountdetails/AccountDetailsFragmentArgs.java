/*
 * Carries the one navigation argument of the account details screen, a long account id, and
 * converts it to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * store -1 when the key is absent, so instances built by them always hold the key. toBundle and
 * toSavedStateHandle also write -1 when it is missing. Builder starts from an empty map or a copy
 * of existing args, and build copies the map again, so later setter calls do not change an args
 * instance that is already built.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only "account_id" is ever stored, and it holds a boxed Long.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private AccountDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccountDetailsFragmentArgs __result = new AccountDetailsFragmentArgs();
    // Gives the bundle this app's class loader before any value is read from it.
    bundle.setClassLoader(AccountDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("account_id")) {
      long accountId;
      accountId = bundle.getLong("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      // -1 stands in for an absent key, so getAccountId cannot tell a missing id from a passed -1.
      __result.arguments.put("account_id", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AccountDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccountDetailsFragmentArgs __result = new AccountDetailsFragmentArgs();
    if (savedStateHandle.contains("account_id")) {
      long accountId;
      // get returns an Object that is unboxed to long. A key that is present but holds null would
      // throw NullPointerException here.
      accountId = savedStateHandle.get("account_id");
      __result.arguments.put("account_id", accountId);
    } else {
      __result.arguments.put("account_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public long getAccountId() {
    // The cast unboxes the stored Long. On args built from an empty Builder with no setAccountId
    // call the key is absent, and this throws NullPointerException; equals, hashCode and toString
    // then throw too.
    return (long) arguments.get("account_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The -1 fallback is reached only for args built from a Builder without an account id. Args
    // from fromBundle or fromSavedStateHandle always have the key.
    if (arguments.containsKey("account_id")) {
      long accountId = (long) arguments.get("account_id");
      __result.putLong("account_id", accountId);
    } else {
      __result.putLong("account_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("account_id")) {
      long accountId = (long) arguments.get("account_id");
      __result.set("account_id", accountId);
    } else {
      __result.set("account_id", -1L);
    }
    return __result;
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
    AccountDetailsFragmentArgs that = (AccountDetailsFragmentArgs) object;
    // Presence of the key is compared first. If both lack it, getAccountId below throws.
    if (arguments.containsKey("account_id") != that.arguments.containsKey("account_id")) {
      return false;
    }
    if (getAccountId() != that.getAccountId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits. For id 5 the high half is 0, so the term is 5 and the
    // result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getAccountId() ^ (getAccountId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AccountDetailsFragmentArgs{"
        + "accountId=" + getAccountId()
        + "}";
  }

  /**
   * Mutable form used to build args in code. It has no defaults, so setAccountId should be called
   * before getAccountId or before reading from the built args.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(AccountDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AccountDetailsFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not affect the
      // returned args.
      AccountDetailsFragmentArgs result = new AccountDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountId(long accountId) {
      this.arguments.put("account_id", accountId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getAccountId() {
      // Throws NullPointerException when the map has no account id.
      return (long) arguments.get("account_id");
    }
  }
}
