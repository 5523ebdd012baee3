// Stand-in for the static holder R8 merged under the lowered name W4.l_2: Room's
// CoroutinesRoom.execute (L, a read outside a transaction, with a cancellation signal) and
// CoroutinesRoom.createFlow (G, not in a transaction), StringUtil.appendPlaceholders (x), and an
// Icons getter (X is Icons.Filled.Search).
package W4

import android.os.CancellationSignal
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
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
    fun X(): A0.h_2 = A0.h_2(Icons.Filled.Search)
}
