/*
 * Shows the country list and two banner ads, and opens the guide screen for a tapped country.
 * onViewCreated builds the view model and starts the load. The observer fills the adapter, hides
 * the loading view and caches the root view. From then on, later onCreateView calls return that
 * cached view and onViewCreated skips all setup. A load error shows a dialog whose positive button
 * retries.
 */
package com.evvezo.freeinternet.presentation.countries

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.data.repository.CountriesDataRepository
import com.evvezo.freeinternet.databinding.FragmentCountriesBinding
import com.evvezo.freeinternet.domain.model.Country
import com.evvezo.freeinternet.domain.usecase.CountriesUseCase
import com.evvezo.freeinternet.presentation.main.GuideActivity
import com.evvezo.freeinternet.utils.COUNTRY_ID
import com.evvezo.freeinternet.utils.DialogUtil
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

class CountriesFragment : Fragment() {

    private lateinit var viewModel: CountriesViewModel
    private lateinit var binding: FragmentCountriesBinding
    /**
     * Created on first access, and taps reach onCountryClickListener through the method reference.
     */
    private val adapter: CountryAdapter by lazy {
        CountryAdapter(::onCountryClickListener)
    }
    /**
     * Stays null until the first Success. Once set, it is returned as the fragment's view and
     * stops onViewCreated from repeating setup.
     */
    private var savedView: View? = null
    private var mInterstitialAd: InterstitialAd? = null
    private var adLoader: AdLoader? = null
    private val adList = ArrayList<NativeAd>()

    /**
     * Determine the adaptive banner width
     */
    private fun getAdaptiveAdSize(): AdSize {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.bannerContainer.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Converts pixels to dp for the adaptive size API. For example, 1080 px at density 2.75
        // gives 392.7, which is truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            requireContext(),
            adWidth
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCountriesBinding.inflate(inflater)
        return savedView ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cached view already has its list and banners, so running setup again would start
        // another load and add another pair of banners.
        if (savedView != null)
            return

        setupViewModel()
        initRecyclerView()
        loadBanner()
        loadBannerLast()
    }

    private fun setupViewModel() {
        // The factory ignores modelClass and always builds a CountriesViewModel with its own use
        // case and repository, hence the unchecked cast. The provider keeps one instance for this
        // fragment.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CountriesViewModel(
                        CountriesUseCase(CountriesDataRepository())
                    ) as T
                }
            }
        )[CountriesViewModel::class.java]

        viewModel.countries.observe(viewLifecycleOwner) {
            // Loading falls to the else branch and changes nothing, so the loading view stays
            // visible until a Success arrives, including while the error dialog is open.
            when (it) {
                is CountriesModel.Success -> {
                    adapter.addItems(it.countries)
                    adLoader?.let { loader ->
                        if (!loader.isLoading) {
                            adapter.setAds(adList)
                        }
                    }
                    savedView = requireView()
                    hideLoading()
                }
                is CountriesModel.Error -> showError()
                else -> {}
            }
        }

        // Called after observe is registered, so the states this load posts reach the observer.
        viewModel.loadCountries()
    }

    private fun initRecyclerView() {
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCountries.adapter = adapter
    }

    private fun onCountryClickListener(country: Country) {
        val intent = Intent(requireActivity(), GuideActivity::class.java)

        // The country is passed only as its id, under the COUNTRY_ID key.
        intent.putExtra(
            COUNTRY_ID,
            country.id
        )
        startActivity(intent)
    }

    private fun hideLoading() {
        binding.loadingCountries.root.visibility = View.INVISIBLE
        binding.rvCountries.visibility = View.VISIBLE
    }

    private fun showError() {
        // Retrying calls loadCountries again, which posts Loading and then a new Success or Error
        // to the same observer.
        DialogUtil.show(
            context = requireContext(),
            messageRes = R.string.string_error_detail,
            positiveButtonRes = R.string.string_error_positive,
            negativeButtonRes = R.string.string_error_negative,
            positiveCallback = { viewModel.loadCountries() },
            negativeCallback = {}
        )
    }

    private fun loadBanner() {
        // Create a new ad view.
        val adView = AdView(requireContext())
        adView.adUnitId = getString(R.string.banner_countries)
        adView.adSize = getAdaptiveAdSize()

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)
        binding.bannerContainer.addView(adView)
    }

    private fun loadBannerLast() {
        // Create a new ad view.
        val adView = AdView(requireContext())
        // Same steps as loadBanner but with a different ad unit, added to container. The size is
        // still taken from bannerContainer's width.
        adView.adUnitId = getString(R.string.banner_countries_last)
        adView.adSize = getAdaptiveAdSize()

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)
        binding.container.addView(adView)
    }

}
