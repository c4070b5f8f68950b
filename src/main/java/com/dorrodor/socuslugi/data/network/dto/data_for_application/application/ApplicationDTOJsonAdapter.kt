/*
 * Reads and writes ApplicationDTO as a JSON object with Moshi. fromJson matches each key against a
 * fixed name table and decodes its value with a per-type delegate adapter. It also records in a
 * bit mask which defaulted properties appeared. When all of them appeared it calls the ordinary
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, which it finds once by
 * reflection and caches. toJson writes every property in declaration order through the same
 * delegates.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application.application

import com.dorrodor.socuslugi.data.network.dto.data_for_application.CitizenDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.DelegateDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TransferDetailDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "FunctionName")
class ApplicationDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationDTO>() {
  /**
   * The order matters: selectName returns an index into this list, and both fromJson's when
   * branches 0 to 11 and the mask bits (1 shl index) depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "departmentId", "serviceTypeId", "citizens",
      "transferDetail", "number", "isClarification", "parentId", "id", "documents", "questionnaires",
      "delegate")

  /**
   * Shared by date, departmentId and serviceTypeId. The calling code rejects a null result, not
   * this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val listOfCitizenDTOAdapter: JsonAdapter<List<CitizenDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CitizenDTO::class.java), emptySet(),
      "citizens")

  private val nullableTransferDetailDTOAdapter: JsonAdapter<TransferDetailDTO?> =
      moshi.adapter(TransferDetailDTO::class.java, emptySet(), "transferDetail")

  /**
   * Shared by number, parentId and id, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isClarification")

  private val nullableListOfDocumentDTOAdapter: JsonAdapter<List<DocumentDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentDTO::class.java),
      emptySet(), "documents")

  private val nullableListOfQuestionnaireDTOAdapter: JsonAdapter<List<QuestionnaireDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionnaireDTO::class.java),
      emptySet(), "questionnaires")

  private val nullableDelegateDTOAdapter: JsonAdapter<DelegateDTO?> =
      moshi.adapter(DelegateDTO::class.java, emptySet(), "delegate")

  @Volatile
  private var constructorRef: Constructor<ApplicationDTO>? = null

  /**
   * The capacity 36 is the exact length of GeneratedJsonAdapter(ApplicationDTO): 20 + 1 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApplicationDTO").append(')')
  }

  /**
   * Unknown keys are skipped and a repeated key overwrites the earlier value. A missing or null
   * required property throws a JsonDataException built by Util.
   */
  override fun fromJson(reader: JsonReader): ApplicationDTO {
    var date: String? = null
    var departmentId: String? = null
    var serviceTypeId: String? = null
    var citizens: List<CitizenDTO>? = null
    var transferDetail: TransferDetailDTO? = null
    var number: String? = null
    // Starts at false, the same as the declared default, so the reflective constructor gets a real
    // Boolean even when the key is absent.
    var isClarification: Boolean? = false
    var parentId: String? = null
    var id: String? = null
    var documents: List<DocumentDTO>? = null
    var questionnaires: List<QuestionnaireDTO>? = null
    var delegate: DelegateDTO? = null
    // All bits start set, and bit n is cleared when the property at options index n is read. Bits
    // 0–3 belong to the required properties and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value must be consumed so that the reader sits at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        }
        1 -> {
          departmentId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("departmentId", "departmentId", reader)
        }
        2 -> {
          serviceTypeId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceTypeId", "serviceTypeId", reader)
        }
        3 -> {
          citizens = listOfCitizenDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("citizens", "citizens", reader)
        }
        // An explicit JSON null still clears the bit: the property counts as present and stays
        // null, which matches its default anyway.
        4 -> {
          transferDetail = nullableTransferDetailDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        // Unlike the other defaulted properties, a JSON null here throws, because the Kotlin type
        // is a non-null Boolean.
        6 -> {
          isClarification = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isClarification", "isClarification", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          documents = nullableListOfDocumentDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          questionnaires = nullableListOfQuestionnaireDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          delegate = nullableDelegateDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff00f has bits 4–11 cleared, meaning all eight defaulted properties were seen. For
    // example, if only number was absent, bit 5 stays set, mask0 is 0xfffff02f, and the reflective
    // path is taken.
    if (mask0 == 0xfffff00f.toInt()) {
      // All parameters with default values were present, call the constructor.
      return ApplicationDTO(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        departmentId = departmentId ?: throw Util.missingProperty("departmentId", "departmentId",
            reader),
        serviceTypeId = serviceTypeId ?: throw Util.missingProperty("serviceTypeId",
            "serviceTypeId", reader),
        citizens = citizens ?: throw Util.missingProperty("citizens", "citizens", reader),
        transferDetail = transferDetail,
        number = number,
        isClarification = isClarification as Boolean,
        parentId = parentId,
        id = id,
        documents = documents,
        questionnaires = questionnaires,
        delegate = delegate,
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ApplicationDTO> = this.constructorRef ?:
        ApplicationDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, TransferDetailDTO::class.java, String::class.java,
        Boolean::class.java, String::class.java, String::class.java, List::class.java,
        List::class.java, DelegateDTO::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A set bit in the mask tells the synthetic constructor to replace that argument with its
    // default, and the final null fills the DefaultConstructorMarker slot. Required properties are
    // checked here too, since they can be absent on this path as well.
    return localConstructor.newInstance(
        date ?: throw Util.missingProperty("date", "date", reader),
        departmentId ?: throw Util.missingProperty("departmentId", "departmentId", reader),
        serviceTypeId ?: throw Util.missingProperty("serviceTypeId", "serviceTypeId", reader),
        citizens ?: throw Util.missingProperty("citizens", "citizens", reader),
        transferDetail,
        number,
        isClarification,
        parentId,
        id,
        documents,
        questionnaires,
        delegate,
        mask0,
        null,
    )
  }

  /**
   * Writes all twelve names in declaration order. For null optional values the nullable adapters
   * write null, and the writer's serializeNulls setting decides whether the name appears at all.
   */
  override fun toJson(writer: JsonWriter, value_: ApplicationDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("departmentId")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.name("serviceTypeId")
    stringAdapter.toJson(writer, value_.serviceTypeId)
    writer.name("citizens")
    listOfCitizenDTOAdapter.toJson(writer, value_.citizens)
    writer.name("transferDetail")
    nullableTransferDetailDTOAdapter.toJson(writer, value_.transferDetail)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("isClarification")
    booleanAdapter.toJson(writer, value_.isClarification)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("documents")
    nullableListOfDocumentDTOAdapter.toJson(writer, value_.documents)
    writer.name("questionnaires")
    nullableListOfQuestionnaireDTOAdapter.toJson(writer, value_.questionnaires)
    writer.name("delegate")
    nullableDelegateDTOAdapter.toJson(writer, value_.delegate)
    writer.endObject()
  }
}
