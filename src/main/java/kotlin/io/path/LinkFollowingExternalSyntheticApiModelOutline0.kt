/*
 * Apart from one empty method, every function here forwards its arguments unchanged to a single
 * platform or Material component call and returns that call's result. The methods share no state
 * and need no particular calling order. Callers reach them statically through one object.
 */
package kotlin.io.path

import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import java.nio.file.FileSystemException

// Static wrappers around platform APIs that are newer than the minimum API level.
object LinkFollowingExternalSyntheticApiModelOutline0 {
    /**
     * The body is empty, so a call has no effect and returns Unit.
     */
    @JvmStatic
    fun doNothing() {
    }

    @JvmStatic
    fun enableDefaultFocusHighlight(navigationBarItemView: NavigationBarItemView, enabled: Boolean) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun fetchAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        // The return type is nullable, so callers must handle a view that has no autofill id.
        return textInputLayout.autofillId
    }

    @JvmStatic
    fun newFileSystemException(file: String?): FileSystemException {
        // The java.nio.file types exist only from API 26; the file path may be null.
        return FileSystemException(file)
    }

    @JvmStatic
    fun provideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        // This fills in the structure for virtual children, while provideAutofillStructure fills
        // in the view's own structure.
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }

    @JvmStatic
    fun setHandwritingCallback(searchBar: SearchBar, runnable: Runnable?) {
        // The runnable, including null, reaches the search bar unchanged.
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    @JvmStatic
    fun setHandwritingOffsets(searchBar: SearchBar, left: Float, top: Float, right: Float, bottom: Float) {
        // API 34 only; the offsets are in pixels.
        searchBar.setHandwritingBoundsOffsets(left, top, right, bottom)
    }
}
