// Stand-in for quickpermissions' runWithPermissions (com.livinglifetechway.quickpermissions_kotlin),
// written from this app's call: runs the callback at once when every permission is granted, else asks
// for them through a headless fragment and runs it once all are granted; a denial does nothing.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Takes no options argument, unlike the library's version, whose defaults show a rationale dialog
 * after a denial and a settings prompt once a permission is permanently denied.
 */
fun Fragment.runWithPermissions(vararg permissions: String, callback: () -> Unit) {
    if (permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }) {
        callback()
        return
    }
    val request = PermissionsRequestFragment()
    request.permissions = permissions
    request.callback = callback
    childFragmentManager.beginTransaction().add(request, PermissionsRequestFragment.TAG).commitNow()
}

class PermissionsRequestFragment : Fragment() {
    internal var permissions: Array<out String> = arrayOf()
    internal var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated with its activity keeps waiting for the result it already asked for.
        if (savedInstanceState == null) requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback?.invoke()
        }
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        const val TAG = "quickpermissions"
        private const val REQUEST_CODE = 1
    }
}
