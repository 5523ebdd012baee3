// Stand-in for the R8-merged holder W4.l_2: Room members L = CoroutinesRoom.execute (a read
// outside a transaction, with a cancellation signal), G = CoroutinesRoom.createFlow (not in a
// transaction), x(count, builder) = StringUtil.appendPlaceholders; Compose member X = the
// Icons.Filled.Search getter.
package W4

import androidx.compose.material.icons.filled.Search

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object l_2 {
    @JvmStatic
    suspend fun <R> L(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    fun <R> G(db: RoomDatabase, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tableNames, callable)

    @JvmStatic
    fun x(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)

    @JvmStatic
    fun X(): A0.h_2 = A0.h_2(androidx.compose.material.icons.Icons.Filled.Search)
}
