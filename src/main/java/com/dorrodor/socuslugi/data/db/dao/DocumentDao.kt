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
    @Query("SELECT * from documents ORDER BY receivedDate DESC")
    fun getDocuments(): List<Document>

    /**
     * The return type is non-null, so a detail row must exist for the id.
     */
    @Query("SELECT * from detail_documents WHERE id = :id LIMIT 1")
    fun getDocumentDetailById(id: UUID): DocumentDetail

    @Insert(entity = Document::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertDocuments(document: List<Document>)

    @Insert(entity = DocumentDetail::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentDetails(document: DocumentDetail)

    /**
     * Only the documents table is cleared; detail_documents rows stay in place.
     */
    @Query("DELETE from documents")
    fun clear()

    @Query("DELETE FROM documents WHERE id = :id")
    fun removeById(id: UUID)
}
