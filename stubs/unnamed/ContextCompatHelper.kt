// Stand-in for androidx.core.content.ContextCompat (renamed): hands on to the real one.
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

object ContextCompatHelper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
