package com.dorrodor.socuslugi.ui.main

import com.google.android.material.datepicker.MaterialDatePicker
import ru.brivonix.common.domain.Banner
import ru.dorrodor.base.actions.BaseActivityAction

/**
 * Nested variants extend BaseActivityAction, not ActivityAction, so a handler matching on
 * ActivityAction never sees them; each one is a separate BaseActivityAction subtype to dispatch
 * on.
 */
class ActivityAction : BaseActivityAction() {
    /**
     * Показать дату пикер
     */
    data class ShowDatePicker(val picker: MaterialDatePicker<Long>, val tag: String): BaseActivityAction()

    /**
     * Не получилось перейти на чат
     */
    data class NotChat(val message: String?, val isButton: Boolean): BaseActivityAction()

    /**
     * Переход на профиль пользователя
     */
    data object ToPerson: BaseActivityAction()

    /**
     * Переход на список регионов
     */
    data object ToRegions: BaseActivityAction()

    /**
     * Не удалось переделить на auth
     */
    data object NotAuth: BaseActivityAction()

    /**
     * Переход по баннеру ленты
     */
    data class ToBanner(val banner: Banner): BaseActivityAction()
}
