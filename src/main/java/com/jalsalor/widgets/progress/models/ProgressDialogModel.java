package com.jalsalor.widgets.progress.models;

import java.awt.Image;

/**
 * Texts and flags of a progress dialog: title, heading, additional and detail texts, the icon at
 * the top left and whether the animation shows.
 */
public class ProgressDialogModel extends ProgressModel {

    private Image myTopLeftIcon;

    /** @return the dialog title */
    public String getTitle() {
        return getStringProperty("title");
    }

    /** @param title the dialog title */
    public void setTitle(String title) {
        setProperty("title", title);
    }

    /** @return the heading text */
    public String getHeadingText() {
        return getStringProperty("headingtext");
    }

    /** @param text the heading text */
    public void setHeadingText(String text) {
        setProperty("headingtext", text);
    }

    /** @return the additional information, or null */
    public String getAdditionalInfo() {
        return getStringProperty("additionalinfo");
    }

    /** @param info the additional information */
    public void setAdditionalInfo(String info) {
        setProperty("additionalinfo", info);
    }

    /** @return the detail message, or null */
    public String getDetailMessage() {
        return getStringProperty("detailmessage");
    }

    /** @param message the detail message */
    public void setDetailMessage(String message) {
        setProperty("detailmessage", message);
    }

    /** @return the icon at the top left, or null */
    public Image getTopLeftIcon() {
        return myTopLeftIcon;
    }

    /** @param icon the icon at the top left */
    public void setTopLeftIcon(Image icon) {
        myTopLeftIcon = icon;
        modelUpdated();
    }

    /** @return true when the animation shows */
    public boolean isAnimationVisible() {
        return getBooleanProperty("animationvisible");
    }

    /** @param visible true to show the animation */
    public void setAnimationVisible(boolean visible) {
        setProperty("animationvisible", visible);
    }
}
