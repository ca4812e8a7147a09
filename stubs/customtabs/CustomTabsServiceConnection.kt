// Stands in for androidx.browser's CustomTabsServiceConnection, for the tree's own custom-tabs
// client: once the browser's custom-tabs service is bound, it wraps the binder in a
// CustomTabsClient. Kotlin, as it refers to the tree's customtabs.CustomTabsClient.
package customtabs

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.support.customtabs.ICustomTabsService

abstract class CustomTabsServiceConnection : ServiceConnection {
    private var applicationContext: Context? = null

    fun setApplicationContext(context: Context) {
        applicationContext = context
    }

    abstract fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient)

    final override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // A null applicationContext is passed on here, where androidx throws IllegalStateException
        // if none was set.
        onCustomTabsServiceConnected(name, CustomTabsClient(ICustomTabsService.Stub.asInterface(service), name, applicationContext))
    }
}
