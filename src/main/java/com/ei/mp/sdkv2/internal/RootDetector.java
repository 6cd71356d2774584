package com.ei.mp.sdkv2.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RootDetector extends NativeLibraryLoader {

    public static DetectionResult lastResult;
    private static long decryptKey = -8701117858034533714L;
    private static int shiftOffset = 0x29; // 41
    // Counters that steer which of two equivalent branches is taken
    private static int branchCounter = 1;
    private static final long[] emptyIdsA = {};
    private static final long[] emptyIdsD = {};
    private static final long[] emptyIdsB = {};
    private static final long[] emptyIdsE = {};
    private static final long[] emptyIdsI = {};
    private static final long[] emptyIdsG = {};
    private static final String[] rootPaths;
    private static final String[] rootTools;
    private static final long[] knownHashes;
    private static final String[] suspiciousPackages;
    private static HashRule ruleFirst;
    private static HashRule ruleSecond;
    private static HashRule ruleThird;
    private static HashRule ruleFourth;
    private static HashRule ruleFifth;
    private static HashRule ruleSixth;
    private static ReflectionHelper.ScanState cipherState;
    private static int branchState;

    static {
        Object[] out;
        long position;
        long time;
        float amount;

        String[] paths = new String[12];
        out = new Object[1];
        decryptString("", KeyEvent.normalizeMetaState(0), out);
        paths[0] = (String) out[0];
        amount = TypedValue.complexToFloat(0);
        out = new Object[1];
        decodeShifted(false, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 130, "", View.MeasureSpec.getMode(0) + 16,
                (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1) + 11, out);
        paths[1] = (String) out[0];
        out = new Object[1];
        decryptString("", ViewConfiguration.getDoubleTapTimeout() >> 16, out);
        paths[2] = (String) out[0];
        out = new Object[1];
        decodeShifted(true, TextUtils.getCapsMode("", 0, 0) + 128, "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6,
                2 - TextUtils.indexOf("", '0', 0, 0), out);
        paths[3] = (String) out[0];
        out = new Object[1];
        decryptString("", ViewConfiguration.getEdgeSlop() >> 16, out);
        paths[4] = (String) out[0];
        out = new Object[1];
        decryptString("", Drawable.resolveOpacity(0, 0), out);
        paths[5] = (String) out[0];
        position = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decryptString("", (position < 0L ? -1 : position == 0L ? 0 : 1) + 1, out);
        paths[6] = (String) out[0];
        position = ExpandableListView.getPackedPositionForGroup(0);
        out = new Object[1];
        decryptString("", position < 0L ? -1 : position == 0L ? 0 : 1, out);
        paths[7] = (String) out[0];
        out = new Object[1];
        decodeShifted(false, TextUtils.getCapsMode("", 0, 0) + 136, "", 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                TextUtils.getOffsetAfter("", 0) + 16, out);
        paths[8] = (String) out[0];
        time = SystemClock.elapsedRealtime();
        out = new Object[1];
        decodeShifted(true, 137 - View.resolveSizeAndState(0, 0, 0), "", (ViewConfiguration.getEdgeSlop() >> 16) + 13,
                10 - (time < 0L ? -1 : time == 0L ? 0 : 1), out);
        paths[9] = (String) out[0];
        out = new Object[1];
        decryptString("", TextUtils.lastIndexOf("", '0', 0) + 1, out);
        paths[10] = (String) out[0];
        time = SystemClock.uptimeMillis();
        out = new Object[1];
        decryptString("", (time < 0L ? -1 : time == 0L ? 0 : 1) - 1, out);
        paths[11] = (String) out[0];
        rootPaths = paths;

        String[] tools = new String[7];
        out = new Object[1];
        decryptString("", 48 - AndroidCharacter.getMirror('0'), out);
        tools[0] = (String) out[0];
        out = new Object[1];
        decryptString("", KeyEvent.normalizeMetaState(0), out);
        tools[1] = (String) out[0];
        out = new Object[1];
        decryptString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0), out);
        tools[2] = (String) out[0];
        out = new Object[1];
        decryptString("", ExpandableListView.getPackedPositionType(0L), out);
        tools[3] = (String) out[0];
        time = android.os.Process.getElapsedCpuTime();
        int cpuSign = time < 0L ? -1 : time == 0L ? 0 : 1;
        int toolSize = 10 - TextUtils.indexOf("", '0', 0);
        amount = PointF.length(0.0F, 0.0F);
        out = new Object[1];
        decodeShifted(true, cpuSign + 136, "", toolSize, 1 - (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1), out);
        tools[4] = (String) out[0];
        out = new Object[1];
        decryptString("", ViewConfiguration.getJumpTapTimeout() >> 16, out);
        tools[5] = (String) out[0];
        out = new Object[1];
        decodeShifted(true, Color.blue(0) + 131, "", 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                Drawable.resolveOpacity(0, 0) + 3, out);
        tools[6] = (String) out[0];
        rootTools = tools;

        knownHashes = new long[]{216413717L};

        String[] packages = new String[28];
        out = new Object[1];
        decodeShifted(true, 145 - (android.os.Process.myTid() >> 22), "", Color.argb(0, 0, 0, 0) + 8,
                Color.rgb(0, 0, 0) + 16777218, out);
        packages[0] = (String) out[0];
        out = new Object[1];
        decryptString("", ExpandableListView.getPackedPositionGroup(0L), out);
        packages[1] = (String) out[0];
        out = new Object[1];
        decodeShifted(false, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 149, "", View.resolveSize(0, 0) + 7,
                4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), out);
        packages[2] = (String) out[0];
        out = new Object[1];
        decryptString("", TextUtils.indexOf("", "", 0), out);
        packages[3] = (String) out[0];
        int pidShift = (android.os.Process.myPid() >> 22) + 145;
        position = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decodeShifted(false, pidShift, "", 5 - (position < 0L ? -1 : position == 0L ? 0 : 1),
                4 - ImageFormat.getBitsPerPixel(0), out);
        packages[4] = (String) out[0];
        amount = AudioTrack.getMinVolume();
        out = new Object[1];
        decodeShifted(true, (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1) + 137, "", TextUtils.indexOf("", "", 0) + 13,
                (KeyEvent.getMaxKeyCode() >> 16) + 8, out);
        packages[5] = (String) out[0];
        out = new Object[1];
        decryptString("", TextUtils.indexOf("", '0', 0) + 1, out);
        packages[6] = (String) out[0];
        int deadShift = KeyEvent.getDeadChar(0, 0) + 138;
        time = SystemClock.currentThreadTimeMillis();
        int threadSize = 7 - (time < -1L ? -1 : time == -1L ? 0 : 1);
        position = ExpandableListView.getPackedPositionForGroup(0);
        out = new Object[1];
        decodeShifted(true, deadShift, "", threadSize, 5 - (position < 0L ? -1 : position == 0L ? 0 : 1), out);
        packages[7] = (String) out[0];
        time = android.os.Process.getElapsedCpuTime();
        out = new Object[1];
        decodeShifted(true, (time < 0L ? -1 : time == 0L ? 0 : 1) + 152, "", 2 - (android.os.Process.myPid() >> 22),
                Gravity.getAbsoluteGravity(0, 0) + 1, out);
        packages[8] = (String) out[0];
        amount = AudioTrack.getMinVolume();
        int volumeShift = (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1) + 147;
        int repeatSize = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
        amount = AudioTrack.getMinVolume();
        out = new Object[1];
        decodeShifted(false, volumeShift, "", repeatSize, (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1) + 8, out);
        packages[9] = (String) out[0];
        out = new Object[1];
        decryptString("", TextUtils.indexOf("", '0') + 1, out);
        packages[10] = (String) out[0];
        int blueShift = Color.blue(0) + 149;
        int redSize = 8 - Color.red(0);
        time = android.os.Process.getElapsedCpuTime();
        out = new Object[1];
        decodeShifted(false, blueShift, "", redSize, 7 - (time < 0L ? -1 : time == 0L ? 0 : 1), out);
        packages[11] = (String) out[0];
        int tidShift = (android.os.Process.myTid() >> 22) + 147;
        int resolveSize = View.resolveSize(0, 0) + 12;
        amount = TypedValue.complexToFloat(0);
        out = new Object[1];
        decodeShifted(true, tidShift, "", resolveSize, 10 - (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1), out);
        packages[12] = (String) out[0];
        amount = TypedValue.complexToFloat(0);
        out = new Object[1];
        decodeShifted(true, 148 - (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1), "",
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14, 7 - View.MeasureSpec.getMode(0), out);
        packages[13] = (String) out[0];
        amount = TypedValue.complexToFloat(0);
        int complexShift = 152 - (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1);
        amount = TypedValue.complexToFloat(0);
        int complexSize = 7 - (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1);
        amount = AudioTrack.getMaxVolume();
        out = new Object[1];
        decodeShifted(true, complexShift, "", complexSize, (amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1) + 1, out);
        packages[14] = (String) out[0];
        out = new Object[1];
        decryptString("", ExpandableListView.getPackedPositionChild(0L) + 1, out);
        packages[15] = (String) out[0];
        out = new Object[1];
        decryptString("", KeyEvent.normalizeMetaState(0), out);
        packages[16] = (String) out[0];
        out = new Object[1];
        decodeShifted(true, 155 - MotionEvent.axisFromString(""), "", View.getDefaultSize(0, 0) + 2,
                2 - TextUtils.indexOf("", ""), out);
        packages[17] = (String) out[0];
        out = new Object[1];
        decodeShifted(true, View.MeasureSpec.getMode(0) + 148, "", KeyEvent.keyCodeFromString("") + 20,
                Color.alpha(0) + 19, out);
        packages[18] = (String) out[0];
        time = android.os.Process.getElapsedCpuTime();
        int cpuShift = 149 - (time < 0L ? -1 : time == 0L ? 0 : 1);
        time = SystemClock.elapsedRealtime();
        int elapsedSize = (time < 0L ? -1 : time == 0L ? 0 : 1) + 5;
        position = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decodeShifted(false, cpuShift, "", elapsedSize, 2 - (position < 0L ? -1 : position == 0L ? 0 : 1), out);
        packages[19] = (String) out[0];
        out = new Object[1];
        decodeShifted(false, 157 - TextUtils.getOffsetAfter("", 0), "", 2 - View.resolveSize(0, 0), 2 - Color.green(0), out);
        packages[20] = (String) out[0];
        out = new Object[1];
        decryptString("", ExpandableListView.getPackedPositionChild(0L) + 1, out);
        packages[21] = (String) out[0];
        out = new Object[1];
        decryptString("", TextUtils.getOffsetBefore("", 0), out);
        packages[22] = (String) out[0];
        int tidBase = 142 - (android.os.Process.myTid() >> 22);
        time = android.os.Process.getElapsedCpuTime();
        int cpuSize = (time < 0L ? -1 : time == 0L ? 0 : 1) + 9;
        out = new Object[1];
        decodeShifted(false, tidBase, "", cpuSize, 7 - android.os.Process.getGidForName(""), out);
        packages[23] = (String) out[0];
        amount = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        out = new Object[1];
        decryptString("", amount > 0.0F ? 1 : amount == 0.0F ? 0 : -1, out);
        packages[24] = (String) out[0];
        out = new Object[1];
        decryptString("", android.os.Process.getGidForName("") + 1, out);
        packages[25] = (String) out[0];
        out = new Object[1];
        decryptString("", android.os.Process.myPid() >> 22, out);
        packages[26] = (String) out[0];
        out = new Object[1];
        decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0), out);
        packages[27] = (String) out[0];
        suspiciousPackages = packages;

        ruleFirst = new HashRule(40, emptyIdsE, 0, 0L);
        ruleSecond = new HashRule(20, emptyIdsD, 0, 0L);
        ruleThird = new HashRule(60, emptyIdsG, 0, 0L);
        ruleFourth = new HashRule(40, emptyIdsB, 5, Long.MAX_VALUE);
        ruleFifth = new HashRule(20, emptyIdsA, 5, Long.MAX_VALUE);
        new HashRule(60, emptyIdsI, 5, Long.MAX_VALUE);
        ruleSixth = new HashRule(150, knownHashes, 5, 1073741823L);
        cipherState = new ReflectionHelper.ScanState();
        branchState = (branchCounter + 95) % 128;
    }

    private static int checkRootPaths(int t, int _s, String _sd) {
        if ((_s & 0x40) != 0) {
            branchState = (branchCounter + 43) % 128;
            return t;
        }
        Object[] out = new Object[1];
        decodeShifted(false, 140 - (ViewConfiguration.getPressedStateDuration() >> 16), "",
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, 11 - KeyEvent.getDeadChar(0, 0), out);
        String value = PropertyLookup.get((String) out[0]);
        if (value != null) {
            branchState = (branchCounter + 1) % 128;
            String[] expected = new String[1];
            out = new Object[1];
            decodeShifted(true, (byte) KeyEvent.getModifierMetaStateMask() + 148, "", View.getDefaultSize(0, 0) + 11,
                    3 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
            expected[0] = (String) out[0];
            if (PriceRecurrentRatesBinding.containsAny(value, expected) == 0) {
                int i = 0;
                while (i < rootPaths.length) {
                    if (PathMatcher.matchesDigits(rootPaths[i] + _sd) == 0) {
                        int step = branchCounter + 61;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            i += 54;
                            return t | i;
                        }
                        i += 110;
                        return t ^ i;
                    }
                    i++;
                }
            }
        }
        branchCounter = (branchState + 33) % 128;
        return t;
    }

    private static int checkSuspiciousPackages(int t) {
        branchCounter = (branchState + 69) % 128;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 142;
        int size = 16777227 + Color.rgb(0, 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] out = new Object[1];
        decodeShifted(true, shift, "", size, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
        String value = PropertyLookup.get((String) out[0]);
        if (value != null) {
            String[] expected = new String[2];
            int expectedShift = TextUtils.lastIndexOf("", '0') + 148;
            float length = PointF.length(0.0F, 0.0F);
            int expectedSize = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
            out = new Object[1];
            decodeShifted(true, expectedShift, "", expectedSize, TextUtils.indexOf("", '0', 0) + 6, out);
            expected[0] = (String) out[0];
            out = new Object[1];
            decryptString("", KeyEvent.getMaxKeyCode() >> 16, out);
            expected[1] = (String) out[0];
            if (PriceRecurrentRatesBinding.containsAny(value, expected) != 0) {
                branchCounter = (branchState + 77) % 128;
                int firstShift = 144 - Gravity.getAbsoluteGravity(0, 0);
                int firstSize = 23 - (ViewConfiguration.getTouchSlop() >> 8);
                long uptime = SystemClock.uptimeMillis();
                out = new Object[1];
                decodeShifted(true, firstShift, "", firstSize, 8 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), out);
                String first = PropertyLookup.get((String) out[0]);
                out = new Object[1];
                decryptString("", -1 - TextUtils.lastIndexOf("", '0'), out);
                String second = PropertyLookup.get((String) out[0]);
                if (first != null && StringHasher.hash(first, 42) == 477111747
                        || second != null && StringHasher.hash(second, 42) == 477111747) {
                    int found = 0;
                    for (String name : suspiciousPackages) {
                        out = new Object[1];
                        decryptString("", View.MeasureSpec.getSize(0), out);
                        int hit;
                        if (PathMatcher.matchesDigits((String) out[0] + name) == 0) {
                            hit = 1;
                        } else {
                            branchState = (branchCounter + 29) % 128;
                            hit = 0;
                        }
                        found += hit;
                    }
                    if (found >= suspiciousPackages.length * 0.9) {
                        branchState = (branchCounter + 59) % 128;
                        t ^= 0x105;
                    }
                }
            }
        }
        return t;
    }

    private static int checkTestKeys(int t) {
        check:
        {
            String value;
            try {
                long position = ExpandableListView.getPackedPositionForGroup(0);
                Object[] out = new Object[1];
                decodeShifted(false, (position < 0L ? -1 : position == 0L ? 0 : 1) + 140, "",
                        13 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", "") + 11, out);
                value = PropertyLookup.get((String) out[0]);
                if (value == null) {
                    break check;
                }
            } catch (Exception ignored) {
                return t;
            }
            branchCounter = (branchState + 95) % 128;
            try {
                String[] expected = new String[1];
                Object[] out = new Object[1];
                decodeShifted(true, 147 - Gravity.getAbsoluteGravity(0, 0), "", android.os.Process.getGidForName("") + 12,
                        TextUtils.indexOf("", "", 0) + 3, out);
                expected[0] = (String) out[0];
                if (PriceRecurrentRatesBinding.containsAny(value, expected) != 0) {
                    break check;
                }
            } catch (Exception ignored) {
                return t;
            }
            branchCounter = (branchState + 27) % 128;
            return t;
        }
        try {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object[] out = new Object[1];
            decryptString("", 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
            String tag = PropertyLookup.get((String) out[0]);
            if (tag != null) {
                out = new Object[1];
                decodeShifted(true, 150 - (ViewConfiguration.getPressedStateDuration() >> 16), "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7,
                        1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
                if (tag.equals((String) out[0])) {
                    int shift = 144 - TextUtils.indexOf("", '0', 0, 0);
                    long cpuTime1 = android.os.Process.getElapsedCpuTime();
                    int size = 24 - (cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1);
                    out = new Object[1];
                    decodeShifted(true, shift, "", size, Color.rgb(0, 0, 0) + 16777237, out);
                    String bd = PropertyLookup.get((String) out[0]);
                    if (bd != null) {
                        int parsed = Integer.parseInt(bd);
                        if (parsed != 0) {
                            parsed += 170;
                            return t ^ parsed;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return t;
    }

    private static int checkPropertyFlag(int t) {
        branchCounter = (branchState + 63) % 128;
        int shift = 141 - TextUtils.indexOf("", '0', 0, 0);
        int size = 10 - TextUtils.indexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] out = new Object[1];
        decodeShifted(true, shift, "", size, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
        String q = PropertyLookup.get((String) out[0]);
        if (q != null) {
            branchState = (branchCounter + 71) % 128;
            String[] expected = new String[2];
            int expectedShift = 147 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int expectedSize = 6 - ExpandableListView.getPackedPositionGroup(0L);
            long threadTime = SystemClock.currentThreadTimeMillis();
            out = new Object[1];
            decodeShifted(true, expectedShift, "", expectedSize,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4, out);
            expected[0] = (String) out[0];
            out = new Object[1];
            decryptString("", android.os.Process.getThreadPriority(0) + 20 >> 6, out);
            expected[1] = (String) out[0];
            if (PriceRecurrentRatesBinding.containsAny(q, expected) != 0) {
                out = new Object[1];
                decodeShifted(true, 144 - View.MeasureSpec.getMode(0), "", Color.blue(0) + 23, View.resolveSize(0, 0) + 7, out);
                String primary = PropertyLookup.get((String) out[0]);
                out = new Object[1];
                decryptString("", TextUtils.getOffsetBefore("", 0), out);
                String w = PropertyLookup.get((String) out[0]);
                matched:
                {
                    if (primary == null || StringHasher.hash(primary, 42) != 477111747) {
                        if (w != null) {
                            int step = branchCounter + 79;
                            branchState = step % 128;
                            if (step % 2 == 0 ? StringHasher.hash(w, 42) == 477111747
                                    : StringHasher.hash(w, 70) == 477111747) {
                                break matched;
                            }
                        }
                        if (primary == null || StringHasher.hash(primary, 42) != -1032769152) {
                            if (w == null) {
                                return t;
                            }
                            branchState = (branchCounter + 115) % 128;
                            if (StringHasher.hash(w, 42) != 542074309) {
                                return t;
                            }
                        }
                    }
                }
                out = new Object[1];
                decryptString("", ExpandableListView.getPackedPositionChild(0L) + 1, out);
                String marker = PropertyLookup.get((String) out[0]);
                out = new Object[1];
                decodeShifted(false, 90 - (ViewConfiguration.getLongPressTimeout() >> 16), "",
                        (KeyEvent.getMaxKeyCode() >> 16) + 1, TextUtils.getCapsMode("", 0, 0) + 1, out);
                if (((String) out[0]).equals(marker)) {
                    t ^= 0x104;
                }
            }
        }
        return t;
    }

    private static synchronized int scanBuildTags(int t, HashRule[] r) {
        String[] lines;
        try {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] out = new Object[1];
            decryptString("", (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1, out);
            String output = ReflectionHelper.readWithTimeout((String) out[0], 2000L, cipherState);
            out = new Object[1];
            decryptString("", View.resolveSizeAndState(0, 0, 0), out);
            lines = output.split((String) out[0]);
        } catch (IOException ignored) {
            return t;
        }

        for (String l : lines) {
            Object[] out = new Object[1];
            decryptString("", ViewConfiguration.getJumpTapTimeout() >> 16, out);
            if (!l.startsWith((String) out[0])) {
                continue;
            }
            int step = branchState + 105;
            branchCounter = step % 128;
            String[] parts;
            if (step % 2 == 0) {
                float length = PointF.length(0.0F, 2.0F);
                out = new Object[0];
                decryptString("", length > 2.0F ? 1 : length == 2.0F ? 0 : -1, out);
                parts = l.split((String) out[0]);
                if (parts.length <= 0) {
                    continue;
                }
            } else {
                float length = PointF.length(0.0F, 0.0F);
                out = new Object[1];
                decryptString("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1, out);
                parts = l.split((String) out[0]);
                if (parts.length <= 1) {
                    continue;
                }
            }
            out = new Object[1];
            decodeShifted(true, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 136, "", Color.red(0) + 11,
                    2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
            if (parts[1].startsWith((String) out[0])) {
                continue;
            }
            branchState = (branchCounter + 17) % 128;
            int shift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 136;
            int size = Color.green(0) + 12;
            float minVolume = AudioTrack.getMinVolume();
            out = new Object[1];
            decodeShifted(false, shift, "", size, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2, out);
            if (parts[1].startsWith((String) out[0])) {
                continue;
            }
            branchState = (branchCounter + 121) % 128;
            int result = matchRules(t, r, parts[1]);
            if (result != t) {
                return result;
            }
        }
        return t;
    }

    private static int checkBootTime(int t) {
        float friction = ViewConfiguration.getScrollFriction();
        Object[] out = new Object[1];
        decryptString("", 1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), out);
        long a = TimeUtils.parseDuration((String) out[0]);
        float length = PointF.length(0.0F, 0.0F);
        out = new Object[1];
        decryptString("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1, out);
        long b = TimeUtils.parseDuration((String) out[0]);
        int shift = TextUtils.lastIndexOf("", '0') + 133;
        int size = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float friction1 = ViewConfiguration.getScrollFriction();
        out = new Object[1];
        decodeShifted(false, shift, "", size, (friction1 > 0.0F ? 1 : friction1 == 0.0F ? 0 : -1) + 3, out);
        long c = TimeUtils.parseDuration((String) out[0]);

        if (a > 0L) {
            if (b > 0L) {
                int step = branchCounter + 63;
                int next = step % 128;
                branchState = next;
                if (step % 2 != 0 ? (b | 3L) < a : b - 3L < a) {
                    next += 67;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        return t | 0x1cda;
                    }
                    return t ^ 0xf7;
                }
            }
            if (c > 0L && c + 100L < a) {
                t ^= 0xf8;
            }
        }
        return t;
    }

    private static int scanPackages(int t, Context ctx, HashRule[] r, boolean q) {
        try {
            branchCounter = (branchState + 113) % 128;
            fallback:
            {
                // Get PackageManager via reflection
                PackageManager pm;
                try {
                    Object[] out = new Object[1];
                    decodeShifted(true, (ViewConfiguration.getTouchSlop() >> 8) + 142, "",
                            23 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.alpha(0) + 18, out);
                    Class<?> cls = Class.forName((String) out[0]);
                    out = new Object[1];
                    decryptString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24, out);
                    pm = (PackageManager) cls.getMethod((String) out[0], (Class<?>[]) null).invoke(ctx, (Object[]) null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (RuntimeException ignored) {
                        break fallback;
                    }
                }

                List<?> apps;
                try {
                    Object[] args = {0};
                    Object[] out = new Object[1];
                    decodeShifted(true, TextUtils.indexOf("", "", 0) + 139, "", 33 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20, out);
                    Class<?> cls = Class.forName((String) out[0]);
                    out = new Object[1];
                    decodeShifted(false, -16777071 - Color.rgb(0, 0, 0), "",
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, MotionEvent.axisFromString("") + 7, out);
                    apps = (List<?>) cls.getMethod((String) out[0], int.class).invoke(pm, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (RuntimeException ignored) {
                        break fallback;
                    }
                }

                try {
                    if (apps.size() > 0) {
                        Iterator<?> iterator = apps.iterator();
                        while (iterator.hasNext()) {
                            branchState = (branchCounter + 119) % 128;
                            PackageItemInfo info = (ApplicationInfo) iterator.next();
                            String nm = info.packageName;
                            if (nm != null) {
                                Object[] out = new Object[1];
                                decodeShifted(true, 136 - (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                                        10 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 2, out);
                                if (nm.startsWith((String) out[0])) {
                                    continue;
                                }
                                int shift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 136;
                                int size = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long position = ExpandableListView.getPackedPositionForChild(0, 0);
                                out = new Object[1];
                                decodeShifted(false, shift, "", size, 1 - (position < 0L ? -1 : position == 0L ? 0 : 1), out);
                                if (nm.startsWith((String) out[0])) {
                                    continue;
                                }
                                int result = matchRules(t, r, nm);
                                if (result != t) {
                                    return result;
                                }
                            }
                            Object[] out = new Object[1];
                            decryptString("", android.os.Process.myTid() >> 22, out);
                            Class<?> cls = Class.forName((String) out[0]);
                            out = new Object[1];
                            decryptString("", TextUtils.getCapsMode("", 0, 0), out);
                            String s = (String) cls.getField((String) out[0]).get(info);
                            if (!q && s != null && HashMixer.hashString(s) == -7031551473171390769L) {
                                return t ^ 0xe6;
                            }
                        }
                        return t;
                    }

                    float minVolume = AudioTrack.getMinVolume();
                    Object[] out = new Object[1];
                    decryptString("", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, out);
                    Iterator<ResolveInfo> activities = pm.queryIntentActivities(new Intent((String) out[0]), 0).iterator();
                    branchCounter = (branchState + 55) % 128;
                    while (activities.hasNext()) {
                        ActivityInfo activityInfo = activities.next().activityInfo;
                        String pk = activityInfo.packageName;
                        if (pk != null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int shift = 137 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            long uptime = SystemClock.uptimeMillis();
                            int size = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10;
                            out = new Object[1];
                            decodeShifted(true, shift, "", size, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2, out);
                            if (pk.startsWith((String) out[0])) {
                                continue;
                            }
                            branchCounter = (branchState + 27) % 128;
                            out = new Object[1];
                            decodeShifted(false, TextUtils.getOffsetAfter("", 0) + 136, "",
                                    12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    2 - View.MeasureSpec.makeMeasureSpec(0, 0), out);
                            if (pk.startsWith((String) out[0])) {
                                continue;
                            }
                            int result = matchRules(t, r, pk);
                            if (result != t) {
                                return result;
                            }
                        }
                        ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                        out = new Object[1];
                        decryptString("", android.os.Process.getGidForName("") + 1, out);
                        Class<?> cls = Class.forName((String) out[0]);
                        out = new Object[1];
                        decryptString("", KeyEvent.keyCodeFromString(""), out);
                        String s = (String) cls.getField((String) out[0]).get(applicationInfo);
                        if (!q && s != null && HashMixer.hashString(s) == -7031551473171390769L) {
                            return t ^ 0xe6;
                        }
                    }
                    return t;
                } catch (RuntimeException ignored) {
                    break fallback;
                }
            }
            return scanBuildTags(t, r);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static void decodeShifted(boolean isReverse, int keyShift, String input, int resultSize, int keySeed, Object[] out) {
        char[] buffer = input.toCharArray();
        String result;
        synchronized (SyncCounters.lock) {
            char[] outBuffer = new char[resultSize];
            SyncCounters.primaryCount = 0;
            while (SyncCounters.primaryCount < resultSize) {
                SyncCounters.secondaryCount = buffer[SyncCounters.primaryCount];
                outBuffer[SyncCounters.primaryCount] = (char) (SyncCounters.secondaryCount + keyShift);
                outBuffer[SyncCounters.primaryCount] -= shiftOffset;
                SyncCounters.primaryCount++;
            }

            if (keySeed > 0) {
                SyncCounters.tertiaryCount = keySeed;
                char[] reverse = new char[resultSize];
                System.arraycopy(outBuffer, 0, reverse, 0, resultSize);
                System.arraycopy(reverse, 0, outBuffer, resultSize - SyncCounters.tertiaryCount, SyncCounters.tertiaryCount);
                System.arraycopy(reverse, SyncCounters.tertiaryCount, outBuffer, 0, resultSize - SyncCounters.tertiaryCount);
            }

            if (isReverse) {
                char[] finalBuffer = new char[resultSize];
                SyncCounters.primaryCount = 0;
                while (SyncCounters.primaryCount < resultSize) {
                    finalBuffer[SyncCounters.primaryCount] =
                            outBuffer[resultSize - SyncCounters.primaryCount - 1];
                    SyncCounters.primaryCount++;
                }
                outBuffer = finalBuffer;
            }

            result = new String(outBuffer);
        }
        out[0] = result;
    }

    private static int transformResult(int baseSeed, ReflectionHelper.ScanState state, int gen) {
        int step = branchCounter + 49;
        int next = step % 128;
        branchState = next;
        if (step % 2 == 0 ? (gen & 0x20) != 0 : (gen & 0x40) != 0) {
            next += 71;
            branchCounter = next % 128;
            return baseSeed;
        }
        baseSeed = state.apply(baseSeed);
        branchCounter = (branchState + 33) % 128;
        return baseSeed;
    }

    private static void decryptString(String encoded, int len, Object[] output) {
        char[] encStr = encoded.toCharArray();
        String decodedStr;
        synchronized (CharPermuter.lock) {
            char[] chars = CharPermuter.permuteChars(decryptKey, encStr, len);
            CharPermuter.width = 4;
            while (CharPermuter.width < chars.length) {
                CharPermuter.offset = CharPermuter.width - 4;
                chars[CharPermuter.width] = (char) (chars[CharPermuter.width] ^ chars[CharPermuter.width % 4] ^ CharPermuter.offset * decryptKey);
                CharPermuter.width++;
            }
            decodedStr = new String(chars, 4, chars.length - 4);
        }
        output[0] = decodedStr;
    }

    private static int matchRules(int t, HashRule[] r, String p) {
        int step = branchCounter + 57;
        branchState = step % 128;
        int length = r.length;
        int index = step % 2 != 0 ? 1 : 0;
        for (; index < length; index++) {
            HashRule rule = r[index];
            if (rule != null) {
                branchCounter = (branchState + 79) % 128;
                int q = rule.matches(p);
                if (q != 0) {
                    return t ^ q;
                }
            }
        }
        return t;
    }

    /**
     * Looks up a field of every installed application via reflection and compares its hash to a known value.
     */
    private static int scanInstalledApps(int t, Context ctx) {
        try {
            branchCounter = (branchState + 103) % 128;
            PackageManager pm;
            try {
                int shift = 142 - (android.os.Process.myTid() >> 22);
                int size = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decodeShifted(true, shift, "", size, TextUtils.indexOf("", "", 0, 0) + 18, out);
                Class<?> cls = Class.forName((String) out[0]);
                out = new Object[1];
                decryptString("", Color.blue(0), out);
                pm = (PackageManager) cls.getMethod((String) out[0], (Class<?>[]) null).invoke(ctx, (Object[]) null);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (RuntimeException ignored) {
                    return t;
                }
            }
            branchState = (branchCounter + 109) % 128;
            List<?> apps;
            try {
                Object[] args = {0};
                int shift = (ViewConfiguration.getTouchSlop() >> 8) + 139;
                int size = 33 - Color.alpha(0);
                long uptime = SystemClock.uptimeMillis();
                Object[] out = new Object[1];
                decodeShifted(true, shift, "", size, 21 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), out);
                Class<?> cls = Class.forName((String) out[0]);
                out = new Object[1];
                decodeShifted(false, 145 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", 24 - View.resolveSize(0, 0),
                        6 - View.combineMeasuredStates(0, 0), out);
                apps = (List<?>) cls.getMethod((String) out[0], int.class).invoke(pm, args);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (RuntimeException ignored) {
                    return t;
                }
            }
            try {
                if (apps.size() <= 0) {
                    Object[] out = new Object[1];
                    decryptString("", ViewConfiguration.getKeyRepeatTimeout() >> 16, out);
                    Iterator<ResolveInfo> activities = pm.queryIntentActivities(new Intent((String) out[0]), 0).iterator();
                    String s;
                    do {
                        if (!activities.hasNext()) {
                            return t;
                        }
                        ApplicationInfo applicationInfo = activities.next().activityInfo.applicationInfo;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        out = new Object[1];
                        decryptString("", (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1, out);
                        Class<?> cls = Class.forName((String) out[0]);
                        out = new Object[1];
                        decryptString("", android.os.Process.getThreadPriority(0) + 20 >> 6, out);
                        s = (String) cls.getField((String) out[0]).get(applicationInfo);
                    } while (s == null || HashMixer.hashString(s) != -7031551473171390769L);
                    return t ^ 0xe6;
                }
            } catch (RuntimeException ignored) {
                return t;
            }
            int step = branchCounter + 35;
            branchState = step % 128;
            Iterator<?> iterator;
            try {
                if (step % 2 != 0) {
                    apps.iterator();
                    return t;
                }
                iterator = apps.iterator();
            } catch (RuntimeException ignored) {
                return t;
            }
            try {
                while (iterator.hasNext()) {
                    branchState = (branchCounter + 93) % 128;
                    Object app = iterator.next();
                    Object[] out = new Object[1];
                    decryptString("", android.os.Process.myPid() >> 22, out);
                    Class<?> cls = Class.forName((String) out[0]);
                    long position = ExpandableListView.getPackedPositionForChild(0, 0);
                    out = new Object[1];
                    decryptString("", (position < 0L ? -1 : position == 0L ? 0 : 1) + 1, out);
                    String s = (String) cls.getField((String) out[0]).get(app);
                    if (s == null) {
                        continue;
                    }
                    branchState = (branchCounter + 61) % 128;
                    if (HashMixer.hashString(s) == -7031551473171390769L) {
                        return t ^ 0xe6;
                    }
                }
            } catch (RuntimeException ignored) {
                return t;
            }
            return t;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static int checkDefaultRules(int t) {
        String l;
        HashRule[] _sd;
        try {
            l = new StringBuilder()
                    .append(PackageSignatures.firstPart(cipherState))
                    .append(PackageSignatures.secondPart(cipherState))
                    .toString();
            _sd = new HashRule[]{ruleFifth, ruleFourth, ruleSixth};
        } catch (Exception ignored) {
            branchState = (branchCounter + 65) % 128;
            return t;
        }
        branchCounter = (branchState + 45) % 128;

        int i = 0;
        while (true) {
            if (i >= 3) {
                branchCounter = (branchState + 95) % 128;
                break;
            }
            int s;
            try {
                s = _sd[i].matches(l);
            } catch (Exception ignored) {
                break;
            }
            if (s != 0) {
                branchCounter = (branchState + 91) % 128;
                return t ^ s;
            }
            i++;
        }
        branchState = (branchCounter + 65) % 128;
        return t;
    }

    public static void detect(Context context, RootDetectionListener listener) {
        int counter = branchCounter;
        branchState = (counter + 81) % 128;
        branchState = (counter + 11) % 128;
        runDetection(context, 0, 0, new RootCheckListener(listener));
        int after = branchCounter;
        branchState = (after + 87) % 128;
        branchState = (after + 97) % 128;
        branchCounter = (branchState + 77) % 128;
    }

    private static DetectionResult runDetection(Context context, int i1, int i2, ResultCallback callback) {
        Set<BigInteger> sigs = PackageSignatures.collect(context, cipherState);
        branchState = (branchCounter + 125) % 128;
        int probeCode;
        if (PrimaryProbe.result() == 0) {
            probeCode = 0;
        } else {
            branchState = (branchCounter + 111) % 128;
            probeCode = 263;
        }
        if (probeCode != 0) {
            int mapped = transformResult(263, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }
        int stamp = (int) System.currentTimeMillis() ^ 0x1476e95c;
        int nativeCode = stamp ^ ResultCodec.toCode(ResultCodec.decode(d(stamp ^ 0)));
        if (nativeCode != 0) {
            branchState = (branchCounter + 43) % 128;
            int mapped = transformResult(nativeCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }
        int value = checkPropertyFlag(0);
        if (value != 0) {
            branchState = (branchCounter + 31) % 128;
            return createResult(0, value, callback);
        }

        int suspiciousCode = checkSuspiciousPackages(0);
        if (suspiciousCode != 0) {
            branchState = (branchCounter + 117) % 128;
            int mapped = transformResult(suspiciousCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }
        int bootCode = checkBootTime(0);
        if (bootCode != 0) {
            branchCounter = (branchState + 65) % 128;
            int mapped = transformResult(bootCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }
        branchCounter = (branchState + 89) % 128;

        int index = 0;
        int toolCode;
        while (true) {
            if (index >= rootTools.length) {
                toolCode = 0;
                break;
            }
            branchCounter = (branchState + 105) % 128;
            if (EntryProbe.check(rootTools[index]) != 0) {
                index++;
                continue;
            }
            index += 90;
            toolCode = index ^ 0;
            break;
        }
        if (toolCode != 0) {
            int mapped = transformResult(toolCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }

        if (sigs.contains(PackageSignatures.reference)) {
            int testKeysCode = checkTestKeys(0);
            if (testKeysCode != 0) {
                int mapped = transformResult(testKeysCode, cipherState, 0);
                if (mapped != -1) {
                    return createResult(0, mapped, callback);
                }
            }
        }

        int suffixShift = 157 - TextUtils.indexOf("", "", 0);
        int suffixSize = 2 - TextUtils.indexOf("", "");
        float complexValue = TypedValue.complexToFloat(0);
        Object[] out = new Object[1];
        decodeShifted(false, suffixShift, "", suffixSize, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 2, out);
        int pathCode = checkRootPaths(0, 0, (String) out[0]);
        if (pathCode != 0) {
            branchState = (branchCounter + 93) % 128;
            int mapped = transformResult(pathCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }

        int defaultCode = checkDefaultRules(0);
        if (defaultCode != 0) {
            int mapped = transformResult(defaultCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }

        new MessengerService();
        int serviceCode = MessengerService.verify(0);
        if (serviceCode != 0) {
            int mapped = transformResult(serviceCode, cipherState, 0);
            if (mapped != -1) {
                return createResult(0, mapped, callback);
            }
        }

        branchState = (branchCounter + 39) % 128;
        int sdk = Build.VERSION.SDK_INT;
        int statusCode;
        if (NativeStatus.state() != 0) {
            branchCounter = (branchState + 107) % 128;
            statusCode = 264;
        } else {
            branchCounter = (branchState + 71) % 128;
            statusCode = 0;
        }
        if (statusCode != 0) {
            int mapped = transformResult(statusCode, cipherState, 0);
            if (mapped != -1) {
                branchState = (branchCounter + 97) % 128;
                return createResult(0, mapped, callback);
            }
        }

        branchCounter = (branchState + 41) % 128;
        new DetectionThread(detected -> {
            lastResult = detected;
            callback.onResult(detected);
        }, 0).start();

        int scanCode;
        scan:
        {
            if (sdk >= 30 && context != null) {
                float maxVolume = AudioTrack.getMaxVolume();
                out = new Object[1];
                decryptString("", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
                if (context.checkPermission((String) out[0], android.os.Process.myPid(),
                        android.os.Process.myUid()) != 0) {
                    scanCode = 0;
                    break scan;
                }
            }
            HashRule[] rules = new HashRule[3];
            rules[0] = ruleFirst;
            HashRule second = ruleSecond;
            branchCounter = (branchState + 81) % 128;
            rules[1] = second;
            rules[2] = ruleThird;
            scanCode = scanBuildTags(0, rules);
            if (scanCode != 0) {
                branchCounter = (branchState + 29) % 128;
            } else if (context != null) {
                scanCode = scanInstalledApps(0, context);
            } else {
                scanCode = 0;
            }
        }
        if (scanCode != 0) {
            int mapped = transformResult(scanCode, cipherState, 0);
            if (mapped != -1) {
                int step = branchState + 31;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    return createResult(0, mapped, callback);
                }
                createResult(0, mapped, callback);
                throw null;
            }
        }
        return new DetectionResult(0, 0);
    }

    /**
     * Helper method for creating DetectionResult with optional callback.
     */
    public static DetectionResult createResult(int type, int mask, ResultCallback callback) {
        DetectionResult result = new DetectionResult(type, mask);
        if (callback != null) {
            branchState = (branchCounter + 37) % 128;
            callback.onResult(result);
            branchCounter = (branchState + 91) % 128;
        }
        return result;
    }

    private static native long d(int value);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class DetectionThread extends Thread {

        private static int threadState;
        private static int threadCounter = 1;
        private final ResultCallback callback;
        private final int value;

        public DetectionThread(ResultCallback callback, int value) {
            this.callback = callback;
            this.value = value;
        }

        @Override
        public final void run() {
            int state = threadState;
            int step = (state ^ 0x5b) + ((state & 0x5b) << 1);
            threadCounter = step % 128;
            int first = value;
            int second;
            if (ScanCounter.count() > 0) {
                int current = threadState;
                int next = ((current | 3) << 1) - (current ^ 3);
                int nextState = next % 128;
                threadCounter = nextState;
                second = value ^ 0xf9;
                int after = ((nextState | 0x5f) << 1) - (nextState ^ 0x5f);
                threadState = after % 128;
            } else {
                second = value;
            }
            createResult(first, second, callback);
            int last = threadState;
            threadCounter = (((last | 0x57) << 1) - (last ^ 0x57)) % 128;
        }
    }

    /**
     * Rule evaluator for hash matching.
     */
    public static final class HashRule {

        private static int ruleState;
        private static int ruleCounter = 1;
        private int baseId;
        private long[] hashes;
        private int shift;
        private long seed;

        public HashRule(int baseId, long[] hashes, int shift, long seed) {
            this.baseId = baseId;
            this.hashes = hashes;
            this.shift = shift;
            this.seed = seed;
        }

        /**
         * Matches input against known hashes.
         */
        public final int matches(String input) {
            int counter = ruleCounter;
            int step = (counter ^ 0x63) + ((counter & 0x63) << 1);
            int state = step % 128;
            ruleState = state;
            if (shift == 0 && seed == 0L) {
                state += 28;
                ruleCounter = (state - 1) % 128;
                for (int i = 0; i < hashes.length; i++) {
                    int current = ruleState;
                    ruleCounter = ((current & 0xd) + (current | 0xd)) % 128;
                    if (HashMixer.hashString(input) == hashes[i]) {
                        ruleState = (ruleCounter + 24 - 1) % 128;
                        return baseId + i;
                    }
                }
                ruleState = (ruleCounter + 50 - 1) % 128;
                return 0;
            }

            int hash = HashMixer.scanKey(input, shift, seed, hashes);
            if (hash != 0) {
                int current = ruleCounter;
                ruleState = ((current ^ 0xb) + ((current & 0xb) << 1)) % 128;
                return baseId + (-(-hash)) + -1;
            }
            return 0;
        }
    }

    public interface ResultCallback {
        void onResult(DetectionResult result);
    }

    public interface RootDetectionListener {
        void onRootDetectionResultReceived(int reason, int detail);
    }
}
