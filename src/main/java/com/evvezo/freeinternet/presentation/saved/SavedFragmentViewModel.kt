/*
 * Loads stored favorites as guides and saves or deletes single favorites, each in a coroutine tied
 * to this ViewModel's lifetime. Results go out through three LiveData streams: guides moves from
 * Loading to Success or Error, while savedGuide and deletedGuide carry the item only when the DAO
 * call did not throw.
 */
package com.evvezo.freeinternet.presentation.saved

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.evvezo.freeinternet.data.db.entities.Favorite
import com.evvezo.freeinternet.data.db.entities.toGuide
import com.evvezo.freeinternet.domain.model.Guide

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SavedFragmentViewModel(private val db: FreeInternetDatabase) : ViewModel() {

    private val _guides = MutableLiveData<SavedModel>()
    val guides: LiveData<SavedModel> = _guides

    private val _savedGuide = MutableLiveData<Favorite>()
    val savedGuide: LiveData<Favorite> = _savedGuide

    private val _deletedGuide = MutableLiveData<Favorite>()
    val deletedGuide: LiveData<Favorite> = _deletedGuide

    fun getGuides(): Job = viewModelScope.launch {
        _guides.postValue(SavedModel.Loading)
        try {
            val data: MutableList<Guide> = mutableListOf()
            // Each Favorite is mapped with toGuide in the order the DAO returns them; an empty
            // table gives Success with an empty list, not Error.
            db.favoriteDao().getAll().forEach {
                data.add(it.toGuide())
            }
            _guides.postValue(SavedModel.Success(guides = data))
        } catch (e: Exception) {
            _guides.postValue(SavedModel.Error)
        }
    }

    fun saveFavorite(item: Favorite): Job = viewModelScope.launch {
        try {
            db.favoriteDao().insert(item)
            // Posted only after insert returns, so observers never hear of a save that threw.
            _savedGuide.postValue(item)
        } catch (e: Exception) {
            // Failures are silently ignored
        }
    }

    fun removeFavorite(item: Favorite): Job = viewModelScope.launch {
        try {
            db.favoriteDao().delete(item)
            _deletedGuide.postValue(item)
        } catch (e: Exception) {
            // Failures are silently ignored
        }
    }
}
