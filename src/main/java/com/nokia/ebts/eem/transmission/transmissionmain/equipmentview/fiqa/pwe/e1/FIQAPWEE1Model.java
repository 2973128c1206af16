/*
 * Holds the one shared state for a view of Ethernet ports, pseudo-wires and E1/T1 interfaces. The
 * state is kept as three lists of TransmissionIFObject, keyed by IFTypeEnum and built by
 * EqViewUtil with sizes 4, 8 and 8. setTransmissionMainReference stores the controller, reads the
 * latest SCF data model and sets each object's LED state to ENABLED or DISABLED from the in-use
 * flags of the interface, pseudo-wire and Ethernet port settings. The listener given to update
 * receives redraw and zoom requests, so update must run before updateZoomAction. clear rebuilds
 * the lists from scratch, while clearEditValues keeps them and resets only their edit states.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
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
 * <p/>
 * This class provides the storage area for the SVG view for FIQA PWE.
 */
public class FIQAPWEE1Model implements ZoomActionUpdaterInterface
{

    /**
     * Set only by update and null until then, so zoom forwarding through notifyListeners needs
     * update to have run first.
     */
    private FIQAPWEE1ViewUIListener viewStateChangeNotifier;

    /**
     * Kept so the view listener can reach the controller when a panel is clicked; it stays null
     * until setTransmissionMainReference gets a non-null controller.
     */
    private TransmissionBaseController myController;

    /**
     * One list per interface type, indexed from 0; the SCF setters below address objects by
     * position in these lists.
     */
    private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<>();

    private static final int NO_OF_ETHERNET_IF = 4;

    private static final int NO_OF_PWEs = 8;

    private static final int NO_OF_E1 = 8;

    /**
     * Eager singleton created when the class loads; the private constructor keeps it the only
     * instance.
     */
    private static FIQAPWEE1Model svgViewModel = new FIQAPWEE1Model();

    public static FIQAPWEE1Model getInstance()
    {
        return FIQAPWEE1Model.svgViewModel;
    }

    private FIQAPWEE1Model()
    {
        initModel();
    }

