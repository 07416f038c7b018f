/*
 * Gives typed access to the views of the fragment_acc_registration_form layout: TextViews,
 * EditTexts, AppCompatImageViews and the complete_form button. inflate builds the tree from the
 * resource, bind finds all nineteen required children by ID, and the private constructor stores
 * them in public final fields. Because construction goes only through bind, a binding either holds
 * every view or is never created.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccRegistrationFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to LinearLayout, which fails
   * with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeForm;

  @NonNull
  public final AppCompatImageView dontHaveVp;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final EditText fnInput;

  @NonNull
  public final TextView formHaveVpForgotTv;

  @NonNull
  public final TextView formHaveVpNumberTv;

  @NonNull
  public final TextView formNotHaveVpTv;

  @NonNull
  public final AppCompatImageView haveVpButForgot;

  /**
   * Despite the name, this is an AppCompatImageView, as are dontHaveVp and haveVpButForgot, so it
   * has no checked state of its own. The cast on assignment in bind requires the layout's view to
   * be an image view.
   */
  @NonNull
  public final AppCompatImageView haveVpCb;

  @NonNull
  public final TextView haveVpTitleTv;

  @NonNull
  public final TextView lastNameTv;

  @NonNull
  public final EditText lnInput;

  @NonNull
  public final EditText promoInput;

  @NonNull
  public final TextView promoTv;

  /**
   * One of the six EditText fields. bind looks each of them up by its own ID, and none is checked
   * for content here.
   */
  @NonNull
  public final EditText vpNumberEt;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final TextView zipTv;

  /**
   * Private, so only bind creates instances. It stores references without validation, because bind
   * has already rejected any null lookup.
   */
  private FragmentAccRegistrationFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeForm, @NonNull AppCompatImageView dontHaveVp,
      @NonNull EditText emailInput, @NonNull TextView emailTv, @NonNull TextView firstNameTv,
      @NonNull EditText fnInput, @NonNull TextView formHaveVpForgotTv,
      @NonNull TextView formHaveVpNumberTv, @NonNull TextView formNotHaveVpTv,
      @NonNull AppCompatImageView haveVpButForgot, @NonNull AppCompatImageView haveVpCb,
      @NonNull TextView haveVpTitleTv, @NonNull TextView lastNameTv, @NonNull EditText lnInput,
      @NonNull EditText promoInput, @NonNull TextView promoTv, @NonNull EditText vpNumberEt,
      @NonNull EditText zipInput, @NonNull TextView zipTv) {
    this.rootView = rootView;
    this.completeForm = completeForm;
    this.dontHaveVp = dontHaveVp;
    this.emailInput = emailInput;
    this.emailTv = emailTv;
    this.firstNameTv = firstNameTv;
    this.fnInput = fnInput;
    this.formHaveVpForgotTv = formHaveVpForgotTv;
    this.formHaveVpNumberTv = formHaveVpNumberTv;
    this.formNotHaveVpTv = formNotHaveVpTv;
    this.haveVpButForgot = haveVpButForgot;
    this.haveVpCb = haveVpCb;
    this.haveVpTitleTv = haveVpTitleTv;
    this.lastNameTv = lastNameTv;
    this.lnInput = lnInput;
    this.promoInput = promoInput;
    this.promoTv = promoTv;
    this.vpNumberEt = vpNumberEt;
    this.zipInput = zipInput;
    this.zipTv = zipTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout through a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment. The root then carries no
   * parent-generated layout params.
   */
  @NonNull
  public static FragmentAccRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and the parent serves only to generate layout
   * params, so the returned root is the layout root rather than the parent. The root is added to
   * the parent afterwards only on request. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentAccRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acc_registration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccRegistrationFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, and a break exits the block with it still set. The throw
    // below therefore reports the first missing view in this order. For example, if complete_form
    // is present but dont_have_vp is not, the message names dont_have_vp, and the seventeen
    // lookups after it never run.
    missingId: {
      id = R.id.complete_form;
      Button completeForm = ViewBindings.findChildViewById(rootView, id);
      if (completeForm == null) {
        break missingId;
      }

      id = R.id.dont_have_vp;
      AppCompatImageView dontHaveVp = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveVp == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.fn_input;
      EditText fnInput = ViewBindings.findChildViewById(rootView, id);
      if (fnInput == null) {
        break missingId;
      }

      id = R.id.form_have_vp_forgot_tv;
      TextView formHaveVpForgotTv = ViewBindings.findChildViewById(rootView, id);
      if (formHaveVpForgotTv == null) {
        break missingId;
      }

      id = R.id.form_have_vp_number_tv;
      TextView formHaveVpNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (formHaveVpNumberTv == null) {
        break missingId;
      }

      id = R.id.form_not_have_vp_tv;
      TextView formNotHaveVpTv = ViewBindings.findChildViewById(rootView, id);
      if (formNotHaveVpTv == null) {
        break missingId;
      }

      id = R.id.have_vp_but_forgot;
      AppCompatImageView haveVpButForgot = ViewBindings.findChildViewById(rootView, id);
      if (haveVpButForgot == null) {
        break missingId;
      }

      id = R.id.have_vp_cb;
      AppCompatImageView haveVpCb = ViewBindings.findChildViewById(rootView, id);
      if (haveVpCb == null) {
        break missingId;
      }

      id = R.id.have_vp_title_tv;
      TextView haveVpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (haveVpTitleTv == null) {
        break missingId;
      }

      id = R.id.last_name_tv;
      TextView lastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTv == null) {
        break missingId;
      }

      id = R.id.ln_input;
      EditText lnInput = ViewBindings.findChildViewById(rootView, id);
      if (lnInput == null) {
        break missingId;
      }

      id = R.id.promo_input;
      EditText promoInput = ViewBindings.findChildViewById(rootView, id);
      if (promoInput == null) {
        break missingId;
      }

      id = R.id.promo_tv;
      TextView promoTv = ViewBindings.findChildViewById(rootView, id);
      if (promoTv == null) {
        break missingId;
      }

      id = R.id.vp_number_et;
      EditText vpNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (vpNumberEt == null) {
        break missingId;
      }

      id = R.id.zip_input;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.zip_tv;
      TextView zipTv = ViewBindings.findChildViewById(rootView, id);
      if (zipTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found their views. The LinearLayout cast here is
      // the last point that can fail, with ClassCastException.
      return new FragmentAccRegistrationFormBinding((LinearLayout) rootView, completeForm,
          dontHaveVp, emailInput, emailTv, firstNameTv, fnInput, formHaveVpForgotTv,
          formHaveVpNumberTv, formNotHaveVpTv, haveVpButForgot, haveVpCb, haveVpTitleTv, lastNameTv,
          lnInput, promoInput, promoTv, vpNumberEt, zipInput, zipTv);
    }
    // Converts the ID left by the break into its resource name, so the NullPointerException
    // message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
