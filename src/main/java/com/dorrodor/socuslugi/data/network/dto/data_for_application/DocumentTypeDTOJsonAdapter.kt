/*
 * Moshi adapter for DocumentTypeDTO, read from and written to a JSON object with id, name and
 * isScanRequired. fromJson requires both id and isScanRequired, so a missing flag throws instead
 * of defaulting to false, while name may be missing or null. toJson writes the three keys in
 * options order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocumentTypeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypeDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isScanRequired")

    /**
     * Serves the required id only; name has its own nullable adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Primitive boolean adapter for the required isScanRequired flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isScanRequired")

    /**
     * 37 = 21 + 15 + 1 characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DocumentTypeDTO").append(')') }

    public override fun fromJson(reader: JsonReader): DocumentTypeDTO {
        var id: String? = null
        var name: String? = null
        // Boxed so that null can mean the flag was never seen, which a primitive false could not
        // tell apart from a real false.
        var isScanRequired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit null flag fails at once rather than reading as false.
                2 -> isScanRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isScanRequired",
                        "isScanRequired", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName left the unknown name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"id":"x","name":"A"} gets here with isScanRequired still null and throws
        // missingProperty for it.
        return DocumentTypeDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            isScanRequired = isScanRequired ?: throw Util.missingProperty("isScanRequired", "isScanRequired", reader),
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: DocumentTypeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isScanRequired")
        booleanAdapter.toJson(writer, value_.isScanRequired)
        writer.endObject()
    }
}
