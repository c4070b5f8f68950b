/*
 * Bridges an activity-result callback to a suspended coroutine that waits for an Integer. Result
 * codes 2, 9901 and 9902 complete the continuation with a RuStoreInstallException that carries the
 * code. Every other code, including negative ones, resumes it normally with the code itself.
 */
package ru.rustore.sdk.appupdate;

import android.os.Bundle;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import ru.rustore.sdk.activitylauncher.OnReceiveResultCallback;
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;
import ru.rustore.sdk.core.util.CancellableContinuationExtKt;

public final class n implements OnReceiveResultCallback {
    public final CancellableContinuation<Integer> a;

    /**
     * Takes the continuation the caller is suspended on; this object only completes it and never
     * cancels it.
     */
    public n(CancellableContinuationImpl continuation) {
        this.a = continuation;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // For example, resultCode 9901 ends the wait with RuStoreInstallException(9901), while
        // resultCode 1 resumes it with the value 1.
        if (resultCode == 2 || resultCode == 9901 || resultCode == 9902) {
            CancellableContinuationExtKt.resumeWithExceptionIfActive(a,
                    new RuStoreInstallException(resultCode));
        } else {
            CancellableContinuationExtKt.resumeIfActive(a, resultCode);
        }
    }
}
