/*
 * Names the document_detail table and the four status codes, 1 to 4, that DocumentDetail.dStatus
 * turns into labels.
 */
package com.dorrodor.socuslugi.domain.models.documents

object DocumentDetailContract {

    const val TABLE_NAME = "document_detail"

    const val AVAILABLE = 1
    const val IN_WORK = 2
    const val COMPLETED = 3
    const val CANCELED = 4
}
