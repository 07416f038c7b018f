/*
 * Looks up the toolbar and step counter views for a CreateAccountFragment and assigns them to its
 * fields, failing at construction if either id is missing or has the wrong type. unbind nulls both
 * fields and may be called only once.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CreateAccountFragment_ViewBinding implements Unbinder {
  private CreateAccountFragment target;

  public CreateAccountFragment_ViewBinding(CreateAccountFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.stepCounter = Utils.findRequiredViewAsType(source, R.id.step_counter_tv, "field 'stepCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateAccountFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stepCounter = null;
  }
}
