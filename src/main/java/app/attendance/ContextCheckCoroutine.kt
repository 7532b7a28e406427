/*
 * Returns whatever AttendanceUtils.fetchLocation yields for the context, suspending until that
 * call completes.
 */
package app.attendance

import android.content.Context

suspend fun contextCheckCoroutine(appContext: Context): Any? {
    return AttendanceUtils.fetchLocation(appContext)
}
