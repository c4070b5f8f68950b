/*
 * Moshi adapter that reads and writes BannerDTO as a JSON object with four optional string fields.
 * One shared nullable string adapter handles every field. fromJson fills local variables in any
 * key order and builds the DTO only after the object closes, so an absent key and a JSON null both
 * end up as null. Unknown keys are skipped rather than causing a failure. toJson writes image,
 * url, serviceId and title in that fixed order.
 */
package ru.brivonix.common.data.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BannerDTO>() {
    /**
     * The index order here drives the when branches in fromJson: 0 image, 1 url, 2 serviceId, 3
     * title. Reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "url", "serviceId", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("BannerDTO").append(')')
        }

    /**
     * If a key appears twice, its later value overwrites the earlier one, because each branch
     * simply reassigns the local.
     */
    override fun fromJson(reader: JsonReader): BannerDTO {
        var image: String? = null
        var url: String? = null
        var serviceId: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> serviceId = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerDTO(
            image = image,
            url = url,
            serviceId = serviceId,
            title = title,
        )
    }

    /**
     * A null DTO is rejected, and callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BannerDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
