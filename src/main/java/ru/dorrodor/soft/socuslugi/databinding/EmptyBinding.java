/*
 * Binds the empty layout, whose NestedScrollView root is exposed both as getRoot and as
 * layoutEmpty, with one text view, textEmpty, inside it. bind performs one lookup, so the only
 * missing view it can report is textEmpty.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorrodor.soft.socuslugi.R;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final AppCompatTextView textEmpty;

  private EmptyBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView layoutEmpty,
      @NonNull AppCompatTextView textEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the layoutEmpty view.
      NestedScrollView layoutEmpty = (NestedScrollView) rootView;

      // findChildViewById searches below the root and never matches the root itself, which is why
      // layoutEmpty is taken by cast and not by lookup.
      id = R.id.textEmpty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The root and layoutEmpty are one object, so both fields always refer to the same view.
      return new EmptyBinding((NestedScrollView) rootView, layoutEmpty, textEmpty);
    }
    // id can only be textEmpty here, the one lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
