// Stand-in for com.afollestad.materialcamera.internal.AutoFitTextureView (afollestad material-camera,
// not served by the registry): the camera preview surface of mcam_include_camera_preview.
package com.afollestad.materialcamera.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
