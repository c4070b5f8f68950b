/*
 * Converts FrguItemDTO to and from JSON, recursing into child items through a list adapter that
 * Moshi builds for the same type. fromJson collects each known key into a local and records in a
 * bitmask which defaulted parameters, attrs and items, were seen. It then builds the object with
 * the normal constructor, or, when a default must apply, through Kotlin's synthetic defaults
 * constructor, found by reflection and cached. isAttrsNumbered is the only required field: if it
 * is absent or null, the parse fails.
 */
package com.dorrodor.socuslugi.data.network.dto.frgu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrguItemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrguItemDTO>() {
    @Volatile
    private var constructorRef: Constructor<FrguItemDTO>? = null

    /**
     * selectName returns the index of the matching key in this list, 0 to 5, or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "text", "attrs",
        "isAttrsNumbered", "props", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfAttrDTOAdapter: JsonAdapter<List<AttrDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttrDTO::class.java),
        emptySet(), "attrs")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAttrsNumbered")

    private val nullableListOfPropDTOAdapter: JsonAdapter<List<PropDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PropDTO::class.java),
        emptySet(), "props")

    private val nullableListOfFrguItemDTOAdapter: JsonAdapter<List<FrguItemDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FrguItemDTO::class.java),
        emptySet(), "items")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("FrguItemDTO").append(')') }

    override fun fromJson(reader: JsonReader): FrguItemDTO {
        // All bits start set; a set bit at a parameter's position tells the synthetic constructor
        // to use that parameter's default.
        var mask0 = -1
        var name: String? = null
        var text: String? = null
        var attrs: List<AttrDTO>? = null
        var isAttrsNumbered: Boolean? = null
        var props: List<PropDTO>? = null
        var items: List<FrguItemDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> {
                    attrs = nullableListOfAttrDTOAdapter.fromJson(reader)
                    // Clears bit 2, since attrs is parameter 2. An explicit JSON null also clears
                    // it, so attrs becomes null rather than the empty-list default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null here fails at once; a missing key fails later, when the object
                    // is built.
                    isAttrsNumbered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAttrsNumbered", "isAttrsNumbered", reader)
                }
                4 -> props = nullableListOfPropDTOAdapter.fromJson(reader)
                5 -> {
                    items = nullableListOfFrguItemDTOAdapter.fromJson(reader)
                    // Clears bit 5, since items is parameter 5; 0xffffffdf is every bit except 32.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdb is -1 with bits 2 and 5 cleared, so this holds only when both attrs and items
        // appeared. Example: if only attrs is present, mask0 stays 0xfffffffb, the else branch
        // runs, and items gets its empty-list default.
        if (mask0 == 0xffffffdb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FrguItemDTO(
                name = name,
                text = text,
                isAttrsNumbered = isAttrsNumbered ?: throw Util.missingProperty("isAttrsNumbered", "isAttrsNumbered", reader),
                props = props,
                attrs = attrs,
                items = items
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FrguItemDTO> = this.constructorRef ?:
                FrguItemDTO::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and the null marker
            // that the synthetic constructor's signature requires.
            return localConstructor.newInstance(
                name,
                text,
                attrs,
                isAttrsNumbered ?: throw Util.missingProperty("isAttrsNumbered", "isAttrsNumbered", reader),
                props,
                items,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all six keys in declaration order; whether null-valued keys appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FrguItemDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("attrs")
        nullableListOfAttrDTOAdapter.toJson(writer, value.attrs)
        writer.name("isAttrsNumbered")
        booleanAdapter.toJson(writer, value.isAttrsNumbered)
        writer.name("props")
        nullableListOfPropDTOAdapter.toJson(writer, value.props)
        writer.name("items")
        nullableListOfFrguItemDTOAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
