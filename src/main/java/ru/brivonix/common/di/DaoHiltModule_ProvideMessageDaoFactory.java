/*
 * Dagger factory for MessageDao. get() pulls a CommonDatabase from databaseProvider and passes it
 * to DaoHiltModule.provideMessageDao, so the database binding is resolved before the DAO is built.
 * Nothing is cached here, so every get() repeats both steps. A null DAO from the module fails at
 * once in checkNotNullFromProvides.
 */
package ru.brivonix.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.MessageDao;

public final class DaoHiltModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
    private final Provider<CommonDatabase> databaseProvider;

    public DaoHiltModule_ProvideMessageDaoFactory(Provider<CommonDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MessageDao get() {
        return provideMessageDao(databaseProvider.get());
    }

    public static DaoHiltModule_ProvideMessageDaoFactory create(Provider<CommonDatabase> databaseProvider) {
        return new DaoHiltModule_ProvideMessageDaoFactory(databaseProvider);
    }

    public static MessageDao provideMessageDao(CommonDatabase database) {
        return Preconditions.checkNotNullFromProvides(DaoHiltModule.INSTANCE.provideMessageDao(database));
    }
}
