// Stand-in for datatransport's CctTransportBackend.HttpRequest: the URL, body and API key of one send.
package t2

import java.net.URL

class a_2(@JvmField val url: URL, @JvmField val request: u2.i_2, @JvmField val apiKey: String?)
