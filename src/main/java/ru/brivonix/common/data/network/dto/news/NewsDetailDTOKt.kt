/*
 * Maps the network news DTO to the domain NewsDetail, filling in defaults.
 */
@file:JvmName("NewsDetailDTOKt")

package ru.brivonix.common.data.network.dto.news

import java.util.UUID

import ru.brivonix.common.toLocalDateTime
import ru.brivonix.common.domain.news.NewsDetail

/**
 * A missing id becomes a fresh random UUID on each call, and a null important becomes false.
 */
fun NewsDetailDTO.toNewsDetail(): NewsDetail = NewsDetail(
    id = id ?: UUID.randomUUID().toString(),
    title = title,
    subtitle = subtitle,
    date = date?.toLocalDateTime(),
    important = important == true,
    author = author,
    text = text,
    cover = cover,
    attachments = attachments?.map { it.toNewsAttachment() }
)
