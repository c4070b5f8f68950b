/*
 * Loads the current user through BaseFeatureRepository's runNetworkOperationCached, keyed "user_"
 * with a one-hour cache lifetime. A response body is mapped to User with the stored region. That
 * user then replaces the stored one, and the cache time is stamped. onStorage reads the first
 * stored user.
 */
package ru.brivonix.common.data.repositories

import androidx.room.withTransaction
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.dorrodor.base.actions.AppRepository
import ru.dorrodor.base.actions.BaseFeatureRepository
import ru.brivonix.common.data.network.dto.toUser
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.db.dao.UserDao
import ru.brivonix.common.di.api_factories.UserInfoApiFactory
import ru.brivonix.common.domain.User

@Singleton
class CUserRepository @Inject constructor(
    private val authApiFactory: UserInfoApiFactory,
    private val userDao: UserDao,
    private val database: CommonDatabase,
    private val preferenceRepository: CPreferenceRepository,
    appRepository: AppRepository,
    private val timestampRepository: CTimestampRepository
) : BaseFeatureRepository(appRepository, timestampRepository) {

    suspend fun load(isRefresh: Boolean): Result<User?> {
        return runNetworkOperationCached(
            isRefresh = isRefresh,
            key = PREFIX_USER,
            duration = LIFE_TIME_CACHED,
            call = {
                authApiFactory.getApi().getUser()
            },
            onSuccess = {
                val user = it.body()?.toUser(preferenceRepository.region)
                if (user != null) {
                    // A null body skips this block and still returns success(null), leaving the
                    // stored user and timestamp untouched. Clearing and inserting share one
                    // transaction, so a failure between them rolls the clear back instead of
                    // leaving no user.
                    database.withTransaction {
                        userDao.clear()
                        userDao.fetch(listOf(user))
                        timestampRepository.save(PREFIX_USER)
                    }
                }
                Result.success(user)
            },
            onStorage = {
                Result.success(userDao.getUser().firstOrNull())
            }
        )
    }

    companion object {
        const val PREFIX_USER = "user_"
        val LIFE_TIME_CACHED = 1L.toDuration(DurationUnit.HOURS)
    }
}
