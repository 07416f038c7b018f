/*
 * Binds the call_statistics_view layout to typed fields. inflate builds the view tree from the
 * resource and passes its root to bind, which fetches every required child by id in a fixed order
 * and hands them to the private constructor. The binding exposes a RecyclerView, a LinearLayout, a
 * plain View and thirteen title text views. It keeps no state beyond these references, so anything
 * like giving statisticsList an adapter is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class CallStatisticsViewBinding implements ViewBinding {
  /**
   * Same object as callStatisticsContainer; both come from the root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callStatisticsContainer;

  /**
   * Typed only as View, so a view of any class with this id binds, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View headerSpan;

  @NonNull
  public final LinearLayout headersContainer;

  /**
   * The binding only stores this list; it never sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView statisticsList;

  @NonNull
  public final AppCompatTextView titleCurrentBitrate;

  @NonNull
  public final AppCompatTextView titleEncryption;

  @NonNull
  public final AppCompatTextView titleFastUpdates;

  @NonNull
  public final AppCompatTextView titleFrameRate;

  @NonNull
  public final AppCompatTextView titleJitter;

  @NonNull
  public final AppCompatTextView titleLastLostPercent;

  @NonNull
  public final AppCompatTextView titleMaxBitrate;

  @NonNull
  public final AppCompatTextView titleMode;

  @NonNull
  public final AppCompatTextView titlePacketLost;

  @NonNull
  public final AppCompatTextView titleRttMs;

  @NonNull
  public final AppCompatTextView titleTargetBitrate;

  @NonNull
  public final AppCompatTextView titleTotLostPercent;

  @NonNull
  public final AppCompatTextView titleTotPackets;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must match the call in bind, because the thirteen title parameters share one type and a swap
   * would still compile.
   */
  private CallStatisticsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callStatisticsContainer, @NonNull View headerSpan,
      @NonNull LinearLayout headersContainer, @NonNull RecyclerView statisticsList,
      @NonNull AppCompatTextView titleCurrentBitrate, @NonNull AppCompatTextView titleEncryption,
      @NonNull AppCompatTextView titleFastUpdates, @NonNull AppCompatTextView titleFrameRate,
      @NonNull AppCompatTextView titleJitter, @NonNull AppCompatTextView titleLastLostPercent,
      @NonNull AppCompatTextView titleMaxBitrate, @NonNull AppCompatTextView titleMode,
      @NonNull AppCompatTextView titlePacketLost, @NonNull AppCompatTextView titleRttMs,
      @NonNull AppCompatTextView titleTargetBitrate, @NonNull AppCompatTextView titleTotLostPercent,
      @NonNull AppCompatTextView titleTotPackets) {
    this.rootView = rootView;
    this.callStatisticsContainer = callStatisticsContainer;
    this.headerSpan = headerSpan;
    this.headersContainer = headersContainer;
    this.statisticsList = statisticsList;
    this.titleCurrentBitrate = titleCurrentBitrate;
    this.titleEncryption = titleEncryption;
    this.titleFastUpdates = titleFastUpdates;
    this.titleFrameRate = titleFrameRate;
    this.titleJitter = titleJitter;
    this.titleLastLostPercent = titleLastLostPercent;
    this.titleMaxBitrate = titleMaxBitrate;
    this.titleMode = titleMode;
    this.titlePacketLost = titlePacketLost;
    this.titleRttMs = titleRttMs;
    this.titleTargetBitrate = titleTargetBitrate;
    this.titleTotLostPercent = titleTotLostPercent;
    this.titleTotPackets = titleTotPackets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the parent only supplies layout params, then adds the root by hand;
   * when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CallStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_statistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that contains every id below with the expected class; otherwise
   * it throws instead of returning.
   */
  @NonNull
  public static CallStatisticsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks to the throw after the block, and id still holds the
    // id that was not found; ids after it are not checked.
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException rather than
      // the missing-view message.
      ConstraintLayout callStatisticsContainer = (ConstraintLayout) rootView;

      // The resource name is header_span, with an underscore, while the field is camelCase; a
      // lookup must use the resource name as written in the layout.
      id = R.id.header_span;
      View headerSpan = ViewBindings.findChildViewById(rootView, id);
      if (headerSpan == null) {
        break missingId;
      }

      id = R.id.headersContainer;
      // The generic result is cast to LinearLayout, so a view of a different class under this id
      // throws ClassCastException, not the missing-view error.
      LinearLayout headersContainer = ViewBindings.findChildViewById(rootView, id);
      if (headersContainer == null) {
        break missingId;
      }

      id = R.id.statisticsList;
      RecyclerView statisticsList = ViewBindings.findChildViewById(rootView, id);
      if (statisticsList == null) {
        break missingId;
      }

      id = R.id.titleCurrentBitrate;
      AppCompatTextView titleCurrentBitrate = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentBitrate == null) {
        break missingId;
      }

      id = R.id.titleEncryption;
      AppCompatTextView titleEncryption = ViewBindings.findChildViewById(rootView, id);
      if (titleEncryption == null) {
        break missingId;
      }

      id = R.id.titleFastUpdates;
      AppCompatTextView titleFastUpdates = ViewBindings.findChildViewById(rootView, id);
      if (titleFastUpdates == null) {
        break missingId;
      }

      id = R.id.titleFrameRate;
      AppCompatTextView titleFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameRate == null) {
        break missingId;
      }

      id = R.id.titleJitter;
      AppCompatTextView titleJitter = ViewBindings.findChildViewById(rootView, id);
      if (titleJitter == null) {
        break missingId;
      }

      id = R.id.titleLastLostPercent;
      AppCompatTextView titleLastLostPercent = ViewBindings.findChildViewById(rootView, id);
      if (titleLastLostPercent == null) {
        break missingId;
      }

      id = R.id.titleMaxBitrate;
      AppCompatTextView titleMaxBitrate = ViewBindings.findChildViewById(rootView, id);
      if (titleMaxBitrate == null) {
        break missingId;
      }

      // Also an underscored resource name, title_mode, unlike the other title ids, which are
      // camelCase.
      id = R.id.title_mode;
      AppCompatTextView titleMode = ViewBindings.findChildViewById(rootView, id);
      if (titleMode == null) {
        break missingId;
      }

      id = R.id.titlePacketLost;
      AppCompatTextView titlePacketLost = ViewBindings.findChildViewById(rootView, id);
      if (titlePacketLost == null) {
        break missingId;
      }

      id = R.id.titleRttMs;
      AppCompatTextView titleRttMs = ViewBindings.findChildViewById(rootView, id);
      if (titleRttMs == null) {
        break missingId;
      }

      id = R.id.titleTargetBitrate;
      AppCompatTextView titleTargetBitrate = ViewBindings.findChildViewById(rootView, id);
      if (titleTargetBitrate == null) {
        break missingId;
      }

      id = R.id.titleTotLostPercent;
      AppCompatTextView titleTotLostPercent = ViewBindings.findChildViewById(rootView, id);
      if (titleTotLostPercent == null) {
        break missingId;
      }

      id = R.id.titleTotPackets;
      AppCompatTextView titleTotPackets = ViewBindings.findChildViewById(rootView, id);
      if (titleTotPackets == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the private root
      // field, so the same view is passed twice.
      return new CallStatisticsViewBinding((ConstraintLayout) rootView, callStatisticsContainer,
          headerSpan, headersContainer, statisticsList, titleCurrentBitrate, titleEncryption,
          titleFastUpdates, titleFrameRate, titleJitter, titleLastLostPercent, titleMaxBitrate,
          titleMode, titlePacketLost, titleRttMs, titleTargetBitrate, titleTotLostPercent,
          titleTotPackets);
    }
    // Turns the numeric id into its full resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
