/*
 * Load state posted by SavedFragmentViewModel.getGuides: Loading, then either Success carrying the
 * guides or Error.
 */
package com.evvezo.freeinternet.presentation.saved

import com.evvezo.freeinternet.domain.model.Guide

sealed class SavedModel {

    data class Success(val guides: List<Guide>) : SavedModel()

    object Loading : SavedModel()

    object Error : SavedModel()
}
