// Stand-in for Play services' OnCanceledListener: t() is told that a task was cancelled.
package u3

interface b_2 {
    fun t()
}
