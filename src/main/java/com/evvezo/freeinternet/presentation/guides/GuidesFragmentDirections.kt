/*
 * Builds the navigation action from the guides screen to the detail screen. It packs id, link and
 * titulo as string arguments in a Bundle keyed by those same names.
 */
package com.evvezo.freeinternet.presentation.guides

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evvezo.freeinternet.R

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class GuidesFragmentDirections private constructor() {
  private data class ActionGuidesFragmentToDetailFragment(
    val id: String,
    val link: String,
    val titulo: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_guidesFragment_to_detailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("link", this.link)
        result.putString("titulo", this.titulo)
        return result
      }
  }

  companion object {
    fun actionGuidesFragmentToDetailFragment(
      id: String,
      link: String,
      titulo: String
    ): NavDirections = ActionGuidesFragmentToDetailFragment(id, link, titulo)
  }
}
