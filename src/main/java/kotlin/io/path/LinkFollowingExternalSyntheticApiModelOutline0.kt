package kotlin.io.path

import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.FileSystemException

// Static wrappers around platform APIs that are newer than the minimum API level.
object LinkFollowingExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun doNothing() {
    }

    @JvmStatic
    fun enableDefaultFocusHighlight(navigationBarItemView: NavigationBarItemView, z: Boolean) {
        // Platform method from API 26, so callers must check the SDK level first; older devices
        // would fail with NoSuchMethodError.
        navigationBarItemView.setDefaultFocusHighlightEnabled(z)
    }

    @JvmStatic
    fun fetchAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.autofillId
    }

    @JvmStatic
    fun newFileSystemException(str: String?): FileSystemException {
        // The java.nio.file types exist only from API 26; str is the file path and may be null.
        return FileSystemException(str)
    }

    @JvmStatic
    fun provideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }

    @JvmStatic
    fun setHandwritingCallback(searchBar: SearchBar, runnable: Runnable?) {
        // Handwriting delegation exists only from API 34.
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun setHandwritingOffsets(searchBar: SearchBar, f: Float, f2: Float, f3: Float, f4: Float) {
        // API 34 only; the four offsets are left, top, right and bottom in pixels.
        searchBar.setHandwritingBoundsOffsets(f, f2, f3, f4)
    }
}
