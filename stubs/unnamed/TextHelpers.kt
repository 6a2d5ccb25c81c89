// Stand-in for Compose text's small top-level helpers: TextRange(start, end), the clipboard text of an AnnotatedString, CharSequence.contentEquals (renamed).
package unnamed

/** TextRange(start, end) packed: start in the high 32 bits, end in the low. */
fun TextRange(start: Int, end: Int): Long = RangePacking.of(start, end)

/** The text put on the clipboard for a selection. */
fun toClipEntry(text: RichText): CharSequence = text.plain

/** True when both hold the same characters. */
fun contentEquals(a: CharSequence, b: CharSequence): Boolean = a.toString() == b.toString()
