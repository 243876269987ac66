package com.evvezo.freeinternet.presentation.carrier

import android.os.Bundle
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
import com.evvezo.freeinternet.data.repository.CarriersDataRepository
import com.evvezo.freeinternet.databinding.CarrierFragmentBinding
import com.evvezo.freeinternet.domain.model.Carrier
import com.evvezo.freeinternet.domain.usecase.CarriersUseCase
import com.evvezo.freeinternet.utils.DialogUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class CarrierFragment : Fragment() {

    private val args: CarrierFragmentArgs by navArgs()
    private lateinit var binding: CarrierFragmentBinding
    private lateinit var viewModel: CarrierViewModel
    private val adapter by lazy { CarrierAdapter(::onCarrierClickListener) }
    /**
     * Survives view destruction. Once set, onCreateView returns it and onViewCreated skips setup.
     */
    private var savedView: View? = null
    private var nativeAd: NativeAd? = null
    private lateinit var adLoader: AdLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CarrierFragmentBinding.inflate(layoutInflater)
        return savedView ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.subtitle = ""
        // Coming back from guides reuses the cached view, so the list, observer and ads are not
        // set up again.
        if (savedView != null) return
        initRecyclerView()
        setupViewModel()
        loadNativeAd()
        loadBanner()
    }

    private fun setupViewModel() {
        // ViewModelProvider calls this only when no instance exists for this fragment, so the
        // chain is built once.
        val factory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return CarrierViewModel(CarriersUseCase(CarriersDataRepository())) as U
            }
        }

        viewModel = ViewModelProvider(this, factory)[CarrierViewModel::class.java]
        // Tied to the view lifecycle, so no updates reach a destroyed view.
        viewModel.carriers.observe(viewLifecycleOwner, ::setupObserver)
        // The country id serves as the carriers lookup document.
        viewModel.getCarriers(args.country)
    }

    private fun initRecyclerView() {
        binding.rvCarrier.layoutManager = LinearLayoutManager(context)
        binding.rvCarrier.adapter = adapter
    }

    private fun setupObserver(viewState: CarrierModel) {
        when (viewState) {
            CarrierModel.Loading -> {
            }

            is CarrierModel.Error -> {
                showError()
            }

            is CarrierModel.Success -> {
                // nativeAd may still be null here. If it arrives later, forNativeAd inserts it.
                adapter.addItems(viewState.carriers, nativeAd)
                // The view is cached only after data arrives, so loading or error states are
                // rebuilt on return.
                savedView = requireView()
                hideLoading()
            }
        }
    }

    private fun onCarrierClickListener(item: Carrier) {
        val direction = CarrierFragmentDirections
            .actionNavCarrierFragmentToGuidesFragment(args.country, item.id)
        findNavController().navigate(direction)
    }

    private fun hideLoading() {
        binding.loadingCarrierShimmer.root.visibility = View.INVISIBLE
        binding.rvCarrier.visibility = View.VISIBLE
    }

    private fun showError() {
        DialogUtil.show(
            context = requireContext(),
            messageRes = R.string.string_error_detail,
            positiveButtonRes = R.string.string_error_positive,
            negativeButtonRes = R.string.string_error_negative,
            positiveCallback = { viewModel.getCarriers(args.country) },
            negativeCallback = { (requireActivity() as AppCompatActivity).onSupportNavigateUp() }
        )
    }

    private fun loadNativeAd() {
        adLoader = AdLoader.Builder(requireContext(), getString(R.string.string_ad_native_carrier))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.e("TAG", "Ad failed to load: ${error.message}")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d("TAG", "Native ad loaded")
                }
            })
            .forNativeAd {
                nativeAd = it
                // The ad can finish before or after the carriers. If the list is already shown, it
                // is rebuilt with the ad. If not, the Success branch picks up nativeAd.
                if (adapter.itemCount >= 3) adapter.addItems(adapter.carriers, it)
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build()
            )
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun loadBanner() {
        val adView = AdView(requireContext()).apply {
            adUnitId = getString(R.string.banner_carrier)
            setAdSize(AdSize.BANNER)
        }

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        binding.bannerContainer.addView(adView)
    }
}
