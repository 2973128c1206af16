/*
 * Holds the display state of eight TDM interfaces in one shared instance. Each interface has an
 * LED, alarm, loop, error and edit state, and all of them start as DISABLED.
 * setTransmissionMainReference reads the latest configuration model through the controller and
 * turns each interface LED on or off from its in-use flag. clear and clearEditValues reset groups
 * of these states back to DISABLED. update swaps in a view listener and asks it to redraw, while
 * updateZoomAction forwards each non-null zoom action to whichever listener was set last; no
 * locking is used, so all callers read and write the same mutable fields.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1;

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

/**
 * 
 * This class is singleton model class to hold the FIIF TDM information to be displayed in svg.
 * 
 */
public class FIIFTDMModel implements ZoomActionUpdaterInterface {

	/**
	 * General flag that defaults to true and is only read or written through isState and setState;
	 * clear leaves it untouched.
	 */
	private boolean state = true;
	/**
	 * Most recent non-null zoom action passed to updateZoomAction; a null argument leaves the
	 * earlier value in place.
	 */
	private ZoomAction zoomAction = null;
	/**
	 * Listener that receives redraw and zoom calls. The constructor creates a default one, so zoom
	 * forwarding has a target even before update is called; update replaces it.
	 */
	private FIIFTDMViewUIListener viewStateChangeNotifier;
    /**
     * Controller stored by setTransmissionMainReference; it stays null until a non-null controller
     * is passed.
     */
    private TransmissionBaseController myController;
	//enum to hold the led color
	private StateEnum if1Led = StateEnum.DISABLED;
	/**
	 * The digit in each LED name matches the interface ID string "1" to "8" that
	 * setInterfaceValues compares against, and that method is the only code here that derives an
	 * LED value from data.
	 */
	private StateEnum if2Led = StateEnum.DISABLED;
	private StateEnum if3Led = StateEnum.DISABLED;
	private StateEnum if4Led = StateEnum.DISABLED;
	private StateEnum if5Led = StateEnum.DISABLED;
	private StateEnum if6Led = StateEnum.DISABLED;
	private StateEnum if7Led = StateEnum.DISABLED;
	private StateEnum if8Led = StateEnum.DISABLED;
	//Alarm status for TDM interfaces
	private StateEnum if1AlarmState = StateEnum.DISABLED;
	/**
	 * Alarm states change only through their setters or clear; no code in this class computes
	 * them.
	 */
	private StateEnum if2AlarmState = StateEnum.DISABLED;
	private StateEnum if3AlarmState = StateEnum.DISABLED;
	private StateEnum if4AlarmState = StateEnum.DISABLED;
	private StateEnum if5AlarmState = StateEnum.DISABLED;
	private StateEnum if6AlarmState = StateEnum.DISABLED;
	private StateEnum if7AlarmState = StateEnum.DISABLED;
	private StateEnum if8AlarmState = StateEnum.DISABLED;
	//Loop state for TDM interfaces
	private StateEnum if1LoopState = StateEnum.DISABLED;
	/**
	 * Loop states change only through their setters or clear, like the alarm states.
	 */
	private StateEnum if2LoopState = StateEnum.DISABLED;
	private StateEnum if3LoopState = StateEnum.DISABLED;
	private StateEnum if4LoopState = StateEnum.DISABLED;
	private StateEnum if5LoopState = StateEnum.DISABLED;
	private StateEnum if6LoopState = StateEnum.DISABLED;
	private StateEnum if7LoopState = StateEnum.DISABLED;
	private StateEnum if8LoopState = StateEnum.DISABLED;
	//error and edit status
	private StateEnum if1ErrorState = StateEnum.DISABLED;
	/**
	 * Edit states are reset both by clear and by clearEditValues, but error states are reset only
	 * by clear.
	 */
	private StateEnum if1EditState =  StateEnum.DISABLED;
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
	//singleton instance
	private static FIIFTDMModel svgViewModel = new FIIFTDMModel();

	/**
	 * Returns the instance created eagerly during class initialisation, so no lazy null check is
	 * needed and every caller sees the same state.
	 */
	public static FIIFTDMModel getInstance() {
		return svgViewModel;
	}

	/**
	 * Private, so getInstance is the only way to obtain the model; the default listener is created
	 * here so that notifyListeners always has a target.
	 */
	private FIIFTDMModel() {
		viewStateChangeNotifier = new FIIFTDMViewUIListener();
	}