    /**
     * Called from the constructor and from clear, so after either call getInterfaceList returns a
     * list for each of ETHERNET, PWE and E1T1.
     */
    private void initModel(){
        myObjects.put(IFTypeEnum.ETHERNET, EqViewUtil.createTransmissionIFObjects("EIF", NO_OF_ETHERNET_IF));
        myObjects.put(IFTypeEnum.PWE, EqViewUtil.createTransmissionIFObjects("PW", NO_OF_PWEs));
        myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1));
    }

    public void clear()
    {
        // Clearing replaces the lists, so TransmissionIFObject references taken earlier no longer
        // belong to the model, and the LED states they held are gone.
        myObjects.clear();
        initModel();
    }

    public void clearEditValues()
    {
        EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.ETHERNET));
        EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.PWE));
        EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));
    }

    /**
     * Package-private; records the caller as the listener used later for zoom forwarding and asks
     * it to redraw at once.
     */
    void update(final FIQAPWEE1ViewUIListener viewStateChangeNotifier)
    {
        this.viewStateChangeNotifier = viewStateChangeNotifier;
        viewStateChangeNotifier.updateGraphicView();
    }

    @Override
    public void updateZoomAction(final ZoomAction zoomAction)
    {
        // pass the zoom status to the view for updation of view on zoom action
        if (zoomAction == null)
        {
            EMLogger.logError("ZoomAction found null");
        }
        else
        {
            notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED,
                            zoomAction);
        }
    }

    /**
     * The event type parameter is not read; every call goes straight to performZoom on the
     * listener recorded by update.
     */
    private void notifyListeners(final DataModelUpdateEventTypeEnum zoom_action_updated, final ZoomAction zoomAction)
    {
        // forward event to view
        viewStateChangeNotifier.performZoom(zoomAction);
    }

    public ArrayList<TransmissionIFObject> getInterfaceList(final IFTypeEnum type)
    {
        return myObjects.get(type);
    }

    /**
     * A null controller leaves the model unchanged. Each of the three blocks below checks the SCF
     * chain for null on its own, so a missing unit, pseudo-wire or Ethernet section skips only
     * that block. The blocks only set LED states on existing objects, so an object not named in
     * the SCF data keeps its previous state.
     */
    public void setTransmissionMainReference(final TransmissionBaseController controllerRef)
    {
        if (null != controllerRef)
        {
            myController = controllerRef;
            SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
            SCFDataModel myScfData = mySCFModelInstanceHandler.getLatestScfModel();

            if ((null != myScfData) && (null != myScfData.getMyTRScmData()) && (null != myScfData.getMyTRScmData().getMyUnitmo()))
            {
                final Unitmo myUnitMO = myScfData.getMyTRScmData().getMyUnitmo();
                // Raw list, so each element is cast below; an element of another type would throw
                // ClassCastException.
                final ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
                Iterator myIter = myInterfaceList.iterator();

                while (myIter.hasNext())
                {
                    final PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) myIter.next();
                    if (null != item)
                    {
                        setInterfaceValues(item.getInterfaceID(), item.getInterfaceInUse());
                    }
                }
            }

            if (null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyPseudoWireConfigmo())
            {
                final PseudoWireConfigmo myPWConfigMO = myScfData.getMyTRScmData().getMyPseudoWireConfigmo();

                final ArrayList myPseudowireList = myPWConfigMO.getMyPWSettings();
                Iterator myIter = myPseudowireList.iterator();
                while (myIter.hasNext())
                {
                    final PWSettingsItem item = (PWSettingsItem) myIter.next();
                    if (null != item)
                    {
                        setPWValues(item.getPwID(), item.getPwInUse());
                    }
                }
            }

            if (null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyEthernetPortmo())
            {
                final EthernetPortmo myEthernetMO = myScfData.getMyTRScmData().getMyEthernetPortmo();

                final ArrayList myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();
                Iterator myIter = myethernetList.iterator();
                while (myIter.hasNext())
                {
                    final PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) myIter.next();
                    if (null != item)
                    {
                        setEthernetValues(item.getPortID(), item.getPortInUse());
                    }
                }
            }

        }
    }

    private void setPWValues(final PWIDType interfaceId, final PWInUseType inUse)
    {
        // The ID shown is made zero-based and then folded into 0..7. For example, ID 3 gives index
        // 2, and ID 10 gives (10 - 1) % 8 = 1, which is index 1.
        int pwID = Integer.parseInt(interfaceId.getPWIDTypeStrForDisplay());
        pwID = (pwID - 1) % NO_OF_PWEs;

        final TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.PWE).get(pwID);
        ifObj.setLedState(getPWEIFinUseStateEnum(inUse));
    }

    private void setInterfaceValues(final InterfaceIDSuper interfaceId, final InterfaceUsageType inUse)
    {
        // The interface ID is made zero-based and then wraps modulo NO_OF_E1. For example, ID 3
        // gives index 2, and ID 9 gives (9 - 1) % 8 = 0, which is index 0.
        int inTFid = Integer.parseInt(interfaceId.getInterfaceID());
        inTFid = (inTFid - 1) % (NO_OF_E1);
        final TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.E1T1).get(inTFid);
        ifObj.setLedState(getIFinUseStateEnum(inUse));
    }

    /**
     * Only the string "Yes" in any letter case counts as in use: "YES" gives ENABLED, while "No"
     * or any other value gives DISABLED.
     */
    private StateEnum getIFinUseStateEnum(final InterfaceUsageType inUse)
    {
        return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;

    }

    /**
     * Same rule as getIFinUseStateEnum, applied to the pseudo-wire in-use type.
     */
    private StateEnum getPWEIFinUseStateEnum(final PWInUseType inUse)
    {
        return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
    }

    /**
     * Port numbers map to fixed slots rather than to the number minus one: port 1 goes to index 2,
     * port 2 to index 0 and port 3 to index 1. Any other number matches no case and leaves every
     * Ethernet object unchanged, so index 3 is never set here.
     */
    private void setEthernetValues(final PortIDType portId, final InterfaceUsageType inUse)
    {
        final int portNo = Integer.parseInt(portId.getPortId());
        switch (portNo)
        {
            case 1:
            {
                final TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(2);

                ifObj.setLedState(getIFinUseStateEnum(inUse));
                }
                break;

            case 2:
            {
                final TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(0);
                ifObj.setLedState(getIFinUseStateEnum(inUse));
                }
                break;

            case 3:
            {
                final TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(1);
                ifObj.setLedState(getIFinUseStateEnum(inUse));
            }
                break;
        }
    }

    /**
     * Returns null until setTransmissionMainReference receives a non-null controller; the listener
     * checks for null before switching interfaces.
     */
    public TransmissionBaseController getTransmissionMainReference()
    {
        return myController;
    }
}
