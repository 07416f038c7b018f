/*
 * Holds the one nullable "token" navigation argument for the location result dialog in a private
 * map. An instance is filled from a Bundle or a SavedStateHandle, or put together with the
 * Builder, and is written back out through toBundle or toSavedStateHandle. Both static readers
 * always store a token entry, null when the source lacks the key. A Builder that skips setToken
 * stores none, and equals keeps those two cases apart.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrCodeResultLocationDialogFragmentArgs implements NavArgs {
  /**
   * Maps the key "token" to a String or null; whether the key is present matters to equals even
   * when its value is null.
   */
  private final HashMap arguments = new HashMap();

  private QrCodeResultLocationDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QrCodeResultLocationDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later setToken calls on that Builder leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeResultLocationDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeResultLocationDialogFragmentArgs __result = new QrCodeResultLocationDialogFragmentArgs();
    // Sets the class loader first so that any parcelled values in the bundle can be resolved
    // against this app's classes.
    bundle.setClassLoader(QrCodeResultLocationDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      __result.arguments.put("token", token);
    } else {
      // An absent key still yields a null entry, so the key is always present after either reader
      // runs.
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QrCodeResultLocationDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QrCodeResultLocationDialogFragmentArgs __result = new QrCodeResultLocationDialogFragmentArgs();
    if (savedStateHandle.contains("token")) {
      String token;
      token = savedStateHandle.get("token");
      __result.arguments.put("token", token);
    } else {
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    } else {
      // With no token entry the key is still written with a null value, so readers of the bundle
      // always find it.
      __result.putString("token", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.set("token", token);
    } else {
      __result.set("token", (String) null);
    }
    return __result;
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
    QrCodeResultLocationDialogFragmentArgs that = (QrCodeResultLocationDialogFragmentArgs) object;
    // A null token entry and a missing entry compare unequal here, although getToken returns null
    // for both and hashCode gives 31 for both.
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null token gives 31*1+0 = 31; the token "a" gives 31+97 = 128.
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrCodeResultLocationDialogFragmentArgs{"
        + "token=" + getToken()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(QrCodeResultLocationDialogFragmentArgs original) {
      // Copies another instance's entries as the starting point, so editing the copy leaves the
      // source unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QrCodeResultLocationDialogFragmentArgs build() {
      QrCodeResultLocationDialogFragmentArgs result = new QrCodeResultLocationDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }
  }
}
