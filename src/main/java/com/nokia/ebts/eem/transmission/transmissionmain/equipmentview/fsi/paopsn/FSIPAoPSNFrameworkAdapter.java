/*
 * Connects the FSI PAoPSN equipment view to its shared state model. A static factory builds the
 * Swing view through the UI framework, and the instance overrides turn interface and alarm events
 * into StateEnum values on the singleton FSIPAoPSNModel. The initializer, the view listener and a
 * populated flag are static fields, so every adapter instance works on the one view built most
 * recently. Several setters write the model and then call refreshViewobject, which redraws only
 * once the factory has finished building the view.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkData;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.FrameworkDetail;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkInitializer;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UITypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNUIListener;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.EventHandlerCreator;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

import java.util.ArrayList;

/**
 * FSIPAoPSNFrameworkAdapter:
 * This class provides the common view interface for PAoPSN View. 
 *
 */
public class FSIPAoPSNFrameworkAdapter extends EquipmentViewFrameworkAdapter {

    /**
     * The adapter reads and writes this shared singleton, so any state set here is also visible to
     * FSIPAoPSNModel's other users.
     */
    private static FSIPAoPSNModel svgViewModel=FSIPAoPSNModel.getInstance();
    /**
     * This is set by getEquipmentFSINOPIUView and released and nulled by disposeGraphicView.
     */
    private static UIFrameworkInitializer uiFrameworkInitializer;
    /**
     * This holds the listener of the view built most recently. refreshViewobject casts it to
     * FSIPAoPSNViewUIListener, so it must keep that type.
     */
    private static ViewUIListenerInterface viewListener; 
    /**
     * This guards refreshViewobject so that no redraw is requested while the framework is still
     * being built.
     */
    private static boolean isViewPopulated=false;


    /**
     * Each call builds a new view with a new initializer and listener and replaces the static
     * references. Any earlier view stays in place but is no longer refreshed through this adapter.
     */
    public static EMPanel getEquipmentFSINOPIUView() {

        // The flag is reset before anything else, so refreshViewobject calls made while the
        // framework loads do nothing.
        isViewPopulated=false;
        uiFrameworkInitializer = new UIFrameworkInitializer();  
        viewListener = new FSIPAoPSNViewUIListener(); 
        ObjectModelAdapterInterface modelAdapter = new FSIPAoPSNModelObjectAdapter();

        ArrayList<ModelTriggerRegisterInterface> modelTriggerRegisterInterfaces = new ArrayList<ModelTriggerRegisterInterface>();
        // The cast requires FSIPAoPSNViewUIListener to implement ModelTriggerRegisterInterface.
        // The listener is both the trigger registrant and the view listener.
        modelTriggerRegisterInterfaces.add( (ModelTriggerRegisterInterface)viewListener);
        UIModelListenerCreator eqptViewEventHandlerCreator = new EventHandlerCreator();

        FrameworkDetail frameworkdetail;
        FrameworkData frameworkData;


        // The lock is taken on the listener instance that was just created, so it only holds off
        // other code that synchronizes on this same listener.
        synchronized (viewListener)
        {
            // The static RP3 flag from PhysicalIFSettingsPAoPSNUIListener chooses the layout
            // mapping. When it is true the RP3 XML mapping is used; otherwise the standard PAoPSN
            // mapping is used. The other arguments are the same in both cases.
            if( PhysicalIFSettingsPAoPSNUIListener.isRP3) {
                frameworkData = new FrameworkData(UITypeEnum.SWING, 
                        modelTriggerRegisterInterfaces,
                        viewListener, 
                        modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FSI_PAoPSN_RP3_XML_FILE_MAPPING);	
            }else{
                frameworkData = new FrameworkData(UITypeEnum.SWING, 
                        modelTriggerRegisterInterfaces,
                        viewListener, 
                        modelAdapter, eqptViewEventHandlerCreator, ConfigUtilType.FSI_PAoPSN_XML_FILE_MAPPING);
            }
            // The framework is built first, and only then is the graphic view drawn from the
            // current model state. Drawing it explicitly is needed because refreshViewobject is
            // still disabled at this point.
            frameworkdetail = uiFrameworkInitializer.makeUIFramework(frameworkData);
            ((FSIPAoPSNViewUIListener)viewListener).updateGraphicView(); 
        }
        // The flag is set only after the first draw. From now on, every setter that calls
        // refreshViewobject redraws the view.
        isViewPopulated=true;
        return frameworkdetail.getMyViewData().getViewUI();
    }

