package com.evvezo.freeinternet.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.evvezo.freeinternet.databinding.FragmentDetailBinding

/**
 * Arguments: "id", "link" and "titulo", from the navigation graph or from DetailActivity.
 */
class DetailFragment : Fragment() {

    private lateinit var binding: FragmentDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = requireArguments().getString("link").orEmpty()
        val titulo = requireArguments().getString("titulo")

        // AppCompat passes the activity's title on to its action bar.
        requireActivity().title = titulo

        // A plain WebViewClient keeps links opening inside this WebView instead of a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(link)
    }
}
