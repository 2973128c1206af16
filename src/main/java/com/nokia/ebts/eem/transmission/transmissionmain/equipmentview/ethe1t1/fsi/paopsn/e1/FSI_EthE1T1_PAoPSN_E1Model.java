/*
 * Holds the display state of one equipment view in a single shared instance: LED, alarm, loop,
 * error and edit states for ports grouped as fiif1-2, eif1-4 and if1-8, plus three boolean flags.
 * Callers read and write these fields through plain accessors, while clear() and clearEditValues()
 * reset groups of them to DISABLED. setTransmissionMainReference stores the controller, then
 * derives the if, eif and fiif LED states from the latest SCF data model's unit interface list and
 * Ethernet port list. Zoom requests that arrive through updateZoomAction go to the current view
 * listener, which update() can replace before asking it to redraw.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class is to keep View-Model for FSI E1
 * 
 */
public class FSI_EthE1T1_PAoPSN_E1Model implements ZoomActionUpdaterInterface {

	/**
	 * These three flags start true and change only through their setters. clear() does not reset
	 * them.
	 */
	private boolean ethernetState = true;
	private boolean ftifEthernetState = true;
	private boolean if1State = true;	
	private FSI_EthE1T1_PAoPSN_E1ViewUIListener viewStateChangeNotifier;
	private TransmissionBaseController myController;
	/**
	 * LED defaults differ by port. eif1, eif2, fiif1 and fiif2 start ENABLED, while eif3 and eif4
	 * start DISABLED. clear() sets all six to DISABLED, so a cleared model does not match a
	 * freshly built one.
	 */
	private StateEnum eif1Led = StateEnum.ENABLED;
	private StateEnum eif2Led = StateEnum.ENABLED;
	private StateEnum eif3Led = StateEnum.DISABLED;
	private StateEnum eif4Led = StateEnum.DISABLED;
	private StateEnum fiif1Led = StateEnum.ENABLED;
	private StateEnum fiif2Led = StateEnum.ENABLED;
		
	/**
	 * Alarm states for the fiif and eif ports start DISABLED and change only through their setters
	 * or clear().
	 */
	private StateEnum fiif1AlarmState = StateEnum.DISABLED;
	private StateEnum fiif2AlarmState = StateEnum.DISABLED;	
	private StateEnum eif1AlarmState = StateEnum.DISABLED;
	private StateEnum eif2AlarmState = StateEnum.DISABLED;
	private StateEnum eif3AlarmState = StateEnum.DISABLED;
	private StateEnum eif4AlarmState = StateEnum.DISABLED;	
	
	/**
	 * Loop states for the fiif and eif ports start DISABLED. They are set only through their
	 * setters, and neither clear() nor clearEditValues() touches them.
	 */
	private StateEnum fiif1LoopState = StateEnum.DISABLED;
	private StateEnum fiif2LoopState = StateEnum.DISABLED;	
	private StateEnum eif1LoopState = StateEnum.DISABLED;
	private StateEnum eif2LoopState = StateEnum.DISABLED;
	private StateEnum eif3LoopState = StateEnum.DISABLED;
	private StateEnum eif4LoopState = StateEnum.DISABLED;
	
