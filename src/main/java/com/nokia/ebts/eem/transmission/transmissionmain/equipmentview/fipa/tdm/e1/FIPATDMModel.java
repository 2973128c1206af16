/*
 * Holds the one shared set of eight E1/T1 interface objects: the framework adapter writes it, and
 * the object adapter reads it when the view is rebuilt. setTransmissionMainReference copies each
 * interface's in-use flag from the controller's latest configuration into its LED state. Zoom
 * actions go to the view listener that update stores, so update must have run before
 * updateZoomAction receives a non-null action.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1;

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

public class FIPATDMModel implements ZoomActionUpdaterInterface {
	private FIPATDMViewUIListener viewStateChangeNotifier;
	private TransmissionBaseController myController;
    private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
    /**
     * The number of interface objects created. The 1..8 range checks here and in the framework
     * adapter depend on it.
     */
    private static final int NO_OF_E1 = 8;
    /**
     * Created eagerly when the class loads; the constructor fills the E1T1 list.
     */
    private static FIPATDMModel svgViewModel = new FIPATDMModel();

    public static FIPATDMModel getInstance()
    {
        return svgViewModel;
    }

    private FIPATDMModel()
    {
        myObjects.clear();
        initModel();
    }

    private void initModel()
    {
        myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects("IF",NO_OF_E1));
    }

    /**
     * The list is replaced with new objects, so any list taken earlier from getInterfaceList now
     * holds objects the view no longer reads.
     */
    public void clear()
    {
        myObjects.clear();
        initModel();
    }

    /**
     * Called at the end of every handled UI event. It stores the listener that zoom actions are
     * forwarded to, then redraws.
     */
    public void update(FIPATDMViewUIListener viewStateChangeNotifier)
    {
        this.viewStateChangeNotifier = viewStateChangeNotifier;
        viewStateChangeNotifier.updateGraphicView();
    }

    /**
     * A null action is only logged; any other action goes to the listener stored by update.
     */
    @Override
	public void updateZoomAction(ZoomAction zoomAction) {
		if(zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
		}
		else {
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
		}
	}

	private void notifyListeners(DataModelUpdateEventTypeEnum eventType, ZoomAction zoomAction) {
		viewStateChangeNotifier.performZoom(zoomAction);
	}

    /**
     * A null controller is ignored and the earlier reference kept. A null at any step of the
     * configuration chain skips the import. LEDs of interfaces not listed keep their current
     * state.
     */
    public void setTransmissionMainReference(TransmissionBaseController controllerRef)
    {
        if (null != controllerRef)
        {
            this.myController = controllerRef;
            SCFModelInstanceHandler mySCFModelInstanceHandler =
                    myController.getSCFModelInstanceHandlerRef();

            SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            if (null != scfDataModel &&
                    null != scfDataModel.getMyTRScmData() &&
                    null != scfDataModel.getMyTRScmData().getMyUnitmo())
            {
                Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
                ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
                Iterator myIter = myInterfaceList.iterator();
                while(myIter.hasNext())
                {
                    PlatformInterfaceSettingsItem item =
                            (PlatformInterfaceSettingsItem)myIter.next();
                    if (null != item)
                    {
                        setInterfaceValues(item.getInterfaceID(),item.getInterfaceInUse());
                    }
                }
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers change the model objects directly. Only E1T1
     * is ever stored, so any other type gives null.
     */
    public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type)
    {
        return myObjects.get(type);
    }

    /**
     * Interface IDs are 1-based. An ID outside 1..8 has no interface here and is skipped.
     */
    private void setInterfaceValues(InterfaceIDSuper interfaceId,InterfaceUsageType inUse)
    {
        // IDs are 1-based. An ID outside 1..8 has no E1 here and is skipped; a non-numeric ID
        // throws out of setTransmissionMainReference uncaught.
        int inTFid = Integer.parseInt(interfaceId.getInterfaceID());
        if (inTFid < 1 || inTFid > NO_OF_E1)
        {
            return;
        }
        TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.E1T1).get(inTFid-1);
        ifObj.setLedState(getIFinUseStateEnum(inUse));
    }

    /**
     * The comparison ignores case, so "yes" or "YES" also gives ENABLED, and any other string
     * gives DISABLED.
     */
    private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse)
    {
       return  ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED : StateEnum.DISABLED;
    }

    public TransmissionBaseController getTransmissionMainReference()
    {
        return this.myController;
    }

    /**
     * Resets the edit state of each E1T1 interface through EqViewUtil; no redraw follows.
     */
    public void clearEditValues()
    {
        EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));

    }
}
