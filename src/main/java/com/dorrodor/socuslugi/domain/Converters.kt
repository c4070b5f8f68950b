/*
 * Room type converters that turn values Room cannot store directly into nullable Strings and back.
 * Date-times, BigDecimal and Uri use their own text forms. TypeDTO and every list type are written
 * as JSON through the single Moshi instance held in the class. Each type has a matching pair of
 * methods, and a null argument passes straight through as null without touching any adapter. List
 * adapters are looked up on each call instead of being cached in fields.
 */
package com.dorrodor.socuslugi.domain

import android.net.Uri
import androidx.room.TypeConverter
import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTOJsonAdapter
import com.dorrodor.socuslugi.data.utils.toOffsetDateTime
import com.dorrodor.socuslugi.domain.division.BusinessHour
import com.dorrodor.socuslugi.domain.division.OfficeAddress
import com.dorrodor.socuslugi.domain.models.Attachment
import com.dorrodor.socuslugi.domain.models.act.ServiceResult
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType
import com.dorrodor.socuslugi.domain.models.detail.Decision
import com.dorrodor.socuslugi.domain.models.detail.appeal.AppealAnswer
import com.dorrodor.socuslugi.domain.models.detail.payment.PaymentGroup
import com.dorrodor.socuslugi.domain.models.documents.Fio
import com.dorrodor.socuslugi.domain.models.frgu.Attr
import com.dorrodor.socuslugi.domain.models.frgu.FrguItem
import com.dorrodor.socuslugi.domain.models.frgu.Prop
import com.dorrodor.socuslugi.domain.models.schedule.Plan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter
import ru.brivonix.common.toIsoOffsetDateTimeString

/**
 * Room calls these methods from generated DAO code. Each annotated method must map a type one way
 * only, so the reading and writing directions are separate methods.
 */
