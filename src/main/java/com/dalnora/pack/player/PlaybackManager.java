package com.dalnora.pack.player;

import android.app.Activity;
import android.media.MediaPlayer;

/**
 * Plays one short raw sound at a time (the reward jingle); pages stop or pause it when they hide.
 */
public class PlaybackManager {
    private static final PlaybackManager INSTANCE = new PlaybackManager();
    private MediaPlayer player;

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public void playAnimation(Activity activity, int rawRes) {
        stop();
        try {
            player = MediaPlayer.create(activity, rawRes);
        } catch (RuntimeException e) {
            player = null;
        }
        if (player != null) {
            player.setOnCompletionListener(mp -> stop());
            player.start();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
