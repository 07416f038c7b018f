/*
 * Binds a SettingsFragment's widget fields and its click and text callbacks to views found under a
 * given root view, and later undoes all of it. The constructor looks up each view by resource id
 * through ButterKnife's Utils, which throw when a required id is absent or has the wrong type. It
 * writes each view into the fragment's fields and attaches listeners that forward to the
 * fragment's onClick, onIssueReportClick or onSpecialInstructionsTextChanged. Views that carry a
 * listener are also kept in this object's own fields, because unbind must reach them to detach
 * those listeners. unbind may run once after construction; it clears the fragment fields, detaches
 * the listeners and drops every stored view.
 */
package us.dorvobex.purplevrs.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

/**
 * Holds two kinds of references: the fragment it writes into, and the listener-bearing views it
 * must later detach. Views bound only into fragment fields are not kept here.
 */
public final class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared as the first step of unbind. A null value is how unbind
   * detects a second call.
   */
  private SettingsFragment target;

  /**
   * Each of these view fields is filled only for a view that got a listener, and is read only by
   * unbind to remove that listener.
   */
  private View announceRelayItemValueSwcView;

  private View specialInstructionsItemEtView;

  /**
   * The exact watcher instance that was added, kept because removeTextChangedListener removes only
   * the instance that was added, not an equal new one.
   */
  private TextWatcher specialInstructionsTextWatcher;

  private View incomingCallAudioItemValueSwcView;

  private View incomingCallVideoItemValueSwcView;

  private View enableIntegratedCallingItemValueSwcView;

  private View clearNumberHistoryLookupItemValueSwcView;

  private View fireflyItemLlView;

  private View labsModeItemTvView;

  private View issueReportItemLlView;

  private View sendPortraitVideoItemLlView;

  private View sendPortraitVideoItemValueSwcView;

  private View interpreterLanguageItemLlView;

  private View announceRelayItemLlView;

  private View vcoItemLlView;

  private View incomingCallAudioItemLlView;

  private View incomingCallVideoItemLlView;

  private View chatPreviewLinesItemLlView;

  private View openScreenItemLlView;

  private View e911AddressItemTvView;

  private View enableIntegratedCallingItemLlView;

  private View clearNumberHistoryLookupItemLlView;

  private View themeItemLlView;

  private View blockedNumbersItemLlView;

  private View sortContactsItemLlView;

  private View purplemailGreetingItemLlView;

  private View helpItemTvView;

  private View aboutItemTvView;

  private View advancedSettingsItemTvView;

  private View contactSourceItemLlView;

  private View appLanguageItemLlView;

  /**
   * Writes straight into the target's fields, so those fields must be reachable from this package.
   * Searching starts at source, so every listed id must exist somewhere under it or construction
   * fails part way.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Lookup and cast in one call. The quoted description text is used only to build the exception
    // message when the id is missing or has the wrong type.
    target.mConnectionStatusTv = Utils.findRequiredViewAsType(source, R.id.connection_status_tv, "field 'mConnectionStatusTv'", TextView.class);
    target.mInterpreterLangSettingTv = Utils.findRequiredViewAsType(source, R.id.interpreter_language_item_value_tv, "field 'mInterpreterLangSettingTv'", TextView.class);
    // One local is reused for every view that needs a listener; each block reassigns it before
    // use.
    View view;
    // Lookup and cast are split here because the uncast View is still needed for the listener and
    // the stored field. The description names both the field and the method, so either failure
    // reports its purpose.
    view = Utils.findRequiredView(source, R.id.announce_relay_item_value_swc, "field 'mAnnounceRelayItemSettingSwc' and method 'onClick'");
    target.mAnnounceRelayItemSettingSwc = Utils.castView(view, R.id.announce_relay_item_value_swc, "field 'mAnnounceRelayItemSettingSwc'", SwitchCompat.class);
    announceRelayItemValueSwcView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the fragment's single onClick must tell the
        // sources apart by view id. The switch and its row at announce_relay_item_ll both arrive
        // here.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_instructions_item_et, "field 'mSpecialInstructionsEt' and method 'onSpecialInstructionsTextChanged'");
    target.mSpecialInstructionsEt = Utils.castView(view, R.id.special_instructions_item_et, "field 'mSpecialInstructionsEt'", EditText.class);
    specialInstructionsItemEtView = view;
    // Only onTextChanged is forwarded; the other two callbacks are left empty, so the fragment
    // sees each edit once, with the new text already in place.
    specialInstructionsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Arguments are passed unchanged. For example, typing one character after "ab" arrives as
        // start 2, before 0, count 1, with text "abc".
        target.onSpecialInstructionsTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(specialInstructionsTextWatcher);
    // Bound only as a field, with no listener, so no view field of this class keeps it and unbind
    // just clears the fragment field.
    target.mVcoSettingTv = Utils.findRequiredViewAsType(source, R.id.vco_item_value_tv, "field 'mVcoSettingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.incoming_call_audio_item_value_swc, "field 'mIncomingCallAudioSettingSwc' and method 'onClick'");
    target.mIncomingCallAudioSettingSwc = Utils.castView(view, R.id.incoming_call_audio_item_value_swc, "field 'mIncomingCallAudioSettingSwc'", SwitchCompat.class);
    incomingCallAudioItemValueSwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_call_video_item_value_swc, "field 'mIncomingCallVideoSettingSwc' and method 'onClick'");
    target.mIncomingCallVideoSettingSwc = Utils.castView(view, R.id.incoming_call_video_item_value_swc, "field 'mIncomingCallVideoSettingSwc'", SwitchCompat.class);
    incomingCallVideoItemValueSwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mChatPreviewLinesSettingTv = Utils.findRequiredViewAsType(source, R.id.chat_preview_lines_item_value_tv, "field 'mChatPreviewLinesSettingTv'", TextView.class);
    target.mOpenScreenSettingTv = Utils.findRequiredViewAsType(source, R.id.open_screen_item_value_tv, "field 'mOpenScreenSettingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enable_integrated_calling_item_value_swc, "field 'mEnableIntegratedCallingSettingSwc' and method 'onClick'");
    target.mEnableIntegratedCallingSettingSwc = Utils.castView(view, R.id.enable_integrated_calling_item_value_swc, "field 'mEnableIntegratedCallingSettingSwc'", SwitchCompat.class);
    enableIntegratedCallingItemValueSwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_number_history_lookup_item_value_swc, "field 'mClearNumberHistoryLookupSettingSwc' and method 'onClick'");
    target.mClearNumberHistoryLookupSettingSwc = Utils.castView(view, R.id.clear_number_history_lookup_item_value_swc, "field 'mClearNumberHistoryLookupSettingSwc'", SwitchCompat.class);
    clearNumberHistoryLookupItemValueSwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mThemeSettingTv = Utils.findRequiredViewAsType(source, R.id.theme_item_value_tv, "field 'mThemeSettingTv'", TextView.class);
    target.mSortContactsSettingTv = Utils.findRequiredViewAsType(source, R.id.sort_contacts_item_value_tv, "field 'mSortContactsSettingTv'", TextView.class);
    // No type is given here, so the fragment field receives a plain View with no cast.
    target.mVCOinputsLl = Utils.findRequiredView(source, R.id.vco_inputs_ll, "field 'mVCOinputsLl'");
    target.mVCOnumberEt = Utils.findRequiredViewAsType(source, R.id.vco_number_et, "field 'mVCOnumberEt'", TextView.class);
    // The TextView type check also accepts an EditText, since EditText extends TextView.
    target.mVCOextEt = Utils.findRequiredViewAsType(source, R.id.vco_ext_tv, "field 'mVCOextEt'", TextView.class);
    target.mContactSourceValueTv = Utils.findRequiredViewAsType(source, R.id.contact_source_item_value_tv, "field 'mContactSourceValueTv'", TextView.class);
    target.mGreetingTypeTv = Utils.findRequiredViewAsType(source, R.id.purplemail_greeting_item_value_tv, "field 'mGreetingTypeTv'", TextView.class);
    target.mFireflyItemValueTv = Utils.findRequiredViewAsType(source, R.id.firefly_item_value_tv, "field 'mFireflyItemValueTv'", TextView.class);
    // The row view is stored uncast in the fragment field and also kept here for unbind, as it
    // both serves as a field and carries a click listener.
    view = Utils.findRequiredView(source, R.id.firefly_item_ll, "field 'mFireflyItem' and method 'onClick'");
    target.mFireflyItem = view;
    fireflyItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAppLangSettingTv = Utils.findRequiredViewAsType(source, R.id.app_language_item_value_tv, "field 'mAppLangSettingTv'", TextView.class);
    // A TextView that is both exposed to the fragment and clickable, routed to the same shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.labs_mode_item_tv, "field 'labsModeTv' and method 'onClick'");
    target.labsModeTv = Utils.castView(view, R.id.labs_mode_item_tv, "field 'labsModeTv'", TextView.class);
    labsModeItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The only click binding that calls a method without arguments; the clicked view is dropped,
    // so onIssueReportClick cannot see which view fired.
    view = Utils.findRequiredView(source, R.id.issue_report_item_ll, "field 'issueReportItem' and method 'onIssueReportClick'");
    target.issueReportItem = view;
    issueReportItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIssueReportClick();
      }
    });
    // The row and the switch inside it each get a listener to the same onClick, so the fragment
    // has to handle both ids for this one setting.
    view = Utils.findRequiredView(source, R.id.send_portrait_video_item_ll, "field 'sendPortraitVideoItem' and method 'onClick'");
    target.sendPortraitVideoItem = view;
    sendPortraitVideoItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_portrait_video_item_value_swc, "field 'sendPortraitVideoItemValueSwc' and method 'onClick'");
    target.sendPortraitVideoItemValueSwc = Utils.castView(view, R.id.send_portrait_video_item_value_swc, "field 'sendPortraitVideoItemValueSwc'", SwitchCompat.class);
    sendPortraitVideoItemValueSwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on, rows are bound only for clicks. The fragment holds no field for them, which is
    // why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.interpreter_language_item_ll, "method 'onClick'");
    interpreterLanguageItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.announce_relay_item_ll, "method 'onClick'");
    announceRelayItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vco_item_ll, "method 'onClick'");
    vcoItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_call_audio_item_ll, "method 'onClick'");
    incomingCallAudioItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_call_video_item_ll, "method 'onClick'");
    incomingCallVideoItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_preview_lines_item_ll, "method 'onClick'");
    chatPreviewLinesItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_screen_item_ll, "method 'onClick'");
    openScreenItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A plain TextView used only as a click target; it is found and listened to the same way as
    // the rows.
    view = Utils.findRequiredView(source, R.id.e911_address_item_tv, "method 'onClick'");
    e911AddressItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_integrated_calling_item_ll, "method 'onClick'");
    enableIntegratedCallingItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_number_history_lookup_item_ll, "method 'onClick'");
    clearNumberHistoryLookupItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like every row here, this one forwards the clicked view, and onClick branches on its id to
    // pick the action.
    view = Utils.findRequiredView(source, R.id.theme_item_ll, "method 'onClick'");
    themeItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.blocked_numbers_item_ll, "method 'onClick'");
    blockedNumbersItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_contacts_item_ll, "method 'onClick'");
    sortContactsItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.purplemail_greeting_item_ll, "method 'onClick'");
    purplemailGreetingItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_item_tv, "method 'onClick'");
    helpItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_item_tv, "method 'onClick'");
    aboutItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_settings_item_tv, "method 'onClick'");
    advancedSettingsItemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_source_item_ll, "method 'onClick'");
    contactSourceItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding. Once the constructor returns, every listener view field is non-null, which
    // unbind relies on because it calls each of them without a check.
    view = Utils.findRequiredView(source, R.id.app_language_item_ll, "method 'onClick'");
    appLanguageItemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Reverses the constructor. It throws on a second call, and it also leaves this object unusable
   * afterwards.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared at once while the fragment is still
    // reachable for clearing its fields.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails at the check above, even if a step
    // below throws part way.
    this.target = null;

    // After this block the fragment holds no reference to these views, and any read of these
    // fields returns null until a new binding runs.
    target.mConnectionStatusTv = null;
    target.mInterpreterLangSettingTv = null;
    target.mAnnounceRelayItemSettingSwc = null;
    target.mSpecialInstructionsEt = null;
    target.mVcoSettingTv = null;
    target.mIncomingCallAudioSettingSwc = null;
    target.mIncomingCallVideoSettingSwc = null;
    target.mChatPreviewLinesSettingTv = null;
    target.mOpenScreenSettingTv = null;
    target.mEnableIntegratedCallingSettingSwc = null;
    target.mClearNumberHistoryLookupSettingSwc = null;
    target.mThemeSettingTv = null;
    target.mSortContactsSettingTv = null;
    target.mVCOinputsLl = null;
    target.mVCOnumberEt = null;
    target.mVCOextEt = null;
    target.mContactSourceValueTv = null;
    target.mGreetingTypeTv = null;
    target.mFireflyItemValueTv = null;
    target.mFireflyItem = null;
    target.mAppLangSettingTv = null;
    target.labsModeTv = null;
    target.issueReportItem = null;
    target.sendPortraitVideoItem = null;
    target.sendPortraitVideoItemValueSwc = null;

    // The anonymous listeners capture the fragment. Detaching them stops a surviving view from
    // keeping the fragment reachable or calling into it after unbind.
    announceRelayItemValueSwcView.setOnClickListener(null);
    announceRelayItemValueSwcView = null;
    ((TextView) specialInstructionsItemEtView).removeTextChangedListener(specialInstructionsTextWatcher);
    // Nulled only after the removal just above, since removal needs the same watcher instance that
    // the constructor added.
    specialInstructionsTextWatcher = null;
    specialInstructionsItemEtView = null;
    // Each remaining pair follows one order: detach the listener, then drop the reference, because
    // the reference is needed to detach.
    incomingCallAudioItemValueSwcView.setOnClickListener(null);
    incomingCallAudioItemValueSwcView = null;
    incomingCallVideoItemValueSwcView.setOnClickListener(null);
    incomingCallVideoItemValueSwcView = null;
    enableIntegratedCallingItemValueSwcView.setOnClickListener(null);
    enableIntegratedCallingItemValueSwcView = null;
    clearNumberHistoryLookupItemValueSwcView.setOnClickListener(null);
    clearNumberHistoryLookupItemValueSwcView = null;
    fireflyItemLlView.setOnClickListener(null);
    fireflyItemLlView = null;
    labsModeItemTvView.setOnClickListener(null);
    labsModeItemTvView = null;
    // Detaches the no-argument issue-report forwarder the same way as the onClick forwarders; the
    // listener type makes no difference here.
    issueReportItemLlView.setOnClickListener(null);
    issueReportItemLlView = null;
    sendPortraitVideoItemLlView.setOnClickListener(null);
    sendPortraitVideoItemLlView = null;
    sendPortraitVideoItemValueSwcView.setOnClickListener(null);
    sendPortraitVideoItemValueSwcView = null;
    interpreterLanguageItemLlView.setOnClickListener(null);
    interpreterLanguageItemLlView = null;
    announceRelayItemLlView.setOnClickListener(null);
    announceRelayItemLlView = null;
    vcoItemLlView.setOnClickListener(null);
    vcoItemLlView = null;
    incomingCallAudioItemLlView.setOnClickListener(null);
    incomingCallAudioItemLlView = null;
    incomingCallVideoItemLlView.setOnClickListener(null);
    incomingCallVideoItemLlView = null;
    chatPreviewLinesItemLlView.setOnClickListener(null);
    chatPreviewLinesItemLlView = null;
    openScreenItemLlView.setOnClickListener(null);
    openScreenItemLlView = null;
    // Click-only views get the same detach as the field-backed ones, since their listeners capture
    // the fragment just as those do.
    e911AddressItemTvView.setOnClickListener(null);
    e911AddressItemTvView = null;
    enableIntegratedCallingItemLlView.setOnClickListener(null);
    enableIntegratedCallingItemLlView = null;
    clearNumberHistoryLookupItemLlView.setOnClickListener(null);
    clearNumberHistoryLookupItemLlView = null;
    themeItemLlView.setOnClickListener(null);
    themeItemLlView = null;
    blockedNumbersItemLlView.setOnClickListener(null);
    blockedNumbersItemLlView = null;
    sortContactsItemLlView.setOnClickListener(null);
    sortContactsItemLlView = null;
    purplemailGreetingItemLlView.setOnClickListener(null);
    purplemailGreetingItemLlView = null;
    helpItemTvView.setOnClickListener(null);
    helpItemTvView = null;
    aboutItemTvView.setOnClickListener(null);
    aboutItemTvView = null;
    advancedSettingsItemTvView.setOnClickListener(null);
    advancedSettingsItemTvView = null;
    contactSourceItemLlView.setOnClickListener(null);
    contactSourceItemLlView = null;
    appLanguageItemLlView.setOnClickListener(null);
    // Once this runs, no field of this object refers to a view, a listener or the fragment.
    appLanguageItemLlView = null;
  }
}
