/*
 * Builds one Room database named COMMON_LOCAL from the application context and hands out each of
 * its DAOs for injection. provideDatabase is scoped as a singleton, so every DAO provider gets the
 * same CommonDatabase and all DAOs share its connection and tables.
 */
package ru.brivonix.common.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.db.dao.BannerDao
import ru.brivonix.common.db.dao.CachedTimestampDao
import ru.brivonix.common.db.dao.MessageDao
import ru.brivonix.common.db.dao.NewsDao
import ru.brivonix.common.db.dao.RegionDao
import ru.brivonix.common.db.dao.UserDao

@Module
object DaoHiltModule {

    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): CommonDatabase {
        // allowMainThreadQueries turns off Room's check that would otherwise throw when a query
        // runs on the main thread. fallbackToDestructiveMigration drops and recreates all tables
        // when the schema version changes without a matching migration, so stored rows are lost in
        // that case.
        return Room.databaseBuilder(
            context,
            CommonDatabase::class.java,
            "COMMON_LOCAL"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideRegionDao(database: CommonDatabase): RegionDao {
        return database.regionDao()
    }

    @Provides
    fun provideCachedDao(database: CommonDatabase): CachedTimestampDao {
        return database.cachedTimestampDao()
    }

    @Provides
    fun provideMessageDao(database: CommonDatabase): MessageDao {
        return database.messageDao()
    }

    @Provides
    fun provideUser(database: CommonDatabase): UserDao {
        return database.userDao()
    }

    @Provides
    fun provideNewsDao(database: CommonDatabase): NewsDao {
        return database.newsDao()
    }

    @Provides
    fun provideBannerDao(database: CommonDatabase): BannerDao {
        return database.bannerDao()
    }
}
