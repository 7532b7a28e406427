package app.attendance

/** Placeholder until issue 8 writes fetchLocation and isDeviceRooted. */
object AttendanceUtils
