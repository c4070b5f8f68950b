/*
 * Wraps the item_banner layout, whose root view is the AppCompatImageView also exposed as
 * imageBanner, so no child lookup is done. Both inflate overloads end in bind, which checks the
 * root for null and casts it.
 */
package ru.brivonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.brivonix.common.R;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView imageBanner;

    private ItemBannerBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView imageBanner) {
        this.rootView = rootView;
        this.imageBanner = imageBanner;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation, and addView does the attaching,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // imageBanner and rootView are the same object, and a root of any other type makes this
        // cast throw ClassCastException.
        AppCompatImageView imageBanner = (AppCompatImageView) rootView;

        return new ItemBannerBinding((AppCompatImageView) rootView, imageBanner);
    }
}
