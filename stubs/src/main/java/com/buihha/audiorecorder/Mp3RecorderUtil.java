// Stand-in for the Mp3RecorderUtil audio recorder library (com.buihha.audiorecorder, not served): only the members this project calls.
package com.buihha.audiorecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a file on a worker thread and reports the level of each buffer.
 * No MP3 encoder is served (the library's is native), so the file holds the PCM audio as WAV
 * data, which the platform's MediaPlayer plays whatever the file name says.
 */
public class Mp3RecorderUtil {
    private final int sampleRate;
    private final int channelConfig;
    private final PCMFormat format;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRecordListener listener;
    private volatile boolean recording;

    /** channelConfig is an AudioFormat.CHANNEL_IN_* value, e.g. 16 for CHANNEL_IN_MONO. */
    public Mp3RecorderUtil(int sampleRate, int channelConfig, PCMFormat format) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.format = format;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void startRecording(String dir, String fileName) throws IOException {
        if (recording) return;
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + dir);
        final RandomAccessFile out = new RandomAccessFile(new File(folder, fileName), "rw");
        out.setLength(0);
        // Reserves the 44-byte WAV header, which writeWavHeader fills in only after the loop ends,
        // once the data length is known. The file is therefore WAV, unlike the library's, which is
        // MP3.
        out.write(new byte[44]);
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(sampleRate, channelConfig, format.audioFormat), 2048);
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, format.audioFormat, bufferSize);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            out.close();
            throw new IOException("the microphone cannot be opened");
        }
        recording = true;
        record.startRecording();
        post(true, 0, 0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                short[] buffer = new short[bufferSize / 2];
                byte[] bytes = new byte[buffer.length * 2];
                long dataLength = 0;
                long begin = System.currentTimeMillis();
                try {
                    while (recording) {
                        int n = record.read(buffer, 0, buffer.length);
                        if (n <= 0) {
                            Thread.sleep(10);
                            continue;
                        }
                        long sum = 0;
                        int max = 0;
                        for (int i = 0; i < n; i++) {
                            sum += buffer[i] * buffer[i];
                            max = Math.max(max, Math.abs(buffer[i]));
                            bytes[2 * i] = (byte) buffer[i];
                            bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                        }
                        out.write(bytes, 0, 2 * n);
                        dataLength += 2 * n;
                        // A microphone delivers in real time; a source that answers faster is paced to it.
                        long ahead = dataLength * 1000 / ((long) sampleRate * format.bytesPerSample * channels()) - (System.currentTimeMillis() - begin);
                        if (ahead > 0) Thread.sleep(ahead);
                        double mean = (double) sum / n;
                        post(false, max, mean > 1 ? 10 * Math.log10(mean) : 0);
                    }
                    writeWavHeader(out, dataLength);
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    record.stop();
                    record.release();
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onStop();
                        }
                    });
                }
            }
        }, "Mp3RecorderUtil").start();
    }

    public void stopRecording() {
        recording = false;
    }

    private void post(final boolean start, final int voiceValue, final double db) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (start) {
                    listener.onStart();
                } else if (recording) {
                    listener.onRecording(voiceValue, db);
                }
            }
        });
    }

    private int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    private void writeWavHeader(RandomAccessFile out, long dataLength) throws IOException {
        int channels = channels();
        int blockAlign = channels * format.bytesPerSample;
        out.seek(0);
        out.writeBytes("RIFF");
        // RandomAccessFile writes big-endian, but WAV fields are little-endian, hence each
        // reverseBytes. The RIFF size is the file length minus its first 8 bytes: for example,
        // 1000 data bytes give 44 + 1000 - 8 = 1036.
        out.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) channels));
        out.writeInt(Integer.reverseBytes(sampleRate));
        out.writeInt(Integer.reverseBytes(sampleRate * blockAlign));
        out.writeShort(Short.reverseBytes((short) blockAlign));
        out.writeShort(Short.reverseBytes((short) (8 * format.bytesPerSample)));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLength));
    }

    public interface OnRecordListener {
        void onStart();

        void onRecording(int voiceValue, double db);

        void onStop();
    }
}
