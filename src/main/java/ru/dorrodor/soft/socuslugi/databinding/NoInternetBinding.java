/*
 * Inflates or wraps the no_internet layout and exposes it as a typed binding. Both inflate
 * overloads end in bind, which only casts the given root view, so the layout's root must be a
 * NestedScrollView.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.dorrodor.soft.socuslugi.R;

/**
 * Binding for the no_internet layout, whose root NestedScrollView also serves as layoutNoInternet.
 */
public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView layoutNoInternet;

  private NoInternetBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView layoutNoInternet) {
    this.rootView = rootView;
    this.layoutNoInternet = layoutNoInternet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with parent for its layout params but not attached at that point. It is
    // added afterwards only when attachToParent is true, and if parent is null in that case,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // This explicit check still guards Java callers that ignore the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and the cast throws ClassCastException if the root is
    // any other view type.
    NestedScrollView layoutNoInternet = (NestedScrollView) rootView;

    return new NoInternetBinding((NestedScrollView) rootView, layoutNoInternet);
  }
}
