// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any reachable registry): only what
// ru/rustore/sdk/appupdate calls. This host has no RuStore app, so there is never an update to install.
package ru.rustore.sdk.core.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes with the value unless the continuation was cancelled or resumed before.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}

/**
 * Resumes with the error unless the continuation was cancelled or resumed before.
 */
fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    if (isActive) resumeWithException(exception)
}
