/*
 * Holds the table name for documents and seven document kinds, each pairing a Russian display name
 * with a fixed UUID type id.
 */
package com.dorrodor.socuslugi.domain.models.documents

import java.util.UUID

/**
 * Each display name pairs with the type id below it; DocumentDetail.title matches ids against
 * these values.
 */
object DocumentContract {

    const val TABLE_NAME = "document"

    const val LARGE_FAMILY_NAME = "Удостоверение многодетной семьи"
    /**
     * Each UUID is parsed once, when the object is first initialised. An id must match the typeId
     * values the app receives exactly, because DocumentDetail.title gives an empty title for any
     * id that is not listed here.
     */
    val LARGE_FAMILY_TYPE: UUID = UUID.fromString("4bc65562-f571-4220-aa43-d61c983b599a")

    const val SHOES_NAME = "Сертификат на обувь"
    val SHOES_TYPE: UUID = UUID.fromString("27c5c319-cef6-4b99-8f31-0bf5afb8d619")

    const val PROSTHESIS_NAME = "Сертификат на протезы"
    val PROSTHESIS_TYPE: UUID = UUID.fromString("8a895aa3-9548-4d29-b052-711d3c627da2")

    const val ITEM_REHABILITATION_NAME = "Сертификат на средство для реабилитации"
    val ITEM_REHABILITATION_TYPE: UUID = UUID.fromString("4d33ebce-632c-4db4-bd08-32c2ab3eddf3")

    const val ITEM_VCARD_NAME = "Виртуальная карта"
    /**
     * From here on, the id constants drop the _TYPE suffix that the first four use, so code that
     * imports them must use these exact names.
     */
    val ITEM_VCARD: UUID = UUID.fromString("3e3f9e79-b38a-473d-8b9b-c42a860f16fc")

    const val ITEM_EXTRACT_LARGE_FAMILIES_NAME = "Выписка из реестра многодетных семей"
    val ITEM_EXTRACT_LARGE_FAMILIES: UUID = UUID.fromString("40b1ea97-3441-4e40-b00c-f0fb6599fd60")

    const val ITEM_SANATORIUM_NAME = "Сертификат на оплату стоимости услуг санаторно-курортного лечения"
    val ITEM_SANATORIUM: UUID = UUID.fromString("4816a041-69e3-4c0c-b193-a6ae8cf399e1")
}
