/*
 * Turns a Moshi-parsed application payload into domain data: document types flattened out of their
 * rubrics, and questionnaire questions and answers laid out as a tree. Question data goes through
 * setOrderIndexesDTO, which seeds root questions and their answers, then getAnswers, which walks
 * answers depth-first and pulls in the nested questions they point to. The data getter converts
 * the result to domain models.
 */
package com.dorrodor.socuslugi.data.network.dto.data_for_application

import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question
import com.squareup.moshi.JsonClass
import ru.brivonix.common.toUUID

/**
 * With the generated adapter, a key missing from the JSON takes the default given here;
 * citizenGroupType and isPayable have no default and must be present.
 */
@JsonClass(generateAdapter = true)
data class DataForApplicationDTO(
    val citizens: List<CitizenDTO>? = emptyList(),
    val creditOrganizations: List<CreditOrganizationDTO>? = emptyList(),
    val departments: List<DepartmentDTO>? = emptyList(),
    val documentRubrics: List<DocumentRubricDTO>? = emptyList(),
    val questions: List<QuestionDTO>? = emptyList(),
    val relationships: List<TypeDTO>? = emptyList(),
    val transferDetails: List<TransferDetailDTO>? = emptyList(),
    val citizenGroupType: TypeDTO,
    val isPayable: Boolean,
    val genderTypes: List<TypeDTO> = emptyList(),
    val citizenshipTypes: List<TypeDTO> = emptyList(),
    val passportTypes: List<TypeDTO> = emptyList(),
    val delegate: DelegateDTO?,
    val transferMethods: List<TypeDTO> = emptyList()
) {
    /**
     * Rebuilt on every read; a null rubric list or null documentTypes list just adds nothing.
     */
    val allDocumentTypes: List<DocumentType> get() = mutableListOf<DocumentType>().apply {
        this@DataForApplicationDTO.documentRubrics?.forEach { rubric ->
            rubric.documentTypes?.forEach { type ->
                val documentType = type.toDocumentType()
                // Only id, name and isScanRequired come from the converted type; the rubric
                // supplies docRubricId and docRubricName.
                add(
                    DocumentType(
                        docRubricId = rubric.id,
                        docRubricName = rubric.name,
                        id = documentType.id,
                        name = documentType.name,
                        isScanRequired = documentType.isScanRequired
                    )
                )
            }
        }
    }

    /**
     * Returns root questions followed by nested ones, and all answers in depth-first order, each
     * stamped with level and rootSortOrder.
     */
    private fun setOrderIndexesDTO(): Pair<List<QuestionDTO>, List<AnswerDTO>> {
        val answers = mutableListOf<AnswerDTO>()
        val questions = mutableListOf<QuestionDTO>().apply {
            // Roots have no parentAnswerId and get level 0. Their sortOrder becomes the
            // rootSortOrder inherited by everything beneath them: a root with sortOrder 3 passes 3
            // to all its descendants.
            this@DataForApplicationDTO.questions?.filter { it.parentAnswerId == null }?.forEach { question ->
                add(question.copy(level = 0, rootSortOrder = question.sortOrder))
                question.answers.forEach { answer ->
                    answers.add(
                        answer.copy(
                            questionParentId = question.id,
                            questionId = question.id,
                            level = 0,
                            rootSortOrder = question.sortOrder,
                            questionnaireType = question.questionnaireType
                        )
                    )
                }
            }
        }
        // Nested questions stay unstamped here. One that no answer reaches never appears in the
        // result.
        val otherQuestions = mutableListOf<QuestionDTO>().apply {
            this@DataForApplicationDTO.questions?.filter { it.parentAnswerId != null }?.forEach { question ->
                add(question)
            }
        }
        // Fresh output lists and starting level 0. The recursion fills these lists in place.
        val updateAnswers = getAnswers(
            answers,
            mutableListOf(),
            otherQuestions,
            mutableListOf(),
            0
        )
        // Nested questions come after all roots, in the order the walk finds them.
        updateAnswers.second.forEach {
            questions.add(it)
        }
        return Pair(questions, updateAnswers.first)

    }

    /**
     * Recomputed on every read.
     */
    val data: Pair<List<Question>, List<Answer>> get() {
        val orederIndexesDTO = setOrderIndexesDTO()
        return Pair(
            orederIndexesDTO.first.map {
                it.toQuestion()
            },
            orederIndexesDTO.second.map {
                it.toAnswer()
            })

    }

    // Walks the answers recursively, collecting them along with the nested questions they lead to.
    private fun getAnswers(
        answers: List<AnswerDTO>,
        outputAnswers: MutableList<AnswerDTO>,
        nestedQuestions: List<QuestionDTO>,
        outputQuestions: MutableList<QuestionDTO>,
        level: Int
    ): Pair<List<AnswerDTO>, List<QuestionDTO>> {
        // Each answer is added before its nested questions and sub-answers, so the output is
        // pre-order.
        answers.forEach { answer ->
            outputAnswers.add(answer)
            // A question matches when answer.questions lists its id and both questionnaire type
            // ids agree after toUUID. If answer.questions is null, no question matches.
            nestedQuestions.filter {
                answer.questions?.contains(it.id) ?: false &&
                        it.questionnaireType.id.toUUID() == answer.questionnaireType.id.toUUID()
            }.map {
                // An answer at level 0 gives a matched question level 1. A question matched by
                // several answers is added once for each match.
                it.copy(
                    level = answer.level + 1,
                    rootSortOrder = answer.rootSortOrder
                )
            }
                .forEach { question ->
                    outputQuestions.add(question)
                    getAnswers(
                        question.answers.map {
                            // The nested question's answers take the question's level and root
                            // sort order.
                            it.copy(
                                questionParentId = question.id,
                                questionId = question.questionId,
                                level = question.level,
                                rootSortOrder = question.rootSortOrder,
                                questionnaireType = question.questionnaireType
                            )
                        },
                        outputAnswers,
                        nestedQuestions,
                        outputQuestions,
                        level + 1
                    )
                }
            // Sub-answers nested directly inside an answer are walked as well.
            if (!answer.answers.isNullOrEmpty()) {
                getAnswers(
                    answer.answers.map {
                        // Sub-answers keep the parent answer's questionId and take this call's
                        // level parameter, not answer.level.
                        it.copy(
                            questionId = answer.questionId,
                            level = level,
                            rootSortOrder = answer.rootSortOrder,
                            questionnaireType = answer.questionnaireType
                        )
                    },
                    outputAnswers,
                    nestedQuestions,
                    outputQuestions,
                    level + 1
                )
            }
        }
        // These are the same lists that were passed in.
        return Pair(outputAnswers, outputQuestions)
    }
}
