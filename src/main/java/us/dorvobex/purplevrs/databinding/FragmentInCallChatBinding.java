/*
 * Holds typed references to the views of the fragment_in_call_chat layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and end in bind, which can also be
 * called on an already inflated view. bind looks up each required child in a fixed order and only
 * calls the private constructor when all are present. chatRootContainer is not looked up: it is
 * the root itself, so it and getRoot refer to the same object.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class FragmentInCallChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatDisplayMoreMsg;

  @NonNull
  public final AppCompatEditText chatInputEt;

  @NonNull
  public final AppCompatImageView chatInputToggle;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout chatRootContainer;

  @NonNull
  public final FrameLayout chatStateSwitcherIcon;

  @NonNull
  public final AppCompatImageView chatUnreadMsgIdentificator;

  /**
   * Only the view is held here; its adapter and layout manager are not set by this code.
   */
  @NonNull
  public final RecyclerView messagesListRv;

  @NonNull
  public final AppCompatImageView openKeyboardIv;

  private FragmentInCallChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatDisplayMoreMsg, @NonNull AppCompatEditText chatInputEt,
      @NonNull AppCompatImageView chatInputToggle,
      @NonNull ConstraintLayout chatRootContainer, @NonNull FrameLayout chatStateSwitcherIcon,
      @NonNull AppCompatImageView chatUnreadMsgIdentificator,
      @NonNull RecyclerView messagesListRv, @NonNull AppCompatImageView openKeyboardIv) {
    this.rootView = rootView;
    this.chatDisplayMoreMsg = chatDisplayMoreMsg;
    this.chatInputEt = chatInputEt;
    this.chatInputToggle = chatInputToggle;
    this.chatRootContainer = chatRootContainer;
    this.chatStateSwitcherIcon = chatStateSwitcherIcon;
    this.chatUnreadMsgIdentificator = chatUnreadMsgIdentificator;
    this.messagesListRv = messagesListRv;
    this.openKeyboardIv = openKeyboardIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so passing parent here only supplies layout
    // params to the inflated root.
    View root = inflater.inflate(R.layout.fragment_in_call_chat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallChatBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // Lookups follow a fixed order, and id is overwritten before each one, so a break leaves the
    // id of the first absent view; if chat_input_et is missing, chat_input_toggle and later views
    // are never searched.
    missingId: {
      id = R.id.chat_display_more_msg;
      TextView chatDisplayMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatDisplayMoreMsg == null) {
        break missingId;
      }

      id = R.id.chat_input_et;
      AppCompatEditText chatInputEt = ViewBindings.findChildViewById(rootView, id);
      if (chatInputEt == null) {
        break missingId;
      }

      id = R.id.chat_input_toggle;
      AppCompatImageView chatInputToggle = ViewBindings.findChildViewById(rootView, id);
      if (chatInputToggle == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout chatRootContainer = (ConstraintLayout) rootView;

      id = R.id.chat_state_switcher_icon;
      FrameLayout chatStateSwitcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatStateSwitcherIcon == null) {
        break missingId;
      }

      id = R.id.chat_unread_msg_identificator;
      AppCompatImageView chatUnreadMsgIdentificator = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadMsgIdentificator == null) {
        break missingId;
      }

      id = R.id.messages_list_rv;
      RecyclerView messagesListRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesListRv == null) {
        break missingId;
      }

      id = R.id.open_keyboard_iv;
      AppCompatImageView openKeyboardIv = ViewBindings.findChildViewById(rootView, id);
      if (openKeyboardIv == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this yields the same object already held in
      // chatRootContainer.
      return new FragmentInCallChatBinding((ConstraintLayout) rootView, chatDisplayMoreMsg,
          chatInputEt, chatInputToggle, chatRootContainer, chatStateSwitcherIcon,
          chatUnreadMsgIdentificator, messagesListRv, openKeyboardIv);
    }
    // The message carries the full resource name, for example one ending in id/chat_input_et,
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
