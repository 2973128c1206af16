package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is responsible for modifying ViewModel for BTS Twister Object based on Twister's notification.
 *
 */
public class BTSViewRFChainHandler extends BTSViewObjectHandler {

    // Owning reference to ViewModel
    private ViewModelUpdateInterface myViewModelReference = null;
    // Builder Object
    private BTSViewRFChainHandlerBuilderInterface myBuilder = null;

    // Position of an element in an array
    private static final int INDEX0 = 0;

    /**
     * Creates the handler with the default builder.
     */
    public BTSViewRFChainHandler(ViewModelUpdateInterface viewModelReference) {
        // Keeps the view model so that changed objects can be written back and other objects found
        // by port.
        myViewModelReference = viewModelReference;
        // The default builder wraps each changed object in a plain NotifiedViewObject.
        myBuilder = new BTSViewRFChainHandlerBuilder();
    }

    /**
     * Constructor used for UT. Builder object is passed as an argument to constructor.
     */
    public BTSViewRFChainHandler(ViewModelUpdateInterface viewModelReference,
                           BTSViewRFChainHandlerBuilderInterface builderRef) {
        myViewModelReference = viewModelReference;
        // Lets a caller, such as a test, decide how NotifiedViewObject instances are made.
        myBuilder = builderRef;
    }

