/*
 * Gives typed access to the views of the fragment_add_account layout: an app bar, an avatar image,
 * three TextInputLayout and TextInputEditText pairs, two Guidelines and the add_account_btn
 * button. inflate builds the tree and passes it to bind. bind finds twelve children by ID, takes
 * the root itself as rootCl, and hands all of them to the private constructor. A missing child
 * makes bind throw, so a returned binding has every field set.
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

public final class FragmentAddAccountBinding implements ViewBinding {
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

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing, yet bind still requires
   * it like the visible views.
   */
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
   * Same object as rootView. bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final Guideline startInputEdge;

  @NonNull
  public final TextInputEditText usernameEt;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Private, so bind is the only way to build a binding. It stores the references unchecked, since
   * bind has already rejected null lookups.
   */
  private FragmentAddAccountBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout through a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. Attaching happens through
   * addView afterwards, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the first missing
    // view, and control jumps past the return to the throw. Lookups follow the written order: if
    // nickname_et and password_et are both missing, only nickname_et is reported.
    missingId: {
      id = R.id.add_account_btn;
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

      // rootCl comes from casting the root, not from ViewBindings.findChildViewById, which
      // searches only beneath the root. It needs no null check and cannot take the missing-ID
      // path. A root that is not a ConstraintLayout throws ClassCastException here, before
      // start_input_edge and the later views are looked up.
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

      // Reached only when all twelve lookups succeeded. The root is passed both as rootView and,
      // through rootCl, as a public field.
      return new FragmentAddAccountBinding((ConstraintLayout) rootView, addAccountBtn, addPhotoTv,
          appBarAbl, avatarIv, endInputEdge, nicknameEt, nicknameWrapper, passwordEt,
          passwordWrapper, rootCl, startInputEdge, usernameEt, usernameWrapper);
    }
    // Turns the ID left by the break into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
