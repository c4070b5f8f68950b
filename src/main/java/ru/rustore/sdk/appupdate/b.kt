/*
 * Turns a coroutine timeout into a RuStoreConnectionTimeout, first handing the service connection
 * held in a shared reference to unbindServiceSafely.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.core.exception.RuStoreConnectionTimeout
import ru.rustore.sdk.core.util.unbindServiceSafely

internal class b(
    private val a: j,
    private val b: Ref.ObjectRef<ServiceConnection?>
) : (TimeoutCancellationException) -> RuStoreConnectionTimeout {
    override fun invoke(exception: TimeoutCancellationException): RuStoreConnectionTimeout {
        // The connection is read from the ref when the timeout fires, not at construction, so it
        // is whatever the ref holds then, possibly null.
        a.a.unbindServiceSafely(b.element)
        return RuStoreConnectionTimeout()
    }
}