    /**
     * Callers get null and must handle the case that no view exists.
     */
    public static EMPanel getEquipmentT1View() {
        return null;
    }



    /***********************************************************************************
     * Method to set the Edit icon on the particular interface
     * 
     *
     ***********************************************************************************/
    @Override
    public void setEditIcon(InterfaceIDSuper interfaceID, boolean isSelected) {
        
        // IDs "1" to "5" map to eif1 to eif5. Any other ID leaves the model unchanged, but the
        // refresh below still runs.
        if (interfaceID.getInterfaceID().equals("1")) {
            svgViewModel.setEif1EditState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("2")) {
            svgViewModel.setEif2EditState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("3")) {
            svgViewModel.setEif3EditState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("4")) {
            svgViewModel.setEif4EditState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("5")) {
            svgViewModel.setEif5EditState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
        
        // The refresh is skipped silently until the view has been populated.
        refreshViewobject();
    }


    /***********************************************************************************
     * Method to set the error icon on the particular interface
     * 
     *
     ***********************************************************************************/

    @Override
    public void setErrorIcon(InterfaceIDSuper interfaceID, boolean isSelected) {

        // The mapping matches setEditIcon. This method does not refresh, so the new error state
        // appears at the next redraw caused by another call.
        if (interfaceID.getInterfaceID().equals("1")) {
            svgViewModel.setEif1ErrorState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("2")) {
            svgViewModel.setEif2ErrorState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("3")) {
            svgViewModel.setEif3ErrorState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("4")) {
            svgViewModel.setEif4ErrorState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("5")) {
            svgViewModel.setEif5ErrorState((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }
    }

    /**************************************************************************************
     * Method to update the transmissionmain reference in the view
     * 
     *
     ***********************************************************************************/

    @Override
    public void setTransmissionReference(TransmissionBaseController myController) {
        // The model ignores a null controller. The refresh runs in either case so the LED states
        // read from the controller's data are drawn.
        svgViewModel.setTransmissionMainReference(myController);
        refreshViewobject();
    }
    /*********************************************************************************
     * Method to clears stored values
     * 
     *
     ***********************************************************************************/

    @Override
    public void clearValues() {
        // clear resets the LED, error and edit states, but not the alarm or loop states. No redraw
        // follows.
        svgViewModel.clear();
    }

    /**************************************************************************************
     * Method to clear the Alarm icon on the particular equipment
     * 
     *
     ***********************************************************************************/

    @Override
    public void clearAlarm(int alarmID) {
        
        // Only IDs 71, 72 and 73 change anything; they reset the eif1, eif2 and eif3 alarm states.
        // All other IDs, including 1 to 3, fall through with no effect. No redraw is done here.
        switch (alarmID) {
        // alarm indices 1..3 are ignored here
        case 1:
        case 2:
        case 3:
            break;
        case 71:
            svgViewModel.setEif1AlarmState(StateEnum.DISABLED);
            break;
        case 72:
            svgViewModel.setEif2AlarmState(StateEnum.DISABLED);
            break;
        case 73:
            svgViewModel.setEif3AlarmState(StateEnum.DISABLED);
            break;
        default:
            break;
        }
    }

    /**************************************************************************************
     * Method to clear all the Alarm icon on the particular equipment
     * 
     *
     ***********************************************************************************/

    @Override
    public void clearAllAlarm() {

        // The loop passes i = 71, 72 and 73, which clears the eif1 to eif3 alarm states in that
        // order.
        for(int i = 71; i < 74; i++ ) {
            clearAlarm(i);
        }

        // These IDs reach the empty cases 1 to 3 in clearAlarm, so they change no state. Neither
        // loop triggers a redraw.
        for(int i = 1; i < 4; i++ ) {
            clearAlarm(i);
        }
    }
    /**************************************************************************************
     * Method to  set the Alarm icon on the particular equipment
     * 
     *
     ***********************************************************************************/

    @Override
    public void setAlarm(int alarmID) {
        // For example, alarmID 72 enables the eif2 alarm. IDs with no matching case change
        // nothing, but the view is still refreshed.
        switch(alarmID) {
        case 71:
            svgViewModel.setEif1AlarmState(StateEnum.ENABLED);
            break;
        case 72:
            svgViewModel.setEif2AlarmState(StateEnum.ENABLED);
            break;
        case 73:

            svgViewModel.setEif3AlarmState(StateEnum.ENABLED);
            break;
        default:
            break;
        }
        // This redraws even when the ID did not match, provided the view is populated.
        refreshViewobject();
    }
    /**************************************************************************************
     * Method to set the LED state on the particular equipment
     * 
     *
     ***********************************************************************************/
    @Override
    public void setLEDState(InterfaceIDSuper interfaceID, boolean isSelected) {

        // This uses the same ID-to-interface mapping as setEditIcon.
        if (interfaceID.getInterfaceID().equals("1")) {
            svgViewModel.setEif1Led((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("2")) {
            svgViewModel.setEif2Led((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("3")) {
            svgViewModel.setEif3Led((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("4")) {
            svgViewModel.setEif4Led((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else if (interfaceID.getInterfaceID().equals("5")) {
            svgViewModel.setEif5Led((isSelected) ? StateEnum.ENABLED : StateEnum.DISABLED);
        }else {
            // An unknown ID returns before the refresh, so no redraw happens, unlike setEditIcon
            // and setAlarm.
            return;
        }
        refreshViewobject();
    }

    /**************************************************************************************
     * Method to clear the Edit state on the particular equipment
     * 
     *
     ***********************************************************************************/
    @Override
    public void clearEditState() {
        // Only the five edit states are reset, and there is no redraw.
        svgViewModel.clearEditValues();
    }

    /**************************************************************************************
     * Method to refresh the graphic view once it has been populated.
     * 
     *
     ***********************************************************************************/
    @Override
    public void refreshViewobject() {
        // Both conditions are needed. viewListener stays null until the first build, and
        // isViewPopulated is false while a build is in progress.
        if((null != viewListener) 
                &&(isViewPopulated)) {
            ((FSIPAoPSNViewUIListener)viewListener).updateGraphicView();
        }
    }

    /**************************************************************************************
     * Method to dispose the graphic view
     * 
     *
     ***********************************************************************************/
    public void disposeGraphicView() {
        // Only the initializer is released. viewListener and isViewPopulated keep their values.
        if(uiFrameworkInitializer != null){
            uiFrameworkInitializer.dispose();
        }
        uiFrameworkInitializer = null;
    }



    /*****************************************************************************************
     * Not implemented methods. 
     ****************************************************************************************/


    @Override
    public void setIfLoopState(InterfaceIDSuper id, InterfaceUsageType loopType) {
        // Not handled for the FSI-NOP IU 
    }

    @Override
    public void setIfLoopState(InterfaceIDSuper id, InterfaceLoopType loopType) {
        // Not handled for FSI-NOP IU
    }

    @Override
    public void setSelectedState(InterfaceIDSuper id) {
        // Not handled for FSI-NOP IU
    }

    @Override
    public void clearSelection() {
        // Not handled for FSI-NOP IU
    }



}
