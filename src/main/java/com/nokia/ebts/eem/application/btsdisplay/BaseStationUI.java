/*
 * Draws a base station rack view: a null-layout panel holding connector-image labels at fixed
 * pixel positions, with cable curves painted over them from point lists supplied through
 * setCables. paint first draws the child labels, then drawCables walks each cable list and strokes
 * one quadratic curve per entry, using a colour per cable kind and a control point that is the
 * chord midpoint shifted by an offset per kind. A title panel built once in initialize owns the
 * cable toggle buttons, and the button methods here all work on its button array. The static
 * isESExPresent flag is read only inside initialize, so it must be set before construction to get
 * ports 7 to 12, the RTC column and the larger panel.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Class represents the <code>BaseStationUI</code> 
 * This class will draw the Cabinet and all cables.
 */
public class BaseStationUI extends EMPanel {
	/** parameter for hiding the port7 to port12 on the BTS rack */
	public static boolean isESExPresent = false;
	/**
	 * One curve object shared by every segment in a drawCables call; each draw first overwrites it
	 * with setCurve.
	 */
	QuadCurve2D myQuardObj = null;
	/** size of the curve at MHA Level */
	private static final int CURVE_AT_MHA = 50;
	/** cable connection points with MHA */
	private static final int ANT_CABLE_CONN_POINTS_WITH_MHA = 4;
	/** cable connection points without MHA */
	private static final int ANT_CABLE_CONN_POINTS_WITHOUT_MHA = 2;
	/**
	 * Pixel offset of the control point from the chord midpoint: TX cables subtract it so they bow
	 * upward, RX cables add it so they bow downward, and the MHA-to-BTS antenna segment adds it
	 * plus 5.
	 */
	private static final int CURVE_AT_Y = 20;

	/**
	 * Keys looked up in each Hashtable passed to setCables; each key selects the cable list it
	 * replaces.
	 */
	private final String TX_KEY = "tx";
	private final String RXM_KEY = "rxm";
	private final String RXD_KEY = "rxd";
	private final String ANT_KEY = "ant";
	private final String RTC_KEY = "rtc";
	private final String COMB_KEY = "comb";
	private final String EXT_BTS_KEY = "extbts";
    /**
     * The vertical bar, out-port and port 1 to 6 labels are created in initialize; port 7 to 12
     * and all RTC labels are created only when isESExPresent is true, so otherwise they stay null.
     */
    private EMLabel myPlatyVerticalConnectorLbl;
    private EMLabel myPlatyRTCVerticalConnectorLbl;
    private EMLabel myPlatyOutPortConnectorLbl;
    private EMLabel myPlatyPort1ConnectorLbl;
    private EMLabel myPlatyPort2ConnectorLbl;
    private EMLabel myPlatyPort3ConnectorLbl;
    private EMLabel myPlatyPort4ConnectorLbl;
    private EMLabel myPlatyPort5ConnectorLbl;
    private EMLabel myPlatyPort6ConnectorLbl;
    private EMLabel myPlatyPort7ConnectorLbl;
    private EMLabel myPlatyPort8ConnectorLbl;
    private EMLabel myPlatyPort9ConnectorLbl;
    private EMLabel myPlatyPort10ConnectorLbl;
    private EMLabel myPlatyPort11ConnectorLbl;
    private EMLabel myPlatyPort12ConnectorLbl;
	private EMLabel myPlatyRTCPort1ConnectorLbl;
	private EMLabel myPlatyRTCPort2ConnectorLbl;
	private EMLabel myPlatyRTCPort3ConnectorLbl;
	private EMLabel myPlatyRTCPort4ConnectorLbl;
	private EMLabel myPlatyRTCPort5ConnectorLbl;
	private EMLabel myPlatyESEA2ESMAHorConnectorLbl;
	private EMLabel myPlatyRTCPort6ConnectorLbl;
	private EMLabel myPlatyESEA2ESMAVerConnectorLbl;

	/**
	 * Each list holds one inner ArrayList of java.awt.Point per cable; drawCables reads index 0 as
	 * start and 1 as end, and antenna entries may hold four points. A null list means that cable
	 * kind is not drawn.
	 */
	private ArrayList myTXLocations = null;
	private ArrayList myRXMainLocations = null;
	private ArrayList myRXDivLocations = null;
	private ArrayList myAntLocations = null;
	private ArrayList myRTCLocations = null;
	private ArrayList myCombinedLocations = null;
	private ArrayList myOtherCablingLocations = null;

	// DTRX To DDU Connection Image
	private EMLabel platyDTRX2DDUConnectorLbl = null;

	/**
	 * yCor and xCor project a length onto the axes for an angle where 0 points along +y: cos gives
	 * y and sin gives x, truncated toward zero by the int cast. Example: len 10 at dir 0 gives x
	 * 0, y 10.
	 */
	private static int yCor(int len, double dir) {
		return (int) (len * Math.cos(dir));
	}

	private static int xCor(int len, double dir) {
		return (int) (len * Math.sin(dir));
	}

