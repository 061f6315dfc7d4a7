/*
 * Click callback that shows the given DatePickerDialog each time it is invoked.
 */
package com.fenvevia.learninglog.ui.entry

import android.app.DatePickerDialog

// Shows the date picker dialog.
class ShowDatePickerAction(private val datePickerDialog: DatePickerDialog) : () -> Unit {
    override fun invoke() {
        this.datePickerDialog.show()
    }
}
