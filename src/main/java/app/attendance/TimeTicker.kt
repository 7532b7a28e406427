package app.attendance

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlinx.coroutines.delay

/** Refreshes the current time once a second so the on-screen time stays current. */
class TimeTicker(
    private val nowState: MutableState<Date>,
) {
    suspend fun invokeSuspend() {
        // Runs until the coroutine is cancelled, and delay() is where cancellation takes effect.
        while (true) {
            nowState.value = Date()
            delay(1000)
        }
    }
}
