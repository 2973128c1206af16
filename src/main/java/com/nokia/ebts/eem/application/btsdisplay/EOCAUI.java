/*
 * Abstract Swing panel, fixed at 85x45 pixels, that shows one unit as a name label, an LED status
 * icon, a port icon and a port-number label, all placed by absolute coordinates. The constructor
 * stores the controller and then builds the inner panel and a table of border colors. The
 * controller receives mouse events from both this panel and the inner panel. After construction,
 * callers set the unit name, port number, LED code and border color index. The port number is read
 * back by parsing the label's text.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public abstract class EOCAUI extends EMPanel {

	protected EMPanel myPlatyEOCAPnl;
	protected EMLabel myPlatyEOCALbl;
	protected EMLabel myPlatyLedLbl;
	protected EMLabel myPlatyEOCAPortImageLabel;
	protected EMLabel myPlatyEOCAPorNumbertLbl;

	/**
	 * Registered as mouse listener on the outer and inner panels, so it must be set before
	 * initialize() runs.
	 */
	protected BaseStationUIController myBaseStationUIController;	
	/**
	 * Keys are the decimal strings "1" to "12", so an int index has to go through Integer.toString
	 * before lookup.
	 */
	protected LinkedHashMap myBorderColorMap;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	protected String myEOCAPanelID;

	public EOCAUI(BaseStationUIController newBaseStationUIController) {
	    
	    // Assigned before initialize() because initialize() passes this controller to
	    // addMouseListener.
	    myBaseStationUIController = newBaseStationUIController;
		initialize();
	}
	
	private void initialize() 
	{
		// A null layout means every child keeps the exact size and location set on it; none are
		// recalculated.
		this.setLayout(null);
		this.setSize(85, 45);
		this.setPreferredSize(new Dimension(85, 45));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.addMouseListener(myBaseStationUIController);
		// Creates all labels through getEOCAPanel(), so the setters below can use them on any
		// instance that has been constructed.
		this.add(getEOCAPanel(), null);
		
		if (myBorderColorMap == null) {  // define border colors keyed by index
			myBorderColorMap = new LinkedHashMap<String, Color>();
		}		
		myBorderColorMap.put("1", new Color(0, 128, 128)); // teal
		myBorderColorMap.put("2", new Color(50, 205, 50)); // lime green
		myBorderColorMap.put("3", new Color(147, 112, 219)); // medium purple
		myBorderColorMap.put("4", new Color(0, 0, 205)); // medium blue
		myBorderColorMap.put("5", new Color(0, 0, 139)); // dark blue
		myBorderColorMap.put("6", new Color(237, 164, 61));// yellowish
		myBorderColorMap.put("7", new Color(250, 128, 114)); // salmon
		myBorderColorMap.put("8", new Color(47, 79, 79)); // dark slate gray
		myBorderColorMap.put("9", new Color(219, 112, 147)); // pale violet red
		myBorderColorMap.put("10", new Color(244, 164, 96)); // sandy brown
		myBorderColorMap.put("11", new Color(85, 107, 47)); // dark olive green
		myBorderColorMap.put("12", new Color(199, 21, 133)); // medium violet red	
	}

	/**
	 * Builds the inner panel and its four labels on the first call and returns the same panel on
	 * later calls. The null check keeps repeat calls from adding a second set of labels.
	 */
	public EMPanel getEOCAPanel() 
	{
		if (myPlatyEOCAPnl == null) 
		{		
			myPlatyEOCAPnl = EMPanel.getInstance();
			myPlatyEOCALbl= EMLabel.getInstance();
			myPlatyLedLbl = EMLabel.getInstance();
			myPlatyEOCAPortImageLabel = EMLabel.getInstance();
			myPlatyEOCAPorNumbertLbl = EMLabel.getInstance();			
			
			myPlatyEOCAPnl.setLayout(null);
			myPlatyEOCAPnl.setLocation(0, 0);
			myPlatyEOCAPnl.setSize(85, 45);			
			myPlatyEOCAPnl.setBackground(EpsilonTheme.getNewUserBackground());		
			
			// The 65-pixel width starting at x=10 ends at x=75, so a long name runs under the LED
			// label at x=65.
			myPlatyEOCALbl.setSize(65, 15);
			myPlatyEOCALbl.setMinimumSize(new Dimension(65,15));
			myPlatyEOCALbl.setLocation(10, 9);			
			myPlatyEOCALbl.setFont(EpsilonTheme.getFontC());
			myPlatyEOCALbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyEOCALbl.setBackground(EpsilonTheme.getNewUserBackground());	
									
			myPlatyLedLbl.setText("");
			myPlatyLedLbl.setLocation(65, 11);
			myPlatyLedLbl.setSize(10, 10);
			myPlatyLedLbl.setPreferredSize(new Dimension(5, 5));
			myPlatyLedLbl.setBackground(EpsilonTheme.getNewUserBackground());
						
			myPlatyEOCAPortImageLabel.setText("");
			myPlatyEOCAPortImageLabel.setSize(5, 5);
			myPlatyEOCAPortImageLabel.setPreferredSize(new Dimension(5, 5));			
			myPlatyEOCAPortImageLabel.setIcon(new EMImageIcon(ImagesPath.TX_PORT_IMG));
			
			myPlatyEOCAPorNumbertLbl.setSize(10,10);		
			myPlatyEOCAPorNumbertLbl.setFont(EpsilonTheme.getFontD());
			myPlatyEOCAPorNumbertLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyEOCAPorNumbertLbl.setBackground(EpsilonTheme.getNewUserBackground());			
			
			myPlatyEOCAPnl.addMouseListener(myBaseStationUIController);
			// Not opaque, so the outer panel's background and border show through.
			myPlatyEOCAPnl.setOpaque(false);
			myPlatyEOCAPnl.add(myPlatyEOCALbl, null);
			myPlatyEOCAPnl.add(myPlatyLedLbl, null);
			myPlatyEOCAPnl.add(myPlatyEOCAPortImageLabel, null);
			myPlatyEOCAPnl.add(myPlatyEOCAPorNumbertLbl, null);
		}	
		return myPlatyEOCAPnl;
	}
	
	public void setEOCAUnitName(String unitName) 
	{
		myPlatyEOCALbl.setText(unitName);
	}
	
	public void setEOCAPortNumber(int eocaPortNumber) 
	{
		myPlatyEOCAPorNumbertLbl.setText(Integer.toString(eocaPortNumber));		
	}
	
	/**
	 * Clears the old icon, then maps codes 1 to 7 to their LED images. Any other value, such as 0
	 * or 9, shows the unknown-state image.
	 */
	public void setLedIcon(int ledColor) 
	{	
		myPlatyLedLbl.setIcon(null);
		switch(ledColor) {
		case 1:
			myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType
					.getImagesPath(ImagesUtilType.LED_RED_LARGE)));
			break;
		case 2:
			myPlatyLedLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));
			break;
		case 3:
			myPlatyLedLbl.setIcon(new EMImageIcon(
					ImagesPath.LED_YELLOW_LARGE_IMG));
			break;
		case 4:
			myPlatyLedLbl
					.setIcon(new EMImageIcon(
							ImagesUtilType
									.getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));
			break;
		case 5:
			myPlatyLedLbl.setIcon(new EMImageIcon(
					ImagesPath.LED_GREEN_LARGE_IMG));
			break;
		case 6:
			myPlatyLedLbl.setIcon(new EMImageIcon(
					ImagesPath.LED_BLINKING_GREEN_LARGE_IMG));
			break;
		case 7:
			myPlatyLedLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));
			break;
		default:
			myPlatyLedLbl.setIcon(new EMImageIcon(
					ImagesUtilType.getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));
			break;
		}		
	}	
	
    /**
     * Indexes 12 or below are looked up in the color table, for example 3 gives key "3" and medium
     * purple. Indexes above 12 get a neutral gray.
     */
    public void setEOCABorderColor(int index) 
    {
        Border outerBorder = null;
        Border innerBorder = null;
        Color myEOCABorderColor = null;

        if(index <= 12) 
        {
            myEOCABorderColor = (Color)myBorderColorMap.get(Integer.toString(index));
        }
        else 
        {
            myEOCABorderColor = new Color(190, 190, 190); 
        }            

			
        // The outer part is a 1-pixel gray-blue line around a 5-pixel band in the chosen color.
        // The inner part is a 1-pixel gray-blue line around a 1-pixel white line, so the border
        // takes 8 pixels on each side.
        CompoundBorder outerCompoundBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121, 121, 151), 1), 
        											  									  			BorderFactory.createLineBorder(myEOCABorderColor, 5));
        CompoundBorder innerCompoundBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121, 121, 151), 1), 
        											  										BorderFactory.createLineBorder(Color.white, 1));

        outerBorder = (Border) outerCompoundBorder;
        innerBorder = (Border) innerCompoundBorder;	 
        this.setBorder(BorderFactory.createCompoundBorder(outerBorder, innerBorder));
    }
	
	/**
	 * Returns the field directly, without the lazy creation done in getEOCAPanel().
	 */
	public EMPanel getEOCAPanelRef()
	{
		return myPlatyEOCAPnl;
	}
	
	public String getEOCAPanelID()
    {
        return myEOCAPanelID;
    }
    public void setEOCAPanelID(String panelId)
    {
        myEOCAPanelID = panelId;
    }
    
    /**
     * Reverses setEOCAPortNumber, so setting 7 stores "7" and this returns 7. Label text that is
     * not an integer is logged and gives 0.
     */
    public int getEOCAPortNumber() {
        try {
            return Integer.parseInt(myPlatyEOCAPorNumbertLbl.getText());
        }
        catch (NumberFormatException ne) {
            EMLogger.logError(ne.getStackTrace().toString(), ne);
        }
        return 0;
    }
}
