// Stand-in for datatransport's BatchedLogRequest: the log requests (a) that one send posts.
package u2

class i_2(@JvmField val a: List<Any?>)
