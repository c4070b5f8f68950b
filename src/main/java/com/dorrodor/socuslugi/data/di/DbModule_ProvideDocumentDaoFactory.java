/*
 * Makes DocumentDao injectable: the factory remembers only a Provider<AppDatabase>, and get()
 * resolves it, then delegates to the static provideDocumentDao, which calls the DbModule object.
 */
package com.dorrodor.socuslugi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.dorrodor.socuslugi.data.db.AppDatabase;
import com.dorrodor.socuslugi.data.db.dao.DocumentDao;

public final class DbModule_ProvideDocumentDaoFactory implements Factory<DocumentDao> {
    private final Provider<AppDatabase> databaseProvider;

    public DbModule_ProvideDocumentDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DocumentDao get() {
        return provideDocumentDao(databaseProvider.get());
    }

    /**
     * Static constructor helper; equivalent to calling the public constructor with the same
     * Provider.
     */
    public static DbModule_ProvideDocumentDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DbModule_ProvideDocumentDaoFactory(databaseProvider);
    }

    /**
     * A null from the module throws NullPointerException here.
     */
    public static DocumentDao provideDocumentDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DbModule.INSTANCE.provideDocumentDao(database));
    }
}
