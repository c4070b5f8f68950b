/*
 * Single Retrofit call fetching a user record from the fixed connect/userinfo path relative to the
 * base URL.
 */
package ru.brivonix.common.data.network.api

import retrofit2.Call
import retrofit2.http.GET

import ru.brivonix.common.data.network.dto.UserDTO

interface UserInfoApi {

    @GET("connect/userinfo")
    fun getUser(): Call<UserDTO>
}
