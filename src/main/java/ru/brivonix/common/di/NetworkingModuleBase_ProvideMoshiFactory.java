/*
 * Supplies Moshi from NetworkingModuleBase.INSTANCE.provideMoshi and rejects a null result;
 * create() always returns the single factory kept in InstanceHolder.
 */
package ru.brivonix.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModuleBase_ProvideMoshiFactory implements Factory<Moshi> {
    @Override
    public Moshi get() {
        return provideMoshi();
    }

    public static NetworkingModuleBase_ProvideMoshiFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call runs the module method again, so any reuse of one Moshi object comes from the
     * module or graph scoping, not from this factory.
     */
    public static Moshi provideMoshi() {
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideMoshi());
    }

    private static final class InstanceHolder {
        private static final NetworkingModuleBase_ProvideMoshiFactory INSTANCE = new NetworkingModuleBase_ProvideMoshiFactory();
    }
}
