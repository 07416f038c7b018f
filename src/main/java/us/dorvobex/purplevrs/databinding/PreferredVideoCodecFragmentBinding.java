/*
 * Holds typed references to the views of the preferred-video-codec screen layout, so callers read
 * fields instead of looking up ids. The inflate methods build the tree from
 * R.layout.preferred_video_codec_fragment and pass it to bind, or a caller can run bind on a tree
 * it already has. bind looks up seven child views by id in a fixed order and throws on the first
 * one that is absent, so a returned binding has every field filled. All fields are final and are
 * set once in the private constructor.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import us.dorvobex.purplevrs.R;

public final class PreferredVideoCodecFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final SwitchMaterial h264;

  @NonNull public final SwitchMaterial h265;

  @NonNull public final SwitchMaterial hardwareRendering;

  @NonNull public final LinearLayout preferredCodec;

  @NonNull public final TextView preferredCodecLabel;

  @NonNull public final TextView preferredCodecValue;

  @NonNull public final MaterialToolbar toolbar;

  private PreferredVideoCodecFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial h264, @NonNull SwitchMaterial h265,
      @NonNull SwitchMaterial hardwareRendering, @NonNull LinearLayout preferredCodec,
      @NonNull TextView preferredCodecLabel, @NonNull TextView preferredCodecValue,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.h264 = h264;
    this.h265 = h265;
    this.hardwareRendering = hardwareRendering;
    this.preferredCodec = preferredCodec;
    this.preferredCodecLabel = preferredCodecLabel;
    this.preferredCodecValue = preferredCodecValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredVideoCodecFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredVideoCodecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the new root gets layout params that suit it, but attaches it by hand
    // below. Inflating with attach set to true would return parent rather than the new root, and
    // bind needs the new root.
    View root = inflater.inflate(R.layout.preferred_video_codec_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredVideoCodecFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that was
    // missing. For example, if h264 is found but h265 is not, id still equals R.id.h265 at the
    // throw.
    missingId: {
      id = R.id.h264;
      SwitchMaterial h264 = ViewBindings.findChildViewById(rootView, id);
      if (h264 == null) {
        break missingId;
      }

      id = R.id.h265;
      SwitchMaterial h265 = ViewBindings.findChildViewById(rootView, id);
      if (h265 == null) {
        break missingId;
      }

      id = R.id.hardwareRendering;
      SwitchMaterial hardwareRendering = ViewBindings.findChildViewById(rootView, id);
      if (hardwareRendering == null) {
        break missingId;
      }

      id = R.id.preferredCodec;
      LinearLayout preferredCodec = ViewBindings.findChildViewById(rootView, id);
      if (preferredCodec == null) {
        break missingId;
      }

      id = R.id.preferredCodecLabel;
      TextView preferredCodecLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredCodecLabel == null) {
        break missingId;
      }

      id = R.id.preferredCodecValue;
      TextView preferredCodecValue = ViewBindings.findChildViewById(rootView, id);
      if (preferredCodecValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PreferredVideoCodecFragmentBinding((LinearLayout) rootView, h264, h265,
          hardwareRendering, preferredCodec, preferredCodecLabel, preferredCodecValue, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
