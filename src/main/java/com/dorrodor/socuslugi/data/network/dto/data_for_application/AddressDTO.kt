/*
 * Holds an address record as it arrives over the network and turns it into the domain Address
 * model. Moshi fills the data class from JSON, and toAddress is then called to get the domain
 * object.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.Address
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi generates the JSON adapter for this class at build time. Every property is nullable, so a
 * null JSON value is accepted for any field.
 */
@JsonClass(generateAdapter = true)
data class AddressDTO(
	val id: String?,
	val type: TypeDTO?,
	val region: String?,
	val district: String?,
	val urbanArea: String?,
	val city: String?,
	val street: String?,
	val house: String?,
	val building: String?,
	val structure: String?,
	val flat: String?,
	val room: String?,
	val additionalInfo: String?,
	val postCode: String?,
	val countryId: Int?,
	val country: String?,
	val fiasObjectId: Int?,
	val fiasObject: String?,
	val fiasHouseId: Int?,
	val fiasHouse: String?,
	val fiasStructureStatus: String?,
	val fiasEstateStatus: String?,
	val fiasApartmentType: String?,
	val fiasRoomType: String?,
	val fiasAppartmentRoomId: Int?,
	val fiasApartmentRoom: String?,
	val fullAddress: String?,
	val addressChange: TypeDTO?
) {

	/**
	 * Only the id is transformed. A null id stays null, while a malformed one makes
	 * UUID.fromString throw IllegalArgumentException. type and addressChange are passed on as
	 * TypeDTO, and fiasAppartmentRoomId goes to the parameter spelled fiasApartmentRoomId.
	 */
	fun toAddress() = Address(
		id = this.id?.let { UUID.fromString(it) },
		type = this.type,
		additionalInfo = this.additionalInfo,
		building = this.building,
		city = this.city,
		district = this.district,
		fiasApartmentRoom = this.fiasApartmentRoom,
		fiasApartmentType = this.fiasApartmentType,
		fiasEstateStatus = this.fiasEstateStatus,
		fiasHouse = this.fiasHouse,
		fiasObject = this.fiasObject,
		fiasRoomType = this.fiasRoomType,
		fiasStructureStatus = this.fiasStructureStatus,
		flat = this.flat,
		house = this.house,
		postCode = this.postCode,
		region = this.region,
		room = this.room,
		street = this.street,
		structure = this.structure,
		urbanArea = this.urbanArea,
		addressChange = this.addressChange,
		country = this.country,
		countryId = this.countryId,
		fiasApartmentRoomId = this.fiasAppartmentRoomId,
		fiasHouseId = this.fiasHouseId,
		fiasObjectId = this.fiasObjectId,
		fullAddress = this.fullAddress
	)

}
