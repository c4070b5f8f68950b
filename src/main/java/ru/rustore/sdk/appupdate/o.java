/*
 * Completes a Unit-typed continuation from an activity result. Codes -1 and 0 both count as
 * success and resume it with Unit.INSTANCE. Code 2 fails it with RuStoreOutdatedException, and any
 * other code fails it with a RuStoreInstallException built from that code. Unlike n and p, success
 * carries no value, so the result code is not passed on.
 */
package ru.rustore.sdk.appupdate;

import android.os.Bundle;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import ru.rustore.sdk.activitylauncher.OnReceiveResultCallback;
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;
import ru.rustore.sdk.core.exception.RuStoreOutdatedException;
import ru.rustore.sdk.core.util.CancellableContinuationExtKt;

public final class o implements OnReceiveResultCallback {
    public final CancellableContinuation<Unit> a;

    public o(CancellableContinuationImpl continuation) {
        this.a = continuation;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // Success is tested first, so -1 and 0 never reach the error branches.
        if (resultCode != -1 && resultCode != 0) {
            // Code 2 is split off before the switch so it maps to the outdated error instead of
            // the install error.
            if (resultCode != 2) {
                // The 9901/9902 case and the default build the same exception, so code 5 and code
                // 9902 both surface as RuStoreInstallException carrying their own code.
                switch (resultCode) {
                    case 9901:
                    case 9902:
                        CancellableContinuationExtKt.resumeWithExceptionIfActive(this.a,
                                new RuStoreInstallException(resultCode));
                        break;
                    default:
                        CancellableContinuationExtKt.resumeWithExceptionIfActive(this.a,
                                new RuStoreInstallException(resultCode));
                }
            } else {
                CancellableContinuationExtKt.resumeWithExceptionIfActive(this.a,
                        new RuStoreOutdatedException());
            }
        } else {
            CancellableContinuationExtKt.resumeIfActive(this.a, Unit.INSTANCE);
        }
    }
}
