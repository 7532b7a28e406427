// Stand-in for the ML Kit logging transport made from a Context (the logging service is not served here).
package J3

import android.content.Context

class k_2(a: Context)
