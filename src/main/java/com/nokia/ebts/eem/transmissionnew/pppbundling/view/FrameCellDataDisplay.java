/*
 * Holds the display attributes of one frame cell: text, colours, font, tooltip, icon, signal panel
 * and the hover, select, conflict and reference-timeslot flags. Setters store values and getters
 * return them unchanged, with no computation. The background colour and its thatched flag are
 * always set together, so a plain colour change also clears the thatching.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Font;

/**
 * This class is used as the Data type showed
 * by the FrameCellRenderer renderer.
 */
public class FrameCellDataDisplay {
    
    private String myText;
    private Color myForeColor;
    private Color myBackColor;
    private boolean isBackColorThatched;
    private Font myFont;
    private String myToolTipText;
    private boolean myIsHoverable;
    private boolean myIsSelectable;
    private EMImageIcon theIcon = null;
    private boolean myIsSelected;
    private boolean myIsConflict;
    private boolean myIsReferenceTimeSlot;

    private EMPanel mySignalPanel;
    
    private String mySignalType;


    /**
     * The defaults describe a white, non-hoverable, non-selectable, unselected cell with empty
     * text and tooltip. Font, fore colour and icon stay null until set, so code that reads them
     * must handle null.
     */
    public FrameCellDataDisplay() {
        this.myIsHoverable = false;
        this.myIsSelectable = false;
        this.myBackColor = Color.WHITE;
        this.myToolTipText="";
        this.myText="";
        this.myIsConflict=false;
        this.myIsSelected=false;
        this.myIsReferenceTimeSlot = false;
        this.mySignalPanel=null;
        this.mySignalType = "";
    }

    /**
     * Only the interaction flags, the background and the tooltip come from the arguments. Text,
     * font, fore colour, icon and signal panel stay null, and the conflict, selected,
     * reference-timeslot and thatched flags stay false, until the setters change them.
     */
    public FrameCellDataDisplay(boolean isHoverable, boolean isSelectable, 
                                  Color backColor, String toolTipText) {
        this.myIsHoverable = isHoverable;
        this.myIsSelectable = isSelectable;
        this.myBackColor = backColor;
        this.myToolTipText = toolTipText;
        this.mySignalType = "";
    }

    public Color getBackColor() {
        return myBackColor;
    }

    public Font getFont() {
        return myFont;
    }

    public Color getForeColor() {
        return myForeColor;
    }

    public String getText() {
        return myText;
    }

    public void setText(String text) {
        this.myText = text;
    }

    public void setIsSelectable(boolean selectable) {
        this.myIsSelectable = selectable;
    }

    public boolean isSelectable() {
        return myIsSelectable;
    }

    public boolean isThatched() {
        return isBackColorThatched;
    }
    public void setIsHoverable(boolean hoverable) {
        this.myIsHoverable = hoverable;
    }

    public boolean isHoverable() {
        return myIsHoverable;
    }

    public void setMyToolTipText(String toolTipText) {
        this.myToolTipText = toolTipText;
    }

    public String getMyToolTipText() {
        return myToolTipText;
    }

    public void setFont(Font font) {
        this.myFont = font;
    }

    public void setForeColor(Color color) {
        this.myForeColor = color;
    }

    /**
     * Non thatched version by default
     * @param color
     */
    public void setBackColor(Color color) {
        // Delegates with false, so a one-argument call resets any thatching left by an earlier
        // two-argument call.
        setBackColor(color, false);
    }

    /**
     * Colour and flag are replaced in one call, so isThatched always reports the flag from the
     * latest call of either overload.
     */
    public void setBackColor(Color color, boolean isThatched) {
        this.myBackColor = color;
        this.isBackColorThatched = isThatched;
    }

    public void setIcon(EMImageIcon Imageicon) {
        theIcon = Imageicon;
    }

    /**
     * Returns the icon stored by setIcon, or null if setIcon was never called. No other icon field
     * exists.
     */
    public EMImageIcon getErrorIcon() {
        return theIcon;
    }

    public void setIsSelected(boolean isSelected) {
        this.myIsSelected = isSelected;
    }

    public boolean isSelected() {
        return myIsSelected;
    }

    public boolean isMyIsConflict() {
        return myIsConflict;
    }

    public void setMyIsConflict(boolean isConflict) {
        this.myIsConflict = isConflict;
    }

    public boolean isMyIsReferenceTimeSlot() {
        return myIsReferenceTimeSlot;
    }

    public void setMyIsReferenceTimeSlot(boolean myIsReferenceTimeSlot) {
        this.myIsReferenceTimeSlot = myIsReferenceTimeSlot;
    }

    public EMPanel getMySignalPanel() {
        return mySignalPanel;
    }

    public void setMySignalPanel(EMPanel signalPanel) {
        this.mySignalPanel = signalPanel;
    }

    public String getMySignalType() {
        return mySignalType;
    }
}
