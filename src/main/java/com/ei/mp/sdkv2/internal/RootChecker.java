package com.ei.mp.sdkv2.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;

public final class RootChecker {
    private static int revision = 1;
    private static int sequence = 0;
    private static char cipherKey = '\u66a8';
    private static long marker = 6285117688405557319L;
    private static int threshold;

    static {
        int i = sequence + 115;
        revision = i % 128;
    }

    public static int detectStatus() {
        int i3 = sequence + 33;
        revision = i3 % 128;
        int i4 = resultCode((i3 % 2 == 0 ? 28 : 43) != 43 ? 1 : 0);
        int i5 = sequence + 17;
        revision = i5 % 128;
        return i4;
    }

    private static boolean checkFileMarker(ReflectionHelper.ScanState scanState) {
        int i = revision + 111;
        sequence = i % 128;
        try {
            int shift = -1 - ImageFormat.getBitsPerPixel(0);
            float minVolume = AudioTrack.getMinVolume();
            char mask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] path = new Object[1];
            decodeWithKey("", "", shift, mask, "", path);
            File file = (File) ReflectionHelper.newInstance(File.class, new Class[]{String.class}, new Object[]{(String) path[0]}, scanState);
            if (file.canRead()) {
                Reader reader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(reader);
                try {
                    String line = bufferedReader.readLine();
                    Object[] expected = new Object[1];
                    decodeWithMarker("", (android.os.Process.myPid() >> 22) + 1, expected);
                    return line.equals((String) expected[0]);
                } finally {
                    reader.close();
                    bufferedReader.close();
                }
            }
        } catch (Exception e2) {
            return false;
        }
        int current = sequence;
        int i2 = current + 83;
        revision = i2 % 128;
        int i4 = current + 55;
        revision = i4 % 128;
        return false;
    }

    private static ScanResult buildResult(int i, ReflectionHelper.ScanState scanState) {
        String markerLine = readMarkerLine(scanState);
        boolean checkSecondFile = checkSecondFile(scanState);
        boolean matched = false;
        if (checkSecondFile) {
            int i3 = revision + 43;
            sequence = i3 % 128;
            if (checkFileMarker(scanState)) {
                int i4 = revision + 95;
                sequence = i4 % 128;
                matched = markerLine != null;
            }
        }
        if (!matched && !scanState.hasDetection()) {
            return new ScanResult(i);
        }
        int c = scanState.adjustCode(i ^ 20);
        ScanResult result = new ScanResult(c);
        int i5 = sequence + 17;
        revision = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static int resultCode(int i) {
        int i3 = revision + 3;
        sequence = i3 % 128;
        int code = detectWithFallback(i).getCode();
        int i4 = revision + 43;
        sequence = i4 % 128;
        return code;
    }

    private static ScanResult detectWithFallback(int i) {
        ReflectionHelper.ScanState scanState = new ReflectionHelper.ScanState();
        ScanResult scanClasses = scanClasses(i, scanState);
        if (i != scanClasses.getCode()) {
            return scanClasses;
        }
        ScanResult probeResult = probeResult(i, scanState);
        if (i == probeResult.getCode()) {
            ScanResult built = buildResult(i, scanState);
            int i1 = revision + 71;
            sequence = i1 % 128;
            return built;
        }
        int i2 = revision + 29;
        sequence = i2 % 128;
        return probeResult;
    }

    private static ScanResult probeResult(int i, ReflectionHelper.ScanState scanState) {
        boolean matched = false;
        if (scanForRootTraces(scanState)) {
            int i2 = sequence + 37;
            revision = i2 % 128;
            if (i2 % 2 == 0) {
                int i4 = CounterBase.baseline;
                throw null;
            }
            matched = CounterBase.baseline != threshold;
        }
        if (!matched && !scanState.hasDetection()) {
            return new ScanResult(i);
        }
        int c = scanState.adjustCode(i ^ 10);
        ScanResult result = new ScanResult(c);
        int i5 = sequence + 63;
        revision = i5 % 128;
        if (i5 % 2 != 0) {
            return result;
        }
        throw null;
    }

    private static boolean scanForRootTraces(ReflectionHelper.ScanState scanState) {
        Reader reader;
        BufferedReader bufferedReader;
        try {
            int shift = 24784442 - (ViewConfiguration.getTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            char mask = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 49188);
            Object[] path = new Object[1];
            decodeWithKey("", "", shift, mask, "", path);
            File file = (File) ReflectionHelper.newInstance(File.class, new Class[]{String.class}, new Object[]{(String) path[0]}, scanState);
            reader = new FileReader(file);
            bufferedReader = new BufferedReader(reader);
        } catch (Exception e2) {
            int i = revision + 33;
            sequence = i % 128;
            return false;
        }
        try {
            try {
                String readLine;
                while ((readLine = bufferedReader.readLine()) != null) {
                    Object[] keyword = new Object[1];
                    decodeWithMarker("", -TextUtils.lastIndexOf("", '0'), keyword);
                    if (!readLine.toLowerCase().contains((String) keyword[0])) {
                        continue;
                    }
                    int i = sequence + 107;
                    revision = i % 128;
                    Object[] separator = new Object[1];
                    decodeWithKey("", "", -1841783808 + KeyEvent.keyCodeFromString(""), (char) (30455 - View.MeasureSpec.getSize(0)), "", separator);
                    int lastIndexOf = readLine.lastIndexOf((String) separator[0]);
                    if (lastIndexOf <= 0) {
                        continue;
                    }
                    int i2 = revision + 37;
                    sequence = i2 % 128;
                    String value;
                    if (i2 % 2 != 0) {
                        value = readLine.substring(lastIndexOf << 1).trim();
                    } else {
                        value = readLine.substring(lastIndexOf + 1).trim();
                    }
                    if (Integer.parseInt(value) <= 0) {
                        continue;
                    }
                    int i3 = sequence + 77;
                    revision = i3 % 128;
                    threshold = Integer.parseInt(value);
                    return i3 % 2 != 0;
                }
            } finally {
                reader.close();
                bufferedReader.close();
            }
        } catch (Exception e2) {
            // Any read or parse failure counts as nothing found.
        }
        int i = revision + 33;
        sequence = i % 128;
        return false;
    }

    private static ScanResult scanClasses(int i, ReflectionHelper.ScanState scanState) {
        int i1 = revision + 113;
        sequence = i1 % 128;
        try {
            String[] names = new String[2];
            Object[] first = new Object[1];
            decodeWithKey("", "", ExpandableListView.getPackedPositionType(0L) - 1105492199, (char) (34717 - (byte) KeyEvent.getModifierMetaStateMask()), "", first);
            names[0] = (String) first[0];
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] second = new Object[1];
            decodeWithMarker("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1, second);
            names[1] = (String) second[0];
            for (int index = 0; index < 2; index++) {
                int i5 = revision + 67;
                sequence = i5 % 128;
                String name = names[index];
                float minVolume = AudioTrack.getMinVolume();
                int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                Object[] className = new Object[1];
                decodeWithKey("", "", shift, (char) (TextUtils.indexOf("", '0', 0) + 53944), "", className);
                if (((Boolean) ReflectionHelper.invokeStatic(name, Class.forName((String) className[0]), scanState)).booleanValue()
                        || scanState.hasDetection()) {
                    return new ScanResult(scanState.adjustCode(i ^ 1));
                }
            }
            return new ScanResult(i);
        } catch (Exception e2) {
            return new ScanResult(i ^ 2);
        }
    }

    private static String readMarkerLine(ReflectionHelper.ScanState scanState) {
        try {
            Object[] path = new Object[1];
            decodeWithKey("", "", ExpandableListView.getPackedPositionType(0L), (char) (10884 - TextUtils.getCapsMode("", 0, 0)), "", path);
            File file = (File) ReflectionHelper.newInstance(File.class, new Class[]{String.class}, new Object[]{(String) path[0]}, scanState);
            if (!file.canRead()) {
                return null;
            }
            Reader reader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(reader);
            String line;
            boolean differs;
            try {
                line = bufferedReader.readLine();
                Object[] expected = new Object[1];
                decodeWithMarker("", 1 - Color.red(0), expected);
                differs = !line.equals((String) expected[0]);
            } catch (Throwable t) {
                reader.close();
                bufferedReader.close();
                throw t;
            }
            if (differs) {
                int i = sequence + 9;
                revision = i % 128;
                reader.close();
                bufferedReader.close();
                return line;
            }
            reader.close();
            bufferedReader.close();
        } catch (Exception e2) {
            // Falls through to the shared exit below.
        }
        int i = sequence + 119;
        revision = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        throw null;
    }

    /** Decodes an obfuscated string into {@code out[0]}. */
    private static void decodeWithKey(String data, String keySeed, int shift, char mask, String stateSeed, Object[] out) {
        char[] stateChars = stateSeed.toCharArray();
        char[] keyChars = keySeed.toCharArray();
        char[] dataChars = data.toCharArray();
        String result;
        synchronized (CharGuard.lock) {
            char[] key = (char[]) keyChars.clone();
            char[] state = (char[]) stateChars.clone();
            key[0] = (char) (mask ^ key[0]);
            state[2] += (char) shift;
            int length = dataChars.length;
            char[] decoded = new char[length];
            CharGuard.hits = 0;
            while (true) {
                int index = CharGuard.hits;
                if (index >= length) {
                    break;
                }
                int next = (index + 2) % 4;
                int last = (index + 3) % 4;
                int product = key[index % 4] * 32718;
                char carry = state[next];
                char value = (char) ((product + carry) % 65535);
                CharGuard.marker = value;
                state[last] = (char) ((key[last] * 32718 + carry) / 65535);
                key[last] = value;
                int position = CharGuard.hits;
                decoded[position] = (char) (int) ((long) (value ^ dataChars[position]) ^ cipherKey);
                CharGuard.hits = position + 1;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    private static boolean checkSecondFile(ReflectionHelper.ScanState scanState) {
        boolean equals;
        try {
            Object[] path = new Object[1];
            decodeWithMarker("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1, path);
            File file = (File) ReflectionHelper.newInstance(File.class, new Class[]{String.class}, new Object[]{(String) path[0]}, scanState);
            if (!file.canRead()) {
                int i = revision + 119;
                sequence = i % 128;
                return false;
            }
            Reader reader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(reader);
            try {
                String line = bufferedReader.readLine();
                Object[] expected = new Object[1];
                decodeWithMarker("", (ViewConfiguration.getLongPressTimeout() >> 16) + 1, expected);
                equals = line.equals((String) expected[0]);
            } finally {
                reader.close();
                bufferedReader.close();
            }
        } catch (Exception e2) {
            return false;
        }
        int i = revision + 21;
        sequence = i % 128;
        return equals;
    }

    /** Decodes an obfuscated string into {@code out[0]}, skipping the four leading seed chars. */
    private static void decodeWithMarker(String data, int shift, Object[] out) {
        char[] charArray = data.toCharArray();
        String result;
        synchronized (CharPermuter.lock) {
            char[] permuteChars = CharPermuter.permuteChars(marker, charArray, shift);
            CharPermuter.width = 4;
            while (true) {
                int index = CharPermuter.width;
                if (index >= permuteChars.length) {
                    break;
                }
                index -= 4;
                CharPermuter.offset = index;
                int position = CharPermuter.width;
                permuteChars[position] = (char) (int) (permuteChars[position] ^ permuteChars[position % 4] ^ CharPermuter.offset * marker);
                CharPermuter.width++;
            }
            result = new String(permuteChars, 4, permuteChars.length - 4);
        }
        out[0] = result;
    }
}
