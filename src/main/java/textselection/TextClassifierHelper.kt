/*
 * Holds state shared by text classification callers: a mutex, a stored classifier, and a Compose
 * state with the latest classification plus its text and range. classifyWithCache skips work when
 * the stored result already covers the same text and range; otherwise it classifies outside the
 * lock and stores the result under it. localeList turns the optional preferences into a platform
 * LocaleList.
 */
package textselection

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class TextClassifierHelper(

  val coroutineContext: CoroutineContext,

  val context: Context,

  val settings: SettingsStore,

  val localePreferences: androidx.compose.ui.text.intl.LocaleList?,

) {

  /**
   * Guards result and the classifier lookup in ClassifierDelay. A kotlinx Mutex is not reentrant,
   * so code already holding it must not call classifyWithCache.
   */
  val mutex = Mutex()

  val lock = Any()

  /**
   * Read by ClassifierDelay under mutex, and null until set.
   */
  var classifier : TextClassifier? = null

  /**
   * A Compose state, so composables that read it recompose when a new classification is stored.
   */
  val result = mutableStateOf<ReminderEntity?>(null)

  suspend fun classifyWithCache(text: CharSequence, range: TextRange, classifier: TextClassifier) {

    mutex.withLock {

      // If the provided text and range match the existing result, no need to reclassify

      val value = result.value

      // Text is compared with ==, so two CharSequence types holding the same characters, such as a
      // String and a builder, may not count as equal, and the text is then classified again.
      if (value != null

        && range == value.range

        && text == value.text) {

        return

      }

    }

    val request = TextClassification.Request.Builder(text,

        range.start,

        range.end)

        .setDefaultLocales(localeList())

      .build()

    // Runs with the lock released, so two callers may both classify the same text, and the later
    // store wins.
    val classification = classifier.classifyText(request)

    mutex.withLock {

      result.value = ReminderEntity(text, range, classification)

    }

  }

  fun localeList() : LocaleList {

    // Maps each preference in order to its platform locale, so preferences [en-US, fr-FR] give a
    // LocaleList of en_US and fr_FR. An empty preference list gives an empty LocaleList, and only
    // null falls back to the current locale.
    return localePreferences?.let { preferences ->

      LocaleList(*preferences.map { it.platformLocale }.toTypedArray())

    } ?: run {

      LocaleList(Locale.current.platformLocale)

    }

  }

}
