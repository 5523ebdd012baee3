/*
 * Asks a classifier to suggest a selection around a text range and records a classification for
 * the suggested range. On API 31 and above the request asks for the classification to come back
 * with the suggestion, which is then stored directly under the helper's mutex. Otherwise, or when
 * none is returned, the helper classifies the range itself and reuses its stored result when text
 * and range match.
 */
package textselection

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

class SelectionSuggester(

  private val text: CharSequence,

  private val range: TextRange,

  private val helper: TextClassifierHelper

) {

  suspend fun suggest(classifier: TextClassifier) : TextRange {

    val request = TextSelection.Request.Builder(text,

        range.start,

        range.end)

        .setDefaultLocales(helper.localeList())

      .run {

      // setIncludeTextClassification exists only from API 31.
      if (Build.VERSION.SDK_INT >= 31) {

        setIncludeTextClassification(true)

      }

      build()

    }

    val selection = classifier.suggestSelection(request)

    // The suggested range may differ from the requested one, and it is this range that is
    // classified and returned.
    val r = TextRange(selection.selectionStartIndex, selection.selectionEndIndex)

    if (Build.VERSION.SDK_INT >= 31

      && selection.textClassification != null) {

      helper.mutex.withLock {

        // Non-null here as checked in the condition above, so the stored classification matches
        // the returned range.
        helper.result.value = ReminderEntity(text, r, selection.textClassification!!)

      }

    } else {

      helper.classifyWithCache(text, r, classifier)

    }

    // Returns the suggested range in both branches, after the classification has been stored or
    // reused.
    return r

  }

}
