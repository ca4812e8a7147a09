// Stands in for Play Core's tasks of a remote service connection, run when the service is bound or
// lost: the Play Store's service (a host app) is not here, so they have nothing to hand on.
// Kotlin, as they refer to the tree's assetpacks.ServiceConnectionImpl.
package remote

import android.os.IBinder
import assetpacks.ServiceConnectionImpl

class ConnectedTask(connection: ServiceConnectionImpl, binder: IBinder) : Runnable {
    override fun run() {}
}

class DisconnectedTask(connection: ServiceConnectionImpl) : Runnable {
    override fun run() {}
}
