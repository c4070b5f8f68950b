/*
 * Builds CUserRepository objects for Dagger's Factory interface from six providers: a
 * UserInfoApiFactory, UserDao, CommonDatabase, CPreferenceRepository, AppRepository and
 * CTimestampRepository. The constructor or the static create method stores the providers. get
 * resolves them one by one and passes the results to newInstance, which calls the CUserRepository
 * constructor. Each get returns a new repository, since nothing is cached here.
 */
package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.UserDao;
import ru.brivonix.common.di.api_factories.UserInfoApiFactory;

/**
 * The type C user repository factory.
 *
 * @see CUserRepository
 */
@SuppressWarnings("all")
public final class CUserRepository_Factory implements Factory<CUserRepository> {
    /**
     * Holds the UserInfoApiFactory provider, whose value is passed as the first argument of the
     * CUserRepository constructor.
     */
    private final Provider<UserInfoApiFactory> authApiFactoryProvider;
    private final Provider<UserDao> userDaoProvider;
    private final Provider<CommonDatabase> databaseProvider;
    /**
     * CPreferenceRepository and CTimestampRepository are both repositories from this same package.
     * Building a CUserRepository through get therefore also resolves those two repositories
     * through their providers.
     */
    private final Provider<CPreferenceRepository> preferenceRepositoryProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<CTimestampRepository> timestampRepositoryProvider;

    /**
     * Unlike in create's callers, the parameters here are not final, but they are only copied into
     * the final fields and never reassigned.
     */
    public CUserRepository_Factory(
            Provider<UserInfoApiFactory> authApiFactoryProvider,
            Provider<UserDao> userDaoProvider,
            Provider<CommonDatabase> databaseProvider,
            Provider<CPreferenceRepository> preferenceRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<CTimestampRepository> timestampRepositoryProvider
    ) {
        this.authApiFactoryProvider = authApiFactoryProvider;
        this.userDaoProvider = userDaoProvider;
        this.databaseProvider = databaseProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.timestampRepositoryProvider = timestampRepositoryProvider;
    }

    @Override
    /**
     * Provides a get
     * @return new instance
     */
    public CUserRepository get() {
        // The providers are called in field order on every get. A provider that throws ends the
        // call before the remaining providers are asked.
        return newInstance(
                authApiFactoryProvider.get(),
                userDaoProvider.get(),
                databaseProvider.get(),
                preferenceRepositoryProvider.get(),
                appRepositoryProvider.get(),
                timestampRepositoryProvider.get()
        );
    }

    /**
     * Provides a create
     * @return instance of {@link CUserRepository_Factory}
     */
    public static CUserRepository_Factory create(
            Provider<UserInfoApiFactory> authApiFactoryProvider,
            Provider<UserDao> userDaoProvider,
            Provider<CommonDatabase> databaseProvider,
            Provider<CPreferenceRepository> preferenceRepositoryProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<CTimestampRepository> timestampRepositoryProvider
    ) {
        return new CUserRepository_Factory(
                authApiFactoryProvider,
                userDaoProvider,
                databaseProvider,
                preferenceRepositoryProvider,
                appRepositoryProvider,
                timestampRepositoryProvider
        );
    }

    /**
     * Provides a newInstance
     * @return instance of {@link CUserRepository}
     */
    public static CUserRepository newInstance(
            UserInfoApiFactory authApiFactory,
            UserDao userDao,
            CommonDatabase database,
            CPreferenceRepository preferenceRepository,
            AppRepository appRepository,
            CTimestampRepository timestampRepository
    ) {
        // The arguments reach the CUserRepository constructor unchanged and in parameter order.
        // Callers with ready values can use this static method without any providers.
        return new CUserRepository(
                authApiFactory,
                userDao,
                database,
                preferenceRepository,
                appRepository,
                timestampRepository
        );
    }
}
