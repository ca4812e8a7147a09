package connection

import com.ironsource.sdk.utils.a.a_2
import java.io.InputStream
import java.net.URL

/** Stand-in for the IronSource SDK's default URL opener (an ad SDK): opens the URL's stream. */
object UrlStreamOpener : a_2 {
    override fun a(url: String): InputStream = URL(url).openStream()
}
