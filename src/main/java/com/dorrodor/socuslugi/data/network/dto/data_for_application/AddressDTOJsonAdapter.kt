/*
 * Converts AddressDTO to and from a JSON object with Moshi, mapping twenty-eight keys one to one
 * onto the properties of the same name. The Moshi instance passed in supplies three delegate
 * adapters, for strings, integers and TypeDTO, which are looked up once at construction and reused
 * for every field of that type. Reading walks the object key by key, matching names against a
 * precomputed option table and storing each value in a local, so keys may come in any order. Any
 * key left out stays null, so no input key is required. Writing emits all twenty-eight names in
 * one fixed order, handing each value to the matching delegate.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [AddressDTO].
 */
class AddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDTO>() {
    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on this exact order. Adding or reordering a key means renumbering those
     * branches. Names are matched against the raw JSON keys exactly, so case matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "region", "district", "urbanArea", "city", "street", "house", "building",
        "structure", "flat", "room", "additionalInfo", "postCode", "countryId", "country",
        "fiasObjectId", "fiasObject", "fiasHouseId", "fiasHouse", "fiasStructureStatus",
        "fiasEstateStatus", "fiasApartmentType", "fiasRoomType", "fiasAppartmentRoomId",
        "fiasApartmentRoom", "fullAddress", "addressChange"
    )

    /**
     * Shared by all twenty-two string fields. The "id" argument serves only as a hint in adapter
     * lookup error messages and does not tie the adapter to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used for the two TypeDTO-valued keys, type and addressChange.
     */
    private val nullableTypeDTOAdapter: JsonAdapter<TypeDTO?> =
        moshi.adapter(TypeDTO::class.java, emptySet(), "type")
    /**
     * The boxed Integer class lets a JSON null come back as null. Used for countryId,
     * fiasObjectId, fiasHouseId and fiasAppartmentRoomId. The reader accepts a quoted number, so
     * "12" reads as 12. A value that is not an exact int, such as 1.5, makes it throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "countryId")

    /**
     * Consumes exactly one JSON object from the reader and builds an AddressDTO from it. A
     * repeated key overwrites the earlier value because each branch simply reassigns its local, so
     * {"city":"A","city":"B"} yields city B. An empty object {} yields an AddressDTO with every
     * property null. A token that is not an object makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): AddressDTO {
        // Every local starts as null, so a key absent from the JSON leaves the matching property
        // null.
        var id: String? = null
        var type: TypeDTO? = null
        var region: String? = null
        var district: String? = null
        var urbanArea: String? = null
        var city: String? = null
        var street: String? = null
        var house: String? = null
        var building: String? = null
        var structure: String? = null
        var flat: String? = null
        var room: String? = null
        var additionalInfo: String? = null
        var postCode: String? = null
        var countryId: Int? = null
        var country: String? = null
        var fiasObjectId: Int? = null
        var fiasObject: String? = null
        var fiasHouseId: Int? = null
        var fiasHouse: String? = null
        var fiasStructureStatus: String? = null
        var fiasEstateStatus: String? = null
        var fiasApartmentType: String? = null
        var fiasRoomType: String? = null
        var fiasAppartmentRoomId: Int? = null
        var fiasApartmentRoom: String? = null
        var fullAddress: String? = null
        var addressChange: TypeDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. On -1 the
            // name is left unread.
            when (reader.selectName(options)) {
                // Each branch hands the reader to a delegate, which consumes just the value token.
                // For example, {"city":null} sets city to null, the same result as an absent key.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableTypeDTOAdapter.fromJson(reader)
                2 -> region = nullableStringAdapter.fromJson(reader)
                3 -> district = nullableStringAdapter.fromJson(reader)
                4 -> urbanArea = nullableStringAdapter.fromJson(reader)
                5 -> city = nullableStringAdapter.fromJson(reader)
                6 -> street = nullableStringAdapter.fromJson(reader)
                7 -> house = nullableStringAdapter.fromJson(reader)
                8 -> building = nullableStringAdapter.fromJson(reader)
                9 -> structure = nullableStringAdapter.fromJson(reader)
                10 -> flat = nullableStringAdapter.fromJson(reader)
                11 -> room = nullableStringAdapter.fromJson(reader)
                12 -> additionalInfo = nullableStringAdapter.fromJson(reader)
                13 -> postCode = nullableStringAdapter.fromJson(reader)
                14 -> countryId = nullableIntAdapter.fromJson(reader)
                15 -> country = nullableStringAdapter.fromJson(reader)
                16 -> fiasObjectId = nullableIntAdapter.fromJson(reader)
                17 -> fiasObject = nullableStringAdapter.fromJson(reader)
                18 -> fiasHouseId = nullableIntAdapter.fromJson(reader)
                19 -> fiasHouse = nullableStringAdapter.fromJson(reader)
                20 -> fiasStructureStatus = nullableStringAdapter.fromJson(reader)
                21 -> fiasEstateStatus = nullableStringAdapter.fromJson(reader)
                22 -> fiasApartmentType = nullableStringAdapter.fromJson(reader)
                23 -> fiasRoomType = nullableStringAdapter.fromJson(reader)
                24 -> fiasAppartmentRoomId = nullableIntAdapter.fromJson(reader)
                25 -> fiasApartmentRoom = nullableStringAdapter.fromJson(reader)
                26 -> fullAddress = nullableStringAdapter.fromJson(reader)
                27 -> addressChange = nullableTypeDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the value of the unmatched key, nested objects and arrays included, so
                    // the loop lands on the next name. The skipName call above throws instead if
                    // the reader was configured to fail on unknown names.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for whoever called
        // it.
        reader.endObject()
        // Named arguments tie each local to its parameter, so the constructor's parameter order
        // does not matter here.
        return AddressDTO(
            id = id,
            type = type,
            region = region,
            district = district,
            urbanArea = urbanArea,
            city = city,
            street = street,
            house = house,
            building = building,
            structure = structure,
            flat = flat,
            room = room,
            additionalInfo = additionalInfo,
            postCode = postCode,
            countryId = countryId,
            country = country,
            fiasObjectId = fiasObjectId,
            fiasObject = fiasObject,
            fiasHouseId = fiasHouseId,
            fiasHouse = fiasHouse,
            fiasStructureStatus = fiasStructureStatus,
            fiasEstateStatus = fiasEstateStatus,
            fiasApartmentType = fiasApartmentType,
            fiasRoomType = fiasRoomType,
            fiasAppartmentRoomId = fiasAppartmentRoomId,
            fiasApartmentRoom = fiasApartmentRoom,
            fullAddress = fullAddress,
            addressChange = addressChange
        )
    }

    /**
     * Writes the keys in the same order as the options table. Null properties are still passed to
     * the delegates, which write a JSON null. Whether that name and null actually appear depends
     * on the writer's serializeNulls setting, which drops them by default.
     */
    override fun toJson(writer: JsonWriter, value_: AddressDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value_.district)
        writer.name("urbanArea")
        nullableStringAdapter.toJson(writer, value_.urbanArea)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("house")
        nullableStringAdapter.toJson(writer, value_.house)
        writer.name("building")
        nullableStringAdapter.toJson(writer, value_.building)
        writer.name("structure")
        nullableStringAdapter.toJson(writer, value_.structure)
        writer.name("flat")
        nullableStringAdapter.toJson(writer, value_.flat)
        writer.name("room")
        nullableStringAdapter.toJson(writer, value_.room)
        writer.name("additionalInfo")
        nullableStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("countryId")
        // Integer properties go out as JSON numbers, so countryId 7 becomes "countryId":7.
        nullableIntAdapter.toJson(writer, value_.countryId)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("fiasObjectId")
        nullableIntAdapter.toJson(writer, value_.fiasObjectId)
        writer.name("fiasObject")
        nullableStringAdapter.toJson(writer, value_.fiasObject)
        writer.name("fiasHouseId")
        nullableIntAdapter.toJson(writer, value_.fiasHouseId)
        writer.name("fiasHouse")
        nullableStringAdapter.toJson(writer, value_.fiasHouse)
        writer.name("fiasStructureStatus")
        nullableStringAdapter.toJson(writer, value_.fiasStructureStatus)
        writer.name("fiasEstateStatus")
        nullableStringAdapter.toJson(writer, value_.fiasEstateStatus)
        writer.name("fiasApartmentType")
        nullableStringAdapter.toJson(writer, value_.fiasApartmentType)
        writer.name("fiasRoomType")
        nullableStringAdapter.toJson(writer, value_.fiasRoomType)
        writer.name("fiasAppartmentRoomId")
        nullableIntAdapter.toJson(writer, value_.fiasAppartmentRoomId)
        writer.name("fiasApartmentRoom")
        nullableStringAdapter.toJson(writer, value_.fiasApartmentRoom)
        writer.name("fullAddress")
        nullableStringAdapter.toJson(writer, value_.fullAddress)
        writer.name("addressChange")
        nullableTypeDTOAdapter.toJson(writer, value_.addressChange)
        // Closes the object opened above. Every name written in between must be followed by
        // exactly one value, or the writer throws on a dangling name.
        writer.endObject()
    }

    /**
     * The capacity of 32 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 10 for "AddressDTO" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddressDTO").append(')')
    }
}
