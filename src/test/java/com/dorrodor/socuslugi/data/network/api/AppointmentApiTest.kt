/*
 * Checks the appointment API end to end against a StubServer that is started before each test and
 * stopped after it. A bearer token is first obtained by walking the server's authorization-code
 * flow with plain OkHttp calls. A Retrofit AppointmentApi is then built on the server's api/1/
 * base, with an interceptor that adds that token and the same Moshi setup the app uses. The single
 * listed appointment and the detail fetched by its id are both mapped through toAppointment, and
 * their fields are compared.
 */
package com.dorrodor.socuslugi.data.network.api

import com.dorrodor.socuslugi.data.network.dto.appointment.toAppointment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.LocalDate
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppointmentApiTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** A bearer token through the stand-in's authorization-code flow. */
    private fun token(): String {
        // Redirects are not followed, so execute returns the authorize response itself, and its
        // Location header, which carries the code, can be read.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val authorize = (server.baseUrl() + "auth/connect/authorize").toHttpUrl().newBuilder()
            .addQueryParameter("client_id", "app").addQueryParameter("redirect_uri", "app:/cb")
            .addQueryParameter("response_type", "code").build()
        // The code is the text after code= in Location. A missing header fails the test through
        // the !! operator.
        val code = client.newCall(Request.Builder().url(authorize).build()).execute()
            .use { it.header("Location")!!.substringAfter("code=") }
        // The token request repeats the client_id and redirect_uri given to authorize, as the
        // OAuth 2.0 authorization-code grant expects.
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
            .add("client_id", "app").add("redirect_uri", "app:/cb").build()
        val body = client.newCall(Request.Builder().url(server.baseUrl() + "auth/connect/token").post(form).build())
            .execute().use { it.body!!.string() }
        return JSONObject(body).getString("access_token")
    }

    @Test
    fun appointmentsListAndDetailMapToTheDomainWithTheirInterval() {
        val token = token()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // Moshi as NetworkingModuleBase.provideMoshi builds it.
        val moshi = Moshi.Builder().add(UUIDAdapter()).add(LocalDateTimeAdapter())
            .addLast(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl() + "api/1/")
            .addConverterFactory(MoshiConverterFactory.create(moshi)).client(client).build()
            .create(AppointmentApi::class.java)

        // single() also asserts that the list holds exactly one appointment. The expected begin is
        // computed from today's date, tomorrow at 11:00, so the test passes on any day.
        val item = api.getAppointments().execute().body()!!.single().toAppointment()
        assertEquals("П-0001", item.number)
        assertEquals(LocalDate.now().plusDays(1).atTime(11, 0), item.interval.begin)

        // The detail is asked for by the listed id, and its service must equal the one the list
        // item mapped to.
        val appointment = api.getAppointment(item.id).execute().body()!!.toAppointment()
        assertEquals(item.service, appointment.service)
        assertEquals("Консультация", appointment.obj)
        assertEquals("г. Тверь, ул. Советская, д. 23", appointment.departmentAddress)
    }
}
