/*
 * Reads and writes PlanDTO as a JSON object with fifteen keys, each mapped to a nullable property.
 * Sub-adapters are resolved once from the Moshi passed to the constructor, and both directions
 * reuse them. fromJson gathers values into locals while it scans keys in any order, then builds
 * the DTO after the object closes. toJson writes the keys in the fixed order of the options table.
 * No key is required, so an empty object yields a PlanDTO with every field null.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.dorrodor.socuslugi.data.network.dto.AttachmentDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.UUID

class PlanDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PlanDTO>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson depend on it:
     * "id" is 0, "completed" is 7 and "files" is 14. Adding or reordering a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title", 
            "scheduleId", 
            "serviceId", 
            "contractId", 
            "serviceTypeId", 
            "date", 
            "completed", 
            "fixDate", 
            "volume", 
            "volumeEditable", 
            "unit", 
            "count", 
            "actualCount", 
            "files")

    /**
     * Obtained from the supplied Moshi when this adapter is built; the third argument only labels
     * the field in Moshi's error messages.
     */
    private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
            "id")

    /**
     * One instance serves all ten String properties, not only title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null comes back as null; completed and
     * volumeEditable share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "completed")

    /**
     * Boxed Double for count, so a JSON number 3 reads as 3.0 and null stays null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "count")

    /**
     * Builds the List<AttachmentDTO> type, so each array element goes through Moshi's
     * AttachmentDTO adapter.
     */
    private val nullableListOfAttachmentDTOAdapter: JsonAdapter<List<AttachmentDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AttachmentDTO::class.java),
            emptySet(), "files")

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(PlanDTO)".
     */
    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("PlanDTO").append(')')
        }

    /**
     * A missing key leaves its local null, and a repeated key keeps its last value, so
     * {"title":"a","title":"b"} yields title "b". Type mismatches surface as exceptions from the
     * reader or the sub-adapters.
     */
    public override fun fromJson(reader: JsonReader): PlanDTO? {
        var id: UUID? = null
        var title: String? = null
        var scheduleId: String? = null
        var serviceId: String? = null
        var contractId: String? = null
        var serviceTypeId: String? = null
        var date: String? = null
        var completed: Boolean? = null
        var fixDate: String? = null
        var volume: String? = null
        var volumeEditable: Boolean? = null
        var unit: String? = null
        var count: Double? = null
        var actualCount: String? = null
        var files: List<AttachmentDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableUUIDAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> scheduleId = nullableStringAdapter.fromJson(reader)
                3 -> serviceId = nullableStringAdapter.fromJson(reader)
                4 -> contractId = nullableStringAdapter.fromJson(reader)
                5 -> serviceTypeId = nullableStringAdapter.fromJson(reader)
                6 -> date = nullableStringAdapter.fromJson(reader)
                7 -> completed = nullableBooleanAdapter.fromJson(reader)
                8 -> fixDate = nullableStringAdapter.fromJson(reader)
                9 -> volume = nullableStringAdapter.fromJson(reader)
                10 -> volumeEditable = nullableBooleanAdapter.fromJson(reader)
                11 -> unit = nullableStringAdapter.fromJson(reader)
                12 -> count = nullableDoubleAdapter.fromJson(reader)
                13 -> actualCount = nullableStringAdapter.fromJson(reader)
                14 -> files = nullableListOfAttachmentDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so an enclosing reader such as a list adapter continues from
        // the next token.
        reader.endObject()
        return PlanDTO(
                id = id,
                title = title,
                scheduleId = scheduleId,
                serviceId = serviceId,
                contractId = contractId,
                serviceTypeId = serviceTypeId,
                date = date,
                completed = completed,
                fixDate = fixDate,
                volume = volume,
                volumeEditable = volumeEditable,
                unit = unit,
                count = count,
                actualCount = actualCount,
                files = files,
        )
    }

    /**
     * Rejects a null PlanDTO outright; callers that need nulls wrap this adapter with nullSafe().
     * All fifteen keys are written, and whether null values appear depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: PlanDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableUUIDAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("scheduleId")
        nullableStringAdapter.toJson(writer, value_.scheduleId)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("contractId")
        nullableStringAdapter.toJson(writer, value_.contractId)
        writer.name("serviceTypeId")
        nullableStringAdapter.toJson(writer, value_.serviceTypeId)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("completed")
        nullableBooleanAdapter.toJson(writer, value_.completed)
        writer.name("fixDate")
        nullableStringAdapter.toJson(writer, value_.fixDate)
        writer.name("volume")
        nullableStringAdapter.toJson(writer, value_.volume)
        writer.name("volumeEditable")
        nullableBooleanAdapter.toJson(writer, value_.volumeEditable)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("count")
        nullableDoubleAdapter.toJson(writer, value_.count)
        writer.name("actualCount")
        nullableStringAdapter.toJson(writer, value_.actualCount)
        writer.name("files")
        nullableListOfAttachmentDTOAdapter.toJson(writer, value_.files)
        writer.endObject()
    }
}
