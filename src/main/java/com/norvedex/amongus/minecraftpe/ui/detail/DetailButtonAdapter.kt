/*
 * Binds one colored button per addon download. Tapping a button checks whether the
 * com.mojang.minecraftpe package is installed and builds a confirm dialog, which is shown only
 * through the methodWithPermissions callback. Confirming starts a PRDownloader download into the
 * app's external files directory, and a horizontal progress dialog tracks the percent and byte
 * counts. On completion a toast gives the saved path. If the game is installed, an install prompt
 * follows, warning when compareVersion finds the installed version below the addon's required one;
 * otherwise the rating dialog opens directly.
 */
package com.norvedex.amongus.minecraftpe.ui.detail

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.norvedex.amongus.minecraftpe.R
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.databinding.ItemDetailButtonBinding
import com.norvedex.amongus.minecraftpe.utils.getFormatByte
import com.norvedex.amongus.minecraftpe.utils.rate.FiveStarsDialog
import java.io.File

/**
 * methodWithPermissions receives a block and decides whether and when to run it, so the confirm
 * dialog appears only if that callback invokes the block.
 */
class DetailButtonAdapter(
    private val addon: Addons,
    private val downloads: List<Addons.Download>,
    private val methodWithPermissions: (methodHandler: () -> Unit) -> Unit,
    private val showInterstitial: (methodHandler: () -> Unit) -> Unit
) : RecyclerView.Adapter<DetailButtonAdapter.AddonDownloadViewHolder>() {

    inner class AddonDownloadViewHolder(val itemDownloadButtonBinding: ItemDetailButtonBinding) :
        RecyclerView.ViewHolder(itemDownloadButtonBinding.root)

    companion object {
        /**
         * Button backgrounds cycle through these colors by position; for example, position 4 uses
         * index 4 % 3 = 1.
         */
        private val colors = listOf("#388E3C", "#1976D2", "#F57C00")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonDownloadViewHolder {
        val binding = DataBindingUtil.inflate<ItemDetailButtonBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_detail_button, parent, false
        )
        return AddonDownloadViewHolder(binding)
    }

    override fun getItemCount(): Int = downloads.size

    override fun onBindViewHolder(holder: AddonDownloadViewHolder, position: Int) {
        with(downloads[position]) {
            // A missing title is filled with the last URL segment, so .../files/skin.mcpack gives
            // skin.mcpack. This writes into the shared Download object, so later binds and both
            // dialogs see the new title.
            if (title == null) title = originUrl.split('/').last()
            holder.itemDownloadButtonBinding.download = this
            holder.itemDownloadButtonBinding.button.apply {
                setBackgroundColor(Color.parseColor(colors[position % colors.size]))
                text = title + " (" + getFormatByte(length) + ")"
                setOnClickListener {
                    // appInfo stays unset when the lookup throws, and every later read sits behind
                    // containApp, so it is read only after a successful lookup.
                    lateinit var appInfo: PackageInfo
                    var containApp = true
                    try {
                        appInfo = context.packageManager.getPackageInfo(
                            "com.mojang.minecraftpe", 0
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        containApp = false
                    }

                    // builder is a var because onDownloadComplete reassigns this same captured
                    // variable to build the install prompt.
                    var builder = AlertDialog.Builder(it.context)
                    builder.setMessage(
                        if (containApp) "Do you want to download it?"
                        else "Minecraft PE not installed.\n\nDo you want to download it?"
                    ).setCancelable(false).setPositiveButton("Yes") { _, _ ->
                        val progressDialog = ProgressDialog(it.context)
                        progressDialog.setTitle(downloads[position].title)
                        progressDialog.setMessage("Please wait to downloading... 0%")
                        progressDialog.setCancelable(false) // disable dismiss by tapping outside of the dialog
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                        progressDialog.max = 100
                        progressDialog.show()

                        // path is null when getExternalFilesDir returns null, and it is passed to
                        // PRDownloader unchanged; the file name is the last URL segment.
                        val path: String? = it.context.getExternalFilesDir(null)?.absolutePath
                        val nameFile = downloads[position].originUrl.split('/').last()
                        PRDownloader.download(downloads[position].originUrl, path, nameFile)
                            .build().setOnProgressListener { progress ->
                                progressDialog.setMessage("Please wait to downloading... ")
                                // The product is taken before dividing so integer math keeps the
                                // percent; for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                                // A totalBytes of 0 makes this Long division throw
                                // ArithmeticException.
                                progressDialog.progress =
                                    (progress.currentBytes * 100 / progress.totalBytes).toInt()
                                progressDialog.setProgressNumberFormat(
                                    "${getFormatByte(progress.currentBytes)}/${
                                        getFormatByte(
                                            progress.totalBytes
                                        )
                                    }"
                                )
                            }.start(object : OnDownloadListener {
                                override fun onDownloadComplete() {
                                    // A fresh builder is created for the install prompt; the
                                    // confirm dialog was already dismissed by its Yes button.
                                    builder = AlertDialog.Builder(it.context)
                                    var mess =
                                        "It downloaded in path: $path${File.separator}$nameFile\n\nDo you want to install it?"
                                    // The warning replaces the default message only when the game
                                    // is installed and compares lower. For example, 1.16.40
                                    // against a required 1.17.0 returns -1 at the second part.
                                    if (containApp && compareVersion(
                                            appInfo.versionName,
                                            addon.mcversion.required
                                        ) < 0
                                    ) mess =
                                        "Application version smaller than required version:\n(${appInfo.versionName} < ${addon.mcversion.required})\n\nDo you want to install it?"
                                    builder
                                        .setMessage(mess)
                                        .setCancelable(false)
                                        .setPositiveButton("Install") { _, _ ->
                                            installMod(it.context, "$path${File.separator}$nameFile")
                                            // The rating dialog is posted 500 ms later on a
                                            // Handler bound to the calling thread's Looper.
                                            Handler().postDelayed({ ratingApp(it.context) }, 500)
                                        }
                                        .setNegativeButton("Cancel") { dialog, _ ->
                                            dialog.cancel()
                                            Handler().postDelayed({ ratingApp(it.context) }, 500)
                                        }

                                    val alert: AlertDialog = builder.create()
                                    alert.setTitle(downloads[position].title)

                                    // The progress dialog closes before the toast. When the game
                                    // is missing, no install prompt is shown and the rating dialog
                                    // opens at once.
                                    progressDialog.cancel()
                                    Toast.makeText(
                                        it.context,
                                        "It downloaded in path: $path${File.separator}$nameFile",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    if (containApp) alert.show()
                                    else ratingApp(it.context)
                                }

                                // error may be null, and then both parts of the message print as
                                // the text null.
                                override fun onError(error: Error?) {
                                    progressDialog.cancel()
                                    Toast.makeText(
                                        it.context,
                                        "Download error. ${error?.serverErrorMessage} ${error?.connectionException?.message}",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            })
                    }.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.cancel()
                    }

                    val alert: AlertDialog = builder.create()
                    alert.setTitle(downloads[position].title)

                    // Only the display of the confirm dialog goes through the callback, so
                    // whatever it does first happens before the user can start a download.
                    methodWithPermissions.invoke {
                        alert.show()
                    }
                }
            }
        }
    }

    /**
     * Views a file through a FileProvider URI with the MIME type resolved by the content resolver.
     * Only ActivityNotFoundException is caught and logged, so a failure in getUriForFile, such as
     * IllegalArgumentException, propagates to the caller.
     */
    private fun openAs(context: Context, path: String) {
        try {
            val file = File(path)
            val fileUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            val mimeType = context.contentResolver?.getType(fileUri)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(fileUri, mimeType)
            context.startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            anf.message?.let { Log.e("ERROR", it) }
        }
    }

    // Returns:
    // 1 - v1 is greater than v2
    // -1 - v2 is greater than v1
    // 0 - if version 1 is equal to version 2
    // non-numeric parts are compared as strings
    fun compareVersion(v1: String, v2: String): Int {
        val arr1 = v1.split('.')
        val arr2 = v2.split('.')
        var i = 0
        for (d in arr1) {
            // Once all shared parts tie, a v1 with more parts counts as greater; for example,
            // 1.2.1 against 1.2 gives 1.
            if (arr2.size <= i) return 1
            try {
                val t1 = Integer.parseInt(d)
                val t2 = Integer.parseInt(arr2[i])
                if (t1 < t2) return -1
                if (t1 > t2) return 1
            } catch (e: Exception) {
                // A non-numeric part on either side decides the result through String.compareTo.
                // That returns a character difference, not just -1, 0 or 1; for example, 1.x
                // against 1.a gives 23. An empty part, as in 1., also lands here.
                return d.compareTo(arr2[i])
            }
            i++
        }
        // When shared parts are equal and v2 is longer, v1 is smaller, so 1.2 against 1.2.0
        // returns -1 even though the numbers match.
        if (arr2.size > arr1.size) return -1
        return 0
    }

    /**
     * Opens the downloaded file with ACTION_VIEW on a URI under the packageName + .provider
     * authority, granting read access and setting no MIME type. If no app handles it, the error is
     * printed and shown as a toast instead of propagating.
     */
    fun installMod(context: Context, path: String) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
        path.substring(path.lastIndexOf("."))
        val install = Intent(Intent.ACTION_VIEW, uri)
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(install)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(
                context, e.localizedMessage, Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Builds FiveStarsDialog from the developer mail string resource and the settings chained
     * below, then displays it through showOnly.
     */
    fun ratingApp(context: Context) {
        val mail = context.getString(R.string.devloper_mail)
        FiveStarsDialog(
            context,
            mail,
        )
            .setForceMode(false)
            .setStarColor(Color.WHITE)
            .setNeutralButton(null)
            .setUpperBound(4)
            .showOnly()
    }

}
