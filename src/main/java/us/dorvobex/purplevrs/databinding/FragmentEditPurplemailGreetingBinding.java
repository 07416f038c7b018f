/*
 * Holds typed references to the views of the layout R.layout.fragment_edit_purplemail_greeting: a
 * FrameLayout, a VideoView, two TextViews and an image view, under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind finds each of the five views by id and
 * throws, naming the first one it cannot find. Otherwise it builds the binding through the private
 * constructor, so every field is non-null once an instance exists.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentEditPurplemailGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout purpleMailVideoContainer;

  /**
   * Only the reference is held; the binding never starts, stops or releases playback, so that
   * stays with whoever uses the binding.
   */
  @NonNull
  public final VideoView purpleMailVideoView;

  @NonNull
  public final TextView purplemailGreetingInstructionsTv;

  @NonNull
  public final TextView purplemailGreetingTitleTv;

  @NonNull
  public final AppCompatImageView purplemailGreetingUpButtonIv;

  private FragmentEditPurplemailGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout purpleMailVideoContainer, @NonNull VideoView purpleMailVideoView,
      @NonNull TextView purplemailGreetingInstructionsTv,
      @NonNull TextView purplemailGreetingTitleTv,
      @NonNull AppCompatImageView purplemailGreetingUpButtonIv) {
    this.rootView = rootView;
    this.purpleMailVideoContainer = purpleMailVideoContainer;
    this.purpleMailVideoView = purpleMailVideoView;
    this.purplemailGreetingInstructionsTv = purplemailGreetingInstructionsTv;
    this.purplemailGreetingTitleTv = purplemailGreetingTitleTv;
    this.purplemailGreetingUpButtonIv = purplemailGreetingUpButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPurplemailGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPurplemailGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout root while
    // still producing layout params from parent. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_purplemail_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPurplemailGreetingBinding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that is missing.
    int id;
    // Checks run in declaration order, so if both the container and the video view are missing,
    // the message names purple_mail_video_container.
    missingId: {
      id = R.id.purple_mail_video_container;
      FrameLayout purpleMailVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoContainer == null) {
        break missingId;
      }

      id = R.id.purple_mail_video_view;
      VideoView purpleMailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailVideoView == null) {
        break missingId;
      }

      id = R.id.purplemail_greeting_instructions_tv;
      TextView purplemailGreetingInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (purplemailGreetingInstructionsTv == null) {
        break missingId;
      }

      id = R.id.purplemail_greeting_title_tv;
      TextView purplemailGreetingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (purplemailGreetingTitleTv == null) {
        break missingId;
      }

      id = R.id.purplemail_greeting_up_button_iv;
      AppCompatImageView purplemailGreetingUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (purplemailGreetingUpButtonIv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentEditPurplemailGreetingBinding((ConstraintLayout) rootView,
          purpleMailVideoContainer, purpleMailVideoView, purplemailGreetingInstructionsTv,
          purplemailGreetingTitleTv, purplemailGreetingUpButtonIv);
    }
    // The id is turned into its package:type/entry resource name, so the message reads, for
    // example, "...id/purplemail_greeting_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
