/*
 * Builds the Swing screen for a cross-connection validity check: an outer panel with a
 * fixed-position parameter area on top and a button strip below. Most components come from getters
 * that create the component once, store it in a field and return the stored instance on later
 * calls. Calling a getter therefore both creates a component and finds it later.
 * getPlatyXCValidityMainPnl pulls in the whole tree: the parameter area asks for the caption/value
 * grid, the line interface status grid and the icon legend, and the strip asks for the check
 * button. Most panels use a null layout, so each child's own bounds decide where it appears.
 */
package com.nokia.ebts.eem.tests.crossconnectionvalidity;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.SwingConstants;

/**
 * Nothing is added to this instance itself; the visible tree is a separate panel returned by init.
 * Two caption/value grids are defined here. The one from getMyPlatyXCSubPnl1 is placed into the
 * parameter area. The one from getMyPlatyXCSubPnl1ForPaopsn is built only when its public getter
 * is called.
 */
public class CrossConnectionValidityUI extends EMPanel {

	/**
	 * Outer panel returned by init. Its being null is what init checks before discarding the other
	 * stored components.
	 */
	private EMPanel				myPlatyXCValidityMainPnl		= null;
    /**
     * Public, but it stays null until getPlatyXCMainPnl or init has run, so direct readers must
     * not touch it earlier.
     */
    public EMPanel				myPlatyXCMainPnl				= null;
    private EMPanel				myPlatyXCButtonGroupPnl			= null;
    private EMHelpButton 		myPlatyHelpBtn					= null;
	private EMButton			myPlatyCheckBtn					= null;
    public EMLabel				myPlatyNoOfConfiguredCarriersLbl	= null;
    public EMLabel           	myPlatyOMUConfiguredLbl	         		= null;
    public EMLabel           	myPlatyBypassCapacityPresentLbl	 	= null;
    public EMLabel           	myPlatyEDAPPresentLbl	         	= null;
    public EMLabel           	myPlatyPrimarySyncSourceLbl	 		= null;
    public EMLabel			 	myPlatyPIUTypeLbl					= null;
    /**
     * Status icons for interfaces 1 to 8, with index i-1 holding interface i. init sets this to
     * null so the next build creates a fresh array.
     */
    private EMLabel[]			myPlatyLineIFStatusLbl			= null;
    private EMLabel[]			myPlatyLineIFStatusLbl1			= null;
    private EMLabel				myPlatyXCCheckResultLbl			= null;
    public EMLabel				myPlatyLineIFStatusHeadLbl			= null;
    private EMLabel				myPlatyOMUConfiguredValueLbl		= null;
    private EMLabel				myPlatyOMUConfiguredTestLbl			= null;
    private EMLabel				myPlatyNoOfConfiguredCarriersValueLbl	= null;
    private EMLabel				myPlatyNoOfConfiguredCarriersTestLbl	= null;
    private EMLabel				myPlatyBypassCapacityPresentValueLbl	= null;
    public EMLabel				myPlatyEDAPPresentValueLbl			= null;
    private EMLabel				myPlatyPrimarySyncSourceValueLbl	= null;
    private EMLabel				myPlatyPIUTypeValueLbl				= null;
    public  EMLabel				myPlatyTransLineIFLbl				= null;
    /**
     * Value label for the last caption row at y 150, the row whose caption is created by
     * getPlatyPIUTypeLbl.
     */
    private EMLabel				jPWELabel = null;
    /**
     * Shared list filled by getLinesLbl. Nothing clears it, so each call to that method makes it
     * eight labels longer.
     */
    ArrayList<EMLabel> myLinesLabelList = new ArrayList<EMLabel>();
    /**
     * Shared list filled by getSecondLinesLbl. It grows by eight labels per call in the same way.
     */
    ArrayList<EMLabel> mySecondLinesLabelList = new ArrayList<EMLabel>();
    public EMLabel				myPlatyCSDAPPresentLbl			= null;
    public EMLabel				myPlatyCSDAPPresentValueLbl		= null;
    /**
     * Overwritten with a new panel on every call to createLineIFStatusLbl, so it only refers to
     * the latest one.
     */
    private EMPanel				myLineIFStatusPnl1 = null;
    private EMPanel				myXCComponentPnl1 = null;

    /**
     * Caption/value grid placed inside the parameter area at (7, 4).
     */
    public EMPanel              myPlatyXCSubPnl1				= null;
    /**
     * Alternative grid with m-plane and control-plane rows where the other grid has OMU and
     * carrier rows. It is built only by its own getter.
     */
    public EMPanel              myPlatyXCSubPnl1ForPaopsn		= null;
    
    public EMLabel              myPlatyMPlaneConfiguredLbl		= null;
    public EMLabel              myPlatyMPlaneConfiguredValueLbl 		= null;
    public EMLabel              myPlatyControlPlaneConfiguredValueLbl		= null;
    public EMLabel              myPlatyControlPlaneConfiguredLbl		= null;
    public EMLabel              myPlatyBypassCapacityPresentLblPaopsn		= null;
    public EMLabel              myPlatyBypassCapacityPresentValueLblPaopsn  = null;
    public EMLabel              myPlatyPrimarySyncSourceValueLblPaopsn		= null;
    public EMLabel              myPlatyPIUTypeValueLblPaopsn		= null;
    public EMLabel              myPlatyTransLineIFLblPaopsn		= null;
    public EMLabel              myPlatyPrimarySyncSourceLblPaopsn		= null;
    public EMLabel              myPlatyXCCheckResultLblPaopsn		= null;
    
    private EMLabel              myPlatyBypassCapacityPresentLblPaopsn1		= null;

	
	/**
	 * Creates no child components; they appear only once init or one of the getters is called.
	 */
	public CrossConnectionValidityUI() {
		super();
	}
	
	/**
	 * Clears the cached fields listed here only while the outer panel is not yet built. Once that
	 * panel exists this returns the same panel and keeps the components shown in it, so the
	 * getters keep returning them.
	 */
	public EMPanel init() {
		// On a first call the listed fields are normally still null. The reset matters when a
		// getter such as getPlatyCheckBtn ran before init. That earlier instance is then dropped
		// and a new one is built into the panel, so a reference taken beforehand is not the
		// displayed component.
		if(myPlatyXCValidityMainPnl == null) {
		myPlatyLineIFStatusLbl = null;
	    myPlatyOMUConfiguredValueLbl = null;
	    myPlatyOMUConfiguredTestLbl = null;
	    myPlatyNoOfConfiguredCarriersValueLbl = null;
	    myPlatyNoOfConfiguredCarriersTestLbl = null;
	    myPlatyBypassCapacityPresentValueLbl = null;
	    myPlatyEDAPPresentValueLbl = null;
	    myPlatyPrimarySyncSourceValueLbl = null;
	    myPlatyPIUTypeValueLbl = null;
	    myPlatyCheckBtn = null;
	    myPlatyHelpBtn = null;
		}
		return getPlatyXCValidityMainPnl();
	}
	
