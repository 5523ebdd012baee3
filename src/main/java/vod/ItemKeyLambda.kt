package vod

import app.model.ProgramInfo

/**
 * Key and content-type lambdas of lazy lists over [items]: kind 1 a programme's key (its channel
 * and start), kind 2 a programme's content type, kind 3 the item itself (a day key).
 */
class ItemKeyLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        1 -> (items[index] as ProgramInfo).let { "${it.channelId}:${it.startEpochMillis}" }
        2 -> "programme"
        else -> items[index] as Any
    }
}
