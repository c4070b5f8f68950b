/*
 * Gives typed access to the incoming_message layout, a LinearLayout root that holds the textDate
 * and textMessage TextViews. Both inflate overloads end in bind, which looks up each child by id
 * in turn. It returns a binding holding all three views, or throws an exception naming the first
 * child it could not find.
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

public final class IncomingMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textMessage;

    private IncomingMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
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
    public static IncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching happens below so the root is
        // added once; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.incoming_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomingMessageBinding bind(@NonNull View rootView) {
        // On a missing child, id holds that child's id for the error message.
        int id;
        // A failed lookup breaks out of this block to the throw with id still set to that child's
        // id. For example, if textDate is found but textMessage is not, the message names
        // textMessage.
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

            return new IncomingMessageBinding((LinearLayout) rootView, textDate, textMessage);
        }
        // getResourceName turns the int id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
