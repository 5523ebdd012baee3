package categories

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Creates a channel group named [name] (the groups screen's "Create"). */
class AddCategoryTask(
    private val viewModel: CategoriesViewModel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.groupManager.createGroup(name)
    }
}
