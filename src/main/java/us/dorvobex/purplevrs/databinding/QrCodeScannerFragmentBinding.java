/*
 * Binds the views of the QR-code scanner layout to typed fields: a CameraSourcePreview, a
 * GraphicOverlay drawn over it, close and flashlight images, a prompt chip and a title. The
 * inflate methods create the tree from R.layout.qr_code_scanner_fragment and then call bind. bind
 * checks six ids in a fixed order and stops at the first one missing by throwing
 * NullPointerException. A binding is therefore built only when all six exist under a
 * ConstraintLayout root.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.vrionthefly.camera.CameraSourcePreview;
import us.dorvobex.purplevrs.ui.vrionthefly.camera.GraphicOverlay;

public final class QrCodeScannerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as the app's own CameraSourcePreview class, so the layout must declare that class under
   * this id for the lookup's generic return to match.
   */
  @NonNull public final CameraSourcePreview cameraPreview;

  @NonNull public final AppCompatImageView close;

  @NonNull public final AppCompatImageView flashlight;

  @NonNull public final GraphicOverlay graphicOverlay;

  @NonNull public final Chip prompt;

  @NonNull public final TextView title;

  private QrCodeScannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraSourcePreview cameraPreview, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView flashlight, @NonNull GraphicOverlay graphicOverlay,
      @NonNull Chip prompt, @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.close = close;
    this.flashlight = flashlight;
    this.graphicOverlay = graphicOverlay;
    this.prompt = prompt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new view rather than parent. Parent is
    // still passed so the new view gets layout params that fit it.
    View root = inflater.inflate(R.layout.qr_code_scanner_fragment, parent, false);
    // A null parent is only allowed when this flag is false, because addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScannerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still set to
    // the view that was not found. For example, if cameraPreview and close are found but
    // flashlight is not, id equals R.id.flashlight at the throw.
    missingId: {
      id = R.id.cameraPreview;
      CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashlight;
      AppCompatImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.prompt;
      Chip prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new QrCodeScannerFragmentBinding((ConstraintLayout) rootView, cameraPreview, close,
          flashlight, graphicOverlay, prompt, title);
    }
    // The resource name, rather than the bare integer, makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
