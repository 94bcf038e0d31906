/*
 * Plays voice clips through one shared MediaPlayer held by a lazily created singleton, and picks
 * the audio route before each clip. play stops any clip in progress, routes output with
 * setSpeaker, loads the path and prepares it asynchronously, and playback starts once the player
 * is prepared. Both natural completion and an explicit stop end in stop, which resets the player
 * and calls the stored listener.
 */
package com.fennorex.quanclubs.im.widget;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

public class EaseChatRowVoicePlayer {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile EaseChatRowVoicePlayer instance;
    /**
     * Listener passed with the latest play call; stop invokes it, so it also fires when a newer
     * clip cuts this one off.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private static final String TAG = "ConcurrentMediaPlayer";

    /**
     * Only the first caller's context is used to build the instance; later calls ignore their
     * argument and return the same object.
     */
    public static EaseChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (EaseChatRowVoicePlayer.class) {
                if (instance == null) {
                    instance = new EaseChatRowVoicePlayer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared player itself, so any change made through it affects every user of this
     * singleton.
     */
    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void play(String path, MediaPlayer.OnCompletionListener listener) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            stop();
        }
        onCompletionListener = listener;
        try {
            setSpeaker();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                }
            });
            // 异步准备完成后再开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // On a load failure the new listener stays stored but is not called, and nothing
            // plays.
            e.printStackTrace();
        }
    }

    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        if (null != onCompletionListener) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }

    private EaseChatRowVoicePlayer(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
    }

    /**
     * 根据输出设备切换播放通道
     */
    private void setSpeaker() {
        // API 23 and later inspect the actual output devices; older versions check for a wired
        // headset, then a connected Bluetooth headset, then the music volume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] deviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            // Every output device is checked in turn. A headset or Bluetooth device ends the
            // search; otherwise the last matching device decides the route.
            for (AudioDeviceInfo deviceInfo : deviceInfos) {
                // Earpiece and telephony outputs never decide the route here. Example: with
                // outputs [built-in speaker, USB device], the loop switches to speaker, then to
                // receiver for the unmatched USB type, and receiver remains.
                if (deviceInfo.getType() != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE && deviceInfo.getType() != AudioDeviceInfo.TYPE_TELEPHONY) {
                    if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                        changeToSpeaker();
                    } else if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                        changeToHeadset();
                        break;
                    } else if (deviceInfo.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_A2DP && deviceInfo.getType() != AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        changeToReceiver();
                    } else {
                        changeToBluetooth();
                        break;
                    }
                }
            }
        } else {
            if (audioManager.isWiredHeadsetOn()) {
                changeToHeadset();
            } else {
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    int headsetState = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                    if (BluetoothProfile.STATE_CONNECTED == headsetState) {
                        changeToBluetooth();
                    } else if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        changeToSpeaker();
                    } else {
                        changeToReceiver();
                    }
                } else {
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        changeToSpeaker();
                    } else {
                        changeToReceiver();
                    }
                }
            }
        }
    }

    /**
     * 切换到扬声器模式
     */
    public void changeToSpeaker() {
        // Normal mode with SCO stopped and the speakerphone on sends output to the loudspeaker.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 切换到蓝牙模式
     */
    public void changeToBluetooth() {
        // Starts SCO, marks it on and turns the speakerphone off so that voice goes over the
        // Bluetooth headset link in communication mode.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 切换到耳机模式
     */
    public void changeToHeadset() {
        // With SCO and the speakerphone both off in communication mode, output goes to the wired
        // headset.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 切换到听筒模式
     */
    public void changeToReceiver() {
        // Unlike the other three route methods, this one leaves the SCO state as it is.
        audioManager.setSpeakerphoneOn(false);
        // MODE_IN_COMMUNICATION exists only from API 11, so older versions fall back to
        // MODE_IN_CALL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }
}
