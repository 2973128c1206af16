/*
 * Builds a fixed-size panel that draws one unit as a bordered box, with a name label, an LED label
 * and rows of small port icons, each placed at absolute pixel positions. The constructor stores
 * the controller and calls initialize. initialize styles the outer panel and adds the inner panel,
 * which getDDUPanel creates once and caches in a field. Because every label is created during
 * construction, the name and LED setters can be called any time afterwards. The controller
 * receives mouse events from both the outer and the inner panel, and the getters hand out the
 * panels to callers.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

@SuppressWarnings("serial")
/**
 * This class is the layout of the DDU with the connections in the FlexiEDGE BTS.
 */
public class ERxxUI extends EMPanel {
	
	
	/**
	 * Inner panel holding every label. It is null until getDDUPanel first runs, and the
	 * constructor makes that happen, so getERxxPanelRef returns it from then on.
	 */
	private EMPanel myPlatyERxxPnl = null;
	private EMPanel myPlatyMHA1Pnl = null;
	private EMPanel myPlatyMHA2Pnl = null;
	/**
	 * Shows the text passed to setDDUUnitName and starts empty.
	 */
	private EMLabel myPlatyERxxLbl = null;
	/**
	 * Holds the icon chosen by setLedIcon and carries no icon until that method is first called.
	 */
	private EMLabel myPlatyLedLbl = null;
	//Unit port labels
	private EMLabel myPlatyAnt1Lbl = null;
	private EMLabel myPlatyAnt2Lbl = null;
	private EMLabel myPlatyTX1Lbl = null;
	private EMLabel myPlatyTX2Lbl = null;
	private EMLabel myPlatyRXM1Lbl = null;
	private EMLabel myPlatyRXM2Lbl = null;
	private EMLabel myPlatyRXM3Lbl = null;
	private EMLabel myPlatyRXM4Lbl = null;
	private EMLabel myPlatyRXD1Lbl = null;
	private EMLabel myPlatyRXD2Lbl = null;
	private EMLabel myPlatyRXD3Lbl = null;
	private EMLabel myPlatyRXD4Lbl = null;
	/**
	 * Created in getDDUPanel and given text by setMHA1Name and setMHA2Name.
	 */
	private EMLabel myPlatyMHA1Lbl = null;
	private EMLabel myPlatyMHA2Lbl = null;
    private EMLabel myPlatyCositingEXTALbl = null;
    private EMLabel myPlatyCositingEXTBLbl = null;
    private EMLabel myPlatyCositingRxAILbl = null;
	/**
	 * Registered with addMouseListener on both the outer and the inner panel, so its type must
	 * implement MouseListener.
	 */
	private BaseStationUIController myBaseStationUIController = null;
	

	public ERxxUI(BaseStationUIController newBaseStationUIController)	{
		
		// Stored before initialize runs, because initialize and getDDUPanel register it as a
		// listener; in the other order they would register nothing, since AWT ignores a null
		// listener.
		myBaseStationUIController = newBaseStationUIController;
		initialize();
		
	}
	
