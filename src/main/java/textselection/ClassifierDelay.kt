/*
 * Runs a block against a text classifier with time limits. Under the helper's mutex it reuses the
 * stored classifier, or gets a new one through q_2 within 300 ms when none is stored or the stored
 * one is destroyed. The block then goes to p_2 with the classifier under a 200 ms limit, after the
 * lock is released.
 */
package textselection

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

class ClassifierDelay(private val helper: TextClassifierHelper,

  private val block: suspend (TextClassifier) -> Any?) {

  /**
   * Uses the helper's mutex, so this classifier lookup is serialised with the helper's result
   * updates.
   */
  private val mutex = helper.mutex



  suspend fun run(): Any? {

    val classifier : TextClassifier

    mutex.withLock {

      val c: TextClassifier? = helper.classifier

      // A missing or destroyed classifier is obtained anew, waiting at most 300 ms
      classifier = if (c == null || c.isDestroyed) {

        withTimeout(300L, q_2(helper, null))

      } else {

        c

      }

    }

    // Runs after the lock is released, so a slow block does not hold up other users of the mutex.
    // Going past 200 ms throws TimeoutCancellationException.
    return withTimeout(200L, p_2(classifier, block, null))

  }

}
