package com.ei.mp.sdkv2.internal;

public class DetectionInfo{

    private ProtocolErrorCode source;

    private String name;

    private String value;

    public DetectionInfo(ProtocolErrorCode dataItemType, String name, String value){
        this.source = dataItemType;
        this.name = name;
        this.value = value;
    }

    public DetectionInfo(){
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public ProtocolErrorCode getSource(){
        return source;
    }
}
