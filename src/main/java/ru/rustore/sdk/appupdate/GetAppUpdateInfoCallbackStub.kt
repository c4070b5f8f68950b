/*
 * Receives the store provider's reply to an update-info request over Binder and forwards it to a
 * local handler. Subclasses supply the context, connection, handlers and mapUpdateInfo, which
 * turns the received Bundle into an AppUpdateInfo before onSuccess sees it. Code 1 carries the
 * bundle, and code 2 carries an int error code and a string message. RemoteProviderErrors converts
 * that error into an exception for onError. Either path unbinds the connection after its handler
 * returns.
 */
package ru.rustore.sdk.appupdate

import android.content.Context
import android.content.ServiceConnection
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.core.util.unbindServiceSafely

/**
 * Binder stub receiving the update info (or an error) from the store's provider service.
 * After either result the service connection is released.
 */
abstract class GetAppUpdateInfoCallbackStub : Binder(), IInterface {

    protected abstract val context: Context

    protected abstract val connection: ServiceConnection

    protected abstract val onSuccess: (AppUpdateInfo) -> Unit

    protected abstract val onError: (Throwable) -> Unit

    /**
     * Called from onTransact on the binder thread before onSuccess; if it throws, neither
     * onSuccess nor the unbind runs for that transaction.
     */
    protected abstract fun mapUpdateInfo(bundle: Bundle): AppUpdateInfo

    init {
        attachInterface(this, DESCRIPTOR)
    }

    final override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code in (IBinder.FIRST_CALL_TRANSACTION..IBinder.LAST_CALL_TRANSACTION)) {
            data.enforceInterface(DESCRIPTOR)
        }

        when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply!!.writeString(DESCRIPTOR)
                return true
            }

            TRANSACTION_ON_SUCCESS -> {
                // A non-zero marker precedes a parcelled bundle
                val updateInfoBundle = (if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null)
                    ?: throw NullPointerException("updateInfoBundle")
                val updateInfo = mapUpdateInfo(updateInfoBundle)

                onSuccess.invoke(updateInfo)
                context.unbindServiceSafely(connection)
            }

            TRANSACTION_ON_ERROR -> {
                val errorCode = data.readInt()
                // A null message ends the transaction with an exception before onError or the
                // unbind run.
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

        // Only the two callback codes reach this point; INTERFACE_TRANSACTION returns earlier, and
        // unknown codes go to Binder's default handling.
        reply!!.writeNoException()
        return true
    }

    private companion object {
        const val DESCRIPTOR = "ru.vk.store.provider.appupdate.GetAppUpdateInfoCallback"
        const val TRANSACTION_ON_SUCCESS = 1
        const val TRANSACTION_ON_ERROR = 2
    }
}
