package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.licensing.interfaces.LicenceFactoryInterface;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetInterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import org.mozilla.javascript.edu.emory.mathcs.backport.java.util.Arrays;

/**
 * Abstract base for transmission controllers. It turns clicks on named interface components into
 * interface selection, and mirrors edit, error, loop, usage and type indications onto both the
 * InterfaceUI widgets and the equipment view adapter, which may be absent.
 */
public abstract class TransmissionBaseController implements ActionListener, MouseListener, CommonPDHAllocationConflictListener, RemotePweSettingsChangedNotifier, ObjectNotificationInterface, TunnelNotificationInterface, SFPObjectNotification, InterfaceSwitchActionNotifier, NotifyForNewPWEModeConfiguration, NotifySynchronizationForUpdate, Q1PollingNotifier, CrossConnBankNotifier, LineInterfaceUpdateNotifier {

	protected InterfaceUI mySelectedInterfaceRef = null;

	protected TransmissionMainUI myTransmissionMainUI;

	protected SCFModelInstanceHandler mySCFModelInstanceHandler = null;

	/** Builder that supplies shared helper objects such as the licensing utility */
	private TransmissionBaseControllerBuilder myBuilder = null;

	protected TrafficModel myTrafficModel = null;
	protected TransmissionMainAssociations myTransmissionMainAssociations = null;
	//Licensing Subsystem
	/**
	 * Reference to TRSLicensingInterface used by all the controllers.
	 */
	protected TRSLicensingInterface myLicenceInterface;

	/**
	 * Reference to LicenceFactoryInterface used by Licensing Subsystem.
	 */
	protected LicenceFactoryInterface myLicenceFactoryInterface;

	/** Reference to LicensingUtility instance */
	protected LicensingUtility myLicenceUtilityRef;

	private ContextType contextType = ContextType.LAUNCHED_STANDALONE;
	public void setContextType(ContextType contextType) {
		this.contextType = contextType;
		// This runs after the field is assigned, so it sees the new context type.
		getTrafficCtrlRef();
	}

	public LicenceFactoryInterface getLicenceFactoryInterface() {
		return myLicenceFactoryInterface;
	}
	/**
	 * Declared volatile so a state change made on another thread is seen when licensing is
	 * initialised.
	 */
	protected volatile EMState myEMState = EMState.OFFLINE;
	protected EquipmentViewFrameworkAdapter mySVGAdapter;
	protected boolean isE1T1;

	protected List<ControllerInterface> myTRSControllerList;

	private boolean isInitialized;

	//Lazily initializes the licensing interface
	public TRSLicensingInterface getLicensingInterface() {
		// Licensing is created on first use. If creation throws, the field stays null, null is
		// returned, and the next call tries again.
		if (null == myLicenceInterface) {
			try {
				myLicenceInterface = initializeLicensing(myEMState);
			} catch (EMException e) {
				EMLogger.logError("Licensing Subsystem not initialized" + e.getMessage(), e);
			}
		}
		return myLicenceInterface;
	}

	/** Method to get LicensingUtility instance
	 * @return the licenceUtilityRef
	 */
	public LicensingUtility getLicensingUtility(TransmissionBaseController transmissionBaseController) {
		// The utility is created once and then cached. The argument is only used on that first
		// call.
		if (null == myLicenceUtilityRef) {
			myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(transmissionBaseController);
		}
		return myLicenceUtilityRef;
	}

