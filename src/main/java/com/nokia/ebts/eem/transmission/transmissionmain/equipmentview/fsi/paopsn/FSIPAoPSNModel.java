/*
 * Holds the display state of the FSI PAoPSN equipment view as a single shared instance. It stores
 * LED, alarm, loop, error and edit StateEnum values for five interfaces, eif1 to eif5. The
 * framework adapter writes these values and the view listener reads them to draw. When a
 * controller is supplied, the LED states are derived from the Ethernet port settings of the latest
 * SCF data model. Zoom updates are forwarded to the registered view listener, which update()
 * replaces.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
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
 * FSIPAoPSNModel:
 * This class contains the sets and gets of all valid data fields for FSIPAoPSNModel object.
 *
 */

@SuppressWarnings("rawtypes")
public class FSIPAoPSNModel implements ZoomActionUpdaterInterface{

    /**
     * Defaults to true. This class only exposes it through its getter and setter.
     */
    private boolean Ethernetstate=true;

    /**
     * This keeps the last non-null zoom passed to updateZoomAction. A null value never overwrites
     * it.
     */
    private ZoomAction zoomAction=null;

    /**
     * The listener that receives zoom requests. It starts as a listener the constructor creates
     * itself and is replaced whenever update() is called.
     */
    private FSIPAoPSNViewUIListener viewStateChangeNotifier;
    /**
     * The controller that setTransmissionMainReference stores. It is only replaced by a non-null
     * argument.
     */
    private TransmissionBaseController myController;
    
    /**
     * The starting LEDs are eif1 and eif4 enabled and the rest disabled. clear() disables all
     * five, so these defaults hold only until the first clear.
     */
    private StateEnum eif1Led = StateEnum.ENABLED;
    private StateEnum eif2Led = StateEnum.DISABLED;
    private StateEnum eif3Led = StateEnum.DISABLED;
    private StateEnum eif4Led = StateEnum.ENABLED;
    private StateEnum eif5Led = StateEnum.DISABLED;
    
    public StateEnum getEif1Led() {
        return eif1Led;
    }
    public void setEif1Led(StateEnum led) {
        this.eif1Led = led;
    }
    public StateEnum getEif5Led() {
        return eif5Led;
    }
    public void setEif5Led(StateEnum led) {
        this.eif5Led = led;
    }
    public StateEnum getEif5AlarmState() {
        return eif5AlarmState;
    }
    public void setEif5AlarmState(StateEnum eif5AlarmState) {
        this.eif5AlarmState = eif5AlarmState;
    }
    public StateEnum getEif5LoopState() {
        return eif5LoopState;
    }
    public void setEif5LoopState(StateEnum eif5LoopState) {
        this.eif5LoopState = eif5LoopState;
    }
    public StateEnum getEif5ErrorState() {
        return eif5ErrorState;
    }
    public void setEif5ErrorState(StateEnum eif5ErrorState) {
        this.eif5ErrorState = eif5ErrorState;
    }
    public StateEnum getEif5EditState() {
        return eif5EditState;
    }
    public void setEif5EditState(StateEnum eif5EditState) {
        this.eif5EditState = eif5EditState;
    }

    /**
     * Alarm states start disabled. Neither clear() nor clearEditValues resets them, so only their
     * setters change them.
     */
    private StateEnum eif1AlarmState = StateEnum.DISABLED;
    private StateEnum eif2AlarmState = StateEnum.DISABLED;
    private StateEnum eif3AlarmState = StateEnum.DISABLED;
    private StateEnum eif4AlarmState = StateEnum.DISABLED;
    private StateEnum eif5AlarmState = StateEnum.DISABLED;
    
    /**
     * Loop states also start disabled and are not reset by clear().
     */
    private StateEnum eif1LoopState = StateEnum.DISABLED;
    private StateEnum eif2LoopState = StateEnum.DISABLED;
    private StateEnum eif3LoopState = StateEnum.DISABLED;
    private StateEnum eif4LoopState = StateEnum.DISABLED;
    private StateEnum eif5LoopState = StateEnum.DISABLED;

    /**
     * Error and edit states for each interface start disabled and are reset by clear().
     * clearEditValues resets only the edit states.
     */
    private StateEnum eif1ErrorState = StateEnum.DISABLED;
    private StateEnum eif1EditState = StateEnum.DISABLED;
    private StateEnum eif2ErrorState = StateEnum.DISABLED;
    private StateEnum eif2EditState = StateEnum.DISABLED;
    private StateEnum eif3ErrorState = StateEnum.DISABLED;
    private StateEnum eif3EditState = StateEnum.DISABLED;
    private StateEnum eif4ErrorState = StateEnum.DISABLED;
    private StateEnum eif4EditState = StateEnum.DISABLED;
    private StateEnum eif5ErrorState = StateEnum.DISABLED;
    private StateEnum eif5EditState = StateEnum.DISABLED;

    /**
     * The single instance is created when the class is initialized, so getInstance never returns a
     * new object.
     */
    private static FSIPAoPSNModel svgViewModel=new FSIPAoPSNModel();

