/*
 * Binds the fragment_chat layout: an app bar with a toolbar, a content container, a RecyclerView
 * of messages, a card holding the message input field, a floating action button, a circular
 * progress indicator and an included empty-messages layout. Callers use an inflate overload or
 * call bind on an existing root, and inflate always ends in bind. bind resolves the nine required
 * IDs in order, wraps the included layout in EmptyMessagesBinding from the common package, and
 * builds the final-field binding. The first missing ID stops the process with a
 * NullPointerException that names it.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import ru.dorrodor.soft.socuslugi.R;
import ru.brivonix.common.databinding.EmptyMessagesBinding;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final LinearLayoutCompat containerContent;

  /**
   * Typed as the nested binding rather than a View, so the included layout's inner views are
   * reached through it.
   */
  @NonNull
  public final EmptyMessagesBinding containerNoMessages;

  /**
   * editMessage is the CardView around the input. The text itself lives in editMessageField, which
   * bind finds separately from the root.
   */
  @NonNull
  public final CardView editMessage;

  @NonNull
  public final TextInputEditText editMessageField;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull LinearLayoutCompat containerContent,
      @NonNull EmptyMessagesBinding containerNoMessages, @NonNull CardView editMessage,
      @NonNull TextInputEditText editMessageField, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView listMessage, @NonNull CircularProgressIndicator progress,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.containerContent = containerContent;
    this.containerNoMessages = containerNoMessages;
    this.editMessage = editMessage;
    this.editMessageField = editMessageField;
    this.fab = fab;
    this.listMessage = listMessage;
    this.progress = progress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params. Attaching is done by addView below when
    // requested, and then bind resolves the children.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its own ID.
    int id;
    // A null from any of the nine lookups breaks out of this block. Only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.appBarContainer;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.containerContent;
      LinearLayoutCompat containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerNoMessages;
      // Fetched as a plain View because only its presence is checked before wrapping. If it is
      // absent, the error names containerNoMessages and EmptyMessagesBinding.bind is never called.
      View containerNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerNoMessages == null) {
        break missingId;
      }
      // EmptyMessagesBinding belongs to the ru.brivonix.common package. It binds only the subtree
      // under containerNoMessages, so the IDs it needs must exist inside that included layout.
      EmptyMessagesBinding binding_containerNoMessages = EmptyMessagesBinding.bind(containerNoMessages);

      id = R.id.editMessage;
      CardView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.editMessageField;
      TextInputEditText editMessageField = ViewBindings.findChildViewById(rootView, id);
      if (editMessageField == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.listMessage;
      RecyclerView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type throws ClassCastException here
      // after every lookup has passed.
      return new FragmentChatBinding((ConstraintLayout) rootView, appBarContainer, containerContent,
          binding_containerNoMessages, editMessage, editMessageField, fab, listMessage, progress,
          topAppBar);
    }
    // If fab were missing, id would hold R.id.fab and the message would end with a name such as
    // package:id/fab. listMessage, progress and topAppBar would not be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
