// Stand-ins for the names Compose foundation's text-classification helpers (textselection.
// TextClassifierHelper, ClassifierDelay, SelectionSuggester, Selection) use under cleanup names:
// ReminderEntity is the cached classification (text, range, classification); SettingsStore the
// helper's third constructor parameter (only passed in); SeriesInfoResponseCompanion Selection's
// AnchorInfo (direction, offset, selectable id); q_2 the lambda that gets a text classifier anew
// (the system's, kept in the helper); p_2 the lambda that runs the caller's block on a classifier.
package textselection

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlinx.coroutines.CoroutineScope

class ReminderEntity(val text: CharSequence, val range: TextRange, val classification: TextClassification)

class SettingsStore

data class SeriesInfoResponseCompanion(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

class q_2(private val helper: TextClassifierHelper, private val completion: Any?) : suspend (CoroutineScope) -> TextClassifier {
    override suspend fun invoke(scope: CoroutineScope): TextClassifier {
        val manager = helper.context.getSystemService(TextClassificationManager::class.java)!!
        return manager.textClassifier.also { helper.classifier = it }
    }
}

class p_2(
    private val classifier: TextClassifier,
    private val block: suspend (TextClassifier) -> Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(classifier)
}
