// Stands in for Play Core's pieces of an asset-pack service connection: the unbind and
// disconnect tasks, the binder-death watch, and the proxy to the Play Store's asset service (a
// host app, not here: its calls fail as a dead binder's would). Kotlin, as they refer to the
// tree's assetpacks classes.
package assetpacks

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException

class DisconnectTask private constructor(private val connection: AssetPackConnection<*>, private val unbind: Boolean) : ServiceTask(null) {
    constructor(connection: AssetPackConnection<*>) : this(connection, true)

    constructor(serviceConnection: ServiceConnectionImpl) : this(serviceConnection.target as AssetPackConnection<*>, false)

    override fun run() {
        val c = connection
        c.service?.asBinder()?.unlinkToDeath(c.deathRecipient, 0)
        c.service = null
        if (unbind && c.serviceConnection != null) {
            c.context.unbindService(c.serviceConnection!!)
            c.serviceConnection = null
            c.bound = false
        }
    }
}

class BinderDeathRecipient(private val connection: AssetPackConnection<*>) : IBinder.DeathRecipient {
    override fun binderDied() {
        connection.logger.log(4, "reportBinderDeath(%s)", arrayOf(connection.name))
        connection.disconnect()
    }
}

class AssetModuleProxy(private val remote: IBinder) : IAssetModuleService {
    override fun asBinder() = remote

    private fun absent(): Nothing = throw RemoteException("The Play Store's asset service is not available")

    override fun cancelDownload(str: String, bundle: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
    override fun getPackStates(str: String, list: List<Bundle>, bundle: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
    override fun keepAlive(str: String, bundle: Bundle, bundle2: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
    override fun notifySessionFailed(str: String, bundle: Bundle, bundle2: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
    override fun removePack(str: String, bundle: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
    override fun requestDownloadInfo(str: String, bundle: Bundle, bundle2: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
    override fun startDownload(str: String, bundle: Bundle, bundle2: Bundle, iAssetPackCallback: IAssetPackCallback) = absent()
}
