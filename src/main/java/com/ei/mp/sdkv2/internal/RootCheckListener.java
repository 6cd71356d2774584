package com.ei.mp.sdkv2.internal;

final class RootCheckListener implements  RootDetector.ResultCallback{

    private static int seed = 1;
    private static int state = 0;
    private RootDetector.RootDetectionListener listener;

    @Override
    public final void onResult(DetectionResult result){
        int i = seed;
        state = ((i ^ 65) + ((i & 65) << 1)) % 128;

        if((listener != null ? 89 : 47) != 47){
            state = (((i | 81) << 1) - (i ^ 81)) % 128;
            listener.onRootDetectionResultReceived(result.getStatus(), result.getDetails());
            int i3 = state;
            seed = ((i3 & 25) + (i3 | 25)) % 128;
        }

    }

    public RootCheckListener(RootDetector.RootDetectionListener listener){
        this.listener = listener;
    }
}
