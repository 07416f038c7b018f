/*
 * Wraps a list-item layout whose root is itself the single MaterialTextView, so the root and the
 * selectAudioDeviceItem field refer to the same view object. The inflate methods create
 * R.layout.select_audio_device_item_view and pass it to bind. bind does no id lookup and only
 * casts the root.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class SelectAudioDeviceItemViewBinding implements ViewBinding {
  @NonNull private final MaterialTextView rootView;

  @NonNull public final MaterialTextView selectAudioDeviceItem;

  private SelectAudioDeviceItemViewBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView selectAudioDeviceItem) {
    this.rootView = rootView;
    this.selectAudioDeviceItem = selectAudioDeviceItem;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAudioDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAudioDeviceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_audio_device_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAudioDeviceItemViewBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a message that names the argument, before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The item view is the root itself. If the root is not a MaterialTextView, this cast throws
    // ClassCastException.
    MaterialTextView selectAudioDeviceItem = (MaterialTextView) rootView;

    // Both constructor arguments are the same view.
    return new SelectAudioDeviceItemViewBinding((MaterialTextView) rootView, selectAudioDeviceItem);
  }
}
