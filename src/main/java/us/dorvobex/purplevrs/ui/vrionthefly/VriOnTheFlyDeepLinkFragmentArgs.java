/*
 * Moves the deep link screen's arguments between a Bundle or a SavedStateHandle and a raw HashMap
 * keyed by name. Both readers always store a "token" entry and put null when the source lacks it;
 * both writers always emit the key. So a missing token and an explicit null come out the same
 * after a round trip. Builder copies the map, lets the token change, and build hands a copy to the
 * new instance, so built instances never share the builder's map.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the deep link screen: one optional, nullable "token" argument, the
 * token of the VRI link.
 */
public class VriOnTheFlyDeepLinkFragmentArgs implements NavArgs {
  /**
   * Untyped map, so each getter reads through an unchecked cast; "token" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private VriOnTheFlyDeepLinkFragmentArgs() {
  }

  private VriOnTheFlyDeepLinkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VriOnTheFlyDeepLinkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VriOnTheFlyDeepLinkFragmentArgs __result = new VriOnTheFlyDeepLinkFragmentArgs();
    // The class loader is set before any value is read, so parcelled entries unpack with this
    // app's classes.
    bundle.setClassLoader(VriOnTheFlyDeepLinkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      __result.arguments.put("token", token);
    } else {
      // An absent key becomes an explicit null entry, so afterwards getToken returns null and
      // containsKey is true.
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VriOnTheFlyDeepLinkFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VriOnTheFlyDeepLinkFragmentArgs __result = new VriOnTheFlyDeepLinkFragmentArgs();
    if (savedStateHandle.contains("token")) {
      String token;
      // The generic get casts at this assignment, so a non-String stored under "token" fails here
      // with ClassCastException.
      token = savedStateHandle.get("token");
      __result.arguments.put("token", token);
    } else {
      __result.arguments.put("token", null);
    }
    return __result;
  }

  @Nullable
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only by an instance with no "token" entry, such as one built from
    // an empty Builder, and it still writes the key with null.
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
    VriOnTheFlyDeepLinkFragmentArgs that = (VriOnTheFlyDeepLinkFragmentArgs) object;
    // Key presence is compared first, so an instance without the key and one holding null are
    // unequal, although both hash to 31.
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
    // The hash depends only on the token: 31 * 1 plus the token's hash code, which gives 31 for a
    // null token.
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VriOnTheFlyDeepLinkFragmentArgs{"
        + "token=" + getToken()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, so build without setToken gives args lacking the key, unlike
     * fromBundle, which always adds it.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VriOnTheFlyDeepLinkFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VriOnTheFlyDeepLinkFragmentArgs build() {
      VriOnTheFlyDeepLinkFragmentArgs result = new VriOnTheFlyDeepLinkFragmentArgs(arguments);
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
