// Stand-in for io.fotoapparat.view.CameraView (Fotoapparat, not served by the registry): the frame
// that holds the camera preview of fragment_fotoapparat; the stand-in opens no camera.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
