package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName

/*
    Message types; each one is serialized under its own name.
 */
enum class MessageType {
    /**
     * Each wire name is fixed by its annotation, so renaming a constant alone leaves the JSON form
     * unchanged.
     */
    @JsonName("AReq")
    AReq,

    @JsonName("ARes")
    ARes,

    @JsonName("CReq")
    CReq,

    @JsonName("CRes")
    CRes,

    @JsonName("PReq")
    PReq,

    @JsonName("PRes")
    PRes,

    @JsonName("RReq")
    RReq,

    @JsonName("RRes")
    RRes,

    @JsonName("Erro")
    Erro
}
