/*
 * Wraps the empty_messages layout, whose root is itself the ConstraintLayout exposed as
 * layoutNoMessages, so no child lookup is needed. Both inflate overloads end in bind, which only
 * checks the root for null and casts it.
 */
package ru.brivonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.brivonix.common.R;

public final class EmptyMessagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutNoMessages;

    private EmptyMessagesBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout layoutNoMessages) {
        this.rootView = rootView;
        this.layoutNoMessages = layoutNoMessages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from the parent
        // without attaching to it, so attachToParent true needs a non-null parent.
        View v = inflater.inflate(R.layout.empty_messages, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static EmptyMessagesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and layoutNoMessages are the same view, and this cast throws ClassCastException
        // if the root is not a ConstraintLayout.
        ConstraintLayout layoutNoMessages = (ConstraintLayout) rootView;

        return new EmptyMessagesBinding((ConstraintLayout) rootView, layoutNoMessages
        );
    }
}
