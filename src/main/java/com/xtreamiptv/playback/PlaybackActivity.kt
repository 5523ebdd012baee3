package com.xtreamiptv.playback

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.ComponentHolder
import app.playback.ActivityInjector
import app.playback.CycleTrackSuspend
import app.playback.ExternalPlayerLauncher
import app.playback.PlaybackLauncher
import app.playback.PlaybackServices
import app.playback.PlaybackViewModel
import app.playback.PlayerContent
import app.playback.PlayerStateHolder
import app.settings.SettingsRepository
import app.sync2.SyncScheduler
import com.xtreamiptv.XtreamIptvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The player. Its intent names what to play (url, content_type live/vod/series, content_id,
 * start_position_ms, title, subtitle, artwork_url); unless skip_external is set, a configured
 * external player gets the stream first. A live channel is selected in the view model, so channel
 * up/down and the now/next overlay follow the channel list.
 */
class PlaybackActivity : d.l_2() {
    @JvmField
    var injected = false

    lateinit var playbackServices: PlaybackServices

    lateinit var playerStateHolder: PlayerStateHolder

    lateinit var playbackLauncher: PlaybackLauncher

    lateinit var settingsRepository: SettingsRepository

    lateinit var syncScheduler: SyncScheduler

    private val component: ComponentHolder by lazy { ComponentHolder((application as XtreamIptvApp).appModule) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }

    fun getComponentManager(): Any = component

    private val viewModel: PlaybackViewModel by viewModels()

    fun getPlaybackViewModel(): PlaybackViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url").orEmpty()
        val contentType = intent.getStringExtra("content_type") ?: "live"
        val contentId = intent.getIntExtra("content_id", 0)
        val startPositionMs = intent.getLongExtra("start_position_ms", 0L)
        val title = intent.getStringExtra("title").orEmpty()
        val subtitle = intent.getStringExtra("subtitle").orEmpty()
        val isLive = contentType == "live"
        if (isLive && contentId > 0) {
            viewModel.selectedChannelId.value = contentId
            // Each channel played has its neighbours' URLs resolved ahead of a zap.
            lifecycleScope.launch {
                viewModel.nowPlayingState.collect { state ->
                    if (state != null) viewModel.viewModelScope.launch(block = CycleTrackSuspend(viewModel, state.streamId, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
        lifecycleScope.launch {
            if (!intent.getBooleanExtra("skip_external", false)) {
                ExternalPlayerLauncher(
                    this@PlaybackActivity, url, contentType, contentId, title, subtitle, startPositionMs,
                    intent.getStringExtra("artwork_url"),
                ).launch()
            }
            // The launcher finishes this activity when the stream went elsewhere.
            if (!isFinishing) {
                setContent { PlayerContent(this@PlaybackActivity, isLive, url, title, subtitle, startPositionMs, contentType, contentId)() }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
