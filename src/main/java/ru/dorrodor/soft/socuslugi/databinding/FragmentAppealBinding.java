/*
 * Holds typed references to the views of the fragment_appeal layout: an app bar with a toolbar,
 * and three cards, each holding a TextInputLayout that wraps a TextInputEditText for email,
 * problem and theme. Callers either inflate the layout with one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child by
 * ID and builds the instance through the private constructor. Once built, the fields are final and
 * point at views inside the tree returned by getRoot, so the binding is only meaningful while that
 * tree is in use.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final MaterialCardView containerEmail;

  @NonNull
  public final MaterialCardView containerProblem;

  @NonNull
  public final MaterialCardView containerTheme;

  /**
   * Outer text-field container. The actual input view is editEmailField, which bind finds by its
   * own ID rather than through this layout.
   */
  @NonNull
  public final TextInputLayout editEmail;

  @NonNull
  public final TextInputEditText editEmailField;

  @NonNull
  public final TextInputLayout editProblem;

  @NonNull
  public final TextInputEditText editProblemField;

  @NonNull
  public final TextInputLayout editTheme;

  @NonNull
  public final TextInputEditText editThemeField;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentAppealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull MaterialCardView containerEmail,
      @NonNull MaterialCardView containerProblem, @NonNull MaterialCardView containerTheme,
      @NonNull TextInputLayout editEmail, @NonNull TextInputEditText editEmailField,
      @NonNull TextInputLayout editProblem, @NonNull TextInputEditText editProblemField,
      @NonNull TextInputLayout editTheme, @NonNull TextInputEditText editThemeField,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.containerEmail = containerEmail;
    this.containerProblem = containerProblem;
    this.containerTheme = containerTheme;
    this.editEmail = editEmail;
    this.editEmailField = editEmailField;
    this.editProblem = editProblem;
    this.editProblemField = editProblemField;
    this.editTheme = editTheme;
    this.editThemeField = editThemeField;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its own ID.
    int id;
    // Each failed lookup breaks out of this labeled block. The return inside it runs only when all
    // eleven views are found, so the code after the block is reached only when a view is missing.
    missingId: {
      id = R.id.appBarContainer;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no child has the ID.
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.containerEmail;
      MaterialCardView containerEmail = ViewBindings.findChildViewById(rootView, id);
      if (containerEmail == null) {
        break missingId;
      }

      id = R.id.containerProblem;
      MaterialCardView containerProblem = ViewBindings.findChildViewById(rootView, id);
      if (containerProblem == null) {
        break missingId;
      }

      id = R.id.containerTheme;
      MaterialCardView containerTheme = ViewBindings.findChildViewById(rootView, id);
      if (containerTheme == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputLayout editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editEmailField;
      TextInputEditText editEmailField = ViewBindings.findChildViewById(rootView, id);
      if (editEmailField == null) {
        break missingId;
      }

      id = R.id.editProblem;
      TextInputLayout editProblem = ViewBindings.findChildViewById(rootView, id);
      if (editProblem == null) {
        break missingId;
      }

      id = R.id.editProblemField;
      TextInputEditText editProblemField = ViewBindings.findChildViewById(rootView, id);
      if (editProblemField == null) {
        break missingId;
      }

      id = R.id.editTheme;
      TextInputLayout editTheme = ViewBindings.findChildViewById(rootView, id);
      if (editTheme == null) {
        break missingId;
      }

      id = R.id.editThemeField;
      TextInputEditText editThemeField = ViewBindings.findChildViewById(rootView, id);
      if (editThemeField == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type fails
      // here with ClassCastException even after every lookup has succeeded.
      return new FragmentAppealBinding((LinearLayoutCompat) rootView, appBarContainer,
          containerEmail, containerProblem, containerTheme, editEmail, editEmailField,
          editProblem, editProblemField, editTheme, editThemeField, topAppBar);
    }
    // Example: if containerTheme is absent, id still holds R.id.containerTheme, and
    // getResourceName yields a name of the form package:id/containerTheme, which ends the thrown
    // message. The lookups after the first failure are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
