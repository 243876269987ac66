/*
 * Shows the guides for the country and carrier passed as navigation arguments, with one native ad
 * placed in the list and an adaptive banner below it. On first creation it builds its view model
 * by hand, observes guide loading and favorite changes, and starts both ad loads; when the view is
 * later reused that setup is skipped. The native ad and the guide list arrive in either order, so
 * the ad callback and the Success observer each check the other's state before calling setAds.
 * Tapping a guide opens the detail screen, and tapping like asks the view model to save or remove
 * a favorite, whose events then update the adapter.
 */
package com.evvezo.freeinternet.presentation.guides

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.data.db.FreeInternetDatabase
import com.evvezo.freeinternet.data.repository.GuidesDataRepository
import com.evvezo.freeinternet.databinding.GuidesFragmentBinding
import com.evvezo.freeinternet.domain.model.Guide
import com.evvezo.freeinternet.domain.model.toFavorite
import com.evvezo.freeinternet.domain.usecase.GuidesUseCase
import com.evvezo.freeinternet.utils.DialogUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.snackbar.Snackbar

class GuidesFragment : Fragment() {
    private lateinit var binding: GuidesFragmentBinding
    private lateinit var adLoader: AdLoader
    private lateinit var viewModel: GuidesViewModel
    /**
     * Keeps the last native ad delivered, so the guides observer can still apply it when the list
     * arrives after the ad.
     */
    private var nativeAd: NativeAd? = null
    private val args: GuidesFragmentArgs by navArgs()
    /**
     * Stays null until guides load successfully, so a failed or interrupted load gets a fresh
     * inflate and full setup next time.
     */
    private var savedView: View? = null
    /**
     * Created once per fragment instance, so the reused view keeps the same adapter and its items.
     */
    private val adapter: GuideAdapter by lazy {
        GuideAdapter(this::onGuideClickListener, this::onLikeClickListener)
    }

    /**
     * Computes the banner width in dp from the container width, or from the screen width if the
     * container is unmeasured. Example: 0 px container, 1080 px screen, density 2.75 gives 392 dp.
     */
    private fun getAdaptiveAdSize(): AdSize {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The container reports 0 before its first layout pass, which is the usual case when this
        // runs during onViewCreated.
        var adWidthPixels = binding.bannerContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After the first successful load the same view tree and its binding are kept, so the list
        // and ads survive going back to this screen.
        if (savedView == null) binding = GuidesFragmentBinding.inflate(layoutInflater)
        return savedView ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.subtitle = ""
        // A reused view already has its adapter and ads, and the favorite observers follow the
        // fragment, so setting them up again would duplicate them. The subtitle above is cleared on
        // every return.
        if (savedView != null) return
        setupViewModel()
        initRecyclerView()
        loadAds()
        loadBanner()
    }

    private fun setupViewModel() {
        // The unchecked cast holds because this factory is only asked for GuidesViewModel below.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GuidesViewModel(
                    GuidesUseCase(GuidesDataRepository()),
                    FreeInternetDatabase.getDatabase(requireContext())
                ) as T
            }
        }
        viewModel = ViewModelProvider(this, factory)[GuidesViewModel::class.java]
        viewModel.run {

            // Tied to the view lifecycle, unlike the two favorite observers below, which use the
            // fragment itself as owner.
            guides.observe(viewLifecycleOwner) {
                when (it) {
                    is GuideModel.Success -> {
                        adapter.addItems(it.guides)
                        // The native ad may arrive before the guides. In that case it is held in
                        // nativeAd and applied here once the items exist.
                        nativeAd?.let { ad ->
                            if (adLoader.isLoading.not())
                                adapter.setAds(ad)
                        }
                        // Caching the view here makes later onCreateView calls return it instead
                        // of inflating.
                        savedView = requireView()
                        hideLoading()
                    }
                    is GuideModel.Error -> {
                        showError()
                    }
                    is GuideModel.Loading -> {

                    }
                }
            }

            deletedGuide.observe(this@GuidesFragment) { deletedGuide ->
                adapter.unselectItem(deletedGuide)
                // binding.root is the cached view, so the message shows even after the view was
                // reused.
                Snackbar.make(binding.root, "Eliminado de favoritos", Snackbar.LENGTH_LONG).show()
            }

            savedGuide.observe(this@GuidesFragment) { savedGuide ->
                adapter.selectItem(savedGuide)
                Snackbar.make(binding.root, "Añadido a favoritos", Snackbar.LENGTH_LONG).show()
            }

            // Results come back through the guides observer above, including the Loading state,
            // which is ignored.
            getGuides(args.country, args.carrier)
        }

    }

    private fun initRecyclerView() {
        binding.rvGuides.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGuides.adapter = adapter
    }

    internal fun onGuideClickListener(item: Guide) {
        val action = GuidesFragmentDirections.actionGuidesFragmentToDetailFragment(
            id = item.id,
            link = item.enlace,
            titulo = item.nombre
        )
        findNavController().navigate(action)
    }

    internal fun onLikeClickListener(item: Guide) {
        // The adapter is not changed here; the checkmark flips only when the view model emits
        // savedGuide or deletedGuide.
        if (item.selected) {
            viewModel.removeFavorite(item.toFavorite())
        } else {
            viewModel.saveFavorite(item.toFavorite())
        }
    }

    private fun showError() {
        // The error can be delivered after the fragment detaches, when requireContext would throw.
        if (context == null) return
        // Retry repeats the same request with the original arguments; the negative button leaves
        // the screen.
        DialogUtil.show(
            requireContext(),
            messageRes = R.string.string_error_detail,
            positiveButtonRes = R.string.string_error_positive,
            negativeButtonRes = R.string.string_error_negative,
            positiveCallback = { viewModel.getGuides(args.country, args.carrier) },
            negativeCallback = { findNavController().navigateUp() }
        )
    }

    private fun hideLoading() {
        binding.apply {
            // INVISIBLE keeps the shimmer's space in the layout rather than collapsing it.
            loadingGuidesShimmer.root.visibility = View.INVISIBLE
            rvGuides.visibility = View.VISIBLE
        }
    }

    private fun loadAds() {
        adLoader = AdLoader.Builder(requireContext(), getString(R.string.string_ad_native_guide))
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("TAG", "onAdLoaded: LOADED")
                }
            })
            .forNativeAd { ad ->
                nativeAd = ad
                // If the guides are not loaded yet, the Success observer adds this ad later from
                // nativeAd.
                if (adLoader.isLoading.not() && adapter.dataLoaded)
                    adapter.setAds(ad)
            }
            .build()
        // A single request; isLoading turns false once it completes, which both setAds checks
        // depend on.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadBanner() {
        val adView = AdView(requireContext())
        adView.adUnitId = getString(R.string.banner_carrier)
        adView.setAdSize(getAdaptiveAdSize())
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Runs only during first setup, so a reused view keeps this one banner instead of stacking
        // more.
        binding.bannerContainer.addView(adView)
    }

}
