/*
 * Builds the FIQA equipment overview panel for TDM mode. The panel holds a graphic area that shows
 * either the T1 or the E1 equipment view, chosen by the interface mode, with the navigation bar to
 * its right. Construction runs initialize, which lays out getSVGPanel and getNavigationBar. The
 * graphic content is added later by a runnable handed to ViewFrameworkUtilities.useFramework. The
 * PIU panel, the interfaces panel and the four interface UIs are created on their first getter
 * call and then cached. Zoom title-button events arrive through perform, become ZoomAction objects
 * and go to the FIQATDME1Model singleton. The graphic panel is a static field shared by every
 * instance: getSVGPanel replaces it and clearPanel sets it to null.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * This class is default equipment view class and provide the
 * implementation of Transmission Equipment Overview window
 * UI based on Epsilon framework.
 *
 */
public class TxFIQATDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

    private static final long serialVersionUID = -6836571808003106305L;

    /**
     * Shared with child components: it is passed to the navigation bar and to each InterfaceUI,
     * registered as their mouse listener, and registered as the PIU panel's listeners.
     */
    protected TransmissionBaseController myController = null;

    /**
     * First of four interface panels, created by getInterface1 and returned in slot 0 of
     * getAllInterfaceUIs. It stays null until getInterfacesPnl has run.
     */
    private InterfaceUI myInterface1 = null;

    private InterfaceUI myInterface2 = null;

    private InterfaceUI myInterface3 = null;

    private InterfaceUI myInterface4 = null;

    /**
     * Panel that stacks the four interface UIs in grid rows 0 to 3; getInterfacesPnl builds it
     * once.
     */
    private EMPanel myPlatyInterfacePnl = null;

    /**
     * PIU panel for the PWE E1/T1 type, created on the first getTransmissionPIUUI call.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Either given by the second constructor or built by getNavigationBar when still null.
     */
    protected TransmissionNavigationBarUI myNavigationBarUI = null;

    /**
     * Chooses the equipment view in getSVGPanel: only MODE_T1_100 gives the T1 view, and any other
     * value, including null, gives the E1 view.
     */
    protected InterfaceModeType interfaceMode = null; 
    
    // Zoom in Zoom Out varaibles
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header strip holding only the "FIQA" and "CSN:TDM mode" labels; getZoomButtonpanel builds it
     * once per instance.
     */
    protected EMPanel ZoomButtonpanel=null;
    
    /**
     * Static, so every instance reads and replaces the same graphic panel; the panel built by the
     * most recent getSVGPanel call wins.
     */
    private static EMPanel graphicPanel=null;
    /**
     * Leaves myNavigationBarUI null, so initialize builds a fresh navigation bar through
     * getNavigationBar.
     */
    public TxFIQATDMEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Zoom requests from perform are forwarded to this model; performZoom throws if it is
		// null.
		myZoomActionUpdater = FIQATDME1Model.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		// Must run last: getSVGPanel reads interfaceMode and getNavigationBar passes myController,
		// so both fields have to be set before this call.
		initialize(mySVGAdapter);
	}
	/**
	 * Because the given navigation bar is stored before initialize, getNavigationBar returns it as
	 * is and skips the 78x450 sizing and the TDM-mode update.
	 */
	public TxFIQATDMEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIQATDME1Model.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

    @Override
    public InterfaceUI[] getAllInterfaceUIs() {
        // Always four slots in interface order 1 to 4. A slot is null for any interface whose
        // getter has not run yet, which is all four before getInterfacesPnl is called.
        InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        return allInterfaces;
    }

   
      
    /**
     * This method will initialize this class
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
    	// Places the graphic panel at column 0, row 1, filling both directions, and the navigation
    	// bar in column 1 spanning rows 0 and 1, stretched vertically; row 0 of column 0 stays
    	// empty.
    	GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints2.anchor = GridBagConstraints.NORTH;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.gridheight = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints7.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints7.anchor = GridBagConstraints.NORTH;
        // Only the navigation bar's constraint asks for extra height (weighty 1.0); the graphic
        // panel's row has weighty 0.0.
        gridBagConstraints7.weighty = 1.0;
        // Calling getSVGPanel here replaces the shared static graphic panel for every instance.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints2);
        this.add(getNavigationBar(), gridBagConstraints7);
    }

    /**
	 * initialize svg contents
	 * @param mySVGAdapter
	 * @return the graphic panel
	 */
	protected EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// A new panel replaces the static one, so an earlier view loses its reference to the panel
		// it was given.
		setGraphicPanel(EMPanel.getInstance());
		getGraphicPanel().setLayout(new BorderLayout());
		getGraphicPanel().setAlignmentX(Component.LEFT_ALIGNMENT);
		getGraphicPanel().setAlignmentY(Component.TOP_ALIGNMENT);
		// Maximum, preferred and minimum sizes are all 300x500, so the layout cannot stretch or
		// shrink this panel.
		getGraphicPanel().setMaximumSize(new Dimension(300,500));
		getGraphicPanel().setPreferredSize(new Dimension(300,500));
		getGraphicPanel().setMinimumSize(new Dimension(300,500));
		Runnable runnable=null;
		// Identity comparison on the enum constant; every mode other than MODE_T1_100 takes the E1
		// branch below.
		if(interfaceMode== InterfaceModeType.MODE_T1_100){
			runnable = new Runnable() {
				@Override
				public void run() {		
					GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
					GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
					gridBagConstraints6.gridx = 0;
					gridBagConstraints6.gridy = 1;
					gridBagConstraints6.ipadx = 0;
					gridBagConstraints6.ipady = 0;
					gridBagConstraints6.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints6.anchor = GridBagConstraints.NORTH;

					gridBagConstraints3.gridx = 0;
					gridBagConstraints3.gridy = 0;
					gridBagConstraints3.ipadx = 0;
					gridBagConstraints3.ipady = 0;
					gridBagConstraints3.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints3.anchor = GridBagConstraints.NORTH;
					// The runnable looks up the static panel when it runs, not when it is created,
					// so it fills whichever panel is current at that moment. The header goes north
					// and the equipment view fills the centre.
					getGraphicPanel().add(getZoomButtonpanel(), BorderLayout.NORTH);
					getGraphicPanel().add(FIQATDME1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
					// Revalidates and repaints this outer view so the newly added children get
					// laid out and drawn.
					revalidate();
					repaint();
				}
			};
			// When the runnable executes is left to useFramework, so this method returns the panel
			// without waiting for its contents to be added.
			ViewFrameworkUtilities.useFramework(runnable,"FIQATDMT1 View");
		}else{
			runnable = new Runnable() {
				@Override
				public void run() {
					GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
					GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
					gridBagConstraints6.gridx = 0;
					gridBagConstraints6.gridy = 1;
					gridBagConstraints6.ipadx = 0;
					gridBagConstraints6.ipady = 0;
					gridBagConstraints6.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints6.anchor = GridBagConstraints.NORTH;

					gridBagConstraints3.gridx = 0;
					gridBagConstraints3.gridy = 0;
					gridBagConstraints3.ipadx = 0;
					gridBagConstraints3.ipady = 0;
					gridBagConstraints3.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints3.anchor = GridBagConstraints.NORTH;
					getGraphicPanel().add(getZoomButtonpanel(), BorderLayout.NORTH);
					// Same as the T1 branch except for the equipment view fetched from the
					// adapter.
					getGraphicPanel().add(FIQATDME1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
					revalidate();
					repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(runnable,"FIQATDME1 View");
		}
		// Returns the static field, which is the panel set at the top of this method unless
		// another call replaced it in between.
		return getGraphicPanel();
	}
	
	protected EMPanel getZoomButtonpanel() {
		// Built only once per instance; later calls return the same header panel.
		if (ZoomButtonpanel==null) {
			EMLabel FIQALBL = EMLabel.getInstance();
			FIQALBL.setForeground(new Color(0, 0, 102));
			FIQALBL.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// Positions are absolute because the panel has a null layout: FIQA sits at (6,3) and
			// is 14 high, and the CSN label sits at (6,18), so its bottom edge is at 18+14=32.
			FIQALBL.setBounds(new Rectangle(6, 3, 24, 14));
			FIQALBL.setText("FIQA");
			EMLabel CSNLBL = EMLabel.getInstance();
			CSNLBL.setForeground(new Color(0, 0, 102));
			CSNLBL.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			CSNLBL.setBounds(new Rectangle(6, 18, 200, 14));
			CSNLBL.setText("CSN:TDM mode");

			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			// The preferred height of 32 matches the bottom edge of the CSN label traced above.
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(FIQALBL);
			ZoomButtonpanel.add(CSNLBL);
		}
		return ZoomButtonpanel;
	}

    /**
     * This method will get transmission PIU UI
     * @return TransmissionPIUUI object
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once from the factory for TYPE_PWE_E1T1; later calls return the cached panel.
        if (myTransmissionPIUUI == null) {
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
            // The heading joins two resource messages with a space. Each falls back to "" on
            // failure, so the heading can shrink to one word or a lone space.
            myTransmissionPIUUI.setTextForHeading(
            		getMessageFromResourceBundle(ResourceBundleType.FIQA) + " " + 
                            getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // The cast that follows requires the factory to return a PIURadioButtonUI for this
            // type; any other class raises ClassCastException.
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
            ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * This method will get the value of message from the resource bundle properties file.
     * @param type ResourceBundleType.
     * @return the message, or an empty string if it cannot be read
     */
    private String getMessageFromResourceBundle(ResourceBundleType type){
    	// Returned unchanged when TransmissionUtilities.getMessage throws; the exception is logged
    	// rather than passed on.
    	String returnValue = "";
    	try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString() , e);
		}
    	return returnValue;
    }

    /**
     * Navigation Bar UI
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Only reached when no bar was injected; sets the bar to 78x450 and switches it to its
        // TDM-mode layout.
        if (myNavigationBarUI == null) {
        	myNavigationBarUI = new TransmissionNavigationBarUI(myController);
        	myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * This method will initialize myPlatyInterfacePnl
     * @return EMPanel
     */
    @Override
    public EMPanel getInterfacesPnl() {
        // Built once; each getInterfaceN call below creates its InterfaceUI on demand, so this is
        // where all four are created.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            // The first row gets a top inset of 11 against 3 for the following rows, leaving space
            // above the first interface.
            gridBagConstraints1.insets = new Insets(11, 8, 3, 2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 6;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 7;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 8, 7, 2);
            // Rows 0 to 3 are filled in order with interfaces 1 to 4.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method will initialize Interface1
     * @return InterfaceUI object
     */
    private EMPanel getInterface1() {
        // Created once; initialize runs before the id and name are set, and the controller is
        // added as mouse listener so clicks reach it. The id here is "1".
        if (myInterface1 == null) {
        	myInterface1 = new InterfaceUI(myController, "Interface1");          	
        	myInterface1.initialize();
        	myInterface1.setInterfaceId("1");
        	myInterface1.setName("Interface1");
        	myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method will initialize Interface2
     * @return InterfaceUI object
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, with id and name for interface 2.
        if (myInterface2 == null) {
        	myInterface2 = new InterfaceUI(myController,"Interface2");
            myInterface2.initialize();
        	myInterface2.setInterfaceId("2");
        	myInterface2.setName("Interface2");
        	myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method will initialize Interface3
     * @return InterfaceUI object
     */
    private EMPanel getInterface3() {
        // Same steps as getInterface1, with id and name for interface 3.
        if (myInterface3 == null) {
        	myInterface3 = new InterfaceUI(myController,"Interface3");
        	myInterface3.initialize();
        	myInterface3.setInterfaceId("3");
        	myInterface3.setName("Interface3");
        	myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method will initialize Interface4
     * @return InterfaceUI object
    */
    private EMPanel getInterface4() {
        // Same steps as getInterface1, with id and name for interface 4.
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController,"Interface4");
            myInterface4.initialize();
        	myInterface4.setInterfaceId("4");
        	myInterface4.setName("Interface4");
        	myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }
    
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
            // Matches the event source against the title-button names; an unknown source is only
            // logged. Any exception from the zoom actions, including the rethrown EMException, is
            // caught and logged here, so none escapes to the caller.
            try { 
                if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                    zoomInAction();
                } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                    zoomOutAction();
                } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                    fitToScreenAction();
                } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                    actualScreenSizeAction();
                } else {                    
                    EMLogger.logError("Unknown source of event : event source - " + source);
                }
            } catch (Exception ex) {
                EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
            }
    }    
    
    /**
     * Resets the view: ActualSize type, centred, with the factor set to the THE_MIN_ZOOM level
     * value.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException ex) {
            EMLogger.logError("Can not perform actula screen size action", ex);
            throw ex;
        }
    }

    /**
     * Sets only the zoom type; the factor type and the factor keep whatever defaults ZoomAction
     * has.
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (EMException ex) {
            EMLogger.logError("Can not perform fit to screen action", ex);
            throw ex;
        }
    }

    /**
     * Uses the same increment as zoom in with its sign flipped; an increment of 0.25, for example,
     * is sent as -0.25.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        //Setting the Negative Factor so as to enable ZoomOut Operation
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*-1;
        zoomAction.setZoomFactor(zoomFactor);
        
        try {
            performZoom(zoomAction);
        } catch (EMException ex) {
            EMLogger.logError("Can not perform zoom in action", ex);
            throw ex;
        }
    }

    /**
     * Sends the positive increment, centred, so repeated clicks step the zoom by the same amount
     * each time.
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        
        try {
            performZoom(zoomAction);
        } catch (EMException ex) {
            EMLogger.logError("Can not perform zoom in action", ex);
            throw ex;
        }
    }

    /**
     * Throws EMException when no updater is set. The action methods log and rethrow it, and
     * perform catches it in the end.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException{
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }else{
        	EMLogger.logError("ZoomActionUpdater instance is null :");
        	throw new EMException("ZoomActionUpdater instance is null");
        }
    }
	/**
	 * remove panel contents
	 */
	public static void clearPanel() {
		// Drops the shared static panel for all instances; the next getSVGPanel call builds a new
		// one.
		setGraphicPanel(null);
	}
    
    /**
     * This view has no Ethernet FE panel, so callers get null.
     */
    @Override
    public EMPanel getEthernetFEPanel() {
        return null;
    }

    /**
     * No separate E1 interfaces panel exists in this view; callers receive null.
     */
    @Override
    public EMPanel getE1InterfacesPnl() {
        return null;
    }

    /**
     * Returns null rather than an empty array, so callers must check for null before iterating.
     */
    @Override
    public InterfaceUI[] getAllE1InterfaceUIs() {
        return null;
    }
	/**
	 * @return the graphicPanel
	 */
	protected static EMPanel getGraphicPanel() {
		// Reads the static panel shared by every instance; null before the first getSVGPanel call
		// and after clearPanel.
		return graphicPanel;
	}
	/**
	 * @param graphicPanel the graphicPanel to set
	 */
	protected static void setGraphicPanel(EMPanel graphicPanel) {
		// Written through the class name because the parameter shadows the static field.
		TxFIQATDMEquipmentViewUI.graphicPanel = graphicPanel;
	}
}
