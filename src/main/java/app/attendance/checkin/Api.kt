package app.attendance.checkin

/** The server client under the name the screens hand it on by. */
typealias Api = api.ApiClient
