/*
 * Gives typed references to the four required views of the fragment_license layout, whose root is
 * a LinearLayoutCompat. inflate creates the layout and passes its root to bind. bind finds each
 * view by ID in order. It returns a binding holding all four, or throws an exception naming the
 * first ID it could not find.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final ScrollView containerScroll;

  @NonNull
  public final TextView textLicense;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentLicenseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull ScrollView containerScroll,
      @NonNull TextView textLicense, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.containerScroll = containerScroll;
    this.textLicense = textLicense;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the returned view the
    // layout root, which bind needs, and the root is attached by addView afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id still holding the ID that failed. The code
    // after the block turns that ID into the exception message.
    missingId: {
      id = R.id.appBarContainer;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.containerScroll;
      ScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.textLicense;
      TextView textLicense = ViewBindings.findChildViewById(rootView, id);
      if (textLicense == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // This is reached only when all four views were found. The cast requires the layout root to
      // be a LinearLayoutCompat.
      return new FragmentLicenseBinding((LinearLayoutCompat) rootView, appBarContainer,
          containerScroll, textLicense, topAppBar);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException, and that
    // exception propagates in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
