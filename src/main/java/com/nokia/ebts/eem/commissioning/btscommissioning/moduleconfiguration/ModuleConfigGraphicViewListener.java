/*
 * Routes user-interface events from the module configuration graphic view to its controller. Each
 * event is first resolved to a ViewObject through the controller, then handled according to the
 * action type and the object's type. Widget properties are turned into link and position-in-chain
 * enums along the way. Those values are always read as the first element of the "LinkID",
 * "PositionInChain" or "frmToBeAdded" list property. The UI model stored by registerUIModel is
 * used by updateGraphicView and performZoom, so it must be registered before either call does
 * anything beyond logging an error.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets.EMDisplayTextField;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.util.ArrayList;

public class ModuleConfigGraphicViewListener implements ModelTriggerRegisterInterface, ViewUIListenerInterface {
    /**
     * Stays null until registerUIModel is called; while it is null, updateGraphicView and
     * performZoom only log an error.
     */
    private ModelTriggerInterface modelTriggerInterface;
    /**
     * Null when the default constructor is used, in which case handleEvent logs and drops every
     * event.
     */
    private ModuleConfigGraphicViewController controller;

    /**
    * Default constructor.
    */
    public ModuleConfigGraphicViewListener() {

    }

    public ModuleConfigGraphicViewListener(ModuleConfigGraphicViewController controller) {
        this.controller = controller;
    }

    @Override
    public void registerUIModel(ModelTriggerInterface uiModelRef) {
        this.modelTriggerInterface = uiModelRef;
    }

    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {
        // Every handler below calls the controller, so nothing can be done without it.
        if (controller == null) {
            EMLogger.logError("controller is null");
            return;
        }
        
        // Unit IDs that the controller does not know end the event here, before any dispatch on
        // type.
        ViewObject source = controller.getViewObject(unitID);
        
        if (source == null) {
            EMLogger.logError("View Object not found");
            return;
        }

        // Action types not matched by this chain are silently ignored.
        if (ActionTypeEnum.ITEM_STATE_CHANGED.equals(event)) {
            handleEventForItemStateChange(source, data);
        } else if (ActionTypeEnum.CLICK.equals(event)) {
            handleEventForClick(source);
        } else if (ActionTypeEnum.FOCUS_GAINED.equals(event)) {
            handleEventForFocusGained(source, objGain);
        } else if (ActionTypeEnum.FOCUS_LOST.equals(event)) {
            handleEventForFocusLost(source);
        } else if (ActionTypeEnum.TEXT_UPDATED.equals(event)) {
            handleEventForTextUpdate(source, data);
        }
    }
    
    @Override
    public void handleEvent(String unitID, ActionTypeEnum event, String data) {
        // Passes null as the focus object, so a FOCUS_GAINED arriving this way on an FRM detail
        // object marks its location field as not in focus.
        handleEvent(unitID, event, data, null);
    }

    private void handleEventForItemStateChange(ViewObject source, String data) {
        String currentSelection = data;
        if (ObjectTypeEnum.COMBOBOX_OBJ.equals(source.getObjectType())) {
            if (data == null) {
                EMLogger.logError("Data in ItemStateChanged event found null");
            } else {
                // Uses only the final character of the selected text as the RP3 port number; for
                // example, a selection ending in "4" passes "4" to getLinkIdEnum.
                String rp3PortNo = currentSelection.substring(currentSelection.length() - 1);
                try {
                    // An unknown port makes getLinkIdEnum throw EMException, which is caught
                    // below, so no chain is added.
                    LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(rp3PortNo);

                    // The data model is updated directly only when feature SWCR_2280 is supported
                    // and the link is RP3_4; every other link goes straight to
                    // controller.addRFChain.
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280) && linkID.equals(LinkIdEnum.RP3_4)) {
                        //When rp3 chain 4 is added, the data model also gets the chain and an FQxx IRM
                        controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel().addRFChain(LinkIdEnum.RP3_4);
                        // The IRM is placed at position 1 of the new chain, and its type name
                        // comes from the FQxx resource bundle entry.
                        controller.getModuleConfigObjectModelAdapter().getModuleConfigDataModel().addIRM(linkID, PositionInChainEnum.POS_IN_CHAIN_1,
                                EMResourceBundle.getMessage(ResourceBundleType.FQxx));
                    }
                    // Runs for every link that resolves, including RP3_4 after the data model
                    // additions above.
                    controller.addRFChain(linkID);
                } catch (EMException e) {
                    EMLogger.logError("Enum not found", e);
                }
            }
        } else {
            // getLinkId wraps a parse failure in a RuntimeException; the catches below only take
            // EMException, so such a failure leaves this method.
            LinkIdEnum linkID = getLinkId(source);

            if (ObjectTypeEnum.ADD_FRM_COMBO_OBJ.equals(source.getObjectType())) {
                PositionInChainEnum positionInChain = null;
                // The position for the new FRM is the first entry of the combo's "frmToBeAdded"
                // property, and data carries the chosen radio type name.
                String position = ((ArrayList<String>) source.getPropertyMap().get("frmToBeAdded")).get(0);
                try {
                    positionInChain = PositionInChainEnum.getPositionInChainEnum(position);
                    String radioTypeName = data;
                    // The FRM is added first so that the MCPA power set next applies to the radio
                    // now present at that position.
                    controller.addFRM(linkID, positionInChain, radioTypeName);
                    controller.setMcpaPower(linkID, positionInChain, radioTypeName);
                } catch (EMException e) {
                    EMLogger.logError(e.toString(), e);
                }
            } else if (ObjectTypeEnum.FRM_DETAIL_OBJ.equals(source.getObjectType())) {
                // On an existing FRM's detail combo, a selection change only updates MCPA power
                // and adds nothing.
                PositionInChainEnum positionInChain = getPositionInChain(source);
                controller.setMcpaPower(linkID, positionInChain, data);
            }
        }
    }

    /**
     * Converts the first "PositionInChain" entry to an enum. An EMException is rethrown unchecked,
     * so callers need no try block but cannot continue after a bad value.
     */
    private PositionInChainEnum getPositionInChain(ViewObject source) {
        String parentFRM = ((ArrayList<String>) source.getPropertyMap().get("PositionInChain")).get(0);
        PositionInChainEnum positionInChain = null;
        try {
            positionInChain = PositionInChainEnum.getPositionInChainEnum(parentFRM);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new RuntimeException (e);
        }
        return positionInChain;
    }

    /**
     * Converts the first "LinkID" entry to an enum and, like getPositionInChain, turns an
     * EMException into an unchecked exception after logging it.
     */
    private LinkIdEnum getLinkId(ViewObject source) {
        String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
        LinkIdEnum linkID = null;
        try {
            linkID = LinkIdEnum.getLinkIdEnum(link);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            throw new RuntimeException (e);
        }
        return linkID;
    }
    
    private void handleEventForClick(ViewObject source) {
        if (ObjectTypeEnum.TWISTER_BUTTON_OBJ.equals(source.getObjectType())) {
            String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
            try {
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);

                // If the level is "COLLAPSE", setCollapsed receives false; any other level,
                // including null, passes true.
                boolean collapsed = "COLLAPSE".equals(source.getLevel());
                controller.setCollapsed(linkID, !collapsed);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.FRM_REMOVE_BUTTON_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                // The FRM to remove is identified by the button's link and its "PositionInChain"
                // entry.
                String frmToBeRemoved = ((ArrayList<String>) source.getPropertyMap().get("PositionInChain")).get(0);
                PositionInChainEnum positionInChain = PositionInChainEnum.getPositionInChainEnum(frmToBeRemoved);
                controller.removeFRM(linkID, positionInChain);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.REMOVE_CHAIN_BUTTON_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                // Removes the whole chain for the button's link, with no FRM position involved.
                controller.removeRFChain(linkID);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.COMBOBOX_OBJ.equals(source.getObjectType())) {
            // A click on the combo box only refreshes the view model; chains are added by the item
            // state change handler instead.
            updateGraphicView();
        }
    }
    
    private void handleEventForFocusGained(ViewObject source, Object objGain) {
        if (ObjectTypeEnum.FRM_DETAIL_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                String parentFRM = ((ArrayList<String>) source.getPropertyMap().get("PositionInChain")).get(0);
                PositionInChainEnum positionInChain = PositionInChainEnum.getPositionInChainEnum(parentFRM);

                // The kind of component that gained focus decides the flag: an EMDisplayTextField
                // gives true, and any other object, including null, gives false.
                if (objGain instanceof EMDisplayTextField) {
                    controller.setLocationFieldInFocus(linkID, positionInChain, true);
                } else {
                    controller.setLocationFieldInFocus(linkID, positionInChain, false);
                }
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.ADD_FRM_BUTTON_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                // Focus flags for the add FRM, remove FRM and remove chain buttons, and for the
                // combo box, are only ever set to true here, because handleEventForFocusLost
                // handles FRM detail objects alone.
                controller.setAddFRMComboBoxInFocus(linkID, true);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.FRM_REMOVE_BUTTON_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                String parentFRM = ((ArrayList<String>) source.getPropertyMap().get("PositionInChain")).get(0);
                PositionInChainEnum positionInChain = PositionInChainEnum.getPositionInChainEnum(parentFRM);
                controller.setRemoveFRMButtonInFocus(linkID, positionInChain, true);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.REMOVE_CHAIN_BUTTON_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                controller.setRemoveChainButtonInFocus(linkID, true);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        } else if (ObjectTypeEnum.COMBOBOX_OBJ.equals(source.getObjectType())) {
            controller.setComboBoxInFocus(true);
        }
    }

    /**
     * Only FRM detail objects are handled; focus loss on any other object type changes nothing.
     */
    private void handleEventForFocusLost(ViewObject source) {
        if (ObjectTypeEnum.FRM_DETAIL_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                String parentFRM = ((ArrayList<String>) source.getPropertyMap().get("PositionInChain")).get(0);
                PositionInChainEnum positionInChain = PositionInChainEnum.getPositionInChainEnum(parentFRM);
                // Clears the location field focus flag that handleEventForFocusGained may have set
                // for the same link and position.
                controller.setLocationFieldInFocus(linkID, positionInChain, false);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        }
    }
    
    private void handleEventForTextUpdate(ViewObject source, String data) {
        if (ObjectTypeEnum.FRM_DETAIL_OBJ.equals(source.getObjectType())) {
            try {
                String link = ((ArrayList<String>) source.getPropertyMap().get("LinkID")).get(0);
                LinkIdEnum linkID = LinkIdEnum.getLinkIdEnum(link);
                String parentFRM = ((ArrayList<String>) source.getPropertyMap().get("PositionInChain")).get(0);
                PositionInChainEnum positionInChain = PositionInChainEnum.getPositionInChainEnum(parentFRM);
                // A null text value is sent as an empty string, so the controller never receives a
                // null location.
                String location = "";
                if (data != null) {
                    location = data;
                }
                controller.setLocation(linkID, positionInChain, location);
            } catch (EMException e) {
                EMLogger.logError(e.toString(), e);
            }
        }
    }
    
    public void updateGraphicView() {
        if (modelTriggerInterface == null) {
            EMLogger.logError("modelTriggerInterface is null");
        } else {
            // Sends an UPDATED event with a fresh, empty ViewObject. A failure is logged rather
            // than rethrown, so callers cannot tell whether the view was refreshed.
            ModelEvent modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, "UpdateEvent", new ViewObject());
            try {
                modelTriggerInterface.updateModel(modelEvent);
            } catch (EMException e) {
                EMLogger.logError("Update view-model for view framework failed", e);
            }
        }
    }
    
    /**
     * Forwards the zoom action to the registered UI model, or logs an error if none has been
     * registered.
     */
    public void performZoom(ZoomAction zoomAction) {
        if (modelTriggerInterface == null) {
            EMLogger.logError("modelTriggerInterface is null");
        } else {
            modelTriggerInterface.updateZoom(zoomAction);
        }
    }
}
