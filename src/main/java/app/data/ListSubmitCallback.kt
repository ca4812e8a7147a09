/*
 * Wraps the Int argument and the held items in a ResultItem for c0_2.L and ignores the String
 * argument.
 */
package app.data

import com.facebook.internal.c0_2
import result.ResultItem

class ListSubmitCallback(val items: List<Map<String, Any>>) :
    Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) {
        c0_2.L(ResultItem(p2, items))
    }
}
