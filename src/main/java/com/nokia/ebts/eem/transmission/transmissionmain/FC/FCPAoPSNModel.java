/*
 * Holds one shared in-memory picture of four Ethernet and four E1/T1 interface LEDs and sets their
 * states from the latest SCF project data. The single instance is built at class load with fresh
 * interface lists, and getInterafceList hands those lists to the view side.
 * setTransmissionMainReference reads the SCF model through the controller and sets each matching
 * LED to enabled or disabled. update must be called before any zoom action arrives, because zoom
 * forwarding uses the listener that update stores.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class FCPAoPSNModel implements ZoomActionUpdaterInterface {

    private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects;

    private static final int NO_OF_ETHERNET_IF = 4;
    private static final int NO_OF_E1 = 4;

    /**
     * Created eagerly when the class loads, so the interface lists exist before any caller asks
     * for them.
     */
    private static FCPAoPSNModel svgViewModel = new FCPAoPSNModel();
    /**
     * Stays null until update runs, and notifyListeners uses it without a check.
     */
    private FCPAoPSNViewUIListener viewStateChangeNotifier;
    private TransmissionBaseController myController;

    public static FCPAoPSNModel getInstance() {
        return svgViewModel;
    }

    private FCPAoPSNModel() {
        myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
        initModel();
    }

    /**
     * Index 0 of each list is interface 1, which the setters rely on when they map IDs to list
     * positions.
     */
    private void initModel() {
        myObjects.put(IFTypeEnum.ETHERNET, EqViewUtil.createTransmissionIFObjects("EIF", NO_OF_ETHERNET_IF));
        myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1));
    }

    public ArrayList<TransmissionIFObject> getInterafceList(IFTypeEnum type) {
        return myObjects.get(type);
    }

    /**
     * The map is refilled with whatever lists createTransmissionIFObjects returns, so lists
     * fetched before clear may no longer be the model's own and should be fetched again.
     */
    public void clear() {
        myObjects.clear();
        initModel();
    }



    void update(FCPAoPSNViewUIListener viewStateChangeNotifier) {
        this.viewStateChangeNotifier = viewStateChangeNotifier;
        viewStateChangeNotifier.updateGraphicView();
    }

    @Override
    public void updateZoomAction(ZoomAction zoomAction) {
        if (zoomAction == null) {
            EMLogger.logError("ZoomAction found null");
        } else {
            notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
        }
    }

    /**
     * The event type is not used; every call becomes a performZoom on the stored listener.
     */
    private void notifyListeners(DataModelUpdateEventTypeEnum eventType, ZoomAction zoomAction) {
        viewStateChangeNotifier.performZoom(zoomAction);
    }

    public void setTransmissionMainReference(final TransmissionBaseController controllerRef) {

        // A null controller leaves both the stored controller and the LED states unchanged.
        if (null != controllerRef) {
            myController = controllerRef;
            SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();

            /** Getting the SCF Model with all the project information */
            SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            // Each link of the chain is checked because any level of the SCF model may be absent.
            // With no Ethernet data, the Ethernet LEDs keep their current states.
            if(null != scfDataModel &&
                    null != scfDataModel.getMyTRScmData() &&
                    null != scfDataModel.getMyTRScmData().getMyEthernetPortmo()) {
                EthernetPortmo myEthernetMO = scfDataModel.getMyTRScmData().getMyEthernetPortmo();
                ArrayList myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();

                Iterator myIter = myethernetList.iterator();
                while (myIter.hasNext()) {
                    // The list is raw, so each entry is cast. Null entries are skipped.
                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)myIter.next();
                    if ( null != item ) {
                        PortIDType port = item.getPortID();
                        InterfaceUsageType inUseType = item.getPortInUse();
                        PortType portType = item.getMyportType();
                        setEthernetValues(port,inUseType,portType);
                    }
                }
            }

            // Runs whether or not the Ethernet block ran, so E1/T1 LEDs are still set when the
            // Ethernet data is missing.
            if(null != scfDataModel &&
                    null != scfDataModel.getMyTRScmData() &&
                    null != scfDataModel.getMyTRScmData().getMyUnitmo() &&
                    null != scfDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList()) {
                Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
                ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();

                Iterator myIter = myInterfaceList.iterator();
                while (myIter.hasNext()) {
                    PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();
                    if ( null != item ) {
                        InterfaceIDType interfaceID = item.getInterfaceID();
                        InterfaceUsageType inUseType = item.getInterfaceInUse();
                        setInterfaceValues(interfaceID,inUseType);
                    }
                }
            }
        }
    }

    private void setInterfaceValues(final InterfaceIDType interfaceId, final InterfaceUsageType inUse) {
        // A non-numeric interface ID makes parseInt throw NumberFormatException. The modulo folds
        // IDs into 0..7: for example, ID 10 gives 2 and sets list index 1.
        int pwID = Integer.parseInt(interfaceId.getInterfaceID());
        pwID = pwID % 8;
        // Results of 0 and 5..7, such as ID 8 or 13, and negative IDs fall outside 1..4 and change
        // no LED.
        if (pwID >= 1 && pwID <= NO_OF_E1) {
            getInterafceList(IFTypeEnum.E1T1).get(pwID-1).setLedState(getInUseStateEnum(inUse));
        }
    }

    private StateEnum getInUseStateEnum(final InterfaceUsageType inUse) {
        // Only the text "Yes", in any letter case, gives ENABLED. Any other text, and a null
        // string, gives DISABLED.
        return ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED);
    }

    private void setEthernetValues(final PortIDType portId, final InterfaceUsageType inUse, final PortType portType) {
        /** Need to check for the port form and port type */
        if(null != inUse) {
            // && binds tighter than ||, so a physical port ID matches whatever the port type is,
            // while a virtual port ID matches only with the stated type. Virtual EIF1 maps to LED
            // 0 when RJ45 and to LED 3 when SFP. Virtual EIF2 maps to LED 1 when RJ45 and to LED 2
            // when SFP. Ports matching no branch change nothing.
            if(PortIDType.Port_FE1_FC == portId || PortIDType.Port_Virtual_EIF1 == portId && PortType.PORT_TYPE_RJ45 == portType) {
                getInterafceList(IFTypeEnum.ETHERNET).get(0).setLedState(getInUseStateEnum(inUse));
            } else if(PortIDType.Port_FE2_FC.equals(portId) || PortIDType.Port_Virtual_EIF2 == portId && PortType.PORT_TYPE_RJ45 == portType) {
                getInterafceList(IFTypeEnum.ETHERNET).get(1).setLedState(getInUseStateEnum(inUse));
            } else if(PortIDType.Port_EIF3_SFP.equals(portId) || PortIDType.Port_Virtual_EIF2 == portId && PortType.PORT_TYPE_SFP == portType) {
                getInterafceList(IFTypeEnum.ETHERNET).get(2).setLedState(getInUseStateEnum(inUse));
            } else if(PortIDType.Port_EIF4_SFP.equals(portId) || PortIDType.Port_Virtual_EIF1 == portId && PortType.PORT_TYPE_SFP == portType) {
                getInterafceList(IFTypeEnum.ETHERNET).get(3).setLedState(getInUseStateEnum(inUse));
            }
        }
    }

    public TransmissionBaseController getTransmissionMainReference() {
        return myController;
    }
}
