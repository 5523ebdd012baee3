// Stand-in for androidx.compose.foundation.pager.PagerScope under the name app.epg.HomeItem: the pager
// page lambda's receiver (app.epg shuffledTwoRowGrid takes (scope, page)).
package app.epg

typealias HomeItem = androidx.compose.foundation.pager.PagerScope
