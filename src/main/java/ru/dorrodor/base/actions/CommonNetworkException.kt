/*
 * Exception whose getErrorText turns a failed Retrofit response into readable text. It reads the
 * error body and HTTP code, takes a JSON field chosen by status, appends any traceId, and then
 * overwrites message. Each JSON lookup is wrapped, so a non-JSON body or a missing key yields an
 * empty string.
 */
package ru.dorrodor.base.actions

import java.io.IOException

import org.json.JSONObject

import retrofit2.Response

class CommonNetworkException(override var message: String? = null) : Exception() {
    var description: String? = null
    var code: Int? = null

    @Throws(IOException::class)
    fun <T> getErrorText(responseBody: Response<T>) {
        description = responseBody.errorBody()?.string()
        code = responseBody.code()
        val errors =
            try { JSONObject(description ?: "unknown").getString("errors") } catch (e: Throwable) { "" }
        val detail =
            try { JSONObject(description ?: "unknown").getString("detail") } catch (e: Throwable) { "" }
        val traceId =
            try { JSONObject(description ?: "unknown").getString("traceId") } catch (e: Throwable) { "" }
        var result = ""

        if (code == 400) {
            result += errors
        }
        if (code == 500) {
            result += detail
        }
        if (traceId.isNotBlank()) {
            result += "\ntraceId:$traceId"
        }
        // Fallbacks in order: the raw body when nothing was picked (a 404 with no traceId gives
        // the body text), then a generic text with the code.
        if (result.isBlank()) {
            result += "$description"
        }
        if (result.isBlank()) {
            result += "Произошла ошибка ${responseBody.code()}"
        }

        message = result
            .trim()
    }
}
