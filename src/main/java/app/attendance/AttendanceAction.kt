package app.attendance

/** The clock action chosen, "IN" or "OUT"; as the screen state it opens the face scan for it. */
data class AttendanceAction(val type: String) : ScreenState
