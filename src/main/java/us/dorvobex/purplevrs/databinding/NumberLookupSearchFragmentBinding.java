/*
 * Binds the number_lookup_search_fragment layout, a ConstraintLayout root holding a RecyclerView
 * and an AppCompatEditText, to two final fields. inflate builds the view tree unattached, adds it
 * to a parent if asked and hands the root to bind. bind finds both children by ID or throws,
 * naming the first absent one.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class NumberLookupSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView numberLookupResultsRv;

  @NonNull
  public final AppCompatEditText numberLookupSearchEt;

  private NumberLookupSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView numberLookupResultsRv,
      @NonNull AppCompatEditText numberLookupSearchEt) {
    this.rootView = rootView;
    this.numberLookupResultsRv = numberLookupResultsRv;
    this.numberLookupSearchEt = numberLookupSearchEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberLookupSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberLookupSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while returning
    // this layout's own root.
    View root = inflater.inflate(R.layout.number_lookup_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberLookupSearchFragmentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out and is reported by its ID.
    int id;
    // The results list is checked first, so when both children are absent the error names
    // number_lookup_results_rv.
    missingId: {
      id = R.id.number_lookup_results_rv;
      RecyclerView numberLookupResultsRv = ViewBindings.findChildViewById(rootView, id);
      if (numberLookupResultsRv == null) {
        break missingId;
      }

      id = R.id.number_lookup_search_et;
      AppCompatEditText numberLookupSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (numberLookupSearchEt == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new NumberLookupSearchFragmentBinding((ConstraintLayout) rootView,
          numberLookupResultsRv, numberLookupSearchEt);
    }
    // The integer ID becomes a package:type/entry name, such as one ending in
    // id/number_lookup_search_et, before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
