/*
 * Binds the call_statistics_item layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. The resulting object only holds references
 * and updates nothing itself, so callers write into the public text views after binding. If any
 * child is missing, binding stops with an exception naming the first absent id, and no partly
 * filled binding is returned.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; to show another tree, bind that tree separately.
 */
public final class CallStatisticsItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as callStatisticsContainer,
   * because bind uses the root view itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so changes made through this field
   * apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout callStatisticsContainer;

  /**
   * The text views come in Rx and Tx pairs per metric, plus the single views rx, tx and
   * headerTitle; each one is required by bind, so none is null once construction succeeds.
   */
  @NonNull
  public final AppCompatTextView currentBitrateRx;

  @NonNull
  public final AppCompatTextView currentBitrateTx;

  @NonNull
  public final AppCompatTextView encryptionRx;

  @NonNull
  public final AppCompatTextView encryptionTx;

  @NonNull
  public final AppCompatTextView fastUpdatesRx;

  @NonNull
  public final AppCompatTextView fastUpdatesTx;

  @NonNull
  public final AppCompatTextView frameRateRx;

  @NonNull
  public final AppCompatTextView frameRateTx;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView jitterRx;

  @NonNull
  public final AppCompatTextView jitterTx;

  @NonNull
  public final AppCompatTextView lastLostPercentRx;

  @NonNull
  public final AppCompatTextView lastLostPercentTx;

  @NonNull
  public final AppCompatTextView maxBitrateRx;

  @NonNull
  public final AppCompatTextView maxBitrateTx;

  @NonNull
  public final AppCompatTextView modeRx;

  @NonNull
  public final AppCompatTextView modeTx;

  @NonNull
  public final AppCompatTextView packetsLostRx;

  @NonNull
  public final AppCompatTextView packetsLostTx;

  @NonNull
  public final AppCompatTextView rttMsRx;

  @NonNull
  public final AppCompatTextView rttMsTx;

  @NonNull
  public final AppCompatTextView rx;

  @NonNull
  public final AppCompatTextView targetBitrateRx;

  @NonNull
  public final AppCompatTextView targetBitrateTx;

  @NonNull
  public final AppCompatTextView totLostPercentRx;

  @NonNull
  public final AppCompatTextView totLostPercentTx;

  @NonNull
  public final AppCompatTextView totPacketsRx;

  @NonNull
  public final AppCompatTextView totPacketsTx;

  @NonNull
  public final AppCompatTextView tx;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because nearly all parameters share
   * one type and a swapped pair would still compile.
   */
  private CallStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callStatisticsContainer,
      @NonNull AppCompatTextView currentBitrateRx, @NonNull AppCompatTextView currentBitrateTx,
      @NonNull AppCompatTextView encryptionRx, @NonNull AppCompatTextView encryptionTx,
      @NonNull AppCompatTextView fastUpdatesRx, @NonNull AppCompatTextView fastUpdatesTx,
      @NonNull AppCompatTextView frameRateRx, @NonNull AppCompatTextView frameRateTx,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView jitterRx,
      @NonNull AppCompatTextView jitterTx, @NonNull AppCompatTextView lastLostPercentRx,
      @NonNull AppCompatTextView lastLostPercentTx, @NonNull AppCompatTextView maxBitrateRx,
      @NonNull AppCompatTextView maxBitrateTx, @NonNull AppCompatTextView modeRx,
      @NonNull AppCompatTextView modeTx, @NonNull AppCompatTextView packetsLostRx,
      @NonNull AppCompatTextView packetsLostTx, @NonNull AppCompatTextView rttMsRx,
      @NonNull AppCompatTextView rttMsTx, @NonNull AppCompatTextView rx,
      @NonNull AppCompatTextView targetBitrateRx, @NonNull AppCompatTextView targetBitrateTx,
      @NonNull AppCompatTextView totLostPercentRx, @NonNull AppCompatTextView totLostPercentTx,
      @NonNull AppCompatTextView totPacketsRx, @NonNull AppCompatTextView totPacketsTx,
      @NonNull AppCompatTextView tx) {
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

  /**
   * Satisfies ViewBinding by returning the top view of the tree, which is the same view that was
   * given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a parent, and
   * nothing is attached anywhere.
   */
  @NonNull
  public static CallStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params for the root, and then the root is added by hand. When attachToParent is true, parent
   * must not be null, since addView is called on it directly.
   */
  @NonNull
  public static CallStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a ConstraintLayout and it holds
   * every id below with the expected view class.
   */
  @NonNull
  public static CallStatisticsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the throw after the block and skips the
    // return, and id then holds the missing id. For example, if jitterRx is absent, the lookups
    // through headerTitle succeed, id becomes R.id.jitterRx, the break runs, and the message names
    // that id; ids after it are not checked.
    missingId: {
      // This cast runs before any lookup, so a root of another view class fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout callStatisticsContainer = (ConstraintLayout) rootView;

      id = R.id.currentBitrateRx;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but another class fails here with ClassCastException.
      AppCompatTextView currentBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrateRx == null) {
        break missingId;
      }

      id = R.id.currentBitrateTx;
      AppCompatTextView currentBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (currentBitrateTx == null) {
        break missingId;
      }

      id = R.id.encryptionRx;
      AppCompatTextView encryptionRx = ViewBindings.findChildViewById(rootView, id);
      if (encryptionRx == null) {
        break missingId;
      }

      id = R.id.encryptionTx;
      AppCompatTextView encryptionTx = ViewBindings.findChildViewById(rootView, id);
      if (encryptionTx == null) {
        break missingId;
      }

      id = R.id.fastUpdatesRx;
      AppCompatTextView fastUpdatesRx = ViewBindings.findChildViewById(rootView, id);
      if (fastUpdatesRx == null) {
        break missingId;
      }

      id = R.id.fastUpdatesTx;
      AppCompatTextView fastUpdatesTx = ViewBindings.findChildViewById(rootView, id);
      if (fastUpdatesTx == null) {
        break missingId;
      }

      id = R.id.frameRateRx;
      AppCompatTextView frameRateRx = ViewBindings.findChildViewById(rootView, id);
      if (frameRateRx == null) {
        break missingId;
      }

      id = R.id.frameRateTx;
      AppCompatTextView frameRateTx = ViewBindings.findChildViewById(rootView, id);
      if (frameRateTx == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.jitterRx;
      AppCompatTextView jitterRx = ViewBindings.findChildViewById(rootView, id);
      if (jitterRx == null) {
        break missingId;
      }

      id = R.id.jitterTx;
      AppCompatTextView jitterTx = ViewBindings.findChildViewById(rootView, id);
      if (jitterTx == null) {
        break missingId;
      }

      id = R.id.lastLostPercentRx;
      AppCompatTextView lastLostPercentRx = ViewBindings.findChildViewById(rootView, id);
      if (lastLostPercentRx == null) {
        break missingId;
      }

      id = R.id.lastLostPercentTx;
      AppCompatTextView lastLostPercentTx = ViewBindings.findChildViewById(rootView, id);
      if (lastLostPercentTx == null) {
        break missingId;
      }

      id = R.id.maxBitrateRx;
      AppCompatTextView maxBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (maxBitrateRx == null) {
        break missingId;
      }

      id = R.id.maxBitrateTx;
      AppCompatTextView maxBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (maxBitrateTx == null) {
        break missingId;
      }

      id = R.id.modeRx;
      AppCompatTextView modeRx = ViewBindings.findChildViewById(rootView, id);
      if (modeRx == null) {
        break missingId;
      }

      id = R.id.modeTx;
      AppCompatTextView modeTx = ViewBindings.findChildViewById(rootView, id);
      if (modeTx == null) {
        break missingId;
      }

      id = R.id.packetsLostRx;
      AppCompatTextView packetsLostRx = ViewBindings.findChildViewById(rootView, id);
      if (packetsLostRx == null) {
        break missingId;
      }

      id = R.id.packetsLostTx;
      AppCompatTextView packetsLostTx = ViewBindings.findChildViewById(rootView, id);
      if (packetsLostTx == null) {
        break missingId;
      }

      id = R.id.rttMsRx;
      AppCompatTextView rttMsRx = ViewBindings.findChildViewById(rootView, id);
      if (rttMsRx == null) {
        break missingId;
      }

      id = R.id.rttMsTx;
      AppCompatTextView rttMsTx = ViewBindings.findChildViewById(rootView, id);
      if (rttMsTx == null) {
        break missingId;
      }

      id = R.id.rx;
      AppCompatTextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.targetBitrateRx;
      AppCompatTextView targetBitrateRx = ViewBindings.findChildViewById(rootView, id);
      if (targetBitrateRx == null) {
        break missingId;
      }

      id = R.id.targetBitrateTx;
      AppCompatTextView targetBitrateTx = ViewBindings.findChildViewById(rootView, id);
      if (targetBitrateTx == null) {
        break missingId;
      }

      id = R.id.totLostPercentRx;
      AppCompatTextView totLostPercentRx = ViewBindings.findChildViewById(rootView, id);
      if (totLostPercentRx == null) {
        break missingId;
      }

      id = R.id.totLostPercentTx;
      AppCompatTextView totLostPercentTx = ViewBindings.findChildViewById(rootView, id);
      if (totLostPercentTx == null) {
        break missingId;
      }

      id = R.id.totPacketsRx;
      AppCompatTextView totPacketsRx = ViewBindings.findChildViewById(rootView, id);
      if (totPacketsRx == null) {
        break missingId;
      }

      id = R.id.totPacketsTx;
      AppCompatTextView totPacketsTx = ViewBindings.findChildViewById(rootView, id);
      if (totPacketsTx == null) {
        break missingId;
      }

      id = R.id.tx;
      AppCompatTextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, so the same view is passed twice.
      return new CallStatisticsItemBinding((ConstraintLayout) rootView, callStatisticsContainer,
          currentBitrateRx, currentBitrateTx, encryptionRx, encryptionTx, fastUpdatesRx,
          fastUpdatesTx, frameRateRx, frameRateTx, headerTitle, jitterRx, jitterTx,
          lastLostPercentRx, lastLostPercentTx, maxBitrateRx, maxBitrateTx, modeRx, modeTx,
          packetsLostRx, packetsLostTx, rttMsRx, rttMsTx, rx, targetBitrateRx, targetBitrateTx,
          totLostPercentRx, totLostPercentTx, totPacketsRx, totPacketsTx, tx);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
