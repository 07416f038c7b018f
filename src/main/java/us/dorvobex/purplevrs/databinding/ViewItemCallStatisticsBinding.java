/*
 * Binds the call-statistics panel so code can write its header and its Rx/Tx-suffixed text views
 * through fields rather than finding them each time. inflate builds
 * R.layout.view_item_call_statistics and passes the root to bind. bind casts the root, looks up
 * each of the 29 text views in a fixed order, and returns only when all of them are present;
 * otherwise it throws, naming the first absent id. The constructor is private and reached only
 * through bind, so every field of a returned binding is non-null and fixed for the binding's
 * lifetime.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemCallStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callStatisticsContainer;

  /**
   * Fields with Rx and Tx suffixes come in thirteen matching pairs, each pair bound to ids ending
   * in _rx and _tx in the same layout.
   */
  @NonNull
  public final TextView currentBitrateRx;

  @NonNull
  public final TextView currentBitrateTx;

  @NonNull
  public final TextView encryptionRx;

  @NonNull
  public final TextView encryptionTx;

  @NonNull
  public final TextView fastUpdatesRx;

  @NonNull
  public final TextView fastUpdatesTx;

  @NonNull
  public final TextView frameRateRx;

  @NonNull
  public final TextView frameRateTx;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView jitterRx;

  @NonNull
  public final TextView jitterTx;

  @NonNull
  public final TextView lastLostPercentRx;

  @NonNull
  public final TextView lastLostPercentTx;

  @NonNull
  public final TextView maxBitrateRx;

  @NonNull
  public final TextView maxBitrateTx;

  @NonNull
  public final TextView modeRx;

  @NonNull
  public final TextView modeTx;

  @NonNull
  public final TextView packetsLostRx;

  @NonNull
  public final TextView packetsLostTx;

  @NonNull
  public final TextView rttMsRx;

  @NonNull
  public final TextView rttMsTx;

  @NonNull
  public final TextView rx;

  @NonNull
  public final TextView targetBitrateRx;

  @NonNull
  public final TextView targetBitrateTx;

  @NonNull
  public final TextView totLostPercentRx;

  @NonNull
  public final TextView totLostPercentTx;

  @NonNull
  public final TextView totPacketsRx;

  @NonNull
  public final TextView totPacketsTx;

  @NonNull
  public final TextView tx;

  /**
   * Receives views that are already resolved, and bind is its only caller. Argument order must
   * match the call in bind exactly: most parameters share the type TextView, so a swapped pair
   * would still compile and bind the wrong view to a field.
   */
  private ViewItemCallStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callStatisticsContainer, @NonNull TextView currentBitrateRx,
      @NonNull TextView currentBitrateTx, @NonNull TextView encryptionRx,
      @NonNull TextView encryptionTx, @NonNull TextView fastUpdatesRx,
      @NonNull TextView fastUpdatesTx, @NonNull TextView frameRateRx,
      @NonNull TextView frameRateTx, @NonNull TextView headerTitle, @NonNull TextView jitterRx,
      @NonNull TextView jitterTx, @NonNull TextView lastLostPercentRx,
      @NonNull TextView lastLostPercentTx, @NonNull TextView maxBitrateRx,
      @NonNull TextView maxBitrateTx, @NonNull TextView modeRx, @NonNull TextView modeTx,
      @NonNull TextView packetsLostRx, @NonNull TextView packetsLostTx, @NonNull TextView rttMsRx,
      @NonNull TextView rttMsTx, @NonNull TextView rx, @NonNull TextView targetBitrateRx,
      @NonNull TextView targetBitrateTx, @NonNull TextView totLostPercentRx,
      @NonNull TextView totLostPercentTx, @NonNull TextView totPacketsRx,
      @NonNull TextView totPacketsTx, @NonNull TextView tx) {
    // Every field is final and assigned exactly once here, so the order of these assignments has
    // no effect.
    this.rootView = rootView;
    this.callStatisticsContainer = callStatisticsContainer;
    this.currentBitrateRx = currentBitrateRx;
    this.currentBitrateTx = currentBitrateTx;
    this.encryptionRx = encryptionRx;
    this.encryptionTx = encryptionTx;
    this.fastUpdatesRx = fastUpdatesRx;
    this.fastUpdatesTx = fastUpdatesTx;
    this.frameRateRx = frameRateRx;
    this.frameRateTx = frameRateTx;
    this.headerTitle = headerTitle;
    this.jitterRx = jitterRx;
    this.jitterTx = jitterTx;
    this.lastLostPercentRx = lastLostPercentRx;
    this.lastLostPercentTx = lastLostPercentTx;
    this.maxBitrateRx = maxBitrateRx;
    this.maxBitrateTx = maxBitrateTx;
    this.modeRx = modeRx;
    this.modeTx = modeTx;
    this.packetsLostRx = packetsLostRx;
    this.packetsLostTx = packetsLostTx;
    this.rttMsRx = rttMsRx;
    this.rttMsTx = rttMsTx;
    this.rx = rx;
    this.targetBitrateRx = targetBitrateRx;
    this.targetBitrateTx = targetBitrateTx;
    this.totLostPercentRx = totLostPercentRx;
    this.totLostPercentTx = totLostPercentTx;
    this.totPacketsRx = totPacketsRx;
    this.totPacketsTx = totPacketsTx;
    this.tx = tx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that callStatisticsContainer holds.
    return rootView;
  }

  @NonNull
  public static ViewItemCallStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached panel with no parent and so no parent layout params; callers add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCallStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied by hand below, so the parent can still
    // supply layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_item_call_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so any mismatch between the layout and this class shows up
    // at inflation time rather than at first field use.
    return bind(root);
  }

  /**
   * Accepts a root that is a ConstraintLayout whose children include all 29 ids; anything less
   * ends in an exception instead of a partial binding.
   */
  @NonNull
  public static ViewItemCallStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with
      // ClassCastException instead of a missing-view message.
      ConstraintLayout callStatisticsContainer = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of field name, and that order decides which id is
      // reported when several are absent. For example, if both encryption_rx and jitter_tx are
      // missing, only encryption_rx appears in the exception.
      id = R.id.current_bitrate_rx;
      TextView currentBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrateRx == null) {
        break missingId;
      }

      id = R.id.current_bitrate_tx;
      TextView currentBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrateTx == null) {
        break missingId;
      }

      id = R.id.encryption_rx;
      TextView encryptionRx = ViewBindings.findChildViewById(rootView, id);
      if (encryptionRx == null) {
        break missingId;
      }

      id = R.id.encryption_tx;
      TextView encryptionTx = ViewBindings.findChildViewById(rootView, id);
      if (encryptionTx == null) {
        break missingId;
      }

      id = R.id.fast_updates_rx;
      TextView fastUpdatesRx = ViewBindings.findChildViewById(rootView, id);
      if (fastUpdatesRx == null) {
        break missingId;
      }

      id = R.id.fast_updates_tx;
      TextView fastUpdatesTx = ViewBindings.findChildViewById(rootView, id);
      if (fastUpdatesTx == null) {
        break missingId;
      }

      id = R.id.frame_rate_rx;
      TextView frameRateRx = ViewBindings.findChildViewById(rootView, id);
      if (frameRateRx == null) {
        break missingId;
      }

      id = R.id.frame_rate_tx;
      TextView frameRateTx = ViewBindings.findChildViewById(rootView, id);
      if (frameRateTx == null) {
        break missingId;
      }

      // headerTitle falls between the suffixed pairs only because of the alphabetical ordering; it
      // is just as required as the others.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.jitter_rx;
      TextView jitterRx = ViewBindings.findChildViewById(rootView, id);
      if (jitterRx == null) {
        break missingId;
      }

      id = R.id.jitter_tx;
      TextView jitterTx = ViewBindings.findChildViewById(rootView, id);
      if (jitterTx == null) {
        break missingId;
      }

      id = R.id.last_lost_percent_rx;
      TextView lastLostPercentRx = ViewBindings.findChildViewById(rootView, id);
      if (lastLostPercentRx == null) {
        break missingId;
      }

      id = R.id.last_lost_percent_tx;
      TextView lastLostPercentTx = ViewBindings.findChildViewById(rootView, id);
      if (lastLostPercentTx == null) {
        break missingId;
      }

      id = R.id.max_bitrate_rx;
      TextView maxBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (maxBitrateRx == null) {
        break missingId;
      }

      id = R.id.max_bitrate_tx;
      TextView maxBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (maxBitrateTx == null) {
        break missingId;
      }

      id = R.id.mode_rx;
      TextView modeRx = ViewBindings.findChildViewById(rootView, id);
      if (modeRx == null) {
        break missingId;
      }

      id = R.id.mode_tx;
      TextView modeTx = ViewBindings.findChildViewById(rootView, id);
      if (modeTx == null) {
        break missingId;
      }

      id = R.id.packets_lost_rx;
      TextView packetsLostRx = ViewBindings.findChildViewById(rootView, id);
      if (packetsLostRx == null) {
        break missingId;
      }

      id = R.id.packets_lost_tx;
      TextView packetsLostTx = ViewBindings.findChildViewById(rootView, id);
      if (packetsLostTx == null) {
        break missingId;
      }

      id = R.id.rtt_ms_rx;
      TextView rttMsRx = ViewBindings.findChildViewById(rootView, id);
      if (rttMsRx == null) {
        break missingId;
      }

      id = R.id.rtt_ms_tx;
      TextView rttMsTx = ViewBindings.findChildViewById(rootView, id);
      if (rttMsTx == null) {
        break missingId;
      }

      // The unpaired rx id is looked up the same way and is required just like the pair members
      // around it.
      id = R.id.rx;
      TextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.target_bitrate_rx;
      TextView targetBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (targetBitrateRx == null) {
        break missingId;
      }

      id = R.id.target_bitrate_tx;
      TextView targetBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (targetBitrateTx == null) {
        break missingId;
      }

      id = R.id.tot_lost_percent_rx;
      TextView totLostPercentRx = ViewBindings.findChildViewById(rootView, id);
      if (totLostPercentRx == null) {
        break missingId;
      }

      id = R.id.tot_lost_percent_tx;
      TextView totLostPercentTx = ViewBindings.findChildViewById(rootView, id);
      if (totLostPercentTx == null) {
        break missingId;
      }

      id = R.id.tot_packets_rx;
      TextView totPacketsRx = ViewBindings.findChildViewById(rootView, id);
      if (totPacketsRx == null) {
        break missingId;
      }

      id = R.id.tot_packets_tx;
      TextView totPacketsTx = ViewBindings.findChildViewById(rootView, id);
      if (totPacketsTx == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all 29 children were found.
      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as callStatisticsContainer, so both
      // fields point to one object.
      return new ViewItemCallStatisticsBinding((ConstraintLayout) rootView, callStatisticsContainer,
          currentBitrateRx, currentBitrateTx, encryptionRx, encryptionTx, fastUpdatesRx,
          fastUpdatesTx, frameRateRx, frameRateTx, headerTitle, jitterRx, jitterTx,
          lastLostPercentRx, lastLostPercentTx, maxBitrateRx, maxBitrateTx, modeRx, modeTx,
          packetsLostRx, packetsLostTx, rttMsRx, rttMsTx, rx, targetBitrateRx, targetBitrateTx,
          totLostPercentRx, totLostPercentTx, totPacketsRx, totPacketsTx, tx);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    // getResourceName converts that id to its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException carrying the resource name, so the message text, not the
    // exception type, identifies which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
