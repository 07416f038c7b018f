/*
 * Holds typed references to the views of the add-account layout: the username, nickname and
 * password inputs with their wrappers, the avatar image, the add-photo text, the add-account
 * button, the app bar and two guidelines. Callers get an instance from an inflate overload, which
 * inflates R.layout.activity_add_account and passes the result to bind, or by calling bind on a
 * view that is already inflated. bind looks up each required view in a fixed order and stops at
 * the first one it cannot find. The private constructor runs only after every lookup has
 * succeeded, so each looked-up field it receives is non-null.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.dorvobex.purplevrs.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object as rootCl, because bind
   * fills both from one cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAccountBtn;

  @NonNull
  public final TextView addPhotoTv;

  @NonNull
  public final AppBarLayout appBarAbl;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final Guideline endInputEdge;

  @NonNull
  public final TextInputEditText nicknameEt;

  @NonNull
  public final TextInputLayout nicknameWrapper;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Guideline startInputEdge;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final TextInputLayout usernameWrapper;

  private ActivityAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAccountBtn, @NonNull TextView addPhotoTv, @NonNull AppBarLayout appBarAbl,
      @NonNull AppCompatImageView avatarIv, @NonNull Guideline endInputEdge,
      @NonNull TextInputEditText nicknameEt, @NonNull TextInputLayout nicknameWrapper,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordWrapper,
      @NonNull ConstraintLayout rootCl, @NonNull Guideline startInputEdge,
      @NonNull TextInputEditText usernameEt, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.addAccountBtn = addAccountBtn;
    this.addPhotoTv = addPhotoTv;
    this.appBarAbl = appBarAbl;
    this.avatarIv = avatarIv;
    this.endInputEdge = endInputEdge;
    this.nicknameEt = nicknameEt;
    this.nicknameWrapper = nicknameWrapper;
    this.passwordEt = passwordEt;
    this.passwordWrapper = passwordWrapper;
    this.rootCl = rootCl;
    this.startInputEdge = startInputEdge;
    this.usernameEt = usernameEt;
    this.usernameWrapper = usernameWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. The parent still lets the inflater build layout
    // parameters for the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its search. When a lookup returns null and breaks out
    // of this labeled block, id still holds the view that was missing, and only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.add_account_btn;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // the ID.
      Button addAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAccountBtn == null) {
        break missingId;
      }

      id = R.id.add_photo_tv;
      TextView addPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTv == null) {
        break missingId;
      }

      id = R.id.app_bar_abl;
      AppBarLayout appBarAbl = ViewBindings.findChildViewById(rootView, id);
      if (appBarAbl == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.end_input_edge;
      Guideline endInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (endInputEdge == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      TextInputEditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nickname_wrapper;
      TextInputLayout nicknameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nicknameWrapper == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, because findChildViewById searches only
      // below the root. A root that is not a ConstraintLayout throws ClassCastException at this
      // point, before the remaining lookups run.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.start_input_edge;
      Guideline startInputEdge = ViewBindings.findChildViewById(rootView, id);
      if (startInputEdge == null) {
        break missingId;
      }

      id = R.id.username_et;
      TextInputEditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed, and the same root view supplies
      // both rootView and rootCl.
      return new ActivityAddAccountBinding((ConstraintLayout) rootView, addAccountBtn, addPhotoTv,
          appBarAbl, avatarIv, endInputEdge, nicknameEt, nicknameWrapper, passwordEt,
          passwordWrapper, rootCl, startInputEdge, usernameEt, usernameWrapper);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view makes bind throw NullPointerException, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
