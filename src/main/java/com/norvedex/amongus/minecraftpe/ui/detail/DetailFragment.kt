/*
 * Shows one addon's details, taken from the shared addonItem when the fragment is created. It
 * binds the addon into the layout, fills a list of download buttons and a list of images, and
 * shows the addon's type and required version. The download buttons get two callbacks: one runs an
 * action only after write-storage permission is granted, and the other shows an interstitial ad
 * before running its handler. A single button takes the screen from the description to the install
 * steps on the first tap, and finishes the activity on the second. Because binding is lateinit,
 * setUpAds in onViewCreated needs onCreateView to have inflated it first.
 */
package com.norvedex.amongus.minecraftpe.ui.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.norvedex.amongus.minecraftpe.data.models.Addons
import com.norvedex.amongus.minecraftpe.databinding.FragmentDetailBinding
import com.norvedex.amongus.minecraftpe.ui.base.BaseFragment
import com.norvedex.amongus.minecraftpe.utils.AdsPlace
import com.norvedex.amongus.minecraftpe.utils.addonItem

class DetailFragment : BaseFragment() {

    private lateinit var binding: FragmentDetailBinding
    /**
     * This is null when addonItem was unset; then the whole detail block in onCreateView is
     * skipped and only the layout and the button are set up.
     */
    private var addon: Addons? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This reads the reference once, so reassigning addonItem later does not change which
        // addon this fragment shows.
        addon = addonItem
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDetailBinding.inflate(layoutInflater)
        val rootView = binding.root
        // Sets the layout's data-binding variable so the layout's expressions can read the addon's
        // fields.
        binding.addon = addon

        addon?.let { a ->
            binding.rvDownloadList?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.setHasFixedSize(true)
                // When downloads is null the adapter becomes null and the button list stays empty.
                it.adapter = a.downloads?.let {
                    DetailButtonAdapter(
                        a,
                        it,
                        methodWithPermissions = { action ->
                            runWithPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) {
                                // The action is called only once the storage permission is held,
                                // so each download path that needs storage goes through this gate.
                                action()
                            }
                        },
                        showInterstitial = { handle ->
                            showInterstitial(
                                { handle.invoke() },
                                AdsPlace.INTER_INSTALL
                            )
                        }
                    )
                }
            }

            // getPackageInfo throws NameNotFoundException when the package named here is not
            // installed, and that case yields the text "Not installed".
            val mcVersion = try {
                rootView.context.packageManager.getPackageInfo("com.mojang.minecraftpe", 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "Not installed"
            }

            binding.txtVersion.text =
                "#App Version: $mcVersion\n#Required Version: ${a.mcversion.required}\n#Tested Version: ${a.mcversion.tested}"
            binding.txtVersion.text = "Version ${a.mcversion.required}"

            // The check is exact and case-sensitive, so any other value, including null, is
            // labelled McWorld.
            binding.txtType.text = if (a.type == "mcpack") "McPack" else "McWorld"

            binding.tvDetailText.text = a.text
            binding.rvImageList?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.setHasFixedSize(true)
                // Null images leave the list without an adapter, so it shows nothing.
                it.adapter = a.images?.let { l -> DetailImageAdapter(l) }
            }
        }

        setUpButtonNext(rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAds()
    }

    private fun setUpAds(){
        // INVISIBLE hides both native ad containers but keeps their space in the layout, unlike
        // GONE.
        binding.nativeFlLayoutOne.visibility = View.INVISIBLE
        binding.nativeFlLayoutTwo.visibility = View.INVISIBLE
    }

    /**
     * The button's own text holds the screen state: "NEXT" moves to the install steps and "DONE"
     * closes. Any other text makes a tap do nothing.
     */
    private fun setUpButtonNext(rootView: View) {
        val textDone = "DONE"
        val textNext = "NEXT"

        binding.btnNext.setOnClickListener {

            val button = it as TextView
            val text = button.text

            if (text.equals(textNext)) {
                binding.btnNext.text = textDone

                binding.tvIntroTitle.visibility = View.VISIBLE
                binding.tvIntroTitle2.visibility = View.VISIBLE
                binding.tvIntroStep1.visibility = View.VISIBLE
                binding.tvIntroStep2.visibility = View.VISIBLE
                binding.tvIntroStep3.visibility = View.VISIBLE
                binding.tvIntroStep4.visibility = View.VISIBLE
                binding.ivIntroStep2.visibility = View.VISIBLE
                binding.ivIntroStep4.visibility = View.VISIBLE

                // The download buttons appear together with the steps, while the version,
                // description and images are removed with GONE.
                binding.rvDownloadList.visibility = View.VISIBLE

                binding.tvVersion.visibility = View.GONE
                binding.tvDetailText.visibility = View.GONE
                binding.rvImageList.visibility = View.GONE

                // This scrolls back to the top so the newly shown intro title is in view.
                binding.swLayout.let { scrollView ->
                    scrollView.fullScroll(View.FOCUS_UP)
                    scrollView.scrollTo(0, 0)
                }

            } else if (text.equals(textDone)) {
                // activity is null when the fragment is detached, and then the tap does nothing.
                activity?.finish()
            }
        }
    }
}
