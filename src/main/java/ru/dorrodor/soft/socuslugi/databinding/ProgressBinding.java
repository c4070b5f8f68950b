/*
 * Inflates or wraps the progress layout and returns a typed binding. Both inflate overloads funnel
 * into bind, which finds no child views and only casts the root, so the layout's root must be a
 * LinearLayoutCompat.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import ru.dorrodor.soft.socuslugi.R;

/**
 * Binding for the progress layout, whose root LinearLayoutCompat also serves as layoutProgress.
 */
public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutProgress;

  private ProgressBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat layoutProgress) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent only for layout params and leaves the view detached. The view is
    // attached below when attachToParent is true, and if parent is null at that point, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Java callers can still pass null past the annotation, so this check rejects it explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root object itself, and a different root type throws ClassCastException.
    LinearLayoutCompat layoutProgress = (LinearLayoutCompat) rootView;

    return new ProgressBinding((LinearLayoutCompat) rootView, layoutProgress);
  }
}
