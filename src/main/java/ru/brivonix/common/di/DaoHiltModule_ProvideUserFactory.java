/*
 * Dagger factory for UserDao, although its methods are named provideUser. get() takes a
 * CommonDatabase from databaseProvider and passes it to DaoHiltModule.provideUser. Each call
 * repeats the lookup and the module call, because nothing is stored here. A null result is
 * rejected by checkNotNullFromProvides before it reaches the caller.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.UserDao;

public final class DaoHiltModule_ProvideUserFactory implements Factory<UserDao> {
    private final Provider<CommonDatabase> databaseProvider;

    public DaoHiltModule_ProvideUserFactory(Provider<CommonDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UserDao get() {
        return provideUser(databaseProvider.get());
    }

    public static DaoHiltModule_ProvideUserFactory create(Provider<CommonDatabase> databaseProvider) {
        return new DaoHiltModule_ProvideUserFactory(databaseProvider);
    }

    public static UserDao provideUser(CommonDatabase database) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideUser(database));
    }
}
