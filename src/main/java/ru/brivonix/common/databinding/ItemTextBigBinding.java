/*
 * Gives typed access to the item_text_big layout, a LinearLayoutCompat root with one
 * AppCompatTextView child named text. Both inflate overloads hand the inflated root to bind, which
 * finds the child by id and returns the binding, or throws an exception naming the missing id.
 */
package ru.brivonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brivonix.common.R;

public final class ItemTextBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView text;

    private ItemTextBigBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for its layout params but not attached, then attached
        // explicitly; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_text_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBigBinding bind(@NonNull View rootView) {
        // On a missing child, id holds that child's id for the error message.
        int id;
        // The only lookup is R.id.text, so reaching the code after this block always means that
        // view was not found under rootView.
        missingId: {
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's root is a
            // LinearLayoutCompat.
            return new ItemTextBigBinding((LinearLayoutCompat) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
