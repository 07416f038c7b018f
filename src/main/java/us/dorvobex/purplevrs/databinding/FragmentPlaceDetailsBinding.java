/*
 * Holds typed references to the views of the place-details layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.fragment_place_details and passes the tree to bind, or they call bind directly on a
 * tree they already have. bind finds each required view by id beneath the root. If any view is
 * missing it throws a NullPointerException naming the first missing id; otherwise it hands every
 * view to the private constructor. The root must be a NestedScrollView, and it is exposed twice:
 * through getRoot and as placeDetailsNestedSv.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

/**
 * Every public field is final and is set once by the constructor. If views are later removed from
 * or replaced in the tree, these references still point at the objects bind found.
 */
public final class FragmentPlaceDetailsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is the same object as
   * placeDetailsNestedSv.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout bottomSheetDrag;

  /**
   * Typed as plain View, so bind accepts any widget class that carries this id.
   */
  @NonNull
  public final View numberLookupDraggerV;

  @NonNull
  public final AppCompatImageView placeDetailsAddToExistingIv;

  @NonNull
  public final TextView placeDetailsAddToExistingTv;

  @NonNull
  public final ConstraintLayout placeDetailsAddressCl;

  @NonNull
  public final AppCompatImageView placeDetailsAddressIv;

  @NonNull
  public final TextView placeDetailsAddressTv;

  @NonNull
  public final Button placeDetailsCallBn;

  @NonNull
  public final AppCompatImageView placeDetailsCloseIv;

  @NonNull
  public final TextView placeDetailsCreateNewContactTv;

  @NonNull
  public final AppCompatImageView placeDetailsCreateNewIv;

  @NonNull
  public final TextView placeDetailsDistanceTv;

  @NonNull
  public final ConstraintLayout placeDetailsHoursL;

  /**
   * bind only locates this list; nothing here sets an adapter or layout manager, so the caller
   * must attach them before it shows rows.
   */
  @NonNull
  public final RecyclerView placeDetailsHoursRv;

  @NonNull
  public final TextView placeDetailsHoursTv;

  @NonNull
  public final TextView placeDetailsNameTv;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView placeDetailsNestedSv;

  @NonNull
  public final AppCompatImageView placeDetailsNumberIv;

  @NonNull
  public final TextView placeDetailsNumberTv;

  @NonNull
  public final ConstraintLayout placeDetailsPhoneCl;

  @NonNull
  public final ConstraintLayout placeDetailsReviewsL;

  @NonNull
  public final RecyclerView placeDetailsReviewsRv;

  @NonNull
  public final ConstraintLayout placeDetailsWebAddressCl;

  @NonNull
  public final TextView placeDetailsWebAddressTv;

  @NonNull
  public final AppCompatImageView placeDetailsWebsiteIv;

  @NonNull
  public final TextView placeDetailsWhatPeopleSayTv;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null.
   * Many arguments share a type (ten are TextView), so swapping two of them in bind's call would
   * still compile but would wire the wrong views to the fields.
   */
  private FragmentPlaceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout bottomSheetDrag, @NonNull View numberLookupDraggerV,
      @NonNull AppCompatImageView placeDetailsAddToExistingIv,
      @NonNull TextView placeDetailsAddToExistingTv,
      @NonNull ConstraintLayout placeDetailsAddressCl,
      @NonNull AppCompatImageView placeDetailsAddressIv, @NonNull TextView placeDetailsAddressTv,
      @NonNull Button placeDetailsCallBn, @NonNull AppCompatImageView placeDetailsCloseIv,
      @NonNull TextView placeDetailsCreateNewContactTv,
      @NonNull AppCompatImageView placeDetailsCreateNewIv, @NonNull TextView placeDetailsDistanceTv,
      @NonNull ConstraintLayout placeDetailsHoursL, @NonNull RecyclerView placeDetailsHoursRv,
      @NonNull TextView placeDetailsHoursTv, @NonNull TextView placeDetailsNameTv,
      @NonNull NestedScrollView placeDetailsNestedSv,
      @NonNull AppCompatImageView placeDetailsNumberIv, @NonNull TextView placeDetailsNumberTv,
      @NonNull ConstraintLayout placeDetailsPhoneCl,
      @NonNull ConstraintLayout placeDetailsReviewsL,
      @NonNull RecyclerView placeDetailsReviewsRv,
      @NonNull ConstraintLayout placeDetailsWebAddressCl, @NonNull TextView placeDetailsWebAddressTv,
      @NonNull AppCompatImageView placeDetailsWebsiteIv,
      @NonNull TextView placeDetailsWhatPeopleSayTv) {
    this.rootView = rootView;
    this.bottomSheetDrag = bottomSheetDrag;
    this.numberLookupDraggerV = numberLookupDraggerV;
    this.placeDetailsAddToExistingIv = placeDetailsAddToExistingIv;
    this.placeDetailsAddToExistingTv = placeDetailsAddToExistingTv;
    this.placeDetailsAddressCl = placeDetailsAddressCl;
    this.placeDetailsAddressIv = placeDetailsAddressIv;
    this.placeDetailsAddressTv = placeDetailsAddressTv;
    this.placeDetailsCallBn = placeDetailsCallBn;
    this.placeDetailsCloseIv = placeDetailsCloseIv;
    this.placeDetailsCreateNewContactTv = placeDetailsCreateNewContactTv;
    this.placeDetailsCreateNewIv = placeDetailsCreateNewIv;
    this.placeDetailsDistanceTv = placeDetailsDistanceTv;
    this.placeDetailsHoursL = placeDetailsHoursL;
    this.placeDetailsHoursRv = placeDetailsHoursRv;
    this.placeDetailsHoursTv = placeDetailsHoursTv;
    this.placeDetailsNameTv = placeDetailsNameTv;
    this.placeDetailsNestedSv = placeDetailsNestedSv;
    this.placeDetailsNumberIv = placeDetailsNumberIv;
    this.placeDetailsNumberTv = placeDetailsNumberTv;
    this.placeDetailsPhoneCl = placeDetailsPhoneCl;
    this.placeDetailsReviewsL = placeDetailsReviewsL;
    this.placeDetailsReviewsRv = placeDetailsReviewsRv;
    this.placeDetailsWebAddressCl = placeDetailsWebAddressCl;
    this.placeDetailsWebAddressTv = placeDetailsWebAddressTv;
    this.placeDetailsWebsiteIv = placeDetailsWebsiteIv;
    this.placeDetailsWhatPeopleSayTv = placeDetailsWhatPeopleSayTv;
  }

  /**
   * Satisfies ViewBinding by returning the view whose subtree bind searched.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated layout, and bind needs the
    // layout's own root. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_place_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. If bind then throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, as long as its root is a NestedScrollView and every
   * required id exists beneath it; otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentPlaceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, break missingId
    // leaves id holding exactly that id for the error message after the block. Lookups run in the
    // listed order, so only the first missing view is reported. For example, if
    // place_details_call_bn is absent but the seven ids before it are present, the message names
    // place_details_call_bn even if later ids are also absent.
    missingId: {
      id = R.id.bottom_sheet_drag;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // result is cast to the declared type at assignment, so a view of the wrong class with this
      // id fails with ClassCastException rather than the missing-id error.
      RelativeLayout bottomSheetDrag = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDrag == null) {
        break missingId;
      }

      id = R.id.number_lookup_dragger_v;
      View numberLookupDraggerV = ViewBindings.findChildViewById(rootView, id);
      if (numberLookupDraggerV == null) {
        break missingId;
      }

      id = R.id.place_details_add_to_existing_iv;
      AppCompatImageView placeDetailsAddToExistingIv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsAddToExistingIv == null) {
        break missingId;
      }

      id = R.id.place_details_add_to_existing_tv;
      TextView placeDetailsAddToExistingTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsAddToExistingTv == null) {
        break missingId;
      }

      id = R.id.place_details_address_cl;
      ConstraintLayout placeDetailsAddressCl = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsAddressCl == null) {
        break missingId;
      }

      id = R.id.place_details_address_iv;
      AppCompatImageView placeDetailsAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsAddressIv == null) {
        break missingId;
      }

      id = R.id.place_details_address_tv;
      TextView placeDetailsAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsAddressTv == null) {
        break missingId;
      }

      id = R.id.place_details_call_bn;
      Button placeDetailsCallBn = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsCallBn == null) {
        break missingId;
      }

      id = R.id.place_details_close_iv;
      AppCompatImageView placeDetailsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsCloseIv == null) {
        break missingId;
      }

      id = R.id.place_details_create_new_contact_tv;
      TextView placeDetailsCreateNewContactTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsCreateNewContactTv == null) {
        break missingId;
      }

      id = R.id.place_details_create_new_iv;
      AppCompatImageView placeDetailsCreateNewIv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsCreateNewIv == null) {
        break missingId;
      }

      id = R.id.place_details_distance_tv;
      TextView placeDetailsDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsDistanceTv == null) {
        break missingId;
      }

      id = R.id.place_details_hours_l;
      ConstraintLayout placeDetailsHoursL = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsHoursL == null) {
        break missingId;
      }

      id = R.id.place_details_hours_rv;
      RecyclerView placeDetailsHoursRv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsHoursRv == null) {
        break missingId;
      }

      id = R.id.place_details_hours_tv;
      TextView placeDetailsHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsHoursTv == null) {
        break missingId;
      }

      id = R.id.place_details_name_tv;
      TextView placeDetailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsNameTv == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up. If rootView is not a NestedScrollView,
      // this line throws ClassCastException before the remaining ids are checked.
      NestedScrollView placeDetailsNestedSv = (NestedScrollView) rootView;

      id = R.id.place_details_number_iv;
      AppCompatImageView placeDetailsNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsNumberIv == null) {
        break missingId;
      }

      id = R.id.place_details_number_tv;
      TextView placeDetailsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsNumberTv == null) {
        break missingId;
      }

      id = R.id.place_details_phone_cl;
      ConstraintLayout placeDetailsPhoneCl = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsPhoneCl == null) {
        break missingId;
      }

      id = R.id.place_details_reviews_l;
      ConstraintLayout placeDetailsReviewsL = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsReviewsL == null) {
        break missingId;
      }

      id = R.id.place_details_reviews_rv;
      RecyclerView placeDetailsReviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsReviewsRv == null) {
        break missingId;
      }

      id = R.id.place_details_web_address_cl;
      ConstraintLayout placeDetailsWebAddressCl = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsWebAddressCl == null) {
        break missingId;
      }

      id = R.id.place_details_web_address_tv;
      TextView placeDetailsWebAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsWebAddressTv == null) {
        break missingId;
      }

      id = R.id.place_details_website_iv;
      AppCompatImageView placeDetailsWebsiteIv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsWebsiteIv == null) {
        break missingId;
      }

      id = R.id.place_details_what_people_say_tv;
      TextView placeDetailsWhatPeopleSayTv = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsWhatPeopleSayTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the private
      // rootView field, so rootView and placeDetailsNestedSv hold the same object.
      return new FragmentPlaceDetailsBinding((NestedScrollView) rootView, bottomSheetDrag,
          numberLookupDraggerV, placeDetailsAddToExistingIv, placeDetailsAddToExistingTv,
          placeDetailsAddressCl, placeDetailsAddressIv, placeDetailsAddressTv, placeDetailsCallBn,
          placeDetailsCloseIv, placeDetailsCreateNewContactTv, placeDetailsCreateNewIv,
          placeDetailsDistanceTv, placeDetailsHoursL, placeDetailsHoursRv, placeDetailsHoursTv,
          placeDetailsNameTv, placeDetailsNestedSv, placeDetailsNumberIv, placeDetailsNumberTv,
          placeDetailsPhoneCl, placeDetailsReviewsL, placeDetailsReviewsRv,
          placeDetailsWebAddressCl, placeDetailsWebAddressTv, placeDetailsWebsiteIv,
          placeDetailsWhatPeopleSayTv);
    }
    // Reached only through a break. getResourceName turns the failing id into a name of the form
    // package:id/entry, for example ending in id/place_details_call_bn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view; its message is the fixed prefix
    // joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
