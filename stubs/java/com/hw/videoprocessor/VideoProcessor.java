// Stand-in for VideoProcessor (not served; no video encoder here): process() writes the input to the
// output, cut to the size a re-encode at the requested bitrate would have (input size x requested /
// source bitrate, the source's as the platform's MediaMetadataRetriever reads it; unchanged when
// either is unknown), and reports progress 1.0; width and height are accepted and not applied.
package com.hw.videoprocessor;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input, output;
        private VideoProgressListener listener;
        private int bitrate;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws IOException {
            long size = new java.io.File(input).length();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(input);
                long source = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                if (bitrate > 0 && bitrate < source) size = size * bitrate / source;
            } catch (RuntimeException e) {
                // bitrate unknown: the size stays
            } finally {
                retriever.release();
            }
            try (InputStream in = new FileInputStream(input); OutputStream os = new FileOutputStream(output)) {
                byte[] buf = new byte[65536];
                for (int n; size > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, size))) > 0; size -= n) os.write(buf, 0, n);
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
