/*
 * Refreshes the account's EPG and swallows any failure it throws.
 */
package app.live2

import app.sync.XtreamCredentials

internal suspend fun LiveTvViewModel.epgRefreshJob(account: XtreamCredentials) {
    runCatching {
        epgRepository.refreshEpg(account)
    }
}
