// Stand-in for Play services' OnCompleteListener: e(task) is told of a completed task.
package u3

interface e_2 {
    fun e(task: j_2)
}
