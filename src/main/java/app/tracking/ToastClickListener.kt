/*
 * Handles taps on the sample row that the History list shows when it holds no entries. Mode 0 is
 * its recovery button and any other mode is its delete button. Both show the same sample-file
 * toast, so neither one changes any data.
 */
package app.tracking

import android.view.View
import android.widget.Toast
import com.garravel.gpstracker.phone.R

class ToastClickListener(
    val adapter: UserTrackedAdapter,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (mode) {

            // ----------------------------
            // RECOVERY BUTTON OF THE SAMPLE ROW
            // ----------------------------
            0 -> {
                Toast.makeText(
                    adapter.activity,
                    adapter.activity.getString(R.string.toast_file_sample),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // ----------------------------
            // DELETE BUTTON OF THE SAMPLE ROW
            // ----------------------------
            else -> {
                Toast.makeText(
                    adapter.activity,
                    adapter.activity.getString(R.string.toast_file_sample),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
