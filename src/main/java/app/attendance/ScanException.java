/*
 * Checked exception carrying a code string alongside its message.
 */
package app.attendance;

public final class ScanException extends Exception {
    public final String code;

    public ScanException(String code, String message) {
        super(message);
        this.code = code;
    }
}
