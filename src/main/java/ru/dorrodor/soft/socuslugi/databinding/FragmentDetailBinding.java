/*
 * Binds the fragment_detail layout, whose LinearLayoutCompat root holds an app bar with a toolbar,
 * a scroll view with a content container, and three included layouts for the no-internet,
 * no-server and progress states. bind resolves the seven IDs in order. Each of the three includes
 * is found as a plain View and wrapped in its own nested binding class, so callers reach their
 * inner views through containerNoInternet, containerNoServer and containerProgress. inflate
 * creates the tree from the layout resource and hands it to bind, which throws on the first
 * missing ID.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final LinearLayoutCompat containerContent;

  /**
   * This and the next two fields are nested bindings for included layouts, each built from the
   * view with the matching container ID.
   */
  @NonNull
  public final NoInternetBinding containerNoInternet;

  @NonNull
  public final NoServerBinding containerNoServer;

  @NonNull
  public final ProgressBinding containerProgress;

  @NonNull
  public final ScrollView containerScroll;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull LinearLayoutCompat containerContent,
      @NonNull NoInternetBinding containerNoInternet,
      @NonNull NoServerBinding containerNoServer, @NonNull ProgressBinding containerProgress,
      @NonNull ScrollView containerScroll, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.containerContent = containerContent;
    this.containerNoInternet = containerNoInternet;
    this.containerNoServer = containerNoServer;
    this.containerProgress = containerProgress;
    this.containerScroll = containerScroll;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The explicit addView attaches the root
    // when asked, and bind runs afterwards in every case.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its own ID.
    int id;
    // Seven lookups happen here. The first null breaks to the exception below, skipping the rest.
    missingId: {
      id = R.id.appBarContainer;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.containerContent;
      LinearLayoutCompat containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.containerNoInternet;
      View containerNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInternet == null) {
        break missingId;
      }
      // Each include is wrapped right after its null check, so a nested bind is reached only for a
      // view that exists. A missing include stops the process before any later include is wrapped.
      NoInternetBinding binding_containerNoInternet = NoInternetBinding.bind(containerNoInternet);

      id = R.id.containerNoServer;
      View containerNoServer = ViewBindings.findChildViewById(rootView, id);
      if (containerNoServer == null) {
        break missingId;
      }
      NoServerBinding binding_containerNoServer = NoServerBinding.bind(containerNoServer);

      id = R.id.containerProgress;
      View containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }
      ProgressBinding binding_containerProgress = ProgressBinding.bind(containerProgress);

      id = R.id.containerScroll;
      // containerScroll and containerContent are each looked up directly from the root, so their
      // nesting within the layout is not checked here.
      ScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; the cast fails otherwise.
      return new FragmentDetailBinding((LinearLayoutCompat) rootView, appBarContainer,
          containerContent, binding_containerNoInternet, binding_containerNoServer,
          binding_containerProgress, containerScroll, topAppBar);
    }
    // With containerNoServer absent, id holds R.id.containerNoServer. The no-internet binding has
    // already been built but is dropped, and the exception names containerNoServer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
