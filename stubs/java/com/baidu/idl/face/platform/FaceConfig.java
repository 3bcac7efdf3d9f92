// Stand-in for the Baidu face SDK's FaceConfig (not served; the SDK is a device service): the detection
// thresholds the app sets, kept as plain values.
package com.baidu.idl.face.platform;

public class FaceConfig {
    public float blurnessValue, brightnessValue, notFaceValue, occlusionValue;
    public int cropFaceValue, headPitchValue, headRollValue, headYawValue, minFaceSize, faceDecodeNumberOfThreads;
    public boolean checkFaceQuality;

    public void setBlurnessValue(float v) {
        blurnessValue = v;
    }

    public void setBrightnessValue(float v) {
        brightnessValue = v;
    }

    public void setCropFaceValue(int v) {
        cropFaceValue = v;
    }

    public void setHeadPitchValue(int v) {
        headPitchValue = v;
    }

    public void setHeadRollValue(int v) {
        headRollValue = v;
    }

    public void setHeadYawValue(int v) {
        headYawValue = v;
    }

    public void setMinFaceSize(int v) {
        minFaceSize = v;
    }

    public void setNotFaceValue(float v) {
        notFaceValue = v;
    }

    public void setOcclusionValue(float v) {
        occlusionValue = v;
    }

    public void setCheckFaceQuality(boolean v) {
        checkFaceQuality = v;
    }

    public void setFaceDecodeNumberOfThreads(int v) {
        faceDecodeNumberOfThreads = v;
    }
}
