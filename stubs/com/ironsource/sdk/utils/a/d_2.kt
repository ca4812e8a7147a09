package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable

/** Stand-in for the IronSource SDK's image loader type (an ad SDK). */
interface d_2 {
    fun a(url: String): Result<Drawable>
}
