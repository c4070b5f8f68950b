/*
 * Event carrying the certificate check outcome, with a ready user-facing message.
 */
package ru.brivonix.common.data.utils.certificatechecker

import ru.dorrodor.base.actions.EventBase

data class CheckStatusEvent(
    val root: Boolean,
    val sub: Boolean,
    val error: Boolean,
) : EventBase() {
    /**
     * The branches are checked in order: error first, then both missing, then root missing; any
     * other case shows the issuing-certificate text.
     */
    val dMessage = when {
        error -> "Не удалось проверить наличие российских сертификатов на устройстве. Вы можете установить их по инструкции."
        !root && !sub -> "Не установлены сертификаты Минцифры(корневой и выпускающий). Вы можете установить их по инструкции."
        !root -> "Не установлен корневой сертифкат Минцифры. Вы можете установить его по инструкции."
        else -> "Не установлен выпускающий сертифкат Минцифры. Вы можете установить его по инструкции."
    }
}
