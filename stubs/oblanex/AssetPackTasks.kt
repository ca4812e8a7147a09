// Stands in for Play Core's pieces of an asset-pack service connection: the unbind and
// disconnect tasks and the binder-death watch (nothing in the app opens such a connection, so
// they do nothing), and the proxy to the Play Store's asset service (a host app, not here: its
// calls fail as a dead binder's would). Kotlin, as they refer to the tree's oblanex classes.
package oblanex

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException

class DisconnectTask private constructor(source: Any?) : ServiceTask(source) {
    constructor(connection: AssetPackConnection<*>) : this(null)

    constructor(serviceConnection: ServiceConnectionImpl) : this(null)

    override fun run() {
    }
}

class BinderDeathRecipient(connection: AssetPackConnection<*>) : IBinder.DeathRecipient {
    override fun binderDied() {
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
