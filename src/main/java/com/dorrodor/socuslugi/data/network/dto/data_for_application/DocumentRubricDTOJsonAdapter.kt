/*
 * Moshi adapter for DocumentRubricDTO. fromJson reads id, name and a nested list of document
 * types, requiring only id, and toJson writes the three keys back in options order. The list
 * adapter is built for List<DocumentTypeDTO>, so each element is read through whichever
 * DocumentTypeDTO adapter Moshi resolves.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DocumentRubricDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentRubricDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "documentTypes")

    /**
     * javaPrimitiveType asks for the primitive int adapter, which serves the required id.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Types.newParameterizedType describes List<DocumentTypeDTO> at runtime, since a Kotlin class
     * literal cannot carry the element type.
     */
    private val nullableListOfDocumentTypeDTOAdapter: JsonAdapter<List<DocumentTypeDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DocumentTypeDTO::class.java),
            emptySet(), "documentTypes")

    /**
     * 39 = 21 + 17 + 1 characters.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DocumentRubricDTO").append(')') }

    public override fun fromJson(reader: JsonReader): DocumentRubricDTO {
        var id: Int? = null
        var name: String? = null
        var documentTypes: List<DocumentTypeDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default: a null or an absent id both end in an exception, and
                // {"name":"A"} fails at missingProperty after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // A missing or null documentTypes stays null rather than becoming an empty list.
                2 -> documentTypes = nullableListOfDocumentTypeDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first, since selectName did not consume the unknown name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentRubricDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            documentTypes = documentTypes,
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: DocumentRubricDTO?) {
        // Null input is refused here; nullable uses need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("documentTypes")
        nullableListOfDocumentTypeDTOAdapter.toJson(writer, value_.documentTypes)
        writer.endObject()
    }
}
