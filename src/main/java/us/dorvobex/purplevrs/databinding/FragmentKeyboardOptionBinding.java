/*
 * Binds the views of the fragment_keyboard_option layout to typed public fields so callers reach
 * them without id lookups. Either inflate overload builds the tree from that layout, optionally
 * adds it to a parent and hands the root to bind. bind resolves nineteen children in a fixed order
 * and passes them with the root to the private constructor. Because only bind calls that
 * constructor, every field of a binding is non-null. The root must be a FrameLayout and is stored
 * twice, as the private root and as rootKeyboardView.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentKeyboardOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootKeyboardView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView announceRelayTv;

  @NonNull
  public final SwitchCompat dialOptionsAnnounceRelayItemValueSwc;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView keyboardOptionLanguageLabelTv;

  @NonNull
  public final TextView keyboardOptionLanguageTv;

  @NonNull
  public final View panelDrugAndDropV;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Filled in bind by casting the root rather than by a child lookup, so it has no null check but
   * needs the root to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootKeyboardView;

  @NonNull
  public final EditText specialInstructionsEt;

  @NonNull
  public final TextView specialInstructionsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vcoDivider;

  @NonNull
  public final AppCompatEditText vcoExtEt;

  @NonNull
  public final LinearLayout vcoInputs;

  @NonNull
  public final TextView vcoLabelTv;

  @NonNull
  public final AppCompatEditText vcoNumberEt;

  @NonNull
  public final RadioButton vcoOffRb;

  @NonNull
  public final RadioButton vcoOneLineRb;

  @NonNull
  public final RadioButton vcoTwoLineRb;

  @NonNull
  public final RadioGroup vcoTypeGroupRg;

  /**
   * Stores references with no checks, since bind has already verified each; many parameters share
   * a type, so a swapped argument in bind would still compile.
   */
  private FragmentKeyboardOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView announceRelayTv, @NonNull SwitchCompat dialOptionsAnnounceRelayItemValueSwc,
      @NonNull TextView done, @NonNull TextView keyboardOptionLanguageLabelTv,
      @NonNull TextView keyboardOptionLanguageTv, @NonNull View panelDrugAndDropV,
      @NonNull ConstraintLayout rootCl, @NonNull FrameLayout rootKeyboardView,
      @NonNull EditText specialInstructionsEt, @NonNull TextView specialInstructionsTv,
      @NonNull TextView title, @NonNull View vcoDivider, @NonNull AppCompatEditText vcoExtEt,
      @NonNull LinearLayout vcoInputs, @NonNull TextView vcoLabelTv,
      @NonNull AppCompatEditText vcoNumberEt, @NonNull RadioButton vcoOffRb,
      @NonNull RadioButton vcoOneLineRb, @NonNull RadioButton vcoTwoLineRb,
      @NonNull RadioGroup vcoTypeGroupRg) {
    this.rootView = rootView;
    this.announceRelayTv = announceRelayTv;
    this.dialOptionsAnnounceRelayItemValueSwc = dialOptionsAnnounceRelayItemValueSwc;
    this.done = done;
    this.keyboardOptionLanguageLabelTv = keyboardOptionLanguageLabelTv;
    this.keyboardOptionLanguageTv = keyboardOptionLanguageTv;
    this.panelDrugAndDropV = panelDrugAndDropV;
    this.rootCl = rootCl;
    this.rootKeyboardView = rootKeyboardView;
    this.specialInstructionsEt = specialInstructionsEt;
    this.specialInstructionsTv = specialInstructionsTv;
    this.title = title;
    this.vcoDivider = vcoDivider;
    this.vcoExtEt = vcoExtEt;
    this.vcoInputs = vcoInputs;
    this.vcoLabelTv = vcoLabelTv;
    this.vcoNumberEt = vcoNumberEt;
    this.vcoOffRb = vcoOffRb;
    this.vcoOneLineRb = vcoOneLineRb;
    this.vcoTwoLineRb = vcoTwoLineRb;
    this.vcoTypeGroupRg = vcoTypeGroupRg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are dropped and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentKeyboardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from parent while
    // returning the layout root itself, which bind needs; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_keyboard_option, parent, false);
    // The root is added before bind runs, so if a child is missing the exception is thrown with
    // the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation and works on any view whose subtree holds these ids. findChildViewById
   * returns null for an absent id, and the assignment to a typed local casts any match, so a view
   * of the wrong class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentKeyboardOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // Success returns from inside this block, so the lines after it run only when a lookup broke
    // out.
    missingId: {
      id = R.id.announce_relay_tv;
      TextView announceRelayTv = ViewBindings.findChildViewById(rootView, id);
      if (announceRelayTv == null) {
        break missingId;
      }

      id = R.id.dial_options_announce_relay_item_value_swc;
      SwitchCompat dialOptionsAnnounceRelayItemValueSwc = ViewBindings.findChildViewById(rootView, id);
      if (dialOptionsAnnounceRelayItemValueSwc == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.keyboard_option_language_label_tv;
      TextView keyboardOptionLanguageLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOptionLanguageLabelTv == null) {
        break missingId;
      }

      id = R.id.keyboard_option_language_tv;
      TextView keyboardOptionLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOptionLanguageTv == null) {
        break missingId;
      }

      id = R.id.panel_drug_and_drop_v;
      View panelDrugAndDropV = ViewBindings.findChildViewById(rootView, id);
      if (panelDrugAndDropV == null) {
        break missingId;
      }

      id = R.id.root_cl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      // The root itself, so no lookup; a root of another class throws ClassCastException here,
      // before the remaining children are checked.
      FrameLayout rootKeyboardView = (FrameLayout) rootView;

      id = R.id.special_instructions_et;
      EditText specialInstructionsEt = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsEt == null) {
        break missingId;
      }

      id = R.id.special_instructions_tv;
      TextView specialInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vco_divider;
      View vcoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcoDivider == null) {
        break missingId;
      }

      id = R.id.vco_ext_et;
      AppCompatEditText vcoExtEt = ViewBindings.findChildViewById(rootView, id);
      if (vcoExtEt == null) {
        break missingId;
      }

      id = R.id.vco_inputs;
      LinearLayout vcoInputs = ViewBindings.findChildViewById(rootView, id);
      if (vcoInputs == null) {
        break missingId;
      }

      id = R.id.vco_label_tv;
      TextView vcoLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (vcoLabelTv == null) {
        break missingId;
      }

      id = R.id.vco_number_et;
      AppCompatEditText vcoNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberEt == null) {
        break missingId;
      }

      // Each radio button is resolved by its own id, apart from vcoTypeGroupRg, so all four need
      // an id in the layout.
      id = R.id.vco_off_rb;
      RadioButton vcoOffRb = ViewBindings.findChildViewById(rootView, id);
      if (vcoOffRb == null) {
        break missingId;
      }

      id = R.id.vco_one_line_rb;
      RadioButton vcoOneLineRb = ViewBindings.findChildViewById(rootView, id);
      if (vcoOneLineRb == null) {
        break missingId;
      }

      id = R.id.vco_two_line_rb;
      RadioButton vcoTwoLineRb = ViewBindings.findChildViewById(rootView, id);
      if (vcoTwoLineRb == null) {
        break missingId;
      }

      id = R.id.vco_type_group_rg;
      RadioGroup vcoTypeGroupRg = ViewBindings.findChildViewById(rootView, id);
      if (vcoTypeGroupRg == null) {
        break missingId;
      }

      return new FragmentKeyboardOptionBinding((FrameLayout) rootView, announceRelayTv,
          dialOptionsAnnounceRelayItemValueSwc, done, keyboardOptionLanguageLabelTv,
          keyboardOptionLanguageTv, panelDrugAndDropV, rootCl, rootKeyboardView,
          specialInstructionsEt, specialInstructionsTv, title, vcoDivider, vcoExtEt, vcoInputs,
          vcoLabelTv, vcoNumberEt, vcoOffRb, vcoOneLineRb, vcoTwoLineRb, vcoTypeGroupRg);
    }
    // id holds the first id missing in lookup order; with both done and title absent, only done is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the
    // view's entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
