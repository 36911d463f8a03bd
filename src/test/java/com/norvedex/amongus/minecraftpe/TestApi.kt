/*
 * Test helpers for serving stub data and waiting on the app's asynchronous work.
 */
package com.norvedex.amongus.minecraftpe

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.AddonsApiServer
import java.io.File
import java.time.Duration

/** Starts the stub web API on loopback and points the app's base-URL setting at it. */
fun startApi(dataDir: File = File("stubs/data")): String =
    AddonsApiServer.start(dataDir).also { System.setProperty("addons.api.url", it) }

/**
 * Runs the main looper (advancing its clock, for the app's delayed posts) until the condition
 * holds; HTTP answers arrive from other threads, so it also waits in real time, up to 10 s.
 */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Each pass moves the main looper's clock 100 ms ahead and runs what became due before
        // testing the condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        // Checked after the condition, so a last pass past the deadline can still succeed; failing
        // throws IllegalStateException naming what.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
