// Stand-in for kotlinx.serialization's internal ObjectSerializer where R8 merged its descriptor lambda
// (b) into app.task.DispatchLambda kind 18 (a shape only).
package serialization

abstract class ObjectSerializer<T> {
    companion object {
        @JvmStatic
        fun b(serialName: String, serializer: ObjectSerializer<*>): Any =
            throw UnsupportedOperationException("merged kotlinx.serialization lambda")
    }
}
