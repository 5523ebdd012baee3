// Stand-in for coil's MemoryCache.Builder under the name app.task.DispatchLambda kind 25 gives it
// (MemoryBudget): hands maxSizePercent on to the real builder.
package memory

import android.content.Context
import coil.memory.MemoryCache

class MemoryBudget(private val context: Context) {
    var maxSizePercent: Double = 0.2

    fun build(): MemoryCache = MemoryCache.Builder(context).maxSizePercent(maxSizePercent).build()
}
