/*
 * Gives typed access to the views of debug_tools_fragment under a LinearLayout root: three
 * SwitchMaterial toggles, two LinearLayout rows and nine TextViews. Callers get an instance
 * through inflate, which builds the tree and passes it to bind, or by calling bind directly. bind
 * resolves fourteen ids one after another and reaches the private constructor only if every one is
 * found. The first missing id ends the walk, and its resource name goes into a
 * NullPointerException.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import us.dorvobex.purplevrs.R;

/**
 * A view binding for {@code R.layout.debug_tools_fragment}. Provides access to views.
 */
public final class DebugToolsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is distinct from the two LinearLayout fields, which are looked
   * up as children by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial autoAnswer;

  @NonNull
  public final TextView autoCaller;

  @NonNull
  public final SwitchMaterial callStatistics;

  /**
   * ipProtocolItem and logLevel are LinearLayouts found by id. Their label and value TextViews are
   * bound as separate fields and each must be present on its own.
   */
  @NonNull
  public final LinearLayout ipProtocolItem;

  @NonNull
  public final TextView ipProtocolLabel;

  @NonNull
  public final TextView ipProtocolValue;

  @NonNull
  public final LinearLayout logLevel;

  @NonNull
  public final TextView logLevelLabel;

  @NonNull
  public final TextView logLevelValue;

  @NonNull
  public final SwitchMaterial redirectLogsToFile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoCodec;

  @NonNull
  public final TextView viewLogs;

  @NonNull
  public final TextView viewTokens;

  /**
   * Takes fifteen parameters in the same order as the fields; only bind calls it, once every
   * lookup has succeeded.
   */
  private DebugToolsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial autoAnswer, @NonNull TextView autoCaller,
      @NonNull SwitchMaterial callStatistics, @NonNull LinearLayout ipProtocolItem,
      @NonNull TextView ipProtocolLabel, @NonNull TextView ipProtocolValue,
      @NonNull LinearLayout logLevel, @NonNull TextView logLevelLabel,
      @NonNull TextView logLevelValue, @NonNull SwitchMaterial redirectLogsToFile,
      @NonNull TextView title, @NonNull TextView videoCodec, @NonNull TextView viewLogs,
      @NonNull TextView viewTokens) {
    this.rootView = rootView;
    this.autoAnswer = autoAnswer;
    this.autoCaller = autoCaller;
    this.callStatistics = callStatistics;
    this.ipProtocolItem = ipProtocolItem;
    this.ipProtocolLabel = ipProtocolLabel;
    this.ipProtocolValue = ipProtocolValue;
    this.logLevel = logLevel;
    this.logLevelLabel = logLevelLabel;
    this.logLevelValue = logLevelValue;
    this.redirectLogsToFile = redirectLogsToFile;
    this.title = title;
    this.videoCodec = videoCodec;
    this.viewLogs = viewLogs;
    this.viewTokens = viewTokens;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static DebugToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself when attachToParent is
   * set; parent must be non-null in that case.
   */
  @NonNull
  public static DebugToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_tools_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DebugToolsFragmentBinding.bind(root);
  }

  @NonNull
  public static DebugToolsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run in field order, and a break leaves id at the failing entry. If both logLevel and
    // title are missing, only logLevel is reported, because it comes first.
    missingId: {
      id = R.id.autoAnswer;
      SwitchMaterial autoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (autoAnswer == null) {
        break missingId;
      }

      id = R.id.autoCaller;
      TextView autoCaller = ViewBindings.findChildViewById(rootView, id);
      if (autoCaller == null) {
        break missingId;
      }

      id = R.id.callStatistics;
      SwitchMaterial callStatistics = ViewBindings.findChildViewById(rootView, id);
      if (callStatistics == null) {
        break missingId;
      }

      id = R.id.ipProtocolItem;
      LinearLayout ipProtocolItem = ViewBindings.findChildViewById(rootView, id);
      if (ipProtocolItem == null) {
        break missingId;
      }

      id = R.id.ipProtocolLabel;
      TextView ipProtocolLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipProtocolLabel == null) {
        break missingId;
      }

      id = R.id.ipProtocolValue;
      TextView ipProtocolValue = ViewBindings.findChildViewById(rootView, id);
      if (ipProtocolValue == null) {
        break missingId;
      }

      id = R.id.logLevel;
      LinearLayout logLevel = ViewBindings.findChildViewById(rootView, id);
      if (logLevel == null) {
        break missingId;
      }

      id = R.id.logLevelLabel;
      TextView logLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (logLevelLabel == null) {
        break missingId;
      }

      id = R.id.logLevelValue;
      TextView logLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (logLevelValue == null) {
        break missingId;
      }

      id = R.id.redirectLogsToFile;
      SwitchMaterial redirectLogsToFile = ViewBindings.findChildViewById(rootView, id);
      if (redirectLogsToFile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoCodec;
      TextView videoCodec = ViewBindings.findChildViewById(rootView, id);
      if (videoCodec == null) {
        break missingId;
      }

      id = R.id.viewLogs;
      TextView viewLogs = ViewBindings.findChildViewById(rootView, id);
      if (viewLogs == null) {
        break missingId;
      }

      id = R.id.viewTokens;
      TextView viewTokens = ViewBindings.findChildViewById(rootView, id);
      if (viewTokens == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of any other type, and
      // it runs only after all fourteen lookups.
      return new DebugToolsFragmentBinding((LinearLayout) rootView, autoAnswer, autoCaller,
          callStatistics, ipProtocolItem, ipProtocolLabel, ipProtocolValue, logLevel, logLevelLabel,
          logLevelValue, redirectLogsToFile, title, videoCodec, viewLogs, viewTokens);
    }
    // Converts the stored id into its resource name so the message identifies the view. id is
    // assigned before every check, so it holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
