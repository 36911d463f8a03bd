/*
 * Launch screen that goes fullscreen, fetches the remote settings for a fixed package id, keeps
 * them in a companion field readable from anywhere, then connects billing and forwards the user.
 * Control runs from onCreate through the Coroutines.ioThenMain fetch to a main-thread callback,
 * then configBilling, then InAppUtil's onSuccess, which picks goToMain or goToBilling. The
 * companion setting must be assigned by this flow before isShowInterstitial is called. Each
 * navigation also finishes the splash so it leaves the back stack.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.data.models.Settings
import com.norvedex.amongus.minecraftpe.data.network.AddonsApi
import com.norvedex.amongus.minecraftpe.data.repositories.SettingsRepository
import com.norvedex.amongus.minecraftpe.utils.Coroutines
import com.norvedex.amongus.minecraftpe.utils.InAppUtil

class SplashActivity : AppCompatActivity() {
    private val REQUEST_CODE = 12
    lateinit var mHandler: Handler
    lateinit var mRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)

        val addonsApi = AddonsApi.invoke()
        val settingRepository = SettingsRepository(addonsApi)

        mHandler = Handler()
        mRunnable = Runnable {
            goToMain()
        }
        // The fetch runs on an IO thread and the callback on main; a null result (no network or a
        // failed request) shows an error and closes the splash, as no screen can follow.
        Coroutines.ioThenMain({
            settingRepository.getSetting("com.norvedex.amongus.minecraftpe")
        }, {
            Log.e("ERROR", "setting ${it}")
            it?.let {
                // Requires the response to carry a setting block; a null one throws here, before
                // billing starts.
                setting = it.setting!!
                // Version 6 missing from the server list makes the ads closeable
                if (it.setting?.versions?.contains(6) == false) {
                    setting.isAllowCloseable = true
                }
                configBilling()
            }

            // Checked separately from the let above, so a successful result never reaches the
            // toast.
            if (it == null) {
                Toast.makeText(this, "Connection error. Please try again later.", Toast.LENGTH_LONG).show()
                finish()
            }
        })
    }

    private fun configBilling() {
        // Cleared first so the isRegisted check in onSuccess sees only what is set after this
        // call.
        InAppUtil.isRegisted = false
        InAppUtil.configPurchase(this, object : InAppUtil.ConnectSuccessListener {
            override fun onSuccess() {
                val skus = arrayListOf<String>()
                // The collected skus feed only the log line below.
                InAppUtil.mapSkus.entries.forEach { item ->
                    skus.add(item.value.sku)
                }
                Log.e(
                    "TAG",
                    "onSuccess: Gson().toJson(skus) ${Gson().toJson(skus)} + ${InAppUtil.isRegisted} + ${InAppUtil.skusList} + ${InAppUtil.mapSkus}"
                )
                // A registered purchase goes straight to MainActivity; otherwise the user is sent
                // to the purchase screen.
                if (InAppUtil.isRegisted) {
                    goToMain()
                } else {
                    goToBilling()
                }
            }

            // Only logs, so on disconnect the splash stays open with no navigation.
            override fun disConnected() {
                Log.e("TAG", "disConnected: ")
            }
        }, BillingActivity.list)
    }

    private fun goToBilling() {
        startActivity(Intent(this@SplashActivity, BillingActivity::class.java))
        finish()
    }

    fun goToMain() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }
    private fun isSystemAlertPermissionGranted(context: Context) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        true
    } else {
        android.provider.Settings.canDrawOverlays(context)
    }
    private fun checkPermission() {
        if (isSystemAlertPermissionGranted(this)) {
            onPermissionGranted()
        } else {
            val i = Intent(
                android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
            )

            startActivityForResult(i, REQUEST_CODE)
            startActivity(
                Intent(
                    this,
                    GuideActivity::class.java
                )
            )
            return
        }
    }

    private fun onPermissionGranted() {
        try {
            loadSplashAd()
        } catch (e: Exception) {
        }
    }

    private fun loadSplashAd() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onPermissionGranted()
    }

    companion object {
        /**
         * Shared process-wide; reading it before the fetch callback assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var setting: Settings.Setting
        /**
         * A missing (null) flag counts as false.
         */
        fun isShowInterstitial(): Boolean {
            return setting.isShowInterstitial == true
        }
    }
}
