/*
 * A read-only panel that shows user plane and control plane transport settings and has a fetch
 * button at the bottom. The two-argument constructor calls initialize, which builds the component
 * tree through lazy getters: each creates its component on the first call and returns the same
 * instance afterwards. Values arrive in two ways: the model listener callback notifyUpdate goes
 * through updateCUPlaneSettingsUI, and initializeForTransmission pulls a snapshot from the query
 * interface. Both paths fill the caption/value labels on the calling thread and then rebuild the
 * control plane table model inside a Runnable passed to TransmissionUtilities.invokeAndWait. The
 * PS user plane multiplexing rows are created and filled only when the packet switch user plane
 * data transport feature is supported.
 */
package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class implements the UI of the user and control plane settings.
 */
public class CUPlaneSettingsUI extends EMPanel implements CUPlaneSettingsModelListenerInterface {
    	private static final long serialVersionUID = 1L;
	/**
	 * Data source read by initializeForTransmission; it stays null when the no-argument
	 * constructor is used, so that method needs the two-argument constructor.
	 */
	private CUPlaneSettingsQueryInterface myCUPlaneSettingsQueryInterface = null;
    /**
     * Starts as OFFLINE and is only read or written through the getter and setter below; nothing
     * else in this class consults it.
     */
    private EMState myEMState = EMState.OFFLINE;

	
    /**
     * Root of the centre area, assigned by getEMPanel1; it holds the header labels, the user plane
     * panel and the control plane panel at fixed coordinates.
     */
    public EMPanel myPlatyCUPlaneSettingsPnl = null;
    public EMPanel myPlatyCUPlaneSettingsPnl1 = null;
	public EMPanel myPlatyControlPlanePanel = null;
	private EMLabel myPlatyCUPlaneBTSIPLbl = null;
	private EMLabel myPlatyLocalIPFieldLabel = null;
	/**
	 * Registered as the fetch button's action listener in getMyPlatyFetchBtn, so it must be set
	 * before that getter first runs.
	 */
	private CUPlaneSettingsUIController cuPlaneSettingsUIController = null;
	private EMLabel myPlatyCUPlaneSettingsLbl = null;
	private EMPanel myPlatyUserPanel = null;
	private EMLabel myPlatyUCSRemoteIPFieldLabel = null;
	private EMLabel myPlatyCUPlaneUPlaneSettingsLbl = null;
	private EMLabel myPlatyUPlaneCSRemoteIPLbl = null;
	private EMLabel myPlatyUPlaneCSUDPMuxPortLbl = null;
	private EMLabel myPlatyCSUDPFieldLabel = null;
	private EMLabel myPlatyUPlanePSUDPMuxPortLbl = null;
	private EMLabel myPlatyPSUDPFieldLabel = null;
	private EMLabel myPlatyUPlaneRTPMuxTimeLbl = null;
	private EMLabel myPlatyRTPMuxTimeFieldLabel = null;
	private EMLabel myPlatyUPlaneRTPMuxPcktSizeLbl = null;
	private EMLabel myPlatyRTPMuxPcktSizeFieldLabel = null;
	private EMLabel myPlatyPSUPlaneRTPMuxPcktSizeLbl = null;
	private EMLabel myPlatyPSUPlaneRTPMuxTimeLbl = null;
	private EMLabel myPlatyPSDataMuxStateLbl = null;
	private EMLabel myPlatyPSUPlaneRTPMuxTimeFieldLabel = null;
	private EMLabel myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel = null;
	private EMLabel myPlatyPSDataMuxStateFieldLabel = null;

	private EMPanel myPlatyBtnPnl = null;
	private EMButton myPlatyFetchBtn = null;
	private EMLabel myPlatyGatewayIPLabel = null;
	private EMLabel myPlatyGatewayIPFieldLabel = null;
	private EMLabel myPlatyUPlanePSRemoteIPLbl = null;
	private EMLabel myPlatyPSRemoteIPFieldLabel = null;
	private EMScrollPane myPlatyControlPlanelPane = null;
	private EMTable controlPlaneTable = null;
	/**
	 * The unsorted model built by the most recent updateControlPlaneTable call; the table itself
	 * displays a sorter wrapped around this model.
	 */
	private ControlPlaneTableModel cPlaneTblModel;
	private EMLabel myPlatyControlPlaneHeadingLabel = null;
	/**
	 * Map from a key string to its list of values, replaced on every table rebuild with the
	 * reference that CUPlaneSettingsData returns.
	 */
	private HashMap<String, ArrayList> cRemoteIPMap;
	
    /**
	 * @return the myEMState
	 */
	public EMState getMyEMState() {
		return myEMState;
	}

	/**
	 * @param emState the myEMState to set
	 */
	public void setMyEMState(EMState emState) {
		myEMState = emState;
	}
    