	/**
	 * Clears edit icons for all interfaces
	 */
	public void clearAllInterfacesEditIcons() {
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();

		if (myTransmissionMainUI != null) {
			InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
			// The array is copied into an ArrayList so the E1 interface UIs can be appended in
			// relay modes.
			List<InterfaceUI> infList = new ArrayList<InterfaceUI>(Arrays.asList(interfaces));
			if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
				interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
				if(interfaces !=null){
					infList.addAll(Arrays.asList(interfaces)); //add e1 into list as well
				}
			}

			for (InterfaceUI infUI : infList) {

				// Null entries are logged and skipped, so the remaining interfaces are still
				// cleared.
				if (null != infUI) {
					infUI.setEditIcon(false);
				} else {
					EMLogger.logError(" Null Interface UI received for interface" + infUI);
				}
			}
		}
	}

	public abstract void clearValues();

	public void clearEditState() {
		if (null != mySVGAdapter) {
			mySVGAdapter.clearEditState();
		}
	}
	/**
	 * Clears error icons for all interfaces
	 */
	public void clearAllInterfaceErrorIcons() {
		int interface_count = 0;
		try {
			interface_count = myTransmissionMainAssociations.getNoOfInterfaces();

		} catch (EMException e) {
			EMLogger.logError("Error in getting no of interface fromtransmissionMainAssociation ", e);
		}
		ModeType mode = myTransmissionMainAssociations.getModeType();

		if (myTransmissionMainUI != null) {

			InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
			List<InterfaceUI> infList = new ArrayList<InterfaceUI>(Arrays.asList(interfaces));

			if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
				interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
				if (interfaces != null) {
					infList.addAll(Arrays.asList(interfaces));
				}
			}


			// Ids run from 1 to infList.size(). In relay modes the appended E1 entries therefore
			// continue the numbering past the regular interfaces, e.g. 4 regular plus 2 E1 clears
			// ids 1 to 6.
			for (int i = 0; i < infList.size(); i++) {
				if (null != mySVGAdapter) {
					mySVGAdapter.setErrorIcon(new InterfaceIDType("" + (i+1)),false);
				}
				if (null != infList.get(i)) {
					infList.get(i).setErrorIcon(false);
				} else {
					EMLogger.logError(" Null Interface UI received for interface" + infList.get(i));
				}
			}
		}
	}

	/**
	 * Clears edit icons from the navigation menu.
	 */
	protected abstract void clearAllNavigationEditIcons();

	public abstract void navigateToFunctionality(MenuItemIdTSC menuItemId);

	public void clearInterfaceEditIcon(InterfaceIDSuper interfaceId) {
		if (myTransmissionMainUI != null && interfaceId != null) {
			// Nothing is cleared while the main UI is absent, even though only the adapter is
			// used.
			if (mySVGAdapter != null) {
				mySVGAdapter.setEditIcon(interfaceId, false);
			}
		}
	}

	public void clearInterfaceErrorIcon(InterfaceIDSuper interfaceId) {
		if (interfaceId == null) {
			return;
		}
		if (myTransmissionMainUI != null) {
			if (mySVGAdapter != null) {
				mySVGAdapter.setErrorIcon(interfaceId,false);
			}
		}
	}

	public abstract void clearNavigationEditIcon(FunctionalityIDType menuItemId);

	protected abstract void initializeInterfaceFlags();

	public abstract void clearNavigationErrorIcon(FunctionalityIDType menuItemId);

	public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {
		return mySCFModelInstanceHandler;
	}

	public TrafficModel getTrafficModelRef() {
		return myTrafficModel;
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		if( me==null ){
			EMLogger.logError("Mouse Event is null received");
			return;
		}
		// The event source must be a JComponent, and its name carries the interface prefix and
		// number.
		JComponent componentClicked =(JComponent) me.getSource();
		String source = componentClicked.getName();
		EMLogger.logInfo("User clicked on source:"+source);
		String str1= "E1Interface";
		String str2="Interface";
		// The associations are refreshed from the latest SCF model before the mode is read, so the
		// relay-mode check reflects current data. The same pattern is used in the other
		// mode-dependent methods.
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();
		// isE1T1 is true only in a relay mode and only when the clicked component's name starts
		// with "E1Interface".
		if(mode==ModeType.PAoPSN_relayMode ||mode==ModeType.PWE_relayMode ){
			if(source.startsWith(str1)){
				isE1T1=true;
			}			
			else
			{
				isE1T1=false;
			}
		}
		else{
			isE1T1=false;
		}
		// Outside relay modes a click on an "E1Interface" component does nothing. "E1Interface"
		// does not start with "Interface", so the two branches never both match.
		if(source.startsWith(str1)){
			if(mode==ModeType.PAoPSN_relayMode ||mode==ModeType.PWE_relayMode ){
				// The text after the prefix is parsed as the interface number, e.g. "E1Interface3"
				// yields "3".
				String s=source.substring(str1.length());
				EMLogger.logInfo("User clicked on interface -"+ s);
				try{
					InterfaceIDType interfaceId = InterfaceIDType.getTsc(s);
					// The shared E1/T1 flag is set before selection and switching, so both calls
					// see the same state.
					TransmissionUtilities.setIsE1T1(true);
					EMLogger.logInfo("User clicked on interface"+ interfaceId.getInterfaceID());
					if(mySVGAdapter!=null)
						mySVGAdapter.clearSelection();
					setSelectedInterface(interfaceId);
					switchInterface(interfaceId, isE1T1);
				}catch (EMException e1) {
					EMLogger.logError("Exception: cant get TSC from InterfaceIDType class :" + e1.getMessage(), e1);
				}	
			}
		}
		else{
			if(source.startsWith(str2)){
				String s=source.substring(str2.length());
				EMLogger.logInfo("User clicked on interface -"+ s);
				try{
					InterfaceIDType interfaceId = InterfaceIDType.getTsc(s);
					TransmissionUtilities.setIsE1T1(false);		
					EMLogger.logInfo("User clicked on pseudowire"+ interfaceId.getInterfaceID());
					setSelectedInterface(interfaceId);
					switchInterface(interfaceId, isE1T1);
				}catch (EMException e1) {
					EMLogger.logError("Exception: can;t get TSC from InterfaceIDType class :" + e1.getMessage(), e1);
				}		
			}
		}	 
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	public abstract boolean isCCupdated(); 


	@Override
	public void mousePressed(MouseEvent e) {
		//Nothing to do here
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		//Nothing to do here
	}

	/**
	 * Set all available(provisioned) interfaces to editable mode
	 * Editable mode means that an interface ui is configurable
	 * 
	 */
	public void setAllInterfacesEditIcons() {
		try {
			SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
			myTransmissionMainAssociations.updateSCFInstance(scfModel);
			int interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
			InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
			// The UI array must hold at least interface_count entries, because no length check is
			// made here. Equipment view ids are 1-based, so index 0 maps to InterfaceIDType("1").
			for (int i = 0; i <= interface_count - 1; i++) {
				interfaces[i].setEditIcon(true);
				if (mySVGAdapter != null) {
					mySVGAdapter.setEditIcon(new InterfaceIDType("" + (i+1)), true);
				}
			}

		} catch (EMException ex) {
			EMLogger.logError(" Exception in getting interface count from TransmissionMainAsociation : PIUType may be null", ex);
		}

	}

	public void setIFLoopIcon(InterfaceIDSuper id, InterfaceLoopType loopType) {
		// Any null argument is logged and nothing is changed.
		if (myTransmissionMainUI == null || id == null || loopType == null) {
			EMLogger.logError("Can't set IFLoopIcon : Null Param received");
		} else {
			if (myTransmissionMainUI.getInterfaceUI(id) != null) {
				myTransmissionMainUI.getInterfaceUI(id).setLoopTypeIcon(loopType);
				if (null != mySVGAdapter) {
					mySVGAdapter.setIfLoopState(id, loopType);
				}
			} else {
				EMLogger.logError("Can't set IFLoopIcon : No Interface UI against" + "passed id " + id.getInt());
			}
		}
	}

	public void setIFTypeLbl(InterfaceModeType[] ifModes) {

		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();
		InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
		// In relay modes the E1 UIs replace the regular array rather than being appended to it, so
		// ifModes[i] labels the i-th E1 interface.
		if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
			interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
		}
		if (ifModes != null) {

			for (int i = 0; i < ifModes.length; i++) {
				if (ifModes[i] != null && ifModes[i].getInterfaceMode() != null) {

					// The label is the first two characters of the mode string, so that string
					// must be at least two characters long.
					String str = ifModes[i].getInterfaceMode().substring(0, 2);

					// Modes beyond the number of UIs are skipped.
					if (i < interfaces.length) {
						if (interfaces[i] != null && i < interfaces.length) {

							interfaces[i].setInterfaceType(str);
						}
					}

				}
			}
		}
	}

	/**
	 * This function gives ControllerInterface Object for TRS controller.
	 * @param menuItemId
	 * @return ControllerInterface for TRS Controller
	 */
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItemId) {

		ControllerInterface myCntlRef = null;
		if (myTRSControllerList != null) {
			Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				ControllerInterface myCntl = itr.next();
				// Every controller in the list is expected to implement TRSControllerNotify. The
				// first non-null match wins, and null is returned when the list is null or nothing
				// matches.
				myCntlRef = ((TRSControllerNotify) myCntl).getTRSControllerRef(menuItemId);
				if (myCntlRef != null) {
					return myCntlRef;
				}
			}
		}
		return myCntlRef;
	}

	public void setIFTypeLbl(InterfaceIDType interfaceId, InterfaceModeType ifMode) {
		if (interfaceId == null || ifMode == null || null == myTransmissionMainUI) {
			EMLogger.logError("Can't set IFLoopIcon : Null Param received");
		} else {
			// The same two-character label rule as the array overload applies here.
			String ifModeStr = ifMode.getInterfaceMode().substring(0, 2);
			InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
			if (null != interfaceUI) {
				interfaceUI.setInterfaceType(ifModeStr);
			}
		}
		// The method exit is logged on both the error and success paths.
		EMLogger.logMethodExit();
	}

	public void setIFUsageIcon(InterfaceUsageType[] ifUsages) {
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();
		InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
		// In relay modes usages are applied to the E1 UIs in place of the regular ones, as in
		// setIFTypeLbl.
		if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
			interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
		}
		if(ifUsages !=null)
		{

			for (int i = 0; i < ifUsages.length; i++) {
				if (i < interfaces.length) {
					if (interfaces[i] != null) {
						interfaces[i].setUsageIcon(ifUsages[i]);
					}
				}
				if (null != mySVGAdapter) {
					// The equipment view is updated for every usage entry, even where no
					// InterfaceUI exists at that index. Ids are 1-based.
					mySVGAdapter.setIfLoopState(new InterfaceIDType("" + (i+1)), ifUsages[i]);
					//Clear edit and error flags in the equipment view.
					mySVGAdapter.clearEditState();
					mySVGAdapter.setErrorIcon(new InterfaceIDType("" + (i+1)),false);
				}
			}
		}
	}

	public void setIFUsageIcon(InterfaceIDType interfaceId, InterfaceUsageType ifUsage) {
		if (interfaceId == null || ifUsage == null || null == myTransmissionMainUI) {
			EMLogger.logError("Cannot set IFLoopIcon : Null Param received");
		} else {
			InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
			if (null != interfaceUI) {
				interfaceUI.setUsageIcon(ifUsage);
			}
			if (null != mySVGAdapter) {
				mySVGAdapter.setIfLoopState(interfaceId, ifUsage);
			}
		}

	}

	/**
	 * Set the edit icon to the interface UI
	 * 
	 * @param interfaceId
	 */
	public void setInterfaceEditIcon(InterfaceIDSuper interfaceId) {
		if (interfaceId == null || myTransmissionMainUI == null) {
			return;
		}

		// The UI lookup uses the id as passed in, before the range remapping below. Only the
		// equipment view receives the re-typed id.
		InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
		int interfaceNumber = interfaceId.getInt();

		// Map numeric ranges to pseudowire or Ethernet interface ids
		if (interfaceNumber > 20 && interfaceNumber < 29) {
			interfaceId = new PseudowireIDType(""+interfaceNumber);
		}

		// The 81 to 88 range is also mapped to pseudowire ids. The three ranges do not overlap, so
		// at most one remapping applies.
		if (interfaceNumber > 80 && interfaceNumber < 89) {
			interfaceId = new PseudowireIDType(""+interfaceNumber);
		} 

		
		// Numbers 71 to 74 become Ethernet interface ids, e.g. 72 becomes
		// EthernetInterfaceIDType("72").
		if (interfaceNumber > 70 && interfaceNumber < 75) {
			interfaceId = new EthernetInterfaceIDType(""+interfaceNumber);
		} 

		if (null != mySVGAdapter) {
			mySVGAdapter.setEditIcon(interfaceId, true);

		}
		if (null != interfaceUI) {
			interfaceUI.setEditIcon(true);
		}else{
			EMLogger.logError(" Null Interface UI received for interface" + interfaceId);
		}
	}


	/**
	 * set the  icon for error to the interface UI
	 * 
	 * @param interfaceId
	 */
	public void setInterfaceErrorIcon(InterfaceIDSuper interfaceId) {
		// Only the equipment view gets the error icon here. The InterfaceUI is left untouched.
		if (interfaceId == null || myTransmissionMainUI == null) {
			return;
		}
		if (null != mySVGAdapter) {
			mySVGAdapter.setErrorIcon(interfaceId,true);

		}
	}

	public abstract void setNavigationEditIcon(FunctionalityIDType menuItemId);

	/**
	 * Sets FSM Eth Interface 2 Configured status.
	 * @param fsmEIF2Config - Configured status of Eth Interface.
	 */
	public void setFSMEIF2Configured(PhysicalIFSettingsUIComponentsEnum fsmEIF2Config) {
		// Only the FSM PAoPSN adapter has this state. With any other adapter the call is ignored.
		if(mySVGAdapter instanceof FSMPAoPSNFrameworkAdapter){
			((FSMPAoPSNFrameworkAdapter)mySVGAdapter).setFSMEIF2Configured(fsmEIF2Config);
		}
		
	}

	/**
	 * Sets PAoPSN Eth Interface 3 Configured status.
	 * @param eif3Config - Configured status of Eth Interface.
	 */
	public void setEIF3Configured(PhysicalIFSettingsUIComponentsEnum eif3Config) {
		if(mySVGAdapter instanceof FSMPAoPSNFrameworkAdapter){
			((FSMPAoPSNFrameworkAdapter)mySVGAdapter).setEIF3Configured(eif3Config);
		}
	}

	/**
	 * Sets PAoPSN Eth Interface 4 Configured status.
	 * @param eif4Config - Configured status of Eth Interface.
	 */
	public void setEIF4Configured(PhysicalIFSettingsUIComponentsEnum eif4Config) {
		if(mySVGAdapter instanceof FSMPAoPSNFrameworkAdapter){
			((FSMPAoPSNFrameworkAdapter)mySVGAdapter).setEIF4Configured(eif4Config);
		}
	}

	/**
	 * Sets Eth Interface Configured status.
	 * @param portIdType - Port ID of interface
	 * @param interfaceUsage - Configured status of Eth Interface.
	 */
	public void setEifIcon(PortIDType portIdType, InterfaceUsageType interfaceUsage) {
		// interfaceUsage must be non-null. It is read even when there is no equipment view
		// adapter.
		boolean ifusage = interfaceUsage.getValueAsBoolean();


		if(mySVGAdapter != null) {
			// FC variants share the plain port's Ethernet id. Port_SFP shares id 3 with EIF3, and
			// Port_PWE shares id 4 with EIF4. Any other port changes nothing.
			if ((portIdType== PortIDType.Port_FE1)||(portIdType== PortIDType.Port_FE1_FC)) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("1"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("1"), true);
			} else if ((portIdType== PortIDType.Port_FE2)||(portIdType== PortIDType.Port_FE2_FC)) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("2"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("2"), true);
			}else if (portIdType == PortIDType.Port_EIF3_SFP) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("3"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("3"), true);
			}else if (portIdType == PortIDType.Port_EIF4_SFP) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("4"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("4"), true);
			}else if (portIdType == PortIDType.Port_SFP) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("3"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("3"), true);
			}else if (portIdType == PortIDType.Port_PWE) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("4"), ifusage);   
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("4"), true);
			}
		}

	}
	public void setEifIcon(PortIDType portIdType,PortType portType, InterfaceUsageType interfaceUsage) {
		if(mySVGAdapter != null) {
			EthernetInterfaceIDType ethernetInterface = EthernetInterfaceIDType.getEthernetInterfaceID(portIdType,portType);
			mySVGAdapter.setLEDState(ethernetInterface,interfaceUsage.getValueAsBoolean());
			// The edit icon is shown only while isInitialized is false.
			mySVGAdapter.setEditIcon(ethernetInterface, !isInitialized);
		}
	}

	/**
	 *  Sets the error icon to the submenu for navigation.
	 *  
	 * @param menuItemId
	 */
	public abstract void setNavigationErrorIcon(FunctionalityIDType menuItemId);

	/**
	 * Removes any type of progress indication.
	 */
	public void removeProgressIndication() {
	}

	/**
	 * Updates the equipment view.
	 */
	public abstract void updateEquipmentView();

	/**
	 * Set progress indication for navigation via functionality id.
	 * @param context -indication mode.
	 * @param id -functionality id of menu item in navigation.
	 * @throws EMException
	 */

	public void showProgressIndication(String context, FunctionalityIDType id) throws EMException {
	}

	public void enableStopBtn(boolean value){

	}

	public void clearInterfaceSelection() {
		if (null != mySelectedInterfaceRef) {
			mySelectedInterfaceRef.clearInterfaceSelection();
			// The reference is dropped so that a repeated call does nothing.
			mySelectedInterfaceRef = null;
		}
	}
}
