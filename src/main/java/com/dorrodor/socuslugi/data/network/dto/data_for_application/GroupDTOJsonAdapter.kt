/*
 * Reads and writes GroupDTO as a JSON object with six keys, all of them required. fromJson walks
 * the object once, matches each key against options and keeps each value in a local variable. Only
 * after endObject does it check that every field arrived and build the DTO. toJson writes the six
 * keys in a fixed order. The field adapters come from the Moshi instance passed in, so TypeDTO is
 * parsed by whatever adapter that instance holds for it.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GroupDTOJsonAdapter(moshi: Moshi) : JsonAdapter<GroupDTO>() {
    /**
     * Name order fixes the selectName indexes used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "type", "isBase", "isBasis", "relationship", "isCalculation")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by type and relationship, so one lookup serves both fields.
     */
    private val typeDTOAdapter: JsonAdapter<TypeDTO> =
            moshi.adapter(TypeDTO::class.java,
            emptySet(), "type")

    /**
     * Asks for the primitive boolean type and is shared by isBase, isBasis and isCalculation.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isBase")

    /**
     * The capacity 30 equals the length of the built text: 21 characters of prefix, 8 of GroupDTO
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GroupDTO").append(')') }

    public override fun fromJson(reader: JsonReader): GroupDTO {
        // A null here means the key has not been seen yet. A key that appears twice keeps its last
        // value.
        var id: String? = null
        var type: TypeDTO? = null
        var isBase: Boolean? = null
        var isBasis: Boolean? = null
        var relationship: TypeDTO? = null
        var isCalculation: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with a JsonDataException that names
                // the key, without waiting for the presence check after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> type = typeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                2 -> isBase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBase",
                        "isBase", reader)
                3 -> isBasis = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBasis",
                        "isBasis", reader)
                4 -> relationship = typeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship",
                        "relationship", reader)
                5 -> isCalculation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCalculation",
                        "isCalculation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the DTO is built, so the reader is left past
        // this object.
        reader.endObject()
        // An absent key is caught only here, after the whole object has been read, so an object
        // without id fails once its closing brace is reached.
        return GroupDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isBase = isBase ?: throw Util.missingProperty("isBase", "isBase", reader),
            isBasis = isBasis ?: throw Util.missingProperty("isBasis", "isBasis", reader),
            relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader),
            isCalculation = isCalculation ?: throw Util.missingProperty("isCalculation", "isCalculation", reader),
        )
    }

    /**
     * Null fields are written as explicit JSON nulls rather than omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: GroupDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeDTOAdapter.toJson(writer, value_.type)
        writer.name("isBase")
        booleanAdapter.toJson(writer, value_.isBase)
        writer.name("isBasis")
        booleanAdapter.toJson(writer, value_.isBasis)
        writer.name("relationship")
        typeDTOAdapter.toJson(writer, value_.relationship)
        writer.name("isCalculation")
        booleanAdapter.toJson(writer, value_.isCalculation)
        writer.endObject()
    }
}
