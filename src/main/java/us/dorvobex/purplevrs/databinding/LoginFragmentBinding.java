/*
 * Wraps the login_fragment layout in an object whose final fields point at its username and
 * password inputs, remember-me checkbox, sign-in button, text links, three images and three
 * guidelines. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind finds every child by
 * ID before the private constructor runs, so a constructed binding never holds a null field; one
 * absent child fails the whole call instead. The fields are set once and the binding keeps no
 * other state.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as rootCl, because bind
   * passes the cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callCustomCare;

  @NonNull
  public final TextView createAccTv;

  @NonNull
  public final Guideline endInputEdge;

  @NonNull
  public final TextView forgotPassTv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final AppCompatCheckBox rememberMeCb;

  @NonNull
  public final TextView rememberMeLabelTv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Guideline screenMiddleLine;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final Guideline startInputEdge;

  @NonNull
  public final AppCompatEditText usernameEt;

  @NonNull
  public final TextView versionTv;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without checking them again.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callCustomCare,
      @NonNull TextView createAccTv, @NonNull Guideline endInputEdge, @NonNull TextView forgotPassTv,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatEditText passwordEt,
      @NonNull AppCompatCheckBox rememberMeCb, @NonNull TextView rememberMeLabelTv,
      @NonNull ConstraintLayout rootCl, @NonNull Guideline screenMiddleLine,
      @NonNull Button signInBtn, @NonNull Guideline startInputEdge,
      @NonNull AppCompatEditText usernameEt, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.callCustomCare = callCustomCare;
    this.createAccTv = createAccTv;
    this.endInputEdge = endInputEdge;
    this.forgotPassTv = forgotPassTv;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.passwordEt = passwordEt;
    this.rememberMeCb = rememberMeCb;
    this.rememberMeLabelTv = rememberMeLabelTv;
    this.rootCl = rootCl;
    this.screenMiddleLine = screenMiddleLine;
    this.signInBtn = signInBtn;
    this.startInputEdge = startInputEdge;
    this.usernameEt = usernameEt;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument overload when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns this layout's own root
    // rather than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its ID.
    int id;
    // Each lookup assigns id first and breaks on null, so leaving the block early leaves id
    // holding the ID that was absent; the only normal exit is the return at its end.
    missingId: {
      id = R.id.call_custom_care;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and casts the match to the declared type, so a view with this ID but another class
      // fails with ClassCastException rather than returning null.
      TextView callCustomCare = ViewBindings.findChildViewById(rootView, id);
      if (callCustomCare == null) {
        break missingId;
      }

      id = R.id.create_acc_tv;
      TextView createAccTv = ViewBindings.findChildViewById(rootView, id);
      if (createAccTv == null) {
        break missingId;
      }

      id = R.id.end_input_edge;
      Guideline endInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (endInputEdge == null) {
        break missingId;
      }

      id = R.id.forgot_pass_tv;
      TextView forgotPassTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.password_et;
      AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.remember_me_cb;
      AppCompatCheckBox rememberMeCb = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCb == null) {
        break missingId;
      }

      id = R.id.remember_me_label_tv;
      TextView rememberMeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeLabelTv == null) {
        break missingId;
      }

      // The root cannot be found by lookup because findChildViewById never matches it, so it is
      // cast instead; a root of another type throws ClassCastException here, and id is left
      // unchanged.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.screen_middle_line;
      Guideline screenMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (screenMiddleLine == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.start_input_edge;
      Guideline startInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (startInputEdge == null) {
        break missingId;
      }

      id = R.id.username_et;
      AppCompatEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root goes in twice, once as rootView
      // and once as rootCl.
      return new LoginFragmentBinding((ConstraintLayout) rootView, callCustomCare, createAccTv,
          endInputEdge, forgotPassTv, imageView, imageView2, imageView3, passwordEt, rememberMeCb,
          rememberMeLabelTv, rootCl, screenMiddleLine, signInBtn, startInputEdge, usernameEt,
          versionTv);
    }
    // getResourceName turns the integer into package:type/entry form, so an absent password field
    // is reported with a name ending in id/password_et.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause and stops binding at the first gap
    // instead of returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
