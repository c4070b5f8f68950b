package com.dorrodor.socuslugi.data.network.dto.documents

import com.dorrodor.socuslugi.domain.models.documents.Fio
import ru.brivonix.common.toLocalDateTime

/**
 * A null birth date stays null; a date in neither offset nor local ISO form throws.
 */
fun FioDTO.toFio(): Fio = Fio(
    fullName = fullName,
    birthDate = birthDate?.toLocalDateTime()
)
