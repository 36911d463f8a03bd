/*
 * Turns a Retrofit call into its body or an ApiException.
 */
package com.norvedex.amongus.minecraftpe.utils

import retrofit2.Response
import java.io.IOException

/**
 * As an IOException, it is caught by IOException handlers; a 404 with no error body reads HTTP
 * 404: null.
 */
class ApiException(val code: Int, message: String?) : IOException("HTTP $code: $message")

abstract class SafeApiRequest {
    /**
     * Returns the body of a successful response; any other answer throws with its code and the
     * server's message.
     */
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call()
        if (response.isSuccessful) return response.body()!!
        throw ApiException(response.code(), response.errorBody()?.string())
    }
}
