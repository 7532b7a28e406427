package app.attendance

/** What the app is doing: loading or sending, idle, or signed out. */
interface BootState

/** The same state under the name the clock screens use. */
typealias ScreenState = BootState

/** The config or the account is loading, or a clock event is being sent. */
object LoadingState : BootState

/** Nothing is running. */
object IdleState : BootState

/** No session: the sign-in screen shows. */
object UnauthorizedState : BootState
