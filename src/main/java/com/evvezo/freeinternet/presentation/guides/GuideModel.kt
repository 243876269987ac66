/*
 * Loading, Success with its guides, or Error: the states of loading the guide list.
 */
package com.evvezo.freeinternet.presentation.guides

import com.evvezo.freeinternet.domain.model.Guide

sealed class GuideModel {
    object Loading: GuideModel()
    data class Success(val guides: List<Guide>): GuideModel()
    object Error: GuideModel()
}
