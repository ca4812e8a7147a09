/*
 * Loads a Drawable from an HTTPS URL or from a local file path, and reports the outcome as a
 * Result instead of throwing. HTTPS input goes through b, which reads the stream returned by the
 * injected field's a(url). Any other string is opened as a File.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import connection.UrlStreamOpener
import java.io.File
import java.io.IOException
import java.io.InputStream

class c_2 constructor(
    connectionFactory: a_2 = UrlStreamOpener
) : d_2 {

    /**
     * Set by the constructor, which uses UrlStreamOpener as the default. Replacing it changes only
     * the HTTPS branch.
     */
    @JvmField
    val a: a_2 = connectionFactory

    // HTTPS URLs are opened as streams; anything else is treated as a local file path.
    override fun a(url: String): Result<Drawable> {
        // Any Exception from either branch, including an IOException out of b, ends up as
        // Result.failure.
        return try {
            // Only HTTPS passes this check. A plain http string falls through to File, which
            // normally does not exist, so it fails with "file does not exists".
            if (URLUtil.isHttpsUrl(url)) {
                b(url)
            } else {
                val file = File(url)
                when {
                    !file.exists() -> return Result.failure(Exception("file does not exists"))
                    else -> {
                        val drawable = Drawable.createFromPath(file.path)
                        when {
                            drawable == null -> Result.failure(Exception("failed to create a drawable"))
                            else -> Result.success(drawable)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Declared so Java callers see the IOException. a catches it.
     */
    @Throws(IOException::class)
    fun b(url: String): Result<Drawable> {
        val inputStream: InputStream = a.a(url)
        // use closes the stream even if decoding throws. The source name is the last path segment,
        // so a URL ending in /img/icon.png passes "icon.png".
        val drawable = inputStream.use {
            Drawable.createFromStream(inputStream, File(url).name)
        }
        return when (drawable) {
            null -> Result.failure(Exception("failed to create a drawable"))
            else -> Result.success(drawable)
        }
    }
}
