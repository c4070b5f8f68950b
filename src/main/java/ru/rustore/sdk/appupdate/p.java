/*
 * Same mapping as n for an Integer continuation. Codes 2, 9901 and 9902 fail it with a
 * RuStoreInstallException that carries the code, and all other codes resume it with the code
 * itself; for example, 9902 fails with RuStoreInstallException(9902), while 7 resumes with 7.
 */
package ru.rustore.sdk.appupdate;

import android.os.Bundle;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import ru.rustore.sdk.activitylauncher.OnReceiveResultCallback;
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;
import ru.rustore.sdk.core.util.CancellableContinuationExtKt;

public final class p implements OnReceiveResultCallback {
    public final CancellableContinuation<Integer> a;

    /**
     * Stores the caller's continuation; onReceiveResult is its only completer here.
     */
    public p(CancellableContinuationImpl continuation) {
        this.a = continuation;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        if (resultCode == 2 || resultCode == 9901 || resultCode == 9902) {
            CancellableContinuationExtKt.resumeWithExceptionIfActive(a,
                    new RuStoreInstallException(resultCode));
        } else {
            CancellableContinuationExtKt.resumeIfActive(a, resultCode);
        }
    }
}
