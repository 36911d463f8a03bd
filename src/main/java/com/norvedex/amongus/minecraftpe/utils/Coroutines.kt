/*
 * Runs background work and returns its result to the UI thread.
 */
package com.norvedex.amongus.minecraftpe.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {
    /**
     * Runs work on an IO thread and hands its result to callback on the main thread; a work that
     * throws hands over null.
     */
    fun <T : Any> ioThenMain(work: suspend () -> T?, callback: (T?) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // withContext suspends the main-thread coroutine until the IO block ends. A null
            // result and a caught failure both reach callback as null, so callback cannot tell
            // them apart.
            val data = withContext(Dispatchers.IO) {
                try {
                    work()
                } catch (e: Exception) {
                    Log.e("ERROR", "ioThenMain $e")
                    null
                }
            }
            callback(data)
        }
}
