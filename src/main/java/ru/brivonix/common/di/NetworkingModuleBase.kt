/*
 * Builds the OkHttp clients, the AppAuth authorization service and the shared Moshi instance. A
 * single base client is created once, and the SSE, auth and data clients are derived from it with
 * newBuilder. They therefore share its connection pool and dispatcher while each sets its own
 * timeouts and interceptors. Only the data client attaches the header interceptor and the token
 * authenticator. The auth and data clients add full-body logging when BuildEsiaInfo.debug is true.
 * The four qualifier annotations at the end keep the otherwise identical OkHttpClient bindings
 * apart.
 */
package ru.brivonix.common.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.ConnectionBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.brivonix.common.data.network.HeaderAuthInterceptor
import ru.brivonix.common.data.network.TokenAuthenticator
import ru.brivonix.common.data.network.adapters.LocalDateTimeAdapter
import ru.brivonix.common.data.network.adapters.UUIDAdapter
import ru.brivonix.common.data.repositories.CPreferenceRepository
import ru.brivonix.common.domain.BuildEsiaInfo

@Module
object NetworkingModuleBase {

    @BaseClient
    @Singleton
    @Provides
    fun provideBaseOkHttpClient(): OkHttpClient {
        return OkHttpClient()
    }

    /**
     * Connect, read and write timeouts are one minute, i.e. 60 000 ms each. A stream that stays
     * silent longer than that between reads fails with a timeout.
     */
    @SseClient
    @Singleton
    @Provides
    fun provideSseOkHttpClient(
        @BaseClient client: OkHttpClient,
    ): OkHttpClient {
        return client.newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    @AuthClient
    @Singleton
    @Provides
    fun provideAuthOkHttpClient(
        @BaseClient client: OkHttpClient,
        buildAppInfo: BuildEsiaInfo,
    ): OkHttpClient {
        return client
            .newBuilder()
            .retryOnConnectionFailure(true)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .also {
                // BODY logs headers and full bodies. As a network interceptor, it sees every
                // attempt that reaches the network, including retries and redirects.
                if (buildAppInfo.debug) {
                    it.addNetworkInterceptor(
                        HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
                    )
                }
            }.build()
    }

    @DataClient
    @Singleton
    @Provides
    fun provideDataOkHttpClient(
        @BaseClient client: OkHttpClient,
        authenticator: TokenAuthenticator,
        preferenceRepository: CPreferenceRepository,
        buildAppInfo: BuildEsiaInfo,
    ): OkHttpClient {
        // The header interceptor is added before the logging interceptor, so logged requests
        // already include its changes. OkHttp calls the TokenAuthenticator when a response comes
        // back 401.
        return client
            .newBuilder()
            .addNetworkInterceptor(HeaderAuthInterceptor(preferenceRepository))
            .authenticator(authenticator)
            .retryOnConnectionFailure(true)
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .also {
                if (buildAppInfo.debug) {
                    it.addNetworkInterceptor(
                        HttpLoggingInterceptor()
                            .apply { setLevel(HttpLoggingInterceptor.Level.BODY) }
                    )
                }
            }.build()
    }


    @Provides
    fun provideAuthorizationService(
        @ApplicationContext appContext: Context,
    ): AuthorizationService {
        // Calls provideConnectionBuilder directly, so AppAuth's HTTP requests get the same
        // two-minute timeouts. This provider is not scoped and yields a new AuthorizationService
        // per injection.
        val configuration = AppAuthConfiguration.Builder().setConnectionBuilder(provideConnectionBuilder()).build()
        return AuthorizationService(appContext, configuration)
    }

    @Provides
    fun provideConnectionBuilder(): ConnectionBuilder {
        // Each request opens a plain HttpURLConnection. Two minutes converts to 120 000 ms, which
        // fits in the Int that the connection timeout fields take.
        return ConnectionBuilder { uri ->
            val conn = URL(uri.toString()).openConnection() as HttpURLConnection
            conn.connectTimeout = TimeUnit.MINUTES.toMillis(2) .toInt()
            conn.readTimeout = TimeUnit.MINUTES.toMillis(2) .toInt()
            conn
        }
    }

    @Singleton
    @Provides
    fun provideMoshi(
    ): Moshi {
        // addLast puts KotlinJsonAdapterFactory after the UUID and LocalDateTime adapters. Those
        // types use the custom adapters, and other Kotlin classes fall back to the reflective
        // factory.
        return Moshi.Builder()
            .add(UUIDAdapter())
            .add(LocalDateTimeAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BaseClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SseClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthClient

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DataClient
}
