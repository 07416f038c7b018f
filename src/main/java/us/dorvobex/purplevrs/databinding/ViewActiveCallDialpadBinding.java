/*
 * Gives typed access to the in-call dial pad layout: twelve keys for digits 0–9, asterisk and
 * sharp, a back key, and a text view for DTMF animation. inflate builds
 * R.layout.view_active_call_dialpad and passes the root to bind. bind does not search for the
 * container field. It takes the root itself as dialPadContainer, then looks up the fifteen
 * remaining children by id and throws on the first one missing. As a result, getRoot and
 * dialPadContainer return the same object.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewActiveCallDialpadBinding implements ViewBinding {
  /**
   * The same object as dialPadContainer, because bind passes rootView for both.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind fills it by casting the root, so it is the outermost layout of the
   * pad.
   */
  @NonNull public final ConstraintLayout dialPadContainer;

  @NonNull public final AppCompatTextView dtmfAnimationView;

  /**
   * Each key is a LinearLayout, so callers attach listeners to the whole key container and not to
   * a text or image inside it.
   */
  @NonNull public final LinearLayout key0;

  @NonNull public final LinearLayout key1;

  @NonNull public final LinearLayout key2;

  @NonNull public final LinearLayout key3;

  @NonNull public final LinearLayout key4;

  @NonNull public final LinearLayout key5;

  @NonNull public final LinearLayout key6;

  @NonNull public final LinearLayout key7;

  @NonNull public final LinearLayout key8;

  @NonNull public final LinearLayout key9;

  @NonNull public final LinearLayout keyAsterisk;

  @NonNull public final LinearLayout keyBack;

  @NonNull public final LinearLayout keySharp;

  /**
   * The sixteen arguments must follow the order the fields are declared in, since several share
   * the LinearLayout type. Swapping two keys would still compile.
   */
  private ViewActiveCallDialpadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialPadContainer, @NonNull AppCompatTextView dtmfAnimationView,
      @NonNull LinearLayout key0, @NonNull LinearLayout key1, @NonNull LinearLayout key2,
      @NonNull LinearLayout key3, @NonNull LinearLayout key4, @NonNull LinearLayout key5,
      @NonNull LinearLayout key6, @NonNull LinearLayout key7, @NonNull LinearLayout key8,
      @NonNull LinearLayout key9, @NonNull LinearLayout keyAsterisk,
      @NonNull LinearLayout keyBack, @NonNull LinearLayout keySharp) {
    this.rootView = rootView;
    this.dialPadContainer = dialPadContainer;
    this.dtmfAnimationView = dtmfAnimationView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyAsterisk = keyAsterisk;
    this.keyBack = keyBack;
    this.keySharp = keySharp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveCallDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveCallDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and then attaches by hand, so bind gets the new ConstraintLayout root and not
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_active_call_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveCallDialpadBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The container cast runs before any lookup. A root that is not a ConstraintLayout throws
    // ClassCastException here, before any missing id can be reported.
    missingId: {
      // The root doubles as the container, so no id is set and no null check is needed for it.
      ConstraintLayout dialPadContainer = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first. A break therefore leaves id at the key that
      // failed. For example, if key_0 through key_6 are found but key_7 is not, id is R.id.key_7
      // at the throw.
      id = R.id.dtmf_animation_view;
      AppCompatTextView dtmfAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (dtmfAnimationView == null) {
        break missingId;
      }

      id = R.id.key_0;
      LinearLayout key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      LinearLayout key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      LinearLayout key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      LinearLayout key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      LinearLayout key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      LinearLayout key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      LinearLayout key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      LinearLayout key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      LinearLayout key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      LinearLayout key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_asterisk;
      LinearLayout keyAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (keyAsterisk == null) {
        break missingId;
      }

      // key_back is checked before key_sharp, so if both are absent, the error reports key_back.
      id = R.id.key_back;
      LinearLayout keyBack = ViewBindings.findChildViewById(rootView, id);
      if (keyBack == null) {
        break missingId;
      }

      id = R.id.key_sharp;
      LinearLayout keySharp = ViewBindings.findChildViewById(rootView, id);
      if (keySharp == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, alongside the dialPadContainer obtained
      // from the same view.
      return new ViewActiveCallDialpadBinding((ConstraintLayout) rootView, dialPadContainer,
          dtmfAnimationView, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9,
          keyAsterisk, keyBack, keySharp);
    }
    // Gives the failing id's resource name in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
