/*
 * Maps month numbers 1 to 12 to Russian month names in genitive form; 0, 13 or any other value
 * returns an empty string.
 */
@file:JvmName("UtilsKt")

package unnamed

fun getMonthNameOn(number: Int): String {
    return when (number) {
        1 -> "Января"
        2 -> "Февраля"
        3 -> "Марта"
        4 -> "Апреля"
        5 -> "Мая"
        6 -> "Июня"
        7 -> "Июля"
        8 -> "Августа"
        9 -> "Сентября"
        10 -> "Октября"
        11 -> "Ноября"
        12 -> "Декабря"
        else -> ""
    }
}