	/**
	 * Each port has an error/edit pair. clear() resets both members of every pair, while
	 * clearEditValues() resets only the edit member.
	 */
	private StateEnum fiif1ErrorState = StateEnum.DISABLED;
	private StateEnum fiif1EditState = StateEnum.DISABLED;
	private StateEnum fiif2ErrorState = StateEnum.DISABLED;
	private StateEnum fiif2EditState = StateEnum.DISABLED;
	private StateEnum eif1ErrorState = StateEnum.DISABLED;
	private StateEnum eif1EditState = StateEnum.DISABLED;
	private StateEnum eif2ErrorState = StateEnum.DISABLED;
	private StateEnum eif2EditState = StateEnum.DISABLED;
	private StateEnum eif3ErrorState = StateEnum.DISABLED;
	private StateEnum eif3EditState = StateEnum.DISABLED;
	private StateEnum eif4ErrorState = StateEnum.DISABLED;
	private StateEnum eif4EditState = StateEnum.DISABLED;
	/**
	 * LEDs if1 to if8 start DISABLED. setInterfaceValues sets them from the unit's interface list,
	 * matching IDs "1" to "8".
	 */
	private StateEnum if1Led = StateEnum.DISABLED;
	private StateEnum if2Led = StateEnum.DISABLED;
	private StateEnum if3Led = StateEnum.DISABLED;
	private StateEnum if4Led = StateEnum.DISABLED;
	private StateEnum if5Led = StateEnum.DISABLED;
	private StateEnum if6Led = StateEnum.DISABLED;
	private StateEnum if7Led = StateEnum.DISABLED;
	private StateEnum if8Led = StateEnum.DISABLED;
	/**
	 * Alarm states for if1 to if8 start DISABLED, change through their setters, and return to
	 * DISABLED in clear().
	 */
	private StateEnum if1AlarmState = StateEnum.DISABLED;
	private StateEnum if2AlarmState = StateEnum.DISABLED;
	private StateEnum if3AlarmState = StateEnum.DISABLED;
	private StateEnum if4AlarmState = StateEnum.DISABLED;
	private StateEnum if5AlarmState = StateEnum.DISABLED;
	private StateEnum if6AlarmState = StateEnum.DISABLED;
	private StateEnum if7AlarmState = StateEnum.DISABLED;
	private StateEnum if8AlarmState = StateEnum.DISABLED;
	/**
	 * Loop states for if1 to if8 start DISABLED. Unlike the eif and fiif loop states, these are
	 * reset by clear().
	 */
	private StateEnum if1LoopState = StateEnum.DISABLED;
	private StateEnum if2LoopState = StateEnum.DISABLED;
	private StateEnum if3LoopState = StateEnum.DISABLED;
	private StateEnum if4LoopState = StateEnum.DISABLED;
	private StateEnum if5LoopState = StateEnum.DISABLED;
	private StateEnum if6LoopState = StateEnum.DISABLED;
	private StateEnum if7LoopState = StateEnum.DISABLED;
	private StateEnum if8LoopState = StateEnum.DISABLED;
	private StateEnum if1ErrorState = StateEnum.DISABLED;
	private StateEnum if1EditState = StateEnum.DISABLED;
	private StateEnum if2ErrorState = StateEnum.DISABLED;
	private StateEnum if2EditState = StateEnum.DISABLED;
	private StateEnum if3ErrorState = StateEnum.DISABLED;
	private StateEnum if3EditState = StateEnum.DISABLED;
	private StateEnum if4ErrorState = StateEnum.DISABLED;
	private StateEnum if4EditState = StateEnum.DISABLED;
	private StateEnum if5ErrorState = StateEnum.DISABLED;
	private StateEnum if5EditState = StateEnum.DISABLED;
	private StateEnum if6ErrorState = StateEnum.DISABLED;
	private StateEnum if6EditState = StateEnum.DISABLED;
	private StateEnum if7ErrorState = StateEnum.DISABLED;
	private StateEnum if7EditState = StateEnum.DISABLED;
	private StateEnum if8ErrorState = StateEnum.DISABLED;
	private StateEnum if8EditState = StateEnum.DISABLED;	
	
	/**
	* Singleton Object of this class
	*/
	private static FSI_EthE1T1_PAoPSN_E1Model svgViewModel = new FSI_EthE1T1_PAoPSN_E1Model();

	/**
	 * get singleton class object
	 * @return svgViewModel
	 */
	public static FSI_EthE1T1_PAoPSN_E1Model getInstance() {
		// The instance is created eagerly when the class initialises, so every caller gets the
		// same object and sees the same field values.
		return svgViewModel;
	}
	
	/**
	 * Installs a default view listener so that zoom forwarding works before update() has ever
	 * supplied one.
	 */
	private FSI_EthE1T1_PAoPSN_E1Model() {
		/*
		 * Singleton object. Use getInstance() to get object.
		 */
		viewStateChangeNotifier = new FSI_EthE1T1_PAoPSN_E1ViewUIListener();
	}	
	
