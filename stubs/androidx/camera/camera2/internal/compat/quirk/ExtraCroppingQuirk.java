// Stand-in for CameraX's ExtraCroppingQuirk (camera-camera2 is not served here): the quirk's type only.
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk {
}
