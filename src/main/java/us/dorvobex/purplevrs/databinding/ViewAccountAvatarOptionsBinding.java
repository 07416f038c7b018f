/*
 * Gives typed access to the account-avatar options layout: three text actions (choose, take and
 * delete photo) and a nickname input with its TextInputLayout wrapper. inflate builds
 * R.layout.view_account_avatar_options, optionally attaches it, and calls bind. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first id that is
 * absent. A returned binding therefore has no null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import us.dorvobex.purplevrs.R;

public final class ViewAccountAvatarOptionsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top view must have that type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView choosePhoto;

  @NonNull public final TextView deletePhoto;

  @NonNull public final TextInputEditText nicknameEt;

  @NonNull public final TextInputLayout nicknameWrapper;

  @NonNull public final TextView takePhoto;

  private ViewAccountAvatarOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choosePhoto, @NonNull TextView deletePhoto,
      @NonNull TextInputEditText nicknameEt, @NonNull TextInputLayout nicknameWrapper,
      @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.deletePhoto = deletePhoto;
    this.nicknameEt = nicknameEt;
    this.nicknameWrapper = nicknameWrapper;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountAvatarOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountAvatarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new view itself, which bind needs, while
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.view_account_avatar_options, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountAvatarOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Lookups run in the order choose_photo, delete_photo, nickname_et, nickname_wrapper,
    // take_photo. A break leaves id at the first one not found. For example, if only nickname_et
    // is absent, the error names nickname_et, even if take_photo is absent as well.
    missingId: {
      id = R.id.choose_photo;
      TextView choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.delete_photo;
      TextView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.nickname_et;
      TextInputEditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEt == null) {
        break missingId;
      }

      id = R.id.nickname_wrapper;
      // nicknameEt and nicknameWrapper are looked up separately, so both ids must exist. The edit
      // text being found says nothing about its wrapper.
      TextInputLayout nicknameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nicknameWrapper == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ViewAccountAvatarOptionsBinding((ConstraintLayout) rootView, choosePhoto,
          deletePhoto, nicknameEt, nicknameWrapper, takePhoto);
    }
    // Converts the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
