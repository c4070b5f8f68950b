/*
 * Inflates or wraps the no_server layout and returns a typed binding. The inflate overloads
 * delegate to bind, which looks up no child views and only casts the root, so the layout's root
 * must be a NestedScrollView.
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
 * Binding for the no_server layout, whose root NestedScrollView also serves as layoutNoServer.
 */
public final class NoServerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView layoutNoServer;

  private NoServerBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView layoutNoServer) {
    this.rootView = rootView;
    this.layoutNoServer = layoutNoServer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while inflation keeps the view detached. The view is
    // attached here only when attachToParent is set, and a null parent in that case throws from
    // addView.
    View root = inflater.inflate(R.layout.no_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoServerBinding bind(@NonNull View rootView) {
    // This null check still applies when a Java caller passes null despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This reuses the root object rather than finding a child, and a root of any other type fails
    // with ClassCastException.
    NestedScrollView layoutNoServer = (NestedScrollView) rootView;

    return new NoServerBinding((NestedScrollView) rootView, layoutNoServer);
  }
}
