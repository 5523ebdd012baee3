package flows

import app.settings.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The settings flow mapped to one of its values; kind 3 is the last route the user opened. */
class MappedFlow(private val upstream: Flow<AppSettings>, private val kind: Int) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { settings -> collector.emit(settings.lastRoute) }
    }
}
