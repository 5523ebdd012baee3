// Stand-in for androidx.compose.ui.input.key.Key under the lowered name F0.a_2: its key codes as
// the unboxed longs the lowered code compares (a = equals), named in the order of Key's companion
// (d..h the D-pad, i..r the digits, B Enter, O..X the number pad, Y..f0 the media, info and
// channel keys).
package F0

import androidx.compose.ui.input.key.Key

object a_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    @JvmField val d = Key.DirectionUp.keyCode
    @JvmField val e = Key.DirectionDown.keyCode
    @JvmField val f = Key.DirectionLeft.keyCode
    @JvmField val g = Key.DirectionRight.keyCode
    @JvmField val h = Key.DirectionCenter.keyCode
    @JvmField val i = Key.Zero.keyCode
    @JvmField val j = Key.One.keyCode
    @JvmField val k = Key.Two.keyCode
    @JvmField val l = Key.Three.keyCode
    @JvmField val m = Key.Four.keyCode
    @JvmField val n = Key.Five.keyCode
    @JvmField val o = Key.Six.keyCode
    @JvmField val p = Key.Seven.keyCode
    @JvmField val q = Key.Eight.keyCode
    @JvmField val r = Key.Nine.keyCode
    @JvmField val B = Key.Enter.keyCode
    @JvmField val O = Key.NumPad0.keyCode
    @JvmField val P = Key.NumPad1.keyCode
    @JvmField val Q = Key.NumPad2.keyCode
    @JvmField val R = Key.NumPad3.keyCode
    @JvmField val S = Key.NumPad4.keyCode
    @JvmField val T = Key.NumPad5.keyCode
    @JvmField val U = Key.NumPad6.keyCode
    @JvmField val V = Key.NumPad7.keyCode
    @JvmField val W = Key.NumPad8.keyCode
    @JvmField val X = Key.NumPad9.keyCode
    @JvmField val Z = Key.MediaPlayPause.keyCode
    @JvmField val a0 = Key.MediaStop.keyCode
    @JvmField val b0 = Key.MediaNext.keyCode
    @JvmField val c0 = Key.MediaPrevious.keyCode
    @JvmField val d0 = Key.Info.keyCode
    @JvmField val e0 = Key.ChannelUp.keyCode
    @JvmField val f0 = Key.ChannelDown.keyCode
}
