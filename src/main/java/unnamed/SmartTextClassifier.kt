/*
 * Classifies a text range with the platform TextClassifier and keeps the latest result, with its
 * action icons loaded, in observable state. The mutex guards the cache check and the cache write,
 * but the classifier call runs outside it.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class SmartTextClassifier(
    val scope: ScopeProvider,
    val context: Context,
    val preferences: PreferenceStore,
    val localePrefs: AppLocales?,
) : TextClassificationSource {
  var classifier: TextClassifier? = null
  val mutex = AsyncLock()
  val cachedResult = TextTools.mutableStateOf(null)
  val lock = Any()

  // Skips classification when the cached result already covers this text and range.
  suspend fun classifyText(
    text: CharSequence,
    timeMillis: Long,
    classifierToUse: TextClassifier,
  ) {
    mutex.lock()
    try {
      val cached = cachedResult.getValue() as ClassificationResult?
      if (
          cached != null &&
              TextRanges.equal(timeMillis, cached.range) &&
              contentEquals(text, cached.text)
      ) {
        return
      }
    } finally {
      mutex.unlock(null)
    }

    // timeMillis is treated as a packed text range: its start and end become the request offsets.
    val startUtc = TextRanges.start(timeMillis)
    val endUtc = TextRanges.end(timeMillis)

    val request = TextClassification.Request.Builder(text, startUtc, endUtc)
    request.setDefaultLocales(buildLocaleList())
    val result = classifierToUse.classifyText(request.build())

    val finalResult = buildResult(text, timeMillis, result)

    // Two calls that both miss the cache may each classify; the later write wins.
    mutex.lock()
    try {
      cachedResult.setValue(finalResult)
    } finally {
      mutex.unlock(null)
    }
  }

  fun buildResult(
      text: CharSequence,
      timeMillis: Long,
      classification: TextClassification,
  ): ClassificationResult {
    val actionsWithIcons =
        classification.actions.mapIndexed { index, action ->
          val actionToUse = if (index == 0 || action.shouldShowIcon()) action else null
          actionToUse?.icon?.loadDrawable(context)
        }
    return ClassificationResult(text, timeMillis, classification, actionsWithIcons)
  }

  fun buildLocaleList(): LocaleList {
    val prefs = localePrefs
    // App locales, when set, are passed in their order; otherwise only the first current platform
    // locale is used.
    return if (prefs != null) {
      val locales = prefs.items.map { it.locale }.toTypedArray()
      LocaleList(*locales)
    } else {
      LocaleList(LocalePlatform.instance.current().items[0].locale)
    }
  }
}
