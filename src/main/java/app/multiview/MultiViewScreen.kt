package app.multiview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.TvButton
import app.ui.TvScreenHeader

/** The multi-view route (DbUtil.PlayerSection): its header, and the way on to Live TV, where channels are picked. */
@Composable
fun PlayerSection(onBack: () -> Unit, onOpenSearch: () -> Unit, onOpenSettings: () -> Unit, onOpenLive: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvScreenHeader("Multi-View", onBack, onOpenSearch, onOpenSettings)
        TvButton(onClick = onOpenLive) { Text("Live TV") }
    }
}
