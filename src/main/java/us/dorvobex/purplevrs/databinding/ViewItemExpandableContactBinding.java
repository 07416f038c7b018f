/*
 * Holds direct references to the expandable contact item layout: a ConstraintLayout root, an icon,
 * a name text, an arrow image, a LinearLayout container and ten text views named text0 to text9.
 * The inflate overloads inflate the layout and delegate to bind, which finds fifteen children by
 * id in a fixed order. The binding is built only when every one is found; the first missing one
 * stops the search and raises an error naming it. The root is stored twice, as rootView for
 * getRoot and as listItemCl.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemExpandableContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contactIconIv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final AppCompatImageView expandContactArrowIv;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout listItemCl;

  @NonNull
  public final LinearLayout numbersContainer;

  /**
   * text0 to text9 are ten separate required children, each with its own id. A layout missing any
   * one of them cannot be bound.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  private ViewItemExpandableContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactIconIv, @NonNull TextView contactNameTv,
      @NonNull AppCompatImageView expandContactArrowIv, @NonNull ConstraintLayout listItemCl,
      @NonNull LinearLayout numbersContainer, @NonNull TextView text0, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView text9) {
    this.rootView = rootView;
    this.contactIconIv = contactIconIv;
    this.contactNameTv = contactNameTv;
    this.expandContactArrowIv = expandContactArrowIv;
    this.listItemCl = listItemCl;
    this.numbersContainer = numbersContainer;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemExpandableContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemExpandableContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching happens
    // next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_expandable_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemExpandableContactBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The first three lookups come before the root cast below. So a layout missing
      // contact_icon_iv fails with the missing-view error even if its root is of the wrong type.
      id = R.id.contact_icon_iv;
      AppCompatImageView contactIconIv = ViewBindings.findChildViewById(rootView, id);
      if (contactIconIv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.expand_contact_arrow_iv;
      AppCompatImageView expandContactArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (expandContactArrowIv == null) {
        break missingId;
      }

      // The root is listItemCl itself, taken by cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before numbersContainer or any text view is searched.
      ConstraintLayout listItemCl = (ConstraintLayout) rootView;

      id = R.id.numbersContainer;
      LinearLayout numbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numbersContainer == null) {
        break missingId;
      }

      // The ten text lookups run from text0 to text9. For example, a layout lacking both text7 and
      // text9 stops at text7, and the error names it.
      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // All fifteen children were found, and the same root object fills both rootView and
      // listItemCl.
      return new ViewItemExpandableContactBinding((ConstraintLayout) rootView, contactIconIv,
          contactNameTv, expandContactArrowIv, listItemCl, numbersContainer, text0, text1, text2,
          text3, text4, text5, text6, text7, text8, text9);
    }
    // id still holds the failed lookup's id, and getResourceName renders it as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
