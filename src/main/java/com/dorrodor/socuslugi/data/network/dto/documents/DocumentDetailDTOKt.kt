package com.dorrodor.socuslugi.data.network.dto.documents

import com.dorrodor.socuslugi.data.network.dto.toAttachment
import com.dorrodor.socuslugi.domain.models.documents.DocumentDetail
import java.util.UUID
import ru.brivonix.common.toLocalDateTime

/**
 * UUID.fromString throws on an id or typeId that is not a UUID. Null fio and files lists become
 * empty ones; typeId decides which kind of document the detail is (see DocumentContract).
 */
fun DocumentDetailDTO.toDocumentDetail(): DocumentDetail = DocumentDetail(
    id = UUID.fromString(id),
    typeId = UUID.fromString(typeId),
    date = date.toLocalDateTime(),
    type = type,
    expireDate = expireDate?.toLocalDateTime(),
    number = number,
    status = status,
    fio = fio?.map { it.toFio() }.orEmpty(),
    files = files?.map { it.toAttachment() }.orEmpty()
)
