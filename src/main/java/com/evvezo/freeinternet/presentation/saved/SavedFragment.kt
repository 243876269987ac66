/*
 * Shows the user's saved guides in a list, backed by a SavedFragmentViewModel that is built on the
 * app database. The fragment observes the view model's guides state: success fills the adapter and
 * toggles between the list and an empty view, while an error opens a retry dialog. Like taps add
 * or remove favorites through the view model, whose savedGuide and deletedGuide results update the
 * adapter's selection marks. A native ad is requested only when loadAds is called, and it is
 * attached by whichever of the two callbacks runs last, the guide list arriving or the ad
 * arriving.
 */
package com.evvezo.freeinternet.presentation.saved

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.evvezo.freeinternet.databinding.FragmentSavedBinding
import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.domain.model.toFavorite
import com.evvezo.freeinternet.presentation.guides.GuideAdapter
import com.evvezo.freeinternet.presentation.main.DetailActivity
import com.evvezo.freeinternet.utils.DialogUtil
import com.evvezo.freeinternet.utils.GUIDE_ID
import com.evvezo.freeinternet.utils.GUIDE_LINK
import com.evvezo.freeinternet.utils.GUIDE_TITLE
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

class SavedFragment : Fragment() {

    private lateinit var binding: FragmentSavedBinding
    private lateinit var viewModel: SavedFragmentViewModel

    private lateinit var adLoader: AdLoader
    private lateinit var nativeAd: NativeAd

    /**
     * Created on first access and kept for the fragment instance; the two click handlers are
     * passed as function references.
     */
    private val adapter: GuideAdapter by lazy { GuideAdapter(::onGuideClickListener, ::onLikeClickListener) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Safe to call before onViewCreated: without an initialized view model it does nothing.
     */
    fun reload() {
        if (::viewModel.isInitialized)
            viewModel.getGuides()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        initRecyclerView()
    }

    private fun setupViewModel() {
        // A custom factory is needed because the view model takes the database as a constructor
        // argument; the provider calls it only when no instance exists yet for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SavedFragmentViewModel(
                    FreeInternetDatabase.getDatabase(requireContext())
                ) as T
            }
        })[SavedFragmentViewModel::class]

        // Tied to the view lifecycle, so the observers stop when the view is destroyed. nativeAd
        // can only be set inside the loader callback, which means adLoader is always initialized
        // whenever the check below passes.
        viewModel.guides.observe(viewLifecycleOwner) {
            when (it) {
                is SavedModel.Success -> {
                    adapter.addItems(it.guides)
                    // Attach an already loaded native ad once the list is filled
                    if (::nativeAd.isInitialized) {
                        // An ad that arrived before the list is held in nativeAd. It is attached
                        // here only once the loader has finished, since isLoading stays true while
                        // more ads are pending.
                        if (!adLoader.isLoading) {
                            adapter.setAds(nativeAd)
                        }
                    }
                    // A null or empty list both lead to the empty view, for example 0 saved guides
                    // shows emptyData.
                    when (!it.guides.isNullOrEmpty()) {
                        true -> hideLoading()
                        false -> showEmpty()
                    }
                }
                is SavedModel.Error -> showError()
                // Loading changes nothing and leaves the shimmer as it is.
                SavedModel.Loading -> {}
            }
        }
        viewModel.deletedGuide.observe(viewLifecycleOwner) {
            adapter.unselectItem(it)
        }
        viewModel.savedGuide.observe(viewLifecycleOwner) {
            adapter.selectItem(it)
        }
        // Runs after all observers are registered, so the first result is received.
        viewModel.getGuides()
    }

    private fun initRecyclerView() {
        binding.rvSavedGuides.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    private fun onGuideClickListener(item: Guide) {
        val intent = Intent(requireActivity(), DetailActivity::class.java)
        intent.putExtra(GUIDE_ID, item.id)
        intent.putExtra(GUIDE_TITLE, item.nombre)
        intent.putExtra(GUIDE_LINK, item.enlace)
        startActivity(intent)
    }

    private fun onLikeClickListener(item: Guide) {
        // A selected guide is already a favorite, so tapping removes it; an unselected one is
        // saved.
        when (item.selected) {
            true -> viewModel.removeFavorite(item.toFavorite())
            false -> viewModel.saveFavorite(item.toFavorite())
        }
    }

    private fun showError() {
        // Retry reloads the guides, while the negative button leaves this screen.
        DialogUtil.show(
            requireContext(),
            negativeButtonRes = R.string.string_error_negative,
            positiveButtonRes = R.string.string_error_positive,
            messageRes = R.string.string_error_detail,
            positiveCallback = {
                viewModel.getGuides()
            },
            negativeCallback = {
                findNavController().navigateUp()
            }
        )
    }

    private fun hideLoading() {
        // INVISIBLE hides the views but still keeps their space in the layout.
        binding.emptyData.root.visibility = View.INVISIBLE
        binding.loadingSavedGuidesShimmer.root.visibility = View.INVISIBLE
        binding.rvSavedGuides.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        binding.emptyData.root.visibility = View.VISIBLE
        binding.loadingSavedGuidesShimmer.root.visibility = View.INVISIBLE
        binding.rvSavedGuides.visibility = View.INVISIBLE
    }

    /**
     * Needs an attached context because of requireContext; every call replaces adLoader with a new
     * loader.
     */
    fun loadAds() {
        adLoader = AdLoader.Builder(requireContext(), getString(R.string.string_ad_native))
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("TAG", "onAdLoaded: LOADED")
                }
            })
            .forNativeAd {
                // The ad is kept even when it is not shown yet, so the guides observer can attach
                // it later.
                nativeAd = it
                // Only show the ad once the guides are already in the adapter
                if (!adLoader.isLoading && adapter.dataLoaded)
                    adapter.setAds(nativeAd)
            }
            .build()
        // Starts the request; forNativeAd runs for each ad the loader returns.
        adLoader.loadAd(AdRequest.Builder().build())
    }

}
