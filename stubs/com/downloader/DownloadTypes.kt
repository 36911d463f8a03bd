// Stand-in for PRDownloader's progress, error and listener types (com.downloader), written from this
// app's calls.
package com.downloader

class Progress(val currentBytes: Long, val totalBytes: Long)

/**
 * Lacks PRDownloader's isServerError, isConnectionError and response code.
 */
class Error(val serverErrorMessage: String? = null, val connectionException: Exception? = null)

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}
