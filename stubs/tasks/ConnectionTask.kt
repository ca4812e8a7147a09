// Stands in for Play Core's two connection tasks (one name for both): a task submitted to an
// asset-pack connection, which binds to the service first when needed and runs once it is bound,
// and the bound service arriving, which runs the waiting tasks. Kotlin, as it refers to the
// tree's assetpacks.AssetPackConnection and assetpacks.ServiceConnectionImpl.
package tasks

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.tasks.TaskCompletionSource
import assetpacks.AssetPackConnection
import assetpacks.ServiceBindException
import assetpacks.ServiceConnectionImpl
import assetpacks.ServiceTask

class ConnectionTask private constructor(
    private val connection: AssetPackConnection<IInterface>,
    source: Any?,
    private val task: ServiceTask?,
    private val binder: IBinder?,
) : ServiceTask(source) {

    @Suppress("UNCHECKED_CAST")
    constructor(connection: AssetPackConnection<*>, source: Any?, task: ServiceTask) :
        this(connection as AssetPackConnection<IInterface>, source, task, null)

    @Suppress("UNCHECKED_CAST")
    constructor(serviceConnection: ServiceConnectionImpl, binder: IBinder) :
        this(serviceConnection.target as AssetPackConnection<IInterface>, null, null, binder)

    override fun run() {
        val c = connection
        if (task == null) {
            c.service = c.converter.convert(binder)
            binder!!.linkToDeath(c.deathRecipient, 0)
            c.pendingTasks.forEach { it.run() }
            c.pendingTasks.clear()
        } else if (c.service != null) {
            task.run()
        } else {
            c.pendingTasks.add(task)
            if (c.bound) return
            c.serviceConnection = ServiceConnectionImpl(c)
            c.bound = c.context.bindService(c.intent, c.serviceConnection!!, Context.BIND_AUTO_CREATE)
            if (!c.bound) {
                c.pendingTasks.forEach { (it.source as? TaskCompletionSource<*>)?.trySetException(ServiceBindException()) }
                c.pendingTasks.clear()
            }
        }
    }
}
