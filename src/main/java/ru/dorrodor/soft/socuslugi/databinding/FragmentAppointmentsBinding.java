/*
 * Binds the fragment_appointments layout: a ConstraintLayout root holding an app bar with a
 * toolbar, a title, a RecyclerView of appointments, an empty-state text, a button and an included
 * progress layout. inflate creates the tree and delegates to bind, which resolves each child in a
 * fixed order and fails on the first one missing. The included progress layout is exposed as its
 * own ProgressBinding rather than as a plain View, so callers reach its inner views through that
 * nested object.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final Button buttonGetService;

  /**
   * Nested binding for the included layout whose root carries the containerProgress ID.
   */
  @NonNull
  public final ProgressBinding containerProgress;

  @NonNull
  public final RecyclerView listAppointment;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull Button buttonGetService,
      @NonNull ProgressBinding containerProgress, @NonNull RecyclerView listAppointment,
      @NonNull TextView textEmpty, @NonNull TextView textTitle,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.buttonGetService = buttonGetService;
    this.containerProgress = containerProgress;
    this.listAppointment = listAppointment;
    this.textEmpty = textEmpty;
    this.textTitle = textTitle;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching happens through addView when
    // requested, and bind runs either way.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its own ID.
    int id;
    // Seven lookups happen here. Any null breaks out of the block to the error path below.
    missingId: {
      id = R.id.appBarContainer;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.buttonGetService;
      Button buttonGetService = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetService == null) {
        break missingId;
      }

      id = R.id.containerProgress;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from wrapping it in ProgressBinding next.
      View containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }
      // Runs only after the null check above, so ProgressBinding.bind always receives a view that
      // was found.
      ProgressBinding binding_containerProgress = ProgressBinding.bind(containerProgress);

      id = R.id.listAppointment;
      RecyclerView listAppointment = ViewBindings.findChildViewById(rootView, id);
      if (listAppointment == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. This cast is the only check on the root's type.
      return new FragmentAppointmentsBinding((ConstraintLayout) rootView, appBarContainer,
          buttonGetService, binding_containerProgress, listAppointment, textEmpty, textTitle,
          topAppBar);
    }
    // id names the first missing view, for example R.id.listAppointment if the list is absent,
    // because the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
