// Stand-in for coil.request.Options under the name app.imagerequest.StringSerializer2 (and
// app.media.Options): a holder of the real options; context is theirs.
package app.imagerequest

import android.content.Context

class StringSerializer2(val real: coil.request.Options) {
    val context: Context get() = real.context
}
