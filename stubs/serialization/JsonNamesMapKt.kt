// Stand-in for kotlinx.serialization.json's internal JsonNamesMapKt where R8 merged its name-map
// lambdas (a, b) into app.task.DispatchLambda kinds 19 and 20 (a shape only).
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNamesMapKt {
    @JvmStatic
    fun a(descriptor: SerialDescriptor, json: Json): Any =
        throw UnsupportedOperationException("merged kotlinx.serialization lambda")

    @JvmStatic
    fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Any =
        throw UnsupportedOperationException("merged kotlinx.serialization lambda")
}
