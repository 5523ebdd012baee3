// Stand-in for kotlinx.serialization's internal EnumSerializer where R8 merged its descriptor lambda
// (a) into app.task.DispatchLambda kind 17 (a shape only).
package serialization

abstract class EnumSerializer<T> {
    companion object {
        @JvmStatic
        fun a(serializer: EnumSerializer<*>, serialName: String): Any =
            throw UnsupportedOperationException("merged kotlinx.serialization lambda")
    }
}
