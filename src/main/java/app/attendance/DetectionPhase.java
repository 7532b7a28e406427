/*
 * Four face-detection phases, declared as find face, blink, reopen, capturing.
 */
package app.attendance;

public enum DetectionPhase {
    FIND_FACE,
    BLINK,
    REOPEN,
    CAPTURING;

    DetectionPhase() {
    }
}
