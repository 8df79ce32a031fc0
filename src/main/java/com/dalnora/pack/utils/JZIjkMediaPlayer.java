/*
 * Adapts an IjkMediaPlayer to the Jzvd media interface. prepare() first releases any earlier
 * player, then starts a fresh background handler thread and builds, configures and prepares the
 * player on that thread. Player callbacks are posted through a handler made on the thread that
 * called prepare(), so Jzvd receives them there. The data source is the cached file when the video
 * cache holds the URL, and otherwise the cache's proxy URL. release() hands the old player and
 * thread to the background thread to be freed, and clears the field at once.
 */
package com.dalnora.pack.utils;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.fragment.video.FileMediaDataSource;

import java.io.File;
import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public class JZIjkMediaPlayer extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnTimedTextListener {
    private final static String TAG = "JZIjkMediaPlayer";
    /**
     * Static, so it is shared by all instances. Video size changes reach the view only while it
     * equals 1, which is the default.
     */
    private static int mType = 1;


    /**
     * Created on the media thread inside prepare() and nulled by release(). start, pause,
     * getCurrentPosition and getDuration null-check it; isPlaying, setVolume, setSpeed and
     * setSurface call it directly.
     */
    IjkMediaPlayer ijkMediaPlayer;

    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    public static void setType(int type) {
        mType = type;
    }


    @Override
    public void start() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.start();
        }
    }

    @Override
    public void prepare() {
        // Releasing first means each prepare() drops the previous player and thread before new
        // ones are made.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();

        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());

        // The no-argument Handler constructor binds to the calling thread's looper. Every listener
        // callback below posts through this handler.
        handler = new Handler();

        // Construction happens on the background looper. prepare() therefore returns before the
        // player exists, and the field stays null until this task runs.
        mMediaHandler.post(() -> {
            try {
                ijkMediaPlayer = new IjkMediaPlayer();
                if(jzvd != null && jzvd.jzDataSource != null) {
                    ijkMediaPlayer.setLooping(jzvd.jzDataSource.looping);
                }
                if (ijkMediaPlayer == null) {
                    return;
                }
                ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);//关闭硬解码
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);//开启硬解码自动旋转
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);//开启硬解码分辨率变更处理
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60);//丢帧阈值
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);//0关闭检测，1开启检测
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0L);
                // 1048576 is 1024 * 1024. The probesize below is 1024 * 10 = 10240.
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 1048576L);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1L);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024 * 10);

                // Turns on SoundTouch audio processing, which the speed set next relies on for
                // rates other than 1.0.
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1L);
                // Chooses speed by source tag: "s1" gives 1.25x, "s2" gives 1.5x, and any other
                // tag, null included, gives 1.0x. Calling equals on the literal keeps a null tag
                // from throwing.
                if ("s1".equals(AccountManager.getInstance().getSourceTag())) {
                    ijkMediaPlayer.setSpeed(1.25f);
                } else if ("s2".equals(AccountManager.getInstance().getSourceTag())) {
                    ijkMediaPlayer.setSpeed(1.5f);
                } else {
                    ijkMediaPlayer.setSpeed(1.0f);
                }

                // This object implements every listener, so each player event goes through the
                // methods below.
                ijkMediaPlayer.setOnPreparedListener(this);
                ijkMediaPlayer.setOnVideoSizeChangedListener(this);
                ijkMediaPlayer.setOnCompletionListener(this);
                ijkMediaPlayer.setOnErrorListener(this);
                ijkMediaPlayer.setOnInfoListener(this);
                ijkMediaPlayer.setOnBufferingUpdateListener(this);
                ijkMediaPlayer.setOnSeekCompleteListener(this);
                ijkMediaPlayer.setOnTimedTextListener(this);

                if (ijkMediaPlayer == null) {
                    return;
                }

                // The current URL is both the cache lookup key and the fallback source.
                String url = jzvd.jzDataSource.getCurrentUrl().toString();

                // A cached URL plays from its local file through FileMediaDataSource. If opening
                // that file throws IOException, playback falls back to the raw URL and does not
                // use the proxy.
                if (BaseApplication.getVideoCache().isCached(url)) {
                    File file = BaseApplication.getVideoCache().getCacheFile(url);
                    try {
                        FileMediaDataSource dataSource = new FileMediaDataSource(file);
                        ijkMediaPlayer.setDataSource(dataSource);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ijkMediaPlayer.setDataSource(url);
                    }
                } else {
                    ijkMediaPlayer.setDataSource(BaseApplication.getVideoCache().getProxyUrl(jzvd.jzDataSource.getCurrentUrl().toString()));
                }

                ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                ijkMediaPlayer.setScreenOnWhilePlaying(true);
                // prepareAsync returns at once. Readiness arrives later through onPrepared, which
                // forwards it to jzvd.onPrepared().
                ijkMediaPlayer.prepareAsync();

                // A surface is attached here only if the texture view already has a surface
                // texture. Otherwise the video depends on a later setSurface call.
                if(ijkMediaPlayer != null && jzvd.textureView.getSurfaceTexture() != null) {
                    ijkMediaPlayer.setSurface(new Surface(jzvd.textureView.getSurfaceTexture()));
                }
            } catch (Exception e) {
                // Exceptions are printed and not passed on to jzvd.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void pause() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        try {
            // Any exception, including the one thrown when no player exists yet, is swallowed.
            ijkMediaPlayer.seekTo(time);
        } catch (Exception e) {
        }
    }

    @Override
    public void release() {
        // There is nothing to free unless prepare() has created the thread, the handler and the
        // player.
        if (mMediaHandler == null || mMediaHandlerThread == null || ijkMediaPlayer == null)
            return;//not prepared

        // The thread and player are copied to finals because the field is nulled below and a
        // following prepare() replaces mMediaHandlerThread before the posted task may run.
        final HandlerThread baseHandlerThread = mMediaHandlerThread;
        final IjkMediaPlayer ijk = ijkMediaPlayer;
        // With the saved texture cleared, the next onSurfaceTextureAvailable stores its new
        // texture instead of restoring the old one.
        SAVED_SURFACE = null;
        // Freeing runs on the player's own thread. Quitting the thread comes last, so this task
        // finishes before the looper stops.
        mMediaHandler.post(() -> {
            ijk.setSurface(null);
            ijk.release();
            baseHandlerThread.quit();

        });

        // Nulled immediately, so callers see no player while the posted release is still pending.
        ijkMediaPlayer = null;
    }

    @Override
    public long getCurrentPosition() {
        try {
            if (ijkMediaPlayer != null) {
                return ijkMediaPlayer.getCurrentPosition();
            }
        } catch (Exception ignored) {
        }
        // Returns 0 when there is no player or when the call throws.
        return 0;
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        ijkMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void onPrepared(IMediaPlayer mediaPlayer) {
        // Player events arrive off the caller's thread. Posting moves each one to the thread that
        // ran prepare() before jzvd is called.
        handler.post(() -> jzvd.onPrepared());

    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }


    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());

    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true marks the error as handled.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // The view receives the player's current width and height, not the callback arguments; the
        // aspect-ratio values are not forwarded.
        if (mType == 1)
            handler.post(() -> jzvd.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight()));
    }

    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, IjkTimedText ijkTimedText) {
    }

    @Override
    public void setSurface(Surface surface) {
        ijkMediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The first available texture is saved. On later calls the saved texture is put back into
        // the texture view so the same surface carries on, and the player is then prepared again.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surfaceTexture;
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
        prepare();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture, so SAVED_SURFACE
        // remains usable.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

}
