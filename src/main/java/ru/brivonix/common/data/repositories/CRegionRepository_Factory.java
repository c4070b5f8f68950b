/*
 * Builds CRegionRepository objects for Dagger's Factory interface from eight providers: RegionApi,
 * GeoApi, RegionDao, a CoroutineDispatcher, CommonDatabase, BuildEsiaInfo, AppRepository and
 * CTimestampRepository. The providers are stored once, by the constructor or the static create
 * method. get pulls one value from each provider and passes them to newInstance, which calls the
 * CRegionRepository constructor. No instance is cached here, so each get produces a new
 * repository, while any sharing of its dependencies depends on the providers.
 */
package ru.brivonix.common.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.dorrodor.base.actions.AppRepository;
import ru.brivonix.common.data.network.api.GeoApi;
import ru.brivonix.common.data.network.api.RegionApi;
import ru.brivonix.common.db.CommonDatabase;
import ru.brivonix.common.db.dao.RegionDao;
import ru.brivonix.common.domain.BuildEsiaInfo;

/**
 * The type C region repository factory.
 *
 * @see CRegionRepository
 */
@SuppressWarnings("all")
public final class CRegionRepository_Factory implements Factory<CRegionRepository> {

    /**
     * The eight provider fields are final and set only in the constructor, so a factory stays
     * bound to one set of providers for its whole life.
     */
    private final Provider<RegionApi> regionApiProvider;
    private final Provider<GeoApi> geoApiProvider;
    private final Provider<RegionDao> regionDaoProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<CommonDatabase> dataBaseProvider;
    private final Provider<BuildEsiaInfo> buildEsiaInfoProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    /**
     * The timestamp repository comes in through a provider like the rest, and get asks for it
     * last, after the seven other values.
     */
    private final Provider<CTimestampRepository> timestampRepositoryProvider;

    /**
     * The providers are not checked for null here. A null provider only fails later, with a
     * NullPointerException, when get calls it.
     */
    public CRegionRepository_Factory(
            final Provider<RegionApi> regionApiProvider,
            final Provider<GeoApi> geoApiProvider,
            final Provider<RegionDao> regionDaoProvider,
            final Provider<CoroutineDispatcher> ioDispatcherProvider,
            final Provider<CommonDatabase> dataBaseProvider,
            final Provider<BuildEsiaInfo> buildEsiaInfoProvider,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<CTimestampRepository> timestampRepositoryProvider
    ) {
        this.regionApiProvider = regionApiProvider;
        this.geoApiProvider = geoApiProvider;
        this.regionDaoProvider = regionDaoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.dataBaseProvider = dataBaseProvider;
        this.buildEsiaInfoProvider = buildEsiaInfoProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.timestampRepositoryProvider = timestampRepositoryProvider;
    }

    @Override
    /**
     * Provides a get
     * @return instance
     */
    public CRegionRepository get() {
        // Values are fetched in declaration order. A provider that throws stops the build before
        // the later providers are asked, and no repository is created.
        return newInstance(
                regionApiProvider.get(),
                geoApiProvider.get(),
                regionDaoProvider.get(),
                ioDispatcherProvider.get(),
                dataBaseProvider.get(),
                buildEsiaInfoProvider.get(),
                appRepositoryProvider.get(),
                timestampRepositoryProvider.get()
        );
    }

    /**
     * Provides an create
     * @return instance
     */
    public static CRegionRepository_Factory create(
            final Provider<RegionApi> regionApiProvider,
            final Provider<GeoApi> geoApiProvider,
            final Provider<RegionDao> regionDaoProvider,
            final Provider<CoroutineDispatcher> ioDispatcherProvider,
            final Provider<CommonDatabase> dataBaseProvider,
            final Provider<BuildEsiaInfo> buildEsiaInfoProvider,
            final Provider<AppRepository> appRepositoryProvider,
            final Provider<CTimestampRepository> timestampRepositoryProvider
    ) {
        return new CRegionRepository_Factory(
                regionApiProvider,
                geoApiProvider,
                regionDaoProvider,
                ioDispatcherProvider,
                dataBaseProvider,
                buildEsiaInfoProvider,
                appRepositoryProvider,
                timestampRepositoryProvider
        );
    }

    /**
     * Provides an newInstance
     * @return instance
     */
    public static CRegionRepository newInstance(
            final RegionApi regionApi,
            final GeoApi geoApi,
            final RegionDao regionDao,
            final CoroutineDispatcher ioDispatcher,
            final CommonDatabase dataBase,
            final BuildEsiaInfo buildEsiaInfo,
            final AppRepository appRepository,
            final CTimestampRepository timestampRepository
    ) {
        // The eight values reach the constructor unchanged and in parameter order. newInstance is
        // static, so callers that already hold the values can build the repository without any
        // providers.
        return new CRegionRepository(
                regionApi,
                geoApi,
                regionDao,
                ioDispatcher,
                dataBase,
                buildEsiaInfo,
                appRepository,
                timestampRepository
        );
    }
}
