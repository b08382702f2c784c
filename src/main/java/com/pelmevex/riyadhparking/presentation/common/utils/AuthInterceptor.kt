/*
 * Adds bearer, locale, app-version and platform headers to outgoing OkHttp requests. intercept
 * either passes a request on untouched or hands it to handleAuthorizedRequest. On a 401 from a URL
 * without "refresh", that method closes the response and calls handleTokenRefresh, which refreshes
 * the token under a mutex and retries once.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager,
    private val tokenRefreshManager: TokenRefreshManager
) : Interceptor {

    private val mutex = Mutex()

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenManager.getAccessToken()
        val originalUrl = chain.request().url.toString()
        // A request passes through unchanged only when no token is stored and its URL contains
        // neither "configurations" nor "auth". Those URLs get the headers even when the token is
        // empty.
        val isPublicUrl = !originalUrl.contains("configurations") && !originalUrl.contains("auth")
        return if (token.isEmpty() && isPublicUrl) {
            chain.proceed(chain.request())
        } else {
            handleAuthorizedRequest(chain = chain, token = token)
        }
    }

    private fun handleAuthorizedRequest(chain: Interceptor.Chain, token: String): Response {
        val request = chain.request()
        val orgBuilder = request.newBuilder()
        val apiType = chain.request().headers["API_TYPE"] ?: ""

        // Setting API_TYPE to PUBLIC_API skips the Authorization header, but API_TYPE itself is
        // still sent.
        if (apiType != "PUBLIC_API") orgBuilder.header("Authorization", "Bearer $token")

        orgBuilder.header("Accept-Language", tokenManager.getCurrentLocale())
        orgBuilder.header("App-Version", "39")
        orgBuilder.header("Platform", "ANDROID")

        val response = chain.proceed(orgBuilder.build())
        val isResponseForTokenRefresh = response.request.url.toString().contains("refresh")
        return if (response.code == 401 && !isResponseForTokenRefresh) {
            // The 401 response is closed before the chain proceeds a second time, so its
            // connection is not leaked.
            response.close()
            handleTokenRefresh(chain, request)
        } else response
    }

    private fun handleTokenRefresh(chain: Interceptor.Chain, originalRequest: Request): Response {
        return runBlocking {
            // The mutex allows one refresh at a time, and runBlocking holds the OkHttp thread
            // while it waits. Each queued request still calls refreshToken once it gets the lock.
            // A null result resends originalRequest without the added headers, and any retry
            // response is returned as is, even another 401.
            mutex.withLock {
                tokenRefreshManager.refreshToken()
            }
        }.let { refreshedToken: String? ->
            refreshedToken?.let { newToken: String ->
                chain.proceed(
                    originalRequest.newBuilder().apply {
                        header("Authorization", "Bearer $newToken")
                        header("Accept-Language", tokenManager.getCurrentLocale())
                        header("App-Version", "39")
                        header("Platform", "ANDROID")
                    }.build()
                )
            } ?: chain.proceed(originalRequest)
        }
    }
}
