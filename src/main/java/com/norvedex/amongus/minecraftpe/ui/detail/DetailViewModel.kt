/*
 * Detail-screen ViewModel that holds no state or logic.
 */
package com.norvedex.amongus.minecraftpe.ui.detail

import androidx.lifecycle.ViewModel

class DetailViewModel() : ViewModel()
