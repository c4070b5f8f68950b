/*
 * Gives typed access to the outgoing_message layout, a LinearLayout root with textDate and
 * textMessage TextViews, the same shape as IncomingMessageBinding. Both inflate overloads pass the
 * root to bind, which looks up the children in order. It returns a binding, or throws an exception
 * naming the first child not found.
 */
package ru.brivonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brivonix.common.R;

public final class OutgoingMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textMessage;

    private OutgoingMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
            @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater apply the parent's layout params, and
        // addView below attaches the root once; this needs a non-null parent.
        View root = inflater.inflate(R.layout.outgoing_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutgoingMessageBinding bind(@NonNull View rootView) {
        // On a missing child, id holds that child's id for the error message.
        int id;
        // textDate is checked before textMessage, so when both are absent the error names
        // textDate, because id still holds that value at the first break.
        missingId: {
            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textMessage;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            return new OutgoingMessageBinding((LinearLayout) rootView, textDate, textMessage);
        }
        // getResourceName maps the int id back to its resource name, so the exception says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