	public EMPanel getPlatyXCValidityMainPnl()	{
		
		if(myPlatyXCValidityMainPnl == null)	{
			myPlatyXCValidityMainPnl = EMPanel.getInstance();
			myPlatyXCValidityMainPnl.setName("XCCheck_PlatyXCCheckPnl");
			myPlatyXCValidityMainPnl.setPreferredSize(new Dimension(410,400));
			myPlatyXCValidityMainPnl.setLayout(new BorderLayout());
			// BorderLayout gives NORTH and SOUTH children their preferred heights: 359 for the
			// parameter area plus 41 for the button strip, exactly the 400 preferred for the outer
			// panel.
			myPlatyXCValidityMainPnl.add(getPlatyXCMainPnl(), BorderLayout.NORTH);
			myPlatyXCValidityMainPnl.add(getPlatyXCButtonGroupPnl(), BorderLayout.SOUTH);
		}
		return myPlatyXCValidityMainPnl;
	}

	public EMPanel getPlatyXCMainPnl() {
		if( myPlatyXCMainPnl == null )	{
			java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.gridy = 6;
			
            myPlatyXCMainPnl = EMPanel.getInstance();	
			myPlatyXCMainPnl.setName("XcCheck_PlatyParameterPnl");
			myPlatyXCMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyXCMainPnl.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatyXCMainPnl.setPreferredSize(new Dimension(581,359));
			// With a null layout, the four children below show only through their own bounds. The
			// caption grid is at (7, 4) and spans 473x182. The status heading is at (12, 190), the
			// status grid at (12, 200) and the legend at (10, 286).
			myPlatyXCMainPnl.setLayout(null);
			myPlatyXCMainPnl.add(getPlatyLineIFStatusHeadLbl(), null);
			// createLineIFStatusLbl builds a new panel on each call. It is private and reached
			// only here, and this block runs only while the field is null.
			myPlatyXCMainPnl.add(createLineIFStatusLbl(), null);
			myPlatyXCMainPnl.add(createXCComponents(), null);
			myPlatyXCMainPnl.add(getMyPlatyXCSubPnl1(), null);
		}
		return myPlatyXCMainPnl;		
	}

	public ArrayList<EMLabel> getLinesLbl()	{
		
			int j = 0;
			int k = 0;
			EMLabel tempLbl = EMLabel.getInstance();
			// One name label per interface 1 to 8, spaced 50 pixels apart. For i = 3, k has been
			// advanced twice, so the label spans x 100 to 135, right-aligned so its text ends
			// beside that line's status icon at x 130.
			for(int	i=1; i<=8; i++)	{
				tempLbl = EMLabel.getInstance();
				tempLbl.setName(Integer.toString(i));
				try	{
					// The caption comes from InterfaceIDType.getTsc(i). If that throws
					// EMException, the error is logged and the label is still added without the
					// interface name, so the row keeps eight entries.
					tempLbl.setText(InterfaceIDType.getTsc(i).getInterfaceName() +    "  ");
				} catch (EMException e)	{
					EMLogger.logError("Exception while getting InterfaceID Name!!!\n",e);
				}
				tempLbl.setFont(EpsilonTheme.getFontA());
				tempLbl.setPreferredSize(new Dimension(35, 16));
				tempLbl.setSize(new Dimension(35, 16));
				tempLbl.setForeground(EpsilonTheme.getSystemText());
				tempLbl.setLocation(k, 12);
				tempLbl.setHorizontalAlignment(SwingConstants.RIGHT);	
				// Added to the shared field rather than a local list. After a second call the list
				// holds sixteen labels, and a caller's get(0) to get(7) still return the labels
				// from the first call.
				myLinesLabelList.add(tempLbl);
				j++;
		        k = k + 50;
			}
			// Returns the field itself, so a caller that changes the list changes what later calls
			// append to.
			return myLinesLabelList;
  }
	
	
	public ArrayList<EMLabel> getSecondLinesLbl()	{
	
		int j = 0;
		int k = 0;
		EMLabel tempLbl = EMLabel.getInstance();
		for(int	i=9; i<=16; i++)	{
			tempLbl = EMLabel.getInstance();
			tempLbl.setName(Integer.toString(i));
			tempLbl.setText(Integer.toString(i) + "  ");
			tempLbl.setFont(EpsilonTheme.getFontA());
			tempLbl.setPreferredSize(new Dimension(35, 16));
			tempLbl.setSize(new Dimension(35, 16));
			tempLbl.setForeground(EpsilonTheme.getSystemText());
			tempLbl.setLocation(k, 40);
			tempLbl.setHorizontalAlignment(SwingConstants.RIGHT);	
			mySecondLinesLabelList.add(tempLbl);
			j++;
	        k = k + 50;
		}
		return mySecondLinesLabelList;
	}
	
	private EMPanel createLineIFStatusLbl() {
        if(myLineIFStatusPnl1 == null) {        	
        }
        // A new panel is built on every call, whatever the field held. Adding the stored status
        // icons to it moves them out of any earlier panel, because an AWT component has at most
        // one parent.
        myLineIFStatusPnl1 = EMPanel.getInstance();
        myLineIFStatusPnl1.setName("XcCheck_PlatyParameterPnl");
        myLineIFStatusPnl1.setBackground(EpsilonTheme.getNewUserBackground());
        myLineIFStatusPnl1.setSize(new Dimension(500, 75));
        // Sits at (12, 200) in the parameter area with size 500x75. The first row at y 12 and the
        // second at y 40, both 16 pixels tall, fit inside the 75-pixel height.
        myLineIFStatusPnl1.setLocation(12, 200);        
        myLineIFStatusPnl1.setLayout(null); 
		// Name labels and icons are added in pairs by index, so status icon i sits next to the
		// name from lines.get(i). Both collections must hold at least eight entries or get(i) and
		// the array access fail.
		EMLabel[] linesStatus = getPlatyLineIFStatusLbl();
	    ArrayList<EMLabel> lines = getLinesLbl();
	    for(int i = 0; i < 8; i++) {
	        myLineIFStatusPnl1.add(lines.get(i), null);
	        myLineIFStatusPnl1.add(linesStatus[i], null);
	    }
	    
    	if(BTSName.isGF() == false)	{
    		EMLabel[] linesStatus1 = getPlatySecondLineIFStatusLbl();
		    ArrayList<EMLabel> lines1 = getSecondLinesLbl(); 
		    for(int i = 0; i < 8; i++) {
		    	myLineIFStatusPnl1.add(lines1.get(i), null);
		    	myLineIFStatusPnl1.add(linesStatus1[i], null);
		    }
    	}
    	
    	return myLineIFStatusPnl1;
    }
	
