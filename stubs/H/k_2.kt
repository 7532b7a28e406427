// Stand-in for a Runnable that R8 renamed: run() does the work it was given.
package H

fun interface k_2 : Runnable
