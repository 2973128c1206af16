package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.ArrayList;
import java.util.Iterator;

/************************************************************************
 * <PRE>
 * FILENAME     : FTIFTDMModel.java
 *
 * DESCRIPTION  : Singleton model holding the led, alarm, loop back,
 * error and edit states of the eight FTIF TDM interfaces.
 * </PRE>
 ************************************************************************/
public class FTIFTDMModel implements ZoomActionUpdaterInterface{



	/**
	 * Starts as true. Neither clear() nor clearEditValues() resets it, so its value outlives those
	 * calls.
	 */
	private boolean state = true;

	/**
	 * Never null after construction. update() is the only place that replaces it, and all zoom
	 * notifications go to whichever listener was set last.
	 */
	private FTIFTDMViewUIListener viewStateChangeNotifier;

	/**
	 * TransmissionBaseController to be used for invoking transmission main
	 * methods.
	 */
	private TransmissionBaseController myController;

	// definition for individual leds for this model
	private StateEnum if1Led = StateEnum.DISABLED;
	private StateEnum if2Led = StateEnum.DISABLED;
	private StateEnum if3Led = StateEnum.DISABLED;
	private StateEnum if4Led = StateEnum.DISABLED;
	private StateEnum if5Led = StateEnum.DISABLED;
	private StateEnum if6Led = StateEnum.DISABLED;
	private StateEnum if7Led = StateEnum.DISABLED;
	private StateEnum if8Led = StateEnum.DISABLED;

	// definition for alarm states for this model
	private StateEnum if1AlarmState = StateEnum.DISABLED;
	private StateEnum if2AlarmState = StateEnum.DISABLED;
	private StateEnum if3AlarmState = StateEnum.DISABLED;
	private StateEnum if4AlarmState = StateEnum.DISABLED;
	private StateEnum if5AlarmState = StateEnum.DISABLED;
	private StateEnum if6AlarmState = StateEnum.DISABLED;
	private StateEnum if7AlarmState = StateEnum.DISABLED;
	private StateEnum if8AlarmState = StateEnum.DISABLED;

	// definition for loop back states for this model
	private StateEnum if1LoopState = StateEnum.DISABLED;
	private StateEnum if2LoopState = StateEnum.DISABLED;
	private StateEnum if3LoopState = StateEnum.DISABLED;
	private StateEnum if4LoopState = StateEnum.DISABLED;
	private StateEnum if5LoopState = StateEnum.DISABLED;
	private StateEnum if6LoopState = StateEnum.DISABLED;
	private StateEnum if7LoopState = StateEnum.DISABLED;
	private StateEnum if8LoopState = StateEnum.DISABLED;

	// definition for error and edit states for this model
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
	 * Null until updateZoomAction receives a non-null action. clear() leaves it untouched.
	 */
	private ZoomAction zoomAction = null;

	// singleton class relation
	private static FTIFTDMModel svgViewModel = new FTIFTDMModel();

	/**
	 * The instance is created once when the class loads, so every caller shares the same interface
	 * states, controller and listener.
	 */
	public static FTIFTDMModel getInstance() {
        return svgViewModel;
    }
	// singleton class implementation ends

	/**
	 * Constructor
	 */
	private FTIFTDMModel(){
		// A default listener is created so that zoom notifications have a target even before
		// update() is first called.
		viewStateChangeNotifier = new FTIFTDMViewUIListener();
	}



