/*
 * Prepared item holding a question, an optional parent answer, its answers and its own result. The
 * default methods flatten these into one result list. getAllDocuments gathers the documents of
 * every entry, and a null documents list adds nothing.
 */
package com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire

import com.dorrodor.socuslugi.domain.models.CitizenAndDocument

sealed interface IQWAP {
    val parent: AnswerWithResult?
    val question: IQ
    val answers: List<AnswerWithResult>
    val result: QuestionnaireResWithFiles?
    fun getAllDocuments(): List<CitizenAndDocument> {
        val fileList = mutableListOf<CitizenAndDocument>()
        for (r in getResults()) {
            for (d in r.documents.orEmpty()) {
                fileList.add(d)
            }
        }
        return fileList.toList()
    }

    fun getResults(): List<QuestionnaireResult_> {
        return buildList<QuestionnaireResult_> {
            for (a in answers) {
                // Answers with a null result are skipped, and each kept entry carries that
                // answer's documents.
                a.result?.let {
                    add(
                        QuestionnaireResult_(
                            result = it.result,
                            documents = a.documents
                        )
                    )
                }
            }
            // The item's own result comes last and is passed without any documents argument.
            result?.result?.let {
                add(
                    QuestionnaireResult_(
                        result = it,
                    )
                )
            }
        }
    }

    val isInclude: Boolean
}
