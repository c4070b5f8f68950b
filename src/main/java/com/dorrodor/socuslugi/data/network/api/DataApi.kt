/*
 * Declares the Retrofit endpoints for reading many kinds of records by id or as lists, plus POST
 * calls that submit an application, a rating or a comment. Most detail reads take the id as a path
 * String, but getServiceInfo and getAppeal take a UUID, which Retrofit inserts using its toString
 * form. Every method returns a Call that has not run yet. The companion holds a relative path
 * prefix for file requests as a plain constant, not as an endpoint.
 */
package com.dorrodor.socuslugi.data.network.api

import com.dorrodor.socuslugi.data.network.dto.EventDTO
import com.dorrodor.socuslugi.data.network.dto.ServiceToReceiveDTO
import com.dorrodor.socuslugi.data.network.dto.act.ActDTO
import com.dorrodor.socuslugi.data.network.dto.act.ActDetailDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.DataForApplicationDTO
import com.dorrodor.socuslugi.data.network.dto.data_for_application.application.ApplicationDTO
import com.dorrodor.socuslugi.data.network.dto.detail.NotificationDTO
import com.dorrodor.socuslugi.data.network.dto.detail.ServiceDTO
import com.dorrodor.socuslugi.data.network.dto.detail.appeal.AppealDTO
import com.dorrodor.socuslugi.data.network.dto.detail.payment.PaymentDTO
import com.dorrodor.socuslugi.data.network.dto.division.DivisionDTO
import com.dorrodor.socuslugi.data.network.dto.documents.DocumentDTO
import com.dorrodor.socuslugi.data.network.dto.documents.DocumentDetailDTO
import com.dorrodor.socuslugi.data.network.dto.frgu.FrguPassportDTO
import com.dorrodor.socuslugi.data.network.dto.schedule.CommentDTO
import com.dorrodor.socuslugi.data.network.dto.schedule.RateDTO
import com.dorrodor.socuslugi.data.network.dto.schedule.ScheduleDTO
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DataApi {

    @GET("mobile/api/v2/events")
    fun getEvents(): Call<List<EventDTO>>

    @GET("mobile/api/v2/divisions")
    fun getDivisions(): Call<List<DivisionDTO>>

    @GET("mobile/api/v2/services/{id}")
    fun getService(@Path("id") id: String): Call<ServiceDTO>

    /**
     * kind is a required integer query parameter, so every notification request sends it along
     * with the path id.
     */
    @GET("mobile/api/v2/notifications/{id}")
    fun getNotification(@Path("id") id: String, @Query("kind") kind: Int): Call<NotificationDTO>

    @GET("mobile/api/v2/schedules/{id}")
    fun getSchedule(@Path("id") id: String, @Query("serverInstanceId") serverInstanceId: String?): Call<ScheduleDTO>

    @GET("mobile/api/v2/payments/{id}")
    fun getPayment(@Path("id") id: String): Call<PaymentDTO>

    @GET("mobile/api/v2/applications/{id}")
    fun getApplication(@Path("id") id: String): Call<ApplicationDTO>

    @GET("mobile/api/v2/applications/services/{id}")
    fun getServiceInfo(@Path("id") id: UUID): Call<FrguPassportDTO>

    /**
     * Both dates default to null and null query values are dropped, so calling getActs() with no
     * arguments sends no date bounds at all.
     */
    @GET("mobile/api/v2/acts")
    fun getActs(@Query("beginDate") beginDate: String? = null, @Query("endDate") endDate: String? = null): Call<List<ActDTO>>

    @GET("mobile/api/v2/acts/{id}")
    fun getDetailAct(@Path("id") id: String): Call<ActDetailDTO>

    /**
     * Takes the same ApplicationDTO type that getApplication returns.
     */
    @POST("mobile/api/v2/applications")
    fun postDataForApplication(@Body dto: ApplicationDTO): Call<ResponseBody>

    @GET("mobile/api/v2/applications/data/{id}")
    fun getDataForApplication(@Path("id") id: String): Call<DataForApplicationDTO>

    /**
     * The trailing slash is part of the relative URL. This request therefore targets services/
     * with no id, which is a different URL from getServiceInfo's services/{id}.
     */
    @GET("mobile/api/v2/applications/services/")
    fun getServiceToReceive(): Call<List<ServiceToReceiveDTO>>

    @GET("mobile/api/v2/appeals/{id}")
    fun getAppeal(@Path("id") id: UUID): Call<AppealDTO>

    @POST("mobile/api/v2/schedules/rate")
    fun postEstimate(@Body dto: RateDTO): Call<ResponseBody>

    @POST("mobile/api/v2/schedules/comment")
    fun postComment(@Body dto: CommentDTO): Call<ResponseBody>

    @GET("mobile/api/v2/documents/{id}")
    fun getDocumentDetail(@Path("id") id: String): Call<DocumentDetailDTO>

    @GET("mobile/api/v2/documents")
    fun getDocuments(): Call<List<DocumentDTO>>

    companion object {
        // Ends with a slash, so a file identifier can be appended directly to form a relative file
        // path.
        const val GET_FILE = "mobile/api/v2/files/"
    }
}
