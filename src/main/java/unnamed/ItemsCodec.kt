/*
 * Converts the item list to and from JSON array text. decode turns any JSONException, such as text
 * that is not an array, into an empty list. encode writes each string as one array element.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException

/**
 * The settings store's item list (ItemSettings.itemsKey) as a JSON array of strings. Text that is
 * not such an array reads as empty.
 */
object ItemsCodec {
    @JvmStatic
    fun decode(text: String): List<String> = try {
        val array = JSONArray(text)
        (0 until array.length()).map { array.getString(it) }
    } catch (e: JSONException) {
        emptyList()
    }

    @JvmStatic
    fun encode(items: List<String>): String = JSONArray(items).toString()
}
