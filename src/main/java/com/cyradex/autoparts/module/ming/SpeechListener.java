/*
 * Callbacks that a press-to-talk speech controller reports to. The controller must be told about
 * recording start and finish, partial and final transcripts, volume changes, and setup failure,
 * while the 15-second, timeout and out-of-bounds hooks do nothing unless overridden.
 */
package com.cyradex.autoparts.module.ming;

public abstract class SpeechListener {

    public abstract void speechStart();

    public abstract void speechFinish();

    /**
     * 按住持续时间达到15s的时候回调
     */
    public void speech15Second() {}

    public void speechTimeOut() {}

    /**
     *  移出了语音按钮
     */
    public void speechOutOfBounds() {}

    /**
     *
     * @param text 语音转成的文本
     */
    public abstract void speechRecongnizing(String text);

    // 识别结束回调
    public abstract void speechRecongnizeEnd();

    /**
     * 语音音量回调
     *
     * @param volume
     * @param buffer
     */
    public abstract void onVolumeChanged(int volume, byte[] buffer);

    /**
     * 初始化异常回调
     */
    public abstract void speechInitFailure(Exception exception);
}
