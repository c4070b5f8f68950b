/*
 * Caches the document list, newest date first, and per-document details in document_detail, which
 * is filled one document at a time.
 */
package com.dorrodor.socuslugi.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrodor.socuslugi.domain.models.documents.Document
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail
import java.util.UUID

@Dao
interface DocumentDao {
    @Query("SELECT * from document ORDER BY date DESC")
    fun getDocuments(): List<Document>

    @Query("SELECT * from document_detail WHERE id = :id LIMIT 1")
    fun getDocumentDetailById(id: UUID): DocumentDetail

    @Insert(entity = Document::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertDocuments(document: List<Document>)

    @Insert(entity = DocumentDetail::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentDetails(document: DocumentDetail)

    /**
     * Only the document table is cleared; document_detail rows stay in place.
     */
    @Query("DELETE from document")
    fun clear()

    /**
     * Removes the list row only. A detail stored under the same id in document_detail stays and is
     * still returned by getDocumentDetailById.
     */
    @Query("DELETE FROM document WHERE id = :id")
    fun removeById(id: UUID)
}
