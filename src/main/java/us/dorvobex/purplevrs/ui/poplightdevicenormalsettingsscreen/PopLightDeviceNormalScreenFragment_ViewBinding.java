/*
 * Connects the views of a pop light settings layout to a PopLightDeviceNormalScreenFragment: the
 * constructor finds each required view under the source view, stores it in the fragment's fields
 * and attaches click listeners that call the fragment's handlers. The views that get listeners are
 * also kept in this object's own fields so unbind can detach those listeners again. unbind works
 * once per instance; it clears the fragment's view fields and all stored views.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PopLightDeviceNormalScreenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PopLightDeviceNormalScreenFragment target;

  /**
   * Keeps the view whose listener was set so unbind can remove it; the eight fields below do the
   * same for the other clickable views.
   */
  private View view7f0b0101;

  private View view7f0b0102;

  private View view7f0b0103;

  private View view7f0b0104;

  private View view7f0b0105;

  private View view7f0b0330;

  private View view7f0b032d;

  private View view7f0b032b;

  private View view7f0b032a;

  /**
   * Each lookup is required, so a layout missing any id, or holding a view of another type, makes
   * construction fail with an exception instead of leaving a field null.
   */
  public PopLightDeviceNormalScreenFragment_ViewBinding(final PopLightDeviceNormalScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // The brightness bar and selected colour image get fields only, with no click handling.
    target.brightness = Utils.findRequiredViewAsType(source, R.id.brightnessSlideBar, "field 'brightness'", SeekBar.class);
    target.selectedColor = Utils.findRequiredViewAsType(source, R.id.selectedColor, "field 'selectedColor'", ImageView.class);
    // All five colour slots go to the same onSlotClicked, which receives the clicked view as its
    // argument; every other handler here takes no argument.
    view = Utils.findRequiredView(source, R.id.color_slot_1, "field 'colorSlot1' and method 'onSlotClicked'");
    target.colorSlot1 = Utils.castView(view, R.id.color_slot_1, "field 'colorSlot1'", ImageView.class);
    view7f0b0101 = view;
    // The debouncing listener drops a further click that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_2, "field 'colorSlot2' and method 'onSlotClicked'");
    target.colorSlot2 = Utils.castView(view, R.id.color_slot_2, "field 'colorSlot2'", ImageView.class);
    view7f0b0102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_3, "field 'colorSlot3' and method 'onSlotClicked'");
    target.colorSlot3 = Utils.castView(view, R.id.color_slot_3, "field 'colorSlot3'", ImageView.class);
    view7f0b0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_4, "field 'colorSlot4' and method 'onSlotClicked'");
    target.colorSlot4 = Utils.castView(view, R.id.color_slot_4, "field 'colorSlot4'", ImageView.class);
    view7f0b0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlotClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_5, "field 'colorSlot5' and method 'onSlotClicked'");
    target.colorSlot5 = Utils.castView(view, R.id.color_slot_5, "field 'colorSlot5'", ImageView.class);
    view7f0b0105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlotClicked(v);
      }
    });
    // The edit-mode text is both stored in editMode and made clickable.
    view = Utils.findRequiredView(source, R.id.pop_lights_normal_settings_edit_mode, "field 'editMode' and method 'onEditClick'");
    target.editMode = Utils.castView(view, R.id.pop_lights_normal_settings_edit_mode, "field 'editMode'", TextView.class);
    view7f0b0330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    // The up, save and reset views get no field on the fragment; their only references are kept
    // here.
    view = Utils.findRequiredView(source, R.id.pop_light_device_details_up_button_iv, "method 'onUp'");
    view7f0b032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_light_device_details_save_tv, "method 'onSaveClick'");
    view7f0b032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_light_device_details_reset_tv, "method 'onResetClick'");
    view7f0b032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopLightDeviceNormalScreenFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view tree without holding on to it.
    target.brightness = null;
    target.selectedColor = null;
    target.colorSlot1 = null;
    target.colorSlot2 = null;
    target.colorSlot3 = null;
    target.colorSlot4 = null;
    target.colorSlot5 = null;
    target.editMode = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from
    // referring to the fragment.
    view7f0b0101.setOnClickListener(null);
    view7f0b0101 = null;
    view7f0b0102.setOnClickListener(null);
    view7f0b0102 = null;
    view7f0b0103.setOnClickListener(null);
    view7f0b0103 = null;
    view7f0b0104.setOnClickListener(null);
    view7f0b0104 = null;
    view7f0b0105.setOnClickListener(null);
    view7f0b0105 = null;
    view7f0b0330.setOnClickListener(null);
    view7f0b0330 = null;
    view7f0b032d.setOnClickListener(null);
    view7f0b032d = null;
    view7f0b032b.setOnClickListener(null);
    view7f0b032b = null;
    view7f0b032a.setOnClickListener(null);
    view7f0b032a = null;
  }
}