	/**
	 * Returns every LED, error, edit and alarm state, and the if1-8 loop states, to DISABLED. The
	 * eif and fiif loop states, the three boolean flags, the controller and the listener keep
	 * their values. Port LEDs not covered by a later setTransmissionMainReference pass stay
	 * DISABLED afterwards.
	 */
	public void clear() {
		eif1Led = StateEnum.DISABLED;
		eif2Led = StateEnum.DISABLED;
		eif3Led = StateEnum.DISABLED;
		eif4Led = StateEnum.DISABLED;
		fiif1Led = StateEnum.DISABLED;
		fiif2Led = StateEnum.DISABLED;	
		if1Led = StateEnum.DISABLED;
		if2Led = StateEnum.DISABLED;
		if3Led = StateEnum.DISABLED;
		if4Led = StateEnum.DISABLED;
		if5Led = StateEnum.DISABLED;	
		if6Led = StateEnum.DISABLED;
		if7Led = StateEnum.DISABLED;
		if8Led = StateEnum.DISABLED;
		eif1ErrorState = StateEnum.DISABLED;
		eif1EditState = StateEnum.DISABLED;
		eif2ErrorState = StateEnum.DISABLED;
		eif2EditState = StateEnum.DISABLED;
		eif3ErrorState = StateEnum.DISABLED;
		eif3EditState = StateEnum.DISABLED;
		eif4ErrorState = StateEnum.DISABLED;
		eif4EditState = StateEnum.DISABLED;
		fiif1ErrorState = StateEnum.DISABLED;
		fiif1EditState = StateEnum.DISABLED;
		fiif2ErrorState = StateEnum.DISABLED;
		fiif2EditState = StateEnum.DISABLED;	
		if1ErrorState = StateEnum.DISABLED;
		if1EditState = StateEnum.DISABLED;
		if2ErrorState = StateEnum.DISABLED;
		if2EditState = StateEnum.DISABLED;
		if3ErrorState = StateEnum.DISABLED;
		if3EditState = StateEnum.DISABLED;
		if4ErrorState = StateEnum.DISABLED;
		if4EditState = StateEnum.DISABLED;
		if5ErrorState = StateEnum.DISABLED;
		if5EditState = StateEnum.DISABLED;	
		if6ErrorState = StateEnum.DISABLED;
		if6EditState = StateEnum.DISABLED;
		if7ErrorState = StateEnum.DISABLED;
		if7EditState = StateEnum.DISABLED;
		if8ErrorState = StateEnum.DISABLED;
		if8EditState = StateEnum.DISABLED;
		eif1AlarmState = StateEnum.DISABLED;
		eif2AlarmState = StateEnum.DISABLED;
		eif3AlarmState = StateEnum.DISABLED;
		eif4AlarmState = StateEnum.DISABLED;	
		fiif1AlarmState = StateEnum.DISABLED;
		fiif2AlarmState = StateEnum.DISABLED;		
		if1AlarmState = StateEnum.DISABLED;
		if2AlarmState = StateEnum.DISABLED;
		if3AlarmState = StateEnum.DISABLED;
		if4AlarmState = StateEnum.DISABLED;
		if5AlarmState = StateEnum.DISABLED;	
		if6AlarmState = StateEnum.DISABLED;
		if7AlarmState = StateEnum.DISABLED;
		if8AlarmState = StateEnum.DISABLED;
		if1LoopState = StateEnum.DISABLED;
		if2LoopState = StateEnum.DISABLED;
		if3LoopState = StateEnum.DISABLED;
		if4LoopState = StateEnum.DISABLED;
		if5LoopState = StateEnum.DISABLED;	
		if6LoopState = StateEnum.DISABLED;
		if7LoopState = StateEnum.DISABLED;
		if8LoopState = StateEnum.DISABLED;
		
	}

	/**
	 * Accessors here store and return the field as given, with no check, so a null passed to a
	 * setter is held and later returned.
	 */
	public StateEnum getFIIF1Led() {
		return fiif1Led;
	}

	/**
	 * A value set here can be overwritten by setEthernetValues on the next
	 * setTransmissionMainReference call when the Ethernet port list has an entry with ID "5" and a
	 * non-SFP type.
	 */
	public void setFIIF1Led(StateEnum led) {
		this.fiif1Led = led;
	}
	
	public StateEnum getFIIF2Led() {
		return fiif2Led;
	}

	public void setFIIF2Led(StateEnum led) {
		this.fiif2Led = led;
	}

	
	/**
	 * eif1Led is also written by setEthernetValues for port ID "1" when the port type is not SFP.
	 */
	public StateEnum getEif1Led() {
		return eif1Led;
	}

	public void setEif1Led(StateEnum led) {
		this.eif1Led = led;
	}
	
	public StateEnum getEif2Led() {
		return eif2Led;
	}

	public void setEif2Led(StateEnum led) {
		this.eif2Led = led;
	}
	
	/**
	 * eif3Led is also written by setEthernetValues for port ID "1" when the port type is SFP.
	 */
	public StateEnum getEif3Led() {
		return eif3Led;
	}

	public void setEif3Led(StateEnum led) {
		this.eif3Led = led;
	}
	
	public StateEnum getEif4Led() {
		return eif4Led;
	}

	public void setEif4Led(StateEnum led) {
		this.eif4Led = led;
	}
	
	
	public StateEnum getFIIF1ErrorState() {
		return fiif1ErrorState;
	}

	public void setFIIF1ErrorState(StateEnum errorState) {
		this.fiif1ErrorState = errorState;
	}
	
	public StateEnum getFIIF2ErrorState() {
		return fiif2ErrorState;
	}

	public void setFIIF2ErrorState(StateEnum errorState) {
		this.fiif2ErrorState = errorState;
	}

	
	public StateEnum getFIIF1EditState() {
		return fiif1EditState;
	}

	public void setFIIF1EditState(StateEnum editState) {
		this.fiif1EditState = editState;
	}
	
