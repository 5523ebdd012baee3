// Stand-in for androidx.collection.ObjectSet under the invented name collection.ObjectSet: its element
// and metadata arrays (a shape only; app.task.DispatchLambda kind 15).
package collection

abstract class ObjectSet<E> {
    abstract val elements: Array<Any?>
    abstract val metadata: LongArray
}
