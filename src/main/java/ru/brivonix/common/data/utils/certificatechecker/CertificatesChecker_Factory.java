package ru.brivonix.common.data.utils.certificatechecker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Certificates checker factory.
 *
 * @see CertificatesChecker
 */
@SuppressWarnings("all")
public final class CertificatesChecker_Factory implements Factory<CertificatesChecker> {
    /**
     * The Context is held through a Provider and resolved only inside get(), never at
     * construction.
     */
    private final Provider<Context> contextProvider;
    public CertificatesChecker_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    /**
     * Provides a get
     * @return instance of {@link CertificatesChecker}
     */
    public CertificatesChecker get() {
        // Each call creates a new CertificatesChecker with the Context the provider returns at
        // that moment.
        return newInstance(contextProvider.get());
    }

    /**
     * Provides a create
     * @return instance of {@link CertificatesChecker_Factory}
     */
    public static CertificatesChecker_Factory create(final Provider<Context> contextProvider) {
        return new CertificatesChecker_Factory(contextProvider);
    }

    /**
     * Provides a newInstance
     * @param context
     * @return instance of {@link CertificatesChecker}
     */
    public static CertificatesChecker newInstance(final Context context) {
        return new CertificatesChecker(context);
    }
}
