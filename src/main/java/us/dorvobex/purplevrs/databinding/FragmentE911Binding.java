/*
 * Binds the E911 layout's view tree to one object that has a typed, non-null field for each of its
 * eighteen looked-up views, plus the ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_e911 and hands it to bind; bind can also be called on its own for a tree
 * inflated elsewhere. bind resolves the ids one after another and throws at the first missing one,
 * naming it. A binding that is returned therefore has every field set, and no view in this layout
 * is optional.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class FragmentE911Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the one method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView e911Certification;

  /**
   * findChildViewById returns a generic type that is cast to each field's declared class on
   * assignment. If an id in the layout belongs to a view of another class, bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText e911CityEt;

  @NonNull
  public final CheckBox e911ConfirmCb;

  @NonNull
  public final TextView e911SaveTv;

  @NonNull
  public final TextView e911StateTv;

  @NonNull
  public final EditText e911StreetLine1Et;

  @NonNull
  public final EditText e911StreetLine2Et;

  @NonNull
  public final TextView e911TitleTv;

  @NonNull
  public final AppCompatImageView e911UpButtonIv;

  @NonNull
  public final EditText e911ZipCodeEt;

  /**
   * The consent-state and location-permission groups each bring a card, a title and a value, and
   * the location group also has an icon and a button. bind requires all of them, so if the layout
   * removes one of these views, bind will throw.
   */
  @NonNull
  public final MaterialCardView eslUserConsentStateCard;

  @NonNull
  public final MaterialTextView eslUserConsentStateTitle;

  @NonNull
  public final MaterialTextView eslUserConsentStateValue;

  @NonNull
  public final MaterialCardView locationPermissionStateCard;

  @NonNull
  public final MaterialButton locationPermissionStateGoToSettings;

  @NonNull
  public final AppCompatImageView locationPermissionStateIcon;

  @NonNull
  public final MaterialTextView locationPermissionStateTitle;

  @NonNull
  public final MaterialTextView locationPermissionStateValue;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null. The argument order must match the order used in the new call at the end of
   * bind.
   */
  private FragmentE911Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView e911Certification, @NonNull EditText e911CityEt,
      @NonNull CheckBox e911ConfirmCb, @NonNull TextView e911SaveTv, @NonNull TextView e911StateTv,
      @NonNull EditText e911StreetLine1Et, @NonNull EditText e911StreetLine2Et,
      @NonNull TextView e911TitleTv, @NonNull AppCompatImageView e911UpButtonIv,
      @NonNull EditText e911ZipCodeEt, @NonNull MaterialCardView eslUserConsentStateCard,
      @NonNull MaterialTextView eslUserConsentStateTitle,
      @NonNull MaterialTextView eslUserConsentStateValue,
      @NonNull MaterialCardView locationPermissionStateCard,
      @NonNull MaterialButton locationPermissionStateGoToSettings,
      @NonNull AppCompatImageView locationPermissionStateIcon,
      @NonNull MaterialTextView locationPermissionStateTitle,
      @NonNull MaterialTextView locationPermissionStateValue) {
    this.rootView = rootView;
    this.e911Certification = e911Certification;
    this.e911CityEt = e911CityEt;
    this.e911ConfirmCb = e911ConfirmCb;
    this.e911SaveTv = e911SaveTv;
    this.e911StateTv = e911StateTv;
    this.e911StreetLine1Et = e911StreetLine1Et;
    this.e911StreetLine2Et = e911StreetLine2Et;
    this.e911TitleTv = e911TitleTv;
    this.e911UpButtonIv = e911UpButtonIv;
    this.e911ZipCodeEt = e911ZipCodeEt;
    this.eslUserConsentStateCard = eslUserConsentStateCard;
    this.eslUserConsentStateTitle = eslUserConsentStateTitle;
    this.eslUserConsentStateValue = eslUserConsentStateValue;
    this.locationPermissionStateCard = locationPermissionStateCard;
    this.locationPermissionStateGoToSettings = locationPermissionStateGoToSettings;
    this.locationPermissionStateIcon = locationPermissionStateIcon;
    this.locationPermissionStateTitle = locationPermissionStateTitle;
    this.locationPermissionStateValue = locationPermissionStateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentE911Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no container to produce layout params,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_e911, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, root stays
      // attached to parent, and no binding is returned. A null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentE911Binding bind(@NonNull View rootView) {
    // Leaving the block keeps id at the first required view that is missing.
    int id;
    // The checks follow the field declaration order. When several views are missing, only the
    // earliest one is named; for example, with both e911_city_et and e911_zip_code_et absent, the
    // message names the city field.
    missingId: {
      id = R.id.e911_certification;
      TextView e911Certification = ViewBindings.findChildViewById(rootView, id);
      if (e911Certification == null) {
        break missingId;
      }

      id = R.id.e911_city_et;
      EditText e911CityEt = ViewBindings.findChildViewById(rootView, id);
      if (e911CityEt == null) {
        break missingId;
      }

      id = R.id.e911_confirm_cb;
      CheckBox e911ConfirmCb = ViewBindings.findChildViewById(rootView, id);
      if (e911ConfirmCb == null) {
        break missingId;
      }

      id = R.id.e911_save_tv;
      TextView e911SaveTv = ViewBindings.findChildViewById(rootView, id);
      if (e911SaveTv == null) {
        break missingId;
      }

      id = R.id.e911_state_tv;
      TextView e911StateTv = ViewBindings.findChildViewById(rootView, id);
      if (e911StateTv == null) {
        break missingId;
      }

      id = R.id.e911_street_line_1_et;
      EditText e911StreetLine1Et = ViewBindings.findChildViewById(rootView, id);
      if (e911StreetLine1Et == null) {
        break missingId;
      }

      id = R.id.e911_street_line_2_et;
      EditText e911StreetLine2Et = ViewBindings.findChildViewById(rootView, id);
      if (e911StreetLine2Et == null) {
        break missingId;
      }

      id = R.id.e911_title_tv;
      TextView e911TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (e911TitleTv == null) {
        break missingId;
      }

      id = R.id.e911_up_button_iv;
      AppCompatImageView e911UpButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (e911UpButtonIv == null) {
        break missingId;
      }

      id = R.id.e911_zip_code_et;
      EditText e911ZipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (e911ZipCodeEt == null) {
        break missingId;
      }

      // These ids use camelCase names rather than snake_case, but they are resolved and checked in
      // the same way, and R.id must define each of them for this class to compile.
      id = R.id.eslUserConsentStateCard;
      MaterialCardView eslUserConsentStateCard = ViewBindings.findChildViewById(rootView, id);
      if (eslUserConsentStateCard == null) {
        break missingId;
      }

      id = R.id.eslUserConsentStateTitle;
      MaterialTextView eslUserConsentStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (eslUserConsentStateTitle == null) {
        break missingId;
      }

      id = R.id.eslUserConsentStateValue;
      MaterialTextView eslUserConsentStateValue = ViewBindings.findChildViewById(rootView, id);
      if (eslUserConsentStateValue == null) {
        break missingId;
      }

      id = R.id.locationPermissionStateCard;
      MaterialCardView locationPermissionStateCard = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionStateCard == null) {
        break missingId;
      }

      id = R.id.locationPermissionStateGoToSettings;
      MaterialButton locationPermissionStateGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionStateGoToSettings == null) {
        break missingId;
      }

      id = R.id.locationPermissionStateIcon;
      AppCompatImageView locationPermissionStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionStateIcon == null) {
        break missingId;
      }

      id = R.id.locationPermissionStateTitle;
      MaterialTextView locationPermissionStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionStateTitle == null) {
        break missingId;
      }

      id = R.id.locationPermissionStateValue;
      MaterialTextView locationPermissionStateValue = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionStateValue == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. A tree with any other root type throws
      // ClassCastException here, after all eighteen lookups have succeeded.
      return new FragmentE911Binding((ConstraintLayout) rootView, e911Certification, e911CityEt,
          e911ConfirmCb, e911SaveTv, e911StateTv, e911StreetLine1Et, e911StreetLine2Et, e911TitleTv,
          e911UpButtonIv, e911ZipCodeEt, eslUserConsentStateCard, eslUserConsentStateTitle,
          eslUserConsentStateValue, locationPermissionStateCard, locationPermissionStateGoToSettings,
          locationPermissionStateIcon, locationPermissionStateTitle, locationPermissionStateValue);
    }
    // Reached only through a break with id still holding the failed lookup. getResourceName gives
    // package:type/entry, so a missing e911_save_tv produces a message ending in id/e911_save_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
