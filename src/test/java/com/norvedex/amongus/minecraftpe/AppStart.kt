/*
 * Drives the app screen by screen: each intent a screen starts becomes the next screen to build,
 * until a screen starts nothing. Between screens the main looper is idled and the thread sleeps,
 * so replies from the stub server can arrive.
 */
package com.norvedex.amongus.minecraftpe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvedex.amongus.minecraftpe.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.AddonsApiServer
import java.io.File

/**
 * The start command (see README): the host's part of running the app in Robolectric. It starts the
 * stub web API, launches SplashActivity, runs the main looper while the app works, follows each
 * activity the app starts and prints each screen's texts. Surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        System.setProperty("addons.api.url", AddonsApiServer.start(File("stubs/data")))
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(application, SplashActivity::class.java)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            intent = null
            // Up to 50 polls 100 ms apart, about 5 s of real time per screen.
            for (tick in 1..50) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity removes what it returns. Intents with no component, such as
                // a mail or link view, are dropped and polling goes on.
                intent = shadowOf(application).nextStartedActivity
                if (intent?.component != null) break
                intent = null
                Thread.sleep(100)
            }
            // Printed after the wait, so the texts show the screen as the app left it.
            println("== ${screen.simpleName}")
            printTexts(activity.window.decorView)
        }
        AddonsApiServer.stop()
    }

    private fun printTexts(view: View) {
        // Hidden subtrees are skipped whole; non-blank TextView texts print depth-first in child
        // order.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
