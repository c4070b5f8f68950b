/*
 * Holds the install state as a MutableStateFlow seeded with InstallState's empty value, so
 * collectors always get a current value before any update arrives.
 */
package ru.rustore.sdk.appupdate;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class z {
    public final MutableStateFlow<InstallState> a;
    // Same flow as a, exposed without a type argument
    public final MutableStateFlow b;

    public z() {
        // Seeding with the empty state gives the flow its required initial value instead of null.
        MutableStateFlow<InstallState> stateFlow =
                StateFlowKt.MutableStateFlow(InstallState.Companion.empty$sdk_public_appupdate_release());
        a = stateFlow;
        b = stateFlow;
    }
}
