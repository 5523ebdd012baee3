package home

import androidx.lifecycle.ViewModel
import app.playback.PlaybackUrlFactory

/** The view model of binding 9, handed the playback URL factory. */
class LogoutViewModel(val playbackUrlFactory: PlaybackUrlFactory) : ViewModel()