    public static FSIPAoPSNModel getInstance(){
        return svgViewModel;
    }
    /**
     * The constructor is private so only the static field creates an instance. It builds its own
     * view listener so zoom updates have a target before update() supplies one.
     */
    private FSIPAoPSNModel() {
        super();
        viewStateChangeNotifier = new FSIPAoPSNViewUIListener();
    }

    /****************************************************************************************
     * Method helps to clear the value of all parameters
     * 
     ***************************************************************************************/

    public void clear(){
        eif1Led = StateEnum.DISABLED;
        eif2Led = StateEnum.DISABLED;
        eif3Led = StateEnum.DISABLED;
        eif4Led = StateEnum.DISABLED;
        eif5Led = StateEnum.DISABLED;
        
        eif1ErrorState = StateEnum.DISABLED;
        eif1EditState = StateEnum.DISABLED;
        eif2ErrorState = StateEnum.DISABLED;
        eif2EditState = StateEnum.DISABLED;
        eif3ErrorState = StateEnum.DISABLED;
        eif3EditState = StateEnum.DISABLED;
        eif4ErrorState = StateEnum.DISABLED;
        eif4EditState = StateEnum.DISABLED;
        eif5ErrorState = StateEnum.DISABLED;
        eif5EditState = StateEnum.DISABLED;
    }

    public StateEnum getEif2Led() {
        return eif2Led;
    }

    public void setEif2Led(StateEnum led) {
        this.eif2Led = led;
    }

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

    public StateEnum getEif1ErrorState() {
        return eif1ErrorState;
    }

    public void setEif1ErrorState(StateEnum eif1ErrorState) {
        this.eif1ErrorState = eif1ErrorState;
    }

    public StateEnum getEif1EditState() {
        return eif1EditState;
    }

    public void setEif1EditState(StateEnum eif1EditState) {
        this.eif1EditState = eif1EditState;
    }

    public StateEnum getEif2ErrorState() {
        return eif2ErrorState;
    }

    public void setEif2ErrorState(StateEnum eif2ErrorState) {
        this.eif2ErrorState = eif2ErrorState;
    }

    public StateEnum getEif3ErrorState() {
        return eif3ErrorState;
    }

    public void setEif3ErrorState(StateEnum eif3ErrorState) {
        this.eif3ErrorState = eif3ErrorState;
    }

    public StateEnum getEif3EditState() {
        return eif3EditState;
    }

    public void setEif3EditState(StateEnum eif3EditState) {
        this.eif3EditState = eif3EditState;
    }

    public StateEnum getEif4ErrorState() {
        return eif4ErrorState;
    }

    public void setEif4ErrorState(StateEnum eif4ErrorState) {
        this.eif4ErrorState = eif4ErrorState;
    }

    public StateEnum getEif4EditState() {
        return eif4EditState;
    }

    public void setEif4EditState(StateEnum eif4EditState) {
        this.eif4EditState = eif4EditState;
    }

    public StateEnum getEif2EditState() {
        return eif2EditState;
    }

    public void setEif2EditState(StateEnum eif2EditState) {
        this.eif2EditState = eif2EditState;
    }

    /****************************************************************************************
     * Method to update classfields and notify listeners about changes
     * 
     ***************************************************************************************/

    void update(FSIPAoPSNViewUIListener viewStateChangeNotifier)
    {
        // The supplied listener becomes the zoom target and is told to redraw at once.
        this.viewStateChangeNotifier=viewStateChangeNotifier;
        this.viewStateChangeNotifier.updateGraphicView();
    }

