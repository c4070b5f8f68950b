/*
 * Converts CommentDTO to and from JSON with Moshi. fromJson matches each name against the options
 * table and reads its value with one of two delegate adapters. It also keeps a bit mask of which
 * defaulted parameters appeared. If all five appeared, it calls the primary constructor. Otherwise
 * it calls the defaults constructor, which is found once by reflection and cached in
 * constructorRef.
 */
package com.dorrodor.socuslugi.data.network.dto.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentDTO>() {

    /**
     * selectName in fromJson returns positions in this list, so cases 0 to 6 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "scheduleId", "text", "createDate", "readDate",
        "serverInstanceId", "isRestricted"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Built for primitive boolean, matching the non-null isRestricted property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isRestricted"
    )

    @Volatile
    private var constructorRef: Constructor<CommentDTO>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CommentDTO").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CommentDTO {
        var id: String? = null
        var scheduleId: String? = null
        var text: String? = null
        var createDate: String? = null
        var readDate: String? = null
        var serverInstanceId: String? = null
        var isRestricted: Boolean? = null
        // Bits that stay set mark parameters whose default values are used
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A name not in options yields -1, and that name and its value are skipped rather than
            // failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that id was present, even with a JSON null value;
                    // bits 1 to 4 do the same for the next four strings.
                    mask = mask and 1.inv()
                }

                1 -> {
                    scheduleId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    createDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    readDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                // serverInstanceId has no default, so it clears no bit; if absent it stays null
                // and is passed explicitly.
                5 -> {
                    serverInstanceId = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    isRestricted = booleanAdapter.fromJson(reader)
                    if (isRestricted == null) {
                        throw Util.unexpectedNull(
                            "isRestricted", "isRestricted", reader
                        )
                    }
                }
            }
        }

        reader.endObject()

        // 0xffffffe0 is -1 with the low five bits cleared, which happens only when all five
        // defaulted strings appeared.
        return if (mask == 0xffffffe0.toInt()) {
            CommentDTO(
                id = id,
                scheduleId = scheduleId,
                text = text,
                createDate = createDate,
                readDate = readDate,
                serverInstanceId = serverInstanceId,
                isRestricted = isRestricted ?: throw Util.missingProperty(
                    "isRestricted",
                    "isRestricted",
                    reader
                )
            )
        } else {
            // Example: if only id and text appeared, mask is -1 & ~1 & ~4, leaving bits 1, 3 and 4
            // set, so scheduleId, createDate and readDate get their defaults.
            val localConstructor: Constructor<CommentDTO> = this.constructorRef
                ?: CommentDTO::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing isRestricted throws missingProperty on either branch; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                id,
                scheduleId,
                text,
                createDate,
                readDate,
                serverInstanceId,
                isRestricted ?: throw Util.missingProperty("isRestricted", "isRestricted", reader),
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null. Whether null string fields appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CommentDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("scheduleId")
        nullableStringAdapter.toJson(writer, value_.scheduleId)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("createDate")
        nullableStringAdapter.toJson(writer, value_.createDate)

        writer.name("readDate")
        nullableStringAdapter.toJson(writer, value_.readDate)

        writer.name("serverInstanceId")
        nullableStringAdapter.toJson(writer, value_.serverInstanceId)

        writer.name("isRestricted")
        booleanAdapter.toJson(writer, value_.isRestricted)

        writer.endObject()
    }
}
