/*
 * Declares an empty view model that the phone info fragment gets.
 */
package com.evvezo.freeinternet.presentation.infofragment

import androidx.lifecycle.ViewModel

class PhoneInfoViewModel : ViewModel() {

}
