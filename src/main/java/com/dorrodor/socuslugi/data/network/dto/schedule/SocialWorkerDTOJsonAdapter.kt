/*
 * Converts JSON objects to and from SocialWorkerDTO using Moshi's streaming reader and writer. The
 * constructor gets one UUID adapter and one String adapter from the given Moshi. Both directions
 * hand each field's value to one of these two adapters. Reading matches keys against a fixed name
 * table and skips unknown keys. Writing emits the six fields in a fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.UUID

class SocialWorkerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialWorkerDTO>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for "id"
     * through 5 for "fileId", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "position",
            "phone", "serverInstanceId", "fileId")

    /**
     * One adapter serves all three UUID fields: id, serverInstanceId and fileId.
     */
    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fullName")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SocialWorkerDTO").append(')') }

    override fun fromJson(reader: JsonReader): SocialWorkerDTO {
        // Every field starts as null, so a key missing from the object yields null in the result.
        var id: UUID? = null
        var fullName: String? = null
        var position: String? = null
        var phone: String? = null
        var serverInstanceId: UUID? = null
        var fileId: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = nullableUUIDAdapter.fromJson(reader)
                1 -> fullName = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> serverInstanceId = nullableUUIDAdapter.fromJson(reader)
                5 -> fileId = nullableUUIDAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both consumed, so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialWorkerDTO(
                id = id,
                fullName = fullName,
                position = position,
                phone = phone,
                serverInstanceId = serverInstanceId,
                fileId = fileId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialWorkerDTO?) {
        // A null record is rejected here; callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is passed to the UUID or String adapter, which decides how null is written.
        writer.beginObject()
        writer.name("id")
        nullableUUIDAdapter.toJson(writer, value_.id)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("serverInstanceId")
        nullableUUIDAdapter.toJson(writer, value_.serverInstanceId)
        writer.name("fileId")
        nullableUUIDAdapter.toJson(writer, value_.fileId)
        writer.endObject()
    }
}
