/*
 * Turns TRX domain objects into view objects and keeps a view model in step with them, returning a
 * NotifiedViewObject for each object it adds, updates or deletes there. createViewObject builds
 * one main TRX view object whose properties are lists of strings. addBTSViewObject and
 * updateBTSViewObject expand that object into child TRX objects: one per associated antenna port,
 * with id mainId_portId, or a single mainId_UNALLOCATED child when no port is listed.
 * createAntennaPortTRX builds each child. It copies the port details, keeps highlight, selection
 * and sector order from an existing child with the same id, and computes an Order from a sorted
 * list of TRX names. Removal, update and click handling all find children again through their Main
 * TRX property.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRX;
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class handles TRX BTSObjects. It will handle objects corresponding
 * to its interfaces and communicate with the view-model
 */
public class BTSViewTRXHandler extends BTSViewObjectHandler {
    /*
     * ViewModel object where this handler updates objects
     */
    private ViewModelUpdateInterface myViewModelReference = null;
    /*
     * Builder of classes relevant to this handler
     */
    private BTSViewTRXHandlerBuilderInterface myBuilder = null;

    /**
     * Starting value for trxState; createViewObject replaces it with the device state before it is
     * read.
     */
    private static final int DEFAULT_NUM=256;

    /**
     * Index of the single value held in each property list, and of the first element of other
     * lists and split results.
     */
    private static final int INDEX0=0;
    /**
     * Index of the second part of a split or tokenized name; also used as the initial capacity of
     * one-value property lists.
     */
    private static final int INDEX1=1;

    /**
     * public constructor with view model reference
     */
    public BTSViewTRXHandler(ViewModelUpdateInterface viewModelReference) {
        // Public construction always pairs the given view model with the inner default builder.
        // That builder creates notifications with the NotifiedViewObject constructor and reads
        // messages from EMResourceBundle.
        myViewModelReference    = viewModelReference;
        myBuilder               = new BTSViewTRXHandlerBuilder();
    }

    /**
     * private constructor with view model reference and builder
     */
    private BTSViewTRXHandler(ViewModelUpdateInterface viewModelReference,
            BTSViewTRXHandlerBuilderInterface builderRef) {
        // Lets another builder supply notifications, messages and the composite cell processor;
        // being private, it can only be called from within this class.
        myViewModelReference = viewModelReference;
        myBuilder = builderRef;
    }
    /**
     * Creates a ViewObject corresponding to the passed BTSObject.
     */
    @Override
    public ViewObject createViewObject(BTSObject btsObj) {
        // Stays null, and is returned as null, when btsObj is null or its name is null, because
        // the name becomes the object id.
        ViewObject viewObject = null;
        int trxState = DEFAULT_NUM;
        if(null != btsObj) {
            // btsObj is cast to LogicalObject here and to TRX below, so a BTSObject of any other
            // kind fails with ClassCastException.
            int objectState = ((LogicalObject) btsObj).getObjectState();
            int commandState = btsObj.getCommandState();
            trxState = ((LogicalObject) btsObj).getDeviceState();
            // The state text comes from the device state when the command state is 40 or
            // isObjectState returns false, and from the object state otherwise.
            String trxViewState = null;
            /*
             * Get the Object State and Command State.
             * Decide the Object State.
             */
            if (commandState == 40
                    || !((LogicalObject) btsObj).isObjectState()) {
                trxViewState = Mapping.state2StrForTRX(trxState);
            } else {
                trxViewState = Mapping.getObjectState(objectState);
            }
            /*
             * Get the most severe alarm and map it.
             */
            String alarm = super.getAlarmString(btsObj.getMostSevereAlarm());
            // A null alarm mapping is stored as the text NOT_SET, so the ALARM_STATE list always
            // holds a value.
            if (null == alarm) {
                alarm = "NOT_SET";
            }
            /*
             * Generate property map for the class
             */

            LinkedHashMap<String, ArrayList<String>> propertyMap =
                    super.adaptPropertyMap(btsObj);
            /*
             * Other Properties
             */
            ArrayList<String> tempList = new ArrayList<String>(INDEX1);
            // tempList is reused: each put stores a clone, so the clear that follows does not
            // empty the list already placed in the map.
            tempList.add(btsObj.getParentId());
            propertyMap.put("Parent Id",
                    (ArrayList<String>) tempList.clone());
            tempList.clear();

            // Only an allocated TRX gets an Associated antenna list. addBTSViewObject later makes
            // one child per listed port, or a single unallocated child when the key is absent or
            // the list is empty.
            boolean allocatedStatus=((TRX)btsObj).isAllocated();
            if(allocatedStatus){
                ArrayList<String> assocAntList=getAssociatedAntennasList((TRX)btsObj);
                propertyMap.put("Associated antenna",assocAntList);
                tempList.clear();
                tempList.add("TRUE");
            }else{
                tempList.add("FALSE");
            }
            // The main object records TRUE or FALSE. createAntennaPortTRX overwrites ALLOCATED on
            // each child with lowercase true or false, which its order step and
            // updateBTSViewObject compare case-sensitively.
            propertyMap.put("ALLOCATED",
                    (ArrayList<String>) tempList.clone());

            ArrayList<String> propertyList = new ArrayList<String>(INDEX1);

            // The name also becomes this view object's id below, so children built from it later
            // get ids of the form name_portId.
            propertyList.add(btsObj.getName());

            propertyMap.put(
                    "Module identifier",
                    (ArrayList<String>) propertyList.clone());
            propertyList.clear();

            propertyList.add(alarm);

            propertyMap.put("ALARM_STATE",
                    (ArrayList<String>) propertyList.clone());
            propertyList.clear();

            propertyList.add(trxViewState);
            propertyMap.put("OBJECT_STATE",
                    (ArrayList<String>) propertyList.clone());
            propertyList.clear();

            propertyList.add(((TRX) btsObj).getVisibleName());
            propertyMap.put("Visible name",
                    (ArrayList<String>) propertyList.clone());
            propertyList.clear();
            // New objects start neither highlighted nor selected. createAntennaPortTRX replaces
            // both values with those of an existing child when one is present.
            propertyList.add("false");
            propertyMap.put("Highlighted",
                    (ArrayList<String>) propertyList.clone());
            propertyList.clear();
            propertyList.add("false");
            propertyMap.put("Selected",
                    (ArrayList<String>) propertyList.clone());
            boolean selectedState = false;
            String objectId = null;
            // The id is read back from the map rather than from btsObj, so it always matches what
            // was stored under Module identifier.
            ArrayList<String> modIdentifierList = propertyMap
                    .get("Module identifier");
            if (null != modIdentifierList) {
                objectId = modIdentifierList.get(INDEX0);
                if (null != objectId) {
                    boolean mouseOver = false;
                    // The parent is the BTS object's parent id. addBTSViewObject compares it with
                    // the first BCF id, and createAntennaPortTRX uses it as the sector id.
                    viewObject = new ViewObject(ObjectTypeEnum.TRX,
                            selectedState, objectId, mouseOver, propertyMap,
                            DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
                            btsObj.getParentId());
                }
            }
        }
        return viewObject;
    }

