/*
 * Gives typed, non-null access to the views of the auto_caller_fragment layout: a toolbar, four
 * edit fields, four title text views and a container view for a nested fragment. inflate builds
 * the view tree and passes its root to bind. bind can also be given a root that was inflated
 * elsewhere. Either path produces one instance whose fields stay fixed, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class AutoCallerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FragmentContainerView is a FrameLayout subclass that can host a Fragment. This binding holds
   * only the container view, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView autocallerHistory;

  /**
   * The edit fields are exposed only as views, and this binding reads or checks none of their
   * text.
   */
  @NonNull
  public final AppCompatEditText callDuration;

  @NonNull
  public final MaterialTextView callDurationTitle;

  @NonNull
  public final AppCompatEditText callsCount;

  @NonNull
  public final MaterialTextView callsCountTitle;

  @NonNull
  public final AppCompatEditText interval;

  @NonNull
  public final MaterialTextView intervalTitle;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final MaterialTextView numberTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all ten children are known to be non-null.
   */
  private AutoCallerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView autocallerHistory, @NonNull AppCompatEditText callDuration,
      @NonNull MaterialTextView callDurationTitle, @NonNull AppCompatEditText callsCount,
      @NonNull MaterialTextView callsCountTitle, @NonNull AppCompatEditText interval,
      @NonNull MaterialTextView intervalTitle, @NonNull AppCompatEditText number,
      @NonNull MaterialTextView numberTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.autocallerHistory = autocallerHistory;
    this.callDuration = callDuration;
    this.callDurationTitle = callDurationTitle;
    this.callsCount = callsCount;
    this.callsCountTitle = callsCountTitle;
    this.interval = interval;
    this.intervalTitle = intervalTitle;
    this.number = number;
    this.numberTitle = numberTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCallerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container type to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCallerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so the value returned by
    // inflater.inflate is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.auto_caller_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCallerFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in the order below, and the first miss wins. For example, if autocallerHistory
    // and callDuration are found but callDurationTitle is not, id holds R.id.callDurationTitle
    // when control leaves the block.
    missingId: {
      id = R.id.autocallerHistory;
      FragmentContainerView autocallerHistory = ViewBindings.findChildViewById(rootView, id);
      if (autocallerHistory == null) {
        break missingId;
      }

      id = R.id.callDuration;
      AppCompatEditText callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.callDurationTitle;
      MaterialTextView callDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (callDurationTitle == null) {
        break missingId;
      }

      id = R.id.callsCount;
      AppCompatEditText callsCount = ViewBindings.findChildViewById(rootView, id);
      if (callsCount == null) {
        break missingId;
      }

      id = R.id.callsCountTitle;
      MaterialTextView callsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (callsCountTitle == null) {
        break missingId;
      }

      id = R.id.interval;
      AppCompatEditText interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.intervalTitle;
      MaterialTextView intervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (intervalTitle == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberTitle;
      MaterialTextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      // The history layout uses the same R.id.toolbar. This lookup searches only under this
      // rootView, so a toolbar elsewhere in the window does not satisfy it.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // the lookups have passed.
      return new AutoCallerFragmentBinding((LinearLayout) rootView, autocallerHistory, callDuration,
          callDurationTitle, callsCount, callsCountTitle, interval, intervalTitle, number,
          numberTitle, toolbar);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
