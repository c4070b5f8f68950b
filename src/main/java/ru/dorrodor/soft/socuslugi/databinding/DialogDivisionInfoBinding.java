/*
 * Wraps the dialog_division_info layout, exposing only its root FrameLayout. bind looks up no
 * child views, so it cannot fail on a missing id, and any content inside the layout is reached
 * through getRoot.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.dorrodor.soft.socuslugi.R;

public final class DialogDivisionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogDivisionInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDivisionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDivisionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_division_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDivisionInfoBinding bind(@NonNull View rootView) {
    // With no child lookups to report, the only check is for a null root, reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new DialogDivisionInfoBinding((FrameLayout) rootView);
  }
}
