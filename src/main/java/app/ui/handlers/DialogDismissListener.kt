package app.ui.handlers

import android.app.Dialog
import android.view.View

/** A dialog's cancel button; kind only tells the dialogs apart, each closes its dialog. */
class DialogDismissListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
