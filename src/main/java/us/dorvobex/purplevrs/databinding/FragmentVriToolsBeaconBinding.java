/*
 * Binds the layout fragment_vri_tools_beacon, giving typed access to a toolbar, a beacon list and
 * several separate state panels: list, empty, error, progress and Bluetooth request. inflate
 * inflates the layout detached, attaches it to the parent only when asked, and passes it to bind.
 * bind requires all twelve children and looks them up in field order. It stops with an exception
 * naming the first one absent, and otherwise builds a binding whose root is the layout's
 * FrameLayout. Which panel is shown at any time is not decided here; the binding only holds
 * references.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class FragmentVriToolsBeaconBinding implements ViewBinding {
  /**
   * The root, a FrameLayout holding the state panels listed below, is returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView beaconsList;

  /**
   * Every view field in this class is required, so each one refers to a found view once bind
   * returns.
   */
  @NonNull
  public final FrameLayout beaconsListState;

  @NonNull
  public final FrameLayout emptyState;

  @NonNull
  public final MaterialTextView emptyStateMessage;

  @NonNull
  public final MaterialTextView emulateBeacon;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final MaterialTextView errorStateMessage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView progressMessage;

  @NonNull
  public final LinearLayout requestBluetoothState;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentVriToolsBeaconBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView beaconsList, @NonNull FrameLayout beaconsListState,
      @NonNull FrameLayout emptyState, @NonNull MaterialTextView emptyStateMessage,
      @NonNull MaterialTextView emulateBeacon, @NonNull AppCompatImageView errorIcon,
      @NonNull LinearLayout errorState, @NonNull MaterialTextView errorStateMessage,
      @NonNull ProgressBar progress, @NonNull MaterialTextView progressMessage,
      @NonNull LinearLayout requestBluetoothState, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.beaconsList = beaconsList;
    this.beaconsListState = beaconsListState;
    this.emptyState = emptyState;
    this.emptyStateMessage = emptyStateMessage;
    this.emulateBeacon = emulateBeacon;
    this.errorIcon = errorIcon;
    this.errorState = errorState;
    this.errorStateMessage = errorStateMessage;
    this.progress = progress;
    this.progressMessage = progressMessage;
    this.requestBluetoothState = requestBluetoothState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVriToolsBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVriToolsBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root and not the parent, so
    // bind receives the view it expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_vri_tools_beacon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVriToolsBeaconBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still held in id.
    int id;
    // These ids are camelCase, unlike some other layouts' snake_case, and each lookup uses the
    // constant exactly as generated. Example: if requestBluetoothState is missing but toolbar is
    // present, ten lookups succeed and the eleventh breaks out.
    missingId: {
      id = R.id.beaconsList;
      RecyclerView beaconsList = ViewBindings.findChildViewById(rootView, id);
      if (beaconsList == null) {
        break missingId;
      }

      id = R.id.beaconsListState;
      FrameLayout beaconsListState = ViewBindings.findChildViewById(rootView, id);
      if (beaconsListState == null) {
        break missingId;
      }

      id = R.id.emptyState;
      FrameLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      MaterialTextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emulateBeacon;
      MaterialTextView emulateBeacon = ViewBindings.findChildViewById(rootView, id);
      if (emulateBeacon == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorState;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.errorStateMessage;
      MaterialTextView errorStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorStateMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      MaterialTextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.requestBluetoothState;
      LinearLayout requestBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (requestBluetoothState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups returned non-null. The only remaining failure
      // is the cast, which throws a ClassCastException if the top view is not a FrameLayout.
      return new FragmentVriToolsBeaconBinding((FrameLayout) rootView, beaconsList,
          beaconsListState, emptyState, emptyStateMessage, emulateBeacon, errorIcon, errorState,
          errorStateMessage, progress, progressMessage, requestBluetoothState, toolbar);
    }
    // The int id left from the failed lookup becomes a "package:type/entry" name, so a missing
    // toolbar produces a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
