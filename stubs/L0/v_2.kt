// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under the lowered name L0.v_2.
package L0

typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates
