package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.btscontrol.btscontrolprocessor.BTSControlCommandSender;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaMHAByPassAndPollingType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;
import com.nokia.ebts.eem.scfhandling.scfutil.SharedWithOtherBTSEnum;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Acts as mouse and action listener for the base station image and routes model notifications,
 * highlighting and properties updates to it.
 */
public class BaseStationUIController extends MouseAdapter implements ControllerInterface, BSUIControllerToEMUIControllerInterface,
        ObjectNotificationInterface, ObjHandlerInterface,
        UpdatePropertiesInterface, BSUIControllerToAlarmUIControllerInterface, ActionListener, GenericNotificationInterface,
        ApplicationObservable, BaseStationControllerInterface {

    private AntennaUI myAntPanel = null;
    /**
     * Static, so every controller instance draws into the same base station UI.
     */
    private static BaseStationUI theBaseStationUI;
    private ObjectModel myObjectModel;
    private GpsUI myGpsUI;
    private BaseStationUIControllerBuilder myBuilder;
    private int myDisplayPositionY;
    private int myDisplayPositionX;
    private BTSObject myCurrentClickedObj;
    private BTSObject myPreviousClickedObj;

    private PropertiesUIController myPropRef;
    private boolean isUICreated = false;
    private ArrayList mySelectedButtons = new ArrayList();
    boolean isESExPresent = false;

    //To indicate sector is clicked or not.
    private boolean isSectorClicked = false;

    /**
     * To Store the Index Of clicked Sector
     */
    private int myClickedSectorIndex;

    /**
     * Current Clicked Component.
     */
    private JComponent myCurrentClickedComponent;

    /**
     * Previous Clicked Component.
     */
    private JComponent myPreviousClickedComponent;
    
    /**
     * When true, updateUI keeps the stored previous click instead of shifting the current one into
     * it. It is cleared at the end of every updateUI call.
     */
    private boolean myPreviousClickedObjectCopyDone = false;

    //Object panel reference of the TRX panels in the different slots.
    private static EMPanel objPnlRef = null;
    //Controller registered as mouse listener on the TRX object panels.
    private static BaseStationUIController baseStnCtrl = null;
    
    private BaseStationModelController myBaseStationModelController = null;

    /*
     * To display GPS image on run time if its alarm come at later state i.e. GPS unit and their cables not present.
     */
    @Override
    public void notify(AppModelNotification notifyObj) {

        EMLogger.logMethodEntry();
        AppModelNotification notifyObject = notifyObj;

        // Notifications are only processed once the UI has been created.
        if (isUICreated) {
            BTSObject gpsObj = notifyObject.getBTSObject();

            // Only the first GPS notification creates the GPS UI while myGpsUI is null. Later ones
            // go straight to the handler.
            if (gpsObj instanceof GPS && myGpsUI == null) {
                addGpsUIatRunTime(gpsObj);
                // Components added to a visible container are not laid out or drawn until validate
                // and repaint.
                theBaseStationUI.validate();
                theBaseStationUI.repaint();
            }

            notificationHandler(notifyObject);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Creates the GPS unit and its connector to the ESMx at run time and adds
     * them to the base station UI.
     *
     * @param gpsObj the GPS object
     */
    private void addGpsUIatRunTime(BTSObject gpsObj) {
        createGPS(gpsObj);
        EMLabel platyGPS2ESMxConnectorLbl = theBaseStationUI.getGPS2ESMxConnectorInstance();
        // set the connectors location
        setGPSComponentsLocation(12345, 0, false, platyGPS2ESMxConnectorLbl);
        // Positions the GPS from the shared display position fields, so this must follow the
        // location call above.
        myGpsUI.setLocation(myDisplayPositionX, myDisplayPositionY);
        theBaseStationUI.add(myGpsUI);
        theBaseStationUI.add(platyGPS2ESMxConnectorLbl);
    }

    /**
     * returns X - Axis location for the passed unit type This method will
     * return X location depending on the associated Unit type Whereever its
     * requires
     *
     * @param unit the unit type
     * @param listType specifies whether it is Exa list or ERxA list
     * @return the X location of the unit
     */
    private int getXLocationForUnit(UnitTypeTSC unit, int portNum, int listType , boolean isEOCAPresentAtPort) {
        EMLogger.logMethodEntry();

        // listType 0 takes positions that depend on isESExPresent. Any other value uses the fixed
        // column positions.
        if (listType == 0) {
            if (isESExPresent) {
                if (UnitTypeTSC.REOCA == unit) {
                    myDisplayPositionX = 796;
                } else if (UnitTypeTSC.LEOCA == unit) {
                    myDisplayPositionX = 688;
                }  else if (isEOCAPresentAtPort) {
                    myDisplayPositionX = 904;
                } else {
                    myDisplayPositionX = 688;
                }

            } else {
                if (UnitTypeTSC.REOCA == unit) {
                    myDisplayPositionX = 186;
                } else if (UnitTypeTSC.LEOCA == unit) {
                    myDisplayPositionX = 78;
                } else if (UnitTypeTSC.GPS == unit) {
                    // GPS has its own column only in this branch. Elsewhere it falls through to
                    // the EOCA or default position.
                    myDisplayPositionX = 292;
                } else if (isEOCAPresentAtPort) {
                    myDisplayPositionX = 294;
                } else {
                    myDisplayPositionX = 78;
                }
            }
        } else {

            if (UnitTypeTSC.REOCA == unit) {
                myDisplayPositionX = 186;
            } else if (UnitTypeTSC.LEOCA == unit) {
                myDisplayPositionX = 78;
            } else if (isEOCAPresentAtPort) {
                myDisplayPositionX = 294;
            } else {
                myDisplayPositionX = 78;
            }
        }

        // These checks run after the list branch above and override its result. For example, an
        // ERxA with an EOCA at its port gets 509, even though the branch above set 294 or 904.
        if (UnitTypeTSC.ERxA == unit) {
            if (isEOCAPresentAtPort) {
                myDisplayPositionX = 509;
            } else {
                myDisplayPositionX = 293;
            }

        }

        // ESEA moves to 78 only on port 6 with ESEx present. Any other ESEA keeps the value chosen
        // by the branch above.
        if (UnitTypeTSC.ESEA == unit && isESExPresent && portNum == 6) {
            myDisplayPositionX = 78;
        }
        if (UnitTypeTSC.ESMA == unit) {
            if (isESExPresent) {
                myDisplayPositionX = 688;
            } else {
                myDisplayPositionX = 78;
            }
        }

        EMLogger.logMethodExit();
        // The result also stays in myDisplayPositionX, which later setLocation calls read.
        return myDisplayPositionX;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        EMLogger.logMethodEntry();
        //does not affect the UI so returning DO_NOT_CARE.
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    /**
     * Blocking is not allowed by this controller; always returns false.
     */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Blocking is always refused.
        return false;
    }

    /**
     * Used to Forward Request from Equipment Management UI for Highlighting
     * HW Unit in BTS Image.
     *
     * @param unit the HW unit to highlight
     */
    @Override
    public void startHighlighting(final HWUnit unit) {

        EMLogger.logMethodEntry();
        if( unit == null) {
            EMLogger.logError("Null object passed as parameter");
            return;
        }
        
        UnitTypeTSC unitType = unit.getUnitType();
        int unitIndex = unit.getIndex();

        BTSObject obj = null;
        // Only these unit types are highlighted. Any other type is ignored without a log entry.
        if (unitType == UnitTypeTSC.ESMA || unitType == UnitTypeTSC.EXxA || unitType == UnitTypeTSC.ERxA || unitType == UnitTypeTSC.ECxA || unitType == UnitTypeTSC.ESEA || unitType == UnitTypeTSC.LEOCA || unitType == UnitTypeTSC.REOCA) {
            obj = myObjectModel.findObject(unitType, unitIndex, 0);
            if (obj == null) {
                EMLogger.logError("No such unit present");
                return;
            }

            // obj is reassigned above, so a final copy is needed for the anonymous Runnable to
            // capture it.
            final BTSObject object = obj;
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // set the LED to the highlight colour
                    ((HWUnit) object).setLedColor(7);

                    // EOCA units are refreshed without a clicked component. Other units go through
                    // updateUnit with a null component.
                    if (object instanceof LEOCA || object instanceof REOCA) {
                        updateEOCAWhenClickedComponentNull(object);
                    } else {
                        updateUnit(object, null);
                    }
                    //after changing LED colour call to update Properties UI for UnitMgmt.
                    myPropRef.updateUI(object, true);
                }
            };

            //Running in UI Thread since both threads are accessing same Object.
            myBuilder.invokeLater(r);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Entry point for changing the color of selected object, invoking the
     * properties / detailed view of selected object and displaying the
     * cabling of the clicked unit.
     *
     * @param tempObj the clicked object
     * @param updateDetailedView whether the detailed view is to be updated
     * @param tempClickedComponent the clicked component
     */
    @Override
    public void updateUI(BTSObject tempObj, boolean updateDetailedView, JComponent tempClickedComponent) {
        EMLogger.logMethodEntry();
      
        /**
         * In case of Multiple Sectors Object only one metod invoke for all
         * Sectors. So storing Current click and previous Click Object only
         * once from which method is invoked.
         *
         */
            if (!myPreviousClickedObjectCopyDone) {
                // The current click becomes the previous one before the new component is stored.
                // While the flag is set, the pair from the earlier call is kept. The flag is
                // cleared at the end of every call.
                myPreviousClickedObj = myCurrentClickedObj;
                myPreviousClickedComponent = myCurrentClickedComponent;
                myCurrentClickedComponent = tempClickedComponent;
            }

            //Checking if the clicked Object is Sector Then setting isSectorClicked
            if (tempObj instanceof Sector) {

                //Need the Id of clicked sector to Update TRX and display Sector Level Alarm.
                myClickedSectorIndex = tempObj.getIndex();
                // A Sector click records only the sector index and leaves myCurrentClickedObj
                // unchanged, so the colouring, the previous/current comparison and the cabling
                // below still use the last non-sector object.
                isSectorClicked = true;
            } else {
                myCurrentClickedObj = tempObj;
                isSectorClicked = false;
            }

            //change colour also when the already selected object is selected again.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                	// The fields are read when this task runs on the event thread, not when it is
                	// posted, so it colours whatever object and component are current at that
                	// moment.
                	setClickedUnitColour(myCurrentClickedObj , myCurrentClickedComponent);
                }
            });

            // These are reference comparisons. The previous unit is redrawn only when the object
            // or the component changed, so clicking the same unit again does not reset it.
            if ((myPreviousClickedObj != myCurrentClickedObj) || (myPreviousClickedComponent != myCurrentClickedComponent)) {
                updateUnit(myPreviousClickedObj, myPreviousClickedComponent);
            }

            /**
             * Without a detailed view update the selected buttons are only
             * repainted in the BTS image.
             */
            if (!updateDetailedView) {
                if (mySelectedButtons != null && mySelectedButtons.size() > 0) {
                    theBaseStationUI.repaint();
                }
            }

            /**
             * When ever we are opening Climate for some rf unit "RF unit temperaure" parmeter value we cannot not get in the first attempt
             * so we needs to wait for its response from the Hardware
             *
             */
            if (tempObj instanceof ESMx || tempObj instanceof EXxx) {
                // ESMx and EXxx clicks send a trace command and block until the response arrives
                // before the properties are shown. A failed send is only logged; the wait and the
                // update still follow.
                HWUnit hwUnit = myObjectModel.getUnitForObjtMgmt((HWUnit) tempObj);
				try {
					BTSControlCommandSender.getInstance().sendTraceMsgCmd(hwUnit);

				} catch (EMException e) {
					EMLogger.logError("Send Climate Trace command Faied", e);
				}
                // Returns only once the model controller reports the ambient temperature response.
                waitForComandResponse();
                updatePropertiesUI(tempObj, updateDetailedView);
            } else {
                // show the properties in the properties view for this Object
                updatePropertiesUI(tempObj, updateDetailedView);
            }

            //to display cablings of selected unit.
            displayCablingForClickedUnit(myCurrentClickedObj);

            myPreviousClickedObjectCopyDone = false;
        EMLogger.logMethodExit();
    }
    

    /**
     * When we are opening climate from BaseStationIAmge then immediate we cannot get the "RF Unit temperture" parameter Value
     * So we needs to wait some times it will return true when response is getting from BB and its filling is done
     * @return true once the response has been received
     */
    private boolean waitForComandResponse() {
        boolean isResponseReceived = false;
        // Polls repeatedly with no pause and leaves only when the response flag is seen, so this
        // method never returns false.
        while (!isResponseReceived) {
            if (myBaseStationModelController.isResponseReceivedForAmbinetTemp()) {
                isResponseReceived = true;
            }
        }
        return isResponseReceived;
    }

    /**
     * Invoked on BaseStationUI to update Help
     */
    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * Adds the antennas and their MHAs from the SCF model to the object model
     * and updates their properties.
     */
    private void UpdateAntennaProperties() {

        BTSObject obj = null;
        // need to get the Antenna and MHA details from the ModelController and
        // need to update Model and View
        String serialNo = null;
        String productType = null;
        BTSObject mhaObj = null;
        MHAType mhaType = null;
        AntennaMHAByPassAndPollingType mhaByPass = null;
        SharedWithOtherBTSEnum sharedWithOtherBTS = null;
        //		get the reference from model controller

        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) (myBuilder.getModelDispatcherInstance());

            SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
            /**
             * need to loop through the list and need to update the data Model
             * get the Antenna Array
             */
            ArrayList list = scfDataModel.getMyBTScmData().getMyAntennaList();
            // An empty or missing antenna list adds no objects.
            if (list == null || list.isEmpty()) {
                return;
            }
            // Antenna ids from the SCF list index this array directly, so every id must be within
            // its bounds.
            AntennaLabel[] arr = myAntPanel.getAntennaRef();
            int[] antennaArray = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {

                antennaArray[i] = ((Antennamo) list.get(i)).getMyAntennaId();
                obj = myObjectModel.findObject(UnitTypeTSC.ANTENNA, antennaArray[i], 0);

                // Only antennas not yet in the object model are filled in. Existing ones keep
                // their properties but are still included in the visibility array.
                if (obj == null) {
                    obj = myObjectModel.addObject(UnitTypeTSC.ANTENNA, antennaArray[i], 0);
                    arr[antennaArray[i]].setName(obj.getName());

                    serialNo = ((Antennamo) list.get(i)).getMySerialNo();
                    productType = ((Antennamo) list.get(i)).getMyProductType();
                    float rxGain = ((Antennamo) list.get(i)).getMyRxGainControl();
                    mhaType = ((Antennamo) list.get(i)).getMyMHAType();
                    mhaByPass = ((Antennamo) list.get(i)).getMyMHAByPass();
                    sharedWithOtherBTS = ((Antennamo) list.get(i)).getMySharedWithOtherBTS();

                    int currLowerLimit = ((Antennamo) list.get(i)).getMyMHACurrentLower();
                    int currUpperLimit = ((Antennamo) list.get(i)).getMyMHACurrentUpper();
                    float feederLoss = ((Antennamo) list.get(i)).getMyFeederCableLoss();

                    // MHA and ActiveMHA objects are created or reused, with the antenna id as
                    // their index, only when an MHA type is configured.
                    if (mhaType != MHAType.NONE) {
                        BTSObject activeMHAObj = myObjectModel.findObject(UnitTypeTSC.ActiveMHA, antennaArray[i], 0);
                        if (null == activeMHAObj) {
                            activeMHAObj = myObjectModel.addObject(UnitTypeTSC.ActiveMHA, antennaArray[i], 0);
                        }
                        ActiveMHA activeMHA = (ActiveMHA) activeMHAObj;

                        mhaObj = myObjectModel.findObject(UnitTypeTSC.MHA, antennaArray[i], 0);
                        if (mhaObj == null) {
                            mhaObj = myObjectModel.addObject(UnitTypeTSC.MHA, antennaArray[i], 0);
                        }
                        //OMU download dont have MHA Bypass .
                        if (mhaByPass != null) {
                            ((MHA) mhaObj).setMHAByPass(mhaByPass.getMHAByPassTypeStr());
                        }
                        //OMU download dont have Shared with other BTS .
                        if (sharedWithOtherBTS != null) {
                            ((MHA) mhaObj).setSharedWithOtherBTS(sharedWithOtherBTS.toString());
                        }
                        ((MHA) mhaObj).setMHAType(mhaType);
                        ((MHA) mhaObj).setMHACurrentLowerLimit(currLowerLimit);
                        ((MHA) mhaObj).setMHACurrentUpperLimit(currUpperLimit);
                        ((MHA) mhaObj).setFeederCableLoss(feederLoss);
                        if (activeMHA != null) {
                            //				setting in the activeMHA object.
                            activeMHA.setFeederCableLoss(feederLoss);
                        }
                        ((MHA) mhaObj).setRXGainControl(rxGain);
                        ((HWUnit) mhaObj).setProductCode(((Antennamo) list.get(i)).getMyMHAProductType());
                        ((HWUnit) mhaObj).setSerialNumber(((Antennamo) list.get(i)).getMyMHASerialNo());

                        //Updating network TYPE field values wrt Model
                        if(((Antennamo) list.get(i)).getMyNetworkTypeValue() != null) {
                        	((MHA) mhaObj).setReceiverband(((Antennamo) list.get(i)).getMyNetworkTypeValue().getMyNetworkTypeStr());
                        }
                    }

                    ((HWUnit) obj).setSerialNumber(serialNo);
                    ((HWUnit) obj).setProductCode(productType);

                    ((Antenna) obj).setMHAType(mhaType);

                    // Runs after the antenna's own fields are set and uses its index as the
                    // antenna port number.
                    updateVSWRProperties(obj);

                }
            }
            // Antennas become visible by the ids in the SCF list. An empty list or an exception
            // above returns before this call, so visibility is left unchanged.
            myAntPanel.setVisibility(antennaArray);
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
        }
    }

    /**
     * Sets the VSWR limits of the antenna from the ERxA or ECxA whose antenna
     * port matches the antenna index.
     */
    private void updateVSWRProperties(BTSObject obj) {
        EMLogger.logMethodEntry();
        // The antenna index is matched against the ERxA and ECxA antenna port numbers.
        int index = obj.getIndex();
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        SCFDataModel scfDataModel = null;
        try {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) (myBuilder.getModelDispatcherInstance());
            scfDataModel = scfModelDispatcherRef.getSCFModel();
            ArrayList erxamolist = scfDataModel.getMyBTScmData().copyERxAMOList();
            ArrayList ecxamolist = scfDataModel.getMyBTScmData().copyECxAMOList();
            ERxAmo tempERxaMo = null;
            ECxAmo tempECxaMo = null;
            // iterate through elements for ERxaMo
            for (int loopcounter = 0; erxamolist != null && loopcounter < erxamolist.size(); loopcounter++) {
                tempERxaMo = (ERxAmo) erxamolist.get(loopcounter);
                int id1 = tempERxaMo.getMyAntennaPortA();
                int id2 = tempERxaMo.getMyAntennaPortB();
                // if the antenna port no matches
                if (index == id1) {
                    ((Antenna) obj).setVSWRMajor(tempERxaMo.getVswrMaxLimitAntA());
                    ((Antenna) obj).setVSWRMinor(tempERxaMo.getVswrMinLimitAntA());
                    return;
                } else if (index == id2) {
                    ((Antenna) obj).setVSWRMajor(tempERxaMo.getMyVswrMaxLimitAntB());
                    ((Antenna) obj).setVSWRMinor(tempERxaMo.getMyVswrMinLimitAntB());
                    return;
                }
            }
            // iterate through elements for ECxaMo
            for (int loopcounter = 0; ecxamolist != null && loopcounter < ecxamolist.size(); loopcounter++) {
                tempECxaMo = (ECxAmo) ecxamolist.get(loopcounter);
                int id1 = tempECxaMo.getMyAntennaPortA();
                int id2 = tempECxaMo.getMyAntennaPortB();
                // if the antenna port no matches
                if (index == id1 || index == id2) {
                    ((Antenna) obj).setVSWRMajor(tempECxaMo.getMyVswrMaxLimit());
                    ((Antenna) obj).setVSWRMinor(tempECxaMo.getMyVswrMinLimit());
                    return;
                }
            }
        } catch (EMException ex) {
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Called to check with properties are to be used corresponding to the
     * selected logical TRX
     *
     * @param trxObject the logical TRX
     * @param exxaUI the EXxA unit UI holding the TRX panels
     */
    private void updateLogicalTRX(LogicalObject trxObject, ExxaUI exxaUI) {
        EMLogger.logMethodEntry();
        if (trxObject == null){
        	EMLogger.logError("TRX Object passed is null");
        	EMLogger.logMethodExit();
            return ;
        }

        // These initial values reach the DTRX path unchanged. The other path overwrites them.
        int trxAlarmLevel = 256;
        int trxState = 256; //State INTEGER of TRX....
        String trxName = "";
        String sectorID = "";
        EMPanel pnl = null;

        BTSObject obj = getParentObject(trxObject);
        if (obj == null) {
            EMLogger.logError(trxObject.getName() + " does not have a parent");
            EMLogger.logMethodExit();
            return;
        }

        // The parent of a logical TRX must be a HWUnit. When the parent is not valid, nothing is
        // updated.
        boolean isValid = ((HWUnit) obj).isValid();

        //if parent object of trx is valid
        if (trxObject != null && isValid) {


            // DTRX states 1 to 6 inclusive take the DTRX path. Every other state, including 0,
            // takes the standard panel path below.
            if (((TRX) trxObject).getDTRXState() >= 1
                    && ((TRX) trxObject).getDTRXState() <= 6) {

                updateDTRXStateActiveLogicalTRX(trxObject, exxaUI, trxAlarmLevel, trxState, trxName, sectorID, pnl);

            } else {
                trxAlarmLevel = trxObject.getMostSevereAlarm();
                trxName = trxObject.getName();
                trxState = trxObject.getDeviceState();

                // The parent is held as an id and resolved through the object model. When it is
                // not found, sectorID stays empty.
                int parentSectorId = trxObject.getParent();
                BTSObject parentSectorObj = myObjectModel.findObject(parentSectorId);
                if (null != parentSectorObj) {
                    if (trxObject.isPartOfSectorConfiguration()) {

                        sectorID = Integer.toString(parentSectorObj.getIndex());

                        StringBuffer desc = new StringBuffer();
                        desc.append(myBuilder.getMessage(ResourceBundleType.TRX_NAME)).append(trxName);
                        // A BSS BTS id, when present, replaces the sector index as the displayed
                        // sector id.
                        if (parentSectorObj.isBssBtsIdPresent()) {
                            sectorID = Integer.toString(parentSectorObj.getBSS_BTS_ID());
                            desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.BSS_PARENT_DESC)).append(" ").append(sectorID);
                        } else {
                            sectorID = Integer.toString(parentSectorObj.getIndex());
                            desc.append(" ").append(myBuilder.getMessage(ResourceBundleType.SEC_PARENT_DESC)).append(" ").append(sectorID);
                        }
                        EMLogger.logInfo(desc.toString());
                    } else {
                        // A TRX outside the sector configuration shows the default string instead
                        // of a sector id.
                        sectorID = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
                    }
                }

                if ((exxaUI.getDPIDDObjPnlReference() != null) && (((TRX) trxObject).getIndex() % 2) != 0) //if Odd index TRX then remove..since initially CrossBand PNl added to 0PNl and normalPNl added to 1st PNL, but for Odd TRX indexes , we have to set normalPnl as FirstPnl and Second is free for crossband.
                {
                    //otherwise the second TRX panel is added on the first object panel and
                    //the visibility of the last TRX is not proper.
                    exxaUI.removeDPTRX_IddPnlReference();
                }

                // The listener is passed through a static field read inside the task. It is shared
                // by all instances, so the last writer before the task runs wins.
                baseStnCtrl = this;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // The two panel tasks run in posting order on the event thread, so
                        // objPnlRef holds the second object panel once both have run.
                        exxaUI.add(exxaUI.getTrx1Pnl());
                        objPnlRef = exxaUI.getObj1PnlReference();
                        objPnlRef.addMouseListener(baseStnCtrl);
                    }
                }); //adds the first TRX panel.

                baseStnCtrl = this;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        exxaUI.add(exxaUI.getTrx2Pnl());
                        objPnlRef = exxaUI.getObj2PnlReference();
                        objPnlRef.addMouseListener(baseStnCtrl);
                    }
                }); //adds the second TRX panel.

                //odd TRX indexes go to the first panel, even ones to the second.
                if (trxObject.getIndex() % 2 != 0) {
                    updateFirstTRXPanel(trxObject, exxaUI, trxAlarmLevel, trxState, trxName, sectorID, pnl);

                } else if (trxObject.getIndex() % 2 == 0) {
                    updateSecondTRXPanel(trxObject, exxaUI, trxAlarmLevel, trxState, trxName, sectorID, pnl);
                }
            }
        }// if parent object is valid

       	EMLogger.logMethodExit();	
    }
}