	private EMPanel createXCComponents() {
		java.awt.GridBagConstraints gridBagConstraints1 = null;
		java.awt.GridBagConstraints gridBagConstraints2 = null;
		java.awt.GridBagConstraints gridBagConstraints3 = null;
		java.awt.GridBagConstraints gridBagConstraints4 = null;
		
        if(myXCComponentPnl1 == null) {        	
        }
        	
        // Four legend labels go in column 0, rows 0 to 3. The large right insets of 350 to 420
        // pixels keep each cell wide while the label stays small, which pulls each label toward
        // the left edge of the 500-pixel panel instead of centring it.
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.insets = new Insets(0, 0, 5, 350);
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.ipadx = 47;
        gridBagConstraints4.gridx = 0;
        
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.insets = new Insets(0, 0, 0, 420);
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 2;
        gridBagConstraints3.gridx = 0;
 
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.insets = new Insets(0, 0, 0, 420);
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 24;
        gridBagConstraints2.gridx = 0;

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new Insets(6, 0, 0, 376);
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 6;
        gridBagConstraints1.gridx = 0;

        // Also rebuilt on every call. Each legend label comes from a method that creates a new
        // instance, so nothing in the legend is stored between calls.
        myXCComponentPnl1 = EMPanel.getInstance();
		myXCComponentPnl1.setName("XcCheck_PlatyParameterPnl");
		myXCComponentPnl1.setBackground(EpsilonTheme.getNewUserBackground());
		myXCComponentPnl1.setSize(new Dimension(500, 75));
		myXCComponentPnl1.setLayout(new GridBagLayout());
		// At y 286 the legend starts 11 pixels below the bottom of the status grid, which ends at
		// y 275 (200 + 75).
		myXCComponentPnl1.setLocation(new Point(10, 286));
		myXCComponentPnl1.add(getPlatyLineIFInfoLbl(), gridBagConstraints1);
		myXCComponentPnl1.add(getPlatyInUseLbl(), gridBagConstraints2);
		myXCComponentPnl1.add(getPlatyNotInUseLbl(), gridBagConstraints3);
		myXCComponentPnl1.add(getPlatyNotConfiguredLbl(), gridBagConstraints4);
    	

    	return myXCComponentPnl1;
	}
	
	private EMLabel getPlatyLineIFInfoLbl()	{
		EMLabel lineIFInfoLbl = null;
		lineIFInfoLbl = EMLabel.getInstance();
		lineIFInfoLbl.setName("XC_PlatyLineIFInfoLbl");
        lineIFInfoLbl.setText(TestsConstants.LINE_INTERFACE_STATUS);
        lineIFInfoLbl.setFont(EpsilonTheme.getFontC());
        lineIFInfoLbl.setForeground(EpsilonTheme.getSystemText());
        return lineIFInfoLbl;
	}
	
	private EMLabel getPlatyInUseLbl()	{
		EMLabel platyInUseLbl = null;
		platyInUseLbl = EMLabel.getInstance();
		platyInUseLbl.setName("XC_PlatyInUseLbl");
        // Legend entry pairing the done icon with the in-use text.
        platyInUseLbl.setIcon(new EMImageIcon(ImagesPath.PROGRESS_DONE_IMG));
		platyInUseLbl.setText(TestsConstants.IN_USE);
		platyInUseLbl.setFont(EpsilonTheme.getFontA());
		platyInUseLbl.setForeground(EpsilonTheme.getSystemText());
		return platyInUseLbl;
	}
	
	private EMLabel getPlatyNotInUseLbl()	{
		EMLabel platyNotInUseLbl = null;
		platyNotInUseLbl = EMLabel.getInstance();
        // Legend entry pairing the skipped icon with the not-in-use text.
        platyNotInUseLbl.setIcon(new EMImageIcon(ImagesPath.PROGRESS_SKIPPED_IMG));
		platyNotInUseLbl.setName("XC_PlatyNotInUseLbl");
        platyNotInUseLbl.setText(TestsConstants.NOT_IN_USE);
        platyNotInUseLbl.setFont(EpsilonTheme.getFontA());
        platyNotInUseLbl.setForeground(EpsilonTheme.getSystemText());
        return platyNotInUseLbl;
	}
	
	private EMLabel getPlatyNotConfiguredLbl()	{
		EMLogger.logMethodEntry();
		EMLabel platyNotConfiguredLbl = null;
		platyNotConfiguredLbl = EMLabel.getInstance();
        // Uses PROGRESS_UPCOMING_IMG, the same icon every status label starts with, so until a
        // status icon is changed each line shows the not-configured symbol.
        platyNotConfiguredLbl.setIcon(new EMImageIcon(ImagesPath.PROGRESS_UPCOMING_IMG));
		platyNotConfiguredLbl.setName("XC_PlatyNotConfiguredLbl");
        platyNotConfiguredLbl.setText(TestsConstants.NOT_CONFIGURED);
        platyNotConfiguredLbl.setFont(EpsilonTheme.getFontA());
        platyNotConfiguredLbl.setForeground(EpsilonTheme.getSystemText());
        EMLogger.logMethodExit();
        return platyNotConfiguredLbl;
	}
	
	private EMLabel getPlatyXCCheckResultLbl()	{
		if(myPlatyXCCheckResultLbl == null)	{
			myPlatyXCCheckResultLbl = EMLabel.getInstance();
			myPlatyXCCheckResultLbl.setName("XCCheck_PlatyXCCheckResultLbl");
			myPlatyXCCheckResultLbl.setText(TestsConstants.XC_CHECK_RESULT_LBL);
			myPlatyXCCheckResultLbl.setFont(EpsilonTheme.getFontC());
			myPlatyXCCheckResultLbl.setForeground(EpsilonTheme.getSystemText());
			// The sub panel has a null layout, so these bounds decide the shown size: 322 wide at
			// (5, 6). The preferred width of 260 is not used there.
			myPlatyXCCheckResultLbl.setBounds(new Rectangle(5, 6, 322, 16));
			myPlatyXCCheckResultLbl.setPreferredSize(new Dimension(260, 16));
		}
		return myPlatyXCCheckResultLbl;
	}
	
