/*
 * Describes a progress indicator with a settable maximum and a readable current value.
 */
package com.evvelin.common;

public interface IProgress {

    public void setMax(int maxVaule);

    public void setProgress(int progress);

    public int getProgress();
}
