package com.calleren.zuoye.student.util;

import android.media.MediaPlayer;

import com.tc.library.utils.DebugLogUtil;
import com.tc.library.utils.StringUtil;

import java.io.IOException;

/**
 * Holds at most one MediaPlayer at a time. Starting a new sound stops the previous one.
 */
public class MediaPlayerUtil {
    private MediaPlayer mPlayer;

    /**
     * Marking the field volatile, together with the double check in getInstance, lets threads
     * see a fully built instance without locking on every call.
     */
    private volatile static MediaPlayerUtil instance;

    private MediaPlayerUtil() {
    }

    public static MediaPlayerUtil getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerUtil.class) {
                if (instance == null) {
                    instance = new MediaPlayerUtil();
                }
            }
        }

        return instance;
    }

    public void player(String mp3Url, final MediaPlayer.OnCompletionListener listener) {
        if (!StringUtil.isNotEmpty(mp3Url)) {
            return;
        }

        // The current player is released before a new one is made, so only one sound plays at a
        // time.
        stopPlay();

        mPlayer = new MediaPlayer();
        try {
            DebugLogUtil.d("player: 当前要播放的歌曲Url === " + mp3Url);
            mPlayer.reset();
            mPlayer.setDataSource(mp3Url);

            // prepareAsync returns before the source is ready, so playback starts in onPrepared
            // instead.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    DebugLogUtil.d("onPrepared: 播放 " + mp.getDuration());
                    mp.start();
                }
            });

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is released before the caller's listener runs, so the listener
                    // receives an already released player.
                    stopPlay();
                    if (listener != null) {
                        listener.onCompletion(mp);
                    }
                }
            });
        } catch (IOException e) {
            DebugLogUtil.d(" 播放音乐异常" + e.getMessage());
            // The player without a source is dropped, so the next toggle plays again.
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 播放、停止 播放
     */
    public void playOrStop(String mp3Url, final MediaPlayer.OnCompletionListener listener) {
        // Acts as a toggle. Any existing player is stopped, even one still preparing, and the URL
        // is then ignored.
        if (mPlayer != null) {
            stopPlay();
        } else {
            player(mp3Url, listener);
        }
    }

    public void stopPlay() {
        // Errors from stop or release are logged, not thrown. A player that cannot stop (still
        // preparing) is released all the same.
        try {
            if (mPlayer != null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
        } catch (Exception e) {
            DebugLogUtil.e("stopPlay: " + e.toString());
            mPlayer.release();
            mPlayer = null;
        }
    }
}
