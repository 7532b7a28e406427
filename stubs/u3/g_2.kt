// Stand-in for a Play services continuation listener: a is the task it cancels when its source task is.
package u3

class g_2(@JvmField val a: j_2)
