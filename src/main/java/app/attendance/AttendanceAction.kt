package app.attendance

/** The clock action chosen, "IN" or "OUT"; as the screen state it opens the face scan for it. */
data class AttendanceAction(val type: String) : ScreenState

/** The screen state of an open face scan: the same thing under the name its setter uses. */
typealias CameraType = AttendanceAction
