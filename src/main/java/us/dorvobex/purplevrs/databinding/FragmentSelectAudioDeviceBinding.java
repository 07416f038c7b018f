/*
 * Binds the fragment_select_audio_device layout, a FrameLayout root with a single RecyclerView
 * named devices. inflate creates the views and calls bind, which throws a NullPointerException
 * naming the ID if the RecyclerView is absent.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentSelectAudioDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only bound child; this class never fills it with items.
   */
  @NonNull
  public final RecyclerView devices;

  private FragmentSelectAudioDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView devices) {
    this.rootView = rootView;
    this.devices = devices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAudioDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAudioDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root, not the parent. addView
    // runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_audio_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAudioDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the label gives one exit path to the error below.
    missingId: {
      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentSelectAudioDeviceBinding((FrameLayout) rootView, devices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
