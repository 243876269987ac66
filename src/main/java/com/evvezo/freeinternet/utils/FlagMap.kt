/*
 * Maps lowercase country-code keys to flag drawable resource ids. get returns null for any other
 * key, including uppercase codes. Every key is two letters except "gb-en", which maps to its own
 * drawable, separate from "gb".
 */
package com.evvezo.freeinternet.utils

import com.evvezo.freeinternet.R

val flagRes = mapOf(
    "mx" to R.drawable.ic_mx,
    "pe" to R.drawable.ic_pe,
    "cl" to R.drawable.ic_cl,
    "ar" to R.drawable.ic_ar,
    "br" to R.drawable.ic_br,
    "co" to R.drawable.ic_co,
    "cu" to R.drawable.ic_cu,
    "ni" to R.drawable.ic_ni,
    "gt" to R.drawable.ic_gt,
    "es" to R.drawable.ic_es,
    "ec" to R.drawable.ic_ec,
    "sv" to R.drawable.ic_sv,
    "pa" to R.drawable.ic_pa,
    "py" to R.drawable.ic_py,
    "hn" to R.drawable.ic_hn,
    "bo" to R.drawable.ic_bo,
    "ve" to R.drawable.ic_ve,
    "uy" to R.drawable.ic_uy,
    "us" to R.drawable.ic_us,
    "pr" to R.drawable.ic_pr,
    "cr" to R.drawable.ic_cr,
    "do" to R.drawable.ic_do,
    "ca" to R.drawable.ic_ca,
    "fr" to R.drawable.ic_fr,
    "pt" to R.drawable.ic_pt,
    "de" to R.drawable.ic_de,
    "au" to R.drawable.ic_au,
    "gb" to R.drawable.ic_gb,
    "gb-en" to R.drawable.ic_gb_eng
)
