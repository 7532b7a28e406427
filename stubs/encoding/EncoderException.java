// Stand-in for firebase-encoders' EncodingException (final there, so not extended): unchecked.
package encoding;

public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
