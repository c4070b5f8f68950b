/*
 * Holds one support question and its answer, identified by an integer id.
 */
package ru.brivonix.common.domain

data class QuestionSupport(
    val id: Int,
    val questionText: String,
    val answerText: String
)
