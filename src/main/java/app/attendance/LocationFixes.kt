package app.attendance

import android.location.Location

/** A fresh GPS fix and, where there is one, the last network fix beside it. */
class LocationFixes(val gps: Location, val network: Location?)
