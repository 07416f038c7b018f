/*
 * Binds the fragment_acc_reg_success layout, exposing its ConstraintLayout root and three required
 * children: a Button and two text views. Both inflate overloads end in bind, which finds each
 * child by id and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentAccRegSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToSignIn;

  @NonNull
  public final TextView successText;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public static FragmentAccRegSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccRegSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind. A true attachToParent
    // then adds the root manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_acc_reg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccRegSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks back_to_sign_in, success_text, then title. A break leaves id at the failing one, so a
    // layout missing only title reports the name of R.id.title.
    missingId: {
      id = R.id.back_to_sign_in;
      Button backToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (backToSignIn == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a root other than a
      // ConstraintLayout.
      return new FragmentAccRegSuccessBinding((ConstraintLayout) rootView, backToSignIn,
          successText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentAccRegSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToSignIn, @NonNull TextView successText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backToSignIn = backToSignIn;
    this.successText = successText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
