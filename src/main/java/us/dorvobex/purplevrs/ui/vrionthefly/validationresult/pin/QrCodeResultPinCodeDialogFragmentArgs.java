/*
 * Holds the single optional "token" string given to the PIN code dialog and converts it between a
 * Bundle, a SavedStateHandle and this object. Both factories store a "token" entry even when the
 * source lacks the key, putting null in that case. The Builder starts empty or from a copy of
 * another instance's map, and build() copies that map again, so the new instance does not change
 * with the builder afterwards. equals compares the token value and whether the key is present;
 * hashCode uses only the token value.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QrCodeResultPinCodeDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "token", with a String or null as its
   * value.
   */
  private final HashMap arguments = new HashMap();

  private QrCodeResultPinCodeDialogFragmentArgs() {
  }

  private QrCodeResultPinCodeDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeResultPinCodeDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QrCodeResultPinCodeDialogFragmentArgs __result = new QrCodeResultPinCodeDialogFragmentArgs();
    // The class loader is set before any read, so values that need unparceling are resolved with
    // this app's classes.
    bundle.setClassLoader(QrCodeResultPinCodeDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      __result.arguments.put("token", token);
    } else {
      // A missing key becomes an explicit null entry, so toBundle and toSavedStateHandle still
      // write a "token" key for this instance.
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QrCodeResultPinCodeDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    QrCodeResultPinCodeDialogFragmentArgs __result = new QrCodeResultPinCodeDialogFragmentArgs();
    if (savedStateHandle.contains("token")) {
      String token;
      token = savedStateHandle.get("token");
      __result.arguments.put("token", token);
    } else {
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @Nullable
  public String getToken() {
    // Returns null both when the source had no token and when the token was stored as null.
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for an instance from a Builder on which setToken was never
    // called; it still writes a null token, so the output always has the key.
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    } else {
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
    QrCodeResultPinCodeDialogFragmentArgs that = (QrCodeResultPinCodeDialogFragmentArgs) object;
    // Key presence is checked first, so a builder-made instance without the key is not equal to a
    // parsed one holding a null token, even though getToken returns null for both.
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
    // Only the token is mixed in; a null token gives 31 * 1 + 0 = 31. The two null cases above
    // share this hash, which is allowed because unequal objects may share a hash.
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QrCodeResultPinCodeDialogFragmentArgs{"
        + "token=" + getToken()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull QrCodeResultPinCodeDialogFragmentArgs original) {
      // Entries are copied, so later setToken calls on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public QrCodeResultPinCodeDialogFragmentArgs build() {
      // The constructor copies the map once more, so calling setToken after build does not alter
      // the built instance.
      QrCodeResultPinCodeDialogFragmentArgs result = new QrCodeResultPinCodeDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
    }
  }
}
