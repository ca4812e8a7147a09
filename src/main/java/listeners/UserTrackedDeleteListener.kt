/*
 * Bound to one history row's user. Every click calls the adapter's onClickDelete with that same
 * user, so repeated taps repeat the call.
 */
package listeners

import android.view.View
import app.tracking.UserTrackedAdapter
import tracking.entity.UserTracked

/** A row's delete icon: hands the row's user to the adapter's delete action. */
class UserTrackedDeleteListener(
    private val adapter: UserTrackedAdapter,
    private val item: UserTracked
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onClickDelete(item)
    }
}
