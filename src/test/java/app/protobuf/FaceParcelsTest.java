/*
 * Round-trips each face-detection parcel kind through FaceParcelCreator, whose constructor number
 * picks the class it reads, and drives FaceDetectorService over binder through
 * NativeFaceDetectorProxy, once in process and once through Remote, which acts as a binder of
 * another process. fields() renders public instance fields recursively, so read-back objects
 * compare without relying on their equals.
 */
package app.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import facedetector.FaceDetectorService;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceParcelsTest {
    /**
     * Non-default values throughout, with one nested Landmark and one nested ShortTripleHolder, so
     * nested arrays round-trip too; this is the kind 1 sample.
     */
    static final FaceInfoParcel FACE = new FaceInfoParcel(1, 2, 3f, 4f, 5f, 6f, 7f, 8f, 14f,
            new Landmark[] {new Landmark(1, 9f, 9.5f, 4)}, 10f, 11f, 12f,
            new ContourGroup[] {new ShortTripleHolder(new PointF[] {new PointF(1f, 2f)}, 13)}, 15f);

    @Test
    public void eachKindReadsWhatItsClassWrites() {
        // The array position is the FaceParcelCreator kind that reads each sample back.
        Parcelable[] samples = {
            new ShortTripleHolder(new PointF[] {new PointF(1f, 2f), new PointF(3f, 4f)}, 5),
            FACE,
            new DetectorOptions(1, 2, 3, true, false, 0.25f),
            new Landmark(1, 2.5f, 3.5f, 4),
            new Contour(2, Arrays.asList(new PointF(1f, 1f))),
            new FaceClassification(1, 2, 3, 4, true, 0.5f),
            new FaceResult(7, new Rect(1, 2, 3, 4), 3f, 4f, 5f, 6f, 7f, 8f, 9f,
                    Arrays.asList(new LandmarkPoint(4, new PointF(5f, 6f))), Arrays.asList(new Contour(1, Arrays.asList(new PointF(2f, 3f))))),
            new LandmarkPoint(3, new PointF(1f, 2f)),
            new FaceMetadata(640, 480, 9, 3, 123456789012L),
        };
        for (int kind = 0; kind < samples.length; kind++) {
            Parcel parcel = Parcel.obtain();
            samples[kind].writeToParcel(parcel, 0);
            // Rewinding makes the creator read from the first byte the sample wrote.
            parcel.setDataPosition(0);
            Object read = new FaceParcelCreator(kind).createFromParcel(parcel);
            assertEquals("kind " + kind, fields(samples[kind]), fields(read));
            // newArray must make arrays whose element class is exactly the read object's class.
            assertEquals(read.getClass(), new FaceParcelCreator(kind).newArray(1).getClass().getComponentType());
            parcel.recycle();
        }
    }

    @Test
    public void detectorServiceAnswersOverBinder() throws RemoteException {
        FaceDetectorService service = new FaceDetectorService();
        DetectorOptions options = new DetectorOptions(1, 2, 1, true, true, 0.15f);
        for (boolean remote : new boolean[] {false, true}) {
            // false calls the service directly; true sends every call through Remote, so the
            // options cross a real parcel and the detector binder comes back wrapped.
            IBinder binder = remote ? new Remote(service) : service;
            NativeFaceDetector detector = new NativeFaceDetectorProxy(binder, NativeDetectorService.DESCRIPTOR, 0)
                    .getNativeFaceDetector(() -> new Binder(), options);
            IBinder detectorBinder = detector.asBinder();
            if (remote) {
                // Unwrapping target reaches the Detector the service made.
                detectorBinder = ((Remote) detectorBinder).target;
            } else {
                // In process, the returned binder must hand back the very same detector as its
                // local interface.
                assertSame(detector, detectorBinder.queryLocalInterface(NativeFaceDetector.DESCRIPTOR));
            }
            // Either way, the Detector the service created holds options equal field by field to
            // those sent.
            assertEquals(fields(options), fields(((FaceDetectorService.Detector) detectorBinder).options));
        }
    }

    /** A binder of another process: no local interface, and the binder it returns is one too. */
    static final class Remote extends Binder {
        final IBinder target;

        Remote(IBinder target) {
            this.target = target;
        }

        /**
         * Passes calls to anything but the service straight through. A service call is answered
         * into a fresh parcel, any exception it wrote is rethrown, and reply gets no exception
         * plus the returned binder wrapped in a new Remote, so the caller never gets a binder with
         * a local interface.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (!(target instanceof FaceDetectorService)) {
                return target.transact(code, data, reply, flags);
            }
            Parcel answer = Parcel.obtain();
            target.transact(code, data, answer, flags);
            answer.readException();
            reply.writeNoException();
            reply.writeStrongBinder(new Remote(answer.readStrongBinder()));
            answer.recycle();
            return true;
        }
    }

    /** Every public instance field, nested parcels and arrays included, as text. */
    static String fields(Object value) {
        // Arrays render as their elements' text in brackets, with no separator.
        if (value instanceof Object[]) {
            StringBuilder text = new StringBuilder("[");
            for (Object element : (Object[]) value) {
                text.append(fields(element));
            }
            return text.append(']').toString();
        }
        if (value instanceof List) {
            return fields(((List<?>) value).toArray());
        }
        // PointF and Rect are Parcelable but print their own values, so they and all non-parcels
        // use String.valueOf.
        if (!(value instanceof Parcelable) || value instanceof PointF || value instanceof Rect) {
            return String.valueOf(value);
        }
        StringBuilder text = new StringBuilder();
        for (Field field : value.getClass().getFields()) {
            // getFields lists public fields only; static ones are skipped.
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    text.append(field.getName()).append('=').append(fields(field.get(value))).append(' ');
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return text.toString();
    }
}
