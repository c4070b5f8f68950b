/*
 * Holds an application address as nullable fields, derives id and name pairs for the country,
 * region, city, street, house and apartment, checks whether the address is complete enough, and
 * converts it into the network AddressDTO. The pairs and isValid are initialized properties, not
 * getters, so they are computed once at construction and are not part of equals or copy; a changed
 * address needs a new instance built through the constructor or copy().
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import java.util.UUID

/**
 * Every parameter defaults to null, so callers can build a partial address by naming only the
 * fields they know.
 */
data class Address (
    val id: UUID? = null,
    val type: TypeDTO? = null,
    val region: String? = null,
    val regionId: Int? = null,
    val district: String? = null,
    val urbanArea: String? = null,
    val city: String? = null,
    val cityId: Int? = null,
    val street: String? = null,
    val streetId: Int? = null,
    val house: String? = null,
    val building: String? = null,
    val structure: String? = null,
    val flat: String? = null,
    val room: String? = null,
    val additionalInfo: String? = null,
    val postCode: String? = null,
    val countryId: Int? = null,
    val country: String? = null,
    val fiasObjectId: Int? = null,
    val fiasObject: String? = null,
    val fiasHouseId: Int? = null,
    val fiasHouse: String? = null,
    val fiasStructureStatus: String? = null,
    val fiasEstateStatus: String? = null,
    val fiasApartmentType: String? = null,
    val fiasRoomType: String? = null,
    val fiasApartmentRoomId: Int? = null,
    val fiasApartmentRoom: String? = null,
    val fullAddress: String? = null,
    val addressChange: TypeDTO? = null
) {
    /**
     * Each pair joins an id field with its name field; a null id or name is passed through as
     * null.
     */
    val countryTypeDTO: AddressTypeDTO = AddressTypeDTO(countryId, country)

    val regionTypeDTO: AddressTypeDTO = AddressTypeDTO(regionId, region)

    val cityTypeDTO: AddressTypeDTO = AddressTypeDTO(cityId, city)

    val streetTypeDTO: AddressTypeDTO = AddressTypeDTO(streetId, street)

    /**
     * The house and apartment pairs come from the fias fields, not from house or flat.
     */
    val houseTypeDTO: AddressTypeDTO = AddressTypeDTO(fiasHouseId, fiasHouse)

    val apartmentTypeDTO: AddressTypeDTO = AddressTypeDTO(fiasApartmentRoomId, fiasApartmentRoom)

    // Country 180 needs a region plus a city or street; any other country needs additionalInfo
    val isValid: Boolean = when {
        // A foreign address with null or blank additionalInfo fails this branch and falls to else,
        // giving false.
        countryId != AddressTypeDTO.RUSSIA_ID && !additionalInfo.isNullOrBlank() -> true
        // For this country additionalInfo is ignored, so regionId 5 with a blank city and a null
        // streetId gives false.
        countryId == AddressTypeDTO.RUSSIA_ID ->
            regionId != null
            && (!city.isNullOrBlank() || streetId != null)
        else -> false
    }

    // Each field fills its matching slot of the DTO
    fun toAddressDTO() =  AddressDTO(
        id?.toString(),
        type,
        region,
        district,
        urbanArea,
        city,
        street,
        house,
        building,
        structure,
        flat,
        room,
        additionalInfo,
        postCode,
        countryId,
        country,
        fiasObjectId,
        fiasObject,
        fiasHouseId,
        fiasHouse,
        fiasStructureStatus,
        fiasEstateStatus,
        fiasApartmentType,
        fiasRoomType,
        fiasApartmentRoomId,
        fiasApartmentRoom,
        fullAddress,
        addressChange,
    )
}