	public StateEnum getFIIF2EditState() {
		return fiif2EditState;
	}

	public void setFIIF2EditState(StateEnum editState) {
		this.fiif2EditState = editState;
	}

	
	public StateEnum getEif1ErrorState() {
		return eif1ErrorState;
	}

	public void setEif1ErrorState(StateEnum errorState) {
		this.eif1ErrorState = errorState;
	}

	public StateEnum getEif1EditState() {
		return eif1EditState;
	}

	public void setEif1EditState(StateEnum editState) {
		this.eif1EditState = editState;
	}

	public StateEnum getEif2ErrorState() {
		return eif2ErrorState;
	}

	public void setEif2ErrorState(StateEnum errorState) {
		this.eif2ErrorState = errorState;
	}

	public StateEnum getEif2EditState() {
		return eif2EditState;
	}

	public void setEif2EditState(StateEnum editState) {
		this.eif2EditState = editState;
	}
	
	
	public StateEnum getEif3ErrorState() {
		return eif3ErrorState;
	}

	public void setEif3ErrorState(StateEnum errorState) {
		this.eif3ErrorState = errorState;
	}

	public StateEnum getEif3EditState() {
		return eif3EditState;
	}

	public void setEif3EditState(StateEnum editState) {
		this.eif3EditState = editState;
	}
	
	public StateEnum getEif4ErrorState() {
		return eif4ErrorState;
	}

	public void setEif4ErrorState(StateEnum errorState) {
		this.eif4ErrorState = errorState;
	}

	public StateEnum getEif4EditState() {
		return eif4EditState;
	}

	public void setEif4EditState(StateEnum editState) {
		this.eif4EditState = editState;
	}

	public StateEnum getIf1ErrorState() {
		return if1ErrorState;
	}

	public void setIf1ErrorState(StateEnum if1ErrorState) {
		this.if1ErrorState = if1ErrorState;
	}

	public StateEnum getIf1EditState() {
		return if1EditState;
	}

	public void setIf1EditState(StateEnum if1EditState) {
		this.if1EditState = if1EditState;
	}

	/**
	 * Package-private. It replaces the listener that later zoom requests go to, then has the new
	 * listener redraw. A null argument would fail on the redraw call.
	 */
	void update(FSI_EthE1T1_PAoPSN_E1ViewUIListener viewStateChangeNotifier) {		
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		this.viewStateChangeNotifier.updateGraphicView();
	} // End Of update method
	
	 /**
     * This method is called when zoom action is updated. Passes the zoom
     * action on to the view listener.
     * 
     * @param zoomAction
     */
    @Override
    public void updateZoomAction(final ZoomAction zoomAction) {

	// A null zoom action is only logged and nothing is forwarded. Any other value goes to the
	// listener that was current at call time.
	if (zoomAction == null) {
	    EMLogger.logError("ZoomAction found null");
	} else {
	    // ZoomAction is valid
	    notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
	}
    } // End Of updateZoomAction method

    /**
     * Notifies the view listener of the zoom action
     * 
     * @param event
     * @param zoomAction
     *            ZoomAction to be performed
     */
    private void notifyListeners(final DataModelUpdateEventTypeEnum event, final ZoomAction zoomAction) {
    	// The event argument is not used. Whatever the event, the zoom action goes straight to
    	// performZoom on the listener set by the constructor or the latest update() call.
    	viewStateChangeNotifier.performZoom(zoomAction);    	
    } // End Of notifyListeners method