	private void initialize() {
						
		// With no layout manager, each child is drawn at exactly the size and location set on it,
		// and a child left at size zero would not show.
		setLayout(null);
		// The compound border is a 1 pixel grey line plus a 1 pixel white line, a 2 pixel inset
		// that matches the inner panel's location (2,2). Its height of 62 plus 2 on each side
		// fills 66. The preferred size is set too, so a parent with a layout manager gives the
		// same box.
		setSize(105,66);
		setPreferredSize(new Dimension(105,66));
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121,121,151),1),BorderFactory.createLineBorder(Color.white,1)));
        setBackground(EpsilonTheme.getNewUserBackground());		
        // Swing sends a mouse event to the deepest component that has mouse listeners. Registering
        // here catches clicks on the border strip, and the inner panel's own registration catches
        // the rest. The labels get no listeners here, so clicks on them reach the inner panel.
        addMouseListener(myBaseStationUIController);
		
		// add ddu panel to main panel
		add(getDDUPanel(), null);
		
	}
	

	/**
	 * This method initializes myPlatyERxxPnl
	 *
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	private EMPanel getDDUPanel() {
		
		// The body runs only on the first call; later calls return the cached panel with its
		// labels' current text and icons unchanged.
		if (myPlatyERxxPnl == null) {
			
			// All labels are created before any is styled or added, so every label field is
			// non-null once this block ends.
			myPlatyERxxPnl = EMPanel.getInstance();
			myPlatyERxxLbl = EMLabel.getInstance();
			myPlatyLedLbl = EMLabel.getInstance();
			myPlatyMHA1Lbl = EMLabel.getInstance();
			myPlatyMHA2Lbl = EMLabel.getInstance();
			//Unit port labels
			myPlatyAnt1Lbl = EMLabel.getInstance();
			myPlatyAnt2Lbl = EMLabel.getInstance();
			myPlatyTX1Lbl = EMLabel.getInstance();
			myPlatyTX2Lbl = EMLabel.getInstance();
			myPlatyRXM1Lbl = EMLabel.getInstance();
			myPlatyRXM2Lbl = EMLabel.getInstance();
			myPlatyRXM3Lbl = EMLabel.getInstance();
			myPlatyRXM4Lbl = EMLabel.getInstance();
			myPlatyRXD1Lbl = EMLabel.getInstance();
			myPlatyRXD2Lbl = EMLabel.getInstance();
			myPlatyRXD3Lbl = EMLabel.getInstance();
			myPlatyRXD4Lbl = EMLabel.getInstance();
	        myPlatyCositingEXTALbl = EMLabel.getInstance();
	        myPlatyCositingEXTBLbl = EMLabel.getInstance();
	        myPlatyCositingRxAILbl = EMLabel.getInstance();
	        
			// set ddu panel properties
			myPlatyERxxPnl.setLayout(null);
			myPlatyERxxPnl.setLocation(2,2);
			myPlatyERxxPnl.setSize(100,62);
	        myPlatyERxxPnl.setBackground(EpsilonTheme.getNewUserBackground());
			
	        // set myPlatyERxxLbl properties.
            myPlatyERxxLbl.setText("");
            // The name label spans x=1 to x=66, which keeps it clear of the LED label starting at
            // x=73.
            myPlatyERxxLbl.setSize(65,15);
    		myPlatyERxxLbl.setMinimumSize(new Dimension(65,15));
            myPlatyERxxLbl.setLocation(1,1);
            myPlatyERxxLbl.setFont(EpsilonTheme.getFontC());
            myPlatyERxxLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyERxxLbl.setBackground(EpsilonTheme.getNewUserBackground());
            					
            // set myPlatyLedLbl properties
            myPlatyLedLbl.setText("");
            // Under the inner panel's null layout, the 10x10 size set here decides the drawn box,
            // and the 5x5 preferred size plays no part in placing it.
            myPlatyLedLbl.setLocation(73,3);
            myPlatyLedLbl.setSize(10,10);
    		myPlatyLedLbl.setPreferredSize(new Dimension(5,5));
            myPlatyLedLbl.setBackground(EpsilonTheme.getNewUserBackground());
            
            //Set labels for unit ports
            myPlatyAnt1Lbl.setText("");
            // Port icons are 5x5. The antenna ports sit on the right at x=78, one near the top
            // (y=20) and one near the bottom (y=53). The TX ports use the same two heights on the
            // left at x=5.
            myPlatyAnt1Lbl.setLocation(78,20);
            myPlatyAnt1Lbl.setSize(5,5);
            myPlatyAnt1Lbl.setPreferredSize(new Dimension(5,5));
            myPlatyAnt1Lbl.setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));
            
            myPlatyAnt2Lbl.setText("");            
            myPlatyAnt2Lbl.setPreferredSize(new Dimension(5,5));
            myPlatyAnt2Lbl.setIcon(new EMImageIcon(ImagesPath.ANT_PORT_IMG));
    		// setBounds(78,53,5,5) has the same effect as setLocation(78,53) followed by
    		// setSize(5,5), as the other ports use.
    		myPlatyAnt2Lbl.setBounds(78,53,5,5);
            
            myPlatyTX1Lbl.setText("");
            myPlatyTX1Lbl.setLocation(5,20);
            myPlatyTX1Lbl.setSize(5,5);
            myPlatyTX1Lbl.setPreferredSize(new Dimension(5,5));
            myPlatyTX1Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RXM_PORT)));

            myPlatyTX2Lbl.setText("");
            myPlatyTX2Lbl.setLocation(5,53);
            myPlatyTX2Lbl.setSize(5,5);
            myPlatyTX2Lbl.setPreferredSize(new Dimension(5,5));
            myPlatyTX2Lbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RXM_PORT)));
            
            myPlatyRXM1Lbl.setText("");
            // The four RXM ports run across at y=25 with x stepping by 11 (23, 34, 45, 56), so
            // each 5-pixel icon ends 6 pixels before the next begins.
            myPlatyRXM1Lbl.setLocation(23,25);
            myPlatyRXM1Lbl.setSize(5,5);
            myPlatyRXM1Lbl.setPreferredSize(new Dimension(5,5));
            myPlatyRXM1Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));	
            

            myPlatyRXM2Lbl.setText("");
    		myPlatyRXM2Lbl.setLocation(34,25);
    		myPlatyRXM2Lbl.setSize(5,5);
    		myPlatyRXM2Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXM2Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
            

    		myPlatyRXM3Lbl.setText("");
    		myPlatyRXM3Lbl.setLocation(45,25);
    		myPlatyRXM3Lbl.setSize(5,5);
    		myPlatyRXM3Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXM3Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
            
    		myPlatyRXM4Lbl.setText("");
    		myPlatyRXM4Lbl.setLocation(56,25);
    		myPlatyRXM4Lbl.setSize(5,5);
    		myPlatyRXM4Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXM4Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
    		
    		myPlatyRXD1Lbl.setText("");
    		// The RXD ports repeat the RXM x positions one row lower, at y=48.
    		myPlatyRXD1Lbl.setLocation(23,48);
    		myPlatyRXD1Lbl.setSize(5,5);
    		myPlatyRXD1Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXD1Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
    		
    		myPlatyRXD2Lbl.setText("");
    		myPlatyRXD2Lbl.setLocation(34,48);
    		myPlatyRXD2Lbl.setSize(5,5);
    		myPlatyRXD2Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXD2Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
    

    		myPlatyRXD3Lbl.setText("");
    		myPlatyRXD3Lbl.setLocation(45,48);
    		myPlatyRXD3Lbl.setSize(5,5);
    		myPlatyRXD3Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXD3Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
            
    		myPlatyRXD4Lbl.setText("");
    		myPlatyRXD4Lbl.setLocation(56,48);
    		myPlatyRXD4Lbl.setSize(5,5);
    		myPlatyRXD4Lbl.setPreferredSize(new Dimension(5,5));
    		myPlatyRXD4Lbl.setIcon(new EMImageIcon(ImagesPath.RX_PORT_IMG));
            
            myPlatyCositingEXTALbl.setText("");
            // The cositing ports form a column at x=90 with y stepping by 9: EXTA at 27, RxAI at
            // 36 and EXTB at 45, so RxAI sits between the two EXT ports.
            myPlatyCositingEXTALbl.setLocation(90,27);
            myPlatyCositingEXTALbl.setSize(5,5);
            myPlatyCositingEXTALbl.setPreferredSize(new Dimension(5,5));
            myPlatyCositingEXTALbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RXD_PORT)));
            
            myPlatyCositingRxAILbl.setText("");
            myPlatyCositingRxAILbl.setLocation(90,36);
            myPlatyCositingRxAILbl.setSize(5,5);
            myPlatyCositingRxAILbl.setPreferredSize(new Dimension(5,5));
            myPlatyCositingRxAILbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RXD_PORT)));
            
            myPlatyCositingEXTBLbl.setText("");
            myPlatyCositingEXTBLbl.setLocation(90,45);
            myPlatyCositingEXTBLbl.setSize(5,5);
            myPlatyCositingEXTBLbl.setPreferredSize(new Dimension(5,5));
            myPlatyCositingEXTBLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RXD_PORT)));
            
            // setOpaque(false) stops the inner panel painting its own background, letting the
            // outer panel's background show through. None of the label boxes added below overlap,
            // so the order of the add calls does not change what is drawn.
            myPlatyERxxPnl.addMouseListener(myBaseStationUIController);
            myPlatyERxxPnl.setOpaque(false);
			myPlatyERxxPnl.add(myPlatyERxxLbl, null);
			myPlatyERxxPnl.add(myPlatyLedLbl, null);
			myPlatyERxxPnl.add(myPlatyAnt1Lbl, null);
			myPlatyERxxPnl.add(myPlatyAnt2Lbl, null);
			myPlatyERxxPnl.add(myPlatyTX1Lbl, null);
			myPlatyERxxPnl.add(myPlatyTX2Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXM1Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXM2Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXM3Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXM4Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXD1Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXD2Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXD3Lbl, null);
			myPlatyERxxPnl.add(myPlatyRXD4Lbl, null);
            myPlatyERxxPnl.add(myPlatyCositingEXTALbl, null);
            myPlatyERxxPnl.add(myPlatyCositingRxAILbl, null);
            myPlatyERxxPnl.add(myPlatyCositingEXTBLbl, null);

		}
		
		return myPlatyERxxPnl;
	}
	
    /**
     *  This method sets the DDU Label
     * @param    unitName    Name of the unit
     */
	public void setDDUUnitName(String unitName) {
		
		// Works any time after construction, since getDDUPanel has already created the label. The
		// text is drawn within the label's fixed 65-pixel width.
		myPlatyERxxLbl.setText(unitName);
		
	}
	
    /**
     *  This method sets the MHA Labels
     * @param    mha1Name    Name of the unit
     */
	public void setMHA1Name(String mha1Name) {
		
		myPlatyMHA1Lbl.setText(mha1Name);
		
	}
	
	public void setMHA2Name(String mha2Name) {
		
		myPlatyMHA2Lbl.setText(mha2Name);
		
	}
	
	/**
	 * Sets the large LED icon with right color based on the led color given.
	 * @param ledColor
	 */
	public void setLedIcon(int ledColor){
		// The icon is cleared first, then exactly one branch sets a new one. Codes 1 to 7 pick
		// red, blinking red, yellow, blinking yellow, green, blinking green and highlighting.
		// Codes 3, 5 and 6 use ImagesPath constants directly, while the others resolve through
		// ImagesUtilType.getImagesPath. Any other value, such as 0, -1 or 8, falls to the unknown
		// icon.
		myPlatyLedLbl.setIcon(null);
		switch(ledColor)
	    {
	        case 1:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_RED_LARGE)));
	            break;
	        case 2:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));
	            break;
	        case 3:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesPath.LED_YELLOW_LARGE_IMG));
	            break;
	        case 4:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));
	            break;
	        case 5:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesPath.LED_GREEN_LARGE_IMG));
	            break;
	        case 6:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesPath.LED_BLINKING_GREEN_LARGE_IMG));
	            break;  
	        case 7:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));
	            break;
	        default:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));
	            break;
	    }
	}
	
    /**
     *  This method returns the MHA Panel 1
     * @return   EMPanel    MHA Panel 1 Reference 
     */
	public EMPanel getMHAPanel1Ref() {
		
		return myPlatyMHA1Pnl;
		
	}
	
	/**
     *  This method returns the MHA Panel 2
     * @return   EMPanel    MHA Panel 2 Reference 
     */
	public EMPanel getMHAPanel2Ref() {
		
		return myPlatyMHA2Pnl;
		
	}
	
    /**
     * This method returns the DDU Panel in ERx
     * @return   EMPanel    ERx-DDU Panel Reference 
     */
	public EMPanel getERxxPanelRef() {
		
		// Returns the cached inner panel without calling getDDUPanel, which the constructor has
		// already run.
		return myPlatyERxxPnl ;
		
	}
	
    /**
     * This method returns the EMpanel of Main panel
     * @return   EMPanel    Main Panel Reference 
     */
	public EMPanel getMainPanelRef() {
		
		// Returns the outer panel itself, the component a parent container adds.
		return this;	
	}
		
			
}
