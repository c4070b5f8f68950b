/*
 * Binds the fragment_error layout: a NestedScrollView root containing a refresh button, an error
 * image, and title and description text. bind looks up four children by ID and reuses the root
 * itself as layoutNoServer, so that field and getRoot refer to the same view. inflate creates the
 * tree and delegates to bind, which throws on the first missing child.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton buttonRefresh;

  @NonNull
  public final ImageView imageError;

  /**
   * The same object as rootView, exposed under this name as a public field.
   */
  @NonNull
  public final NestedScrollView layoutNoServer;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton buttonRefresh, @NonNull ImageView imageError,
      @NonNull NestedScrollView layoutNoServer, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.imageError = imageError;
    this.layoutNoServer = layoutNoServer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached through addView when requested,
    // then bound.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its own ID.
    int id;
    // Four child lookups happen here. A null from any of them breaks to the error path.
    missingId: {
      id = R.id.buttonRefresh;
      ImageButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children and so could not return the root. The
      // root is therefore taken by a cast with no lookup, and id is left unchanged.
      NestedScrollView layoutNoServer = (NestedScrollView) rootView;

      id = R.id.textDesc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentErrorBinding((NestedScrollView) rootView, buttonRefresh, imageError,
          layoutNoServer, textDesc, textTitle);
    }
    // id names the first missing child, for example R.id.textDesc when the description is absent;
    // textTitle is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
