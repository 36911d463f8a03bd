/*
 * Asks the user to confirm leaving the app; No finishes only this screen and returns to the
 * previous one.
 */
package com.norvedex.amongus.minecraftpe.activity

import android.os.Bundle
import com.norvedex.amongus.minecraftpe.databinding.ActivityBackBinding

class BackActivity : BaseActivity() {

    private lateinit var binding: ActivityBackBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnNo.setOnClickListener {
            finish()
        }
        binding.btnYes.setOnClickListener {
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity, which closes the app's stack.
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
