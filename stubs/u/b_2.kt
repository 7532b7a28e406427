// Stand-in for the cancellation token of Play services' CancellationTokenSource (kind a of a class R8
// merged): it holds the task L.
package u

class b_2(a: Int) {
    @JvmField val L: Any = u3.j_2()
}
