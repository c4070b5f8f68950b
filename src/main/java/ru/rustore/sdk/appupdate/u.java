/*
 * Client side of a Binder interface whose descriptor is
 * ru.vk.store.provider.appupdate.AppUpdateProvider, with four calls that each send a package name
 * and a callback object. a_2.a turns an IBinder into a u, returning the local implementation when
 * the binder lives in this process and otherwise wrapping it in the proxy a_3. Each proxy method
 * writes the interface token, then the arguments, then the callback binder into a Parcel, sends it
 * with its own fixed transaction code and waits for the reply. It then rethrows any exception the
 * other side recorded in that reply. Nothing is returned, so any results have to come back through
 * the callback object.
 */
package ru.rustore.sdk.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface u extends IInterface {
    /**
     * Sent as transaction 1; the only call with an extra Bundle, which may be null.
     */
    void a(String packageName, Bundle params, y$a callback) throws RemoteException;

    /**
     * Overloads are chosen by callback type, not declaration order; the proxy maps e0$a to code 2,
     * w$a to code 3 and c0$a to code 4.
     */
    void a(String packageName, c0$a callback) throws RemoteException;

    void a(String packageName, e0$a callback) throws RemoteException;

    void a(String packageName, w$a callback) throws RemoteException;

    abstract class a_2 extends Binder implements u {
        /**
         * A null binder yields null, so callers must check the result before use.
         */
        public static u a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only for a binder in this process that
            // registered this descriptor, and the instanceof test guards the cast.
            IInterface iInterface = binder.queryLocalInterface("ru.vk.store.provider.appupdate.AppUpdateProvider");
            if (iInterface != null && iInterface instanceof u) {
                return (u) iInterface;
            }
            // Remote binders, and local objects of another type, are wrapped in the proxy.
            return new a_3(binder);
        }

        public static final class a_3 implements u {
            /**
             * Remote binder that every transact call goes through and that asBinder returns.
             */
            public final IBinder a;

            public a_3(IBinder remote) {
                this.a = remote;
            }

            @Override
            public final IBinder asBinder() {
                return a;
            }

            @Override
            public final void a(String packageName, Bundle params, y$a callback) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, so they are
                // released even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Field order must match the order the receiving side reads them: token,
                    // package name, Bundle presence flag and Bundle, then callback.
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(packageName);
                    // A leading int marks presence: 1 followed by the Bundle's contents, or 0
                    // alone for a null Bundle.
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeStrongInterface writes the callback's binder, or a null binder when
                    // callback is null, so the other side can call back into this process.
                    data.writeStrongInterface(callback);
                    // Flag 0 makes this a blocking call that waits for the reply, and code 1
                    // selects this method on the receiving side.
                    a.transact(1, data, reply, 0);
                    // Turns an exception recorded by the remote side into a Java exception thrown
                    // here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void a(String packageName, e0$a callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(packageName);
                    data.writeStrongInterface(callback);
                    // Code 2 is used for the e0$a callback, with the same two-argument layout as
                    // codes 3 and 4.
                    a.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void a(String packageName, w$a callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(packageName);
                    data.writeStrongInterface(callback);
                    // Code 3 is used for the w$a callback.
                    a.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void a(String packageName, c0$a callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.vk.store.provider.appupdate.AppUpdateProvider");
                    data.writeString(packageName);
                    data.writeStrongInterface(callback);
                    // Code 4 is used for the c0$a callback.
                    a.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
