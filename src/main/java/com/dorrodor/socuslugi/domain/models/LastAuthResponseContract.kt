/*
 * Table and column names matching each LastAuthResponse field one to one, so the class and these
 * names must change together.
 */
package com.dorrodor.socuslugi.domain.models

object LastAuthResponseContract
{
    const val TABLE_NAME = "last_auth_response"

    object Columns
    {
        const val ID = "id"
        const val ACCESS_TOKEN = "access_token"
        const val ACCESS_TOKEN_EXPIRE = "access_token_expire"
        const val ID_TOKEN = "id_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val SERVER_URL = "server_url"
        const val REGION = "region"
    }
}