	public EMPanel getPlatyXCButtonGroupPnl()	{
		
		if( myPlatyXCButtonGroupPnl ==	null)	{
			
			myPlatyXCButtonGroupPnl	=	EMPanel.getInstance();
			
			myPlatyXCButtonGroupPnl.setName("XCCheck_PlatyButtonPnl");
			myPlatyXCButtonGroupPnl.setPreferredSize(new Dimension(581,41));
			// The strip has a null layout, so only the check button, which sets its own location,
			// is shown in it.
			myPlatyXCButtonGroupPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyXCButtonGroupPnl.setLayout(null);
			
			myPlatyXCButtonGroupPnl.add(getPlatyCheckBtn(), null);
			
		}
		
		return myPlatyXCButtonGroupPnl;
	}
	
	public EMButton getPlatyCheckBtn() {

		if(myPlatyCheckBtn == null) {

			myPlatyCheckBtn = EMButton.getInstance();
			myPlatyCheckBtn.setName("XCCheck_PlatyCheckBtn");
			myPlatyCheckBtn.setPreferredSize(new Dimension(85, 23));
			myPlatyCheckBtn.setFont(EpsilonTheme.getFontA());
			myPlatyCheckBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyCheckBtn.setText(TestsConstants.XC_CHECK_BTN_LBL);
			myPlatyCheckBtn.setEnabled(true);
			// setSize after setPreferredSize decides the size in the null-layout strip. The button
			// is drawn 70x25 at (63, 8), filling y 8 to 33 of the strip's 41-pixel height.
			myPlatyCheckBtn.setSize(70,25);
			myPlatyCheckBtn.setLocation(63,8);
		}

		return myPlatyCheckBtn;
	}
	
