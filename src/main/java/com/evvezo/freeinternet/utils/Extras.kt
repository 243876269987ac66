/*
 * Shared constants: two ad item view types and extra key strings.
 */
package com.evvezo.freeinternet.utils

//Admob ad types
const val AD_TYPE=1
const val AD_NORMAL=2

const val COUNTRY_ID="COUNTRY_ID"
const val GUIDE_ID="GUIDE_ID"
const val GUIDE_TITLE="GUIDE_TITLE"
const val GUIDE_LINK="GUIDE_LINK"
