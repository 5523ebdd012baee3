// Stand-in for the androidx helper R8 merged under compat.ActivityOptionsHelper: prepare lets a
// pending intent start its activity from the background (API 34).
package compat

import android.app.ActivityOptions

object ActivityOptionsHelper {
    @JvmStatic
    fun prepare(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
