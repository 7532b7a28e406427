// Stand-in for CameraX's FutureCallback: i(value) on success, u(error) on failure.
package C

interface c_2 {
    fun i(value: Any?)

    fun u(error: Throwable?)
}
