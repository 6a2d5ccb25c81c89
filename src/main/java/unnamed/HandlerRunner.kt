/*
 * Calls revealRect for each registered ModifierNode in turn, passing every one the same Rect.
 */
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class HandlerRunner {
    val handlers = mutableVectorOf<ModifierNode>()

    suspend fun invokeAll(value: Rect) {
        handlers.forEach {
            revealRect(it) { value }
        }
    }
}
