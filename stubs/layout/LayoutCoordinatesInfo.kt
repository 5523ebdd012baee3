// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the invented name layout.LayoutCoordinatesInfo.
package layout

typealias LayoutCoordinatesInfo = androidx.compose.ui.layout.LayoutCoordinates
