/*
 * Reads and writes RuStoreGeoDTO with Moshi's streaming API. A string delegate handles request,
 * and a list delegate handles results, turning each element into a RuStoreResultDTO through that
 * type's own adapter. fromJson gathers the two values by option index and skips any other key.
 * toJson writes both keys back in the same order.
 */
package ru.brivonix.common.data.network.dto.ruStoreGeo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
internal class RuStoreGeoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RuStoreGeoDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request", 
            "results")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "request")
    /**
     * The parameterized type List<RuStoreResultDTO> lets Moshi resolve the element adapter. A JSON
     * null for results comes back as null rather than an empty list.
     */
    private val nullableListOfRuStoreResultDTOAdapter: JsonAdapter<List<RuStoreResultDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RuStoreResultDTO::class.java),
            kotlin.collections.emptySet(), "results")
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("RuStoreGeoDTO").append(')') }
    override fun fromJson(reader: JsonReader): RuStoreGeoDTO {
        var request: String? = null
        var results: List<RuStoreResultDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> request = nullableStringAdapter.fromJson(reader)
                // Index 1 matches results, the second entry in options. Reordering options would
                // swap these assignments.
                1 -> results = nullableListOfRuStoreResultDTOAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RuStoreGeoDTO(
            request = request,
            results = results,
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: RuStoreGeoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        nullableStringAdapter.toJson(writer, value_.request)
        writer.name("results")
        nullableListOfRuStoreResultDTOAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
