/*
 * Holds the two text views of the dialog_auth_error layout, a headline and a body, under a
 * ConstraintLayout root. bind checks textErrorBody before textHeadlineError, so when both are
 * missing the exception names textErrorBody.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorrodor.soft.socuslugi.R;

public final class DialogAuthErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textErrorBody;

  @NonNull
  public final AppCompatTextView textHeadlineError;

  private DialogAuthErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textErrorBody,
      @NonNull AppCompatTextView textHeadlineError) {
    this.rootView = rootView;
    this.textErrorBody = textErrorBody;
    this.textHeadlineError = textHeadlineError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_auth_error, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthErrorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to the shared error path with id still holding the failed id.
    missingId: {
      id = R.id.textErrorBody;
      AppCompatTextView textErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (textErrorBody == null) {
        break missingId;
      }

      id = R.id.textHeadlineError;
      AppCompatTextView textHeadlineError = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineError == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogAuthErrorBinding((ConstraintLayout) rootView, textErrorBody,
          textHeadlineError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
