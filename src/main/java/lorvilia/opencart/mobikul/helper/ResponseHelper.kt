/*
 * Decides whether a Retrofit response is worth handling: false when the activity is null or
 * finishing, or the body is null or prints as empty text.
 */
package lorvilia.opencart.mobikul.helper

import android.app.Activity
import retrofit2.Response

object ResponseHelper{
    fun isValidResponse(activity: Activity?, responseObj: Response<*>?, showError:Boolean):Boolean{
        if(activity != null && !activity.isFinishing){
            if(responseObj != null && responseObj.body() != null && responseObj.body().toString().isNotEmpty()){
                return true
            }
        }
        return false
    }
}
