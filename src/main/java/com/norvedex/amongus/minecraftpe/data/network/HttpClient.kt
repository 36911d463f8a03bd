/*
 * Builds a new OkHttpClient with default settings on every call, so nothing is shared.
 */
package com.norvedex.amongus.minecraftpe.data.network

import okhttp3.OkHttpClient

fun getOkHttpClient(): OkHttpClient = OkHttpClient()
