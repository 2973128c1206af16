package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Font;

/**
 * This class is a data holding interface or a container class that will hold
 * the infomation that tells how this cell must look.
 */

public class PDHFrameCellDataDisplay
{

    /**
     * Every accessor wraps itself in logMethodEntry and logMethodExit. The table renderers call
     * these accessors for each cell on every repaint.
     */
    private String myText;
    /**
     * Foreground colour, font and icon have no default and stay null until set.
     * AbisMappingCellRenderer skips a null font but passes this colour straight to setForeground.
     */
    private Color myForeColor;
    private Color myBackColor;
    /**
     * Only setBackColor changes this flag. The one-argument setBackColor resets it to false.
     */
    private boolean isBackColorThatched;
    private String myToolTipText;
    private boolean myIsHoverable;
    private boolean myIsSelectable;
    private Font myFont;
    private EMImageIcon theIcon = null;
    private boolean myIsSelected ;
    private boolean myIsConflict;
    private boolean myIsReferenceTimeSlot;
    private EMPanel mySignalPanel;
    private String mySignalType;

    /**
     * Defaults: not hoverable, not selectable, white background, empty text, tooltip and signal
     * type, and no conflict, selection or reference marking.
     */
    public PDHFrameCellDataDisplay()
    {
    	EMLogger.logMethodEntry();
        myIsHoverable = false;
        myIsSelectable = false;
        myBackColor = Color.WHITE;
        myToolTipText = "";
        myText = "";
        myIsConflict = false;
        myIsSelected = false;
        myIsReferenceTimeSlot = false;
        mySignalPanel = null;
        mySignalType = "";
        EMLogger.logMethodExit();
    }


    /**
     * Unlike the no-argument constructor, this one leaves text null rather than "". Conflict,
     * selected and reference flags fall back to Java's false, and the signal panel to null.
     */
    public PDHFrameCellDataDisplay(boolean myIsHoverable, boolean myIsSelectable
    		, Color myBackColor, String myToolTipText)
    {
    	EMLogger.logMethodEntry();
        this.myIsHoverable = myIsHoverable;
        this.myIsSelectable = myIsSelectable;
        this.myBackColor = myBackColor;
        this.myToolTipText = myToolTipText;
        mySignalType = "";
        EMLogger.logMethodExit();
    }


