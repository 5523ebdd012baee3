package app.imageloader

import android.content.res.Configuration
import android.net.Uri
import app.imagerequest.StringSerializer2

class UriCacheKeyGenerator : CacheKeyGenerator {

    override fun cacheKey(data: Any, options: StringSerializer2): String {
        // Any data that is not a Uri throws ClassCastException here.
        val uri = data as Uri
        return if (uri.scheme == "android.resource") {
            // Resource images can differ between day and night mode, so the key carries the night-mode bits.
            val config = options.context.resources.configuration
            uri.toString() + "-" + (config.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            // URIs with any other scheme are keyed on the URI alone, whatever the current mode.
            uri.toString()
        }
    }
}
