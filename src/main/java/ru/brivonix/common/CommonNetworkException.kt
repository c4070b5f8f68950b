/*
 * An exception whose message can be built from a failed Retrofit response. getErrorText reads the
 * error body once and keeps the raw text in description and the HTTP status in code. It then pulls
 * the errors, detail and traceId fields from the body as JSON to compose message.
 */
package ru.brivonix.common

import java.io.IOException

import org.json.JSONObject

import retrofit2.Response

class CommonNetworkException(text: String? = null) : Exception() {
    override var message: String? = text
    var description: String? = null
    var code: Int? = null

    @Throws(IOException::class)
    fun <T : Any> getErrorText(responseBody: Response<T>) {
        // string() consumes the body, so it is read only here. Later steps reuse description.
        description = responseBody.errorBody()?.string()
        code = responseBody.code()
        // Each lookup yields an empty string when the body is not JSON or lacks the key. A null
        // body parses the text "unknown", which is not JSON, so all three come out empty.
        var errors = kotlin.runCatching { JSONObject(description ?: "unknown").getString("errors") }.getOrDefault("")
        var detail = kotlin.runCatching { JSONObject(description ?: "unknown").getString("detail") }.getOrDefault("")
        var traceId = kotlin.runCatching { JSONObject(description ?: "unknown").getString("traceId") }.getOrDefault("")
        message = ""
        if (responseBody.code() == 400) {
            message += "${errors}"
        }
        if (responseBody.code() == 500) {
            message += "${detail}"
        }
        if (traceId.isNotBlank()) {
            message += "\ntraceId:${traceId}"
        }
        // The message is chosen in order: errors for a 400, detail for a 500, plus traceId when
        // present. If that is blank, the raw body is used, and if that is blank too, a generic
        // text with the code. Example: a 404 with body {"traceId":"x"} ends as "traceId:x" after
        // the trim.
        if (message.isNullOrBlank()) {
            message += "${description}"
        }
        if (message.isNullOrBlank()) {
            message += "Произошла ошибка ${responseBody.code()}"
        }
        message = message?.trim()
    }
}
