package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;

import javax.swing.BorderFactory;

/**
 * Outer size is fixed at 195x25. The flag from setAsDumbESEAUnit() is only stored and read back;
 * the geometry below stays at these fixed values.
 */
@SuppressWarnings("serial")
/**
 * This class is the layout of the ext unit  
 * This class is designed for both SCE and ESExx Extension units.
 * So, the initial default gui unit size will be for the smaller unit eg. SCE.
 * And for the larger size unit the layout of the same will be adjusted dynamically and will be 
 * treated as the dumb extension units. 
 */
public class ESExUI extends EMPanel {
	
	
	private EMPanel myPlatyESxxPnl = null;
	private EMLabel myPlatyESExLbl = null;
	private EMLabel myPlatyLedLbl = null;
	private EMLabel myPlatyInputVoltageLb1 = null;
	private BaseStationUIController myBaseStationUIController = null;
	private boolean isDumbExtUnit = false; // On initialization this will be false and can be set using setAsDumbESEAUnit() public method.
	

	public ESExUI(BaseStationUIController newBaseStationUIController)	{
		
		myBaseStationUIController = newBaseStationUIController;
		initialize();
		
	}
	
	private void initialize() {
						
		setLayout(null);
		setSize(195,25);
        setBackground(new Color(230,230,230));
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(121,121,151),1),BorderFactory.createLineBorder(Color.white,1)));
		// No mouse listener is put on this outer panel, so only clicks on the inner panel reach
		// the controller.
		add(getExtenderPanel(), null);
		
	}
	

	/**
	 * This method initializes myPlatyESxxPnl
	 * @return   EMPanel    the extender panel
	 */
	private EMPanel getExtenderPanel() {
		
		// Built only on the first call, from the constructor through initialize(), so
		// setExtUnitName, setLedIcon and setMyPlatyInputVoltageLb1 always find their labels
		// created.
		if (myPlatyESxxPnl == null) {
			
			myPlatyESxxPnl = EMPanel.getInstance();
			myPlatyESExLbl = EMLabel.getInstance();
			myPlatyLedLbl = EMLabel.getInstance();
			myPlatyInputVoltageLb1 = EMLabel.getInstance();
			
			// set extender panel properties
			myPlatyESxxPnl.setLayout(null);
			myPlatyESxxPnl.setLocation(2,2);
			// Two 1 px borders take 2 px per side. At (2,2) with 191x21 the panel ends at x=193
			// and y=23, exactly filling the area inside the border (195-4 by 25-4).
			myPlatyESxxPnl.setSize(191,21);
			myPlatyESxxPnl.setBackground(EpsilonTheme.getNewUserBackground());
			
	        // set myPlatyESExLbl properties.
            myPlatyESExLbl.setText("");
            myPlatyESExLbl.setSize(51,15);
            myPlatyESExLbl.setLocation(2,3);
            myPlatyESExLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyESExLbl.setFont(EpsilonTheme.getFontC());
            myPlatyESExLbl.setBackground(EpsilonTheme.getNewUserBackground());
            
            // set myPlatyLedLbl properties
            myPlatyLedLbl.setText("");
            myPlatyLedLbl.setSize(10,10);
            // The LED spans x 166 to 176 and the voltage marker x 66 to 81, so both stay clear of
            // the name label at x 2 to 53.
            myPlatyLedLbl.setLocation(166, 5);
            myPlatyLedLbl.setBackground(EpsilonTheme.getNewUserBackground());
            
            myPlatyInputVoltageLb1.setText("");
            myPlatyInputVoltageLb1.setSize(15,15);
            myPlatyInputVoltageLb1.setLocation(66,2);
            myPlatyInputVoltageLb1.setBackground(EpsilonTheme.getNewUserBackground());

            
            myPlatyESxxPnl.addMouseListener(myBaseStationUIController);
			myPlatyESxxPnl.add(myPlatyESExLbl, null);
			myPlatyESxxPnl.add(myPlatyLedLbl, null);
			myPlatyESxxPnl.add(myPlatyInputVoltageLb1, null);
			myPlatyESxxPnl.setOpaque(false);
		}
		
		return myPlatyESxxPnl;
	}
	
    /**
     *  This method sets the ExtUnit Label
     * @param    unitName    Name of the unit
     */
	public void setExtUnitName(String unitName) {
		
		myPlatyESExLbl.setText(unitName);
		
	}
    
	/**
	 * Sets the large LED icon with right color based on the led color given.
	 * @param ledColor
	 */
	public void setLedIcon(int ledColor){
		myPlatyLedLbl.setIcon(null);
		// Same codes as ERxxUI.setLedIcon plus 8 for the illegal-unit image; any other value shows
		// the unknown image.
		switch(ledColor)
	    {
	        case 1:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_RED_LARGE)));
	            break;
	        case 2:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_RED_LARGE)));
	            break;
	        case 3:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_YELLOW_LARGE)));
	            break;
	        case 4:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_YELLOW_LARGE)));
	            break;
	        case 5:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_GREEN_LARGE)));
	            break;
	        case 6:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_BLINKING_GREEN_LARGE)));
	            break;  
	        case 7:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_HIGHLIGHTING_LARGE)));
	            break;
	        case 8:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_ILLEGAL_UNIT_LARGE)));
	            break;	            
	        default:
	            myPlatyLedLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.LED_UNKNOWN_LARGE)));
	            break;

	    }
	}
	
	public void setMyPlatyInputVoltageLb1(boolean inputVoltageStatus) {
		myPlatyInputVoltageLb1.setIcon(new EMImageIcon(""));
		// true shows the voltage-outage image; false leaves the label with the same icon it was
		// given on entry.
		if(inputVoltageStatus) {
			myPlatyInputVoltageLb1.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.VOLTAGE_OUTAGE)));
		}else {
			myPlatyInputVoltageLb1.setIcon(new EMImageIcon(""));
		}
	}
	
    /**
     * This method returns the ESxx Panel
     * @return   EMPanel    ESxx Panel Reference 
     */
	public EMPanel getESExPanelRef() {
		
		return myPlatyESxxPnl ;
		
	}
	
	/**
	 * Marks whether this ext unit is treated as a dumb extension unit.
	 * @param isDumbUnit
	 */
	public void setAsDumbESEAUnit(boolean isDumbUnit){
		// Only stored here; read back through isDumbESEAUnit().
		isDumbExtUnit = isDumbUnit;
	}
	
	/**
	 * Tells whether this ext unit is treated as a dumb extension unit.
	 * @return true if the unit is a dumb extension unit
	 */
	public boolean isDumbESEAUnit(){
		return isDumbExtUnit;
	}
	
}
