// Stands in for the payment SDK's handler of a request's error (the error is a MultiTypeHolder
// of kind 22: status and error code). Kotlin, as it refers to the tree's app.util.MultiTypeHolder.
package app.paypal.listeners

import app.util.MultiTypeHolder

interface ErrorCallback {
    fun onChanged(error: MultiTypeHolder)
}
