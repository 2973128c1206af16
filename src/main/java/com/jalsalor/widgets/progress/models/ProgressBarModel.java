package com.jalsalor.widgets.progress.models;

import java.awt.Image;

/**
 * Progress shown as a bar: its range and value or an indeterminate bar or animation, its text,
 * and icons left and right of the bar.
 */
public class ProgressBarModel extends ProgressModel {

    private Image myLeftIcon;
    private Image myLeftDisabledIcon;
    private Image myRightIcon;
    private Image myRightDisabledIcon;

    /** A bar from 0 to 100 at 0. */
    public ProgressBarModel() {
        super();
        setProperty("minimumvalue", 0);
        setProperty("maximumvalue", 100);
        setProperty("currentvalue", 0);
    }

    /** @return the bar's smallest value */
    public int getMinimumValue() {
        return getIntProperty("minimumvalue", 0);
    }

    /** @param value the bar's smallest value */
    public void setMinimumValue(int value) {
        setProperty("minimumvalue", value);
    }

    /** @return the bar's largest value */
    public int getMaximumValue() {
        return getIntProperty("maximumvalue", 100);
    }

    /** @param value the bar's largest value */
    public void setMaximumValue(int value) {
        setProperty("maximumvalue", value);
    }

    /** @return the bar's value */
    public int getCurrentValue() {
        return getIntProperty("currentvalue", 0);
    }

    /** @param value the bar's value */
    public void setCurrentValue(int value) {
        setProperty("currentvalue", value);
    }

    /** @return the text on the bar */
    public String getProgressText() {
        return getStringProperty("progresstext");
    }

    /** @param text the text on the bar */
    public void setProgressText(String text) {
        setProperty("progresstext", text);
    }

    /** @return true when the text is shown */
    public boolean isProgressTextVisible() {
        return getBooleanProperty("progresstextvisible");
    }

    /** @param visible true to show the text */
    public void setProgressTextVisible(boolean visible) {
        setProperty("progresstextvisible", visible);
    }

    /** @return true when the bar shows no value, only activity */
    public boolean isIndeterminated() {
        return getBooleanProperty("indeterminated");
    }

    /** @param indeterminated true to show only activity */
    public void setIndeterminated(boolean indeterminated) {
        setProperty("indeterminated", indeterminated);
    }

    /** @return true when an animation shows activity instead of the bar */
    public boolean isIndeterminatedAnimationUsed() {
        return getBooleanProperty("indeterminatedanimation");
    }

    /** @param used true to show the animation instead of the bar */
    public void setIndeterminatedAnimationUsed(boolean used) {
        setProperty("indeterminatedanimation", used);
    }

    /** @return true when the client sets the estimated duration itself */
    public boolean isEstimatedDurationSetByClient() {
        return getBooleanProperty("durationsetbyclient");
    }

    /** @param byClient true when the client sets the estimated duration itself */
    public void setEstimatedDurationSetByClient(boolean byClient) {
        setProperty("durationsetbyclient", byClient);
    }

    /** @return the icon left of the bar, or null */
    public Image getLeftIcon() {
        return myLeftIcon;
    }

    /** @return the icon left of the bar when disabled, or null */
    public Image getLeftDisabledIcon() {
        return myLeftDisabledIcon;
    }

    /**
     * @param icon the icon left of the bar
     * @param disabledIcon the same when disabled
     */
    public void setLeftIcon(Image icon, Image disabledIcon) {
        myLeftIcon = icon;
        myLeftDisabledIcon = disabledIcon;
        setProperty("lefticon", icon != null);
    }

    /** @return the icon right of the bar, or null */
    public Image getRightIcon() {
        return myRightIcon;
    }

    /** @return the icon right of the bar when disabled, or null */
    public Image getRightDisabledIcon() {
        return myRightDisabledIcon;
    }

    /**
     * @param icon the icon right of the bar
     * @param disabledIcon the same when disabled
     */
    public void setRightIcon(Image icon, Image disabledIcon) {
        myRightIcon = icon;
        myRightDisabledIcon = disabledIcon;
        setProperty("righticon", icon != null);
    }
}
