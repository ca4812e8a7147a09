// Stands in for Play Core's two connection tasks (one name for both): a task submitted to an
// asset-pack connection and the bound service arriving. Nothing in the app opens an asset-pack
// connection (the Play Store's asset service is a host app, not here), so neither does anything.
// Kotlin, as it refers to the tree's oblanex.AssetPackConnection and oblanex.ServiceConnectionImpl.
package tasks

import android.os.IBinder
import oblanex.AssetPackConnection
import oblanex.ServiceConnectionImpl
import oblanex.ServiceTask

class ConnectionTask private constructor(source: Any?) : ServiceTask(source) {
    constructor(connection: AssetPackConnection<*>, source: Any?, task: ServiceTask) : this(source)

    constructor(serviceConnection: ServiceConnectionImpl, binder: IBinder) : this(null)

    override fun run() {
    }
}
