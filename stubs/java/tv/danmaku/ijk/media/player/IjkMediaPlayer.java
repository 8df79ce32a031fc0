// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), whose decoder is native: a clock-driven player
// that decodes nothing. Every source plays as a CLIP_MS clip at the set speed; it reports prepared,
// buffering, rendering start, seek and completion (or loops) on the looper of the creating thread.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;
    static final long CLIP_MS = 15000;

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private Object source;
    private boolean looping, startOnPrepared = true, prepared, playing, rendering;
    private float speed = 1f;
    private long position, startedAt;
    private final Runnable end = this::onEnd;

    public void setLooping(boolean looping) { this.looping = looping; }
    public void setAudioStreamType(int type) { }
    public void setScreenOnWhilePlaying(boolean on) { }
    /**
     * setSurface ignores its surface, so nothing is drawn, unlike ijkplayer, which renders decoded
     * video to it.
     */
    public void setSurface(Surface surface) { }
    public void setVolume(float left, float right) { }
    /**
     * This stub drops string options, where ijkplayer passes them to its native player; only
     * start-on-prepared in the long overload has an effect here.
     */
    public void setOption(int category, String name, String value) { }

    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && "start-on-prepared".equals(name)) startOnPrepared = value != 0;
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBuffering = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { }
    public void setOnTimedTextListener(OnTimedTextListener l) { }

    public void setDataSource(String path) throws IOException {
        source = path;
    }

    public void setDataSource(IMediaDataSource dataSource) {
        source = dataSource;
    }

    /**
     * Nothing is opened here: any source that has been set is reported prepared on the next
     * handler turn.
     */
    public void prepareAsync() {
        handler.post(() -> {
            if (source == null) {
                if (onError != null) onError.onError(this, MEDIA_ERROR_IO, 0);
                return;
            }
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared(this);
            if (onBuffering != null) onBuffering.onBufferingUpdate(this, 100);
            if (startOnPrepared) start();
        });
    }

    public synchronized void start() {
        if (!prepared || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, (long) ((CLIP_MS - position) / speed));
        if (!rendering) {
            rendering = true;
            handler.post(() -> {
                if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
    }

    public synchronized void pause() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(end);
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, CLIP_MS));
        if (wasPlaying) start();
        handler.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    public synchronized void setSpeed(float speed) {
        boolean wasPlaying = playing;
        pause();
        this.speed = speed;
        if (wasPlaying) start();
    }

    public synchronized long getCurrentPosition() {
        if (!playing) return position;
        return Math.min(CLIP_MS, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    /**
     * Once prepared, the duration is a fixed CLIP_MS rather than the media's length.
     */
    public long getDuration() {
        return prepared ? CLIP_MS : 0;
    }

    private synchronized void onEnd() {
        playing = false;
        position = 0;
        if (looping) {
            start();
            return;
        }
        position = CLIP_MS;
        if (onCompletion != null) onCompletion.onCompletion(this);
    }

    public synchronized void release() {
        handler.removeCallbacksAndMessages(null);
        if (source instanceof IMediaDataSource) {
            try {
                ((IMediaDataSource) source).close();
            } catch (IOException ignored) {
            }
        }
        prepared = playing = false;
        onPrepared = null;
        onCompletion = null;
        onBuffering = null;
        onSeekComplete = null;
        onError = null;
        onInfo = null;
    }

    @Override
    public int getVideoWidth() {
        // Width and height are always 0 here, whereas ijkplayer reports the decoded video size.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
