/*
 * Binds the settings screen layout to typed, non-null view references in one pass. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated root to
 * bind. Both routes end in bind, which finds each child by resource ID, checks it for null, and
 * passes the full set to the private constructor. Because only bind can reach that constructor, an
 * instance exists only when all sixty-three child views were found and the root is a
 * ConstraintLayout. The instance holds nothing but these final references, all taken from the one
 * view tree it was built from.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import us.dorvobex.purplevrs.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the very view the caller passed in, not a child found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from the matching lookup in
   * bind. The NonNull marks hold because bind never reaches the constructor while any child is
   * null.
   */
  @NonNull
  public final TextView aboutItemTv;

  /**
   * Switch rows like this one are typed as SwitchMaterial. The element under this ID must be that
   * class or a subclass; otherwise the assignment in bind fails with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final SwitchMaterial announceRelayItem;

  /**
   * Many rows come as a triple that shares one name stem: a label text, a LinearLayout container
   * and a value text. Each of the three is looked up on its own, so each needs its own ID in the
   * layout.
   */
  @NonNull
  public final TextView appLanguageItemLabelTv;

  @NonNull
  public final LinearLayout appLanguageItemLl;

  @NonNull
  public final TextView appLanguageItemValueTv;

  @NonNull
  public final TextView audioInputItemLabelTv;

  @NonNull
  public final LinearLayout audioInputItemLl;

  @NonNull
  public final TextView audioInputItemValueTv;

  @NonNull
  public final TextView audioOutputItemLabelTv;

  @NonNull
  public final LinearLayout audioOutputItemLl;

  @NonNull
  public final TextView audioOutputItemValueTv;

  /**
   * A single TextView row with no label, container and value triple; only this one ID has to exist
   * for it.
   */
  @NonNull
  public final TextView blockedNumbersItem;

  @NonNull
  public final TextView candyflossDemoConfigurationItem;

  @NonNull
  public final TextView chatPreviewLinesItemLabelTv;

  @NonNull
  public final LinearLayout chatPreviewLinesItemLl;

  @NonNull
  public final TextView chatPreviewLinesItemValueTv;

  @NonNull
  public final SwitchMaterial clearNumberLookupHistoryItem;

  /**
   * Only the container view is held here. Whatever fragment it hosts is not reachable through this
   * binding and has to be obtained through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView commercialFragment;

  @NonNull
  public final TextView connectionStatusTv;

  @NonNull
  public final TextView contactSourceItemLabelTv;

  @NonNull
  public final LinearLayout contactSourceItemLl;

  @NonNull
  public final TextView contactSourceItemValueTv;

  /**
   * Another container held only as a view; bind checks that it exists and nothing about its
   * content.
   */
  @NonNull
  public final FragmentContainerView debugToolsItem;

  @NonNull
  public final TextView demoToolsSectionTitle;

  /**
   * Typed more narrowly than the other text rows, which gives direct access to MaterialTextView
   * members; the layout element must match this type.
   */
  @NonNull
  public final MaterialTextView e911AddressItemTv;

  @NonNull
  public final TextView echoSuppressorItemLabelTv;

  @NonNull
  public final LinearLayout echoSuppressorItemLl;

  @NonNull
  public final TextView echoSuppressorItemValueTv;

  @NonNull
  public final SwitchMaterial enableIntegratedCallingItem;

  @NonNull
  public final TextView fireflyItemLabelTv;

  @NonNull
  public final LinearLayout fireflyItemLl;

  @NonNull
  public final TextView fireflyItemValueTv;

  /**
   * Group titles like this one are required children just like the interactive rows, so removing
   * one from the layout breaks bind for the whole screen.
   */
  @NonNull
  public final TextView generalSettingsGroupTitleTv;

  @NonNull
  public final TextView helpItemTv;

  @NonNull
  public final SwitchMaterial incomingCallAudioItem;

  @NonNull
  public final TextView incomingCallSettingsGroupTitleTv;

  @NonNull
  public final SwitchMaterial incomingCallVideoItem;

  @NonNull
  public final TextView interpreterLanguageItemLabelTv;

  @NonNull
  public final LinearLayout interpreterLanguageItemLl;

  @NonNull
  public final TextView interpreterLanguageItemValueTv;

  @NonNull
  public final TextView issueReportItem;

  @NonNull
  public final TextView labsModeItemTv;

  @NonNull
  public final TextView openScreenItemLabelTv;

  @NonNull
  public final LinearLayout openScreenItemLl;

  @NonNull
  public final TextView openScreenItemValueTv;

  @NonNull
  public final TextView outgoingCallSettingsGroupTitleTv;

  @NonNull
  public final TextView purplemailGreetingItemLabelTv;

  @NonNull
  public final LinearLayout purplemailGreetingItemLl;

  @NonNull
  public final TextView purplemailGreetingItemValueTv;

  @NonNull
  public final SwitchMaterial sendPortraitVideoItem;

  @NonNull
  public final TextView sortContactsItemLabelTv;

  @NonNull
  public final LinearLayout sortContactsItemLl;

  @NonNull
  public final TextView sortContactsItemValueTv;

  /**
   * The only field typed as EditText, so its editable text is available without a cast.
   */
  @NonNull
  public final EditText specialInstructionsItemEt;

  @NonNull
  public final TextView themeItemLabelTv;

  @NonNull
  public final LinearLayout themeItemLl;

  @NonNull
  public final TextView themeItemValueTv;

  @NonNull
  public final TextView vcoExtTv;

  /**
   * This container and vcoItemLl are looked up separately by their own IDs, so nothing here
   * depends on whether one sits inside the other.
   */
  @NonNull
  public final LinearLayout vcoInputsLl;

  @NonNull
  public final TextView vcoItemLabelTv;

  @NonNull
  public final LinearLayout vcoItemLl;

  @NonNull
  public final TextView vcoItemValueTv;

  /**
   * Typed as TextView despite its name suffix. Callers see only TextView members and need a cast
   * to use anything narrower.
   */
  @NonNull
  public final TextView vcoNumberEt;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the same order as
   * the fields and the lookups. To add a view, put it at the same position in the field list, this
   * signature, the assignments and the call in bind: neighbouring arguments of the same type would
   * swap without any error if misordered.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutItemTv,
      @NonNull SwitchMaterial announceRelayItem, @NonNull TextView appLanguageItemLabelTv,
      @NonNull LinearLayout appLanguageItemLl, @NonNull TextView appLanguageItemValueTv,
      @NonNull TextView audioInputItemLabelTv, @NonNull LinearLayout audioInputItemLl,
      @NonNull TextView audioInputItemValueTv, @NonNull TextView audioOutputItemLabelTv,
      @NonNull LinearLayout audioOutputItemLl, @NonNull TextView audioOutputItemValueTv,
      @NonNull TextView blockedNumbersItem, @NonNull TextView candyflossDemoConfigurationItem,
      @NonNull TextView chatPreviewLinesItemLabelTv,
      @NonNull LinearLayout chatPreviewLinesItemLl, @NonNull TextView chatPreviewLinesItemValueTv,
      @NonNull SwitchMaterial clearNumberLookupHistoryItem,
      @NonNull FragmentContainerView commercialFragment, @NonNull TextView connectionStatusTv,
      @NonNull TextView contactSourceItemLabelTv, @NonNull LinearLayout contactSourceItemLl,
      @NonNull TextView contactSourceItemValueTv, @NonNull FragmentContainerView debugToolsItem,
      @NonNull TextView demoToolsSectionTitle, @NonNull MaterialTextView e911AddressItemTv,
      @NonNull TextView echoSuppressorItemLabelTv, @NonNull LinearLayout echoSuppressorItemLl,
      @NonNull TextView echoSuppressorItemValueTv,
      @NonNull SwitchMaterial enableIntegratedCallingItem, @NonNull TextView fireflyItemLabelTv,
      @NonNull LinearLayout fireflyItemLl, @NonNull TextView fireflyItemValueTv,
      @NonNull TextView generalSettingsGroupTitleTv, @NonNull TextView helpItemTv,
      @NonNull SwitchMaterial incomingCallAudioItem,
      @NonNull TextView incomingCallSettingsGroupTitleTv,
      @NonNull SwitchMaterial incomingCallVideoItem,
      @NonNull TextView interpreterLanguageItemLabelTv,
      @NonNull LinearLayout interpreterLanguageItemLl,
      @NonNull TextView interpreterLanguageItemValueTv, @NonNull TextView issueReportItem,
      @NonNull TextView labsModeItemTv, @NonNull TextView openScreenItemLabelTv,
      @NonNull LinearLayout openScreenItemLl, @NonNull TextView openScreenItemValueTv,
      @NonNull TextView outgoingCallSettingsGroupTitleTv,
      @NonNull TextView purplemailGreetingItemLabelTv,
      @NonNull LinearLayout purplemailGreetingItemLl,
      @NonNull TextView purplemailGreetingItemValueTv,
      @NonNull SwitchMaterial sendPortraitVideoItem, @NonNull TextView sortContactsItemLabelTv,
      @NonNull LinearLayout sortContactsItemLl, @NonNull TextView sortContactsItemValueTv,
      @NonNull EditText specialInstructionsItemEt, @NonNull TextView themeItemLabelTv,
      @NonNull LinearLayout themeItemLl, @NonNull TextView themeItemValueTv,
      @NonNull TextView vcoExtTv, @NonNull LinearLayout vcoInputsLl,
      @NonNull TextView vcoItemLabelTv, @NonNull LinearLayout vcoItemLl,
      @NonNull TextView vcoItemValueTv, @NonNull TextView vcoNumberEt) {
    // Plain reference copies. No view is inspected or changed here, so construction has no effect
    // on the tree.
    this.rootView = rootView;
    this.aboutItemTv = aboutItemTv;
    this.announceRelayItem = announceRelayItem;
    this.appLanguageItemLabelTv = appLanguageItemLabelTv;
    this.appLanguageItemLl = appLanguageItemLl;
    this.appLanguageItemValueTv = appLanguageItemValueTv;
    this.audioInputItemLabelTv = audioInputItemLabelTv;
    this.audioInputItemLl = audioInputItemLl;
    this.audioInputItemValueTv = audioInputItemValueTv;
    this.audioOutputItemLabelTv = audioOutputItemLabelTv;
    this.audioOutputItemLl = audioOutputItemLl;
    this.audioOutputItemValueTv = audioOutputItemValueTv;
    this.blockedNumbersItem = blockedNumbersItem;
    this.candyflossDemoConfigurationItem = candyflossDemoConfigurationItem;
    this.chatPreviewLinesItemLabelTv = chatPreviewLinesItemLabelTv;
    this.chatPreviewLinesItemLl = chatPreviewLinesItemLl;
    this.chatPreviewLinesItemValueTv = chatPreviewLinesItemValueTv;
    this.clearNumberLookupHistoryItem = clearNumberLookupHistoryItem;
    this.commercialFragment = commercialFragment;
    this.connectionStatusTv = connectionStatusTv;
    this.contactSourceItemLabelTv = contactSourceItemLabelTv;
    this.contactSourceItemLl = contactSourceItemLl;
    this.contactSourceItemValueTv = contactSourceItemValueTv;
    this.debugToolsItem = debugToolsItem;
    this.demoToolsSectionTitle = demoToolsSectionTitle;
    this.e911AddressItemTv = e911AddressItemTv;
    this.echoSuppressorItemLabelTv = echoSuppressorItemLabelTv;
    this.echoSuppressorItemLl = echoSuppressorItemLl;
    this.echoSuppressorItemValueTv = echoSuppressorItemValueTv;
    this.enableIntegratedCallingItem = enableIntegratedCallingItem;
    this.fireflyItemLabelTv = fireflyItemLabelTv;
    this.fireflyItemLl = fireflyItemLl;
    this.fireflyItemValueTv = fireflyItemValueTv;
    this.generalSettingsGroupTitleTv = generalSettingsGroupTitleTv;
    this.helpItemTv = helpItemTv;
    this.incomingCallAudioItem = incomingCallAudioItem;
    this.incomingCallSettingsGroupTitleTv = incomingCallSettingsGroupTitleTv;
    this.incomingCallVideoItem = incomingCallVideoItem;
    this.interpreterLanguageItemLabelTv = interpreterLanguageItemLabelTv;
    this.interpreterLanguageItemLl = interpreterLanguageItemLl;
    this.interpreterLanguageItemValueTv = interpreterLanguageItemValueTv;
    this.issueReportItem = issueReportItem;
    this.labsModeItemTv = labsModeItemTv;
    this.openScreenItemLabelTv = openScreenItemLabelTv;
    this.openScreenItemLl = openScreenItemLl;
    this.openScreenItemValueTv = openScreenItemValueTv;
    this.outgoingCallSettingsGroupTitleTv = outgoingCallSettingsGroupTitleTv;
    this.purplemailGreetingItemLabelTv = purplemailGreetingItemLabelTv;
    this.purplemailGreetingItemLl = purplemailGreetingItemLl;
    this.purplemailGreetingItemValueTv = purplemailGreetingItemValueTv;
    this.sendPortraitVideoItem = sendPortraitVideoItem;
    this.sortContactsItemLabelTv = sortContactsItemLabelTv;
    this.sortContactsItemLl = sortContactsItemLl;
    this.sortContactsItemValueTv = sortContactsItemValueTv;
    this.specialInstructionsItemEt = specialInstructionsItemEt;
    this.themeItemLabelTv = themeItemLabelTv;
    this.themeItemLl = themeItemLl;
    this.themeItemValueTv = themeItemValueTv;
    this.vcoExtTv = vcoExtTv;
    this.vcoInputsLl = vcoInputsLl;
    this.vcoItemLabelTv = vcoItemLabelTv;
    this.vcoItemLl = vcoItemLl;
    this.vcoItemValueTv = vcoItemValueTv;
    this.vcoNumberEt = vcoNumberEt;
  }

  /**
   * Meets the ViewBinding contract with a ConstraintLayout return type, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so this root and every field always come from the
    // same tree.
    return rootView;
  }

  /**
   * Shortcut for when no parent is at hand. With a null parent the inflater has no parent to build
   * layout params from, so the root's parent-dependent layout attributes only take effect once it
   * is added somewhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent set to false. This is required, because the attach branch
    // would dereference the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is used directly
   * to add the inflated root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Passing the
    // parent still lets the inflater generate layout params from it. With attach off, inflate
    // returns the inflated layout itself, not the parent, which is what lets bind cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching here gives the same tree as letting the inflater attach. It happens before bind
      // runs, so if a child is missing the exception is thrown after the root is already in the
      // parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required ID fails the same way as a
    // direct call to bind.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout for the final cast and must hold
   * every ID below among its descendants. Nothing is inflated or attached here, so it also works
   * on a view that other code inflated from the same layout.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the exception.
    int id;
    // The labelled block lets each failed check jump straight past the constructor call to the
    // throw. id is declared outside the block so the last ID tried survives the jump and names the
    // missing view. Example: if the first eleven lookups succeed and the one for
    // blockedNumbersItem returns null, id still holds R.id.blockedNumbersItem when control reaches
    // the throw.
    missingId: {
      // Setting id before each lookup is what makes the error message exact. A lookup added
      // without this assignment would report the previous view's ID when it fails.
      id = R.id.about_item_tv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its generic result is cast to the declared local type at this
      // assignment, so a view of the wrong class throws ClassCastException instead of breaking
      // out.
      TextView aboutItemTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemTv == null) {
        break missingId;
      }

      // The layout's IDs mix camel-case and snake-case spellings. Each R.id constant must match
      // the layout spelling exactly, or the lookup finds nothing.
      id = R.id.announceRelayItem;
      SwitchMaterial announceRelayItem = ViewBindings.findChildViewById(rootView, id);
      if (announceRelayItem == null) {
        break missingId;
      }

      id = R.id.app_language_item_label_tv;
      TextView appLanguageItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageItemLabelTv == null) {
        break missingId;
      }

      id = R.id.app_language_item_ll;
      LinearLayout appLanguageItemLl = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageItemLl == null) {
        break missingId;
      }

      id = R.id.app_language_item_value_tv;
      TextView appLanguageItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageItemValueTv == null) {
        break missingId;
      }

      id = R.id.audio_input_item_label_tv;
      TextView audioInputItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (audioInputItemLabelTv == null) {
        break missingId;
      }

      id = R.id.audio_input_item_ll;
      LinearLayout audioInputItemLl = ViewBindings.findChildViewById(rootView, id);
      if (audioInputItemLl == null) {
        break missingId;
      }

      id = R.id.audio_input_item_value_tv;
      TextView audioInputItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (audioInputItemValueTv == null) {
        break missingId;
      }

      id = R.id.audio_output_item_label_tv;
      TextView audioOutputItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputItemLabelTv == null) {
        break missingId;
      }

      id = R.id.audio_output_item_ll;
      LinearLayout audioOutputItemLl = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputItemLl == null) {
        break missingId;
      }

      id = R.id.audio_output_item_value_tv;
      TextView audioOutputItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputItemValueTv == null) {
        break missingId;
      }

      // Same check as the others; in the worked example above, this is the lookup that fails and
      // leaves its ID in id.
      id = R.id.blockedNumbersItem;
      TextView blockedNumbersItem = ViewBindings.findChildViewById(rootView, id);
      if (blockedNumbersItem == null) {
        break missingId;
      }

      id = R.id.candyflossDemoConfigurationItem;
      TextView candyflossDemoConfigurationItem = ViewBindings.findChildViewById(rootView, id);
      if (candyflossDemoConfigurationItem == null) {
        break missingId;
      }

      id = R.id.chat_preview_lines_item_label_tv;
      TextView chatPreviewLinesItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewLinesItemLabelTv == null) {
        break missingId;
      }

      id = R.id.chat_preview_lines_item_ll;
      LinearLayout chatPreviewLinesItemLl = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewLinesItemLl == null) {
        break missingId;
      }

      id = R.id.chat_preview_lines_item_value_tv;
      TextView chatPreviewLinesItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewLinesItemValueTv == null) {
        break missingId;
      }

      id = R.id.clearNumberLookupHistoryItem;
      SwitchMaterial clearNumberLookupHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (clearNumberLookupHistoryItem == null) {
        break missingId;
      }

      // Only the container has to exist for this lookup to succeed; bind checks nothing about the
      // fragment it hosts.
      id = R.id.commercial_fragment;
      FragmentContainerView commercialFragment = ViewBindings.findChildViewById(rootView, id);
      if (commercialFragment == null) {
        break missingId;
      }

      id = R.id.connection_status_tv;
      TextView connectionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusTv == null) {
        break missingId;
      }

      id = R.id.contact_source_item_label_tv;
      TextView contactSourceItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSourceItemLabelTv == null) {
        break missingId;
      }

      id = R.id.contact_source_item_ll;
      LinearLayout contactSourceItemLl = ViewBindings.findChildViewById(rootView, id);
      if (contactSourceItemLl == null) {
        break missingId;
      }

      id = R.id.contact_source_item_value_tv;
      TextView contactSourceItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSourceItemValueTv == null) {
        break missingId;
      }

      id = R.id.debugToolsItem;
      FragmentContainerView debugToolsItem = ViewBindings.findChildViewById(rootView, id);
      if (debugToolsItem == null) {
        break missingId;
      }

      id = R.id.demoToolsSectionTitle;
      TextView demoToolsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (demoToolsSectionTitle == null) {
        break missingId;
      }

      // Narrow target type. A plain TextView under this ID would pass the null check but fail the
      // cast at this assignment.
      id = R.id.e911_address_item_tv;
      MaterialTextView e911AddressItemTv = ViewBindings.findChildViewById(rootView, id);
      if (e911AddressItemTv == null) {
        break missingId;
      }

      id = R.id.echo_suppressor_item_label_tv;
      TextView echoSuppressorItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (echoSuppressorItemLabelTv == null) {
        break missingId;
      }

      id = R.id.echo_suppressor_item_ll;
      LinearLayout echoSuppressorItemLl = ViewBindings.findChildViewById(rootView, id);
      if (echoSuppressorItemLl == null) {
        break missingId;
      }

      id = R.id.echo_suppressor_item_value_tv;
      TextView echoSuppressorItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (echoSuppressorItemValueTv == null) {
        break missingId;
      }

      id = R.id.enableIntegratedCallingItem;
      SwitchMaterial enableIntegratedCallingItem = ViewBindings.findChildViewById(rootView, id);
      if (enableIntegratedCallingItem == null) {
        break missingId;
      }

      id = R.id.firefly_item_label_tv;
      TextView fireflyItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyItemLabelTv == null) {
        break missingId;
      }

      id = R.id.firefly_item_ll;
      LinearLayout fireflyItemLl = ViewBindings.findChildViewById(rootView, id);
      if (fireflyItemLl == null) {
        break missingId;
      }

      id = R.id.firefly_item_value_tv;
      TextView fireflyItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (fireflyItemValueTv == null) {
        break missingId;
      }

      id = R.id.general_settings_group_title_tv;
      TextView generalSettingsGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.help_item_tv;
      TextView helpItemTv = ViewBindings.findChildViewById(rootView, id);
      if (helpItemTv == null) {
        break missingId;
      }

      // Switch lookups go through the same null check. A switch that exists but has some other
      // class fails at the cast, not here.
      id = R.id.incomingCallAudioItem;
      SwitchMaterial incomingCallAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallAudioItem == null) {
        break missingId;
      }

      id = R.id.incoming_call_settings_group_title_tv;
      TextView incomingCallSettingsGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallSettingsGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.incomingCallVideoItem;
      SwitchMaterial incomingCallVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallVideoItem == null) {
        break missingId;
      }

      id = R.id.interpreter_language_item_label_tv;
      TextView interpreterLanguageItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (interpreterLanguageItemLabelTv == null) {
        break missingId;
      }

      id = R.id.interpreter_language_item_ll;
      LinearLayout interpreterLanguageItemLl = ViewBindings.findChildViewById(rootView, id);
      if (interpreterLanguageItemLl == null) {
        break missingId;
      }

      id = R.id.interpreter_language_item_value_tv;
      TextView interpreterLanguageItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (interpreterLanguageItemValueTv == null) {
        break missingId;
      }

      id = R.id.issueReportItem;
      TextView issueReportItem = ViewBindings.findChildViewById(rootView, id);
      if (issueReportItem == null) {
        break missingId;
      }

      id = R.id.labs_mode_item_tv;
      TextView labsModeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (labsModeItemTv == null) {
        break missingId;
      }

      id = R.id.open_screen_item_label_tv;
      TextView openScreenItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (openScreenItemLabelTv == null) {
        break missingId;
      }

      id = R.id.open_screen_item_ll;
      LinearLayout openScreenItemLl = ViewBindings.findChildViewById(rootView, id);
      if (openScreenItemLl == null) {
        break missingId;
      }

      id = R.id.open_screen_item_value_tv;
      TextView openScreenItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (openScreenItemValueTv == null) {
        break missingId;
      }

      id = R.id.outgoing_call_settings_group_title_tv;
      TextView outgoingCallSettingsGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCallSettingsGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.purplemail_greeting_item_label_tv;
      TextView purplemailGreetingItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (purplemailGreetingItemLabelTv == null) {
        break missingId;
      }

      id = R.id.purplemail_greeting_item_ll;
      LinearLayout purplemailGreetingItemLl = ViewBindings.findChildViewById(rootView, id);
      if (purplemailGreetingItemLl == null) {
        break missingId;
      }

      id = R.id.purplemail_greeting_item_value_tv;
      TextView purplemailGreetingItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (purplemailGreetingItemValueTv == null) {
        break missingId;
      }

      id = R.id.sendPortraitVideoItem;
      SwitchMaterial sendPortraitVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (sendPortraitVideoItem == null) {
        break missingId;
      }

      id = R.id.sort_contacts_item_label_tv;
      TextView sortContactsItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (sortContactsItemLabelTv == null) {
        break missingId;
      }

      id = R.id.sort_contacts_item_ll;
      LinearLayout sortContactsItemLl = ViewBindings.findChildViewById(rootView, id);
      if (sortContactsItemLl == null) {
        break missingId;
      }

      id = R.id.sort_contacts_item_value_tv;
      TextView sortContactsItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sortContactsItemValueTv == null) {
        break missingId;
      }

      // Needs an EditText or subclass under this ID, for the same cast reason as the narrow types
      // above.
      id = R.id.special_instructions_item_et;
      EditText specialInstructionsItemEt = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsItemEt == null) {
        break missingId;
      }

      id = R.id.theme_item_label_tv;
      TextView themeItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (themeItemLabelTv == null) {
        break missingId;
      }

      id = R.id.theme_item_ll;
      LinearLayout themeItemLl = ViewBindings.findChildViewById(rootView, id);
      if (themeItemLl == null) {
        break missingId;
      }

      id = R.id.theme_item_value_tv;
      TextView themeItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (themeItemValueTv == null) {
        break missingId;
      }

      id = R.id.vco_ext_tv;
      TextView vcoExtTv = ViewBindings.findChildViewById(rootView, id);
      if (vcoExtTv == null) {
        break missingId;
      }

      id = R.id.vco_inputs_ll;
      LinearLayout vcoInputsLl = ViewBindings.findChildViewById(rootView, id);
      if (vcoInputsLl == null) {
        break missingId;
      }

      id = R.id.vco_item_label_tv;
      TextView vcoItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (vcoItemLabelTv == null) {
        break missingId;
      }

      id = R.id.vco_item_ll;
      LinearLayout vcoItemLl = ViewBindings.findChildViewById(rootView, id);
      if (vcoItemLl == null) {
        break missingId;
      }

      id = R.id.vco_item_value_tv;
      TextView vcoItemValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vcoItemValueTv == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call below proves that every child was found.
      id = R.id.vco_number_et;
      TextView vcoNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (vcoNumberEt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type, and it comes after all
      // lookups. A root of the wrong type with every child present therefore throws
      // ClassCastException, not the missing-view exception. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, aboutItemTv,
          announceRelayItem, appLanguageItemLabelTv, appLanguageItemLl, appLanguageItemValueTv,
          audioInputItemLabelTv, audioInputItemLl, audioInputItemValueTv, audioOutputItemLabelTv,
          audioOutputItemLl, audioOutputItemValueTv, blockedNumbersItem,
          candyflossDemoConfigurationItem, chatPreviewLinesItemLabelTv, chatPreviewLinesItemLl,
          chatPreviewLinesItemValueTv, clearNumberLookupHistoryItem, commercialFragment,
          connectionStatusTv, contactSourceItemLabelTv, contactSourceItemLl,
          contactSourceItemValueTv, debugToolsItem, demoToolsSectionTitle, e911AddressItemTv,
          echoSuppressorItemLabelTv, echoSuppressorItemLl, echoSuppressorItemValueTv,
          enableIntegratedCallingItem, fireflyItemLabelTv, fireflyItemLl, fireflyItemValueTv,
          generalSettingsGroupTitleTv, helpItemTv, incomingCallAudioItem,
          incomingCallSettingsGroupTitleTv, incomingCallVideoItem, interpreterLanguageItemLabelTv,
          interpreterLanguageItemLl, interpreterLanguageItemValueTv, issueReportItem, labsModeItemTv,
          openScreenItemLabelTv, openScreenItemLl, openScreenItemValueTv,
          outgoingCallSettingsGroupTitleTv, purplemailGreetingItemLabelTv, purplemailGreetingItemLl,
          purplemailGreetingItemValueTv, sendPortraitVideoItem, sortContactsItemLabelTv,
          sortContactsItemLl, sortContactsItemValueTv, specialInstructionsItemEt,
          themeItemLabelTv, themeItemLl, themeItemValueTv, vcoExtTv, vcoInputsLl, vcoItemLabelTv,
          vcoItemLl, vcoItemValueTv, vcoNumberEt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message is readable; it throws Resources.NotFoundException
    // itself if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a view the layout is required to have but lacks. When several are missing, only the
    // first in lookup order is named, so fixing one may expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
