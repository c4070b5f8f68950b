/*
 * Declares the Room database that holds users, banners, regions, servers, news, news details,
 * cache timestamps and messages, with one abstract DAO accessor per table group whose body Room
 * generates. Converters is registered so that date-time and list fields can be stored as text
 * columns.
 */
package ru.brivonix.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.brivonix.common.db.dao.BannerDao
import ru.brivonix.common.db.dao.CachedTimestampDao
import ru.brivonix.common.db.dao.MessageDao
import ru.brivonix.common.db.dao.NewsDao
import ru.brivonix.common.db.dao.RegionDao
import ru.brivonix.common.db.dao.UserDao
import ru.brivonix.common.domain.Banner
import ru.brivonix.common.domain.CachedTimeStamp
import ru.brivonix.common.domain.Server
import ru.brivonix.common.domain.User
import ru.brivonix.common.domain.chat.Message
import ru.brivonix.common.domain.news.News
import ru.brivonix.common.domain.news.NewsDetail
import ru.brivonix.common.domain.region.Region

/**
 * With exportSchema false, Room writes no schema JSON at build time.
 */
@Database(
    entities = [
        User::class, Banner::class, Region::class, Server::class, News::class, NewsDetail::class, CachedTimeStamp::class, Message::class
    ],
    version = CommonDatabase.DB_VERSION,
    exportSchema = false
)

@TypeConverters(Converters::class)
abstract class CommonDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun regionDao(): RegionDao
    abstract fun bannerDao(): BannerDao
    abstract fun newsDao(): NewsDao
    abstract fun cachedTimestampDao(): CachedTimestampDao
    abstract fun messageDao(): MessageDao

    companion object {
        const val DB_NAME = "COMMON_LOCAL"
        /**
         * Room compares this number with the version stored on the device, so raising it needs a
         * migration when the database is opened.
         */
        const val DB_VERSION = 1
    }
}
