/*
 * Each converter pair runs a Moshi adapter for its type on the non-null value, toJson when writing
 * and fromJson when reading, looking the adapter up on every call. Room picks which pair to use by
 * matching a column's type to the parameter and return types.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application

import androidx.room.TypeConverter
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter

/**
 * Room type converters for the application data kept inline in a row: an address, a passport, a
 * group and a type are each stored as one JSON text column. Null maps to null both ways.
 */
class DataConverters {
    /**
     * Any UUID or LocalDateTime inside the stored types is written through these two adapters.
     * addLast puts the reflective Kotlin factory after them, so it handles only the types no
     * earlier adapter claims.
     */
    private val moshi = Moshi.Builder()
        .add(UUIDAdapter())
        .add(LocalDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @TypeConverter
    fun fromAddressJson(value: Address?): String? = value?.let { moshi.adapter<Address>().toJson(it) }

    @TypeConverter
    fun toAddressJson(value: String?): Address? = value?.let { moshi.adapter<Address>().fromJson(it) }

    @TypeConverter
    fun fromTypeDTOJson(value: TypeDTO?): String? = value?.let { moshi.adapter<TypeDTO>().toJson(it) }

    @TypeConverter
    fun toTypeDTOJson(value: String?): TypeDTO? = value?.let { moshi.adapter<TypeDTO>().fromJson(it) }

    @TypeConverter
    fun fromPassportJson(value: Passport?): String? = value?.let { moshi.adapter<Passport>().toJson(it) }

    @TypeConverter
    fun toPassportJson(value: String?): Passport? = value?.let { moshi.adapter<Passport>().fromJson(it) }

    @TypeConverter
    fun fromGroupJson(value: Group?): String? = value?.let { moshi.adapter<Group>().toJson(it) }

    @TypeConverter
    fun toGroupJson(value: String?): Group? = value?.let { moshi.adapter<Group>().fromJson(it) }
}
