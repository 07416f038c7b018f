/*
 * Connects the add/edit contact screen's views to an AddEditContactFragment. Required views are
 * looked up and cast into the fragment's fields, and mNumbersListRv is looked up as optional. The
 * first-name and last-name fields get text watchers that pass each new text to the fragment. Five
 * click targets get debounced listeners, and both the edit-photo text and the avatar image call
 * onAvatarClick. unbind clears the fields, removes the watchers and listeners through the
 * references kept here, and may run only once.
 */
package us.dorvobex.purplevrs.ui.editcontact;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

@SuppressWarnings("all")
public final class AddEditContactFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards means the binding was released.
   */
  private AddEditContactFragment target;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added, and a new watcher would not detach the old one.
   */
  private TextWatcher firstNameWatcherRef;

  private View firstNameViewRef;

  private TextWatcher lastNameWatcherRef;

  private View lastNameViewRef;

  private View deleteViewRef;

  private View editPhotoViewRef;

  private View avatarViewRef;

  private View upViewRef;

  private View saveViewRef;

  @UiThread
  public AddEditContactFragment_ViewBinding(final AddEditContactFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.edit_contact_title_tv, "field 'mTitleTv'", TextView.class);
    target.mLanguageSp = Utils.findRequiredViewAsType(source, R.id.edit_contact_language, "field 'mLanguageSp'", AppCompatSpinner.class);
    // The nested scroll container is bound as a plain View, so no type check or cast is applied to
    // it.
    target.mNestedScrollView = Utils.findRequiredView(source, R.id.edit_contact_nested_scroll, "field 'mNestedScrollView'");
    view = Utils.findRequiredView(source, R.id.edit_contact_first_name_et, "field 'mFirstNameEt' and method 'onFirstNameChanged'");
    // castView checks the found view against EditText and throws if the layout holds a different
    // type under this id.
    target.mFirstNameEt = Utils.castView(view, R.id.edit_contact_first_name_et, "field 'mFirstNameEt'", EditText.class);
    firstNameViewRef = view;
    // Only onTextChanged forwards, passing the whole current text p0 after each edit. The start,
    // count and after arguments, like the before and after callbacks, are ignored.
    firstNameWatcherRef = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameWatcherRef);
    view = Utils.findRequiredView(source, R.id.edit_contact_last_name_et, "field 'mLastNameEt' and method 'onLastNameChanged'");
    target.mLastNameEt = Utils.castView(view, R.id.edit_contact_last_name_et, "field 'mLastNameEt'", EditText.class);
    lastNameViewRef = view;
    lastNameWatcherRef = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameWatcherRef);
    // The delete control is typed as Button here, so the layout must supply a Button or a subclass
    // under this id.
    view = Utils.findRequiredView(source, R.id.edit_contact_delete_tv, "field 'mDeleteContactBn' and method 'onDeleteClick'");
    target.mDeleteContactBn = Utils.castView(view, R.id.edit_contact_delete_tv, "field 'mDeleteContactBn'", Button.class);
    deleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    target.mAddPhotoTv = Utils.findRequiredViewAsType(source, R.id.edit_contact_add_photo_tv, "field 'mAddPhotoTv'", TextView.class);
    // This view and the avatar below call the same onAvatarClick, so tapping either one does the
    // same thing.
    view = Utils.findRequiredView(source, R.id.edit_contact_edit_photo_tv, "field 'mEditPhotoTv' and method 'onAvatarClick'");
    target.mEditPhotoTv = Utils.castView(view, R.id.edit_contact_edit_photo_tv, "field 'mEditPhotoTv'", TextView.class);
    editPhotoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'mAvatarIv' and method 'onAvatarClick'");
    target.mAvatarIv = Utils.castView(view, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    avatarViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // The optional lookup returns null instead of throwing when the layout has no numbers_list_rv,
    // so the fragment must allow mNumbersListRv to be null.
    target.mNumbersListRv = Utils.findOptionalViewAsType(source, R.id.numbers_list_rv, "field 'mNumbersListRv'", RecyclerView.class);
    // The up and save views are bound only for their clicks, with no fragment field, so upViewRef
    // and saveViewRef are the only references to them.
    view = Utils.findRequiredView(source, R.id.up_button_iv, "method 'onUpButtonClick'");
    upViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact_save_tv, "method 'onSaveClick'");
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditContactFragment target = this.target;
    // A second unbind throws here, before any view is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mLanguageSp = null;
    target.mNestedScrollView = null;
    target.mFirstNameEt = null;
    target.mLastNameEt = null;
    target.mDeleteContactBn = null;
    target.mAddPhotoTv = null;
    target.mEditPhotoTv = null;
    target.mAvatarIv = null;
    // This is nulled like the others even when the optional lookup had already left it null.
    target.mNumbersListRv = null;

    ((TextView) firstNameViewRef).removeTextChangedListener(firstNameWatcherRef);
    // The watcher reference is dropped only after the removal on the line above, which needs this
    // exact instance to detach it.
    firstNameWatcherRef = null;
    firstNameViewRef = null;
    ((TextView) lastNameViewRef).removeTextChangedListener(lastNameWatcherRef);
    lastNameWatcherRef = null;
    lastNameViewRef = null;
    // Clearing click listeners removes the anonymous listeners, which capture target, from the
    // views that outlive this binding.
    deleteViewRef.setOnClickListener(null);
    deleteViewRef = null;
    editPhotoViewRef.setOnClickListener(null);
    editPhotoViewRef = null;
    avatarViewRef.setOnClickListener(null);
    avatarViewRef = null;
    upViewRef.setOnClickListener(null);
    upViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
  }
}
