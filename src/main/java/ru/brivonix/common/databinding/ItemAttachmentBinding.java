/*
 * Gives typed access to the item_attachment layout, a LinearLayoutCompat root with one TextView
 * child named text. Both inflate overloads pass the result to bind, which finds the child by id
 * and builds the binding, or throws an exception naming the child if it is absent.
 */
package ru.brivonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brivonix.common.R;

public final class ItemAttachmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView text;

    private ItemAttachmentBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params, and the
        // explicit addView then attaches the root; this needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentBinding bind(@NonNull View rootView) {
        // On a missing child, id holds that child's id for the error message.
        int id;
        // There is only one child here, so any break means R.id.text was not found under rootView,
        // and the throw below reports that name.
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // This root cast throws ClassCastException if the layout's root is not a
            // LinearLayoutCompat.
            return new ItemAttachmentBinding((LinearLayoutCompat) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
