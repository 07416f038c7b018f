/*
 * Binds the fragment_acc_reg_self_certeficate layout: a ConstraintLayout root plus four required
 * children (a CheckBox, two text views and a Button), found by id in bind and kept in final
 * fields. The inflate overloads inflate the layout and hand the root to bind, which throws instead
 * of returning when any child is missing.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccRegSelfCerteficateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox acceptSelfCert;

  @NonNull
  public final TextView selfCertText;

  @NonNull
  public final AppCompatTextView selfCertTitle;

  @NonNull
  public final Button submit;

  @NonNull
  public static FragmentAccRegSelfCerteficateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccRegSelfCerteficateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false so the layout's root
    // comes back, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_acc_reg_self_certeficate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccRegSelfCerteficateBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declared order and any null breaks to the throw. If only submit is
    // missing, the three earlier views are found and id ends as R.id.submit.
    missingId: {
      id = R.id.accept_self_cert;
      CheckBox acceptSelfCert = ViewBindings.findChildViewById(rootView, id);
      if (acceptSelfCert == null) {
        break missingId;
      }

      id = R.id.self_cert_text;
      TextView selfCertText = ViewBindings.findChildViewById(rootView, id);
      if (selfCertText == null) {
        break missingId;
      }

      id = R.id.self_cert_title;
      AppCompatTextView selfCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfCertTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAccRegSelfCerteficateBinding((ConstraintLayout) rootView, acceptSelfCert,
          selfCertText, selfCertTitle, submit);
    }
    // Resolves the failing id to its name, for example one ending in id/submit, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentAccRegSelfCerteficateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptSelfCert, @NonNull TextView selfCertText,
      @NonNull AppCompatTextView selfCertTitle, @NonNull Button submit) {
    this.rootView = rootView;
    this.acceptSelfCert = acceptSelfCert;
    this.selfCertText = selfCertText;
    this.selfCertTitle = selfCertTitle;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
