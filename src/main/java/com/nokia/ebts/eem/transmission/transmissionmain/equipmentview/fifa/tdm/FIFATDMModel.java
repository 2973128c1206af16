/*
 * Keeps one shared set of 21 interface objects under the E1T1 type, created when the class loads
 * and rebuilt by clear. setTransmissionMainReference stores the controller and reads the interface
 * settings of the latest SCF data model. It turns each item's in-use value into an LED state on
 * the object at that item's numbered position. update records the view listener and asks it to
 * redraw, and updateZoomAction later sends zoom changes to that stored listener, so update must
 * have run before a zoom arrives. The eif flag starts true and is only read and written through
 * its accessors.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Domain model for the FIFA TDM equipment view.
 */
public class FIFATDMModel implements ZoomActionUpdaterInterface {

    private boolean eifState = true;
    private ZoomAction zoomAction = null;
    private FIFATDMViewUIListener viewStateChangeNotifier;
    private TransmissionBaseController myController;
    /**
     * Each type key maps to a list whose index is the interface number minus one; only E1T1 is
     * ever filled.
     */
    private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
    /**
     * Number of E1T1 interface objects built by each initModel call, so valid interface IDs run
     * from 1 to 21.
     */
    private static final int NO_OF_E1 = 21;

    /**
     * Built eagerly when the class loads, so every caller of getInstance shares this one model and
     * its LED and edit states.
     */
    private static FIFATDMModel svgViewModel = new FIFATDMModel();

    public static FIFATDMModel getInstance() {
        return svgViewModel;
    }

    /**
     * This constructor will be called internally. There is no other call to
     * this constructor
     **/
    private FIFATDMModel() {
        initModel();
    }

    private void initModel() {
        myObjects.put(IFTypeEnum.E1T1,
                EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1));
    }

    /**
     * Clears all interface objects and creates them anew.
     */
    public void clear() {
        // Clearing first drops the old lists, so initModel's put leaves brand-new objects and any
        // states set on the old ones are discarded.
        myObjects.clear();
        initModel();
    }

    /**
     * Stores the given listener and asks it to refresh the graphic view.
     */
    void update(FIFATDMViewUIListener viewStateChangeNotifier) {
        this.viewStateChangeNotifier = viewStateChangeNotifier;
        // The listener calls this after every event it handles, so each event both re-stores the
        // listener and redraws the view.
        viewStateChangeNotifier.updateGraphicView();
    }

    /**
     * This listener will set the zoomAction and notify the listeners.
     */
    @Override
    public void updateZoomAction(ZoomAction zoomAction) {
        // A null action is logged and dropped, and the previous zoom action stays in place.
        if (zoomAction == null) {
            EMLogger.logError("ZoomAction found null");
        } else {
            this.zoomAction = zoomAction;
            notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED,
                    zoomAction);
        }
    }

    /**
     * This methos will notify listeners
     * for ZOOM.
     * 
     * @param zoomActionUpdated
     * @param zoomAction
     */
    private void notifyListeners(
            DataModelUpdateEventTypeEnum zoomActionUpdated,
            ZoomAction zoomAction) {
        // The event type is ignored; every call goes straight to the listener that update stored.
        viewStateChangeNotifier.performZoom(zoomAction);
    }

    public boolean isEifState() {
        return eifState;
    }

    public void setEifState(boolean eifState) {
        this.eifState = eifState;
    }

    public void setTransmissionMainReference(
            TransmissionBaseController controllerRef) {
        // A null controller is ignored, which keeps any earlier controller reference and LED
        // states.
        if (null != controllerRef) {
            myController = controllerRef;

            SCFModelInstanceHandler mySCFModelInstanceHandler = myController
                    .getSCFModelInstanceHandlerRef();

            SCFDataModel scfDataModel = mySCFModelInstanceHandler
                    .getLatestScfModel();

            // Each link of the chain is checked, so a missing model, TRS data or unit object
            // leaves the LEDs untouched.
            if (null != scfDataModel
 && null != scfDataModel.getMyTRScmData()
                    && null != scfDataModel.getMyTRScmData().getMyUnitmo()) {
                Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
                ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
                
                
                PlatformInterfaceSettingsItem item;
                Iterator myIter = myInterfaceList.iterator();
                while (myIter.hasNext()) {
                    item = (PlatformInterfaceSettingsItem) myIter.next();
                    // Null entries in the settings list are skipped.
                    if (null != item) {
                        setInterfaceValues(item.getInterfaceID(),
                                item.getInterfaceInUse());
                    }
                }
            }
        }
    }

    private void setInterfaceValues(InterfaceIDSuper interfaceId,
            InterfaceUsageType inUse) {
        // The ID string is a 1-based interface number, so ID "5" parses to 5 and selects list
        // index 4. A non-numeric ID throws NumberFormatException, and an ID outside 1 to 21 makes
        // get throw, which ends the loop in the caller.
        int inTFid = Integer.parseInt(interfaceId.getInterfaceID());

        TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.E1T1).get(
                inTFid - 1);
        ifObj.setLedState(getIFinUseStateEnum(inUse));

    }

    private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse) {
        StateEnum stateObj = StateEnum.DISABLED;
        // Only the text "Yes", in any letter case, gives ENABLED; every other value leaves
        // DISABLED. Calling equalsIgnoreCase on the literal keeps a null string from throwing.
        if ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) {
            stateObj = StateEnum.ENABLED;
        }
        return stateObj;
    }

    /**
     * @return the interface list for the given interface type.
     */
    public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type) {
        // Returns null for any type other than E1T1, since no other key is ever stored.
        return myObjects.get(type);
    }

    public TransmissionBaseController getTransmissionMainReference() {
        return myController;
    }

    public void clearEditValues() {
        // Acts only on the E1T1 list, the single list the model holds.
        EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));
    }

}
