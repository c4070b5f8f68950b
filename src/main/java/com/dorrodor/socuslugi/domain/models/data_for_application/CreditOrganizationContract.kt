package com.dorrodor.socuslugi.domain.models.data_for_application

/**
 * Таблица КО/Учреждений для реквизитов
 */
object CreditOrganizationContract {
    /**
     * Table name for credit organizations; queries depend on this exact string.
     */
    const val TABLE_NAME = "credit_organization"
}
