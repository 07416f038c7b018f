/*
 * Moves the beacon result dialog's single optional string argument, token, between a Bundle or
 * SavedStateHandle and typed code. Values sit in a raw HashMap keyed by name, filled by the from*
 * methods and written out by the to* methods; the Builder edits its own copy of that map, and
 * build copies it again.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrCodeResultBeaconDialogFragmentArgs implements NavArgs {
  /**
   * Whether the "token" key is present matters, not only its value: equals compares presence, so a
   * null entry differs from no entry.
   */
  private final HashMap arguments = new HashMap();

  private QrCodeResultBeaconDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private QrCodeResultBeaconDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeResultBeaconDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeResultBeaconDialogFragmentArgs __result = new QrCodeResultBeaconDialogFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel values whose classes come
    // from the app.
    bundle.setClassLoader(QrCodeResultBeaconDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      __result.arguments.put("token", token);
    } else {
      // A missing key is stored as null, so args made by fromBundle always contain "token"; an
      // empty Bundle yields getToken() == null.
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QrCodeResultBeaconDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QrCodeResultBeaconDialogFragmentArgs __result = new QrCodeResultBeaconDialogFragmentArgs();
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
      // Reached only for args built by a Builder that never called setToken; the Bundle still gets
      // a null "token" entry.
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
      __result.set("token", null);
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
    QrCodeResultBeaconDialogFragmentArgs that = (QrCodeResultBeaconDialogFragmentArgs) object;
    // Example: new Builder().build() lacks the key while fromBundle(new Bundle()) holds it as
    // null, so the two are unequal although both return a null token.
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
    // Only the token value is hashed, so a null token gives 31 * 1 + 0 = 31 whether or not the key
    // is present; equal objects still share a hash.
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrCodeResultBeaconDialogFragmentArgs{"
        + "token=" + getToken()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(QrCodeResultBeaconDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public QrCodeResultBeaconDialogFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setToken calls on this
      // Builder leave the built args unchanged.
      QrCodeResultBeaconDialogFragmentArgs result = new QrCodeResultBeaconDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