	/**
	 * Localized button texts in the order initializeCablingBtn adds them (TX, RX, antenna, RTC);
	 * enableCablingButtons restores tooltips from this list by button index.
	 */
	ArrayList<String> btnNameList = new ArrayList<String> ();
	private BTSViewTitlePanel btsViewTitlePanel;
	/**
	 * Maps each localized button text to its icon; handed to the title panel together with
	 * btnNameList.
	 */
	HashMap<String, EMImageIcon> cablingBtnInfoMap = new HashMap<String, EMImageIcon>();
	private EMPanel myCablingInfoPanel;
	private EMLabel myCablingSrcLbl = null;
	private EMLabel myCablingSrcValueLbl = null;
	
	private EMLabel platyGPS2ESMxConnectorLbl;
	
	/**
	 * Constructor
	 */
	public BaseStationUI() {
		// Construction runs initialize once. A second call would create and add a fresh set of
		// connector labels, while the title panel and its buttons would still be built only once
		// because of the null check.
		initialize();
	}

	/**
	 * initialize, set attributes to Main Panel
	 */
	public void initialize() {
    	myPlatyVerticalConnectorLbl = EMLabel.getInstance();
    	myPlatyOutPortConnectorLbl = EMLabel.getInstance();
    	myPlatyPort1ConnectorLbl = EMLabel.getInstance();
    	myPlatyPort2ConnectorLbl = EMLabel.getInstance();
    	myPlatyPort3ConnectorLbl = EMLabel.getInstance();
    	myPlatyPort4ConnectorLbl = EMLabel.getInstance();
    	myPlatyPort5ConnectorLbl = EMLabel.getInstance();
    	myPlatyPort6ConnectorLbl = EMLabel.getInstance();
	    // The info panel is attached first, and initializeCablingBtn must run after the title
	    // panel exists because it calls createButtonPanel on it.
	    if(null == btsViewTitlePanel) {
	    	btsViewTitlePanel = new BTSViewTitlePanel();
	    	btsViewTitlePanel.setCabelingInfoPanel(getCablingInfoPanel());
	    	initializeCablingBtn();
	    }
		
        // With no layout manager, children appear only where setLocation and setSize put them; 570
        // by 560 is the base size, which addPortsForESEx enlarges.
        setLayout(null);
        setSize(570, 560);
        setBackground(EpsilonTheme.getNewSecondary3());
        
        myPlatyVerticalConnectorLbl.setSize(2, 470);
        myPlatyVerticalConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.STANDINGCABLE)));

        myPlatyOutPortConnectorLbl.setSize(38, 2);
        myPlatyOutPortConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLE)));

        myPlatyPort1ConnectorLbl.setSize(38, 10);
        myPlatyPort1ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT1)));

        myPlatyPort2ConnectorLbl.setSize(38, 10);
        myPlatyPort2ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT2)));

        myPlatyPort3ConnectorLbl.setSize(38, 10);
        myPlatyPort3ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT3)));

        myPlatyPort4ConnectorLbl.setSize(38, 10);
        myPlatyPort4ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT4)));

        myPlatyPort5ConnectorLbl.setSize(38, 10);
        myPlatyPort5ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT5)));

        myPlatyPort6ConnectorLbl.setSize(38, 10);
        myPlatyPort6ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT6)));

        // Port labels sit 81 px apart from y 128 (128, 209, 290, 371, 452, 533). The out-port stub
        // shares the bar's origin (40, 68), and the 470 px bar reaches y 538, just past port 6's
        // label top.
        myPlatyVerticalConnectorLbl.setLocation(40, 68);
        myPlatyOutPortConnectorLbl.setLocation(40, 68);
        myPlatyPort1ConnectorLbl.setLocation(40, 128);
        myPlatyPort2ConnectorLbl.setLocation(40, 209);
        myPlatyPort3ConnectorLbl.setLocation(40, 290);
        myPlatyPort4ConnectorLbl.setLocation(40, 371);
        myPlatyPort5ConnectorLbl.setLocation(40, 452);
        myPlatyPort6ConnectorLbl.setLocation(40, 533);
        
        add(myPlatyVerticalConnectorLbl);
        add(myPlatyOutPortConnectorLbl);
        add(myPlatyPort1ConnectorLbl);
        add(myPlatyPort2ConnectorLbl);
        add(myPlatyPort3ConnectorLbl);
        add(myPlatyPort4ConnectorLbl);
        add(myPlatyPort5ConnectorLbl);
        add(myPlatyPort6ConnectorLbl); 
        // The flag is checked only here, so changing it afterwards does not affect an existing
        // instance.
        if(isESExPresent) addPortsForESEx();
	}
	
    private EMPanel getCablingInfoPanel() {
    	// Built on first call and then reused; it holds the source label and the value label side
    	// by side.
    	if (null == myCablingInfoPanel) {
    		myCablingInfoPanel = EMPanel.getInstance();
    		myCablingInfoPanel.setLayout(new EMHorizontalLayout(2, 6, 0,0));
    		myCablingInfoPanel.setBackground(EpsilonTheme.getNewUserBackground());
    		myCablingInfoPanel.add(getCablingSrcLbl());
    		myCablingInfoPanel.add(getCablingSrcValueLbl());
    	}
    	return myCablingInfoPanel;
    }
    
    /**
     * This method initializes cabling infoLabel.
     * 
     * @return myCablingSrcLbl <code>EMLabel</code>
     */
    public EMLabel getCablingSrcLbl() {
    	// Created and styled on first call; later calls return the same label, so the preferred
    	// size, font and colour are set once.
    	if (null == myCablingSrcLbl) {
    		myCablingSrcLbl = EMLabel.getInstance();
    		myCablingSrcLbl.setPreferredSize(new Dimension(95,20));
    		myCablingSrcLbl.setFont(EpsilonTheme.getFontA());
    		myCablingSrcLbl.setForeground(EpsilonTheme.getSystemText());
    	}
    	return myCablingSrcLbl;
    }
       
	
    /**
     * This method initializes cabling infoLabel value.
     * 
     * @return myCablingSrcValueLbl <code>EMLabel</code>
     */
    public EMLabel getCablingSrcValueLbl() {
    	// Lazily created like the source label, but only size and font are set here, no foreground
    	// colour.
    	if (null == myCablingSrcValueLbl) {
    		myCablingSrcValueLbl = EMLabel.getInstance();
    		myCablingSrcValueLbl.setPreferredSize(new Dimension(70,20));
    		myCablingSrcValueLbl.setFont(EpsilonTheme.getFontA());
    	}
    	return myCablingSrcValueLbl;
    } 
	
    /**
     * This method adds Ports for Esex and RTC.
     * 
     */
	private void addPortsForESEx() {
	  		// Ports 7 to 12 keep the 81 px spacing (614, 695, 776, 857, 938, 1019), and the bar is
	  		// stretched to 955 px, so it runs from y 68 to 1023, just past port 12.
	  		myPlatyPort7ConnectorLbl = EMLabel.getInstance();
	  		myPlatyPort8ConnectorLbl = EMLabel.getInstance();
	  		myPlatyPort9ConnectorLbl = EMLabel.getInstance();
	  		myPlatyPort10ConnectorLbl = EMLabel.getInstance();
	  		myPlatyPort11ConnectorLbl = EMLabel.getInstance();
	  		myPlatyPort12ConnectorLbl = EMLabel.getInstance();
	  		
	  		myPlatyVerticalConnectorLbl.setSize(2, 955);
	        myPlatyVerticalConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.STANDINGCABLE)));

	        myPlatyPort7ConnectorLbl.setSize(38, 10);
	        myPlatyPort7ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT7)));

	        myPlatyPort8ConnectorLbl.setSize(38, 10);
	        myPlatyPort8ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT8)));

	        myPlatyPort9ConnectorLbl.setSize(38, 10);
	        myPlatyPort9ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT9)));

	        myPlatyPort10ConnectorLbl.setSize(38, 10);
	        myPlatyPort10ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT10)));

	        myPlatyPort11ConnectorLbl.setSize(38, 10);
	        myPlatyPort11ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT11)));

	        myPlatyPort12ConnectorLbl.setSize(38, 10);
	        myPlatyPort12ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT12)));

	        myPlatyPort7ConnectorLbl.setLocation(40, 614);
	        myPlatyPort8ConnectorLbl.setLocation(40, 695);
	        myPlatyPort9ConnectorLbl.setLocation(40, 776);
	        myPlatyPort10ConnectorLbl.setLocation(40, 857);
	        myPlatyPort11ConnectorLbl.setLocation(40, 938);
	        myPlatyPort12ConnectorLbl.setLocation(40, 1019);
	        // Height is port 12's top plus its height: 1019 + 10 = 1029; width 950 leaves room for
	        // the RTC column at x 650.
	        setSize(950, myPlatyPort12ConnectorLbl.getY() + myPlatyPort12ConnectorLbl.getHeight());
	        
	        add(myPlatyPort7ConnectorLbl);
	        add(myPlatyPort8ConnectorLbl);
	        add(myPlatyPort9ConnectorLbl);
	        add(myPlatyPort10ConnectorLbl);
	        add(myPlatyPort11ConnectorLbl);
	        add(myPlatyPort12ConnectorLbl);
	        // RTC ports are added only through this path, so they exist only when isESExPresent
	        // was true.
	        addPortsForRTC();
	        
		}
		
    /**
     * This method adds Ports for RTC.
     *
     */
	private void addPortsForRTC() {
		
  		// myPlatyOutPortConnectorLbl is pointed at a new label here; the one added in initialize
  		// stays on the panel, but the field no longer refers to it.
  		myPlatyRTCPort1ConnectorLbl = EMLabel.getInstance();
  		myPlatyRTCPort2ConnectorLbl = EMLabel.getInstance();
  		myPlatyRTCPort3ConnectorLbl = EMLabel.getInstance();
  		myPlatyRTCPort4ConnectorLbl = EMLabel.getInstance();
  		myPlatyRTCPort5ConnectorLbl = EMLabel.getInstance();
  		myPlatyESEA2ESMAHorConnectorLbl = EMLabel.getInstance();
  		myPlatyESEA2ESMAVerConnectorLbl = EMLabel.getInstance();
        myPlatyRTCVerticalConnectorLbl = EMLabel.getInstance();
        myPlatyOutPortConnectorLbl = EMLabel.getInstance();
        myPlatyRTCPort6ConnectorLbl = EMLabel.getInstance();

        // The horizontal bar spans x 205 to 688 at y 25, and the 6 by 31 vertical piece at (201,
        // 29) drops from its left end.
        myPlatyESEA2ESMAHorConnectorLbl.setSize(483, 10);
        myPlatyESEA2ESMAHorConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLE)));

        myPlatyRTCPort6ConnectorLbl.setSize(483, 10);
        myPlatyRTCPort6ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT6)));
        
        myPlatyESEA2ESMAVerConnectorLbl.setSize(6, 31);
        myPlatyESEA2ESMAVerConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.VERTICALBAR)));
        
        myPlatyRTCVerticalConnectorLbl.setSize(2, 430);
        myPlatyRTCVerticalConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.STANDINGCABLE)));
        
        myPlatyOutPortConnectorLbl.setSize(38, 2);
        myPlatyOutPortConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLE)));
        
        myPlatyRTCPort1ConnectorLbl.setSize(38, 10);
        myPlatyRTCPort1ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT1)));

        myPlatyRTCPort2ConnectorLbl.setSize(38, 10);
        myPlatyRTCPort2ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT2)));

        myPlatyRTCPort3ConnectorLbl.setSize(38, 10);
        myPlatyRTCPort3ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT3)));

        myPlatyRTCPort4ConnectorLbl.setSize(38, 10);
        myPlatyRTCPort4ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT4)));

        myPlatyRTCPort5ConnectorLbl.setSize(38, 10);
        myPlatyRTCPort5ConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CONNECTORCABLEPORT5)));

        myPlatyESEA2ESMAHorConnectorLbl.setLocation(205, 25);
        myPlatyESEA2ESMAVerConnectorLbl.setLocation(201, 29);
        
        // The RTC column at x 650 uses the same rows as ports 1 to 5 (128 to 452), so each RTC
        // port lines up with its rack port. Its 430 px bar runs from y 29 to 459.
        myPlatyRTCVerticalConnectorLbl.setLocation(650, 29);
        myPlatyOutPortConnectorLbl.setLocation(650, 29);
        
        myPlatyRTCPort1ConnectorLbl.setLocation(650, 128);
        myPlatyRTCPort2ConnectorLbl.setLocation(650, 209);
        myPlatyRTCPort3ConnectorLbl.setLocation(650, 290);
        myPlatyRTCPort4ConnectorLbl.setLocation(650, 371);
        myPlatyRTCPort5ConnectorLbl.setLocation(650, 452);
        
        add(myPlatyESEA2ESMAHorConnectorLbl);
        add(myPlatyESEA2ESMAVerConnectorLbl);
        add(myPlatyRTCVerticalConnectorLbl);
        add(myPlatyOutPortConnectorLbl);
        add(myPlatyRTCPort1ConnectorLbl);
        add(myPlatyRTCPort2ConnectorLbl);
        add(myPlatyRTCPort3ConnectorLbl);
        add(myPlatyRTCPort4ConnectorLbl);
        add(myPlatyRTCPort5ConnectorLbl);         
	}	
	
	/** 
	 * Updating graphical representation of the cables
	 * @param g
	 */
	public void paint(Graphics g) {
	    // Children are painted first, so the cable curves drawn afterwards appear on top of the
	    // connector labels.
	    super.paint(g);
		
		// if necessary cables are added then draw them
		if ((myTXLocations != null) || (myRXMainLocations != null) || (myRXDivLocations != null) || (myAntLocations != null) || (myRTCLocations != null) || (myOtherCablingLocations != null)) {
			drawCables(g);
		}
	}
	
	/** 
	 * This method draws cable by drawing the quadratic curves.
	 */
	public void drawCables(Graphics g) {
		// The cast relies on the Graphics that Swing passes to paint being a Graphics2D.
		Graphics2D g2 = (Graphics2D)g;
		
		// The three points are reused for every segment; setLocation overwrites them before each
		// setCurve.
		myQuardObj = new QuadCurve2D.Double();
		Point2D.Double start = new Point2D.Double();
		Point2D.Double control = new Point2D.Double();
		Point2D.Double end = new Point2D.Double();		
		
		// A quadratic curve's midpoint lies halfway between the chord and the control point.
		// Example: p1 (100, 200) and p2 (300, 200) give control (200, 180), so the curve peaks at
		// y 190.
		if (myTXLocations != null) {
			int len = myTXLocations.size();
			for (int i=0; i < len; i++) {
				ArrayList list = (ArrayList)myTXLocations.get(i);
				Point p1 = (Point)list.get(0);
				Point p2 = (Point)list.get(1);
				
				start.setLocation(p1);
				end.setLocation(p2);
				control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) - CURVE_AT_Y);			

				// TX cables are dark red, with a 1.1 stroke set again for every cable because
				// drawArrow leaves the stroke at 1.
				g2.setColor(new Color(205, 0, 0));
                g2.setStroke(new BasicStroke(1.1f));
				myQuardObj.setCurve(start, control, end);
				
				g2.draw(myQuardObj);			
			}
		}//End if
		
		// RX main cables bow downward by adding CURVE_AT_Y: p1 (100, 200) and p2 (300, 200) give
		// control (200, 220), with the curve's lowest point at y 210.
		if (myRXMainLocations != null) {
			int len = myRXMainLocations.size();
			for (int i=0; i < len; i++) {
				ArrayList list = (ArrayList)myRXMainLocations.get(i);
				Point p1 = (Point)list.get(0);
				Point p2 = (Point)list.get(1);
				
				start.setLocation(p1);
				end.setLocation(p2);
				control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) + CURVE_AT_Y ); 				
				
				g2.setColor(Color.BLUE);				
                g2.setStroke(new BasicStroke(1.1f));

				myQuardObj.setCurve(start, control, end);		
				g2.draw(myQuardObj);			
			}
		}//End if
		
		// Diversity RX cables use the same geometry and colour as main RX, so the two look the
		// same on screen.
		if (myRXDivLocations != null) {
			int len = myRXDivLocations.size();
			for (int i=0; i < len; i++) {
				ArrayList list = (ArrayList)myRXDivLocations.get(i);
				Point p1 = (Point)list.get(0);
				Point p2 = (Point)list.get(1);
				
				start.setLocation(p1);
				end.setLocation(p2);
				control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) + CURVE_AT_Y);
				
				g2.setColor(Color.BLUE);							
                g2.setStroke(new BasicStroke(1.1f));
				myQuardObj.setCurve(start, control, end);
				g2.draw(myQuardObj);			
			}
		}//End if
		
		// An entry with 2 points draws one curve and an entry with 4 points draws two; null
		// entries and any other size are skipped without drawing.
		if (myAntLocations != null) {
			int len = myAntLocations.size();
			for (int i=0; i < len; i++) {
				ArrayList list = (ArrayList)myAntLocations.get(i);	
				
				if(null != list && list.size() == ANT_CABLE_CONN_POINTS_WITHOUT_MHA) {
					list = (ArrayList)myAntLocations.get(i);
					Point p1 = (Point)list.get(0);
					Point p2 = (Point)list.get(1);
					
					start.setLocation(p1);
					end.setLocation(p2);
					// The antenna curve sags by CURVE_AT_MHA: p1 (100, 50) and p2 (100, 150) give
					// control (100, 150), so its midpoint is pulled 25 px down to y 125.
					control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) + CURVE_AT_MHA );
									
					g2.setColor(new Color(100, 100, 0));
					
					g2.setStroke(new BasicStroke(1.1f));
					myQuardObj.setCurve(start, control, end);				
					g2.draw(myQuardObj);
				} else if(null != list && list.size() == ANT_CABLE_CONN_POINTS_WITH_MHA) {// If MHA is connected
					// Draw line between the Antenna and MHA
					list = (ArrayList)myAntLocations.get(i);
					// Points 0 and 1 make the antenna-to-MHA segment, and points 2 and 3 make the
					// MHA-to-BTS segment.
					Point p1 = (Point)list.get(0);
					Point p2 = (Point)list.get(1);
					Point p3 = (Point)list.get(2);
					Point p4 = (Point)list.get(3);
			
					start.setLocation(p1);
					end.setLocation(p2);
					control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) + CURVE_AT_MHA );
									
					g2.setColor(new Color(100, 100, 0));
					
			        g2.setStroke(new BasicStroke(1.1f));
					myQuardObj.setCurve(start, control, end);
					
					g2.draw(myQuardObj);
		
					// MHA out to BTS cable
					start.setLocation(p3);
					end.setLocation(p4);
					
					// The second segment sags by CURVE_AT_Y + 5 = 25 px at the control point, so
					// it dips less than the 50 px antenna segment.
					control.setLocation(((p3.getX()+p4.getX())/2.0), ((p3.getY() + p4.getY())/2.0) + (CURVE_AT_Y+5));
					
					g2.setColor(new Color(100, 100, 0));
			        g2.setStroke(new BasicStroke(1.1f));
					myQuardObj.setCurve(start, control, end);				
					g2.draw(myQuardObj);

				}
			}
		}// End Antena Cabling		
		
		// RTC curves bulge sideways: the control x is the midpoint of p1.x and p2.x + 150, minus
		// an offset that starts at 40 for the first cable and drops by 10 per cable (40, 30, 20,
		// 10, 0, then negative). Example: p1 (650, 128) and p2 (700, 300) for the first cable give
		// control (710, 214).
		if (myRTCLocations != null) {
			int len = myRTCLocations.size();
			int myRTCControl = 50;
			for (int i=0; i < len; i++) {
				myRTCControl = myRTCControl - 10;
				ArrayList list = (ArrayList)myRTCLocations.get(i);
				Point p1 = (Point)list.get(0);
				Point p2 = (Point)list.get(1);
				
				start.setLocation(p1);
				end.setLocation(p2);
				control.setLocation(((p1.getX()+(p2.getX()+150))/2.0 - myRTCControl), ((p1.getY() + p2.getY())/2.0));							 			
								
				g2.setColor(new Color(65, 105, 225));
                g2.setStroke(new BasicStroke(1.1f));
				myQuardObj.setCurve(start, control, end);
				
				g2.draw(myQuardObj);			
			}
		}
		// Cables spanning more than 600 px to the right (p2.x - p1.x > 600) sag 115 px at the
		// control point, and all others sag 75. A cable running leftward has a negative difference
		// and so takes 75.
		if (myOtherCablingLocations != null) {
			int len = myOtherCablingLocations.size();
			for (int i=0; i < len; i++) {
				ArrayList list = (ArrayList)myOtherCablingLocations.get(i);
				Point p1 = (Point)list.get(0);
				Point p2 = (Point)list.get(1);
				
				start.setLocation(p1);
				end.setLocation(p2);
				double difference = (-1);
				    difference = p2.getX()-p1.getX();
				    if(difference > 600)
				    {
				    	control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) + 115.0);				
				    } 
				    else
				    {
		                control.setLocation(((p1.getX()+p2.getX())/2.0), ((p1.getY() + p2.getY())/2.0) + 75.0);		
				    }
				g2.setColor(new Color(65, 105, 225));
				g2.setStroke(new BasicStroke(1.1f));
				myQuardObj.setCurve(start, control, end);
				g2.draw(myQuardObj);
				
				   // When the end point is near the top (y < 70), the arrow goes at p2. aDir =
				   // atan2(-5, 3) ≈ -1.03 rad, and the tip is moved to (p2.x, p2.y - 1). Stroke
				   // 0.7 gives head length 11 and tail length 6.
				   if(p2.getY()<70){
	                    double xCenter = p2.getX();
	                    double yCenter = p2.getY();
	                    double x = (p2.getX()+5);
	                    double y = (p2.getY()-3);
	                    double aDir=Math.atan2(xCenter-x,yCenter-y);
	                    x=x-5;
	                    y=y+2;
	                    drawArrow(g2, aDir, (int)xCenter, (int)yCenter, (int)x, (int)y,.7f);         
	                }else{
	                	// Otherwise the arrow goes at p1: xCenter - x = 2 and yCenter - y = 0 give
	                	// aDir = atan2(2, 0) = π/2. The barbs then lie on the +x side, so the head
	                	// points toward -x into p1, with head length 12 and tail length 7.
	                	double xCenter = (p1.getX()+2);
	                    double yCenter = p1.getY();
	                	double x = p1.getX();
	                    double y = p1.getY();
	                    double aDir=Math.atan2(xCenter-x,yCenter-y);                    
	                    drawArrow(g2, aDir, (int)xCenter, (int)yCenter, (int)x, (int)y,1.1f);         
	                }
			}
		}//End If
	}
	
	
	/**
	 * Setting the Information about the Cabling i.e, the position of Cables
	 * @param locationList(ArrayList) - contains the position of all the cables
	 */
	public void setCables(ArrayList locationList) {
		// All lists are cleared first, so cable kinds missing from the new input stop being drawn,
		// and an empty input leaves nothing to draw.
		myTXLocations = null;
		myRXMainLocations = null;
		myRXDivLocations = null;
		myAntLocations = null;
		myRTCLocations = null;
		myOtherCablingLocations = null;
		myCombinedLocations = null;
		
		int len = locationList.size();		
		if(len == 0 ) {
			return;
		}// End if
		
		// Add the locations to the respective Cable locations			
		for(int i=0; i < len; i++) {
			Hashtable tempTable = (Hashtable)locationList.get(i);
			ArrayList tempLocation = new ArrayList();
	
			if(tempTable.containsKey(TX_KEY)) {				
				tempLocation = (ArrayList)tempTable.get(TX_KEY);
				myTXLocations = tempLocation;
			}
			if(tempTable.containsKey(RXM_KEY)) {					
				tempLocation = (ArrayList)tempTable.get(RXM_KEY);
				myRXMainLocations = tempLocation;
			}
			if(tempTable.containsKey(RXD_KEY)) {				
				tempLocation = (ArrayList)tempTable.get(RXD_KEY);
				myRXDivLocations = tempLocation;
			}
			if(tempTable.containsKey(ANT_KEY)) {				
				tempLocation = (ArrayList)tempTable.get(ANT_KEY);
				myAntLocations = tempLocation;
			}
			if(tempTable.containsKey(RTC_KEY)) {				
				tempLocation = (ArrayList)tempTable.get(RTC_KEY);
				myRTCLocations = tempLocation;
			}
			if(tempTable.containsKey(COMB_KEY)) {				
				tempLocation = (ArrayList)tempTable.get(COMB_KEY);
				myCombinedLocations = tempLocation;
			}
			if(tempTable.containsKey(EXT_BTS_KEY)) {				
				tempLocation = (ArrayList)tempTable.get(EXT_BTS_KEY);
				myOtherCablingLocations = tempLocation;
			}
		}//End For	
		// Only validate is called here; no repaint is requested.
		validate();
	}
	
	/** 
	 * Find the Component with a particular name
	 * @param componentName
	 * @return the matching component, or null
	 */
	public Component getComponentWithName(String componentName) {
		// Linear scan that returns the first child whose name matches ignoring case. Unnamed
		// children are skipped, and a null componentName matches nothing because
		// equalsIgnoreCase(null) is false, so the result is null.
		Component[] componentsList = this.getComponents(); // components 
		Component retComponent = null; 
		int sizeOfComponentList = componentsList.length; 
		
		for(int i=0; i < sizeOfComponentList; i++) {
			if(componentsList[i].getName() != null && componentsList[i].getName().equalsIgnoreCase(componentName)) {
				retComponent = componentsList[i];				
				break;
			}// End if
		}// End for
		
		return retComponent;
		
	}// end of method	
	
	/**
	 * Each call builds a new 23 by 20 label and overwrites the field; the label is not added to
	 * this panel.
	 */
	public EMLabel getDTRX2DDUConnectorInstance() {
		platyDTRX2DDUConnectorLbl = EMLabel.getInstance();
		platyDTRX2DDUConnectorLbl.setSize(23, 20);
		EMImageIcon connectorIcon = new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.REOCA2DTRXCONNECTOR));
		platyDTRX2DDUConnectorLbl.setIcon(connectorIcon);
		return platyDTRX2DDUConnectorLbl;
	}

	
	/**
	 * Unlike the DTRX connector, this 20 by 3 label is created once and the same instance is
	 * returned on every call.
	 */
	public EMLabel getGPS2ESMxConnectorInstance() {
		if(null == platyGPS2ESMxConnectorLbl) {
			platyGPS2ESMxConnectorLbl = createConnectionInstance(20, 3, ImagesUtilType.GPS2ESMXCONNECTOR);
		}
		return platyGPS2ESMxConnectorLbl;
	}	
    /**
     * Builds a label of the given size with the icon for imageType; it neither positions the label
     * nor adds it to a container.
     */
    private EMLabel createConnectionInstance(int width, int height, ImagesUtilType imageType) {
    	EMLabel label = EMLabel.getInstance();
        label.setSize(width, height);
        label.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(imageType)));
        return label;
    }

	/**
	 * Builds a closed polygon with the tip at (x, y), two barbs headLen away at aDir ± 0.5 rad,
	 * and a notch tailLen away along aDir, then outlines and fills it. The stroke argument only
	 * enlarges the head; the stroke actually used is 1, and it stays set after return.
	 */
	private static void drawArrow(Graphics2D g2d, double aDir, int xCenter, int yCenter, int x, int y, float stroke) {

	    g2d.setStroke(new BasicStroke(1));
	    int headLen = 10 + (int) (stroke * 2f);
	    int tailLen = 6 + (int) stroke;
	    Polygon tmpPoly = new Polygon();
	    tmpPoly.addPoint(x,y);// arrow point
	    tmpPoly.addPoint(x + xCor(headLen, aDir + .5), y + yCor(headLen, aDir + .5));
	    tmpPoly.addPoint(x + xCor(tailLen, aDir), y + yCor(tailLen, aDir));
	    tmpPoly.addPoint(x + xCor(headLen, aDir - .5), y + yCor(headLen, aDir - .5));
	    tmpPoly.addPoint(x,y);// arrow point
	    g2d.drawPolygon(tmpPoly);
	    g2d.fillPolygon(tmpPoly); // remove this line to leave arrow head unpainted
	}	
	
    /**
     * This method adds the cabling buttons.
     * 
     */
	private void  initializeCablingBtn() {
		// The order of these adds fixes the index that enableCablingButtons uses for each tooltip,
		// and the map is keyed by the same localized texts.
		btnNameList.add(getResourceBundleString(ResourceBundleType.EMUI_TX_BUTTON));
		btnNameList.add(getResourceBundleString(ResourceBundleType.EMUI_RX_BUTTON));
		btnNameList.add(getResourceBundleString(ResourceBundleType.EMUI_ANTENA_BUTTON));
		btnNameList.add(getResourceBundleString(ResourceBundleType.EMUI_RTC_BUTTON));
		
		cablingBtnInfoMap.put(getResourceBundleString(ResourceBundleType.EMUI_TX_BUTTON), new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TX)));
		cablingBtnInfoMap.put(getResourceBundleString(ResourceBundleType.EMUI_RX_BUTTON), new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RXD)));
		cablingBtnInfoMap.put(getResourceBundleString(ResourceBundleType.EMUI_ANTENA_BUTTON), new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.ANT)));
		cablingBtnInfoMap.put(getResourceBundleString(ResourceBundleType.EMUI_RTC_BUTTON), new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.RTC)));	
		btsViewTitlePanel.createButtonPanel(btnNameList, cablingBtnInfoMap);
	}

	
	/**
	 * Returns the cabling buttons.
	 *
	 */
	public EMToggleButton[] getCablingBtns() {
		// Returns the title panel's button array directly.
		return btsViewTitlePanel.getCablingBtn();
	}
	/**
	 * visibility of RTC button.
	 *
	 */
	public void setVisibilityOfRTCBtn(boolean rTCCablingButtonVisibility) {
		// Finds the RTC button by comparing its text (case-sensitive) with the localized RTC
		// label, and applies the visibility to every match.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		int size = myEMToggleButton.length;
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			if(myEMToggleButton[btnCounter].getText().equals(getResourceBundleString(ResourceBundleType.EMUI_RTC_BUTTON))) {
				myEMToggleButton[btnCounter].setVisible(rTCCablingButtonVisibility);
			}		
		}// End for
	}

	/**
	 * Sets the selection of the RTC cabling button.
	 * 
	 */
	public void setSelectionOfRTCBtn(boolean rTCCablingButtonVisibility) {
		// Matches the same way as setVisibilityOfRTCBtn but changes only the selection; the
		// parameter is the selected state despite its name.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		int size = myEMToggleButton.length;
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			if(myEMToggleButton[btnCounter].getText().equals(getResourceBundleString(ResourceBundleType.EMUI_RTC_BUTTON))) 
			myEMToggleButton[btnCounter].setSelected(rTCCablingButtonVisibility);
		}	
	}

	/**
	 * disabling cabling buttons.
	 *
	 */
	public void disableCablingButtons() {
		// Every button gets the same explanatory tooltip while disabled.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		int size = myEMToggleButton.length;
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			myEMToggleButton[btnCounter].setEnabled(false);
			myEMToggleButton[btnCounter].setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_CABLING_BUTTON_TIP));
		}	
	}

	/**
	 * enabling cabling buttons.
	 *
	 */
	public void enableCablingButtons() {
		// Tooltips come from btnNameList at the button's index, so this needs the button array to
		// be no longer than btnNameList and in the same order.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		int size = myEMToggleButton.length;
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			myEMToggleButton[btnCounter].setEnabled(true);
			myEMToggleButton[btnCounter].setToolTipText(btnNameList.get(btnCounter).toString());
		}	
	}

	/**
	 * Clears the cabling button references.
	 *
	 */
	public void makeCablingBtnsRefNull() {
		// Delegates to the title panel; the other button methods here read its button array, so
		// their results depend on what it holds afterwards.
		btsViewTitlePanel.setCablingBtnNull();
	}

	/**
	 * Cabling buttons status to false.
	 */
	public void setCablingButtonsSelectedStatus() {
		// Deselects every cable toggle button, whatever its current state.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		int size = myEMToggleButton.length;
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			myEMToggleButton[btnCounter].setSelected(false);
		}
	}

	/**
	 * Returns the selected status of each cabling button.
	 */
	public int[] getCablingBtnSelectedStatus() {
		// One entry per button in array order, each converted from isSelected() by
		// Mapping.bool2Int.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		int size = myEMToggleButton.length;
		int[] cablingBtnStatus = new int[size];
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			cablingBtnStatus[btnCounter] = Mapping.bool2Int(myEMToggleButton[btnCounter].isSelected());
		}
		return cablingBtnStatus;
	}
	
	/**
	 * Help button owned by the title panel; addBTSViewTitlePanelBtnsActionListener registers the
	 * controller on it.
	 */
	public EMHelpButton getViewHelpBtn() {
		return btsViewTitlePanel.getViewhelpBtn();
	}

	/**
	 * Passes a null state to the title panel.
	 */
	public EMPanel getBTSViewPanel() {
		return btsViewTitlePanel.getViewInfoPnl(null);
	}


	public EMPanel getBTSViewPanel(EMState emstate) {
		return btsViewTitlePanel.getViewInfoPnl(emstate);
	}
	
	/**
	 * Add Action listeners to the View Panel buttons
     * @param btsCtrl of type <code>BaseStationUIController</code>.
	 */
	public void addBTSViewTitlePanelBtnsActionListener(BaseStationUIController btsCtrl) {
		// One controller handles every toggle button and the help button; each call registers it
		// again, and Swing keeps duplicate listeners.
		EMToggleButton[] myEMToggleButton = btsViewTitlePanel.getCablingBtn();
		EMHelpButton helpBtn = btsViewTitlePanel.getViewhelpBtn();
		int size = myEMToggleButton.length;
		for(int btnCounter = 0; btnCounter < size; btnCounter++) {
			myEMToggleButton[btnCounter].addActionListener(btsCtrl);
		}
		helpBtn.addActionListener(btsCtrl);
		
	}

    /**
     * Get the string for the ResourceBundle from the Key provided
     * @param type Key for which the string is to be fetched
     * @return String for the provided key
     */    
    private String getResourceBundleString(ResourceBundleType type) {
    	// Looks up the localized text for the key; the button code relies on these texts for both
    	// matching and tooltips.
    	String retStr = "";    	
    	retStr = EMResourceBundle.getMessage(type);
    	
    	return retStr;
    }

	public void updateCablePanelSize() {
		// Only calls getCablingBtnPanel on the title panel and ignores the returned value.
		btsViewTitlePanel.getCablingBtnPanel();
	}
}