	/**
	 * Resets all forty per-interface states (eight interfaces times LED, alarm, loop, error and
	 * edit) to DISABLED. The state flag, zoom action, listener and controller are not touched, so
	 * a later setTransmissionMainReference call is needed to restore LEDs from data.
	 */
	public void clear() {
		if1Led = StateEnum.DISABLED;
		if2Led = StateEnum.DISABLED;
		if3Led = StateEnum.DISABLED;
		if4Led = StateEnum.DISABLED;
		if5Led = StateEnum.DISABLED;
		if6Led = StateEnum.DISABLED;
		if7Led = StateEnum.DISABLED;
		if8Led = StateEnum.DISABLED;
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
		if1ErrorState = StateEnum.DISABLED;
		if1EditState =  StateEnum.DISABLED;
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

	/**
	 * Like every other per-interface setter, the LED setters store the given value without checks,
	 * so a null passed in is kept and returned later.
	 */
	public StateEnum getIf1Led() {
		return if1Led;
	}

	public void setIf1Led(StateEnum led) {
		if1Led = led;
	}

	public StateEnum getIf2Led() {
		return if2Led;
	}

	public void setIf2Led(StateEnum led) {
		if2Led = led;
	}

	public StateEnum getIf3Led() {
		return if3Led;
	}

	public void setIf3Led(StateEnum led) {
		if3Led = led;
	}

	public StateEnum getIf4Led() {
		return if4Led;
	}

	public void setIf4Led(StateEnum led) {
		if4Led = led;
	}

	public StateEnum getIf1ErrorState() {
		return if1ErrorState;
	}

	public void setIf1ErrorState(StateEnum errorState) {
		if1ErrorState = errorState;
	}

	public StateEnum getIf1EditState() {
		return if1EditState;
	}

	public void setIf1EditState(StateEnum editState) {
		if1EditState = editState;
	}
	public StateEnum getIf2ErrorState() {
		return if2ErrorState;
	}

	public void setIf2ErrorState(StateEnum errorState) {
		if2ErrorState = errorState;
	}

	public StateEnum getIf3ErrorState() {
		return if3ErrorState;
	}

	public void setIf3ErrorState(StateEnum errorState) {
		if3ErrorState = errorState;
	}

	public StateEnum getIf3EditState() {
		return if3EditState;
	}

	public void setIf3EditState(StateEnum editState) {
		if3EditState = editState;
	}

	public StateEnum getIf4ErrorState() {
		return if4ErrorState;
	}

	public void setIf4ErrorState(StateEnum errorState) {
		if4ErrorState = errorState;
	}

	public StateEnum getIf4EditState() {
		return if4EditState;
	}

	public void setIf4EditState(StateEnum editState) {
		if4EditState = editState;
	}
	public StateEnum getIf2EditState() {
		return if2EditState;
	}

	public void setIf2EditState(StateEnum editState) {
		if2EditState = editState;
	}
	/**
	 * Reports the general flag; it starts true and changes only through setState.
	 */
	public boolean isState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public StateEnum getIf4AlarmState() {
		return if4AlarmState;
	}

	public void setIf4AlarmState(StateEnum if4AlarmState) {
		this.if4AlarmState = if4AlarmState;
	}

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
	 * Stores the listener before asking it to redraw, so later zoom events go to this same
	 * listener. Passing null throws NullPointerException at the redraw call, and because null is
	 * already stored, later zoom forwarding also fails.
	 */
	public void update(FIIFTDMViewUIListener viewStateChangeNotifier) {
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		viewStateChangeNotifier.updateGraphicView();

	}

	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null zoom action is only logged. Nothing is stored and no listener is called, so the
		// view keeps its previous zoom.
		if (zoomAction == null) {
            EMLogger.logError("ZoomAction found null");
		} else {
			// The action is stored before notifying, so the field already holds the new value
			// while the listener handles it.
			this.zoomAction = zoomAction;
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED,zoomAction);
		}
	}
	
	
	/**
	 * Forwards the zoom action to the current listener's performZoom, whatever event type is
	 * passed.
	 */
	private void notifyListeners(DataModelUpdateEventTypeEnum eventType,ZoomAction zoomAction){
		viewStateChangeNotifier.performZoom(zoomAction);
	}
	
	/**
     * sets the transmission main reference.
     *
     * @param controllerRef TransmissionBaseController.
     */
    public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
        // A null controller is ignored. The previous controller and all LED values stay as they
        // were.
        if (null != controllerRef) {
            this.myController = controllerRef;
            // The latest configuration model is fetched on every call, so calling this again
            // brings the LEDs back in line with current data after clear.
            SCFModelInstanceHandler mySCFModelInstanceHandler =
                    this.myController.getSCFModelInstanceHandlerRef();
            SCFDataModel scfDataModel =
                    mySCFModelInstanceHandler.getLatestScfModel();

            // Each link in the chain from model to unit object is checked. If any link is missing,
            // the controller is still stored but no LED changes.
            if ((null != scfDataModel) && (null != scfDataModel.getMyTRScmData())
                    && (null != scfDataModel.getMyTRScmData().getMyUnitmo())) {
                Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
                // The list is untyped, so each element is cast to PlatformInterfaceSettingsItem; a
                // null element is skipped and does not stop the loop.
                ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
                Iterator myIter = myInterfaceList.iterator();
                while (myIter.hasNext()) {
                    PlatformInterfaceSettingsItem item =
                            (PlatformInterfaceSettingsItem) myIter.next();


                    if (null != item) {
                        // Only LED values are updated from the data; alarm, loop, error and edit
                        // states keep their values. An interface missing from the list keeps its
                        // previous LED value, and if an ID appears twice, the later item decides.
                        setInterfaceValues(item.getInterfaceID(), item.getInterfaceInUse());

                    }
                }
            }
        }
    }
    
    /**
     * This API is to set the Status image of IF based on the InUse flag.
     * @param interfaceId
     * @param inUse
     */
    private void setInterfaceValues(InterfaceIDSuper interfaceId, InterfaceUsageType inUse) {

  
          // Matches the ID string against "1" to "8" ignoring case, and any other ID falls through
          // every branch without change. For example, ID "3" with usage "YES" sets if3Led to
          // ENABLED, while the same ID with usage "No" sets it to DISABLED.
          if ("1".equalsIgnoreCase(interfaceId.getInterfaceID())) {    

               // Any usage string other than "Yes" in any letter case, including a null string
               // (equalsIgnoreCase returns false for null), gives DISABLED.
               if1Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
                : StateEnum.DISABLED;
                
           } else if ("2".equalsIgnoreCase(interfaceId.getInterfaceID())) {

			   if2Led = "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
                : StateEnum.DISABLED;
          	  
           } else  if ("3".equalsIgnoreCase(interfaceId.getInterfaceID())) {

                if3Led="Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
                : StateEnum.DISABLED;
            } else  if ("4".equalsIgnoreCase(interfaceId.getInterfaceID())) {

								 if4Led="Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
								  : StateEnum.DISABLED;

            }else  if ("5".equalsIgnoreCase(interfaceId.getInterfaceID())) {

								 if5Led="Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
								  : StateEnum.DISABLED;

            }else  if ("6".equalsIgnoreCase(interfaceId.getInterfaceID())) {

								 if6Led="Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
								  : StateEnum.DISABLED;

            }else  if ("7".equalsIgnoreCase(interfaceId.getInterfaceID())) {

								 if7Led="Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
								  : StateEnum.DISABLED;

            }else  if ("8".equalsIgnoreCase(interfaceId.getInterfaceID())) {

								 if8Led="Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED
								  : StateEnum.DISABLED;

            }
    }
    
    /**
     * returns the transmission main reference.
     *
     * @return TransmissionBaseController.
     */
    public TransmissionBaseController getTransmissionMainReference() {
        // Returns null until setTransmissionMainReference has been called with a non-null
        // controller.
        return this.myController;
    }

    /**
     * Resets only the eight edit states to DISABLED. LED, alarm, loop and error states are kept,
     * unlike in clear.
     */
    public void clearEditValues() {
        if1EditState =  StateEnum.DISABLED;
        if2EditState = StateEnum.DISABLED;
        if3EditState = StateEnum.DISABLED;
        if4EditState = StateEnum.DISABLED;
        if5EditState = StateEnum.DISABLED;
        if6EditState = StateEnum.DISABLED;
        if7EditState = StateEnum.DISABLED;
        if8EditState = StateEnum.DISABLED;
           
    }

	
	
}
