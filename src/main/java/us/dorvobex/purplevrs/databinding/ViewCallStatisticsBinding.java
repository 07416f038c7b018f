/*
 * Binds the view_call_statistics layout to typed fields: the ConstraintLayout root, a header View,
 * a RecyclerView and thirteen title TextViews. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand it to bind. bind checks the fifteen children one at a
 * time in a fixed order and stops at the first one that is missing. The error message names that
 * child, and the binding is built only when all fifteen are present. A binding never changes after
 * construction, and nothing here sets text, adapters or listeners.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

/**
 * Implementing ViewBinding lets callers get the layout root through getRoot without knowing which
 * binding class they hold.
 */
public final class ViewCallStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout callStatisticsContainer;

  /**
   * Typed only as View, so any view class with the header_span id is accepted.
   */
  @NonNull
  public final View headerSpan;

  /**
   * Only the reference is stored; this class does not set an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView statisticsListRv;

  /**
   * Every title field holds a single TextView found by its own id. This class only holds the
   * references and never writes their text.
   */
  @NonNull
  public final TextView titleCallEncryption;

  @NonNull
  public final TextView titleCurrentBitrate;

  @NonNull
  public final TextView titleFastUpdates;

  @NonNull
  public final TextView titleFrameRate;

  @NonNull
  public final TextView titleJitter;

  @NonNull
  public final TextView titleLastLostPercent;

  @NonNull
  public final TextView titleMaxBitrate;

  @NonNull
  public final TextView titleMode;

  @NonNull
  public final TextView titlePacketLost;

  @NonNull
  public final TextView titleRttMs;

  @NonNull
  public final TextView titleTargetBitrate;

  @NonNull
  public final TextView titleTotLostPercent;

  @NonNull
  public final TextView titleTotPackets;

  private ViewCallStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callStatisticsContainer, @NonNull View headerSpan,
      @NonNull RecyclerView statisticsListRv, @NonNull TextView titleCallEncryption,
      @NonNull TextView titleCurrentBitrate, @NonNull TextView titleFastUpdates,
      @NonNull TextView titleFrameRate, @NonNull TextView titleJitter,
      @NonNull TextView titleLastLostPercent, @NonNull TextView titleMaxBitrate,
      @NonNull TextView titleMode, @NonNull TextView titlePacketLost, @NonNull TextView titleRttMs,
      @NonNull TextView titleTargetBitrate, @NonNull TextView titleTotLostPercent,
      @NonNull TextView titleTotPackets) {
    this.rootView = rootView;
    this.callStatisticsContainer = callStatisticsContainer;
    this.headerSpan = headerSpan;
    this.statisticsListRv = statisticsListRv;
    this.titleCallEncryption = titleCallEncryption;
    this.titleCurrentBitrate = titleCurrentBitrate;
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
  public static ViewCallStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView call below does
    // the attaching after the parent has supplied layout params.
    View root = inflater.inflate(R.layout.view_call_statistics, parent, false);
    // If attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallStatisticsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A failed check breaks out of this block and jumps straight to the exception below, so the
    // constructor runs only when every view was found.
    missingId: {
      ConstraintLayout callStatisticsContainer = (ConstraintLayout) rootView;

      // id is set before each lookup. After a break it therefore names the view whose check
      // failed, not the last view that was found.
      id = R.id.header_span;
      View headerSpan = ViewBindings.findChildViewById(rootView, id);
      if (headerSpan == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to RecyclerView happens in this assignment. A
      // view of another class with this id throws ClassCastException here instead of reaching the
      // null check.
      id = R.id.statistics_list_rv;
      RecyclerView statisticsListRv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsListRv == null) {
        break missingId;
      }

      id = R.id.title_call_encryption;
      TextView titleCallEncryption = ViewBindings.findChildViewById(rootView, id);
      if (titleCallEncryption == null) {
        break missingId;
      }

      id = R.id.title_current_bitrate;
      TextView titleCurrentBitrate = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrentBitrate == null) {
        break missingId;
      }

      id = R.id.title_fast_updates;
      TextView titleFastUpdates = ViewBindings.findChildViewById(rootView, id);
      if (titleFastUpdates == null) {
        break missingId;
      }

      id = R.id.title_frame_rate;
      TextView titleFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameRate == null) {
        break missingId;
      }

      id = R.id.title_jitter;
      TextView titleJitter = ViewBindings.findChildViewById(rootView, id);
      if (titleJitter == null) {
        break missingId;
      }

      id = R.id.title_last_lost_percent;
      TextView titleLastLostPercent = ViewBindings.findChildViewById(rootView, id);
      if (titleLastLostPercent == null) {
        break missingId;
      }

      id = R.id.title_max_bitrate;
      TextView titleMaxBitrate = ViewBindings.findChildViewById(rootView, id);
      if (titleMaxBitrate == null) {
        break missingId;
      }

      id = R.id.title_mode;
      TextView titleMode = ViewBindings.findChildViewById(rootView, id);
      if (titleMode == null) {
        break missingId;
      }

      id = R.id.title_packet_lost;
      TextView titlePacketLost = ViewBindings.findChildViewById(rootView, id);
      if (titlePacketLost == null) {
        break missingId;
      }

      id = R.id.title_rtt_ms;
      TextView titleRttMs = ViewBindings.findChildViewById(rootView, id);
      if (titleRttMs == null) {
        break missingId;
      }

      id = R.id.title_target_bitrate;
      TextView titleTargetBitrate = ViewBindings.findChildViewById(rootView, id);
      if (titleTargetBitrate == null) {
        break missingId;
      }

      id = R.id.title_tot_lost_percent;
      TextView titleTotLostPercent = ViewBindings.findChildViewById(rootView, id);
      if (titleTotLostPercent == null) {
        break missingId;
      }

      // This is the last check. Reaching the return after it means all fifteen lookups succeeded,
      // because any earlier failure has already broken out.
      id = R.id.title_tot_packets;
      TextView titleTotPackets = ViewBindings.findChildViewById(rootView, id);
      if (titleTotPackets == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and callStatisticsContainer, so
      // both refer to the same layout.
      return new ViewCallStatisticsBinding((ConstraintLayout) rootView, callStatisticsContainer,
          headerSpan, statisticsListRv, titleCallEncryption, titleCurrentBitrate, titleFastUpdates,
          titleFrameRate, titleJitter, titleLastLostPercent, titleMaxBitrate, titleMode,
          titlePacketLost, titleRttMs, titleTargetBitrate, titleTotLostPercent, titleTotPackets);
    }
    // Only the first missing id is reported. If both title_jitter and title_mode are absent, the
    // message names title_jitter, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