    /**
     * Expands one main TRX view object into its child TRX objects, adds each to the view model and
     * returns one ADDED notification per child. A TRX whose parent equals the first BCF id adds
     * nothing; with no BCF in the model the id is empty and only an empty parent matches. Listed
     * antenna ids not found in the model are skipped. A missing or empty antenna list yields one
     * UNALLOCATED child.
     */
    @Override
    public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject trxObj) {
        ArrayList<NotifiedViewObject> updatedNtfdList;
        updatedNtfdList = new ArrayList<NotifiedViewObject>();
        ArrayList<ViewObject> adddedAntPortTRX = new ArrayList<ViewObject>();

        if (null != trxObj) {
            String parent = trxObj.getParent();
            ArrayList<ViewObject> bcfObjlist = myViewModelReference
                    .findObjectbyType(ObjectTypeEnum.BCF.toString());
            String BCFId = "";
            if (bcfObjlist.size() > INDEX0) {
                BCFId = bcfObjlist.get(INDEX0).getObjectId();
            }
            if (BCFId.equals(parent)) {
                return updatedNtfdList;
            }
            ArrayList<String> antennaList = (ArrayList<String>) trxObj
                    .getPropertyMap().get("Associated antenna");
            if (null != antennaList) {
                if (!antennaList.isEmpty()) {
                    for (String antPortID : antennaList) {
                        ViewObject antObj = myViewModelReference
                                .findObject(antPortID);
                        if (null != antObj) {
                            adddedAntPortTRX.add(createAntennaPortTRX(trxObj,
                                    antObj));
                        }
                    }
                } else {
                    adddedAntPortTRX.add(createAntennaPortTRX(trxObj, null));
                    // trx is unallocated
                }
            } else {
                adddedAntPortTRX.add(createAntennaPortTRX(trxObj, null));
            }
            // All children are built before any is added, so each createAntennaPortTRX call above
            // found an existing child of its id only if one was already in the model.
            for (ViewObject addedTRX : adddedAntPortTRX) {
                myViewModelReference.addObject(addedTRX);
                updatedNtfdList.add(myBuilder.getNotifiedViewObjectInstance(
                        addedTRX, UpdateTypeEnum.ADDED));
            }
        }
        return updatedNtfdList;
    }

    /**
     * This method constructs the ViewObject corresponding to a TRX to be
     * displayed on UI by combining attributes of the TRX with information
     * about the given associated antenna port.
     * The object Id is in the format of <TRXObjectId>_<AntennaObjectId>,
     * or <TRXObjectId>_UNALLOCATED when no antenna port is given.
     * @param mainTRX - TRX Object with all the attributes confined to cell
     * @param antPort - associated antenna port, or null for an unallocated TRX
     * @return TRX View Object, or null if the TRX is not listed for the antenna port
     */


    private ViewObject createAntennaPortTRX(ViewObject mainTRX, ViewObject antPort) {
        String objectId = null;
        ViewObject antPortTRX = null;
        ArrayList<String> propertyValList = new ArrayList<String>();

        // Never read as created: both branches below assign another map before use.
        LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

        // A null mainTRX leaves antPortTRX null, and null is returned.
        if (null != mainTRX) {
            boolean mouseOver = false;
            boolean selectedState = false;

            // With a port, the child gets id mainId_portId and a copy of the main map. Without
            // one, it gets id mainId_UNALLOCATED and the main map itself.
            if (null != antPort) {
                // 1. Construct ObjectID
                objectId = mainTRX.getObjectId() + "_"
                        + antPort.getObjectId();

                // 2. Clone propertyMap
                /*
                 * Attention ! Property Map is a reference,A clone property map is
                 * used, so that if the propertyMap referenced by the var has some
                 * changes only the cloned data is updated
                 */
                propertyMap = (LinkedHashMap<String, ArrayList<String>>) mainTRX
                        .getPropertyMap().clone();
                // 3. Construct View Object
                antPortTRX = new ViewObject(ObjectTypeEnum.TRX, selectedState,
                        objectId, mouseOver, propertyMap,
                        DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
                        mainTRX.getParent());

                // LinkedHashMap.clone is shallow, so the value lists stay shared with mainTRX.
                // Every change below therefore puts a new cloned list instead of editing an
                // existing one, which leaves mainTRX's lists untouched.
                String RPPort = null;
                String positionInchainStr = null;
                String portPosition = null;

                // 4. Constructing RP Port, Position in chain & Port Position
                RPPort = ((ArrayList<String>) antPort.getPropertyMap().get(
                        "RP3 Port Number")).get(INDEX0);
                // The port is expected to carry RP3 Port Number, Position in chain and Port
                // Position lists; a missing key makes get return null and this read throw
                // NullPointerException.
                positionInchainStr = ((ArrayList<String>) antPort
                        .getPropertyMap().get("Position in chain")).get(INDEX0);
                portPosition = ((ArrayList<String>) antPort.getPropertyMap()
                        .get("Port Position")).get(INDEX0);
                // View State is set only when Coverage feature has a value. It becomes default
                // when that value matches the DTRX_INACTIVE or NOT_KNOWN message text, ignoring
                // case, and DTRX_ACTIVE otherwise. With no value, the key keeps whatever the
                // copied map held.
                ArrayList<String> coverageFeature=(ArrayList<String>)mainTRX.getPropertyMap().get("Coverage feature");
                ArrayList<String> viewStateList=new ArrayList<String>(INDEX1);
                if(null != coverageFeature){
                    if(coverageFeature.size()>INDEX0){
                        if(coverageFeature.get(INDEX0).equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DTRX_INACTIVE)) ||
                                coverageFeature.get(INDEX0).equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN))){
                            viewStateList.clear();
                            viewStateList.add("default");
                            antPortTRX.getPropertyMap().put("View State", (ArrayList<String>) viewStateList.clone());
                        }
                        else{
                            viewStateList.clear();
                            viewStateList.add("DTRX_ACTIVE");
                            antPortTRX.getPropertyMap().put("View State", (ArrayList<String>) viewStateList.clone());
                        }
                    }
                }
                // The port's three location values are copied onto the child, so each child of the
                // same TRX shows the details of its own port.
                propertyValList.clear();
                propertyValList.add(RPPort);
                antPortTRX.getPropertyMap().put(
                        "RP3 Port Number",
                        (ArrayList<String>) propertyValList.clone());

                propertyValList.clear();
                propertyValList.add(positionInchainStr);
                antPortTRX.getPropertyMap().put(
                        "Position in chain",
                        (ArrayList<String>) propertyValList.clone());
                propertyValList.clear();
                propertyValList.add(portPosition);
                antPortTRX.getPropertyMap().put(
                        "Port Position",
                        (ArrayList<String>) propertyValList.clone());
                propertyValList.clear();
                // Children use lowercase true and false, unlike the TRUE and FALSE on the main
                // object; the order step below tests for exactly true.
                propertyValList.add("true");
                antPortTRX.getPropertyMap().put(
                        "ALLOCATED",
                        (ArrayList<String>) propertyValList.clone());

            } else {
                // 1. Construct ObjectID
                objectId = mainTRX.getObjectId()+ "_"
                        + "UNALLOCATED";

                // 2. The property map of the main TRX is used directly
                propertyMap = (LinkedHashMap<String, ArrayList<String>>) mainTRX
                        .getPropertyMap();
                // 3. Construct View Object
                antPortTRX = new ViewObject(ObjectTypeEnum.TRX, selectedState,
                        objectId, mouseOver, propertyMap,
                        DefaultSelectedStateEnum.DEFAULT_UNSELECTED,
                        mainTRX.getParent());
                // An unallocated child is always marked false, so the order step below takes the
                // sector branch.
                propertyValList.clear();
                propertyValList.add("false");
                antPortTRX.getPropertyMap().put(
                        "ALLOCATED",
                        (ArrayList<String>) propertyValList.clone());
                // Here only the literal Inactive, ignoring case, gives default; any other first
                // value gives DTRX_ACTIVE, and an absent or empty Coverage feature leaves View
                // State as it was.
                ArrayList<String> coverageFeature=(ArrayList<String>)mainTRX.getPropertyMap().get("Coverage feature");
                ArrayList<String> viewStateList=new ArrayList<String>(INDEX1);
                if(null != coverageFeature){
                    if(coverageFeature.size()>INDEX0){
                        if(coverageFeature.get(INDEX0).equalsIgnoreCase("Inactive")){
                            viewStateList.clear();
                            viewStateList.add("default");
                            antPortTRX.getPropertyMap().put("View State", (ArrayList<String>) viewStateList.clone());
                        }
                        else{
                            viewStateList.clear();
                            viewStateList.add("DTRX_ACTIVE");
                            antPortTRX.getPropertyMap().put("View State", (ArrayList<String>) viewStateList.clone());
                        }
                    }
                }
            }

            /*
             * To construct visible name,ordering dont delete any existing
             * antennaPortTRX objs in the view model,Check with the Existing
             * ChildrenTRXs
             */
            String existChildTRXID = null;
            // This id equals objectId above, so the lookup finds the very child this call is
            // rebuilding, if it is already in the model.
            if (null == antPort) {
                existChildTRXID = mainTRX.getObjectId()+ "_"
                        + "UNALLOCATED";
            } else {
                existChildTRXID = mainTRX.getObjectId() + "_"
                        + antPort.getObjectId();
            }

            ViewObject existChildTRX = myViewModelReference
                    .findObject(existChildTRXID);
            /*
             * The parent for the antenna port TRX has to be determined.
             * Visible name,sector order and order has to be done.findout the
             * main sector ID to which the antennaPortTRX is connected with
             */

            /*
             * Assuming that parent is the sector
             */
            String parentSector = antPortTRX.getParent();
            ViewObject sectorObj = null;

            // When the child already exists, its Highlighted, Selected and Sector Order values are
            // kept, so rebuilding on update does not reset the display. Only a new child derives
            // Sector Order from its sector.
            if (null != existChildTRX) {



                // take over the "Highlighted" property of the existing child TRX
                propertyValList.clear();
                // The existing child must hold non-empty Highlighted and Selected lists; every
                // child built by this method does.
                propertyValList.add(((ArrayList<String>) existChildTRX
                        .getPropertyMap().get("Highlighted")).get(INDEX0));
                antPortTRX.getPropertyMap().put(
                        "Highlighted",
                        (ArrayList<String>) propertyValList.clone());

                // take over the "Selected" property of the existing child TRX
                propertyValList.clear();
                propertyValList.add(((ArrayList<String>) existChildTRX
                        .getPropertyMap().get("Selected")).get(INDEX0));
                antPortTRX.getPropertyMap().put(
                        "Selected",
                        (ArrayList<String>) propertyValList.clone());

                propertyValList.clear();
                ArrayList<String> sectorOrder = (ArrayList<String>) existChildTRX
                        .getPropertyMap().get(
                                "Sector Order");
                // A missing or empty Sector Order on the existing child falls back to 1.
                if (null == sectorOrder) {
                    // default
                    propertyValList.add("1");
                } else {
                    if (sectorOrder.isEmpty()) {
                        propertyValList.add("1");
                    } else {
                        propertyValList.add(sectorOrder.get(INDEX0));
                    }
                }
                antPortTRX.getPropertyMap().put(
                        "Sector Order",
                        (ArrayList<String>) propertyValList.clone());
            } else {
                // get the sector obj
                String ParentSectorOrder = "999";
                // Sector Order is 999 when the sector object or its Order value is missing. With a
                // null parent no Sector Order is put here, so whatever the map already held
                // remains.
                if (null != parentSector) {
                    String sectorObjID = null;
                    if (null != antPort) {
                        // The sector object id joins the parent sector and the port id; for
                        // example, parent S1 and port A4 give S1_A4.
                        sectorObjID = parentSector
                                + "_"
                                + antPort.getObjectId();
                    } else {
                        // An unallocated child looks up parentSector_bcfId instead, using the
                        // first BCF in the model. This needs at least one BCF object, since get on
                        // an empty list throws IndexOutOfBoundsException.
                        ArrayList<ViewObject> bcfObjlist = myViewModelReference
                                .findObjectbyType(ObjectTypeEnum.BCF.toString());
                        String BCFId = bcfObjlist.get(INDEX0).getObjectId();
                        sectorObjID = parentSector
                                + "_" + BCFId;
                    }

                    sectorObj = myViewModelReference.findObject(sectorObjID);

                    if (null != sectorObj) {
                        ArrayList<String> orderProperty = (ArrayList<String>) sectorObj
                                .getPropertyMap().get(
                                        "Order");
                        if (null == orderProperty || orderProperty.size() == 0) {
                            ParentSectorOrder = "999";
                        } else {
                            ParentSectorOrder = orderProperty.get(INDEX0);
                        }
                        propertyValList.clear();
                        propertyValList.add(ParentSectorOrder);
                        antPortTRX.getPropertyMap().put(
                                "Sector Order",
                                (ArrayList<String>) propertyValList.clone());
                    } else {
                        propertyValList.clear();
                        propertyValList.add(ParentSectorOrder);
                        antPortTRX.getPropertyMap().put(
                                "Sector Order",
                                (ArrayList<String>) propertyValList.clone());
                    }

                }
            }

            // Properties store middle - Main TRX Info
            propertyValList.clear();
            // Main TRX links each child back to its main TRX; getChildTRXList, and through it
            // removal, update and click handling, find children by this value.
            propertyValList.add(mainTRX.getObjectId());
            antPortTRX.getPropertyMap().put(
                    "Main TRX",
                    (ArrayList<String>) propertyValList.clone());
            // calculate order
            String allocationStatus = antPortTRX.getPropertyMap()
                    .get("ALLOCATED").get(INDEX0);
            // Order is the one-based position of this TRX's visible name in a sorted name list. An
            // allocated child uses the list the port stores under the parent sector id; an
            // unallocated one uses the sector's Unallocated_TRX list. For example, sorted TRX 1,
            // TRX 2, TRX 5 with name TRX 5 gives index 2 and Order 3.
            ArrayList<String> allTRXlist = null;
            ArrayList<String> sortedTRXList = null;
            String order = null;

            if (allocationStatus.equals("true")) {
                // The port's property map is read as holding, under each sector id, the visible
                // names of the TRXs on that port. A copy is taken so that sorting does not reorder
                // the port's own list.
                if ((antPort != null)
                        && (antPort.getPropertyMap().get(parentSector) != null)) {
                    allTRXlist = new ArrayList<String>((ArrayList<String>)antPort
                            .getPropertyMap().get(parentSector));
                }
                
                // If the port holds no list for this sector, or the list lacks this visible name
                // ignoring case, no child is built and null is returned; updateBTSViewObject
                // checks for this null.
                if (null == allTRXlist || !existingTRX(allTRXlist, (mainTRX.getPropertyMap()
                        .get("Visible name")).get(INDEX0))) {
                    return null;
                }
                sortTRXList(allTRXlist);
                // indexOf compares exactly, so a name absent from the sorted list gives -1 and
                // Order 0, which is logged below.
                int trxIndex = allTRXlist.indexOf((mainTRX
                        .getPropertyMap().get(
                                "Visible name"))
                        .get(INDEX0));
                order = (Integer.valueOf(trxIndex + 1)).toString();
            } else {
                // unallocated TRX
                // sort all TRXs in the sector
                sectorObj = findSectorObject((antPortTRX.getParent()));
                // The sector is found by its Main Sector property matching the child's parent; a
                // missing sector gives Order 1.
                ArrayList<String> allTRXIDList = null;

                // get the allTRXlist from the sector view object
                if (null != sectorObj) {
                    // Order stays 1 when the sector has no Unallocated_TRX list.
                    order = "1";
                    if (null != sectorObj.getPropertyMap().get(
                            "Unallocated_TRX")) {
                        allTRXIDList = new ArrayList<String>((ArrayList<String>)sectorObj
                                .getPropertyMap().get(
                                        "Unallocated_TRX"));
                    }

                    // sort all TRX Object & return the index of the TRX Obj
                    if (null != allTRXIDList) {
                        {
                            // The sector's list was copied before sorting, so its stored order is
                            // unchanged; a name not found in it gives Order 0.
                            sortTRXList(allTRXIDList);
                            int trxIndex = allTRXIDList
                                    .indexOf((mainTRX.getPropertyMap().get(
                                            "Visible name"))
                                            .get(INDEX0));
                            order = (Integer.valueOf(trxIndex + 1)).toString();
                        }
                    }

                } else {
                    order = "1";
                }
            }

            propertyValList.clear();
            propertyValList.add(order);

            // A null or 0 Order writes every antenna port in the model, with its properties, to
            // the error log before the value is stored anyway.
            if ((null==order) || ("0".equals(order))) {
                logAntennaProperties(mainTRX,order);
            }

            antPortTRX.getPropertyMap().put("Order",
                    (ArrayList<String>) propertyValList.clone());

        }
        return antPortTRX;
    }
    
    /**
     * This method will check whether the trxVisibleName exist in the TRX list
     * or not
     * 
     * @param allTRXs allTRX list
     * @param trxVisibleName trx visible name
     * @return status
     */
    private boolean existingTRX(ArrayList<String> allTRXs, String trxVisibleName)
    {
        boolean status = false;
        
        // A null list or null name gives false; otherwise the first case-insensitive match ends
        // the scan.
        if ((allTRXs != null) && (trxVisibleName != null))
        {
            for (String trx : allTRXs) {
                if (trx.equalsIgnoreCase(trxVisibleName)) {
                    status = true;
                    break;
                }
            }
        }
        
        return status;
    }
    /**
     * Method to log the antenna port view objects of the view model when the
     * order property of a TRX is null or 0
     *
     * @param mainTRX of which the order property or visible name to be logged
     * @param order of the antenna port view object
     */
    private void logAntennaProperties(ViewObject mainTRX,String order) {
        // Everything goes into one buffer that is written as a single error entry. The reason line
        // naming the TRX is repeated before each port that has properties, and each property's
        // values are appended with no separator between them.
        ArrayList<ViewObject> antennas = myViewModelReference.findObjectbyType(ObjectTypeEnum.AntennaPort.toString());
        ViewObject vob = null;
        LinkedHashMap<String, ArrayList<String>> properties = null;
        StringBuffer sb = new StringBuffer();
        ArrayList<String> values = null;

        // A non-null but empty port list adds nothing to the buffer, so an empty message is
        // logged.
        if(null == antennas) {
            sb.append("\n There is no antenna port view object in the view model");
        } else {
            for( ViewObject vObj : antennas ) {
                vob = vObj;
                properties = vob.getPropertyMap();
                if(null == properties) {
                    sb.append("\n The properties of " + vob.getObjectId() + " is null.");
                } else {
                    sb.append("\n[TRX PROBLEM]Reason to log : the order property of "
                            + (mainTRX.getPropertyMap()
                                    .get("Visible name")).get(INDEX0)
                                    + " is " + order);
                    sb.append("\n The antenna ports present in the view model : ");
                    sb.append("\nObject ID: " + vob.getObjectId() + ", ");
                    sb.append("Parent: " + vob.getParent());
                    for (Map.Entry<String, ArrayList<String>> entry : properties.entrySet()) {
                        sb.append(", " + entry.getKey() + " : ");
                        values=entry.getValue();
                        if(null != values) {
                            for (String value : values) {
                                sb.append(value);
                            }
                        }
                    }
                }
            }
        }
        EMLogger.logError(sb.toString());
    }

    /**
     * Method to find the Sector to which currently the TRX view object is connected.
     * @param MainSectorID main sector ID of the TRX view object
     * @return view object to which the TRX is connected
     */
    private ViewObject findSectorObject(String MainSectorID) {

        // Without a sector id there is nothing to match, so null is returned at once.
        if (MainSectorID == null) {
            return null;
        }
        ViewObject foundSectorObj = null;
        ArrayList<ViewObject> sectorList = myViewModelReference
                .findObjectbyType(ObjectTypeEnum.SECTOR.toString());
        if (null != sectorList) {
            // The first sector whose Main Sector value equals the id, ignoring case, is returned;
            // sectors without that property are skipped.
            for (ViewObject sector : sectorList) {
                ArrayList<String> sectornameList = (ArrayList<String>) sector
                        .getPropertyMap().get("Main Sector");
                if (null != sectornameList) {
                    if (MainSectorID.equalsIgnoreCase(sectornameList.get(INDEX0))) {
                        foundSectorObj = sector;
                        break;
                    }
                }
            }
        }
        return foundSectorObj;
    }

    /**
     * Treats the string as a main TRX id and handles a click on the first child TRX found for it
     * in the model. With no child, the returned list is empty. Which child is first depends on the
     * order in which findObjectbyType returns TRX objects.
     */
    public ArrayList<NotifiedViewObject> handleBTSObjectClick(
            String trxViewObj) {
        ArrayList<ViewObject> childTRXList = getChildTRXList(trxViewObj);
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
        {
            if (null != childTRXList && !childTRXList.isEmpty()) {
                updatedList = handleBTSObjectClick(childTRXList.get(INDEX0));
            }
        }

        return updatedList;
    }

    /**
     * Selects the clicked child TRX through the base class, highlights it together with related
     * objects, and returns all resulting notifications with duplicates removed. Related objects
     * are gathered only when the model has a sector group whose id is the SECTORGROUP name plus
     * the port id, or plus the parent sector for an unallocated child.
     */
    @Override
    public ArrayList<NotifiedViewObject> handleBTSObjectClick(
            ViewObject trxViewObj) {
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();

        if (null != trxViewObj) {

            ArrayList<ViewObject> listofHighLightedUnit = new ArrayList<ViewObject>();

            // The base class handles selection first, so its notifications come before the
            // highlight notifications in the returned list.
            updatedList.addAll(super.handleObjectClick(trxViewObj,
                    myViewModelReference));

            // Now highlight all objects using the view object's property map

            //
            // 2. Find associated objects using property lists (antenna)
            //
            int index = trxViewObj.getObjectId().indexOf('_');
            // The port id is the text after the first underscore: T7_A3 gives A3 and
            // T7_UNALLOCATED gives UNALLOCATED. An id with no underscore gives index -1, and the
            // whole id is used.
            String antPortID = trxViewObj.getObjectId().substring(index + 1);
            String sectorGroupID = null;

            if ("UNALLOCATED"
                    .equalsIgnoreCase(antPortID)) {
                sectorGroupID = ObjectTypeEnum.SECTORGROUP.toString()
                        + trxViewObj.getParent();
            } else {
                sectorGroupID = ObjectTypeEnum.SECTORGROUP.toString()
                        + antPortID;
            }
            ViewObject sectorGroupVOB = myViewModelReference
                    .findObject(sectorGroupID);
            if (null != sectorGroupVOB) {
                ArrayList<String> propertyLst = new ArrayList<String>(INDEX1);
                propertyLst.add(trxViewObj.getParent());
                // SelectedLayer on the sector group is set to the clicked TRX's parent sector by
                // changing the group's map in place.
                sectorGroupVOB.getPropertyMap().put("SelectedLayer",
                        propertyLst);

                ArrayList<String> associatedAntPortList = (ArrayList<String>) trxViewObj
                        .getPropertyMap().get(
                                "Associated antenna");
                // For an allocated TRX, each listed port found in the model contributes itself and
                // its direct MHA, RET, AntennaPort and SECTORGROUP children.
                if (null != associatedAntPortList
                        && associatedAntPortList.size() > INDEX0) {
                    for (String antPort : associatedAntPortList) {
                        ViewObject antPortObj = myViewModelReference
                                .findObject(antPort);
                        if (null != antPortObj) {
                            listofHighLightedUnit
                                    .addAll(findAssociatedAntPortObjects(antPortObj));
                        }
                    }
                } else {
                    // unallocated TRX-> highlight sector group
                    listofHighLightedUnit
                            .addAll(gethighlightedUnitListforUnallocatedTRXClick(trxViewObj
                                    .getParent()));
                }

            }

            // The clicked TRX is highlighted even when no sector group was found.
            listofHighLightedUnit.add(trxViewObj);

            // The base class turns the gathered objects into highlight notifications. The same
            // object can occur in both the selection and highlight lists, so duplicates are
            // removed next.
            ArrayList<NotifiedViewObject> highlightedList = super
                    .handleObjectHighlight(listofHighLightedUnit,
                            myViewModelReference);
            // Update the list to reflect highlighted/selected objects
            updatedList.addAll(highlightedList);
        }
        // remove duplicates from updatedList
        super.removeDuplicates(updatedList);

        return updatedList;
    }

    /**
     * Method to get the highlight unit list for unallocated TRX
     *
     * @return list containing the sector group to highlight, if found
     */
    private ArrayList<ViewObject> gethighlightedUnitListforUnallocatedTRXClick(
            String parentSector) {
        // Looks up the SECTORGROUP name plus the sector id, sets that group's SelectedLayer to the
        // sector id and returns the group alone; the list is empty when no such group exists.
        ArrayList<ViewObject> highltedList = new ArrayList<ViewObject>();

        String UnllocatedSectorID = ObjectTypeEnum.SECTORGROUP.toString()
                + parentSector;
        ViewObject sectorGrp = myViewModelReference
                .findObject(UnllocatedSectorID);
        if (null != sectorGrp) {
            // update property is with the sector ID
            ArrayList<String> propertyList = new ArrayList<String>();
            propertyList.add(parentSector);
            sectorGrp.getPropertyMap().put("SelectedLayer",
                    (ArrayList<String>) propertyList.clone());
            highltedList.add(sectorGrp);
        }
        return highltedList;
    }

    /**
     * Collects what to highlight for one antenna port: its direct children of type MHA, RET,
     * AntennaPort or SECTORGROUP, followed by the port itself. Only one level is searched, so
     * children of those children are not included.
     */
    private ArrayList<ViewObject> findAssociatedAntPortObjects(
            ViewObject antPortObj) {
        ArrayList<ViewObject> childList = new ArrayList<ViewObject>();

        // navigate view model to get associated units and return

        ArrayList<ViewObject> antChildList = findChildren(antPortObj
                .getObjectId());
        if (null != antChildList) {
            for (ViewObject viewobj : antChildList) {
                switch (viewobj.getObjectType()) {
                    case MHA:
                    case RET:
                    case AntennaPort:
                    case SECTORGROUP:
                        childList.add(viewobj);
                        break;
                    default:
                        // ignore other types of ViewObjects
                }
            }

        }
        childList.add(antPortObj);
        return childList;
    }

    /**
     * Scans every object in the view model and keeps those whose parent equals parentID, ignoring
     * case. Each call is a full linear pass, and parentID must not be null.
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
     * Deletes every child TRX of the main TRX behind the given object and returns a DELETED
     * notification for each one the model reports as removed. The main id comes from the object's
     * Main TRX value when present, so passing either a child or the main object removes the same
     * set.
     */
    @Override
    public ArrayList<NotifiedViewObject> removeBTSViewObject(
            ViewObject btsViewObj) {
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
        if (null != btsViewObj) {
            ArrayList<String> mainTRX=(ArrayList<String>)btsViewObj.getPropertyMap().get("Main TRX");
            String mainTRXId = null;
            if(null == mainTRX){
                mainTRXId =btsViewObj.getObjectId();
            }else{
                mainTRXId =mainTRX.get(INDEX0);
            }
            // remove corresponding childTRX if exist in the view model

            ArrayList<ViewObject> deletedTRXList = getChildTRXList(mainTRXId);

            if(deletedTRXList.size() != 0)
            {
                for (ViewObject trx : deletedTRXList) {
                    // Only successful removals produce a DELETED notification, so an object
                    // already gone from the model is not reported.
                    boolean success = myViewModelReference.removeObject(trx);
                    if (success) {
                        updatedList
                                .add(myBuilder.getNotifiedViewObjectInstance(
                                        trx, UpdateTypeEnum.DELETED));
                    }
                }
            }
        }

        return updatedList;
    }

    /**
     * Brings the children of a main TRX in line with its new state. A parent equal to the first
     * BCF id removes all children. A non-empty Associated antenna list refreshes children whose
     * port is still listed, removes the rest, including any UNALLOCATED child, and adds children
     * for newly listed ports. Otherwise, allocated children are removed and unallocated ones
     * refreshed, or one is added if none was refreshed. At least one BCF must be in the model.
     */
    @Override
    public ArrayList<NotifiedViewObject> updateBTSViewObject(
            ViewObject btsViewObj) {
        ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
        ArrayList<ViewObject> oldChildTRXList = new ArrayList<ViewObject>();
        // btsViewObj must be the main TRX object, since its own id is matched against the
        // children's Main TRX values.
        String mainTRXID = btsViewObj.getObjectId();
        oldChildTRXList = getChildTRXList(mainTRXID);
        // 1. check the parent
        // 2. parent is BCF or gsmsector ,delete the old obj
        // 3. parent is sector
        // 3.a if the new property list is empty or null
        // 3.a.i TRX was already allocated, remove all sector TRXs
        // 3.a.ii new sector is allocated,only properties should be
        // reflected
        // 3.b. if property list is not empty, check with existing list and
        // make necessary changes.
        String parent = btsViewObj.getParent();
        // check parent having BCF
        ArrayList<ViewObject> bcfObjlist = myViewModelReference
                .findObjectbyType(ObjectTypeEnum.BCF.toString());
        String BCFId = bcfObjlist.get(INDEX0).getObjectId();
        if (BCFId.equals(parent)) {
            for (ViewObject removedTRX : oldChildTRXList) {
                // remove all child TRX in ui
                boolean success = myViewModelReference
                        .removeObject(removedTRX);
                if (success) {
                    updatedList.add(myBuilder.getNotifiedViewObjectInstance(
                            removedTRX, UpdateTypeEnum.DELETED));
                }
            }
            return updatedList;
        }

        ArrayList<String> updatedAntPortList = (ArrayList<String>) btsViewObj
                .getPropertyMap().get("Associated antenna");
        if (null != updatedAntPortList && !updatedAntPortList.isEmpty()) {
            // allocated TRX
            // remove the child TRXs if not found
            for (ViewObject existingTRX : oldChildTRXList) {
                // For example, child T2_A5 gives port id A5 and is kept only if A5 is still in the
                // new antenna list. T2_UNALLOCATED gives UNALLOCATED, which is never in that list,
                // so that child is removed.
                int index = existingTRX.getObjectId().indexOf(
                        '_');
                String antPortID = existingTRX.getObjectId().substring(
                        index + 1);

                if (updatedAntPortList.contains(antPortID)) {

                    // update previous TRX UI
                    ViewObject antPortObj = myViewModelReference.findObject(antPortID);
                    if (null != antPortObj)
                    {
                        // The rebuilt child is not added. Its properties are copied key by key
                        // onto the existing object, which keeps its id and identity in the model.
                        // A null result, when the port no longer lists this TRX for the sector,
                        // leaves the existing child unchanged and unreported.
                        ViewObject updatedallocatedTRX = createAntennaPortTRX(btsViewObj,
                                antPortObj);
                        if(updatedallocatedTRX!= null && updatedallocatedTRX.getPropertyMap()!= null){
                            Set<String> keySet = updatedallocatedTRX.getPropertyMap()
                                    .keySet();
                            for (String key : keySet) {
                                existingTRX.getPropertyMap()
                                        .put(
                                                key,
                                                updatedallocatedTRX
                                                        .getPropertyMap().get(key));
                            }
                            // updateObject runs after the copy, so the model sees the refreshed
                            // properties before the UPDATED notification is queued.
                            myViewModelReference.updateObject(existingTRX);
                            updatedList.add(myBuilder.getNotifiedViewObjectInstance(
                                    existingTRX, UpdateTypeEnum.UPDATED));
                        }
                    }
                } else {
                    // delete existing TRX
                    boolean success = myViewModelReference
                            .removeObject(existingTRX);
                    if (success) {
                        updatedList.add(myBuilder.getNotifiedViewObjectInstance(
                                existingTRX, UpdateTypeEnum.DELETED));
                    }
                }
            }

            // check the updated list with the existing list,then
            // if not get the antObj from viewmodel
            for (String Antportid : updatedAntPortList) {
                // Only ports without a mainId_portId child in the model get a new child; ports
                // already refreshed above are found here and skipped.
                ViewObject oldTRXObj = myViewModelReference
                        .findObject(mainTRXID + "_"
                                + Antportid);

                if (null == oldTRXObj) {
                    ViewObject antPortobj = myViewModelReference
                            .findObject(Antportid);

                    if (null != antPortobj) {

                        ViewObject newTRX = createAntennaPortTRX(btsViewObj,
                                antPortobj);
                        if(newTRX != null){
                            myViewModelReference.addObject(newTRX);

                            updatedList
                            .add(myBuilder.getNotifiedViewObjectInstance(
                                    newTRX, UpdateTypeEnum.ADDED));
                        }
                    }
                }
            }

        } else {
            // if property is null or empty(unallocation)
            boolean isUpdated = Boolean.FALSE;
            // Children still marked true are removed; an unallocated child keeps its id and
            // receives fresh properties and parent.
            for (ViewObject removedTRX : oldChildTRXList) {
                String allocatedStatus = ((ArrayList<String>) removedTRX.getPropertyMap()
                        .get("ALLOCATED")).get(INDEX0);
                // Each child carries an ALLOCATED list set by createAntennaPortTRX, so its first
                // value is read directly.
                if (allocatedStatus.equals("true")) {
                    boolean success = myViewModelReference
                            .removeObject(removedTRX);
                    if (success) {
                        updatedList.add(myBuilder.getNotifiedViewObjectInstance(
                                removedTRX, UpdateTypeEnum.DELETED));
                    }
                } else {
                    // only the properties have to be updated
                    ViewObject updatedUnallocatedTRX = createAntennaPortTRX(
                            btsViewObj, null);
                    Set<String> keySet = updatedUnallocatedTRX.getPropertyMap()
                            .keySet();
                    for (String key : keySet) {
                        removedTRX
                                .getPropertyMap()
                                .put(key,
                                        updatedUnallocatedTRX.getPropertyMap()
                                                .get(key));
                    }
                    // The parent comes from the rebuilt child, which takes the main TRX's current
                    // parent, so an unallocated TRX that changed sector follows it.
                    removedTRX.setParent(updatedUnallocatedTRX.getParent());
                    myViewModelReference.updateObject(removedTRX);
                    updatedList.add(myBuilder
                            .getNotifiedViewObjectInstance(removedTRX,
                                    UpdateTypeEnum.UPDATED));
                    isUpdated = Boolean.TRUE;
                }
            }
            // If no unallocated child was refreshed above, a new mainId_UNALLOCATED child is built
            // and added, so an unallocated TRX is always shown once.
            if (!isUpdated) {
                // no unallocated child TRX existed, add a new one
                ViewObject updatedUnallocatedTRX = createAntennaPortTRX(
                        btsViewObj, null);
                Set<String> keySet = updatedUnallocatedTRX.getPropertyMap()
                        .keySet();
                myViewModelReference.addObject(updatedUnallocatedTRX);
                updatedList.add(myBuilder.getNotifiedViewObjectInstance(
                        updatedUnallocatedTRX, UpdateTypeEnum.ADDED));
            }

        }
        return updatedList;
    }

    /**
     * Returns the TRX objects in the model whose first Main TRX value equals TRXid exactly. Every
     * TRX object in the model is read this way, so each must carry a non-empty Main TRX list, as
     * the children built here do.
     */
    private ArrayList<ViewObject> getChildTRXList(String TRXid) {
        ArrayList<ViewObject> allTRXList = new ArrayList<ViewObject>();
        ArrayList<ViewObject> antTRXList = new ArrayList<ViewObject>();
        allTRXList.addAll(myViewModelReference.findObjectbyType(ObjectTypeEnum.TRX.toString()));

        for (ViewObject antTRX : allTRXList) {
            String mainTRXID = ((ArrayList<String>) antTRX.getPropertyMap().get("Main TRX")).get(INDEX0);
            if (mainTRXID.equals(TRXid)) {
                antTRXList.add(antTRX);
            }
        }
        return antTRXList;
    }

    /**
     * Passes the key straight to EMResourceBundle, the same lookup the default builder uses.
     */
    public String getMessage(ResourceBundleType type){
        return EMResourceBundle.getMessage(type);
    }

    /**
     * Builder class to generate instances of classes required
     */
    private class BTSViewTRXHandlerBuilder implements
    BTSViewTRXHandlerBuilderInterface {
        /**
         * Methods to return the Object Instances
         */
        @Override
        public NotifiedViewObject getNotifiedViewObjectInstance(
                ViewObject viewObject, UpdateTypeEnum updateType) {
            // Each call creates a new notification pairing the object with its update type.
            return new NotifiedViewObject(viewObject, updateType);
        }

        @Override
        public ViewObject getViewObjectInstance() {
            return new ViewObject();
        }
        /**
         * Implements the interface's getMessage, returning the bundle text that
         * getAssociatedAntennasList compares with each entry's diversity part.
         */
        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }
        @Override
        public ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance()
        {
            // Fetched from the factory on every call; getAssociatedAntennasList requests it once
            // per antenna entry.
            return ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
        }

    }
    /**
     * This method sorts the TRXs in the sector
     */
    public void sortTRXList(ArrayList<String> trxList) {
        // Sorts in place with TRXComparator. NumberFormatException from a non-numeric name is an
        // IllegalArgumentException, so it is logged here and not thrown to the caller.
        try {
            Collections.sort(trxList, new TRXComparator());
        } catch (IllegalArgumentException ex) {
            EMLogger.logError("\n Exception while sorting :" + ex.getMessage(), ex);
        }
    }

    /**
     * Comparator class for sorting of TRX in the Sector
     */
    public class TRXComparator implements Comparator<String> {
        /**
         * Compares names by the number before any opening parenthesis, then by the text inside it.
         * Both names have TRX and single quotes removed and are trimmed, so TRX 3(b) becomes 3(b)
         * and splits into 3 and b). Names 3(b) and 3(a) tie on 3, so b is compared with a, giving
         * a positive result. For 3 versus 3(a), the part counts give 1 minus 2, so the plain name
         * sorts first.
         */
        public int compare(String str1, String str2) {
            int result = 0;
            String tempStr1 = str1;
            String tempStr2 = str2;
            String trx1 = (tempStr1.replace("TRX", "")).replace("'", "").trim();
            String trx2 = (tempStr2.replace("TRX", "")).replace("'", "").trim();

            ArrayList<String> list1 = tokenize(trx1,"(");
            ArrayList<String> list2 = tokenize(trx2,"(");
            // Subtracting the parsed numbers gives the order; for example, 3 and 10 give -7. A
            // first part that is not an integer makes parseInt throw NumberFormatException.
            result = (Integer.parseInt(list1.get(INDEX0))) - (Integer.parseInt(list2.get(INDEX0)));

            if (result == 0) {
                if( (list1.size()>INDEX1) && (list2.size()>INDEX1)) {
                    // The bracketed text is cut at the closing parenthesis and compared as a
                    // string, so 10 sorts before 9 at this level.
                    result = ((tokenize(list1.get(INDEX1), ")")).get(INDEX0)).compareTo((tokenize(list2.get(INDEX1), ")")).get(INDEX0));
                } else {
                    result=  list1.size()- list2.size();
                }
            }

            return result;
        }

        /**
         * StringTokenizer treats each character of token as a delimiter and drops empty tokens, so
         * a leading delimiter produces no empty first part.
         */
        private ArrayList<String> tokenize(String string, String token) {
            java.util.StringTokenizer st = new java.util.StringTokenizer(string,token);
            java.util.ArrayList<String> returnArray = new java.util.ArrayList<String>();
            while(st.hasMoreTokens()) {
                String s = st.nextToken();
                returnArray.add(s);
            }
            return returnArray;
        }
    }

    /**
     * Turns the TRX's associated antenna entries into plain antenna names; each entry is split at
     * underscores into a name and a diversity part, so A1_x gives A1. An entry whose diversity
     * part equals the RX_DIV_PATH message, ignoring case, is dropped when the processor exists and
     * either its composite sector map is empty or checkSectorLeanGSM returns true. Names are not
     * de-duplicated, and each entry needs at least one underscore.
     */
    private ArrayList<String> getAssociatedAntennasList(TRX trxObj) {
        // The TRX's list is cloned before the loop, so the loop iterates over a separate list
        // object.
        ArrayList<String> assocAntList=(ArrayList<String>)trxObj.getAssociatedAntennas().clone();
        ArrayList<String> listToBeReturned= new ArrayList<String>();
        String antName,divInfo;
        String[] antNameArray;
        for(String associatedAntenna:assocAntList){
            antNameArray=associatedAntenna.split("_");
            antName=antNameArray[INDEX0];
            divInfo=antNameArray[INDEX1];
            ApplicationCompositeCellProcessor appCMSTProcessorInstance=myBuilder.getApplicationCompositeCellProcessorInstance();
            if((myBuilder.getMessage(ResourceBundleType.RX_DIV_PATH).equalsIgnoreCase(divInfo)&& null!= appCMSTProcessorInstance)
                    && appCMSTProcessorInstance.getHmapCompositeSecs().size()<=INDEX0){
                continue;
            }else if((myBuilder.getMessage(ResourceBundleType.RX_DIV_PATH).equalsIgnoreCase(divInfo)&& null!= appCMSTProcessorInstance)
                    && appCMSTProcessorInstance.checkSectorLeanGSM()){
                continue;
            }else{
                listToBeReturned.add(antName);
            }
            antNameArray=null;
            antName=null;
            divInfo=null;
        }

        return listToBeReturned;

    }

    /**
     * Builder interface to be implemented by the builders.
     */
    protected interface BTSViewTRXHandlerBuilderInterface {
        /**
         * Methods to return the Object Instances
         */
        public NotifiedViewObject getNotifiedViewObjectInstance(
                ViewObject viewObject, UpdateTypeEnum updateType);

        public ViewObject getViewObjectInstance();
        public String getMessage(ResourceBundleType key);
        /**
         * Supplies the processor whose composite sector map and checkSectorLeanGSM result decide
         * whether RX_DIV_PATH antenna entries are dropped.
         */
        ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance();

    }
}
