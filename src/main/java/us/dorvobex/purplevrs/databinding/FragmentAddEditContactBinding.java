/*
 * Holds typed references to the views of the fragment_add_edit_contact layout, whose root is a
 * RelativeLayout. Callers either inflate the layout with one of the inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which looks up every required child ID in a fixed
 * order and only then calls the private constructor. An instance therefore exists only when all
 * sixteen children were found, so its fields can be read without null checks. A missing child
 * stops binding with a NullPointerException that names the missing ID.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAddEditContactBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final TextView editContactAddPhotoTv;

  @NonNull
  public final Button editContactDeleteTv;

  @NonNull
  public final TextView editContactEditPhotoTv;

  @NonNull
  public final AppCompatEditText editContactFirstNameEt;

  @NonNull
  public final TextView editContactFirstNameLabelTv;

  @NonNull
  public final AppCompatSpinner editContactLanguage;

  @NonNull
  public final TextView editContactLanguageLabel;

  @NonNull
  public final AppCompatEditText editContactLastNameEt;

  @NonNull
  public final TextView editContactLastNameLabelTv;

  @NonNull
  public final NestedScrollView editContactNestedScroll;

  @NonNull
  public final TextView editContactSaveTv;

  @NonNull
  public final TextView editContactTitleTv;

  @NonNull
  public final FrameLayout headerBgFl;

  @NonNull
  public final RecyclerView numbersListRv;

  @NonNull
  public final AppCompatImageView upButtonIv;

  /**
   * Private, so bind is the only way to build an instance. The constructor does no checks of its
   * own and relies on bind having already rejected nulls.
   */
  private FragmentAddEditContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatarIv, @NonNull TextView editContactAddPhotoTv,
      @NonNull Button editContactDeleteTv, @NonNull TextView editContactEditPhotoTv,
      @NonNull AppCompatEditText editContactFirstNameEt,
      @NonNull TextView editContactFirstNameLabelTv, @NonNull AppCompatSpinner editContactLanguage,
      @NonNull TextView editContactLanguageLabel, @NonNull AppCompatEditText editContactLastNameEt,
      @NonNull TextView editContactLastNameLabelTv, @NonNull NestedScrollView editContactNestedScroll,
      @NonNull TextView editContactSaveTv, @NonNull TextView editContactTitleTv,
      @NonNull FrameLayout headerBgFl, @NonNull RecyclerView numbersListRv,
      @NonNull AppCompatImageView upButtonIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.editContactAddPhotoTv = editContactAddPhotoTv;
    this.editContactDeleteTv = editContactDeleteTv;
    this.editContactEditPhotoTv = editContactEditPhotoTv;
    this.editContactFirstNameEt = editContactFirstNameEt;
    this.editContactFirstNameLabelTv = editContactFirstNameLabelTv;
    this.editContactLanguage = editContactLanguage;
    this.editContactLanguageLabel = editContactLanguageLabel;
    this.editContactLastNameEt = editContactLastNameEt;
    this.editContactLastNameLabelTv = editContactLastNameLabelTv;
    this.editContactNestedScroll = editContactNestedScroll;
    this.editContactSaveTv = editContactSaveTv;
    this.editContactTitleTv = editContactTitleTv;
    this.headerBgFl = headerBgFl;
    this.numbersListRv = numbersListRv;
    this.upButtonIv = upButtonIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against.
   * Use the three-argument form when the future parent is known.
   */
  @NonNull
  public static FragmentAddEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater, but always with attach set to false, so it only supplies
   * layout parameters. Attaching is done separately, so bind receives the inflated root rather
   * than the parent, which the inflater would return if it attached. A true attachToParent
   * therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentAddEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditContactBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it holds the failing ID. For
    // example, if avatar_iv is found but edit_contact_add_photo_tv is not, id equals
    // R.id.edit_contact_add_photo_tv at the break.
    int id;
    // Leaving this labeled block skips the constructor and falls through to the error path.
    // Because the lookups run in a fixed order, only the first absent view is reported even if
    // several are missing.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The result is cast to the local's type, so a view with this ID but a
      // different class throws ClassCastException rather than returning null.
      AppCompatImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.edit_contact_add_photo_tv;
      TextView editContactAddPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactAddPhotoTv == null) {
        break missingId;
      }

      id = R.id.edit_contact_delete_tv;
      Button editContactDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactDeleteTv == null) {
        break missingId;
      }

      id = R.id.edit_contact_edit_photo_tv;
      TextView editContactEditPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactEditPhotoTv == null) {
        break missingId;
      }

      id = R.id.edit_contact_first_name_et;
      AppCompatEditText editContactFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editContactFirstNameEt == null) {
        break missingId;
      }

      id = R.id.edit_contact_first_name_label_tv;
      TextView editContactFirstNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactFirstNameLabelTv == null) {
        break missingId;
      }

      id = R.id.edit_contact_language;
      AppCompatSpinner editContactLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editContactLanguage == null) {
        break missingId;
      }

      id = R.id.edit_contact_language_label;
      TextView editContactLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (editContactLanguageLabel == null) {
        break missingId;
      }

      id = R.id.edit_contact_last_name_et;
      AppCompatEditText editContactLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editContactLastNameEt == null) {
        break missingId;
      }

      id = R.id.edit_contact_last_name_label_tv;
      TextView editContactLastNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactLastNameLabelTv == null) {
        break missingId;
      }

      id = R.id.edit_contact_nested_scroll;
      NestedScrollView editContactNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (editContactNestedScroll == null) {
        break missingId;
      }

      id = R.id.edit_contact_save_tv;
      TextView editContactSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactSaveTv == null) {
        break missingId;
      }

      id = R.id.edit_contact_title_tv;
      TextView editContactTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (editContactTitleTv == null) {
        break missingId;
      }

      id = R.id.header_bg_fl;
      FrameLayout headerBgFl = ViewBindings.findChildViewById(rootView, id);
      if (headerBgFl == null) {
        break missingId;
      }

      id = R.id.numbers_list_rv;
      RecyclerView numbersListRv = ViewBindings.findChildViewById(rootView, id);
      if (numbersListRv == null) {
        break missingId;
      }

      id = R.id.up_button_iv;
      AppCompatImageView upButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (upButtonIv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // bind is given a tree whose root is not a RelativeLayout.
      return new FragmentAddEditContactBinding((RelativeLayout) rootView, avatarIv,
          editContactAddPhotoTv, editContactDeleteTv, editContactEditPhotoTv, editContactFirstNameEt,
          editContactFirstNameLabelTv, editContactLanguage, editContactLanguageLabel,
          editContactLastNameEt, editContactLastNameLabelTv, editContactNestedScroll,
          editContactSaveTv, editContactTitleTv, headerBgFl, numbersListRv, upButtonIv);
    }
    // getResourceName turns the integer ID into its full name, such as
    // package:id/edit_contact_add_photo_tv, so the message points to the layout entry rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
