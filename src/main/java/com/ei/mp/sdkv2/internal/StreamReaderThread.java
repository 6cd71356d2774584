package com.ei.mp.sdkv2.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamReaderThread extends Thread {
    private static long key = 509081150385198580L;
    private static int counter = 0;

    private final BufferedReader reader;
    private final StringBuilder output;

    private static int position = 1;
    private static char[] keyChars = {'\ud679'};

    public StreamReaderThread(InputStream inputStream) {
        reader = new BufferedReader(new InputStreamReader(inputStream));
        output = new StringBuilder();
    }

    /** Decodes an obfuscated string into {@code out[0]}. */
    private static void decode(char c, int length, int offset, Object[] out) {
        String result;
        synchronized (SharedCounter.lock) {
            char[] r2 = new char[length];
            SharedCounter.count = 0;
            while (true) {
                int index = SharedCounter.count;
                if (index >= length) {
                    break;
                }
                r2[index] = (char) (int) (keyChars[offset + index] ^ index * key ^ c);
                index++;
                SharedCounter.count = index;
            }
            result = new String(r2);
        }
        out[0] = result;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                String line = reader.readLine();
                if (line == null) {
                    reader.close();
                    return;
                }
                StringBuilder output = this.output;
                StringBuilder builder = new StringBuilder().append(line);
                char c1 = (char) (Color.red(0) + 54899);
                float minVolume = AudioTrack.getMinVolume();
                int length = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int offset = ExpandableListView.getPackedPositionType(0L);
                Object[] decoded = new Object[1];
                decode(c1, length, offset, decoded);
                output.append(builder.append((String) decoded[0]).toString());
            } catch (IOException e2) {
                return;
            }
            int i = counter + 91;
            position = i % 128;
        }
    }

    public final String getOutput() {
        int i = position + 97;
        counter = i % 128;

        if (!((i % 2 != 0 ? 83 : 9) != 9)) {
            String result = output.toString();
            int j = counter + 115;
            position = j % 128;
            return result;
        }

        output.toString();
        throw null;
    }
}