	/**
	 * This method will clear the data for all objects.
	 * This method set the default values for all the fields.
	 */
	public void clear() {
		// clearing individual leds for this model
		if1Led = StateEnum.DISABLED;
		if2Led = StateEnum.DISABLED;
		if3Led = StateEnum.DISABLED;
		if4Led = StateEnum.DISABLED;
		if5Led = StateEnum.DISABLED;
		if6Led = StateEnum.DISABLED;
		if7Led = StateEnum.DISABLED;
		if8Led = StateEnum.DISABLED;

		// clearing alarm states for this model
		if1AlarmState = StateEnum.DISABLED;
		if2AlarmState = StateEnum.DISABLED;
		if3AlarmState = StateEnum.DISABLED;
		if4AlarmState = StateEnum.DISABLED;
		if5AlarmState = StateEnum.DISABLED;
		if6AlarmState = StateEnum.DISABLED;
		if7AlarmState = StateEnum.DISABLED;
		if8AlarmState = StateEnum.DISABLED;

		// clearing loop back states for this model
		if1LoopState = StateEnum.DISABLED;
		if2LoopState = StateEnum.DISABLED;
		if3LoopState = StateEnum.DISABLED;
		if4LoopState = StateEnum.DISABLED;
		if5LoopState = StateEnum.DISABLED;
		if6LoopState = StateEnum.DISABLED;
		if7LoopState = StateEnum.DISABLED;
		if8LoopState = StateEnum.DISABLED;

		// clearing error and edit states for this model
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

	}

	//////////////////  Leds /////////////////////////////
	/**
	 * Getter method
	 * @return StateEnum
	 */
	public StateEnum getIf1Led() {
		return if1Led;
	}

	/**
	 * Setter method
	 * @param led StateEnum
	 */
	public void setIf1Led(StateEnum led) {
		// The setters store whatever they are given without a check, so a null passed in is
		// returned as-is by the getter until clear() or another setter replaces it.
		this.if1Led = led;
	}

	/**
	 * Getter method
	 * @return StateEnum
	 */
	public StateEnum getIf2Led() {
		return if2Led;
	}

	/**
	 * setter method
	 * @param led StateEnum
	 */
	public void setIf2Led(StateEnum led) {
		this.if2Led = led;
	}

	/**
	 * getter method
	 * @return  StateEnum
	 */
	public StateEnum getIf3Led() {
		return if3Led;
	}

