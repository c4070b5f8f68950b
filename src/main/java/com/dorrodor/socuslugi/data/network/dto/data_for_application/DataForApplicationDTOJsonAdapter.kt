/*
 * Converts DataForApplicationDTO to and from JSON with Moshi, handing each property to a
 * sub-adapter that is resolved once from the Moshi instance when the adapter is built. fromJson
 * matches names by their position in options and keeps the values in locals. It records in a bit
 * mask which defaulted properties appeared. When all of them appeared it calls the primary
 * constructor; otherwise it looks up the Kotlin defaults constructor by reflection, caches it in
 * constructorRef and passes the mask to it. toJson writes all fourteen properties in the same
 * fixed order.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataForApplicationDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataForApplicationDTO>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches in
     * fromJson and their mask bits depend on it; inserting a name in the middle shifts every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("citizens",
        "creditOrganizations", "departments", "documentRubrics", "questions", "relationships",
        "transferDetails", "citizenGroupType", "isPayable", "genderTypes", "citizenshipTypes",
        "passportTypes", "delegate", "transferMethods")

    /**
     * Declared nullable, so a JSON null is stored as null instead of being rejected; the same
     * holds for the next six list adapters.
     */
    private val nullableListOfCitizenDTOAdapter: JsonAdapter<List<CitizenDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CitizenDTO::class.java),
            emptySet(), "citizens")

    private val nullableListOfCreditOrganizationDTOAdapter:
            JsonAdapter<List<CreditOrganizationDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreditOrganizationDTO::class.java),
            emptySet(), "creditOrganizations")

    private val nullableListOfDepartmentDTOAdapter: JsonAdapter<List<DepartmentDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DepartmentDTO::class.java),
            emptySet(), "departments")

    private val nullableListOfDocumentRubricDTOAdapter: JsonAdapter<List<DocumentRubricDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DocumentRubricDTO::class.java),
            emptySet(), "documentRubrics")

    private val nullableListOfQuestionDTOAdapter: JsonAdapter<List<QuestionDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionDTO::class.java),
            emptySet(), "questions")

    /**
     * Same Moshi type as listOfTypeDTOAdapter; only the declared nullability differs, so
     * relationships accepts null while the four other TypeDTO lists throw on it.
     */
    private val nullableListOfTypeDTOAdapter: JsonAdapter<List<TypeDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TypeDTO::class.java),
            emptySet(), "relationships")

    private val nullableListOfTransferDetailDTOAdapter: JsonAdapter<List<TransferDetailDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransferDetailDTO::class.java),
            emptySet(), "transferDetails")

    /**
     * Non-null declaration, so fromJson turns a JSON null for citizenGroupType into an
     * unexpectedNull error.
     */
    private val typeDTOAdapter: JsonAdapter<TypeDTO> = moshi.adapter(TypeDTO::class.java,
        emptySet(), "citizenGroupType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPayable")

    /**
     * Shared by genderTypes, citizenshipTypes, passportTypes and transferMethods, for both reading
     * and writing.
     */
    private val listOfTypeDTOAdapter: JsonAdapter<List<TypeDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TypeDTO::class.java),
            emptySet(), "genderTypes")

    private val nullableDelegateDTOAdapter: JsonAdapter<DelegateDTO?> =
        moshi.adapter(DelegateDTO::class.java, emptySet(), "delegate")

    // Cached synthetic constructor used when some defaulted properties are absent
    @Volatile
    private var constructorRef: Constructor<DataForApplicationDTO>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DataForApplicationDTO").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DataForApplicationDTO {
        var citizens0: List<CitizenDTO>? = null
        var creditOrganizations0: List<CreditOrganizationDTO>? = null
        var departments0: List<DepartmentDTO>? = null
        var documentRubrics0: List<DocumentRubricDTO>? = null
        var questions0: List<QuestionDTO>? = null
        var relationships0: List<TypeDTO>? = null
        var transferDetails0: List<TransferDetailDTO>? = null
        var citizenGroupType0: TypeDTO? = null
        var isPayable0: Boolean? = null
        var genderTypes0: List<TypeDTO>? = null
        var citizenshipTypes0: List<TypeDTO>? = null
        var passportTypes0: List<TypeDTO>? = null
        var delegate0: DelegateDTO? = null
        var transferMethods0: List<TypeDTO>? = null
        // Every bit starts set, and each defaulted property clears the bit at its options index
        // once read, so a bit still set marks a property left to its constructor default; bits 7,
        // 8 and 12 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 when the name is not in options, otherwise its index.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name so the reader stays aligned on the
                    // next name.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored and still clears the bit, so an explicit null replaces
                    // the default while an absent name keeps it.
                    citizens0 = nullableListOfCitizenDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    creditOrganizations0 = nullableListOfCreditOrganizationDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    departments0 = nullableListOfDepartmentDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    documentRubrics0 = nullableListOfDocumentRubricDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    questions0 = nullableListOfQuestionDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    relationships0 = nullableListOfTypeDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    transferDetails0 = nullableListOfTransferDetailDTOAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                // No mask bit because it has no default: an explicit null throws here, and absence
                // throws later when the object is built.
                7 -> citizenGroupType0 = typeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citizenGroupType",
                    "citizenGroupType", reader)
                8 -> isPayable0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayable",
                    "isPayable", reader)
                9 -> {
                    // The bit is cleared only after a non-null value is read, so for these four
                    // lists a cleared bit always means a non-null local.
                    genderTypes0 = listOfTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genderTypes",
                        "genderTypes", reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    citizenshipTypes0 = listOfTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citizenshipTypes",
                        "citizenshipTypes", reader)
                    mask0 = mask0 and (0x400).inv()
                }
                11 -> {
                    passportTypes0 = listOfTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passportTypes",
                        "passportTypes", reader)
                    mask0 = mask0 and (0x800).inv()
                }
                // Accepts null and has no mask bit, so an absent delegate reaches the constructor
                // as null.
                12 -> delegate0 = nullableDelegateDTOAdapter.fromJson(reader)
                13 -> {
                    transferMethods0 = listOfTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferMethods",
                        "transferMethods", reader)
                    mask0 = mask0 and (0x2000).inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present
        if (mask0 == 0x2e7f.inv()) {
            // 0x2e7f is the OR of the ten defaulted bits: 0x7f for indexes 0 to 6, 0x200, 0x400
            // and 0x800 for 9 to 11, and 0x2000 for 13. Equality therefore means each of them was
            // cleared, which is also why the four List casts cannot meet null. Example: JSON
            // lacking only questions leaves 0x10 set, the test fails and the constructor path
            // below runs.
            return DataForApplicationDTO(
                citizens = citizens0,
                creditOrganizations = creditOrganizations0,
                departments = departments0,
                documentRubrics = documentRubrics0,
                questions = questions0,
                relationships = relationships0,
                transferDetails = transferDetails0,
                citizenGroupType = citizenGroupType0 ?: throw Util.missingProperty("citizenGroupType", "citizenGroupType", reader),
                isPayable = isPayable0 ?: throw Util.missingProperty("isPayable", "isPayable", reader),
                genderTypes = genderTypes0 as List<TypeDTO>,
                citizenshipTypes = citizenshipTypes0 as List<TypeDTO>,
                passportTypes = passportTypes0 as List<TypeDTO>,
                delegate = delegate0,
                transferMethods = transferMethods0 as List<TypeDTO>)
        } else {
            // The defaults constructor takes the fourteen properties, then the int mask, then a
            // marker; each set mask bit makes it substitute that property's default. The lookup is
            // stored in the volatile field, and concurrent first calls may each look it up and
            // store it.
            val localConstructor: Constructor<DataForApplicationDTO> = this.constructorRef
                ?: DataForApplicationDTO::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, TypeDTO::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                    List::class.java, DelegateDTO::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Null fills the marker argument. Missing citizenGroupType or isPayable still throws
            // before the call, since neither has a default to fall back on.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(citizens0, creditOrganizations0,
                departments0, documentRubrics0, questions0, relationships0, transferDetails0,
                citizenGroupType0 ?: throw Util.missingProperty("citizenGroupType",
                    "citizenGroupType", reader), isPayable0 ?: throw Util.missingProperty("isPayable",
                    "isPayable", reader), genderTypes0, citizenshipTypes0, passportTypes0, delegate0,
                transferMethods0, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataForApplicationDTO?) {
        // Only non-null values are written; callers that may hold null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, including null-valued properties; whether a null
        // value actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("citizens")
        nullableListOfCitizenDTOAdapter.toJson(writer, value_.citizens)
        writer.name("creditOrganizations")
        nullableListOfCreditOrganizationDTOAdapter.toJson(writer, value_.creditOrganizations)
        writer.name("departments")
        nullableListOfDepartmentDTOAdapter.toJson(writer, value_.departments)
        writer.name("documentRubrics")
        nullableListOfDocumentRubricDTOAdapter.toJson(writer, value_.documentRubrics)
        writer.name("questions")
        nullableListOfQuestionDTOAdapter.toJson(writer, value_.questions)
        writer.name("relationships")
        nullableListOfTypeDTOAdapter.toJson(writer, value_.relationships)
        writer.name("transferDetails")
        nullableListOfTransferDetailDTOAdapter.toJson(writer, value_.transferDetails)
        writer.name("citizenGroupType")
        typeDTOAdapter.toJson(writer, value_.citizenGroupType)
        writer.name("isPayable")
        booleanAdapter.toJson(writer, value_.isPayable)
        writer.name("genderTypes")
        listOfTypeDTOAdapter.toJson(writer, value_.genderTypes)
        writer.name("citizenshipTypes")
        listOfTypeDTOAdapter.toJson(writer, value_.citizenshipTypes)
        writer.name("passportTypes")
        listOfTypeDTOAdapter.toJson(writer, value_.passportTypes)
        writer.name("delegate")
        nullableDelegateDTOAdapter.toJson(writer, value_.delegate)
        writer.name("transferMethods")
        listOfTypeDTOAdapter.toJson(writer, value_.transferMethods)
        writer.endObject()
    }
}
