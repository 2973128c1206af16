/*
 * Turns antenna port BTS objects into view objects, keeps them in a shared view model, and reports
 * each change as a list of notified view objects. createViewObject builds the property map that
 * the other methods read back later: view state, RP3 port number, position in chain, port position
 * and included sectors. addBTSViewObject stores a port at its parent's display level and reports
 * it along with its siblings. A click gathers the ports that share the same RP3 port, chain
 * position and port position, plus the sectors and TRXs reached through the port's sector group,
 * and returns them in a fixed order. Updates keep the stored object's selected and highlighted
 * state, and every notification is made through a builder that the second constructor lets callers
 * supply.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * This Handler is used to handle BTS View AntPort Object.
 *
 */
public class BTSViewAntPortHandler
        extends BTSViewObjectHandler {

    /**
     * Shared view model that every handler method reads and writes; it is set once, in a
     * constructor.
     */
    private ViewModelUpdateInterface myViewModelReference = null;
    /**
     * Factory for every NotifiedViewObject this class returns, so an injected builder controls
     * exactly what callers receive.
     */
    private BTSViewAntPortHandlerBuilderInterface myBuilder = null;
    /**
     * Position of the value in single-valued property lists; every property this class reads is
     * read at this index.
     */
    private static final int INDEX0=0;

   /**
    * Constructor
    * @param viewModelReference
    */
    public BTSViewAntPortHandler(ViewModelUpdateInterface viewModelReference) {
        this.myViewModelReference = viewModelReference;
        // The default builder wraps objects in plain NotifiedViewObject and ViewObject instances.
        this.myBuilder = new BTSViewAntPortHandlerBuilder();
    }
    
    /**
     * Accepts a caller-supplied builder in place of the default one, for example one that returns
     * prepared notification objects.
     */
    public BTSViewAntPortHandler(ViewModelUpdateInterface viewModelReference,BTSViewAntPortHandlerBuilderInterface builderRef) {
        this.myViewModelReference = viewModelReference;
        this.myBuilder = builderRef;
    }

    /**
     * Casts btsObj to both HWUnit and AntennaPort, so it must be an antenna port. Returns null
     * when btsObj is null or its parent id is null. The superclass property map must contain
     * "Module identifier", because that entry's first value becomes the object id.
     */
    @Override
    public ViewObject createViewObject(BTSObject btsObj) {
        ViewObject viewObject = null;
        if (null != btsObj) {
            /* Create a property map from the BTS object properties*/
            LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);
            //Cast to HWUnit to get device existence properties
            int unitExistence = ((HWUnit) btsObj).getDeviceExistence();
            // When the missing flag is set, it decides the view state below and device existence
            // is ignored.
            boolean missingStatus =  ((HWUnit) btsObj).isMissingUnit();
            String parentID = btsObj.getParentId();
            ArrayList<String> propertyList = new ArrayList<String>(1);
            propertyList.add(parentID);
            propertyMap.put("Parent Id", propertyList);
            ObjectTypeEnum antPortType = null;

            if (null == parentID) {
                EMLogger.logError("Parent of Ant Port reported cannot be null for AntPort :"+btsObj.getName());
                return null;
            }
            // Keeps only the first two characters of the parent id, so a parent id shorter than
            // two characters makes substring throw StringIndexOutOfBoundsException.
            String parentRFMID = parentID.substring(0,2);
            if (null == parentRFMID) {
                EMLogger.logError("Parent RFM not found in viewmodel having ID:" + parentID);
                return null;
            }
            antPortType = ObjectTypeEnum.AntennaPort;
            boolean selectedState = false;
            String objectId = propertyMap.get("Module identifier").get(INDEX0);
            boolean mouseOver = false;
            // Every new port view object starts unselected and not under the mouse, and its parent
            // is the reported parent id.
            viewObject = new ViewObject(antPortType, selectedState,
                    objectId, mouseOver, propertyMap,
                    DefaultSelectedStateEnum.DEFAULT_UNSELECTED, parentID);
            ArrayList<String> propertyValList = new ArrayList<String>();
            // The view state is chosen in this order: missing gives "Missing"; existence 0 with
            // power amplifier state 0 gives "Dumb"; existence 0 with any other amplifier state
            // gives "default"; any non-zero existence gives "Dumb". For example, existence 1 on a
            // unit that is not missing gives "Dumb".
            if (missingStatus) {
            	//Make the Ant Port Missing if the flag is true
                propertyList.clear();
                propertyList.add("Missing");
                // A clone is stored so that clearing the scratch list afterwards leaves the stored
                // value intact; every later property put follows the same pattern.
                viewObject.getPropertyMap().put("View State",
                        (ArrayList<String>) propertyList.clone());
                propertyList.clear();
             } else if (unitExistence == 0) {
                if (((AntennaPort) btsObj).getPowerAmplifierState() == 0) {
                    //Power amplifier state 0 shows the port as dumb
                    propertyList.clear();
                    propertyList.add("Dumb");
                    viewObject.getPropertyMap()
                            .put("View State", 
                                    (ArrayList<String>) propertyList.clone());
                    propertyList.clear();
                } else {
                    propertyList.clear();
                    propertyList.add("default");
                    viewObject.getPropertyMap()
                            .put("View State",
                                    (ArrayList<String>) propertyList.clone());
                    propertyList.clear();
                }
            } else {
                propertyList.clear();
                propertyList.add("Dumb");
                viewObject.getPropertyMap().put("View State",
                        (ArrayList<String>) propertyList.clone());
                propertyList.clear();
            }
            // Port numbers are stored as decimal strings, so RP3 port 2 becomes "2".
            // findChildren(String, ViewObject) compares these strings exactly.
            String RPPort = ((Integer) ((AntennaPort) btsObj).getRPPortNo()).toString();
            String positionInchainStr =((Integer)((AntennaPort) btsObj).getPositionInChain()).toString();
            propertyValList.clear();
            // "Port Position" holds the antenna port number, and click handling uses it as the
            // third matching key.
            propertyValList.add(((Integer) ((AntennaPort) btsObj).getAntennaPortNo()).toString());
            viewObject.getPropertyMap().put("Port Position", (ArrayList<String>) propertyValList.clone());
            propertyList.clear();
            propertyList.add(RPPort);
            viewObject.getPropertyMap().put("RP3 Port Number", (ArrayList<String>) propertyList.clone());
            propertyList.clear();
            propertyList.clear();
            propertyList.add(positionInchainStr);
            viewObject.getPropertyMap().put("Position in chain", (ArrayList<String>) propertyList.clone());
            propertyList.clear();
            // New ports start unhighlighted; updateBTSViewObject later copies the stored
            // highlighted value over the incoming one.
            propertyList.add("false");
            viewObject.getPropertyMap().put("Highlighted", (ArrayList<String>) propertyList.clone());
            HashMap<String, ArrayList<String>> includedObjectMap = ((AntennaPort) btsObj).getIncludedObjects();
            if (null != includedObjectMap) {
                Set<String> keyset = includedObjectMap.keySet();

                // Each included object entry is copied under its own key, so a key equal to an
                // earlier property name replaces that property.
                for (String key : keyset) {
                    viewObject.getPropertyMap().put(key, includedObjectMap.get(key));
                }

                // INCLUDED_SECTORS lists the same keys in natural String order; for example, keys
                // "S2" and "S10" are stored as "S10", "S2".
                propertyList.clear();
                ArrayList<String> includedSectors = new ArrayList<String>();
                includedSectors.addAll(keyset);
                Collections.sort(includedSectors);
                propertyList.addAll(includedSectors);
                viewObject.getPropertyMap().put("INCLUDED_SECTORS", (ArrayList<String>) propertyList.clone());
            }
        }
        return viewObject;
    }

    /**
     * Null input returns an empty list and leaves the model untouched. When the parent is in the
     * model, the port takes the parent's level and the result holds the port plus its siblings.
     * When the parent is absent, the port is still added but the result stays empty.
     */
    @Override
    public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject btsViewObj) {
        ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();

        if (null != btsViewObj) {
            //Find ancestor RFM ViewObject in view model, considering the parent RFM level as
            //current view level, setting this level to Ant Port.
            ViewObject parentFRMObj = myViewModelReference.findObject(btsViewObj.getParent());
            if (null != parentFRMObj) {
                btsViewObj.setLevel(parentFRMObj.getLevel());
                myViewModelReference.addObject(btsViewObj);
                updatedNtfdList = this.createUpdatedNotifiedList(btsViewObj);
            } else {
                myViewModelReference.addObject(btsViewObj);
            }
        }
        return updatedNtfdList;
    }

    /**
     * Puts the new object first, then every other child of the same parent as ADDED, so the
     * display redraws the siblings at a shared relative level.
     */
    private ArrayList<NotifiedViewObject> createUpdatedNotifiedList(ViewObject btsViewObj) {
        ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();
        updatedNtfdList.add(this.myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.ADDED));
        //Find possible siblings and add them to updatedviewmodel object so that relative display level of siblings re-used
        ArrayList<ViewObject> siblingList = this.findChildren(btsViewObj.getParent());
        for (ViewObject sibling : siblingList) {
            // Ids are compared ignoring case, so an id differing from the new object's only in
            // case is treated as the object itself and skipped.
            if (!sibling.getObjectId().equalsIgnoreCase(btsViewObj.getObjectId())) {
                updatedNtfdList.add(this.myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED));
            }
        }
        return updatedNtfdList;
    }

    /**
     * Scans every object in the model and returns those whose parent equals parentID ignoring
     * case. parentID must be non-null, and objects with a null parent never match.
     */
    private ArrayList<ViewObject> findChildren(String parentID) {
        ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
        ArrayList<ViewObject> objList = myViewModelReference.getObjects();

        for (ViewObject obj : objList) {
            if (parentID.equalsIgnoreCase(obj.getParent())) {
                childList.add(obj);
            }
        }
        return childList;
    }

    /**
     * Returns each model object whose RP3 port number, position in chain and port position all
     * equal viewObj's. For example, "1","0","3" matches every object holding "1","0","3",
     * including viewObj itself if it is stored, so callers filter it out by id. viewObj must carry
     * all three properties, while other objects lacking any of them are skipped.
     */
    private ArrayList<ViewObject> findChildren(String parentID, ViewObject viewObj) {
        ArrayList<ViewObject> siblingList = new ArrayList<ViewObject>();
        ArrayList<ViewObject> objList = myViewModelReference.getObjects();
        String AntRPPort = null;
        String AntPositioninChain = null;
        String AntPortPosition = null;
        AntRPPort = ((ArrayList<String>) viewObj.getPropertyMap().get("RP3 Port Number")).get(INDEX0);
        AntPositioninChain = ((ArrayList<String>) viewObj.getPropertyMap().get("Position in chain")).get(INDEX0);
        AntPortPosition = ((ArrayList<String>) viewObj.getPropertyMap().get("Port Position")).get(INDEX0);
        for (ViewObject obj : objList) {

            String RPPort = null;
            String PositioninChain = null;
            String PortPosition = null;
            if (null != obj.getPropertyMap().get("RP3 Port Number")) {
                RPPort = ((ArrayList<String>) obj.getPropertyMap().get("RP3 Port Number")).get(INDEX0);
            }
            if (null != obj.getPropertyMap().get("Position in chain")) {
                PositioninChain = ((ArrayList<String>) obj.getPropertyMap().get("Position in chain")).get(INDEX0);
            }
            if (null != obj.getPropertyMap().get("Port Position")) {
                PortPosition = ((ArrayList<String>) obj.getPropertyMap().get("Port Position")).get(INDEX0);
            }

            if (null != RPPort && null != PositioninChain && null != PortPosition) {

                if (AntRPPort.equals(RPPort) && AntPositioninChain.equals(PositioninChain) && AntPortPosition.equals(PortPosition)) {
                    siblingList.add(obj);
                }

            }

        }
        return siblingList;
    }

    /**
     * Handles a click on a port. Clicking the currently selected object again, matched by id
     * ignoring case, returns an empty list. The result lists the general updates and highlights
     * first, then unallocated antenna port labels, then sorted allocated labels, then sorted TRXs.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObj) {
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
        ArrayList<NotifiedViewObject> trxList = new ArrayList<NotifiedViewObject>();
        ArrayList<NotifiedViewObject> AntPortLabelList = new ArrayList<NotifiedViewObject>();
        ArrayList<NotifiedViewObject> unAllocatedAntPortLabelList = new ArrayList<NotifiedViewObject>();

        ArrayList<ViewObject> logicalObjectsList  = new ArrayList<ViewObject>();
        if (null != btsViewObj) {
            ArrayList<String> viewStateList = new ArrayList<String>();
            //get previous clicked unit
            ViewObject previousclickedunit = myViewModelReference.getCurrentSelectedObject();
            //Check for the previously clicked antport unit if it is same then no need to do anything 
            //return the list back.
            if (btsViewObj.getObjectId().equalsIgnoreCase(previousclickedunit.getObjectId())) {
                return updatedList;
            }
            //Handle the common object click
            updatedList.addAll(super.handleObjectClick(btsViewObj, myViewModelReference));
            // Find the objects with the same RP3 port, position in chain and port position
            ArrayList<ViewObject> siblingList = this.findChildren(btsViewObj.getObjectId(), btsViewObj);
           //Find all corresponding logical objects also.
            siblingList.addAll(findChildrenLogicalObjects(btsViewObj));
            for (ViewObject sibling : siblingList) {
                if (!sibling.getObjectId().equalsIgnoreCase(btsViewObj.getObjectId())) {
                    //Show the sibling at the level of the clicked port
                	sibling.setLevel(btsViewObj.getLevel());
                    // For each sector, its view state is reset to "default" and its antenna port
                    // labels are created. A label without "Port Position" counts as unallocated
                    // and is placed ahead of the sorted labels.
                    if (sibling.getObjectType().equals(ObjectTypeEnum.SECTOR)) {
                        // Set the sector view state to default
                        viewStateList.clear();
                        viewStateList.add("default");
                        sibling.getPropertyMap().put("View State", viewStateList);
                        //Create the antenna port labels of the sector
                        ArrayList<ViewObject> antPortLabelList = super.createAntPortLabel(sibling,this.myViewModelReference);
                        for (ViewObject antPortLabel : antPortLabelList) {
                            NotifiedViewObject nftdobj = this.myBuilder.getNotifiedViewObjectInstance(antPortLabel, UpdateTypeEnum.ADDED);
                            logicalObjectsList.add(antPortLabel);
                            if (null == nftdobj.getMyViewObject().getPropertyMap().get("Port Position")) {
                                unAllocatedAntPortLabelList.add(nftdobj);
                            } else {
                                AntPortLabelList.add(nftdobj);
                            }
                        }
                        NotifiedViewObject nftdobj = this.myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
                        logicalObjectsList.add(sibling);
                        updatedList.add(nftdobj);

                    } else if (sibling.getObjectType().equals(ObjectTypeEnum.TRX)) {
                        // TRX notifications are kept apart so they can be sorted with
                        // TRXComparator before being appended last.
                        NotifiedViewObject nftdobj = this.myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.ADDED);
                        logicalObjectsList.add(sibling);
                        trxList.add(nftdobj);
                    } else {
                        //Update other siblings in the view model
                        this.myViewModelReference.updateObject(sibling);
                        updatedList.add(this.myBuilder.getNotifiedViewObjectInstance(sibling, UpdateTypeEnum.UPDATED));

                    }

                }
            }

            // Highlighting is worked out from the clicked port and the full match list, and those
            // notifications join the general updates.
            ArrayList<ViewObject> listofHighLightedUnit = super.getHighLightedUnit(btsViewObj,siblingList);
            ArrayList<NotifiedViewObject> highlightedList = super.handleObjectHighlight(listofHighLightedUnit,this.myViewModelReference);
            updatedList.addAll(highlightedList);
        }
        // Runs even for a null click, with an empty logical list; its results join the general
        // updates before duplicates are removed.
        ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(logicalObjectsList,this.myViewModelReference);
        updatedList.addAll(tobeRemovedLogicalObj);
        // Duplicates are removed from the general, allocated label and TRX lists before sorting;
        // the unallocated label list is appended as collected.
        updatedList = super.manageRedundant(updatedList); 
        AntPortLabelList = super.manageRedundant(AntPortLabelList); 
        trxList = super.manageRedundant(trxList); 
        Collections.sort(AntPortLabelList, new BTSViewObjectHandler.AntennaPortLabelComparator());
        Collections.sort(trxList, new BTSViewObjectHandler.TRXComparator());

        //Adding unAllocated AntPortLabel list to updatedList
        updatedList.addAll(unAllocatedAntPortLabelList);
        updatedList.addAll(AntPortLabelList);
        updatedList.addAll(trxList);

        return updatedList;
    }

    /**
     * Uses the port's first SECTORGROUP child and returns an empty list when there is none or it
     * has no "INCLUDED_SECTOR_TEXT". Each sector is looked up as sectorID + "_" + port id; for
     * example, sector "S1" on port "AP2" is "S1_AP2". Ids not found in the model are skipped.
     */
    private ArrayList<ViewObject> findChildrenLogicalObjects(ViewObject antPortObj) {

        ArrayList<String> rp3PortList = (ArrayList<String>) antPortObj.getPropertyMap().get("RP3 Port Number");
        ArrayList<String> positionInchain = (ArrayList<String>) antPortObj.getPropertyMap().get("Position in chain");
        ArrayList<ViewObject> childList = new ArrayList<ViewObject>();
        ArrayList<ViewObject> antChildList = findChildren(antPortObj.getObjectId());
        ViewObject sectorGrp = null;
        //Get the ChildSector from Sector Group
        if (null != antChildList) {
            for (ViewObject viewobj : antChildList) {
                if (viewobj.getObjectType().equals(ObjectTypeEnum.SECTORGROUP)) {
                    sectorGrp = viewobj;
                    break;
                }
            }
            if (null == sectorGrp) {
                return childList;
            }
            ArrayList<String> ChildSector = (ArrayList<String>) sectorGrp.getPropertyMap().get("INCLUDED_SECTOR_TEXT");
            if (null != ChildSector) {
                for (String sectorID : ChildSector) {
                    ViewObject sector = this.myViewModelReference.findObject(sectorID + "_" + antPortObj.getObjectId());
                    if (null != sector) {
                    	//Setting the relative view level of child
                        sector.setLevel(antPortObj.getLevel());
                        ArrayList<String> propertyList = new ArrayList<String>(1);
                        // The port's RP3 list is stored under both keys as the same list instance,
                        // not a copy.
                        sector.getPropertyMap().put("Selected RP3 Port", rp3PortList);
                        sector.getPropertyMap().put("RP3 Port Number", rp3PortList);
                        // Order is the 1-based position in the sector group's list, so the second
                        // entry gets "2". indexOf finds the first occurrence, so a repeated id
                        // gets the order of its first place.
                        int order = ChildSector.indexOf(sectorID) + 1;
                        propertyList.clear();
                        propertyList.add(((Integer) order).toString());
                        sector.getPropertyMap().put("Order", (ArrayList<String>) propertyList.clone());
                        childList.add(sector);
                        // TRXs are found as children of the plain sector id, not the combined id.
                        // They take the port's RP3 port and chain position, the sector's level,
                        // and the sector's order as "Sector Order".
                        ArrayList<ViewObject> trxList = findChildren(sectorID);
                        for (ViewObject trxObj : trxList) {
                            trxObj.getPropertyMap().put("Selected RP3 Port", rp3PortList);
                            trxObj.getPropertyMap().put("Selected Position in chain", positionInchain);
                            trxObj.setLevel(sector.getLevel());
                            String ParentSectorOrder = sector.getPropertyMap().get("Order").get(INDEX0);
                            ArrayList<String> propertyValList = new ArrayList<String>(1);
                            propertyValList.add(ParentSectorOrder);
                            trxObj.getPropertyMap().put("Sector Order",(ArrayList<String>)propertyValList.clone());
                            childList.add(trxObj);
                        }
                    }
                }
            }
        }
        return childList;
    }

    /**
     * Removes the object from the model and reports exactly one DELETED notification for it.
     */
    @Override
    public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsViewObj) {

        ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
        myViewModelReference.removeObject(btsViewObj);
        NotifiedViewObject removedAntPortObj = this.myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.DELETED);
        updatedViewObjectList.add(removedAntPortObj);
        return updatedViewObjectList;
    }

    /**
     * The port takes its parent's level when the parent is found; a missing parent is only logged.
     * Null input, an empty property map or a missing "View State" returns an empty list. The model
     * is updated only when an object with the same id is already stored.
     */
    @Override
    public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsViewObj) {
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

        if (null != btsViewObj) {
            //Update property of Ant Port
            String parentID = btsViewObj.getParent();
            ViewObject parentViewObj = this.myViewModelReference.findObject(parentID);
            
            //Find the parent of updated view object from the view model and setting the display level same as that of parent.
            if (null == parentViewObj) {
                EMLogger.logError("The parent of " + btsViewObj.getObjectId() + " is missing. ");
            } else {
                btsViewObj.setLevel(parentViewObj.getLevel());
            }
            HashMap<String, ArrayList<String>> updatedPropertyMap = btsViewObj.getPropertyMap();
            if (updatedPropertyMap.size() == 0) {
                return updatedList;
            } else {
                ArrayList<String> deviceExistenceList = updatedPropertyMap.get("View State");
                if (null == deviceExistenceList) {
                    return updatedList;
                } else {
                    // The "View State" list must hold at least one value. A value equal to "Dumb"
                    // ignoring case, such as "DUMB", is rewritten as exactly "Dumb".
                    String stateProperty = deviceExistenceList.get(INDEX0);
                    if (null != stateProperty) {
                        if (stateProperty.equalsIgnoreCase("Dumb")) {
                            ArrayList<String> tempList = new ArrayList<String>(1);
                            tempList.add("Dumb");
                            updatedPropertyMap.put("View State", (ArrayList<String>) tempList.clone());
                        }
                    }
                    ViewObject oldAntPortVob = this.myViewModelReference.findObject(btsViewObj.getObjectId());
                    if (null != oldAntPortVob) {
                        // Selection and highlight come from the stored object, so an update from
                        // the BTS does not reset what the user selected or highlighted.
                        btsViewObj.setSelectedState(oldAntPortVob.getSelectedState());
                        //get old ant port highlighted state.
                        ArrayList<String> oldAntPortVobHighlightedState = oldAntPortVob.getPropertyMap().get("Highlighted");
                        if (null != oldAntPortVobHighlightedState) {
                            //set highlighted state from old ant port
                            updatedPropertyMap.put("Highlighted", oldAntPortVobHighlightedState);
                        }
                        this.myViewModelReference.updateObject(btsViewObj);
                        updatedList.add(this.myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.UPDATED));
                    } else {

                        EMLogger.logError("old Antport port item not found in ViewModel for updated AntportItem :"+btsViewObj.getObjectId());
                    }
                }
            }
        }
        return updatedList;

    }
    
    /**
     * @param type resource bundle type
     * @return resource message 
     */
    public String getMessage(ResourceBundleType type) {
        return EMResourceBundle.getMessage(type);
    }

    /** 
     * Interface to build the object to be used by this class
     *
     */
    protected static interface BTSViewAntPortHandlerBuilderInterface {
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);
        public ViewObject getViewObjectInstance();
    }
    
    /**
     * Default builder used by the one-argument constructor; each call returns a new instance.
     */
    private class BTSViewAntPortHandlerBuilder implements BTSViewAntPortHandlerBuilderInterface {
        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
            return new NotifiedViewObject(viewObject, updateType);
        }

        @Override
        public ViewObject getViewObjectInstance() {
            return new ViewObject();
        }
    }

    
}
