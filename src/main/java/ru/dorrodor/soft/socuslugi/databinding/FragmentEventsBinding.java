/*
 * Holds direct references to the views of the fragment_events layout, so callers can reach them
 * without repeated ID searches. An instance comes from one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or from calling bind on a root that is already inflated.
 * bind looks up every required view by ID in a fixed order. It builds the instance only if all of
 * them are found, and otherwise throws with the first missing ID. Three sub-layouts are exposed as
 * their own binding objects rather than as plain views.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentEventsBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed through getRoot, whose return type
   * is narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipNews;

  @NonNull
  public final Chip chipNotification;

  @NonNull
  public final Chip chipPayments;

  @NonNull
  public final Chip chipService;

  @NonNull
  public final Chip chipSoc;

  @NonNull
  public final HorizontalScrollView containerChip;

  /**
   * These three fields are built in bind by wrapping the view found under each ID. Their children
   * are reached through these binding objects, not through fields of this class.
   */
  @NonNull
  public final EmptyBinding containerEmpty;

  @NonNull
  public final NoInternetBinding containerNoInternet;

  @NonNull
  public final NoServerBinding containerNoServer;

  @NonNull
  public final LinearLayoutCompat containerProgress;

  @NonNull
  public final RecyclerView listEvents;

  /**
   * This field is bound from the resource ID no_auth. The field name is the camel-case form, while
   * the lookup in bind uses the underscored ID.
   */
  @NonNull
  public final TextView noAuth;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private FragmentEventsBinding(@NonNull CoordinatorLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipNews, @NonNull Chip chipNotification, @NonNull Chip chipPayments,
      @NonNull Chip chipService, @NonNull Chip chipSoc,
      @NonNull HorizontalScrollView containerChip, @NonNull EmptyBinding containerEmpty,
      @NonNull NoInternetBinding containerNoInternet, @NonNull NoServerBinding containerNoServer,
      @NonNull LinearLayoutCompat containerProgress, @NonNull RecyclerView listEvents,
      @NonNull TextView noAuth, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipNews = chipNews;
    this.chipNotification = chipNotification;
    this.chipPayments = chipPayments;
    this.chipService = chipService;
    this.chipSoc = chipSoc;
    this.containerChip = containerChip;
    this.containerEmpty = containerEmpty;
    this.containerNoInternet = containerNoInternet;
    this.containerNoServer = containerNoServer;
    this.containerProgress = containerProgress;
    this.listEvents = listEvents;
    this.noAuth = noAuth;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false and done by addView below, because the inflater returns the parent
    // instead of the layout root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. id is set before
    // each lookup, so at that point it still holds the ID that was not found. Lookups run in the
    // listed order, so only the first missing view is reported.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipNews;
      Chip chipNews = ViewBindings.findChildViewById(rootView, id);
      if (chipNews == null) {
        break missingId;
      }

      id = R.id.chipNotification;
      Chip chipNotification = ViewBindings.findChildViewById(rootView, id);
      if (chipNotification == null) {
        break missingId;
      }

      id = R.id.chipPayments;
      Chip chipPayments = ViewBindings.findChildViewById(rootView, id);
      if (chipPayments == null) {
        break missingId;
      }

      id = R.id.chipService;
      Chip chipService = ViewBindings.findChildViewById(rootView, id);
      if (chipService == null) {
        break missingId;
      }

      id = R.id.chipSoc;
      Chip chipSoc = ViewBindings.findChildViewById(rootView, id);
      if (chipSoc == null) {
        break missingId;
      }

      id = R.id.containerChip;
      HorizontalScrollView containerChip = ViewBindings.findChildViewById(rootView, id);
      if (containerChip == null) {
        break missingId;
      }

      id = R.id.containerEmpty;
      // This view is looked up as a plain View and wrapped by EmptyBinding.bind. Only the
      // resulting binding is stored, and the same pattern follows for containerNoInternet and
      // containerNoServer.
      View containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }
      EmptyBinding binding_containerEmpty = EmptyBinding.bind(containerEmpty);

      id = R.id.containerNoInternet;
      View containerNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_containerNoInternet = NoInternetBinding.bind(containerNoInternet);

      id = R.id.containerNoServer;
      View containerNoServer = ViewBindings.findChildViewById(rootView, id);
      if (containerNoServer == null) {
        break missingId;
      }
      NoServerBinding binding_containerNoServer = NoServerBinding.bind(containerNoServer);

      id = R.id.containerProgress;
      LinearLayoutCompat containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.listEvents;
      RecyclerView listEvents = ViewBindings.findChildViewById(rootView, id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.no_auth;
      TextView noAuth = ViewBindings.findChildViewById(rootView, id);
      if (noAuth == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. A root of any other type
      // fails here with ClassCastException, even when every child was found.
      return new FragmentEventsBinding((CoordinatorLayout) rootView, chipGroup, chipNews,
          chipNotification, chipPayments, chipService, chipSoc, containerChip,
          binding_containerEmpty, binding_containerNoInternet, binding_containerNoServer,
          containerProgress, listEvents, noAuth, swipeRefresh);
    }
    // Example: if chipNews is found but chipNotification is not, the break leaves id equal to
    // R.id.chipNotification. getResourceName then gives a name of the form
    // package:id/chipNotification for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
