/*
 * Loads guides for a country and carrier through the use case, flags those already stored as
 * favorites and publishes the outcome as LiveData states. It also inserts and deletes Favorite
 * rows and reports each change on its own LiveData. All work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.evvezo.freeinternet.presentation.guides

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.evvezo.freeinternet.data.db.entities.Favorite
import com.evvezo.freeinternet.domain.usecase.GuidesUseCase
import com.evvezo.freeinternet.utils.ResultType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GuidesViewModel(
    private val guidesUseCase: GuidesUseCase,
    private val db: FreeInternetDatabase
) : ViewModel() {

    private val _guides = MutableLiveData<GuideModel>()
    val guides: LiveData<GuideModel> = _guides

    private val _savedGuide = MutableLiveData<Favorite>()
    val savedGuide: LiveData<Favorite> = _savedGuide

    private val _deletedGuide = MutableLiveData<Favorite>()
    val deletedGuide: LiveData<Favorite> = _deletedGuide

    fun getGuides(countryDoc: String, carrierDoc: String): Job = viewModelScope.launch {
        // Loading is posted before the fetch. Since postValue dispatches only the latest pending
        // value, an observer may never see Loading if the result is posted first.
        _guides.postValue(GuideModel.Loading)
        when (val result = guidesUseCase.getGuides(countryDoc, carrierDoc)) {
            is ResultType.Success -> {
                val guides = result.value
                val dbFavs = db.favoriteDao().getAll()

                // Mark guides that are already stored as favorites
                guides.forEach { g ->
                    val fav = dbFavs.firstOrNull { it.id == g.id }
                    if (fav != null) {
                        g.selected = true
                    }
                }
                _guides.postValue(GuideModel.Success(guides))
            }
            is ResultType.Error -> {
                _guides.postValue(GuideModel.Error)
            }
        }
    }

    fun saveFavorite(item: Favorite): Job = viewModelScope.launch {
        try {
            db.favoriteDao().insert(item)
            // This is posted only after insert returns. If insert throws, the exception is
            // swallowed and no observer is notified.
            _savedGuide.postValue(item)
        } catch (e: Exception) {
            // TODO: Manejar error ??
        }
    }

    fun removeFavorite(item: Favorite): Job = viewModelScope.launch {
        try {
            db.favoriteDao().delete(item)
            _deletedGuide.postValue(item)
        } catch (e: Exception) {
            // TODO: Manejar error ??
        }
    }
}
