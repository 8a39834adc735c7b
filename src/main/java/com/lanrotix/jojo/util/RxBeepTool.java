/*
 * Plays a short bundled beep through the music stream and can add a vibration, keeping one
 * MediaPlayer in static state shared by all calls. playBeep plays sound only when the ringer is in
 * normal mode. If no player exists yet, or the ringer is not normal, it builds a new player from
 * the raw resource and prepares it synchronously. Its completion listener rewinds it to the start
 * so a later call can simply start it again. Vibration is handed to RxVibrateTool.vibrateOnce.
 */
package com.lanrotix.jojo.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lanrotix.jojo.R;

import java.io.IOException;

/**
 * Desc   播放音乐振动工具
 */
public class RxBeepTool {

    /**
     * Same level for left and right, on the 0 to 1 scale that MediaPlayer.setVolume takes.
     */
    private static final float BEEP_VOLUME = 0.50F;
    /**
     * Milliseconds passed to RxVibrateTool.vibrateOnce.
     */
    private static final int VIBRATE_DURATION = 200;

    private static MediaPlayer mediaPlayer;
    private static boolean playBeep;

    public static void playBeep(Activity activity, boolean vibrate) {
        playBeep = true;
        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Silent or vibrate ringer mode turns off the sound only; the vibrate flag is still
        // honoured.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Fast path: the existing player was already rewound by its completion listener.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        } else {
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Also reached when the ringer is not normal, so the player is rebuilt and prepared
            // but not started.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.seekTo(0);
                }
            });
            AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                // The player keeps the data after setDataSource returns, so the descriptor can be
                // closed here.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
                if (playBeep) {
                    mediaPlayer.start();
                }
            } catch (IOException e) {
                // Dropping the reference makes the next call take the rebuild branch.
                mediaPlayer = null;
            }
        }
        if (vibrate) {
            RxVibrateTool.vibrateOnce(activity, VIBRATE_DURATION);
        }
    }
}
