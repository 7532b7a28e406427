// Stand-in for datatransport's CctTransportBackend.HttpResponse: the status code (a), the redirect's
// Location (b) and the wait before the next request in ms (c).
package t2

import java.net.URL

class b_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