    /**
 	* This methods can be used to set reference of Transmission Main View controller class to 
 	* communicate with it. 
 	* 
 	* @param controllerRef object of class TransmissionBaseController 
 	* 
 	*/
	public void setTransmissionMainReference(TransmissionBaseController controllerRef){
		// With a null reference nothing happens: the stored controller and all LED states keep
		// their previous values.
		if (null!=controllerRef){
			myController =controllerRef;
			// The model is read fresh on each call, so calling again after the SCF data changes
			// recomputes the LEDs from the newer model.
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			// Each link in the chain from data model to unit is null-checked. If any link is
			// missing, the interface LEDs are left as they were.
			if(null!=scfDataModel &&
					null!=scfDataModel.getMyTRScmData() &&
							null!=scfDataModel.getMyTRScmData().getMyUnitmo() ){
				Unitmo myUnitMO=scfDataModel.getMyTRScmData().getMyUnitmo();
				// The list is raw, and each element is cast below, so an element of another type
				// would throw ClassCastException mid-loop and leave earlier LEDs already updated.
				ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
				Iterator myIter = myInterfaceList.iterator();
				
				while (myIter.hasNext()){
					// Null entries are skipped. For example, a list of [item "2" in use "Yes",
					// null, item "9"] sets if2Led ENABLED, skips the null, and leaves all LEDs
					// unchanged for "9".
					PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();
					if(null!=item){
						setInterfaceValues(item.getInterfaceID(), item.getInterfaceInUse());						
					}
				}
			}
			// Runs independently of the interface block above, so a missing unit does not stop the
			// Ethernet LEDs from updating, and the reverse also holds.
			if(null!=scfDataModel &&
					null!=scfDataModel.getMyTRScmData() &&
							null!=scfDataModel.getMyTRScmData().getMyEthernetPortmo() ){
				EthernetPortmo myEthernetMO=scfDataModel.getMyTRScmData().getMyEthernetPortmo();
				ArrayList myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();
				Iterator myIter = myethernetList.iterator();
				
				while (myIter.hasNext()){
					// Each non-null port entry passes its ID, usage and type. LEDs for IDs absent
					// from the list keep whatever value they held before, such as the DISABLED
					// left by clear().
					PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)myIter.next();
					if(null!=item){
						setEthernetValues(item.getPortID(), item.getPortInUse(),item.getMyportType());						
					}
				}				
			}
		}
	}
	
	/**
	 * Maps an interface ID string to one of if1Led to if8Led. The match is case-insensitive string
	 * equality, so "3" matches but " 3" or "03" does not. Unmatched IDs change nothing.
	 */
	private void setInterfaceValues(InterfaceIDType interfaceId,	InterfaceUsageType inUse) {
		
		if("1".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			// Only a usage string equal to "Yes", ignoring case, enables the LED. For example,
			// "yes" gives ENABLED, while "No" or any other text gives DISABLED.
			if1Led = "Yes".equalsIgnoreCase(inUse
					.getInterfaceUsageTypeStr()) 
					? StateEnum.ENABLED
							: StateEnum.DISABLED;
		} else if("2".equalsIgnoreCase(interfaceId.getInterfaceID())) {	
			if2Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if("3".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			if3Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if("4".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			if4Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if("5".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			if5Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if("6".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			if6Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if("7".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			if7Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if("8".equalsIgnoreCase(interfaceId.getInterfaceID())) {			
			if8Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} 
	}

	/**
	 * Maps an Ethernet port entry to an eif or fiif LED using both its ID and its type. Only IDs
	 * "1", "2" and "5" are handled, and any other ID leaves every LED as it was.
	 */
	private void setEthernetValues(PortIDType portId, InterfaceUsageType inUse, PortType portType) {
		
		if("1".equalsIgnoreCase(portId.getPortId())) {			
			// For ID "1", the port type picks the LED. PORT_TYPE_SFP with usage "Yes" sets eif3Led
			// ENABLED, while any other type with the same usage sets eif1Led ENABLED instead.
			if(portType==PortType.PORT_TYPE_SFP) {
				eif3Led = "Yes".equalsIgnoreCase(inUse
						.getInterfaceUsageTypeStr()) 
						? StateEnum.ENABLED
								: StateEnum.DISABLED;	
			} else {
				eif1Led = "Yes".equalsIgnoreCase(inUse
						.getInterfaceUsageTypeStr()) 
						? StateEnum.ENABLED
								: StateEnum.DISABLED;
			}							
		} else if("2".equalsIgnoreCase(portId.getPortId())) {
			// ID "2" follows the same pattern: SFP goes to eif4Led and any other type goes to
			// eif2Led.
			if(portType==PortType.PORT_TYPE_SFP) {
				eif4Led = "Yes".equalsIgnoreCase(inUse
						.getInterfaceUsageTypeStr()) 
						? StateEnum.ENABLED
								: StateEnum.DISABLED;	
			} else {
				eif2Led = "Yes".equalsIgnoreCase(inUse
						.getInterfaceUsageTypeStr()) 
						? StateEnum.ENABLED
								: StateEnum.DISABLED;
			}			
		} else if("5".equalsIgnoreCase(portId.getPortId())) {	
			// ID "5" drives the fiif pair: SFP sets fiif2Led and any other type sets fiif1Led,
			// using the same "Yes" test.
			if(portType==PortType.PORT_TYPE_SFP) {
				fiif2Led = "Yes".equalsIgnoreCase(inUse
						.getInterfaceUsageTypeStr()) 
						? StateEnum.ENABLED
								: StateEnum.DISABLED;	
			} else {
				fiif1Led = "Yes".equalsIgnoreCase(inUse
						.getInterfaceUsageTypeStr()) 
						? StateEnum.ENABLED
								: StateEnum.DISABLED;
			}					
		}
	}
	
	/**
	 * Returns null until setTransmissionMainReference has been given a non-null controller.
	 */
	public TransmissionBaseController getTransmissionMainReference(){
		return myController;		
	}
	
	/**
	 * These boolean accessors are the only code that reads or writes the three flags.
	 */
	public boolean isEthernetState() {
		return ethernetState;
	}

	public void setEthernetState(boolean ethernetState) {
		this.ethernetState = ethernetState;
	}	

	public boolean isFtifEthernetState() {
		return ftifEthernetState;
	}	
	
	public void setFtifEthernetState(boolean ftifEthernetState) {
		this.ftifEthernetState = ftifEthernetState;
	}

	/**
	 * Despite the shared prefix, this flag is separate from if1Led and the other if1 states, and
	 * no other method reads it.
	 */
	public boolean isIf1State() {
		return if1State;
	}

	public void setIf1State(boolean if1State) {
		this.if1State = if1State;
	}

	public StateEnum getIf2ErrorState() {
		return if2ErrorState;
	}

	public void setIf2ErrorState(StateEnum if2ErrorState) {
		this.if2ErrorState = if2ErrorState;
	}

	public StateEnum getIf2EditState() {
		return if2EditState;
	}

	public void setIf2EditState(StateEnum if2EditState) {
		this.if2EditState = if2EditState;
	}

	public StateEnum getIf3ErrorState() {
		return if3ErrorState;
	}

	public void setIf3ErrorState(StateEnum if3ErrorState) {
		this.if3ErrorState = if3ErrorState;
	}

	public StateEnum getIf3EditState() {
		return if3EditState;
	}

	public void setIf3EditState(StateEnum if3EditState) {
		this.if3EditState = if3EditState;
	}

	public StateEnum getIf4ErrorState() {
		return if4ErrorState;
	}

	public void setIf4ErrorState(StateEnum if4ErrorState) {
		this.if4ErrorState = if4ErrorState;
	}

	public StateEnum getIf4EditState() {
		return if4EditState;
	}

	public void setIf4EditState(StateEnum if4EditState) {
		this.if4EditState = if4EditState;
	}

	public StateEnum getIf5ErrorState() {
		return if5ErrorState;
	}

	public void setIf5ErrorState(StateEnum if5ErrorState) {
		this.if5ErrorState = if5ErrorState;
	}

	public StateEnum getIf5EditState() {
		return if5EditState;
	}

	public void setIf5EditState(StateEnum if5EditState) {
		this.if5EditState = if5EditState;
	}

	public StateEnum getIf6ErrorState() {
		return if6ErrorState;
	}

	public void setIf6ErrorState(StateEnum if6ErrorState) {
		this.if6ErrorState = if6ErrorState;
	}

	public StateEnum getIf6EditState() {
		return if6EditState;
	}

	public void setIf6EditState(StateEnum if6EditState) {
		this.if6EditState = if6EditState;
	}

	public StateEnum getIf7ErrorState() {
		return if7ErrorState;
	}

	public void setIf7ErrorState(StateEnum if7ErrorState) {
		this.if7ErrorState = if7ErrorState;
	}

	public StateEnum getIf7EditState() {
		return if7EditState;
	}

	public void setIf7EditState(StateEnum if7EditState) {
		this.if7EditState = if7EditState;
	}

	public StateEnum getIf8ErrorState() {
		return if8ErrorState;
	}

	public void setIf8ErrorState(StateEnum if8ErrorState) {
		this.if8ErrorState = if8ErrorState;
	}

	public StateEnum getIf8EditState() {
		return if8EditState;
	}

	public void setIf8EditState(StateEnum if8EditState) {
		this.if8EditState = if8EditState;
	}

	/**
	 * Alarm and loop accessors for if1 to if8 follow. Each reads or writes its own field and has
	 * no effect on the LEDs.
	 */
	public StateEnum getIf1AlarmState() {
		return if1AlarmState;
	}

	public void setIf1AlarmState(StateEnum if1AlarmState) {
		this.if1AlarmState = if1AlarmState;
	}

	public StateEnum getIf2AlarmState() {
		return if2AlarmState;
	}

	public void setIf2AlarmState(StateEnum if2AlarmState) {
		this.if2AlarmState = if2AlarmState;
	}

	public StateEnum getIf3AlarmState() {
		return if3AlarmState;
	}

	public void setIf3AlarmState(StateEnum if3AlarmState) {
		this.if3AlarmState = if3AlarmState;
	}

	public StateEnum getIf4AlarmState() {
		return if4AlarmState;
	}

	public void setIf4AlarmState(StateEnum if4AlarmState) {
		this.if4AlarmState = if4AlarmState;
	}

	public StateEnum getIf5AlarmState() {
		return if5AlarmState;
	}

	public void setIf5AlarmState(StateEnum if5AlarmState) {
		this.if5AlarmState = if5AlarmState;
	}

	public StateEnum getIf6AlarmState() {
		return if6AlarmState;
	}

	public void setIf6AlarmState(StateEnum if6AlarmState) {
		this.if6AlarmState = if6AlarmState;
	}

	public StateEnum getIf7AlarmState() {
		return if7AlarmState;
	}

	public void setIf7AlarmState(StateEnum if7AlarmState) {
		this.if7AlarmState = if7AlarmState;
	}

	public StateEnum getIf8AlarmState() {
		return if8AlarmState;
	}

	public void setIf8AlarmState(StateEnum if8AlarmState) {
		this.if8AlarmState = if8AlarmState;
	}

	/**
	 * Loop states set here for if1 to if8 are lost on clear(), unlike those for the eif and fiif
	 * ports.
	 */
	public StateEnum getIf1LoopState() {
		return if1LoopState;
	}

	public void setIf1LoopState(StateEnum if1LoopState) {
		this.if1LoopState = if1LoopState;
	}

	public StateEnum getIf2LoopState() {
		return if2LoopState;
	}

	public void setIf2LoopState(StateEnum if2LoopState) {
		this.if2LoopState = if2LoopState;
	}

	public StateEnum getIf3LoopState() {
		return if3LoopState;
	}

	public void setIf3LoopState(StateEnum if3LoopState) {
		this.if3LoopState = if3LoopState;
	}

	public StateEnum getIf4LoopState() {
		return if4LoopState;
	}

	public void setIf4LoopState(StateEnum if4LoopState) {
		this.if4LoopState = if4LoopState;
	}

	public StateEnum getIf5LoopState() {
		return if5LoopState;
	}

	public void setIf5LoopState(StateEnum if5LoopState) {
		this.if5LoopState = if5LoopState;
	}

	public StateEnum getIf6LoopState() {
		return if6LoopState;
	}

	public void setIf6LoopState(StateEnum if6LoopState) {
		this.if6LoopState = if6LoopState;
	}

	public StateEnum getIf7LoopState() {
		return if7LoopState;
	}

	public void setIf7LoopState(StateEnum if7LoopState) {
		this.if7LoopState = if7LoopState;
	}

	public StateEnum getIf8LoopState() {
		return if8LoopState;
	}

	public void setIf8LoopState(StateEnum if8LoopState) {
		this.if8LoopState = if8LoopState;
	}

	/**
	 * A value set through these if LED setters can be overwritten by the next
	 * setTransmissionMainReference call if the unit's interface list has the matching ID.
	 */
	public StateEnum getIf1Led() {
		return if1Led;
	}

	public void setIf1Led(StateEnum if1Led) {
		this.if1Led = if1Led;
	}

	public StateEnum getIf2Led() {
		return if2Led;
	}

	public void setIf2Led(StateEnum if2Led) {
		this.if2Led = if2Led;
	}

	public StateEnum getIf3Led() {
		return if3Led;
	}

	public void setIf3Led(StateEnum if3Led) {
		this.if3Led = if3Led;
	}

	public StateEnum getIf4Led() {
		return if4Led;
	}

	public void setIf4Led(StateEnum if4Led) {
		this.if4Led = if4Led;
	}

	public StateEnum getIf5Led() {
		return if5Led;
	}

	public void setIf5Led(StateEnum if5Led) {
		this.if5Led = if5Led;
	}

	public StateEnum getIf6Led() {
		return if6Led;
	}

	public void setIf6Led(StateEnum if6Led) {
		this.if6Led = if6Led;
	}

	public StateEnum getIf7Led() {
		return if7Led;
	}

	public void setIf7Led(StateEnum if7Led) {
		this.if7Led = if7Led;
	}

	public StateEnum getIf8Led() {
		return if8Led;
	}

	public void setIf8Led(StateEnum if8Led) {
		this.if8Led = if8Led;
	}

	/**
	 * @return the fiif1AlarmState
	 */
	public StateEnum getFIIF1AlarmState() {
		// The fiif and eif alarm accessors below behave like the if ones. Only clear() resets
		// these fields besides their setters.
		return fiif1AlarmState;
	}

	/**
	 * @param fiif1AlarmState the fiif1AlarmState to set
	 */
	public void setFIIF1AlarmState(final StateEnum fiif1AlarmState) {
		this.fiif1AlarmState = fiif1AlarmState;
	}

	/**
	 * @return the fiif2AlarmState
	 */
	public StateEnum getFIIF2AlarmState() {
		return fiif2AlarmState;
	}

	/**
	 * @param fiif2AlarmState the fiif2AlarmState to set
	 */
	public void setFIIF2AlarmState(final StateEnum fiif2AlarmState) {
		this.fiif2AlarmState = fiif2AlarmState;
	}

	/**
	 * @return the eif1AlarmState
	 */
	public StateEnum getEif1AlarmState() {
		return eif1AlarmState;
	}

	/**
	 * @param eif1AlarmState the eif1AlarmState to set
	 */
	public void setEif1AlarmState(final StateEnum eif1AlarmState) {
		this.eif1AlarmState = eif1AlarmState;
	}

	/**
	 * @return the eif2AlarmState
	 */
	public StateEnum getEif2AlarmState() {
		return eif2AlarmState;
	}

	/**
	 * @param eif2AlarmState the eif2AlarmState to set
	 */
	public void setEif2AlarmState(final StateEnum eif2AlarmState) {
		this.eif2AlarmState = eif2AlarmState;
	}

	/**
	 * @return the eif3AlarmState
	 */
	public StateEnum getEif3AlarmState() {
		return eif3AlarmState;
	}

	/**
	 * @param eif3AlarmState the eif3AlarmState to set
	 */
	public void setEif3AlarmState(final StateEnum eif3AlarmState) {
		this.eif3AlarmState = eif3AlarmState;
	}

	/**
	 * @return the eif4AlarmState
	 */
	public StateEnum getEif4AlarmState() {
		return eif4AlarmState;
	}

	/**
	 * @param eif4AlarmState the eif4AlarmState to set
	 */
	public void setEif4AlarmState(final StateEnum eif4AlarmState) {
		this.eif4AlarmState = eif4AlarmState;
	}

	/**
	 * @return the fiif1LoopState
	 */
	public StateEnum getFIIF1LoopState() {
		// Loop state accessors for the fiif and eif ports follow. These are the only writers of
		// those fields.
		return fiif1LoopState;
	}

	/**
	 * @param fiif1LoopState the fiif1LoopState to set
	 */
	public void setFIIF1LoopState(final StateEnum fiif1LoopState) {
		this.fiif1LoopState = fiif1LoopState;
	}

	/**
	 * @return the fiif2LoopState
	 */
	public StateEnum getFIIF2LoopState() {
		return fiif2LoopState;
	}

	/**
	 * @param fiif2LoopState the fiif2LoopState to set
	 */
	public void setFIIF2LoopState(final StateEnum fiif2LoopState) {
		this.fiif2LoopState = fiif2LoopState;
	}

	/**
	 * @return the eif1LoopState
	 */
	public StateEnum getEif1LoopState() {
		return eif1LoopState;
	}

	/**
	 * @param eif1LoopState the eif1LoopState to set
	 */
	public void setEif1LoopState(final StateEnum eif1LoopState) {
		this.eif1LoopState = eif1LoopState;
	}

	/**
	 * @return the eif2LoopState
	 */
	public StateEnum getEif2LoopState() {
		return eif2LoopState;
	}

	/**
	 * @param eif2LoopState the eif2LoopState to set
	 */
	public void setEif2LoopState(final StateEnum eif2LoopState) {
		this.eif2LoopState = eif2LoopState;
	}

	/**
	 * @return the eif3LoopState
	 */
	public StateEnum getEif3LoopState() {
		return eif3LoopState;
	}

	/**
	 * @param eif3LoopState the eif3LoopState to set
	 */
	public void setEif3LoopState(final StateEnum eif3LoopState) {
		this.eif3LoopState = eif3LoopState;
	}

	/**
	 * @return the eif4LoopState
	 */
	public StateEnum getEif4LoopState() {
		return eif4LoopState;
	}

	/**
	 * @param eif4LoopState the eif4LoopState to set
	 */
	public void setEif4LoopState(final StateEnum eif4LoopState) {
		this.eif4LoopState = eif4LoopState;
	}
	
	/**
	 * Resets only the 14 edit states, leaving LED, error, alarm and loop states intact. Use it to
	 * drop pending edit markings without touching anything else. clear() covers these same fields
	 * as well.
	 */
	public void clearEditValues(){
		eif1EditState = StateEnum.DISABLED;
		eif2EditState = StateEnum.DISABLED;
		eif3EditState = StateEnum.DISABLED;
		eif4EditState = StateEnum.DISABLED;
		fiif1EditState = StateEnum.DISABLED;
		fiif2EditState = StateEnum.DISABLED;	
		if1EditState = StateEnum.DISABLED;
		if2EditState = StateEnum.DISABLED;
		if3EditState = StateEnum.DISABLED;
		if4EditState = StateEnum.DISABLED;
		if5EditState = StateEnum.DISABLED;	
		if6EditState = StateEnum.DISABLED;
		if7EditState = StateEnum.DISABLED;
		if8EditState = StateEnum.DISABLED;		
	}
}
