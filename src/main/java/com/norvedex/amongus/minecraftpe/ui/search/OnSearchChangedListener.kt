/*
 * Declares a single callback that receives the current search query string.
 */
package com.norvedex.amongus.minecraftpe.ui.search

interface OnSearchChangedListener {
    fun onStringChanged(query: String)
}
