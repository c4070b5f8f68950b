/*
 * Converts ScheduleDTO to and from JSON by passing each field to a Moshi adapter fetched once in
 * the constructor. Reading accepts the object's keys in any order: it matches each key against a
 * fixed name table by index and routes it to the adapter for that field's type. Writing emits the
 * fifteen keys in one fixed order, and null fields are handed to their adapters as null. Nested
 * comment, social worker and plan values go through their own adapters from the same Moshi
 * instance, so that instance must be able to resolve those types as well as UUID and
 * LocalDateTime.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.time.LocalDateTime
import java.util.UUID

class ScheduleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDTO>() {

    /**
     * fromJson switches on the index of each key in this table, so the order here must match the
     * when branches 0 to 14. Reordering or inserting a name would silently send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "citizenId",
        "title",
        "workAction",
        "beginDate",
        "endDate",
        "summaryTime",
        "actualBeginDate",
        "actualEndDate",
        "actualSummaryTime",
        "rating",
        "ratingNote",
        "comment",
        "socialWorker",
        "plans"
    )
    /**
     * The last argument is only a field name that Moshi uses for context. That is why this one
     * adapter also reads and writes citizenId.
     */
    private val nullableUUIDAdapter: JsonAdapter<UUID?> =
        moshi.adapter(UUID::class.java, emptySet(), "id")
    /**
     * Shared by title, workAction, summaryTime, actualSummaryTime and ratingNote, which all stay
     * plain strings here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "beginDate")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null gives a null rating
     * instead of being rejected as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")
    private val nullableCommentDTOAdapter: JsonAdapter<CommentDTO?> =
        moshi.adapter(CommentDTO::class.java, emptySet(), "comment")
    private val nullableSocialWorkerDTOAdapter: JsonAdapter<SocialWorkerDTO?> =
        moshi.adapter(SocialWorkerDTO::class.java, emptySet(), "socialWorker")
    /**
     * newParameterizedType builds the full List<PlanDTO> type so that the list adapter knows its
     * element type and decodes each item as a PlanDTO.
     */
    private val nullableListOfPlanDTOAdapter: JsonAdapter<List<PlanDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlanDTO::class.java
            ), emptySet(), "plans"
        )

    /**
     * The builder is sized to 33 because the result is always the 33-character text
     * GeneratedJsonAdapter(ScheduleDTO): 21 characters, plus 11, plus the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(33).apply {
            append("GeneratedJsonAdapter(").apply { append("ScheduleDTO") }; append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): ScheduleDTO? {
        return reader.run {
            // Expects the reader to be positioned at an object; a JSON null at this point makes
            // beginObject throw.
            beginObject()
            // Each field starts null, so a key absent from the JSON leaves that constructor
            // argument null instead of causing a failure.
            var id: UUID? = null
            var citizenId: UUID? = null
            var title: String? = null
            var workAction: String? = null
            var beginDate: LocalDateTime? = null
            var endDate: LocalDateTime? = null
            var summaryTime: String? = null
            var actualBeginDate: LocalDateTime? = null
            var actualEndDate: LocalDateTime? = null
            var actualSummaryTime: String? = null
            var rating: Int? = null
            var ratingNote: String? = null
            var comment: CommentDTO? = null
            var socialWorker: SocialWorkerDTO? = null
            var plans: List<PlanDTO>? = null
            while (hasNext()) {
                // selectName returns the key's index in options, or -1 for any name not in the
                // table.
                when (selectName(options)) {
                    // Each field adapter consumes exactly one value and leaves the reader at the
                    // next name. If a key is repeated, the later value overwrites the earlier one.
                    0 -> id = nullableUUIDAdapter.fromJson(this)
                    1 -> citizenId = nullableUUIDAdapter.fromJson(this)
                    2 -> title = nullableStringAdapter.fromJson(this)
                    3 -> workAction = nullableStringAdapter.fromJson(this)
                    4 -> beginDate = nullableLocalDateTimeAdapter.fromJson(this)
                    5 -> endDate = nullableLocalDateTimeAdapter.fromJson(this)
                    6 -> summaryTime = nullableStringAdapter.fromJson(this)
                    7 -> actualBeginDate = nullableLocalDateTimeAdapter.fromJson(this)
                    8 -> actualEndDate = nullableLocalDateTimeAdapter.fromJson(this)
                    9 -> actualSummaryTime = nullableStringAdapter.fromJson(this)
                    10 -> rating = nullableIntAdapter.fromJson(this)
                    11 -> ratingNote = nullableStringAdapter.fromJson(this)
                    12 -> comment = nullableCommentDTOAdapter.fromJson(this)
                    13 -> socialWorker = nullableSocialWorkerDTOAdapter.fromJson(this)
                    14 -> plans = nullableListOfPlanDTOAdapter.fromJson(this)
                    -1 -> {
                        // An unknown key, for example "status", gets -1 here, and both its name
                        // and its value are skipped so that extra fields do not break parsing.
                        skipName()
                        skipValue()
                    }
                }
            }
            // Must come after the loop, because it requires the reader to be at the closing brace.
            endObject()
            // Built only after the whole object has been read, which is why the keys may arrive in
            // any order.
            ScheduleDTO(
                id = id,
                citizenId = citizenId,
                title = title,
                workAction = workAction,
                beginDate = beginDate,
                endDate = endDate,
                summaryTime = summaryTime,
                actualBeginDate = actualBeginDate,
                actualEndDate = actualEndDate,
                actualSummaryTime = actualSummaryTime,
                rating = rating,
                ratingNote = ratingNote,
                comment = comment,
                socialWorker = socialWorker,
                plans = plans
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScheduleDTO?) {
        // A null schedule is refused outright; only the individual fields may be null.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Each name is written just before its value, as JsonWriter requires, in the same
            // order as the options table.
            beginObject()
            name("id")
            nullableUUIDAdapter.toJson(this, value.id)
            name("citizenId")
            nullableUUIDAdapter.toJson(this, value.citizenId)
            name("title")
            nullableStringAdapter.toJson(this, value.title)
            name("workAction")
            nullableStringAdapter.toJson(this, value.workAction)
            name("beginDate")
            nullableLocalDateTimeAdapter.toJson(this, value.beginDate)
            name("endDate")
            nullableLocalDateTimeAdapter.toJson(this, value.endDate)
            name("summaryTime")
            nullableStringAdapter.toJson(this, value.summaryTime)
            name("actualBeginDate")
            nullableLocalDateTimeAdapter.toJson(this, value.actualBeginDate)
            name("actualEndDate")
            nullableLocalDateTimeAdapter.toJson(this, value.actualEndDate)
            name("actualSummaryTime")
            nullableStringAdapter.toJson(this, value.actualSummaryTime)
            name("rating")
            nullableIntAdapter.toJson(this, value.rating)
            name("ratingNote")
            nullableStringAdapter.toJson(this, value.ratingNote)
            name("comment")
            nullableCommentDTOAdapter.toJson(this, value.comment)
            name("socialWorker")
            nullableSocialWorkerDTOAdapter.toJson(this, value.socialWorker)
            name("plans")
            nullableListOfPlanDTOAdapter.toJson(this, value.plans)
            endObject()
        }
    }
}