	/**
	 * setter method
	 * @param led StateEnum
	 */
	public void setIf3Led(StateEnum led) {
		this.if3Led = led;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf4Led() {
		return if4Led;
	}

	/**
	 * setter method
	 * @param led StateEnum
	 */
	public void setIf4Led(StateEnum led) {
		this.if4Led = led;
	}

	/**
	 * getter method
	 * @return  StateEnum
	 */
	public StateEnum getIf1ErrorState() {
		return if1ErrorState;
	}

	/**
	 * setter method
	 * @param errorState  StateEnum
	 */
	public void setIf1ErrorState(StateEnum errorState) {
		this.if1ErrorState = errorState;
	}

	/**
	 * getter method
	 * @return  StateEnum
	 */
	public StateEnum getIf1EditState() {
		return if1EditState;
	}

	/**
	 * setter method
	 * @param editState StateEnum
	 */
	public void setIf1EditState(StateEnum editState) {
		this.if1EditState = editState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf2ErrorState() {
		return if2ErrorState;
	}

	/**
	 * setter method
	 * @param errorState StateEnum
	 */
	public void setIf2ErrorState(StateEnum errorState) {
		this.if2ErrorState = errorState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf3ErrorState() {
		return if3ErrorState;
	}

	/**
	 * setter method
	 * @param errorState StateEnum
	 */
	public void setIf3ErrorState(StateEnum errorState) {
		this.if3ErrorState = errorState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf3EditState() {
		return if3EditState;
	}

	/**
	 * setter method
	 * @param editState StateEnum
	 */
	public void setIf3EditState(StateEnum editState) {
		this.if3EditState = editState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf4ErrorState() {
		return if4ErrorState;
	}

	/**
	 * setter method
	 * @param errorState StateEnum
	 */
	public void setIf4ErrorState(StateEnum errorState) {
		this.if4ErrorState = errorState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf4EditState() {
		return if4EditState;
	}

	/**
	 * setter method
	 * @param editState StateEnum
	 */
	public void setIf4EditState(StateEnum editState) {
		this.if4EditState = editState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf2EditState() {
		return if2EditState;
	}

	/**
	 * setter method
	 * @param editState StateEnum
	 */
	public void setIf2EditState(StateEnum editState) {
		this.if2EditState = editState;
	}

	/**
	 * getter method
	 * @return boolean
	 */
	public  boolean isState(){
		return state;
	}

	/**
	 * setter method
	 * @param state  boolean
	 */
	public void setState(boolean state){
		this.state = state;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf4AlarmState() {
		return if4AlarmState;
	}

	/**
	 * setter method
	 * @param if4AlarmState   StateEnum
	 */
	public void setIf4AlarmState(StateEnum if4AlarmState) {
		this.if4AlarmState = if4AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf1AlarmState() {
		return if1AlarmState;
	}

	/**
	 * setter method
	 * @param if1AlarmState StateEnum
	 */
	public void setIf1AlarmState(StateEnum if1AlarmState) {
		this.if1AlarmState = if1AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf2AlarmState() {
		return if2AlarmState;
	}

	/**
	 * setter method
	 * @param if2AlarmState StateEnum
	 */
	public void setIf2AlarmState(StateEnum if2AlarmState) {
		this.if2AlarmState = if2AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf3AlarmState() {
		return if3AlarmState;
	}

	/**
	 * setter method
	 * @param if3AlarmState StateEnum
	 */
	public void setIf3AlarmState(StateEnum if3AlarmState) {
		this.if3AlarmState = if3AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf1LoopState() {
		return if1LoopState;
	}

	/**
	 * setter method
	 * @param if1LoopState StateEnum
	 */
	public void setIf1LoopState(StateEnum if1LoopState) {
		this.if1LoopState = if1LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf2LoopState() {
		return if2LoopState;
	}

	/**
	 * setter method
	 * @param if2LoopState  StateEnum
	 */
	public void setIf2LoopState(StateEnum if2LoopState) {
		this.if2LoopState = if2LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf3LoopState() {
		return if3LoopState;
	}

	/**
	 * setter method
	 * @param if3LoopState StateEnum
	 */
	public void setIf3LoopState(StateEnum if3LoopState) {
		this.if3LoopState = if3LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf4LoopState() {
		return if4LoopState;
	}

	/**
	 * setter method
	 * @param if4LoopState   StateEnum
	 */
	public void setIf4LoopState(StateEnum if4LoopState) {
		this.if4LoopState = if4LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf5Led() {
		return if5Led;
	}

	/**
	 * setter method
	 * @param if5Led  StateEnum
	 */
	public void setIf5Led(StateEnum if5Led) {
		this.if5Led = if5Led;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf6Led() {
		return if6Led;
	}

	/**
	 * setter method
	 * @param if6Led  StateEnum
	 */
	public void setIf6Led(StateEnum if6Led) {
		this.if6Led = if6Led;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf7Led() {
		return if7Led;
	}

	/**
	 * setter method
	 * @param if7Led StateEnum
	 */
	public void setIf7Led(StateEnum if7Led) {
		this.if7Led = if7Led;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf8Led() {
		return if8Led;
	}

	/**
	 * setter method
	 * @param if8Led StateEnum
	 */
	public void setIf8Led(StateEnum if8Led) {
		this.if8Led = if8Led;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf5AlarmState() {
		return if5AlarmState;
	}

	/**
	 * setter method
	 * @param if5AlarmState StateEnum
	 */
	public void setIf5AlarmState(StateEnum if5AlarmState) {
		this.if5AlarmState = if5AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf6AlarmState() {
		return if6AlarmState;
	}

	/**
	 * setter method
	 * @param if6AlarmState StateEnum
	 */
	public void setIf6AlarmState(StateEnum if6AlarmState) {
		this.if6AlarmState = if6AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf7AlarmState() {
		return if7AlarmState;
	}

	/**
	 * setter method
	 * @param if7AlarmState StateEnum
	 */
	public void setIf7AlarmState(StateEnum if7AlarmState) {
		this.if7AlarmState = if7AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf8AlarmState() {
		return if8AlarmState;
	}

	/**
	 * setter method
	 * @param if8AlarmState StateEnum
	 */
	public void setIf8AlarmState(StateEnum if8AlarmState) {
		this.if8AlarmState = if8AlarmState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf5LoopState() {
		return if5LoopState;
	}

	/**
	 * setter method
	 * @param if5LoopState StateEnum
	 */
	public void setIf5LoopState(StateEnum if5LoopState) {
		this.if5LoopState = if5LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf6LoopState() {
		return if6LoopState;
	}

	/**
	 * setter method
	 * @param if6LoopState  StateEnum
	 */
	public void setIf6LoopState(StateEnum if6LoopState) {
		this.if6LoopState = if6LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf7LoopState() {
		return if7LoopState;
	}

	/**
	 * setter method
	 * @param if7LoopState  StateEnum
	 */
	public void setIf7LoopState(StateEnum if7LoopState) {
		this.if7LoopState = if7LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf8LoopState() {
		return if8LoopState;
	}

	/**
	 * setter method
	 * @param if8LoopState StateEnum
	 */
	public void setIf8LoopState(StateEnum if8LoopState) {
		this.if8LoopState = if8LoopState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf5ErrorState() {
		return if5ErrorState;
	}

	/**
	 * setter method
	 * @param if5ErrorState StateEnum
	 */
	public void setIf5ErrorState(StateEnum if5ErrorState) {
		this.if5ErrorState = if5ErrorState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf5EditState() {
		return if5EditState;
	}

	/**
	 * setter method
	 * @param if5EditState StateEnum
	 */
	public void setIf5EditState(StateEnum if5EditState) {
		this.if5EditState = if5EditState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf6ErrorState() {
		return if6ErrorState;
	}

	/**
	 * setter method
	 * @param if6ErrorState StateEnum
	 */
	public void setIf6ErrorState(StateEnum if6ErrorState) {
		this.if6ErrorState = if6ErrorState;
	}

	/**
	 * getter method
	 * @return  StateEnum
	 */
	public StateEnum getIf6EditState() {
		return if6EditState;
	}

	/**
	 * setter method
	 * @param if6EditState StateEnum
	 */
	public void setIf6EditState(StateEnum if6EditState) {
		this.if6EditState = if6EditState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf7ErrorState() {
		return if7ErrorState;
	}

	/**
	 * setter method
	 * @param if7ErrorState StateEnum
	 */
	public void setIf7ErrorState(StateEnum if7ErrorState) {
		this.if7ErrorState = if7ErrorState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf7EditState() {
		return if7EditState;
	}

	/**
	 * setter method
	 * @param if7EditState StateEnum
	 */
	public void setIf7EditState(StateEnum if7EditState) {
		this.if7EditState = if7EditState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf8ErrorState() {
		return if8ErrorState;
	}

	/**
	 * setter method
	 * @param if8ErrorState StateEnum
	 */
	public void setIf8ErrorState(StateEnum if8ErrorState) {
		this.if8ErrorState = if8ErrorState;
	}

	/**
	 * getter method
	 * @return StateEnum
	 */
	public StateEnum getIf8EditState() {
		return if8EditState;
	}

	/**
	 * setter method
	 * @param if8EditState StateEnum
	 */
	public void setIf8EditState(StateEnum if8EditState) {
		this.if8EditState = if8EditState;
	}

	/**
     * This method will update the whole UI.
     * @param viewListener
     */
	public void update(FTIFTDMViewUIListener viewListener){
    	// The given listener replaces the current one, including the default from the constructor,
    	// and receives every later zoom notification. It must not be null, because it is called
    	// straight away.
    	viewStateChangeNotifier = viewListener;
    	// Redraws the whole view from the current model values, so setters and
    	// setTransmissionMainReference have to run first for their changes to appear.
    	viewStateChangeNotifier.updateGraphicView();
    }




	/**
	 * This method will store the zoomAction and notify the listener
	 * if it is not null.
	 * @param zoomActionReference ZoomAction
	 */
	@Override
	public void updateZoomAction(ZoomAction zoomActionReference) {
		// A null reference is only logged. The stored zoomAction keeps its previous value and no
		// zoom reaches the view.
		if(zoomActionReference != null){
			this.zoomAction = zoomActionReference;
			// The action is stored before the listener is told, so a caller reading the model
			// during performZoom sees the new value.
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED,this.zoomAction);
		}else{
			EMLogger.logError("ZoomAction found null");
		}
	}

	/**
	 * This method will pass the zoom action on to the view listener.
	 * @param event DataModelUpdateEventTypeEnum
	 * @param zoomActionReference ZoomAction
	 */
	private void notifyListeners(DataModelUpdateEventTypeEnum event, ZoomAction zoomActionReference) {
		// The event type is not used; every call becomes a performZoom on the single current
		// listener.
		viewStateChangeNotifier.performZoom(zoomActionReference);
	}



	/**
	 * This method will set the value of transmission main reference.
	 * @param controllerRef TransmissionBaseController
	 */
	public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
		// A null controller is ignored: the previous reference and all LED values are kept.
		if (null != controllerRef) {
			this.myController = controllerRef;
			// The handler from the controller is used without a null check, so the controller must
			// already hold one when passed in.
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			// Each link from the latest SCF model down to the Unitmo is checked before use. If any
			// link is missing, the controller is still stored but no LED changes.
			if ((null != scfDataModel && null != scfDataModel.getMyTRScmData()) && null != scfDataModel.getMyTRScmData().getMyUnitmo()) {
				Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
				// The interface list itself is not null-checked, so a Unitmo without a list fails
				// here.
				ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
				Iterator myIter = myInterfaceList.iterator();
				PlatformInterfaceSettingsItem myInterface = null;
				// Only LED states are written in this loop; alarm, loop, error and edit states are
				// left as they are. Nothing is reset first, so an interface missing from the list
				// keeps its previous LED state. If an id appears twice, the later entry decides.
				// No redraw is triggered here; the view shows the new LEDs only after update()
				// runs.
				while (myIter.hasNext()) {
					// The list is untyped, so every non-null element must be a
					// PlatformInterfaceSettingsItem or this cast throws ClassCastException.
					myInterface = (PlatformInterfaceSettingsItem) myIter.next();
					// Null entries in the list are skipped.
					if (null != myInterface) {
						setInterfaceValues(myInterface.getInterfaceID(), myInterface.getInterfaceInUse());
					}
				}				
			}
		}
	}

	/**
	 * This method will set the values for the corresponding UI comp.
	 * @param interfaceId InterfaceIDSuper
	 * @param inUse InterfaceUsageType
	 */
	private void setInterfaceValues(InterfaceIDSuper interfaceId, InterfaceUsageType inUse){
		// Only the ids "1" to "8" map to an LED, and any other id leaves every field unchanged.
		// The usage string is read only after an id matches, so inUse is dereferenced only for
		// those eight ids. "Yes" in any letter case gives ENABLED and every other value gives
		// DISABLED. For example, id "3" with "YES" sets if3Led to ENABLED, and with "No" sets it
		// to DISABLED.
		if ("1".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if1Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("2".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if2Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("3".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if3Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("4".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if4Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("5".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if5Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("6".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if6Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("7".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if7Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		} else if ("8".equalsIgnoreCase(interfaceId.getInterfaceID())) {
			this.if8Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
		}
	}
	
	/**
	 * This method will return the value of transmission main reference.
	 * @return TransmissionBaseController
	 */
	public TransmissionBaseController getTransmissionMainReference() {
		// Returns null until setTransmissionMainReference has received a non-null controller. A
		// later null argument does not reset it.
		return this.myController;
	}

	/**
	 * This method will clear the values for edit state.
	 */
	public void clearEditValues() {
		// Only the eight edit states go back to DISABLED. LED, alarm, loop and error states are
		// kept, unlike clear(), which resets all five groups.
		this.if1EditState = StateEnum.DISABLED;
		this.if2EditState = StateEnum.DISABLED;
		this.if3EditState = StateEnum.DISABLED;
		this.if4EditState = StateEnum.DISABLED;
		this.if5EditState = StateEnum.DISABLED;
		this.if6EditState = StateEnum.DISABLED;
		this.if7EditState = StateEnum.DISABLED;
		this.if8EditState = StateEnum.DISABLED;

	}




}
