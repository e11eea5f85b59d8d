package com.bytedance.msdk.api;

/** Stand-in for the GroMore ad SDK, which no registry here serves: only what the app calls. */
public class AdError {
    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;
}
