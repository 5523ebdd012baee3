/*
 * Returns a value chosen by kind: kinds 0 and 1 ignore the item, and any other kind reports
 * whether it is null.
 */
package app.series

import callbacks.CallbackHolder

internal class ItemKeySelector(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> C.d_2(u4.a_2.c(C.x_2.b))
            1 -> CallbackHolder.DEFAULT.invoke()
            else -> item == null
        }
    }
}
