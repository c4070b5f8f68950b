/*
 * Exercises CommonDatabase's Room DAOs on a fresh in-memory database for each test instance. The
 * tests cover regions with their servers and the wipe that keeps them, cached timestamps keyed by
 * name, chat messages read newest first, news lists and details, and the single stored user. build
 * is a function so that the wipe test can create a second database to hand to ClearDbHelper.
 */
package ru.brivonix.common.db

import androidx.room.Room
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.brivonix.common.domain.CachedTimeStamp
import ru.brivonix.common.domain.Server
import ru.brivonix.common.domain.User
import ru.brivonix.common.domain.chat.Message
import ru.brivonix.common.domain.chat.MessageType
import ru.brivonix.common.domain.chat.Sender
import ru.brivonix.common.domain.news.News
import ru.brivonix.common.domain.news.NewsAttachment
import ru.brivonix.common.domain.news.NewsDetail
import ru.brivonix.common.domain.region.Region
import ru.brivonix.common.domain.region.getAllRegions

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonDatabaseTest {

    private fun build() = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), CommonDatabase::class.java
    ).allowMainThreadQueries().build()

    private val db = build()

    @After
    fun close() = db.close()

    /**
     * Each call draws a new random sub, so two users made here never share it.
     */
    private fun user(name: String) = User(
        sub = UUID.randomUUID(), iss = null, aud = null, region = "Регион", familyName = name,
        givenName = "Иван", middleName = null, birthdate = LocalDateTime.of(1980, 5, 1, 0, 0),
        snils = null, email = null, phoneNumber = listOf("+79990000000")
    )

    @Test
    fun regionsComeWithTheirServersAndSurviveTheWipe() = runBlocking {
        val regionDao = db.regionDao()
        // Region 1 lists server ids 10 and 11, which the next line inserts with 1 as their second
        // field; region 2 lists none.
        regionDao.fetchRegions(listOf(Region(1, "Первый", listOf(10, 11)), Region(2, "Второй", emptyList())))
        regionDao.fetchServers(listOf(Server(10, 1, "a", "http://a", "http://a/api"), Server(11, 1, "b", "http://b", "http://b/api")))
        db.userDao().fetch(listOf(user("Петров")))

        // Sorting by id makes index 0 region 1 and index 1 region 2, whatever order the flow
        // emits.
        val regions = regionDao.getRegionsFlow().first().sortedBy { it.region.id }
        // servers holds the joined server rows, while region.servers is the id list stored on the
        // region itself; both must give 10 and 11.
        assertEquals(listOf(10, 11), regions[0].servers.map { it.id }.sorted())
        assertEquals(listOf(10, 11), regions[0].region.servers)
        assertTrue(regions[1].servers.isEmpty())
        // getAllRegions yields three entries for the two stored regions, so it adds one entry
        // beyond the stored list.
        assertEquals(3, regions.getAllRegions().size)

        // The wipe clears everything but the region list.
        val appDatabase = build()
        // ClearDbHelper gets the test database and its region DAO and is asked to clear
        // appDatabase, a second empty in-memory database that is closed right after.
        ClearDbHelper(db, regionDao).clear(appDatabase)
        appDatabase.close()
        // The regions and their servers read back equal to the list from before the wipe, while
        // the user table is now empty.
        assertEquals(regions, regionDao.getRegionsWithServers().sortedBy { it.region.id })
        assertTrue(db.userDao().getUser().isEmpty())
    }

    @Test
    fun cachedTimestampIsReadReplacedAndRemovedByKey() {
        val dao = db.cachedTimestampDao()
        assertNull(dao.getTimestampByKey("regions"))
        // Saving a key that already exists replaces its value: regions goes from 1 to 2, while
        // news is added alongside.
        dao.fetch(listOf(CachedTimeStamp("regions", 1L)))
        dao.fetch(listOf(CachedTimeStamp("regions", 2L), CachedTimeStamp("news", 3L)))
        assertEquals(2L, dao.getTimestampByKey("regions")?.timeStamp)
        // removeByKey drops only that key, so news still reads 3.
        dao.removeByKey("regions")
        assertNull(dao.getTimestampByKey("regions"))
        assertEquals(3L, dao.getTimestampByKey("news")?.timeStamp)
    }

    @Test
    fun messagesFlowNewestFirstWithTheirSender() = runBlocking {
        val dao = db.messageDao()
        // A fixed instant at +03:00: OffsetDateTime equality compares the offset too, so the check
        // below also shows that the offset survives storage.
        val now = OffsetDateTime.of(2024, 3, 1, 12, 0, 0, 0, ZoneOffset.ofHours(3))
        val sender = Sender(UUID.randomUUID(), "Оператор")
        val old = Message(UUID.randomUUID(), now.minusDays(1), MessageType.OUTGOING, null, "Вопрос")
        val new = Message(UUID.randomUUID(), now, MessageType.INCOMING, sender, "Ответ", isChecked = true)
        dao.fetchMessages(listOf(old, new))
        // new is saved a second time, and the read-back list still has two messages, so a repeated
        // id adds no row.
        dao.fetchMessages(listOf(new))

        // new is a day later than old and comes first. It must also come back with its sender and
        // isChecked intact.
        assertEquals(listOf(new, old), dao.getAllMessage().first())
        dao.clear()
        assertTrue(dao.getAllMessage().first().isEmpty())
    }

    @Test
    fun newsListAndDetailAreStoredAndReadBack() = runBlocking {
        val dao = db.newsDao()
        val date = OffsetDateTime.of(2024, 3, 1, 12, 0, 0, 0, ZoneOffset.UTC)
        // Two items a day apart, the first with a null title and blank summary, so both edge
        // values go through storage.
        val news = listOf(News("1", null, false, "", date.minusDays(1)), News("2", "Новость", true, "Кратко", date))
        dao.fetchNews(news)
        // The later item is read back first, which is why the expected list is reversed.
        assertEquals(news.reversed(), dao.getAllNews().first())

        val detail = NewsDetail(
            "2", "Новость", null, LocalDateTime.of(2024, 3, 1, 12, 0), true, "Автор", "Текст", null,
            listOf(NewsAttachment(UUID.randomUUID(), "файл.pdf", "/files/1"))
        )
        dao.fetchNewsDetail(detail)
        // The detail, including its attachment list and null fields, must read back equal to what
        // was stored.
        assertEquals(detail, dao.getNewsDetailById("2"))
        dao.deleteNewsDetailById("2")
        // After deletion, the lookup by id returns null rather than throwing.
        assertNull(dao.getNewsDetailById("2"))
    }

    @Test
    fun savingAUserReplacesTheStoredOne() {
        val dao = db.userDao()
        dao.fetch(listOf(user("Петров")))
        val second = user("Сидоров")
        dao.fetch(listOf(second))
        // After two saves, getUser holds only the second user, so saving a user leaves just that
        // one stored.
        assertEquals(listOf(second), dao.getUser())
    }
}
