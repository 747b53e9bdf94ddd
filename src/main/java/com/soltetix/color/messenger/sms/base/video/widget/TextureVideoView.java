/*
 * Drives one MediaPlayer per play() through a Surface built on the view's SurfaceTexture. play()
 * records the wish in playWhenReady and builds the player only once a surface and uri exist. A
 * later onSurfaceTextureAvailable calls play() again. Preparing is asynchronous: onPrepared
 * applies the scale matrix and starts playback. stop() releases the player, and losing the surface
 * stops playback but keeps the wish, so a new surface restarts the video from the beginning.
 */
package com.soltetix.color.messenger.sms.base.video.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a video (the live theme wallpaper) on a TextureView through the platform MediaPlayer,
 * scaled to the view by the ScalableType (CENTER_CROP fills the view and crops the overflow).
 * play() starts as soon as the surface exists; with repeat play on, the video loops. Errors go to
 * the MediaPlayerCallback.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        boolean onError(MediaPlayer mp, int what, int extra);
    }

    /** Does nothing on prepare and completion; an error counts as handled. */
    public static class SimpleMediaPlayerCallback implements MediaPlayerCallback {
        @Override
        public void onPrepared(MediaPlayer mp) {
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true marks the error handled, so MediaPlayer does not go on to call
            // onCompletion.
            return true;
        }
    }

    /**
     * NONE has no case of its own in applyScale, so it reaches the default branch. That branch
     * shows the video at its own pixel size from the top-left corner.
     */
    private ScalableType scaleType = ScalableType.NONE;
    private Uri uri;
    private boolean repeatPlay;
    /**
     * Set by play() and cleared by stop(), so a surface that arrives later knows whether to start.
     */
    private boolean playWhenReady;
    private MediaPlayerCallback callback;
    private MediaPlayer player;
    private Surface surface;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setScaleType(ScalableType scaleType) {
        this.scaleType = scaleType;
        applyScale();
    }

    public void setVideoURI(Uri uri) {
        // Stopping clears playWhenReady, so a new uri plays only after another play() call.
        stop();
        this.uri = uri;
    }

    public boolean isRepeatPlay() {
        return repeatPlay;
    }

    public void setRepeatPlay(boolean repeatPlay) {
        this.repeatPlay = repeatPlay;
        // With no player yet, the flag is applied when play() builds one.
        if (player != null) {
            player.setLooping(repeatPlay);
        }
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void play() {
        playWhenReady = true;
        // Without a surface, the call is retried from onSurfaceTextureAvailable. With a player
        // already present, a second play() does not restart it.
        if (surface == null || uri == null || player != null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        // Assigned before preparing starts, so a repeat play() during preparation returns at the
        // check above.
        player = mp;
        mp.setSurface(surface);
        mp.setLooping(repeatPlay);
        mp.setOnPreparedListener(p -> {
            // The video's size is first known here, so the scale is computed again.
            applyScale();
            p.start();
            if (callback != null) {
                callback.onPrepared(p);
            }
        });
        mp.setOnCompletionListener(p -> {
            if (callback != null) {
                callback.onCompletion(p);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            // The player is released and playWhenReady cleared, so the view will not resume on its
            // own. With no callback, the error counts as handled.
            stop();
            return callback == null || callback.onError(p, what, extra);
        });
        mp.setOnVideoSizeChangedListener((p, w, h) -> applyScale());
        try {
            mp.setDataSource(getContext(), uri);
            mp.prepareAsync();
        } catch (Exception e) {
            // setDataSource's exceptions are reported as MEDIA_ERROR_UNKNOWN with extra
            // MEDIA_ERROR_IO; the callback's return value is ignored here.
            stop();
            if (callback != null) {
                callback.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void stop() {
        playWhenReady = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void applyScale() {
        int videoWidth = player == null ? 0 : player.getVideoWidth();
        int videoHeight = player == null ? 0 : player.getVideoHeight();
        float width = getWidth();
        float height = getHeight();
        // Before preparing or layout, a size is 0. Later calls from prepare, video size change or
        // surface size change retry.
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) {
            return;
        }
        // The TextureView stretches the video to the view; these factors undo or adjust that.
        float sx = videoWidth / width;
        float sy = videoHeight / height;
        float fit = Math.min(width / videoWidth, height / videoHeight);
        // Example: view 1080x1920, video 1920x1080. Then sx=1.778, sy=0.5625, fit=0.5625 and
        // crop=1.778. CENTER_CROP shows the video 3413x1920, centred with its sides cut off.
        // FIT_CENTER shows it 1080x607.5.
        float crop = Math.max(width / videoWidth, height / videoHeight);
        Matrix matrix = new Matrix();
        switch (scaleType) {
            case FIT_XY:
                // The identity matrix keeps the TextureView's stretch, which fills the view but
                // distorts the aspect ratio.
                break;
            case CENTER_CROP:
                // The pivot chooses the anchor: the centre here, the top-left for FIT_START and
                // the bottom-right for FIT_END.
                matrix.setScale(sx * crop, sy * crop, width / 2, height / 2);
                break;
            case FIT_CENTER:
                matrix.setScale(sx * fit, sy * fit, width / 2, height / 2);
                break;
            case FIT_START:
                matrix.setScale(sx * fit, sy * fit, 0, 0);
                break;
            case FIT_END:
                matrix.setScale(sx * fit, sy * fit, width, height);
                break;
            default:
                matrix.setScale(sx, sy, 0, 0);
                break;
        }
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (playWhenReady) {
            play();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // stop() clears playWhenReady, so the value is saved and restored to let the next surface
        // resume playback.
        boolean resume = playWhenReady;
        stop();
        playWhenReady = resume;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
