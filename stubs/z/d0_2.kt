// Stand-in for CameraX's Observable.Observer: b(value) gets new data, onError(error) a failure.
package z

interface d0_2 {
    fun b(value: Any?)

    fun onError(error: Throwable?)
}
