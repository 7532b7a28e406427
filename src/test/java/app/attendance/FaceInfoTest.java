/*
 * Checks that FaceInfo equality and hashing treat its floating-point fields the way Double.equals
 * and Float.equals do: equal NaN values match and share a hash, while 0.0 and -0.0 differ.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FaceInfoTest {
    @Test
    public void equalityAndHashAgree() {
        FaceInfo nan = new FaceInfo(Double.NaN, Float.NaN, 1f, 0.5f);
        assertEquals(nan, new FaceInfo(Double.NaN, Float.NaN, 1f, 0.5f));
        assertEquals(nan.hashCode(), new FaceInfo(Double.NaN, Float.NaN, 1f, 0.5f).hashCode());
        assertNotEquals(new FaceInfo(0.0, 0f, 0f, 0f), new FaceInfo(-0.0, 0f, 0f, 0f));
        assertNotEquals(new FaceInfo(0.2, 0f, -0f, 0f), new FaceInfo(0.2, 0f, 0f, 0f));
    }
}
