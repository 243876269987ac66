package com.evvezo.freeinternet.utils

import android.app.AlertDialog
import android.content.Context
import android.view.KeyEvent

/**
 * Stateless helper. Each call builds and shows a new dialog.
 */
object DialogUtil {

    /**
     * Displays AlertDialog with given parameters
     * if ressource uid is set for a parameter, it has priority over a given string
     */
    fun show(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        titleRes: Int? = null,
        messageRes: Int? = null,
        positiveButtonRes: Int? = null,
        negativeButtonRes: Int? = null,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        iconRes: Int? = null,
        isCancelable: Boolean = false,
        backPressedCallback: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(context)

        // When both a resource id and a string are null, the title is left unset. The same holds
        // for message and buttons.
        when {
            titleRes != null -> builder.setTitle(titleRes)
            title != null -> builder.setTitle(title)
        }

        when {
            messageRes != null -> builder.setMessage(messageRes)
            message != null -> builder.setMessage(message)
        }

        when {
            positiveButtonRes != null -> builder.setPositiveButton(positiveButtonRes) { _, _ -> positiveCallback?.invoke() }
            positiveButton != null -> builder.setPositiveButton(positiveButton) { _, _ -> positiveCallback?.invoke() }
        }

        when {
            // The negative callback is attached as a dismiss listener when the button is clicked,
            // then the dialog is dismissed.
            negativeButtonRes != null -> builder.setNegativeButton(negativeButtonRes) { d, _ -> (d as AlertDialog).setOnDismissListener { negativeCallback?.invoke() }; d.dismiss() }
            negativeButton != null -> builder.setNegativeButton(negativeButton) { d, _ -> (d as AlertDialog).setOnDismissListener { negativeCallback?.invoke() }; d.dismiss() }
        }

        iconRes?.let { builder.setIcon(it) }

        // Defaults to non-cancelable, so back and outside taps do not close the dialog on their
        // own.
        builder.setCancelable(isCancelable)
        // Back is handled here even when the dialog is not cancelable: it cancels explicitly, then
        // runs backPressedCallback.
        builder.setOnKeyListener { dialog, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.cancel()
                backPressedCallback?.invoke()
            }
            // Returning false leaves the key event unconsumed.
            return@setOnKeyListener false
        }

        builder.show()
    }
}