	/**
     * This method initializes
     * 
     * @param datamodel
     * @param cuPlaneSettingsUIController
     */
    public CUPlaneSettingsUI(CUPlaneSettingsQueryInterface datamodel, CUPlaneSettingsUIController cuPlaneSettingsUIController) {
        EMLogger.logMethodEntry();
        // Both fields are assigned before initialize, because initialize creates the fetch button
        // and registers the controller as its listener at that moment.
        myCUPlaneSettingsQueryInterface = datamodel;
        this.cuPlaneSettingsUIController = cuPlaneSettingsUIController;
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Builds no components and leaves the data source and controller null; components appear only
     * when initialize or a getter is called later.
     */
    public CUPlaneSettingsUI() {
        
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    public void initialize() {
        EMLogger.logMethodEntry();
        // The settings area fills the centre and the button row sits at the bottom; each getter
        // builds its subtree on this first call.
        this.setLayout(new BorderLayout());
        this.add(getEMPanel1(), BorderLayout.CENTER);
        this.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes this
     * 
     * @return panel {@link EMPanel} that contains the user and control
     *         plane settings
     */
    EMPanel getEMPanel1() {
        // The whole subtree is built only on the first call; later calls return the cached panel
        // unchanged.
        if (myPlatyCUPlaneSettingsPnl == null) {
        		myPlatyGatewayIPLabel = EMLabel.getInstance();
        		myPlatyGatewayIPLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CU_SUBNET_MASK_STRING));
        		myPlatyGatewayIPLabel.setSize(new Dimension(138, 15));
        		myPlatyGatewayIPLabel.setLocation(new Point(12, 48));
        		myPlatyGatewayIPLabel.setFont(EpsilonTheme.getFontA());
        		// Only the last setLocation counts, so the caption sits at (12, 46), on the same
        		// row as the gateway value label at (154, 46).
        		myPlatyGatewayIPLabel.setLocation(new Point(12, 46));
        		myPlatyGatewayIPLabel.setForeground(EpsilonTheme.getSystemText());
        		myPlatyCUPlaneSettingsLbl = EMLabel.getInstance();
        		myPlatyCUPlaneSettingsLbl.setText(getMessageFromResourceBundle(ResourceBundleType.CU_PLANE_TITLE));
        		myPlatyCUPlaneSettingsLbl.setName("User and control plane settings");
        		myPlatyCUPlaneSettingsLbl.setFont(EpsilonTheme.getFontC());
        		myPlatyCUPlaneSettingsLbl.setLocation(new Point(12, 8));
        		myPlatyCUPlaneSettingsLbl.setSize(new Dimension(191, 20));
        		myPlatyCUPlaneSettingsLbl.setForeground(EpsilonTheme.getSystemText());
        		myPlatyCUPlaneBTSIPLbl = EMLabel.getInstance();
            myPlatyCUPlaneSettingsPnl = EMPanel.getInstance();
            // With a null layout every child keeps the location and size set on it, so moving one
            // row means shifting its neighbours by hand. From the top: title at y=8, local IP at
            // y=32, gateway at y=46, user panel at y=65 with height 173, control panel at y=240.
            myPlatyCUPlaneSettingsPnl.setLayout(null);
            myPlatyCUPlaneSettingsPnl.setLocation(new Point(0, 1));
            myPlatyCUPlaneSettingsPnl.setSize(new Dimension(512, 580));
            myPlatyCUPlaneBTSIPLbl.setText(getMessageFromResourceBundle(ResourceBundleType.CU_LOCAL_IP_STRING));
            myPlatyCUPlaneBTSIPLbl.setLocation(new Point(12, 32));
            myPlatyCUPlaneBTSIPLbl.setSize(new Dimension(93,15));
            myPlatyCUPlaneBTSIPLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyCUPlaneBTSIPLbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
            myPlatyCUPlaneSettingsPnl.setVisible(true); 
            myPlatyCUPlaneSettingsPnl.add(myPlatyCUPlaneBTSIPLbl, null);
            // Calling the value-label getters here creates those labels, so updates that reach
            // them later only change their text.
            myPlatyCUPlaneSettingsPnl.add(getmyPlatyLocalIPFieldLabel(), null);
            myPlatyCUPlaneSettingsPnl.add(myPlatyCUPlaneSettingsLbl,null);
            myPlatyCUPlaneSettingsPnl.add(getMyPlatyUserPanel(),null);
			myPlatyCUPlaneSettingsPnl.add(myPlatyGatewayIPLabel,null);
            myPlatyCUPlaneSettingsPnl.add(getMyPlatyGatewayIPFieldLabel(),null);
            myPlatyCUPlaneSettingsPnl.add(getMyPlatyControlPlanePanel(),null);
        }
        return myPlatyCUPlaneSettingsPnl;
    }

    public EMLabel getmyPlatyLocalIPFieldLabel() {
        // Value label at x=154, lined up with the gateway value label; it starts empty until an
        // update supplies the local IP.
        if(myPlatyLocalIPFieldLabel == null) {
            myPlatyLocalIPFieldLabel = EMLabel.getInstance();
            myPlatyLocalIPFieldLabel.setSize(new Dimension(159, 15));
            myPlatyLocalIPFieldLabel.setLocation(new Point(154, 32));
            myPlatyLocalIPFieldLabel.setFont(EpsilonTheme.getFontA());
            myPlatyLocalIPFieldLabel.setForeground(EpsilonTheme.getBlack());
        }
        return myPlatyLocalIPFieldLabel;
    }
    
    /**
     * Acknowledgements and rejections from the model leave this view as it is; only notifyUpdate
     * changes what is shown.
     */
    public void notifyAck() {

    }

    public void notifyNack(String reason) {
       
    }

    public void notifyUpdate(final CUPlaneSettingsData cuPlaneData) {
    	// Delegates directly, so listener updates and direct calls share one code path, including
    	// the blocking table rebuild.
    	updateCUPlaneSettingsUI(cuPlaneData);
    	return;
    }
	/**
	 * @param cuPlaneData
	 */
	public void updateCUPlaneSettingsUI(final CUPlaneSettingsData cuPlaneData) {		
		// The anonymous Runnable below captures this final local and passes it to the table
		// rebuild.
		final CUPlaneSettingsData myCUPlaneSettings = cuPlaneData;
		// A null address leaves the label's previous text in place rather than clearing it, so
		// stale values can remain after a partial update.
		if(cuPlaneData.getLocalIPAddress() != null) {
			getmyPlatyLocalIPFieldLabel().setText(cuPlaneData.getLocalIPAddress().getIPAddressString());
		}
		if(cuPlaneData.getGatewayIPAddress() != null) {
			getMyPlatyGatewayIPFieldLabel().setText(cuPlaneData.getGatewayIPAddress().getIPAddressString());
		}
		if(cuPlaneData.getUCSRemoteIP() != null) {
			getMyPlatyUCSRemoteIPFieldLabel().setText(cuPlaneData.getUCSRemoteIP().getIPAddressString());
		}
        if (cuPlaneData.getUPSRemoteIP() != null) {
            getMyPlatyUPSRemoteIPFieldLabel().setText(cuPlaneData.getUPSRemoteIP().getIPAddressString());
        }
        // Concatenating with an empty string turns the port number into text, e.g. 5000 shows as
        // "5000"; there is no null check because the value is concatenated directly.
        getMyPlatyCSUDPFieldLabel().setText(cuPlaneData.getMyCSUDPMUXPortNo() + "");
        getMyPlatyPSUDPFieldLabel().setText(cuPlaneData.getMyPSUDPMUXPortNo() + "");
        // Exactly 1 takes the singular unit string and any other value, including 0, takes the
        // plural one; 4 shows as "4", two spaces, then the plural time slot unit.
        if(cuPlaneData.getMyRTPMUXWaitTime() == 1){
        	getMyPlatyRTPMuxTimeFieldLabel().setText(cuPlaneData.getMyRTPMUXWaitTime()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_TIME_SLOT_UNIT_STRING));
        }else {
        	getMyPlatyRTPMuxTimeFieldLabel().setText(cuPlaneData.getMyRTPMUXWaitTime()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_TIME_SLOTS_UNIT_STRING));        
        } 
        if(cuPlaneData.getMyRTPMUXPacketSize()==1) {
        	getMyPlatyRTPMuxPcktSizeFieldLabel().setText(cuPlaneData.getMyRTPMUXPacketSize()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_BYTE_UNIT_STRING));
        } else{
        	getMyPlatyRTPMuxPcktSizeFieldLabel().setText(cuPlaneData.getMyRTPMUXPacketSize()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_BYTES_UNIT_STRING));        
        } 
        
        // Runs after the base labels and before the table rebuild; it returns at once when the PS
        // feature is off.
        updatePSUplaneUDPCounters(cuPlaneData);
        // The table rebuild throws EMException; the Runnable catches and logs it, so a failure
        // leaves the labels updated and the table as it was.
        Runnable runnableObj = new Runnable() {
        	public void run() {
        		try {
        			updateControlPlaneTable(myCUPlaneSettings);
        		} catch (EMException e) {
        			EMLogger.logError("Unable to update the control plane table",e);
        		}	
        	}
        };
        // Label updates above run on the caller's thread, while the table rebuild is handed to
        // TransmissionUtilities.invokeAndWait.
        TransmissionUtilities.invokeAndWait(runnableObj);
        return;
	}

	/**
	 * Shows the PS user plane data multiplexing values when the feature is supported.
	 */
	private void updatePSUplaneUDPCounters(final CUPlaneSettingsData cuPlaneData) {
		// Uses the same feature check as addPSUserPlaneMUXParameters, so these values are written
		// only when their labels were also placed on the user panel.
		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
			return;
		}
		// Same singular/plural rule as the circuit-switched values: a packet size of 1 gives the
		// byte unit, and 60 gives "60", two spaces, then the plural bytes unit.
		String message = (cuPlaneData.getMyPSUplaneDataMUXPacketSize() == 1 ? getMessageFromResourceBundle(ResourceBundleType.U_PLANE_BYTE_UNIT_STRING) : getMessageFromResourceBundle(ResourceBundleType.U_PLANE_BYTES_UNIT_STRING));
		getMyPlatyPSUPlaneRTPMuxPcktSizeFieldLabel().setText(cuPlaneData.getMyPSUplaneDataMUXPacketSize() + "  " + message);
		
		message = cuPlaneData.getMyPSUplaneDataMUXWaitTime() == 1 ? getMessageFromResourceBundle(ResourceBundleType.U_PLANE_TIME_SLOT_UNIT_STRING) : getMessageFromResourceBundle(ResourceBundleType.U_PLANE_TIME_SLOTS_UNIT_STRING);
		getMyPlatyPSUPlaneRTPMuxTimeFieldLabel().setText(cuPlaneData.getMyPSUplaneDataMUXWaitTime() + "  " + message);
		
		// The boolean maps to the localized enabled or disabled text with no numeric value.
		message = cuPlaneData.isPSDataMultiplexing() ? getMessageFromResourceBundle(ResourceBundleType.ENABLED) : getMessageFromResourceBundle(ResourceBundleType.DISABLED);
		getMyPlatyPSDataMuxStateFieldLabel().setText(message);
	}
	
	public void updateCUPlaneSettingsData(CUPlaneSettingsData cuPlaneData) {
	}

	/**
	 * This method initializes myPlatyUserPanel	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getMyPlatyUserPanel() {
		// Rows sit 15 pixels apart with captions at x=12 and values at x=174: CS remote IP at
		// y=25, PS remote IP at 40, CS port at 55, PS port at 70, wait time at 85 and packet size
		// at 100. Optional PS rows continue from y=115.
		if (myPlatyUserPanel == null) {
            myPlatyUPlanePSRemoteIPLbl = EMLabel.getInstance();
            myPlatyUPlanePSRemoteIPLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyUPlanePSRemoteIPLbl.setFont(EpsilonTheme.getFontA());
            myPlatyUPlanePSRemoteIPLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_PS_REMOTE_IP_STRING));
            myPlatyUPlanePSRemoteIPLbl.setLocation(new Point(12, 40));
            myPlatyUPlanePSRemoteIPLbl.setSize(new Dimension(137, 15));
            myPlatyUPlanePSRemoteIPLbl.setVisible(true);
            myPlatyUPlaneRTPMuxPcktSizeLbl = EMLabel.getInstance();
			myPlatyUPlaneRTPMuxPcktSizeLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyUPlaneRTPMuxPcktSizeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyUPlaneRTPMuxPcktSizeLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_RTP_MUX_PCKT_SIZE_STRING));
			myPlatyUPlaneRTPMuxPcktSizeLbl.setSize(new Dimension(157, 15));
			myPlatyUPlaneRTPMuxPcktSizeLbl.setLocation(new Point(12, 100));
			myPlatyUPlaneRTPMuxPcktSizeLbl.setVisible(true);
			myPlatyUPlaneRTPMuxTimeLbl = EMLabel.getInstance();
			myPlatyUPlaneRTPMuxTimeLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyUPlaneRTPMuxTimeLbl.setFont(EpsilonTheme.getFontA());
			myPlatyUPlaneRTPMuxTimeLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_RTP_MUX_WAIT_TIME_STRING));
			myPlatyUPlaneRTPMuxTimeLbl.setSize(new Dimension(147, 15));
			myPlatyUPlaneRTPMuxTimeLbl.setLocation(new Point(12, 85));
			myPlatyUPlaneRTPMuxTimeLbl.setVisible(true);
			
			myPlatyUPlanePSUDPMuxPortLbl = EMLabel.getInstance();
			myPlatyUPlanePSUDPMuxPortLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyUPlanePSUDPMuxPortLbl.setFont(EpsilonTheme.getFontA());
			myPlatyUPlanePSUDPMuxPortLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_PS_UDP_MUX_PORT_STRING));
			myPlatyUPlanePSUDPMuxPortLbl.setSize(new Dimension(137, 15));
			myPlatyUPlanePSUDPMuxPortLbl.setLocation(new Point(12, 70));
			myPlatyUPlanePSUDPMuxPortLbl.setVisible(true);
			
			myPlatyUPlaneCSUDPMuxPortLbl = EMLabel.getInstance();
			myPlatyUPlaneCSUDPMuxPortLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyUPlaneCSUDPMuxPortLbl.setFont(EpsilonTheme.getFontA());
			myPlatyUPlaneCSUDPMuxPortLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_CS_UDP_MUX_PORT_STRING));
			myPlatyUPlaneCSUDPMuxPortLbl.setSize(new Dimension(137, 15));
			myPlatyUPlaneCSUDPMuxPortLbl.setLocation(new Point(12, 55));
			myPlatyUPlaneCSUDPMuxPortLbl.setVisible(true);

			myPlatyUPlaneCSRemoteIPLbl = EMLabel.getInstance();
			myPlatyUPlaneCSRemoteIPLbl.setForeground(EpsilonTheme.getSystemText());
				myPlatyUPlaneCSRemoteIPLbl.setFont(EpsilonTheme.getFontA());
			myPlatyUPlaneCSRemoteIPLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_CS_REMOTE_IP_STRING));
			myPlatyUPlaneCSRemoteIPLbl.setSize(new Dimension(137, 15));
			myPlatyUPlaneCSRemoteIPLbl.setLocation(new Point(12, 25));
			myPlatyUPlaneCSRemoteIPLbl.setVisible(true);

			myPlatyCUPlaneUPlaneSettingsLbl = EMLabel.getInstance();
			myPlatyCUPlaneUPlaneSettingsLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCUPlaneUPlaneSettingsLbl.setText(getMessageFromResourceBundle(ResourceBundleType.U_PLANE_SUB_TITLE));
			myPlatyCUPlaneUPlaneSettingsLbl.setSize(new Dimension(79, 20));
			myPlatyCUPlaneUPlaneSettingsLbl.setLocation(new Point(12, 3));

			// Overrides the y=3 set two lines earlier, so the subtitle ends at (12, 0).
			myPlatyCUPlaneUPlaneSettingsLbl.setLocation(new Point(12, 0));
			myPlatyCUPlaneUPlaneSettingsLbl.setFont(EpsilonTheme.getFontC());
			
			// Placed at (1, 65) within the settings panel; its height of 173 leaves room for the
			// optional PS rows that end at y=160.
			myPlatyUserPanel = EMPanel.getInstance();
			myPlatyUserPanel.setLayout(null);
			myPlatyUserPanel.setSize(new Dimension(501, 173));
			myPlatyUserPanel.setLocation(new Point(1, 65));
			myPlatyUserPanel.add(getMyPlatyUCSRemoteIPFieldLabel(), null);
			myPlatyUserPanel.add(myPlatyCUPlaneUPlaneSettingsLbl,null); 
			myPlatyUserPanel.add(myPlatyUPlaneCSRemoteIPLbl,null); 
			myPlatyUserPanel.add(myPlatyUPlaneCSUDPMuxPortLbl,null); 
			myPlatyUserPanel.add(getMyPlatyCSUDPFieldLabel(),null); 
			myPlatyUserPanel.add(myPlatyUPlanePSUDPMuxPortLbl,null); 
            myPlatyUserPanel.add(getMyPlatyPSUDPFieldLabel(), null);
            myPlatyUserPanel.add(myPlatyUPlaneRTPMuxTimeLbl, null);
            myPlatyUserPanel.add(getMyPlatyRTPMuxTimeFieldLabel(), null);
            myPlatyUserPanel.add(myPlatyUPlaneRTPMuxPcktSizeLbl,null);
            myPlatyUserPanel.add(getMyPlatyRTPMuxPcktSizeFieldLabel(), null);
            myPlatyUserPanel.add(myPlatyUPlanePSRemoteIPLbl, null);
            myPlatyUserPanel.add(getMyPlatyUPSRemoteIPFieldLabel(), null);
            
            // Runs last because it adds to myPlatyUserPanel, which must already be assigned; when
            // the feature is unsupported, the panel keeps only the base rows.
            addPSUserPlaneMUXParameters();
		}
		return myPlatyUserPanel;
	}

	/**
	 * Adds the PS user plane data multiplexing labels when the feature is supported.
	 */
	private void addPSUserPlaneMUXParameters() {
        // When unsupported, neither the captions nor the value labels are added to the panel.
        if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PACKET_SWITCH_USER_PLANE_DATA_TRANSPORT)) {
            return;
        }
        
        // Three extra rows continue the 15-pixel grid: wait time at y=115, packet size at 130 and
        // mux state at 145.
        myPlatyPSDataMuxStateLbl = EMLabel.getInstance();
        myPlatyPSDataMuxStateLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyPSDataMuxStateLbl.setFont(EpsilonTheme.getFontA());
        myPlatyPSDataMuxStateLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PS_UPLANE_DATA_MUX_STATE));
        myPlatyPSDataMuxStateLbl.setSize(new Dimension(137, 15));
        myPlatyPSDataMuxStateLbl.setLocation(new Point(12, 145));
        myPlatyPSDataMuxStateLbl.setVisible(true);
        
        myPlatyPSUPlaneRTPMuxPcktSizeLbl = EMLabel.getInstance();
		myPlatyPSUPlaneRTPMuxPcktSizeLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyPSUPlaneRTPMuxPcktSizeLbl.setFont(EpsilonTheme.getFontA());
		myPlatyPSUPlaneRTPMuxPcktSizeLbl.setText(getMessageFromResourceBundle(ResourceBundleType.DATA_RTP_MUX_PCKT_SIZE_STRING));
		myPlatyPSUPlaneRTPMuxPcktSizeLbl.setSize(new Dimension(157, 15));
		myPlatyPSUPlaneRTPMuxPcktSizeLbl.setLocation(new Point(12, 130));
		myPlatyPSUPlaneRTPMuxPcktSizeLbl.setVisible(true);
		myPlatyPSUPlaneRTPMuxTimeLbl = EMLabel.getInstance();
		myPlatyPSUPlaneRTPMuxTimeLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyPSUPlaneRTPMuxTimeLbl.setFont(EpsilonTheme.getFontA());
		myPlatyPSUPlaneRTPMuxTimeLbl.setText(getMessageFromResourceBundle(ResourceBundleType.DATA_RTP_MUX_WAIT_TIME_STRING));
		myPlatyPSUPlaneRTPMuxTimeLbl.setSize(new Dimension(147, 15));
		myPlatyPSUPlaneRTPMuxTimeLbl.setLocation(new Point(12, 115));
		myPlatyPSUPlaneRTPMuxTimeLbl.setVisible(true);
		
		// Each caption is paired with its value getter, which creates the value label at x=174 on
		// the same y coordinate.
		myPlatyUserPanel.add(myPlatyPSUPlaneRTPMuxTimeLbl, null);
        myPlatyUserPanel.add(getMyPlatyPSUPlaneRTPMuxTimeFieldLabel(), null);
        myPlatyUserPanel.add(myPlatyPSUPlaneRTPMuxPcktSizeLbl,null);
        myPlatyUserPanel.add(getMyPlatyPSUPlaneRTPMuxPcktSizeFieldLabel(), null);
        myPlatyUserPanel.add(myPlatyPSDataMuxStateLbl, null);
        myPlatyUserPanel.add(getMyPlatyPSDataMuxStateFieldLabel(), null);
	}

	/**
	 * This method initializes myPlatyUCSRemoteIPFieldLabel	
	 * 	
	 * @return EMLabel	
	 */
	private EMLabel getMyPlatyUCSRemoteIPFieldLabel() {
		if (myPlatyUCSRemoteIPFieldLabel == null) {
			// Value column at x=174, matching the other user plane value labels; text is set only
			// by the update methods.
			myPlatyUCSRemoteIPFieldLabel = EMLabel.getInstance();
			myPlatyUCSRemoteIPFieldLabel.setFont(EpsilonTheme.getFontA());
			myPlatyUCSRemoteIPFieldLabel.setSize(new Dimension(159, 15));
			myPlatyUCSRemoteIPFieldLabel.setLocation(new Point(174, 25));
			myPlatyUCSRemoteIPFieldLabel.setForeground(EpsilonTheme.getBlack());
		}
		return myPlatyUCSRemoteIPFieldLabel;
	}
	
	private EMLabel getMyPlatyCSUDPFieldLabel() {
		if (myPlatyCSUDPFieldLabel == null) {
			// Same lazy pattern as the other value labels; its y=55 must match the CS UDP port
			// caption.
			myPlatyCSUDPFieldLabel = EMLabel.getInstance();
			myPlatyCSUDPFieldLabel.setFont(EpsilonTheme.getFontA());
			myPlatyCSUDPFieldLabel.setLocation(new Point(174, 55));
			myPlatyCSUDPFieldLabel.setSize(new Dimension(81, 15));
			myPlatyCSUDPFieldLabel.setForeground(EpsilonTheme.getBlack());
		}
		return myPlatyCSUDPFieldLabel;
	}
	
	private EMLabel getMyPlatyPSUDPFieldLabel() {
		if (myPlatyPSUDPFieldLabel == null) {
			myPlatyPSUDPFieldLabel = EMLabel.getInstance();
			myPlatyPSUDPFieldLabel.setFont(EpsilonTheme.getFontA());
			myPlatyPSUDPFieldLabel.setLocation(new Point(174, 70));
			myPlatyPSUDPFieldLabel.setSize(new Dimension(81, 15));
			myPlatyPSUDPFieldLabel.setForeground(EpsilonTheme.getBlack());
		}
		return myPlatyPSUDPFieldLabel;
	}
	
    private EMLabel getMyPlatyRTPMuxTimeFieldLabel() {
        if(myPlatyRTPMuxTimeFieldLabel == null){
            myPlatyRTPMuxTimeFieldLabel = EMLabel.getInstance();
            myPlatyRTPMuxTimeFieldLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRTPMuxTimeFieldLabel.setLocation(new Point(174, 85));
            myPlatyRTPMuxTimeFieldLabel.setSize(new Dimension(100, 15));
            myPlatyRTPMuxTimeFieldLabel.setForeground(EpsilonTheme.getBlack());
        }
        return myPlatyRTPMuxTimeFieldLabel;
    }
	
    private EMLabel getMyPlatyRTPMuxPcktSizeFieldLabel() {
        if(myPlatyRTPMuxPcktSizeFieldLabel == null){
            myPlatyRTPMuxPcktSizeFieldLabel = EMLabel.getInstance();
            myPlatyRTPMuxPcktSizeFieldLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRTPMuxPcktSizeFieldLabel.setLocation(new Point(174, 100));
            myPlatyRTPMuxPcktSizeFieldLabel.setSize(new Dimension(81, 15));
            myPlatyRTPMuxPcktSizeFieldLabel.setForeground(EpsilonTheme.getBlack());
        }
        return myPlatyRTPMuxPcktSizeFieldLabel;
    }
    
    private EMLabel getMyPlatyPSDataMuxStateFieldLabel() {
        if(myPlatyPSDataMuxStateFieldLabel == null){
            myPlatyPSDataMuxStateFieldLabel = EMLabel.getInstance();
            myPlatyPSDataMuxStateFieldLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPSDataMuxStateFieldLabel.setLocation(new Point(174, 145));
            myPlatyPSDataMuxStateFieldLabel.setSize(new Dimension(100, 15));
            myPlatyPSDataMuxStateFieldLabel.setForeground(EpsilonTheme.getBlack());
        }
        return myPlatyPSDataMuxStateFieldLabel;
    }
    
    private EMLabel getMyPlatyPSUPlaneRTPMuxTimeFieldLabel() {
        if(myPlatyPSUPlaneRTPMuxTimeFieldLabel == null){
            myPlatyPSUPlaneRTPMuxTimeFieldLabel = EMLabel.getInstance();
            myPlatyPSUPlaneRTPMuxTimeFieldLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPSUPlaneRTPMuxTimeFieldLabel.setLocation(new Point(174, 115));
            myPlatyPSUPlaneRTPMuxTimeFieldLabel.setSize(new Dimension(100, 15));
            myPlatyPSUPlaneRTPMuxTimeFieldLabel.setForeground(EpsilonTheme.getBlack());
        }
        return myPlatyPSUPlaneRTPMuxTimeFieldLabel;
    }
    
    private EMLabel getMyPlatyPSUPlaneRTPMuxPcktSizeFieldLabel() {
        if(myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel == null){
            myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel = EMLabel.getInstance();
            myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel.setLocation(new Point(174, 130));
            myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel.setSize(new Dimension(81, 15));
            myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel.setForeground(EpsilonTheme.getBlack());
        }
        return myPlatyPSUPlaneRTPMuxPcktSizeFieldLabel;
    }
	/**
	 * This method initializes myPlatyBtnPnl	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getMyPlatyBtnPnl() {
		if (myPlatyBtnPnl == null) {
			// Holds only the fetch button, laid out by an EMRowAlignLayout with an 18-pixel
			// horizontal margin.
			myPlatyBtnPnl = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPnl.setLayout(myRowAlignLayout);
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.add(getMyPlatyFetchBtn(), BorderLayout.WEST);
		}
		return myPlatyBtnPnl;
	}
	/**
	 * This method initializes myPlatyFetchBtn	
	 * 	
	 * @return EMButton	
	 */
	public EMButton getMyPlatyFetchBtn() {
		if (myPlatyFetchBtn == null) {
			// Created once; the label text and tooltip come from the resource bundle.
			myPlatyFetchBtn = EMButton.getInstance();
		    myPlatyFetchBtn.setFont(new Font("Dialog", Font.PLAIN, 12));
		    myPlatyFetchBtn.setActionCommand("Fetch Control/User plane settings");

			myPlatyFetchBtn.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_FETCH_BUTTON_TITLE));
			myPlatyFetchBtn.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
			myPlatyFetchBtn.setIconTextGap(4);
			// Clicks go to the controller supplied to the constructor; this view does not handle
			// the fetch action itself.
			myPlatyFetchBtn.addActionListener(cuPlaneSettingsUIController);
		}
		return myPlatyFetchBtn;
	}
	
	public void initializeForTransmission() {
		// Pulls the current snapshot instead of waiting for notifyUpdate, then fills the same
		// labels in the same order as updateCUPlaneSettingsUI.
		CUPlaneSettingsData cuPlaneData = myCUPlaneSettingsQueryInterface.getMyCUPlaneSettingsData();
		// The cuPlaneData local is not final, so this final copy is what the anonymous Runnable
		// below can capture.
		final CUPlaneSettingsData myCUPlaneSettings = cuPlaneData;
		if(cuPlaneData.getLocalIPAddress() != null) {
			getmyPlatyLocalIPFieldLabel().setText(cuPlaneData.getLocalIPAddress().getIPAddressString());
		}
		if( cuPlaneData.getGatewayIPAddress()!= null) {
			getMyPlatyGatewayIPFieldLabel().setText(cuPlaneData.getGatewayIPAddress().getIPAddressString());
		}
		if(cuPlaneData.getUCSRemoteIP() != null) {
			getMyPlatyUCSRemoteIPFieldLabel().setText(cuPlaneData.getUCSRemoteIP().getIPAddressString());
		}
		if(cuPlaneData.getUPSRemoteIP() != null) {
			getMyPlatyUPSRemoteIPFieldLabel().setText(cuPlaneData.getUPSRemoteIP().getIPAddressString());
		}
		getMyPlatyCSUDPFieldLabel().setText(cuPlaneData.getMyCSUDPMUXPortNo()+"");
		getMyPlatyPSUDPFieldLabel().setText(cuPlaneData.getMyPSUDPMUXPortNo()+"");
		// Same rule as the listener path: 1 shows the singular unit and any other value shows the
		// plural unit.
		if(cuPlaneData.getMyRTPMUXWaitTime() == 1){
			getMyPlatyRTPMuxTimeFieldLabel().setText(cuPlaneData.getMyRTPMUXWaitTime()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_TIME_SLOT_UNIT_STRING));
		}else {
			getMyPlatyRTPMuxTimeFieldLabel().setText(cuPlaneData.getMyRTPMUXWaitTime()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_TIME_SLOTS_UNIT_STRING));
		} 
		if(cuPlaneData.getMyRTPMUXPacketSize()==1) {
			getMyPlatyRTPMuxPcktSizeFieldLabel().setText(cuPlaneData.getMyRTPMUXPacketSize()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_BYTE_UNIT_STRING));
		} else {
			getMyPlatyRTPMuxPcktSizeFieldLabel().setText(cuPlaneData.getMyRTPMUXPacketSize()+"  "+getMessageFromResourceBundle(ResourceBundleType.U_PLANE_BYTES_UNIT_STRING));
		} 
		updatePSUplaneUDPCounters(cuPlaneData);
		
		Runnable runnableObj = new Runnable() {
			public void run() {
				try {
					updateControlPlaneTable(myCUPlaneSettings);
				} catch (EMException e) {
					EMLogger.logError("Unable to update the control plane table",e);
				}
			}
		};
		// Same blocking hand-off as the listener path; a failed rebuild is only logged.
		TransmissionUtilities.invokeAndWait(runnableObj);
	}
	
	public String getMessageFromResourceBundle(ResourceBundleType cuPlaneSettingUIBundle) {
	    	// Logs entry and then resolves the key through EMResourceBundle, so every caption
	    	// lookup adds a log entry.
	    	EMLogger.logMethodEntry();
	    	return (EMResourceBundle.getMessage(cuPlaneSettingUIBundle));
	}
	/**
	 * This method initializes myPlatyGatewayIPFieldLabel	
	 * 	
	 * @return EMLabel	
	 */
	private EMLabel getMyPlatyGatewayIPFieldLabel() {
		if (myPlatyGatewayIPFieldLabel == null) {
			// The last setLocation leaves it at (154, 46), the same row as its caption.
			myPlatyGatewayIPFieldLabel = EMLabel.getInstance();
			myPlatyGatewayIPFieldLabel.setSize(new Dimension(160, 15));
			myPlatyGatewayIPFieldLabel.setLocation(new Point(154, 48));
			myPlatyGatewayIPFieldLabel.setForeground(EpsilonTheme.getBlack());
			myPlatyGatewayIPFieldLabel.setLocation(new Point(154, 46));
			myPlatyGatewayIPFieldLabel.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyGatewayIPFieldLabel;
	}

	/**
	 * This method initializes myPlatyPSRemoteIPFieldLabel	
	 * 	
	 * @return EMLabel	
	 */
	private EMLabel getMyPlatyUPSRemoteIPFieldLabel() {
		if (myPlatyPSRemoteIPFieldLabel == null) {
			// Value label at (174, 40), on the PS remote IP caption row of the user panel.
			myPlatyPSRemoteIPFieldLabel = EMLabel.getInstance();
			myPlatyPSRemoteIPFieldLabel.setSize(new Dimension(158, 15));
			myPlatyPSRemoteIPFieldLabel.setLocation(new Point(174, 40));
			myPlatyPSRemoteIPFieldLabel.setForeground(EpsilonTheme.getBlack());
			myPlatyPSRemoteIPFieldLabel.setFont(EpsilonTheme.getFontA());
		}
		return myPlatyPSRemoteIPFieldLabel;
	}

	/**
	 * This method initializes myPlatyControlPlanePanel	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getMyPlatyControlPlanePanel() {
		if (myPlatyControlPlanePanel == null) {    
			// The heading sits at the panel's top-left; the scroll pane below starts at y=28.
			myPlatyControlPlaneHeadingLabel = EMLabel.getInstance();
			myPlatyControlPlaneHeadingLabel.setText(getMessageFromResourceBundle(ResourceBundleType.C_PLANE_SUB_TITLE));
			myPlatyControlPlaneHeadingLabel.setFont(EpsilonTheme.getFontC());
			myPlatyControlPlaneHeadingLabel.setLocation(new Point(12, 0));
			myPlatyControlPlaneHeadingLabel.setSize(new Dimension(77, 20));
			myPlatyControlPlaneHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyControlPlanePanel = EMPanel.getInstance();
			myPlatyControlPlanePanel.setLayout(null);
			myPlatyControlPlanePanel.setSize(new Dimension(498, 242));
			// y=240 places this panel just below the user panel, which spans y=65 to 238.
			myPlatyControlPlanePanel.setLocation(new Point(1, 240));
			myPlatyControlPlanePanel.add(getMyPlatyControlPlanePane(), null);
			myPlatyControlPlanePanel.add(myPlatyControlPlaneHeadingLabel,null); 
		}
		return myPlatyControlPlanePanel;
	}

	/**
	 * This method initializes myPlatyControlPlanePane	
	 * 	
	 * @return EMScrollPane	
	 */
	private EMScrollPane getMyPlatyControlPlanePane() {
		if (myPlatyControlPlanelPane == null) {
			// Starts at 500 by 135 pixels; setTableSize resizes it after every table rebuild.
			myPlatyControlPlanelPane = EMScrollPane.getInstance();
			myPlatyControlPlanelPane.setLocation(new Point(12, 28));
			myPlatyControlPlanelPane.setSize(new Dimension(500, 135));
			// The table is created here, so the view must be built before any rebuild that resizes
			// or re-models it.
			myPlatyControlPlanelPane.setViewportView(getControlPlaneTbl());
		}
		return myPlatyControlPlanelPane;
	}
	
	/**
     * This method gets the control table
     * 
     * @return EMTable
     */
    public EMTable getControlPlaneTbl() {
        // Built once; each rebuild swaps its model, so settings made here persist across updates.
        if(controlPlaneTable == null) {
        	controlPlaneTable = EMTable.getInstance();
        	controlPlaneTable.setSurrendersFocusOnKeystroke(true);
        	controlPlaneTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
        	// Only the last auto-resize mode set takes effect.
        	controlPlaneTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        	controlPlaneTable.setFont(EpsilonTheme.getFontA());
        	controlPlaneTable.setRowSelectionAllowed(false);
        	controlPlaneTable.setColumnSelectionAllowed(false);
        	controlPlaneTable.setShowHorizontalLines(false);
        	controlPlaneTable.setShowVerticalLines(false);
        	controlPlaneTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        	controlPlaneTable.setShowGrid(true);
        	controlPlaneTable.setRowHeight(20);
        	// Column reordering is disabled, so view column 0 stays the model column the sorter
        	// orders by.
        	controlPlaneTable.getTableHeader().setReorderingAllowed(false);
        	controlPlaneTable.getTableHeader().setResizingAllowed(false);
        	controlPlaneTable.getTableHeader().setFont(EpsilonTheme.getFontA());
        	TableFocusListenerUtility focusListener = new TableFocusListenerUtility(controlPlaneTable);
        	controlPlaneTable.addFocusListener(focusListener);
        }
        return controlPlaneTable;
   }
   
    public ControlPlaneTableModel getControlPlaneTblModel() {
		// Returns the unsorted model, not the sorter that the table actually displays.
		return cPlaneTblModel;
	}

	public void setControlPlaneTblModel(
			ControlPlaneTableModel controlPlaneTblModel) {
		cPlaneTblModel = controlPlaneTblModel;
	}
   
   
	/**
	 * Needs the table and scroll pane to exist, because setTableSize and the sorter step use those
	 * fields directly.
	 */
	public void updateControlPlaneTable(CUPlaneSettingsData cuPlaneSettingsData) throws EMException {
	    	EMLogger.logMethodEntry();

	        // A fresh model each call, so rows from an earlier rebuild never carry over.
	        ControlPlaneTableModel cPlaneTableModel = new ControlPlaneTableModel();
	        cRemoteIPMap = cuPlaneSettingsData.getHashMapReference();
	        String col1 = "";
	        String col2 = null;

	        // HashMap iteration order is unspecified; the displayed order comes from the sorter
	        // applied at the end.
	        Iterator it = cRemoteIPMap.keySet().iterator();
	        while(it.hasNext()) {
	        	col1 = (String)it.next();
	        	col2="";
	            ArrayList list = (ArrayList)cRemoteIPMap.get(col1);

	        	if(list != null) {
	        		// Join the values of this key into a comma separated string
	        		for(Iterator listIterator = list.iterator() ;listIterator.hasNext();) {
		        		// Items are joined with commas and no spaces, so values 3, 7 and 9 become
		        		// "3,7,9". An empty list leaves col2 as "", and that key still gets a row.
		        		col2 = col2+listIterator.next();
		        		if(listIterator.hasNext()) {
		        			col2 = col2+",";
		        		}		        		
		        	}
	        		// A row is added only when the key is non-null; a null key is logged and
	        		// skipped.
	        		if(col1 != null && col2 != null) {
	        			cPlaneTableModel.addRow(new ControlPlaneRowData(col1,col2));
	        		} else {
	        			EMLogger.logError("Unable to update the data with null values");
	        		}
	        	} else {
	        		// A key whose list is null adds no row and produces only a log entry.
	        		EMLogger.logError("Null TRX list received for key"+col1);
	        	}	        
	        }
	        // The raw model is stored first, cells are then rewritten, and the scroll pane is
	        // sized from the row count before the sorter wraps the model.
	        setControlPlaneTblModel(cPlaneTableModel);
	        setRowData(cPlaneTableModel);
	        setTableSize(cPlaneTableModel);
	        // Must come last, because it replaces the table's model with the sorter that wraps the
	        // newly built model.
	        setSorterToIPAddressColumn(cPlaneTableModel);
	        
	}
	
	private void setSorterToIPAddressColumn(ControlPlaneTableModel cPlaneTableModel){
		PTableModelSorter myTableSorterModel;
        // The sorter reads through to cPlaneTableModel and orders column 0 with the comparator
        // that Comparators provides.
        Comparators comparators = new Comparators();
        Comparators.StringtoIntegerComparator StringToIntegerComparatorOB = comparators.getStringtoIntegerComparator();
        myTableSorterModel =  new PTableModelSorter(cPlaneTableModel);
        myTableSorterModel.addSortColumn(0, StringToIntegerComparatorOB);
        // Replacing the model is what makes the new rows visible in the table.
        controlPlaneTable.setModel(myTableSorterModel); 
	}
   
    private void setRowData(ControlPlaneTableModel cModel) {
    	EMLogger.logMethodEntry();
    	
    	// Reads every cell and writes the same value back through setValueAt, so whatever the
    	// model does on a write runs once per cell; 3 rows of 2 columns means 6 calls.
    	for (int i = 0; i < cModel.getRowCount() ; i++) {
            for (int j = 0; j < cModel.getColumnCount(); j++) {
                cModel.setValueAt(cModel.getValueAt(i,j), i, j);
            }
        }
    	
    	EMLogger.logMethodExit();
    }
    
    private void setTableSize(ControlPlaneTableModel cModel) {
    	// Each row takes 23 pixels plus 5: with 3 rows the height is 74, so the pane becomes 350
    	// by 97 (74 plus 23). With 0 rows the height is 5 and the pane is 28 tall.
    	int width = 350;
    	int height = cModel.getRowCount() * 23 + 5;
		int scrollPaneMaxSize = 200;
    	// The pane stops growing at 200 pixels: 9 rows give 212, so the pane stays 200 tall while
    	// the table keeps its full 212 and scrolls inside it.
    	if(height > scrollPaneMaxSize)
    	{
    		myPlatyControlPlanelPane.setSize(new Dimension(width,scrollPaneMaxSize));
    	}else{
    		myPlatyControlPlanelPane.setSize(new Dimension(width,height+23));
    	}

        // The table's preferred size and viewport size use the uncapped height, so every row is
        // reachable by scrolling.
        controlPlaneTable.setPreferredSize(new Dimension(width,height));
        controlPlaneTable.setPreferredScrollableViewportSize(new Dimension(width,height));
    }

}
