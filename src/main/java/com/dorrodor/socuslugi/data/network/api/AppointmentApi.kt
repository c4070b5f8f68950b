/*
 * Declares the Retrofit endpoints for appointments, all under one versioned path: a list within a
 * time window, the service, department and interval lookups used to choose a slot, a single
 * appointment, an availability flag, and create and delete. Each method returns a Call that has
 * not run yet, so no request is sent until the caller executes or enqueues it.
 */
package com.dorrodor.socuslugi.data.network.api

import com.dorrodor.socuslugi.data.network.dto.appointment.AppointmentDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.AppointmentItemDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.DepartmentDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.IntervalDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.IsAvailableFlag
import com.dorrodor.socuslugi.data.network.dto.appointment.NewAppointmentDTO
import com.dorrodor.socuslugi.data.network.dto.appointment.ServiceDTO
import ru.brivonix.common.toIsoDateTimeString
import java.time.LocalDateTime
import java.util.UUID
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppointmentApi {
    /**
     * Both bounds use encoded = true, so Retrofit sends the ISO date strings without
     * percent-encoding them. When a bound is omitted, the companion getters below fill it in at
     * call time.
     */
    @GET("mobile/api/v2/appointments")
    fun getAppointments(
        @Query("begin", encoded = true) begin: String = beginString,
        @Query("end", encoded = true) end: String = endString
    ): Call<List<AppointmentItemDTO>>

    /**
     * Intervals need both a service id and a department id. getServices provides the first, and
     * getDepartments, given that service, provides the second.
     */
    @GET("mobile/api/v2/appointments/intervals")
    fun getIntervals(
        @Query("serviceId") serviceId: String,
        @Query("departmentId") departmentId: String
    ): Call<List<IntervalDTO>>

    @GET("mobile/api/v2/appointments/departments")
    fun getDepartments(@Query("serviceId") serviceId: String): Call<List<DepartmentDTO>>

    @GET("mobile/api/v2/appointments/services")
    fun getServices(): Call<List<ServiceDTO>>

    @GET("mobile/api/v2/appointments/{id}")
    fun getAppointment(@Path("id") id: UUID): Call<AppointmentDTO>

    @GET("mobile/api/v2/appointments/availability")
    fun isAvailableFlag(): Call<IsAvailableFlag>

    /**
     * Creation and deletion both return a raw ResponseBody, so each caller decides how to read the
     * body or ignore it.
     */
    @POST("mobile/api/v2/appointments")
    fun postAppointment(
        @Body dto: NewAppointmentDTO
    ): Call<ResponseBody>

    @DELETE("mobile/api/v2/appointments/{id}")
    fun deleteAppointment(@Path("id") id: UUID): Call<ResponseBody>

    companion object {
        // Evaluated on each access, so every default-argument call uses the current time.
        val beginString get() = LocalDateTime.now().toIsoDateTimeString()
        // Thirty days after the current time, making the default window now to now plus 30 days.
        val endString get() = LocalDateTime.now().plusDays(30).toIsoDateTimeString()
    }
}
