// Stands in for Play Core's tasks of a remote service connection: the bound service's binder is
// handed to its manager, or taken back. Kotlin, as they refer to the tree's
// oblanex.ServiceConnectionImpl.
package remote

import android.os.IBinder
import oblanex.ServiceConnectionImpl

class ConnectedTask(private val connection: ServiceConnectionImpl, private val binder: IBinder) : Runnable {
    override fun run() {
        (connection.target as RemoteServiceManager).binder = binder
    }
}

class DisconnectedTask(private val connection: ServiceConnectionImpl) : Runnable {
    override fun run() {
        (connection.target as RemoteServiceManager).binder = null
    }
}
