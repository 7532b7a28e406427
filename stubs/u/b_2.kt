// Stand-in for the cancellation token of Play services' CancellationTokenSource (kind a of a class R8
// merged): completing its task L requests the cancellation.
package u

class b_2(@JvmField val a: Int) {
    @JvmField val L: Any = u3.j_2()
}
