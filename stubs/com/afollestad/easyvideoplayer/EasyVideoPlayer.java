// Stand-in for com.afollestad.easyvideoplayer.EasyVideoPlayer (afollestad easy-video-player, not
// served by the registry): plays the source through the platform MediaPlayer on a TextureView and
// starts once prepared; a tap on the video pauses or resumes it. It has no control bar, so the
// left/right actions and hide-controls setting change nothing; the theme colour is the background
// around the video.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class EasyVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int LEFT_ACTION_NONE = 0;
    public static final int RIGHT_ACTION_NONE = 3;

    private final MediaPlayer player = new MediaPlayer();
    private EasyVideoCallback callback;
    private Uri source;
    private Surface surface;
    private boolean prepared;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (callback != null) {
                callback.onPrepared(this);
            }
            start();
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (callback != null) {
                callback.onBuffering(percent);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callback != null) {
                callback.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (callback != null) {
                callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
            }
            return true;
        });
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickVideoFrame(this);
            }
            if (player.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setLeftAction(int action) {
    }

    public void setRightAction(int action) {
    }

    public void setHideControlsOnPlay(boolean hide) {
    }

    public void setThemeColor(int color) {
        setBackgroundColor(color);
    }

    public void setSource(Uri source) {
        this.source = source;
        prepare();
    }

    private void prepare() {
        if (source == null || surface == null) {
            return;
        }
        try {
            player.reset();
            prepared = false;
            player.setSurface(surface);
            player.setDataSource(getContext(), source);
            if (callback != null) {
                callback.onPreparing(this);
            }
            player.prepareAsync();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(this, e);
            }
        }
    }

    public void start() {
        if (prepared && !player.isPlaying()) {
            player.start();
            if (callback != null) {
                callback.onStarted(this);
            }
        }
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
            if (callback != null) {
                callback.onPaused(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        prepare();
    }

    /**
     * A resize leaves the video stretched to fill the frame, whereas the library's player refits
     * it to the video's aspect ratio.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
