/*
 * Dagger factory for ActivitySender that takes no inputs. Both get() and the static
 * provideActivitySender call DataModule.provideActivitySender and reject null. The factory has no
 * fields, so create() always returns the one shared instance held by InstanceHolder, which the JVM
 * builds on first access.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dorrodor.base.actions.ActivitySender;

public final class DataModule_ProvideActivitySenderFactory implements Factory<ActivitySender> {
    @Override
    public ActivitySender get() {
        return provideActivitySender();
    }

    public static DataModule_ProvideActivitySenderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivitySender provideActivitySender() {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideActivitySender());
    }

    private static final class InstanceHolder {
        private static final DataModule_ProvideActivitySenderFactory INSTANCE = new DataModule_ProvideActivitySenderFactory();
    }
}