class Converters {
    /**
     * The UUID and LocalDateTime adapters are registered before the reflective Kotlin factory,
     * which is added with addLast. Those two types therefore resolve to the registered adapters,
     * and the factory handles the remaining model classes, such as Fio or Plan, by reflection.
     */
    private val moshi = Moshi.Builder()
        .add(UUIDAdapter())
        .add(LocalDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Parsing is handed to the toOffsetDateTime extension and writing to
     * toIsoOffsetDateTimeString, so the stored format depends on that pair staying compatible.
     */
    @TypeConverter
    fun stringToOffsetDateTime(value: String?): OffsetDateTime? = value?.toOffsetDateTime()

    @TypeConverter
    fun offsetDateTimeToString(date: OffsetDateTime?): String? = date?.toIsoOffsetDateTimeString()

    /**
     * LocalDateTime.parse expects the ISO local form, for example yyyy-MM-ddTHH:mm:ss. Text
     * carrying an offset or zone throws a DateTimeParseException here.
     */
    @TypeConverter
    fun stringToLocalDateTime(value: String?): LocalDateTime? = value?.let { LocalDateTime.parse(it) }

    /**
     * A LocalDateTime has no offset or zone, so ISO_DATE_TIME prints the same text that
     * LocalDateTime.parse reads back.
     */
    @TypeConverter
    fun localDateTimeToString(date: LocalDateTime?): String? =
        date?.format(DateTimeFormatter.ISO_DATE_TIME)

    // BigDecimal
    @TypeConverter
    fun stringToBigDecimal(value: String?): BigDecimal? = value?.toBigDecimalOrNull()

    /**
     * toString can produce scientific notation: BigDecimal("1E+3") prints as "1E+3", which the
     * reading side parses back with the same value and scale. On that side, unparseable text such
     * as "12,5" becomes null instead of throwing.
     */
    @TypeConverter
    fun bigDecimalToString(value: BigDecimal?): String? = value?.toString()

    // TypeDTO
    @TypeConverter
    fun fromTypeDTOJson(value: TypeDTO?): String? =
        value?.let { TypeDTOJsonAdapter(moshi).toJson(it) }

    /**
     * Both TypeDTO directions build a new TypeDTOJsonAdapter around the shared moshi on every
     * call, instead of asking moshi to look the adapter up.
     */
    @TypeConverter
    fun toTypeDTOJson(value: String?): TypeDTO? =
        value?.let { TypeDTOJsonAdapter(moshi).fromJson(it) }

    // List<TypeDTO>
    @TypeConverter
    fun fromListTypeDTOJson(value: List<TypeDTO>?): String? {
        // The element type is lost at runtime, so a parameterized List<TypeDTO> type is built so
        // Moshi can choose the element adapter. The adapter is created even when the value turns
        // out to be null.
        val adapter: JsonAdapter<List<TypeDTO>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, TypeDTO::class.java)
        )
        // A null list is returned as a null column, not as the JSON text "null". An empty list is
        // written as "[]".
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListTypeDTOJson(value: String?): List<TypeDTO>? {
        val adapter: JsonAdapter<List<TypeDTO>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, TypeDTO::class.java)
        )
        // Malformed JSON makes fromJson throw. The stored text "null" yields a null list.
        return value?.let { adapter.fromJson(it) }
    }

    // List<AddressTypeDTO>
    @TypeConverter
    fun fromListAddressTypeDTOJson(value: List<AddressTypeDTO>?): String? {
        // Same pattern as the TypeDTO list: a runtime parameterized type, then JSON only for
        // non-null input.
        val adapter: JsonAdapter<List<AddressTypeDTO>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, AddressTypeDTO::class.java)
        )
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListAddressTypeDTOJson(value: String?): List<AddressTypeDTO>? {
        val adapter: JsonAdapter<List<AddressTypeDTO>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, AddressTypeDTO::class.java)
        )
        return value?.let { adapter.fromJson(it) }
    }

    // DocumentType
    @TypeConverter
    fun fromListDocumentTypeJson(value: List<DocumentType>?): String? {
        // DocumentType elements are serialized by whatever adapter moshi resolves for that class,
        // normally the reflective factory.
        val adapter: JsonAdapter<List<DocumentType>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, DocumentType::class.java)
        )
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListDocumentTypeJson(value: String?): List<DocumentType>? {
        val adapter: JsonAdapter<List<DocumentType>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, DocumentType::class.java)
        )
        return value?.let { adapter.fromJson(it) }
    }

    // QuestionnaireType
    @TypeConverter
    fun fromListQuestionnaireTypeJson(value: List<QuestionnaireType>?): String? {
        // QuestionnaireType lists follow the same parameterized-type route as the other DTO lists
        // above.
        val adapter: JsonAdapter<List<QuestionnaireType>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireType::class.java)
        )
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListQuestionnaireTypeJson(value: String?): List<QuestionnaireType>? {
        val adapter: JsonAdapter<List<QuestionnaireType>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, QuestionnaireType::class.java)
        )
        return value?.let { adapter.fromJson(it) }
    }

    // List<UUID>
    @TypeConverter
    fun fromListUUIDJson(value: List<UUID>?): String? {
        // Each UUID element is written by the registered UUIDAdapter, so the stored array's format
        // depends on that adapter.
        val adapter: JsonAdapter<List<UUID>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, UUID::class.java)
        )
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListUUIDJson(value: String?): List<UUID>? {
        val adapter: JsonAdapter<List<UUID>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, UUID::class.java)
        )
        return value?.let { adapter.fromJson(it) }
    }

    //  List<Int>
    @TypeConverter
    fun fromListIntJson(value: List<Int>?): String? {
        // The reified adapter<T>() extension derives the Java type from the Kotlin type, which
        // replaces the manual Types.newParameterizedType call.
        val adapter = moshi.adapter<List<Int>>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toListIntJson(value: String?): List<Int>? {
        // The type argument is non-nullable, so the reified extension wraps the adapter with
        // nonNull(). Reading the stored text "null" therefore throws a JsonDataException instead
        // of returning null.
        val adapter = moshi.adapter<List<Int>>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<Fio>
    @TypeConverter
    fun fromListFioJson(value: List<Fio>?): String? {
        // The nullable type argument List<Fio>? makes the extension wrap the adapter with
        // nullSafe(), so stored "null" reads back as null. This differs from the List<Int> pair.
        val adapter = moshi.adapter<List<Fio>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListFioJson(value: String?): List<Fio>? {
        // This must use the same Moshi type as the writer so Fio fields round-trip by the same
        // names.
        val adapter = moshi.adapter<List<Fio>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<Plan>
    @TypeConverter
    fun fromListPlanJson(value: List<Plan>?): String? {
        // Plan lists use the nullable reified adapter and so accept stored "null" without
        // throwing.
        val adapter = moshi.adapter<List<Plan>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListPlanJson(value: String?): List<Plan>? {
        val adapter = moshi.adapter<List<Plan>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<Attachment>
    @TypeConverter
    fun fromListAttachment_Json(value: List<Attachment>?): String? {
        // Attachment elements go through the reflective factory unless moshi has another adapter
        // registered for that class.
        val adapter = moshi.adapter<List<Attachment>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListAttachment_Json(value: String?): List<Attachment>? {
        val adapter = moshi.adapter<List<Attachment>?>()
        return value?.let { adapter.fromJson(it) }
    }


    // List<BusinessHour>
    @TypeConverter
    fun fromListBHJson(value: List<BusinessHour>?): String? {
        // BusinessHour lists use the same nullable reified adapter as the other domain-model
        // lists.
        val adapter = moshi.adapter<List<BusinessHour>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListBHJson(value: String?): List<BusinessHour>? {
        val adapter = moshi.adapter<List<BusinessHour>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<Decision>
    @TypeConverter
    fun fromListDecisionJson(value: List<Decision>?): String? {
        // Decision lists are stored as one JSON array in a single column, so querying inside them
        // requires parsing.
        val adapter = moshi.adapter<List<Decision>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListDecisionJson(value: String?): List<Decision>? {
        val adapter = moshi.adapter<List<Decision>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<ServiceResult>
    @TypeConverter
    fun fromListSRJson(value: List<ServiceResult>?): String? {
        // ServiceResult lists are stored as one JSON array in a single column.
        val adapter = moshi.adapter<List<ServiceResult>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListSRJson(value: String?): List<ServiceResult>? {
        val adapter = moshi.adapter<List<ServiceResult>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<PaymentGroup>
    @TypeConverter
    fun fromListPGJson(value: List<PaymentGroup>?): String? {
        // PaymentGroup lists also use a nullable reified adapter, so stored "null" reads back as
        // null.
        val adapter = moshi.adapter<List<PaymentGroup>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListPGJson(value: String?): List<PaymentGroup>? {
        val adapter = moshi.adapter<List<PaymentGroup>?>()
        return value?.let { adapter.fromJson(it) }
    }


    // List<FrguItem>
    @TypeConverter
    fun fromListFIJson(value: List<FrguItem>?): String? {
        // FrguItem lists are stored as a JSON array produced by the shared moshi instance.
        val adapter = moshi.adapter<List<FrguItem>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toListFIJson(value: String?): List<FrguItem>? {
        val adapter = moshi.adapter<List<FrguItem>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // List<Attr>
    @TypeConverter
    fun fromListAttrJson(value: List<Attr>?): String? {
        // Attr lists are stored as a JSON array; reading is declared with @Throws for malformed
        // input.
        val adapter = moshi.adapter<List<Attr>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toListAttrJson(value: String?): List<Attr>? {
        val adapter = moshi.adapter<List<Attr>?>()
        return value?.let { adapter.fromJson(it) }
    }


    // List<Prop>
    @TypeConverter
    fun fromListPropJson(value: List<Prop>?): String? {
        // Prop lists mirror the Attr pair, including the declared IOException on reading.
        val adapter = moshi.adapter<List<Prop>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun toListPropJson(value: String?): List<Prop>? {
        val adapter = moshi.adapter<List<Prop>?>()
        return value?.let { adapter.fromJson(it) }
    }

    // Uri
    @TypeConverter
    fun fromStringToUri(value: String?): Uri? = value?.let { Uri.parse(it) }

    /**
     * Uri.toString returns the text that Uri.parse read, so the pair round-trips. Uri.parse does
     * not validate, so any stored string becomes a Uri.
     */
    @TypeConverter
    fun toStringFromUri(value: Uri?): String? = value?.toString()

    // List<OfficeAddress>
    @TypeConverter
    fun fromOfficeAddressesJson(value: List<OfficeAddress>?): String? {
        // OfficeAddress lists are written with the nullable reified adapter, matching the reader
        // below.
        val adapter = moshi.adapter<List<OfficeAddress>?>()
        return value?.let { adapter.toJson(it) }
    }

    @TypeConverter
    fun toOfficeAddressesJson(value: String?): List<OfficeAddress>? {
        val adapter = moshi.adapter<List<OfficeAddress>?>()
        return value?.let { adapter.fromJson(it) }
    }

    /**
     * Here the reading method comes before the writing method, unlike the other pairs. Room
     * matches converters by their parameter and return types, not by their order.
     */
    @TypeConverter
    fun toListAppealAnswerJson(value: String?): List<AppealAnswer>? {
        val adapter = moshi.adapter<List<AppealAnswer>?>()
        return value?.let { adapter.fromJson(it) }
    }

    /**
     * Writes AppealAnswer lists as JSON so the reader above can parse them back.
     */
    @TypeConverter
    fun fromListAppealAnswerJson(value: List<AppealAnswer>?): String? {
        val adapter = moshi.adapter<List<AppealAnswer>?>()
        return value?.let { adapter.toJson(it) }
    }
}