    /**
     * Not implemented.
     * @param btsViewObj - ViewObject sent by BTSEquipmentManager
     * @return - NULL
     */
    @Override
    public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject btsViewObj) {
        return null;
    }

    /**
     * Returns null: this handler never builds a view object from a BTSObject.
     */
    @Override
    public ViewObject createViewObject(BTSObject btsObj) {
        return null;
    }

    /**
     * This API handles ObjectClicked event for the RF Chain object.
     * @param frmChainViewObj - ViewObject for RFChain on which left click
     *                          is received. The property map of this view object has to have property named:
     *                          "RP3 Port Number"
     *                          In case of unspecified property, no action is taken.
     * @return - list of the updated view objects
     */
    @Override
    public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject frmChainViewObj) {

        // Callers always get a list, never null; it stays empty when nothing changes.
        ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
        // Expected RF Chain view object is not null
        if (null != frmChainViewObj) {
            HashMap<String, ArrayList<String>> propertyMap = frmChainViewObj.getPropertyMap();
            // Only the first entry of the port list is used. A list whose first entry is null
            // counts as no port and is logged below.
            ArrayList<String> propertyList_RP3Port = propertyMap.get("RP3 Port Number");
            String RP3Port = ((null != propertyList_RP3Port) && (0 != propertyList_RP3Port.size()))
                    ? propertyList_RP3Port.get(INDEX0) : null;
            if (null != RP3Port) {
                // Get Previous RF Chain Level
                String previousLevel = frmChainViewObj.getLevel();

                // Level of RF Chain is changed
                if ("COLLAPSE".equals(previousLevel)) {
                    // Only a COLLAPSE level is acted on, and it always becomes EXPANDED. Any other
                    // level, including EXPANDED, is logged and the list stays empty.
                    frmChainViewObj.setLevel("EXPANDED");
                    // The clicked object is written back and listed first; objects on the same
                    // port follow it.
                    myViewModelReference.updateObject(frmChainViewObj);
                    updatedViewObjectList.add(myBuilder.getNotifiedViewObjectInstance(frmChainViewObj,
                            UpdateTypeEnum.LEVELCHANGE));
                    // Find other RF Chain objects & update its levels also.
                    updatedViewObjectList.addAll(getUpdatedLevelChangeList(
                            "EXPANDED", RP3Port));
                    } else {
                        EMLogger.logError("Unsupported level for for twister");
                    }
            } else {
                EMLogger.logError("RP3 port property for the twister object cannot be null :" +
                                        frmChainViewObj.getObjectId());
            }
        }
        // This is empty for a null object, a null port or an unsupported level.
        return updatedViewObjectList;
    }

    /**
     * This API handles ObjectMouseOver event for the RF Chain object.
     * @param frmChainViewObj - ViewObject for RFChain over which the mouse
     *                          is moved. The property map of this view object has to have properties named:
     *                          "LOOP_PROTECTION_STATE" and "PORT_NUMBER"
     *                          In case of unspecified property, no action is taken.
     * @return - list of the updated view objects
     */
     public ArrayList<NotifiedViewObject> handleBTSObjectMouseOver(ViewObject frmChainViewObj)
     {
      ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
      String tooltip = null;
      // Expected FRM Chain view object is not null
      if (null != frmChainViewObj) {
          HashMap<String, ArrayList<String>> propertyMap = frmChainViewObj.getPropertyMap();
          // A tooltip is built only when LOOP_PROTECTION_STATE is present; otherwise an error is
          // logged and the list stays empty.
          if(propertyMap.containsKey("LOOP_PROTECTION_STATE"))
          {
                // The state is matched against resource bundle texts below, so it must hold
                // exactly the text the bundle returns.
                String loopProtectionStatus = propertyMap.get("LOOP_PROTECTION_STATE").get(INDEX0);
                String port = propertyMap.get("PORT_NUMBER").get(INDEX0);
                
                // Protected port, loop protection is working
                if(loopProtectionStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_WORKING))){
                    tooltip = "Chain is protected using RP3-01 port " + port +". Loop protection is working currently";
                }
                // Protected port, loop protection is broken
                else if(loopProtectionStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_BROKEN))){
                    tooltip = "Protection not working. Protecting port : RP3-01 port "+ port;
                }
                // Protecting port, loop protection is broken
                else if(loopProtectionStatus.equals(EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTING_BROKEN))){
                    tooltip = "Protection not working. Protecting port for RP3-01 port " + port;
                }
                
                // When the state matches none of the three messages, tooltip is still null and a
                // one-element list holding null is stored.
                ArrayList<String> propertyList = new ArrayList<String>(1);
                propertyList.add(tooltip);
                // The key is whatever the resource bundle returns for TOOLTIP, not a fixed string.
                frmChainViewObj.getPropertyMap().put(EMResourceBundle.getMessage(ResourceBundleType.TOOLTIP),(ArrayList<String>)propertyList.clone());
                myViewModelReference.updateObject(frmChainViewObj);
                // This is marked UPDATED rather than LEVELCHANGE, because only a property changed.
                updatedViewObjectList.add(myBuilder.getNotifiedViewObjectInstance(frmChainViewObj, UpdateTypeEnum.UPDATED));
          }
          else
          {
            EMLogger.logError("RP3 port property for the RF Chain object cannot be null :" +
                    frmChainViewObj.getObjectId());
          }
      }
    return updatedViewObjectList;
    }
    /**
     * This API find RF Chain objects of all the RF Ports & change their level along with the passed
     * RF Chain's ViewObject level.
     *
     * @param updatedLevel - Expected new Level ("COLLAPSE", "EXPANDED")
     * @param RP3Port - RP3 Port to which RF Chain belongs
     * @return - ViewObjects of RF Chain for all other FRM ports
     */
    private ArrayList<NotifiedViewObject> getUpdatedLevelChangeList(String updatedLevel, String RP3Port) {
        ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
        // Find list of all RF Chain objects to be updated
        ArrayList<ViewObject> tobeUpdatedObjectList = getObjectList(RP3Port);

        // Update Object & add to updated list as RF Chain level does not change for Actual view object of RF Chain
        for (ViewObject updatedObject : tobeUpdatedObjectList) {
            // FRMChain objects are skipped, so the clicked chain (an FRMChain itself) is not
            // listed twice. Any other FRMChain on the same port keeps its old level.
            if (ObjectTypeEnum.FRMChain != updatedObject.getObjectType()) {
                // The level is set on the object as returned by getObjects; this method does not
                // pass it to updateObject.
                updatedObject.setLevel(updatedLevel);
                NotifiedViewObject updatedObj = myBuilder.getNotifiedViewObjectInstance(updatedObject,
                    UpdateTypeEnum.LEVELCHANGE);
                updatedViewObjectList.add(updatedObj);
                // This is logged once for each object added.
                EMLogger.logInfo("RFchain not added again");
            }
        }
        return updatedViewObjectList;
    }

    /**
     * This API finds ViewObjects of all the RF Chain objects which belongs to passed RF Port.
     *
     * @param RP3Port - RF Port to which RF Chains belong
     * @return - ViewObjects of all the RF Chains which belong to passed RF Port
     */
    private ArrayList<ViewObject> getObjectList(String RP3Port) {
        // Keeps view model order and may be empty.
        ArrayList<ViewObject> objectList = new ArrayList<ViewObject>();
        // Get list of View Objects from View Model
        ArrayList<ViewObject> viewModelObjects = myViewModelReference.getObjects();
        for (ViewObject viewObject : viewModelObjects) {
            ArrayList<String> propertyList_RP3Port =
                    viewObject.getPropertyMap().get("RP3 Port Number");
            // Objects without the port property, or with an empty list, are skipped before get(0)
            // is reached.
            if ((null != propertyList_RP3Port) && (0 != propertyList_RP3Port.size())) {
                // Get RF Port & its property of list
                String RP3PortStr = propertyList_RP3Port.get(INDEX0);
                // RP3Port is not null here, because the click handler checks it first. A null
                // first entry never matches. The match ignores case, so "a1" and "A1" are the same
                // port.
                if (RP3Port.equalsIgnoreCase(RP3PortStr)) {
                    objectList.add(viewObject);
                }
            }
        }
        return objectList;
    }


    /**
     * Not implemented .
     * @param btsViewObj - ViewObject sent by BTSEquipmentManager
     * @return - NULL
     */
    @Override
    public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsViewObj) {
        return null;
    }

    /**
     * Not implemented.
     * @param btsViewObj - ViewObject sent by BTSEquipmentManager
     * @return - NULL
     */
    @Override
    public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsViewObj) {
        return null;
    }

    /**
     * Builder object for BTSViewRFChainHandler. Shall be used for creating different built-in object
     * provided by Builder class.
     *
     */
    protected interface BTSViewRFChainHandlerBuilderInterface {

        /**
         * This API shall be used by handler class to create NotifiedViewObject.
         *
         * @param viewObject - view object which gets updated
         * @param updateType - Type of Update which got applied on view object
         * @return - instance of NotifiedViewObject
         */
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
                UpdateTypeEnum updateType);

        /**
         * This API shall be used by handler class to create ViewObject.
         *
         * @return - instance of ViewObject
         */
        public ViewObject getViewObjectInstance();
    }

    /**
     * Default implementation of BTSViewRFChainHandlerBuilderInterface. Shall be used for
     * creating built-in object of BTSViewRFChainHandler.
     *
     */
    private class BTSViewRFChainHandlerBuilder implements BTSViewRFChainHandlerBuilderInterface {

        @Override
        public ViewObject getViewObjectInstance() {
            return new ViewObject();
        }

        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
                UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }
    }
}
