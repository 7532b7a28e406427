// Stand-in for CameraX's ProcessCameraProvider.getInstance under its R8 name (CameraX is not served):
// the future of the stand-in camera.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import lifecycle.CameraBinding

object f0_2 {
    @JvmStatic
    fun a(context: Context): Future<CameraBinding> = CompletableFuture.completedFuture(CameraBinding)
}
