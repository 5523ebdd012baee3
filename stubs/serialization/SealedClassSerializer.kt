// Stand-in for kotlinx.serialization's SealedClassSerializer where R8 merged its descriptor lambda
// (c) into app.task.DispatchLambda kind 16; the library keeps that body private (a shape only).
package serialization

abstract class SealedClassSerializer<T> {
    companion object {
        @JvmStatic
        fun c(serialName: String, serializer: SealedClassSerializer<*>): Any =
            throw UnsupportedOperationException("merged kotlinx.serialization lambda")
    }
}