    /**
     *  Gets the backColor attribute of the CellDataDisplay object
     *
     * @return The backColor value
     */
    public Color getBackColor()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myBackColor;
    }

    /**
     * Gets the font that should be used
     * @return Font object used for displaying this cell
     */
    public Font getFont() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		return myFont;
	}

	/**
     * Gets the foreColor attribute of the CellDataDisplay object
     *
     * @return The foreColor value
     */
    public Color getForeColor()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myForeColor;
    }

    /**
     * Gets the text attribute of the CellDataDisplay object
     *
     * @return The text value
     */
    public String getText()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myText;
    }

    /**
     * Null is accepted and is handed unchanged to the renderer's setText.
     */
    public void setText(String text)
    {
    	EMLogger.logMethodEntry();
        this.myText = text;
        EMLogger.logMethodExit();
    }

    /**
     * Sets whether this cell is selectable or not.
     *
     * @param isSelectable
     */
    public void setIsSelectable(boolean isSelectable)
    {
    	EMLogger.logMethodEntry();
        this.myIsSelectable = isSelectable;
        EMLogger.logMethodExit();
    }


    /**
     * Is this cell selectable or otherwise.
     *
     * @return true if selectabel, false otherwise.
     */
    public boolean isSelectable()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myIsSelectable;
    }

    /**
     * Returns whether to paint a background image.
     *
     * @return boolean value indicating whether the back image should be painted
     *          or not.
     */
    public boolean isThatched()
    {
    	EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isBackColorThatched;
    }

    /**
     * Sets whether this cell should respond to a hovering effect.
     *
     * @param isHoverable
     */
    public void setIsHoverable(boolean isHoverable)
    {
    	EMLogger.logMethodEntry();
        this.myIsHoverable = isHoverable;
        EMLogger.logMethodExit();
    }


    /**
     * Is this cell hoverable.
     *
     * @return true if this cell should respond to hovering effect, false otherwise.
     */
    public boolean isHoverable()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myIsHoverable;
    }

    /**
     * Sets the toolTipText attribute of the CellDataDisplay object
     *
     * @param toolTipText
     *            The new toolTipText value
     */
    public void setMyToolTipText(String toolTipText)
    {
    	EMLogger.logMethodEntry();
        this.myToolTipText = toolTipText;
        EMLogger.logMethodExit();
    }

    public String getMyToolTipText()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myToolTipText;
    }


    public void setFont(Font myFont) {
    	EMLogger.logMethodEntry();
		this.myFont = myFont;
		EMLogger.logMethodExit();
	}


	/**
     * Sets the foreColor attribute of the CellDataDisplay object
     *
     * @param foreColor
     *            The new foreColor value
     */
    public void setForeColor(Color foreColor)
    {
    	EMLogger.logMethodEntry();
        this.myForeColor = foreColor;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the backColor attribute of the CellDataDisplay object
     *
     * @param backColor
     *            The new backColor value
     */
    public void setBackColor(Color backColor)
    {
    	// Calling this after setBackColor(c, true) turns thatching off again, because it always
    	// passes false.
    	EMLogger.logMethodEntry();
        setBackColor(backColor, false);
        EMLogger.logMethodExit();
    }

    /**
     * Sets the backColor attribute of the CellDataDisplay object and also sets
     * whether that cell is thatched.
     *
     * @param backColor
     *            The new backColor value
     */
    public void setBackColor(Color backColor, boolean isBackColorThatched)
    {
    	// A thatched cell is drawn by PDHFrameCellRenderer as the thatch image panel, so the
    	// colour given here is then not what is painted.
    	EMLogger.logMethodEntry();
        this.myBackColor = backColor;
        this.isBackColorThatched = isBackColorThatched;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the icon of this cell.
     *
     * @param Imageicon
     */
    public void setIcon(EMImageIcon Imageicon)
    {
    	EMLogger.logMethodEntry();
    	theIcon = Imageicon;
    	EMLogger.logMethodExit();
    }

    /**
     * Gets the icon of this cell.
     *
     * @return The icon value
     */
    public EMImageIcon getErrorIcon()
    {
    	// Returns the icon stored by setIcon; both methods use the same field.
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return theIcon;
    }

	/**
     * Sets the is selected attribute of the CellDataDisplay object
     *
     * @param isSelected
     *            The new isSelected value
     */
	public void setIsSelected(boolean isSelected) {
		EMLogger.logMethodEntry();
		this.myIsSelected = isSelected;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the isSelected attribute of the CellDataDisplay object
	 *
	 * @return The isSelected value
	 */
	public boolean isSelected()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myIsSelected;
	}

    public boolean isMyIsConflict()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myIsConflict;
    }

    public void setMyIsConflict(boolean myIsConflict)
    {
    	EMLogger.logMethodEntry();
        this.myIsConflict = myIsConflict;
        EMLogger.logMethodExit();
    }

    public boolean isMyIsReferenceTimeSlot()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return myIsReferenceTimeSlot;
    }

    public void setMyIsReferenceTimeSlot(boolean myIsReferenceTimeSlot)
    {
    	EMLogger.logMethodEntry();
        this.myIsReferenceTimeSlot = myIsReferenceTimeSlot;
        EMLogger.logMethodExit();
    }

    /**
     * When this is non-null, AbisMappingCellRenderer returns this panel as the cell component in
     * place of its label.
     */
    public EMPanel getMySignalPanel()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return mySignalPanel;
    }

    public void setMySignalPanel(EMPanel mySignalPanel)
    {
    	EMLogger.logMethodEntry();
        this.mySignalPanel = mySignalPanel;
        EMLogger.logMethodExit();
    }

    /**
     * Both constructors start this as "", so it is never null unless set to null.
     */
    public String getMySignalType()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
        return mySignalType;
    }

    public void setMySignalType(String mySignalType)
    {
    	EMLogger.logMethodEntry();
        this.mySignalType = mySignalType;
        EMLogger.logMethodExit();
    }
}
