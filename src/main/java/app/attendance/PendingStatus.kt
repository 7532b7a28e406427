package app.attendance

/** The status line of an account waiting for approval, or refused it, as the clock worker names it. */
typealias PendingStatus = String
