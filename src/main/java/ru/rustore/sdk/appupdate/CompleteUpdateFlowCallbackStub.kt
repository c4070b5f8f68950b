/*
 * Receives the store provider's answer to a complete-update-flow request over Binder and turns it
 * into a local callback. Subclasses supply the context, the bound connection and the two handlers.
 * The init block registers the stub under its descriptor, and onTransact dispatches on the
 * incoming code. Code 1 runs onSuccess. Code 2 reads an error code and message, maps them through
 * RemoteProviderErrors and runs onError. In both cases the handler runs before the connection is
 * unbound.
 */
package ru.rustore.sdk.appupdate

import android.content.Context
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors
import ru.rustore.sdk.core.util.unbindServiceSafely

/**
 * Binder stub receiving the result of the complete-update-flow call from the store's provider service.
 * After either result the service connection is released.
 */
abstract class CompleteUpdateFlowCallbackStub : Binder(), IInterface {

    protected abstract val context: Context

    protected abstract val connection: ServiceConnection

    protected abstract val onSuccess: () -> Unit

    protected abstract val onError: (Throwable) -> Unit

    init {
        // Registering under the descriptor lets in-process callers obtain this object directly
        // through queryLocalInterface.
        attachInterface(this, DESCRIPTOR)
    }

    final override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean {
        // Codes in the call range must start with the caller's interface token;
        // INTERFACE_TRANSACTION lies outside that range and skips the check.
        if (code in (IBinder.FIRST_CALL_TRANSACTION..IBinder.LAST_CALL_TRANSACTION)) {
            data.enforceInterface(DESCRIPTOR)
        }

        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply!!.writeString(DESCRIPTOR)
                return true
            }

            TRANSACTION_ON_SUCCESS -> {
                onSuccess.invoke()
                context.unbindServiceSafely(connection)
            }

            TRANSACTION_ON_ERROR -> {
                // The error int is read before the message string, so the sender must write them
                // in that order.
                val errorCode = data.readInt()
                val errorMessage = data.readString() ?: throw NullPointerException("errorMessage")
                onError.invoke(
                    RemoteProviderErrors.toRuStoreException(
                        errorCode,
                        errorMessage
                    )
                )
                context.unbindServiceSafely(connection)
            }

            else -> return super.onTransact(code, data, reply, flags)
        }

        reply!!.writeNoException()
        return true
    }

    private companion object {
        const val DESCRIPTOR = "ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback"
        const val TRANSACTION_ON_SUCCESS = 1
        const val TRANSACTION_ON_ERROR = 2
    }
}
