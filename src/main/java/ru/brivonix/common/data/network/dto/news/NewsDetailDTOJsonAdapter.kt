/*
 * Converts NewsDetailDTO to and from JSON using Moshi's streaming reader and writer. When the
 * adapter is built, it fetches three delegate adapters from the Moshi instance and keeps them.
 * fromJson matches each key against the options table, hands the value to the matching delegate
 * and builds the DTO once the object closes. toJson writes all nine keys in a fixed order through
 * the same delegates. The order of names in options and the indices in fromJson's when must stay
 * in step, or values land in the wrong properties.
 */
package ru.brivonix.common.data.network.dto.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
internal class NewsDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<NewsDetailDTO>() {
    /**
     * selectName returns a matched name's position in this list, so id is 0 and attachments is 8.
     * A new key must be appended here and given a branch with the same index below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", 
        "title", 
        "subtitle", 
        "date", 
        "important", 
        "author", 
        "text", 
        "cover", 
        "attachments")
    /**
     * This one adapter serves every String? property, even though it was requested under the id
     * field name. Moshi's String adapter turns a JSON null into null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")
    /**
     * javaObjectType requests the boxed Boolean, whose Moshi adapter accepts null. The primitive
     * boolean adapter would reject a JSON null for important.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "important")
    /**
     * Types.newParameterizedType builds the type List<NewsAttachmentDTO>, so Moshi picks the
     * element adapter for NewsAttachmentDTO.
     */
    private val nullableListOfNewsAttachmentDTOAdapter: JsonAdapter<List<NewsAttachmentDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewsAttachmentDTO::class.java),
            kotlin.collections.emptySet(), "attachments")
    /**
     * 35 is the exact length: 21 characters for GeneratedJsonAdapter(, 13 for NewsDetailDTO and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("NewsDetailDTO").append(')') }
    override fun fromJson(reader: JsonReader): NewsDetailDTO {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var date: String? = null
        var important: Boolean? = null
        var author: String? = null
        var text: String? = null
        var cover: String? = null
        var attachments: List<NewsAttachmentDTO>? = null
        // Throws if the next token does not start an object, so the reader must be positioned at
        // this object.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its local null. A repeated key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name is not in options. Both the name and its whole
                    // value, even a nested object, are skipped so that parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> important = nullableBooleanAdapter.fromJson(reader)
                5 -> author = nullableStringAdapter.fromJson(reader)
                6 -> text = nullableStringAdapter.fromJson(reader)
                7 -> cover = nullableStringAdapter.fromJson(reader)
                8 -> attachments = nullableListOfNewsAttachmentDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NewsDetailDTO(
            id = id,
            title = title,
            subtitle = subtitle,
            date = date,
            important = important,
            author = author,
            text = text,
            cover = cover,
            attachments = attachments,
        )
    }

    /**
     * A null value throws here instead of being written as JSON null; wrapping the adapter with
     * nullSafe() handles null before this point.
     */
    override fun toJson(writer: JsonWriter, value_: NewsDetailDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. Whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("important")
        nullableBooleanAdapter.toJson(writer, value_.important)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("attachments")
        nullableListOfNewsAttachmentDTOAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
