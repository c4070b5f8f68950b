/*
 * Supplies the appauth ConnectionBuilder to the Dagger graph by delegating to
 * NetworkingModuleBase.INSTANCE.provideConnectionBuilder. create() returns one shared factory
 * object, and both get() and the static method go through the same non-null check.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class NetworkingModuleBase_ProvideConnectionBuilderFactory implements Factory<ConnectionBuilder> {
    @Override
    public ConnectionBuilder get() {
        return provideConnectionBuilder();
    }

    public static NetworkingModuleBase_ProvideConnectionBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConnectionBuilder provideConnectionBuilder() {
        // checkNotNullFromProvides throws if the module method returns null, so a null binding
        // fails here rather than at a later use.
        return Preconditions.checkNotNullFromProvides(NetworkingModuleBase.INSTANCE.provideConnectionBuilder());
    }

    /**
     * Holder-class idiom: INSTANCE is built when InstanceHolder is first touched by create(), and
     * JVM class-initialization locking makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final NetworkingModuleBase_ProvideConnectionBuilderFactory INSTANCE = new NetworkingModuleBase_ProvideConnectionBuilderFactory();
    }
}