    /**
     * A null zoom is logged and dropped, so the stored zoom and the view stay as they are. A valid
     * zoom is stored first and then sent to the current listener.
     */
    @Override
    public void updateZoomAction(ZoomAction zoomAction) {
        if(zoomAction == null){
            EMLogger.logError("ZoomAction found null");
        }
        else {
            this.zoomAction = zoomAction;
            notifyListeners( DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
        }
    }



    /**
     * The event type is accepted but not used. Every call results in performZoom on the current
     * listener.
     */
    private void notifyListeners(DataModelUpdateEventTypeEnum eventType, ZoomAction zoom) {

        //notify the graphical view about the updates
        viewStateChangeNotifier.performZoom(zoom);
    }


    /****************************************************************************************
     * Method to update the TransmissionMainReference in the Model
     * 
     ****************************************************************************************/
    public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
        // A null controller is ignored completely, keeping the previous reference and all LED
        // states.
        if(null != controllerRef ) {
            this.myController = controllerRef;

            SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();

            SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
            if(null != scfDataModel &&
                    null != scfDataModel.getMyTRScmData() &&
                    null != scfDataModel.getMyTRScmData().getMyUnitmo()) {

                Unitmo myUnitMO =  scfDataModel.getMyTRScmData().getMyUnitmo();

                @SuppressWarnings("unchecked")
                ArrayList<PlatformInterfaceSettingsItem> myInterfaceList = myUnitMO.getInterfaceSettingItemList();

                for ( Iterator<PlatformInterfaceSettingsItem> myIter = myInterfaceList.iterator(); myIter.hasNext(); ) {	

                    PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();


                }
            }

            // Each level of the SCF model is checked for null. If the model, its TRS data or its
            // Ethernet port MO is missing, the LEDs keep their current values.
            if(null != scfDataModel &&
                    null != scfDataModel.getMyTRScmData() &&
                    null != scfDataModel.getMyTRScmData().getMyEthernetPortmo()) {

                EthernetPortmo myEthernetMO =  scfDataModel.getMyTRScmData().getMyEthernetPortmo();

                @SuppressWarnings("unchecked")
                ArrayList<PortInterfaceSettingsItemList> myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();

                for ( Iterator<PortInterfaceSettingsItemList> myIter = myethernetList.iterator(); myIter.hasNext(); ) {	

                    PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)myIter.next();
                    // Null entries are skipped. Later entries for the same port and type overwrite
                    // the LED that earlier entries set.
                    if(null != item) {
                        setEthernetValues(item.getPortID(),item.getPortInUse(), item.getMyportType());
                    }


                }

            }
        }
    }
    /**
     * Maps a port ID and type to one LED. For port "1", an SFP port sets eif3 and any other type
     * sets eif1. For port "2", SFP sets eif4 and any other type sets eif2. Port "3" always sets
     * eif5, whatever its type, and other IDs are ignored. For example, port "2" of type SFP with
     * usage "yes" enables eif4. portId and inUse are dereferenced, so both must be non-null.
     */
    private void setEthernetValues(PortIDType portId, InterfaceUsageType inUse, PortType portType) {

        if( "1".equalsIgnoreCase(portId.getPortId())) {

            if( portType == PortType.PORT_TYPE_SFP) {
                // The LED is enabled only when the usage string equals "Yes", ignoring case. Any
                // other value disables it.
                eif3Led = ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED : StateEnum.DISABLED;
            }else {
                eif1Led = ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED : StateEnum.DISABLED;	
            }

        } else if( "2".equalsIgnoreCase(portId.getPortId())){ 

            if( portType == PortType.PORT_TYPE_SFP) {
                eif4Led = ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED : StateEnum.DISABLED;	
            }
            else {
                eif2Led = ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED : StateEnum.DISABLED;
            }

        }
        else if( "3".equalsIgnoreCase(portId.getPortId())){ 
            eif5Led = ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())) ? StateEnum.ENABLED : StateEnum.DISABLED;
        }

    }

    /****************************************************************************************
     * Method to get the TransmissionMainReference in the Model
     * 
     ****************************************************************************************/

    public TransmissionBaseController getTransmissionMainReference() {
        return this.myController;
    }
    public boolean isEthernetState() {
        return Ethernetstate;
    }

    public void setEthernetState(boolean ethernetState) {
        Ethernetstate = ethernetState;
    }


    public StateEnum getEif1AlarmState() {
        return eif1AlarmState;
    }

    public void setEif1AlarmState(StateEnum eif1AlarmState) {
        this.eif1AlarmState = eif1AlarmState;
    }

    public StateEnum getEif2AlarmState() {
        return eif2AlarmState;
    }

    public void setEif2AlarmState(StateEnum eif2AlarmState) {
        this.eif2AlarmState = eif2AlarmState;
    }

    public StateEnum getEif3AlarmState() {
        return eif3AlarmState;
    }

    public void setEif3AlarmState(StateEnum eif3AlarmState) {
        this.eif3AlarmState = eif3AlarmState;
    }

    public StateEnum getEif4AlarmState() {
        return eif4AlarmState;
    }

    public void setEif4AlarmState(StateEnum eif4AlarmState) {
        this.eif4AlarmState = eif4AlarmState;
    }

    public StateEnum getEif1LoopState() {
        return eif1LoopState;
    }

    public void setEif1LoopState(StateEnum eif1LoopState) {
        this.eif1LoopState = eif1LoopState;
    }

    public StateEnum getEif2LoopState() {
        return eif2LoopState;
    }

    public void setEif2LoopState(StateEnum eif2LoopState) {
        this.eif2LoopState = eif2LoopState;
    }

    public StateEnum getEif3LoopState() {
        return eif3LoopState;
    }

    public void setEif3LoopState(StateEnum eif3LoopState) {
        this.eif3LoopState = eif3LoopState;
    }

    public StateEnum getEif4LoopState() {
        return eif4LoopState;
    }

    public void setEif4LoopState(StateEnum eif4LoopState) {
        this.eif4LoopState = eif4LoopState;
    }


    /**
     * Only the five edit states are reset. The LED, error, alarm and loop states keep their
     * values.
     */
    public void clearEditValues() {

        eif1EditState = StateEnum.DISABLED;
        eif2EditState = StateEnum.DISABLED;
        eif3EditState = StateEnum.DISABLED;
        eif4EditState = StateEnum.DISABLED;
        eif5EditState = StateEnum.DISABLED;
    }

}
