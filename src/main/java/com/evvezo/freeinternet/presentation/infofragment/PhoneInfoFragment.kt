/*
 * Shows device and SIM details as rows of icon, title and value. After the view is created, the
 * fragment makes its view model and then calls requestPermissions, which only runs initData.
 * initData fills four fixed SIM rows from TelephonyManager, then appends one PhoneInfoView per
 * entry of the lazy data list to binding.container. Permission results are passed to
 * EasyPermissions, which can call the method marked with request code 32 again.
 */
package com.evvezo.freeinternet.presentation.infofragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evvezo.freeinternet.R
import com.evvezo.freeinternet.databinding.PhoneInfoFragmentBinding
import com.evvezo.freeinternet.templates.PhoneInfoView
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PhoneInfoFragment : Fragment(), EasyPermissions.PermissionCallbacks {
    companion object {
        const val REQUEST_PHONE_STATE = 32
    }

    private lateinit var viewModel: PhoneInfoViewModel
    private lateinit var binding: PhoneInfoFragmentBinding

    /**
     * Built on first access, so the titles use getString and the fragment must be attached by
     * then; the screen size is fixed at that moment, e.g. " 1080 * 2400" with its leading space.
     */
    val data: List<InfoModelView> by lazy {
        listOf(
            InfoModelView(R.drawable.ic_smartphone, getString(R.string.string_fabricante), Build.MANUFACTURER),
            InfoModelView(R.drawable.ic_smartphone, getString(R.string.string_modelo_telefono), Build.MODEL),
            InfoModelView(R.drawable.ic_smartphone, getString(R.string.string_version_api), Build.VERSION.SDK_INT.toString()),
            InfoModelView(R.drawable.ic_smartphone, getString(R.string.string_so_version), "Android " + Build.VERSION.RELEASE),
            InfoModelView(R.drawable.ic_smartphone, getString(R.string.string_screen_res), " ${displayRes.widthPixels} * ${displayRes.heightPixels}")
        )
    }

    val displayRes: DisplayMetrics
        get() {
            val metrics = DisplayMetrics()
            // On API 30 and up the real display size is used; if display is null, the metrics stay
            // zero and the row shows " 0 * 0".
            if (Build.VERSION.SDK_INT >= 30) {
                val display = requireActivity().display
                display?.getRealMetrics(metrics)
            } else {
                // Older APIs use the deprecated default display, whose metrics can leave out
                // system bars and come out smaller than the real screen.
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            }
            return metrics
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneInfoFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        requestPermissions()
    }

    /**
     * EasyPermissions calls this method again once the permissions for request code 32 are
     * granted.
     */
    @AfterPermissionGranted(REQUEST_PHONE_STATE)
    private fun requestPermissions() {
        initData()
    }

    private fun initData() {
        val tMgr = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Each of these three values is blank when no SIM is ready, which the rows below turn into
        // the not-found text.
        val simCountryIso: String = tMgr.simCountryIso
        val carrierCode: String = tMgr.simOperator
        val nombreOperador: String = tMgr.simOperatorName
        // The line 1 number needs a phone permission, which the app may not hold, and can be null.
        val simNumber = try { tMgr.line1Number.orEmpty() } catch (e: SecurityException) { "" }

        // Each fixed row falls back to string_no_encontrado when its value is blank.
        binding.piOperador.setData(
            R.drawable.ic_sim,
            getString(R.string.string_carrier),
            if (nombreOperador.isNotBlank()) nombreOperador else getString(R.string.string_no_encontrado)
        )

        binding.piCountryIso.setData(
            R.drawable.ic_sim,
            "SIM CountryISO",
            if (simCountryIso.isNotBlank()) simCountryIso else getString(R.string.string_no_encontrado)
        )

        binding.piSimNumber.setData(
            R.drawable.ic_sim,
            "SIM Number",
            if (simNumber.isNotBlank()) simNumber else getString(R.string.string_no_encontrado)
        )

        binding.piCarrierCode.setData(
            R.drawable.ic_sim,
            getString(R.string.string_codigo_operador),
            if (carrierCode.isNotBlank()) carrierCode else getString(R.string.string_no_encontrado)
        )

        // Each call appends a new set of rows, in the order of the data list.
        data.forEach {
            binding.container.addView(
                PhoneInfoView(requireContext()).apply {
                    setData(it.res, it.title, it.desc)
                }
            )
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PhoneInfoViewModel::class.java)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forward lets EasyPermissions dispatch to the callbacks below and to the annotated
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

}
