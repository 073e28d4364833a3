/*
 * Shows a short toast; a null message shows as empty text.
 */
package lorvilia.opencart.mobikul.alert

import android.content.Context
import android.widget.Toast

class MakeToast {
    fun shortToast(context: Context, message: String?) = Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
}
