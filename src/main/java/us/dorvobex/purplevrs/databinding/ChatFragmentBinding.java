/*
 * Maps the views of the chat_fragment layout onto typed final fields, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the view tree and hands
 * it to bind, or from calling bind directly on an existing tree. bind looks up seven required
 * children by id and calls the private constructor only when all seven are found. The first absent
 * id ends the search with an exception that names it. The root itself also serves as
 * chatRootContainer, so both fields hold the same object.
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

/**
 * A view binding for {@code R.layout.chat_fragment}. Provides access to views.
 */
public final class ChatFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same reference is also published as
   * chatRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText chatInput;

  @NonNull
  public final AppCompatImageView chatInputToggle;

  @NonNull
  public final ConstraintLayout chatRootContainer;

  @NonNull
  public final FrameLayout chatStateSwitcherIcon;

  @NonNull
  public final TextView displayMoreMessage;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final AppCompatImageView openKeyboard;

  @NonNull
  public final AppCompatImageView unreadMessageIdentificator;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * view arguments is null.
   */
  private ChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText chatInput, @NonNull AppCompatImageView chatInputToggle,
      @NonNull ConstraintLayout chatRootContainer, @NonNull FrameLayout chatStateSwitcherIcon,
      @NonNull TextView displayMoreMessage, @NonNull RecyclerView messagesList,
      @NonNull AppCompatImageView openKeyboard,
      @NonNull AppCompatImageView unreadMessageIdentificator) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatInputToggle = chatInputToggle;
    this.chatRootContainer = chatRootContainer;
    this.chatStateSwitcherIcon = chatStateSwitcherIcon;
    this.displayMoreMessage = displayMoreMessage;
    this.messagesList = messagesList;
    this.openKeyboard = openKeyboard;
    this.unreadMessageIdentificator = unreadMessageIdentificator;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by delegating with a null parent and attachToParent false.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while telling it not to attach lets the root take its layout
   * params from parent; addView then attaches it by hand. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ChatFragmentBinding.bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the id that was not found. Lookups stop at the first miss, so later ids are
    // never checked.
    missingId: {
      id = R.id.chatInput;
      AppCompatEditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chatInputToggle;
      AppCompatImageView chatInputToggle = ViewBindings.findChildViewById(rootView, id);
      if (chatInputToggle == null) {
        break missingId;
      }

      // No lookup happens here: the root itself carries this id, so rootView is cast and reused. A
      // root that is not a ConstraintLayout fails with ClassCastException at this point, after the
      // first two lookups have passed.
      ConstraintLayout chatRootContainer = (ConstraintLayout) rootView;

      id = R.id.chatStateSwitcherIcon;
      FrameLayout chatStateSwitcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatStateSwitcherIcon == null) {
        break missingId;
      }

      id = R.id.displayMoreMessage;
      TextView displayMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (displayMoreMessage == null) {
        break missingId;
      }

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.openKeyboard;
      AppCompatImageView openKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (openKeyboard == null) {
        break missingId;
      }

      id = R.id.unreadMessageIdentificator;
      AppCompatImageView unreadMessageIdentificator = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageIdentificator == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and chatRootContainer end up as the
      // same reference.
      return new ChatFragmentBinding((ConstraintLayout) rootView, chatInput, chatInputToggle,
          chatRootContainer, chatStateSwitcherIcon, displayMoreMessage, messagesList, openKeyboard,
          unreadMessageIdentificator);
    }
    // Turns the numeric id into its resource name, so a miss on messagesList, for example, reports
    // that id's qualified name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
