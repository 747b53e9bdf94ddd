// Stand-in for io.fotoapparat.view.CameraView (Fotoapparat, not served by the registry): the frame
// that holds the camera preview of fragment_fotoapparat. The camera is a device, so the stand-in
// opens none: its preview is one solid colour per lens, and its photo is a plain placeholder image
// of that one colour at the preview's size.
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private boolean front;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(colour());
    }

    /** The back lens shows dark grey, the front lens dark blue. */
    private int colour() {
        return front ? Color.rgb(0x1A, 0x23, 0x7E) : Color.rgb(0x42, 0x42, 0x42);
    }

    /** Switches between the back and the front lens. */
    public void flip() {
        front = !front;
        setBackgroundColor(colour());
    }

    /** The photo: the preview's size in the lens's colour. */
    public Bitmap takePicture() {
        Bitmap photo = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour());
        return photo;
    }
}
