/*
 * Binds the layout fragment_states, exposing a title text, a RecyclerView for the list and an
 * up-button image, all of them required. inflate inflates the layout without attaching it, adds it
 * to the parent only on request, and then calls bind. bind looks the three views up in order,
 * returns a binding rooted at the layout's ConstraintLayout when all are present, and throws
 * naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentStatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView e911TitleTv;

  @NonNull
  public final RecyclerView statesRv;

  @NonNull
  public final AppCompatImageView statesUpButtonIv;

  private FragmentStatesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView e911TitleTv,
      @NonNull RecyclerView statesRv, @NonNull AppCompatImageView statesUpButtonIv) {
    this.rootView = rootView;
    this.e911TitleTv = e911TitleTv;
    this.statesRv = statesRv;
    this.statesUpButtonIv = statesUpButtonIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the return value is the inflated root and not the
    // parent. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatesBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still held in id.
    int id;
    // The order matters only for error reporting. If both states_rv and states_up_button_iv are
    // missing, the message names states_rv.
    missingId: {
      id = R.id.e911_title_tv;
      TextView e911TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (e911TitleTv == null) {
        break missingId;
      }

      id = R.id.states_rv;
      RecyclerView statesRv = ViewBindings.findChildViewById(rootView, id);
      if (statesRv == null) {
        break missingId;
      }

      id = R.id.states_up_button_iv;
      AppCompatImageView statesUpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (statesUpButtonIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentStatesBinding((ConstraintLayout) rootView, e911TitleTv, statesRv,
          statesUpButtonIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
