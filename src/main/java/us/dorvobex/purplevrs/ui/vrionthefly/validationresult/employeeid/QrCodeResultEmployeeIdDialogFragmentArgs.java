/*
 * Holds the one nullable "token" navigation argument for the employee-ID result dialog in a
 * private map. Instances come from a Bundle or a SavedStateHandle through the two static readers,
 * or from the Builder. They go back out through toBundle or toSavedStateHandle. Both readers
 * always record a token entry, null when the key is missing. A Builder that never calls setToken
 * leaves the entry out, and equals treats those two states as different.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrCodeResultEmployeeIdDialogFragmentArgs implements NavArgs {
  /**
   * Maps the key "token" to a String or null; equals checks whether the key is present, so an
   * entry holding null is not the same as no entry.
   */
  private final HashMap arguments = new HashMap();

  private QrCodeResultEmployeeIdDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QrCodeResultEmployeeIdDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes made to the Builder after build() do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeResultEmployeeIdDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeResultEmployeeIdDialogFragmentArgs __result = new QrCodeResultEmployeeIdDialogFragmentArgs();
    // Sets the class loader before any read so that parcelled values in the bundle can be resolved
    // against this app's classes.
    bundle.setClassLoader(QrCodeResultEmployeeIdDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      __result.arguments.put("token", token);
    } else {
      // A missing key still records a null entry, so the result always holds the key and toBundle
      // writes it back.
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QrCodeResultEmployeeIdDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QrCodeResultEmployeeIdDialogFragmentArgs __result = new QrCodeResultEmployeeIdDialogFragmentArgs();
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
      // Even with no token entry the bundle still receives the key with a null value, so a later
      // reader finds the key present.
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
    QrCodeResultEmployeeIdDialogFragmentArgs that = (QrCodeResultEmployeeIdDialogFragmentArgs) object;
    // An instance holding a null token entry and one with no entry differ here, although both
    // return null from getToken and hash alike.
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
    return "QrCodeResultEmployeeIdDialogFragmentArgs{"
        + "token=" + getToken()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(QrCodeResultEmployeeIdDialogFragmentArgs original) {
      // Starts from a copy of another instance's entries, so its token can be replaced without
      // changing that instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QrCodeResultEmployeeIdDialogFragmentArgs build() {
      QrCodeResultEmployeeIdDialogFragmentArgs result = new QrCodeResultEmployeeIdDialogFragmentArgs(arguments);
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
