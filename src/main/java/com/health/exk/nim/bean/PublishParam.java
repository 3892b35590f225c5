package com.health.exk.nim.bean;

import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.vcloud.video.effect.VideoEffect;

import java.io.Serializable;

/**
 * Settings of a live-lecture push: where to push, what to send (audio, video or both), the
 * container, the picture quality and the camera, filter and logging switches.
 */
public class PublishParam implements Serializable {
    public String pushUrl = null;
    public lsMediaCapture.StreamType streamType = lsMediaCapture.StreamType.AV;
    public lsMediaCapture.FormatType formatType = lsMediaCapture.FormatType.RTMP;
    public String recordPath;
    public lsMediaCapture.VideoQuality videoQuality = lsMediaCapture.VideoQuality.HIGH;
    public boolean isScale_16x9 = false;
    public boolean useFilter = true;
    public VideoEffect.FilterType filterType = VideoEffect.FilterType.clean;
    public boolean frontCamera = true;
    public boolean watermark = false;
    public boolean qosEnable = true;
    public boolean graffitiOn = false;
    public boolean uploadLog = false;
}
