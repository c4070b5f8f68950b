/*
 * Room DAO for the news list and per-item detail rows. The list is read newest-first and cleared
 * wholesale, while details are stored, looked up and deleted one id at a time.
 */
package ru.brivonix.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.brivonix.common.domain.news.News
import ru.brivonix.common.domain.news.NewsDetail

@Dao
interface NewsDao {
    @Query("SELECT * FROM news ORDER BY date DESC")
    fun getAllNews(): Flow<List<News>>

    @Query("SELECT * FROM news ORDER BY date DESC")
    fun getAllNewsOnce(): List<News>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetchNews(news: List<News>)

    /**
     * Leaves news_detail rows in place, since this DAO removes those only by id.
     */
    @Query("DELETE FROM news")
    fun clearNews()

    /**
     * A detail with an id that is already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun fetchNewsDetail(news: NewsDetail)

    @Query("DELETE FROM news_detail WHERE id =:id")
    fun deleteNewsDetailById(id: String)

    /**
     * A missing id gives null.
     */
    @Query("SELECT * FROM news_detail WHERE id =:id")
    fun getNewsDetailById(id: String): NewsDetail?
}