	public EMLabel getPlatyOMUConfiguredLbl() {
		
		if(myPlatyOMUConfiguredLbl == null) {
		
			myPlatyOMUConfiguredLbl = EMLabel.getInstance();
			myPlatyOMUConfiguredLbl.setName("XCCheck_PlatyOMUConfLbl");
			myPlatyOMUConfiguredLbl.setText(TestsConstants.OMU_CONFIGURED);
			myPlatyOMUConfiguredLbl.setFont(EpsilonTheme.getFontA());
			myPlatyOMUConfiguredLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyOMUConfiguredLbl.setBounds(new Rectangle(6, 24, 188, 16));
			myPlatyOMUConfiguredLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		return myPlatyOMUConfiguredLbl;
	}
	
	private EMLabel getPlatyNoOfConfiguredCarriersLbl() {
		
		if(myPlatyNoOfConfiguredCarriersLbl == null) {
		
			myPlatyNoOfConfiguredCarriersLbl = EMLabel.getInstance();
			myPlatyNoOfConfiguredCarriersLbl.setName("XCCheck_PlatyNumOmuConfLbl");
			myPlatyNoOfConfiguredCarriersLbl.setText(TestsConstants.NO_OF_CONFIGURED_CARRIERS);
			myPlatyNoOfConfiguredCarriersLbl.setFont(EpsilonTheme.getFontA());
			myPlatyNoOfConfiguredCarriersLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyNoOfConfiguredCarriersLbl.setBounds(new Rectangle(6, 42, 188, 16));
			myPlatyNoOfConfiguredCarriersLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		return myPlatyNoOfConfiguredCarriersLbl;
	}
	
	private EMLabel getPlatyBypassCapacityPresentLbl() {
		
		if(myPlatyBypassCapacityPresentLbl == null) {
		
			myPlatyBypassCapacityPresentLbl = EMLabel.getInstance();
			myPlatyBypassCapacityPresentLbl.setName("XCCheck_PlatyBypasCapLbl");
			myPlatyBypassCapacityPresentLbl.setText(TestsConstants.BYPASS_CAP_PRESENT);
			myPlatyBypassCapacityPresentLbl.setFont(EpsilonTheme.getFontA());
			myPlatyBypassCapacityPresentLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyBypassCapacityPresentLbl.setBounds(new Rectangle(6, 60, 188, 16));
			myPlatyBypassCapacityPresentLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		return myPlatyBypassCapacityPresentLbl;
	}
	
	public EMLabel getPlatyEDAPPresentLbl() {
		// Entry and exit are logged on every call, not only when the label is first created.
		EMLogger.logMethodEntry();
		if(myPlatyEDAPPresentLbl == null) {
		
			myPlatyEDAPPresentLbl = EMLabel.getInstance();
			myPlatyEDAPPresentLbl.setName("XCCheck_PlatyEDAPresLbl");
			myPlatyEDAPPresentLbl.setText(TestsConstants.EDAP_PRESENT);
			myPlatyEDAPPresentLbl.setFont(EpsilonTheme.getFontA());
			myPlatyEDAPPresentLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyEDAPPresentLbl.setBounds(new Rectangle(6, 78, 188, 16));
			myPlatyEDAPPresentLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		EMLogger.logMethodExit();
		return myPlatyEDAPPresentLbl;
	}
	
	public EMLabel getPlatyCSDAPPresentLbl() {
		EMLogger.logMethodEntry();
		if(myPlatyCSDAPPresentLbl == null) {
		
			myPlatyCSDAPPresentLbl = EMLabel.getInstance();
			myPlatyCSDAPPresentLbl.setName("XCCheck_PlatyCSDAPresLbl");
			myPlatyCSDAPPresentLbl.setText(TestsConstants.CSDAP_PRESENT);
			myPlatyCSDAPPresentLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCSDAPPresentLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyCSDAPPresentLbl.setBounds(new Rectangle(6, 96, 188, 16));
			myPlatyCSDAPPresentLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		EMLogger.logMethodExit();
		return myPlatyCSDAPPresentLbl;
	}
	
	private EMLabel getPlatyPrimarySyncSourceLbl() {
		
		if(myPlatyPrimarySyncSourceLbl == null) {
		
			myPlatyPrimarySyncSourceLbl = EMLabel.getInstance();
			myPlatyPrimarySyncSourceLbl.setName("XCCheck_PlatyPrimSyncLbl");
			myPlatyPrimarySyncSourceLbl.setText(TestsConstants.PRIMARY_SYNC_SOURCE);
			myPlatyPrimarySyncSourceLbl.setFont(EpsilonTheme.getFontA());
			myPlatyPrimarySyncSourceLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyPrimarySyncSourceLbl.setBounds(new Rectangle(6, 114, 188, 16));
			myPlatyPrimarySyncSourceLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		return myPlatyPrimarySyncSourceLbl;
	}
	
	private EMLabel getPlatyTransLineIFLbl() {
		
		if(myPlatyTransLineIFLbl == null) {
		
			myPlatyTransLineIFLbl = EMLabel.getInstance();
			myPlatyTransLineIFLbl.setName("XCCheck_PlatyTransLineLbl");
			myPlatyTransLineIFLbl.setText(TestsConstants.TRANSMISSION_LINE_IF);
			myPlatyTransLineIFLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTransLineIFLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyTransLineIFLbl.setBounds(new Rectangle(6, 132, 188, 16));
			myPlatyTransLineIFLbl.setForeground(EpsilonTheme.getSystemText());
		}
		
		return myPlatyTransLineIFLbl;
	}
	
	
	
	private EMLabel getPlatyPIUTypeLbl() {

		if(myPlatyPIUTypeLbl == null) {

			myPlatyPIUTypeLbl = EMLabel.getInstance();
			myPlatyPIUTypeLbl.setName("XCCheck_PlatyPIULabLbl");
			// This caption at y 150 shows the PWE text. Its value beside it is therefore the label
			// from getPlatyPWEValueLbl at the same y, not the one from getPlatyPIUTypeValueLbl.
			myPlatyPIUTypeLbl.setText(TestsConstants.XC_PWE_CONFIGURED);
			myPlatyPIUTypeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyPIUTypeLbl.setPreferredSize(new Dimension(121, 16));
			myPlatyPIUTypeLbl.setBounds(new Rectangle(6, 150, 188, 16));
			myPlatyPIUTypeLbl.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit(); 
		return myPlatyPIUTypeLbl;
	}
	
	public EMLabel getPlatyOMUConfiguredValueLbl() {
		EMLogger.logMethodEntry();
		if(myPlatyOMUConfiguredValueLbl == null) {
			
			myPlatyOMUConfiguredValueLbl = EMLabel.getInstance();
			myPlatyOMUConfiguredValueLbl.setName("XCCheck_PlatyTOMUConfValLbl");
			// Value labels start with the text TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE.
			// This one is 23 pixels wide, so a JLabel holding a longer value is cut short when
			// drawn.
			myPlatyOMUConfiguredValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyOMUConfiguredValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyOMUConfiguredValueLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyOMUConfiguredValueLbl.setBounds(new Rectangle(230, 24, 23, 16));
			myPlatyOMUConfiguredValueLbl.setPreferredSize(new Dimension(23, 16));
		}
		
		EMLogger.logMethodExit();
		return myPlatyOMUConfiguredValueLbl;
	}
	
	public EMLabel getPlatyNoOfConfiguredCarriersValueLbl() {
		
		EMLogger.logMethodEntry();
		if(myPlatyNoOfConfiguredCarriersValueLbl == null) {
			
			myPlatyNoOfConfiguredCarriersValueLbl = EMLabel.getInstance();
			myPlatyNoOfConfiguredCarriersValueLbl.setName("XCCheck_PlatyCnfCarrLbl");
			myPlatyNoOfConfiguredCarriersValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyNoOfConfiguredCarriersValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyNoOfConfiguredCarriersValueLbl.setPreferredSize(new Dimension(23, 16));
			myPlatyNoOfConfiguredCarriersValueLbl.setBounds(new Rectangle(230, 42, 23, 16));
			myPlatyNoOfConfiguredCarriersValueLbl.setForeground(EpsilonTheme.getBlack());
		}
		
		EMLogger.logMethodExit();
		return myPlatyNoOfConfiguredCarriersValueLbl;
	}
	
	public EMLabel getPlatyBypassCapacityPresentValueLbl() {
		
		if(myPlatyBypassCapacityPresentValueLbl == null) {
			
			myPlatyBypassCapacityPresentValueLbl = EMLabel.getInstance();
			myPlatyBypassCapacityPresentValueLbl.setName("XCCheck_PlatyBypassCapValLbl");
			myPlatyBypassCapacityPresentValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyBypassCapacityPresentValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyBypassCapacityPresentValueLbl.setPreferredSize(new Dimension(23, 16));
			myPlatyBypassCapacityPresentValueLbl.setBounds(new Rectangle(230, 60, 23, 16));
			myPlatyBypassCapacityPresentValueLbl.setForeground(EpsilonTheme.getBlack());
		}
		
		return myPlatyBypassCapacityPresentValueLbl;
	}
	
	public EMLabel getPlatyEDAPPresentValueLbl() {
		
		if(myPlatyEDAPPresentValueLbl == null) {
			
			myPlatyEDAPPresentValueLbl = EMLabel.getInstance();
			myPlatyEDAPPresentValueLbl.setName("XCCheck_PlatyEDAPresentValLbl");
			myPlatyEDAPPresentValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyEDAPPresentValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyEDAPPresentValueLbl.setPreferredSize(new Dimension(23, 16));
			myPlatyEDAPPresentValueLbl.setBounds(new Rectangle(230, 78, 23, 16));
			myPlatyEDAPPresentValueLbl.setForeground(EpsilonTheme.getBlack());
		}
		
		return myPlatyEDAPPresentValueLbl;
	}
	
	public EMLabel getPlatyCSDAPPresentValueLbl() {
		
		if(myPlatyCSDAPPresentValueLbl == null) {
			
			myPlatyCSDAPPresentValueLbl = EMLabel.getInstance();
			myPlatyCSDAPPresentValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCSDAPPresentValueLbl.setName("XCCheck_PlatyEDAPresentValLbl");
			myPlatyCSDAPPresentValueLbl.setPreferredSize(new Dimension(110, 16));
			myPlatyCSDAPPresentValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			// The preferred width of 110 has no effect in the null-layout grid. The bounds keep
			// this value 23 pixels wide at y 96, beside the CSDAP caption.
			myPlatyCSDAPPresentValueLbl.setBounds(new Rectangle(230, 96, 23, 16));
			myPlatyCSDAPPresentValueLbl.setForeground(EpsilonTheme.getBlack());
		}
		
		return myPlatyCSDAPPresentValueLbl;
	}
	
	public EMLabel getPlatyPrimarySyncSourceValueLbl() {
		
		if(myPlatyPrimarySyncSourceValueLbl == null) {
			
			myPlatyPrimarySyncSourceValueLbl = EMLabel.getInstance();
			myPlatyPrimarySyncSourceValueLbl.setName("XCCheck_PlatySyncSourceValLbl");
			myPlatyPrimarySyncSourceValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyPrimarySyncSourceValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyPrimarySyncSourceValueLbl.setPreferredSize(new Dimension(140, 16));
			// At 236 pixels wide from x 230, its right edge at 466 stays inside the 473-pixel
			// grid.
			myPlatyPrimarySyncSourceValueLbl.setBounds(new Rectangle(230, 114, 236, 16));
			myPlatyPrimarySyncSourceValueLbl.setForeground(EpsilonTheme.getBlack());
		}
		
		return myPlatyPrimarySyncSourceValueLbl;
	}
	
	public EMLabel getPlatyPIUTypeValueLbl() {

		if(myPlatyPIUTypeValueLbl == null) {

			myPlatyPIUTypeValueLbl = EMLabel.getInstance();
			myPlatyPIUTypeValueLbl.setName("XCCheck_PlatyPiuTypeLbl");
			myPlatyPIUTypeValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyPIUTypeValueLbl.setFont(EpsilonTheme.getFontA());
			myPlatyPIUTypeValueLbl.setPreferredSize(new Dimension(110, 16));
			// At y 132 this label lines up with the transmission line interface caption, not with
			// the caption at y 150.
			myPlatyPIUTypeValueLbl.setBounds(new Rectangle(230, 132, 126, 16));
			myPlatyPIUTypeValueLbl.setForeground(EpsilonTheme.getBlack());
		}

		return myPlatyPIUTypeValueLbl;
	}
	
	public EMLabel getPlatyPWEValueLbl() {

		if(jPWELabel == null) {

			jPWELabel = EMLabel.getInstance();
			jPWELabel.setName("XCPWETypeLbl");
			jPWELabel.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			jPWELabel.setFont(EpsilonTheme.getFontA());
			jPWELabel.setPreferredSize(new Dimension(110, 16));
			// Spans x 230 to 355 on the y 150 row, beside the caption whose text is
			// TestsConstants.XC_PWE_CONFIGURED.
			jPWELabel.setBounds(new Rectangle(230, 150, 125, 16));
			jPWELabel.setForeground(EpsilonTheme.getBlack());
		}

		return jPWELabel;
	}
	
	
	public EMLabel getPlatyLineIFStatusHeadLbl()	{
		
		if( myPlatyLineIFStatusHeadLbl ==	null)	{
			
				myPlatyLineIFStatusHeadLbl	= EMLabel.getInstance();
				myPlatyLineIFStatusHeadLbl.setName("XCCheck_PlatyLineIFLbl");
				myPlatyLineIFStatusHeadLbl.setText(TestsConstants.LINE_IF_STATUS);
				myPlatyLineIFStatusHeadLbl.setFont(EpsilonTheme.getFontC());
				myPlatyLineIFStatusHeadLbl.setPreferredSize(new Dimension(121, 16));
				myPlatyLineIFStatusHeadLbl.setSize(new Dimension(188, 16));
				// The 16-pixel heading at y 190 ends at 206, while the status grid begins at y
				// 200, so the two overlap by 6 pixels.
				myPlatyLineIFStatusHeadLbl.setLocation(new Point(12, 190));
				myPlatyLineIFStatusHeadLbl.setForeground(EpsilonTheme.getSystemText());
				
		}
		
		return myPlatyLineIFStatusHeadLbl;		
	}
	
	public EMLabel[] getPlatyLineIFStatusLbl()	{
		
		if( myPlatyLineIFStatusLbl ==	null)	{
			
				myPlatyLineIFStatusLbl	=	new EMLabel[8];
				int j = 0;
				int k = 0;
				// j runs 0 to 7 while i runs 1 to 8, so index 0 is named lineStatus1. For i = 3
				// the icon sits at x 130, over the last five pixels of the name label that spans
				// 100 to 135.
				for( int i = 1 ; i <= 8 ; i++	)	{
					myPlatyLineIFStatusLbl[ j ] =	EMLabel.getInstance();
					myPlatyLineIFStatusLbl[ j ].setName("lineStatus" + i);
                    // Every icon starts as the legend's not-configured symbol until a caller
                    // replaces it.
                    myPlatyLineIFStatusLbl[ j ].setIcon(new EMImageIcon(ImagesPath.PROGRESS_UPCOMING_IMG));
					myPlatyLineIFStatusLbl[ j ].setSize(new Dimension(16, 16));
                    myPlatyLineIFStatusLbl[ j ].setLocation(30 + k, 12);
					j++;
			        k = k + 50;
					
				}
		}
		
		return myPlatyLineIFStatusLbl;
	}
	
	public EMLabel[] getPlatySecondLineIFStatusLbl()	{
		
		if( myPlatyLineIFStatusLbl1 ==	null)	{
			
				myPlatyLineIFStatusLbl1	=	new EMLabel[8];
				int j = 0;
				int k = 0;
				// The names lineStatus9 to lineStatus16 continue the numbering of the first array,
				// so no name repeats across the two rows.
				for( int i = 9 ; i <= 16 ; i++	)	{
					myPlatyLineIFStatusLbl1[ j ] =	EMLabel.getInstance();
					myPlatyLineIFStatusLbl1[ j ].setName("lineStatus" + i);
                    myPlatyLineIFStatusLbl1[ j ].setIcon(new EMImageIcon(ImagesPath.PROGRESS_UPCOMING_IMG));
					myPlatyLineIFStatusLbl1[ j ].setPreferredSize(new Dimension(16, 16));
					myPlatyLineIFStatusLbl1[ j ].setSize(new Dimension(16, 16));
                    myPlatyLineIFStatusLbl1[ j ].setLocation(30 + k, 40);
					j++;
			        k = k + 50;
				}
		}
		
		return myPlatyLineIFStatusLbl1;
	}
	
	public EMPanel getMyPlatyXCSubPnl1() {
		
		if(myPlatyXCSubPnl1 == null) {
			
			myPlatyXCSubPnl1	= EMPanel.getInstance();
			myPlatyXCSubPnl1.setLayout(null);
			// Size 473x182 at (7, 4). The last caption row ends at y 166 (150 + 16), inside the
			// 182-pixel height.
			myPlatyXCSubPnl1.setBounds(new Rectangle(7, 4, 473, 182));
			myPlatyXCSubPnl1.add(getPlatyOMUConfiguredLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyOMUConfiguredValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyNoOfConfiguredCarriersValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyNoOfConfiguredCarriersLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyBypassCapacityPresentLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyBypassCapacityPresentValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyEDAPPresentLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyCSDAPPresentLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyEDAPPresentValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyCSDAPPresentValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyPrimarySyncSourceValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyPIUTypeValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyPWEValueLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyPIUTypeLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyTransLineIFLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyPrimarySyncSourceLbl(), null);
			myPlatyXCSubPnl1.add(getPlatyXCCheckResultLbl(), null);
			
		}
		
		return myPlatyXCSubPnl1;
	}
	
	public EMPanel getMyPlatyXCSubPnl1ForPaopsn() {
		
		if(myPlatyXCSubPnl1ForPaopsn == null) {
			
			myPlatyXCSubPnl1ForPaopsn	= EMPanel.getInstance();
			myPlatyXCSubPnl1ForPaopsn.setLayout(null);
			// Only a size is set, so in a null-layout parent this panel shows at (0, 0) unless the
			// caller sets a location.
			myPlatyXCSubPnl1ForPaopsn.setSize(new Dimension(506, 167)); 
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyMPlaneConfiguredLbl(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyMPlaneConfiguredValueLbl(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyControlPlaneConfiguredValueLbl(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyControlPlaneConfiguredLbl(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyBypassCapacityPresentValueLblPaopsn(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyPrimarySyncSourceValueLblPaopsn(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyPIUTypeValueLblPaopsn(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyTransLineIFLblPaopsn(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyPrimarySyncSourceLblPaopsn(), null);
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyXCCheckResultLblPaopsn(), null);	
			myPlatyXCSubPnl1ForPaopsn.add(getMyPlatyBypassCapacityPresentLblPaopsn1(), null);
			
		}
		
		return myPlatyXCSubPnl1ForPaopsn;
	}
	
	public EMLabel	getMyPlatyMPlaneConfiguredLbl() {
		
		if(myPlatyMPlaneConfiguredLbl == null) {
		
			myPlatyMPlaneConfiguredLbl	= EMLabel.getInstance();
			myPlatyMPlaneConfiguredLbl.setBounds(new Rectangle(6, 24, 188, 16));
			myPlatyMPlaneConfiguredLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyMPlaneConfiguredLbl.setName("XCCheck_PlatyOMUConfLbl");
			myPlatyMPlaneConfiguredLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyMPlaneConfiguredLbl.setText(TestsConstants.MPLANE_CONFIGURED);
			myPlatyMPlaneConfiguredLbl.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyMPlaneConfiguredLbl;
	}
	
	public EMLabel	getMyPlatyControlPlaneConfiguredLbl() {
		
		if(myPlatyControlPlaneConfiguredLbl == null) {
		
			myPlatyControlPlaneConfiguredLbl	= EMLabel.getInstance();
			myPlatyControlPlaneConfiguredLbl.setBounds(new Rectangle(6, 42, 188, 16));
			myPlatyControlPlaneConfiguredLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyControlPlaneConfiguredLbl.setName("XCCheck_PlatyNumOmuConfLbl");
			myPlatyControlPlaneConfiguredLbl.setPreferredSize(new Dimension(180, 16));
			myPlatyControlPlaneConfiguredLbl.setText(TestsConstants.CONTROL_PLANE_CONFIGURED);
			myPlatyControlPlaneConfiguredLbl.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyControlPlaneConfiguredLbl;
	}
	
	public EMLabel	getMyPlatyBypassCapacityPresentLblPaopsn1() {
		
		if(myPlatyBypassCapacityPresentLblPaopsn1 == null) {
		
			myPlatyBypassCapacityPresentLblPaopsn1	= EMLabel.getInstance();
			// Placed at x 7 and 180 wide: one pixel right of, and eight pixels narrower than, the
			// other captions at x 6 with width 188.
			myPlatyBypassCapacityPresentLblPaopsn1.setBounds(new Rectangle(7, 60, 180, 16));
			myPlatyBypassCapacityPresentLblPaopsn1.setForeground(EpsilonTheme.getSystemText());
			myPlatyBypassCapacityPresentLblPaopsn1.setName("XCCheck_PlatyBypasCapLbl");
			myPlatyBypassCapacityPresentLblPaopsn1.setPreferredSize(new Dimension(180, 16));
			myPlatyBypassCapacityPresentLblPaopsn1.setText(TestsConstants.BYPASS_CAP_PRESENT);
			myPlatyBypassCapacityPresentLblPaopsn1.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyBypassCapacityPresentLblPaopsn1;
	}
	
	public EMLabel	getMyPlatyTransLineIFLblPaopsn() {
		
		if(myPlatyTransLineIFLblPaopsn == null) {
		
			myPlatyTransLineIFLblPaopsn	= EMLabel.getInstance();
			myPlatyTransLineIFLblPaopsn.setBounds(new Rectangle(6, 96, 188, 16));
			myPlatyTransLineIFLblPaopsn.setForeground(EpsilonTheme.getSystemText());
			myPlatyTransLineIFLblPaopsn.setName("XCCheck_PlatyTransLineLbl");
			myPlatyTransLineIFLblPaopsn.setPreferredSize(new Dimension(180, 16));
			myPlatyTransLineIFLblPaopsn.setText(TestsConstants.TRANSMISSION_LINE_IF);
			myPlatyTransLineIFLblPaopsn.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyTransLineIFLblPaopsn;
	}
	

	
	public EMLabel	getMyPlatyXCCheckResultLblPaopsn() {
		
		if(myPlatyXCCheckResultLblPaopsn == null) {
		
				myPlatyXCCheckResultLblPaopsn	= EMLabel.getInstance();
				// Heading for the alternative grid, 260 wide at (7, 3), three pixels higher than
				// the heading of the main grid.
				myPlatyXCCheckResultLblPaopsn.setBounds(new Rectangle(7, 3, 260, 16));
				myPlatyXCCheckResultLblPaopsn.setForeground(EpsilonTheme.getSystemText());
				myPlatyXCCheckResultLblPaopsn.setName("XCCheck_PlatyXCCheckResultLbl");
				myPlatyXCCheckResultLblPaopsn.setPreferredSize(new Dimension(260, 16));
				myPlatyXCCheckResultLblPaopsn.setText(TestsConstants.XC_CHECK_RESULT_LBL);
				myPlatyXCCheckResultLblPaopsn.setFont(EpsilonTheme.getFontC());
		}
		
		return myPlatyXCCheckResultLblPaopsn;
	}
	
	public EMLabel	getMyPlatyPrimarySyncSourceValueLblPaopsn() {
		
		if(myPlatyPrimarySyncSourceValueLblPaopsn == null) {
		
			myPlatyPrimarySyncSourceValueLblPaopsn	= EMLabel.getInstance();
			myPlatyPrimarySyncSourceValueLblPaopsn.setBounds(new Rectangle(230, 78, 256, 16));
			myPlatyPrimarySyncSourceValueLblPaopsn.setForeground(EpsilonTheme.getBlack());
			myPlatyPrimarySyncSourceValueLblPaopsn.setName("XCCheck_PlatySyncSourceValLbl");
			myPlatyPrimarySyncSourceValueLblPaopsn.setPreferredSize(new Dimension(140, 16));
			myPlatyPrimarySyncSourceValueLblPaopsn.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyPrimarySyncSourceValueLblPaopsn.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyPrimarySyncSourceValueLblPaopsn;
	}
	
	public EMLabel	getMyPlatyMPlaneConfiguredValueLbl() {
		
		if(myPlatyMPlaneConfiguredValueLbl == null) {
		
			myPlatyMPlaneConfiguredValueLbl	= EMLabel.getInstance();
			myPlatyMPlaneConfiguredValueLbl.setBounds(new Rectangle(230, 24, 23, 16));
			myPlatyMPlaneConfiguredValueLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyMPlaneConfiguredValueLbl.setName("XCCheck_PlatyTOMUConfValLbl");
			myPlatyMPlaneConfiguredValueLbl.setPreferredSize(new Dimension(23, 16));
			myPlatyMPlaneConfiguredValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyMPlaneConfiguredValueLbl.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyMPlaneConfiguredValueLbl;
	}
	
	public EMLabel	getMyPlatyControlPlaneConfiguredValueLbl() {
		
		if(myPlatyControlPlaneConfiguredValueLbl == null) {
		
			myPlatyControlPlaneConfiguredValueLbl	= EMLabel.getInstance();
			myPlatyControlPlaneConfiguredValueLbl.setBounds(new Rectangle(230, 42, 23, 16));
			myPlatyControlPlaneConfiguredValueLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyControlPlaneConfiguredValueLbl.setName("XCCheck_PlatyCnfCarrLbl");
			myPlatyControlPlaneConfiguredValueLbl.setPreferredSize(new Dimension(23, 16));
			myPlatyControlPlaneConfiguredValueLbl.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyControlPlaneConfiguredValueLbl.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyControlPlaneConfiguredValueLbl;
	}
	
	public EMLabel	getMyPlatyBypassCapacityPresentValueLblPaopsn() {
		
		if(myPlatyBypassCapacityPresentValueLblPaopsn == null) {
		
			myPlatyBypassCapacityPresentValueLblPaopsn	= EMLabel.getInstance();
			myPlatyBypassCapacityPresentValueLblPaopsn.setBounds(new Rectangle(230, 60, 23, 16));
			myPlatyBypassCapacityPresentValueLblPaopsn.setForeground(EpsilonTheme.getBlack());
			myPlatyBypassCapacityPresentValueLblPaopsn.setName("XCCheck_PlatyBypassCapValLbl");
			myPlatyBypassCapacityPresentValueLblPaopsn.setPreferredSize(new Dimension(23, 16));
			myPlatyBypassCapacityPresentValueLblPaopsn.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyBypassCapacityPresentValueLblPaopsn.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyBypassCapacityPresentValueLblPaopsn;
	}
	
	public EMLabel	getMyPlatyPIUTypeValueLblPaopsn() {
		
		if(myPlatyPIUTypeValueLblPaopsn == null) {
		
			myPlatyPIUTypeValueLblPaopsn	= EMLabel.getInstance();
			// At y 96 this value pairs with the transmission line caption of the alternative grid,
			// and it is 126 wide.
			myPlatyPIUTypeValueLblPaopsn.setBounds(new Rectangle(230, 96, 126, 16));
			myPlatyPIUTypeValueLblPaopsn.setForeground(EpsilonTheme.getBlack());
			myPlatyPIUTypeValueLblPaopsn.setName("XCCheck_PlatyPiuTypeLbl");
			myPlatyPIUTypeValueLblPaopsn.setPreferredSize(new Dimension(110, 16));
			myPlatyPIUTypeValueLblPaopsn.setText(TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE);
			myPlatyPIUTypeValueLblPaopsn.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyPIUTypeValueLblPaopsn;
	}
	
	public EMLabel	getMyPlatyPrimarySyncSourceLblPaopsn() {
		
		if(myPlatyPrimarySyncSourceLblPaopsn == null) {
		
			myPlatyPrimarySyncSourceLblPaopsn	= EMLabel.getInstance();
			myPlatyPrimarySyncSourceLblPaopsn.setBounds(new Rectangle(6, 78, 188, 16));
			myPlatyPrimarySyncSourceLblPaopsn.setForeground(EpsilonTheme.getSystemText());
			myPlatyPrimarySyncSourceLblPaopsn.setName("XCCheck_PlatyPrimSyncLbl");
			myPlatyPrimarySyncSourceLblPaopsn.setPreferredSize(new Dimension(180, 16));
			myPlatyPrimarySyncSourceLblPaopsn.setText(TestsConstants.PRIMARY_SYNC_SOURCE);
			myPlatyPrimarySyncSourceLblPaopsn.setFont(EpsilonTheme.getFontA());
		}
		
		return myPlatyPrimarySyncSourceLblPaopsn;
	}
	
	public EMHelpButton getPlatyHelpBtn() {
		
		if(myPlatyHelpBtn== null) {
		
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setName("XCCheck_PlatyHelpBtn");
			myPlatyHelpBtn.setToolTipText(TestsConstants.CROSS_CONNECTION_VALIDATION_HELP_TOOLTIP);
			// Covers x 543 to 567 and y 8 to 32. init discards any earlier instance while the
			// outer panel is not yet built.
			myPlatyHelpBtn.setSize(24,24);
			myPlatyHelpBtn.setLocation(543,8);
		}
		
		return myPlatyHelpBtn;
		
	}
}
