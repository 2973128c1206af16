package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * Adds, updates and removes local and remote EOCA panels and their connector labels on the base
 * station display. It also tracks which ESEA and ESMA switch ports carry them.
 */
public class BaseStationUIController extends MouseAdapter implements ControllerInterface,
        BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface, ObjHandlerInterface,
        UpdatePropertiesInterface, BSUIControllerToAlarmUIControllerInterface, ActionListener,
        GenericNotificationInterface, ApplicationObservable, BaseStationControllerInterface {

    /**
     * The display is static, so every instance of this controller draws on the same BaseStationUI.
     */
    private static BaseStationUI theBaseStationUI;
    private ObjectModel myObjectModel;
    private BaseStationUIControllerBuilder myBuilder;
    private int myDisplayPositionY;
    private int myDisplayPositionX;
    private BTSObject myNotifiedObj;
    boolean isESExPresent = false;

    private EMState myEMState = null;
    /**
     * These two tables map a switch port number to the list of EOCA panel IDs on it: one for ESEA
     * ports, one for ESMA ports.
     */
    private HashMap myEocaAtESEAPorts = new HashMap<Integer, ArrayList<String>>();
    private HashMap myEocaAtESMAPorts = new HashMap<Integer, ArrayList<String>>();

    /*
     * In snapshot mode without an ESEx, records the EOCA panel at the given ESMA port and
     * updates the antenna location accordingly.
     */
    private void updateEocaAtESMAPortsForSnapshot(int portNum, String eocaPanelID) {

        // This bookkeeping applies only in snapshot mode without an ESEx. In every other state the
        // call does nothing.
        if (myEMState == EMState.SNAPSHOT && !isESExPresent) {
            ArrayList uiList = null;

            uiList = (ArrayList<String>) myEocaAtESMAPorts.get(portNum);
            if (uiList == null) {
                uiList = new ArrayList<String>();
            }
            // A panel ID is listed at most once per ESMA port, even if it is reported again.
            if (!uiList.contains(eocaPanelID)) {
                uiList.add(eocaPanelID);
            }
            // The list is stored back because it may have been created just above when the port
            // had none.
            myEocaAtESMAPorts.put(portNum, uiList);
            updateAntennaLocation();
        }

    }

    /*
     * This method is used to add a local/remote EOCA unit to the BaseStation for each of its
     * EOCA port mappings.
     */

    private void createEOCA(BTSObject obj) {
        EOCAUI eocaUI = null;
        EMLogger.logMethodEntry();
        // An EOCA without a port-to-mapping table gets no UI.
        if (null == ((EOCA) obj).getEOCAPortToEOCAMappingMap())
            return;
        Set eocaPortNumberSet = ((EOCA) obj).getEOCAPortToEOCAMappingMap().entrySet();
        if (eocaPortNumberSet != null) {
            Iterator itrEOCA = eocaPortNumberSet.iterator();
            while (itrEOCA.hasNext()) {
                Map.Entry entryEOCA = (Map.Entry) itrEOCA.next();
                Integer eocaPortNum = (Integer) entryEOCA.getKey();
                EOCAMapping eocaMapping = (EOCAMapping) entryEOCA.getValue();
                Hashtable switchList = getUnitListForEOCA((EOCA) obj, eocaPortNum.intValue());
                // Any EOCA that is not an LEOCA is given a remote EOCA UI. Each port mapping gets
                // its own UI instance.
                if (obj instanceof LEOCA) {
                    eocaUI = myBuilder.getLEOCAUIInstance(this);
                } else {
                    eocaUI = myBuilder.getREOCAUIInstance(this);
                }

                createEOCAUnit(eocaMapping.getPortNum(), switchList, eocaUI);
                updateEOCA(eocaUI, obj, eocaMapping.getPortNum(), eocaPortNum);
            }
        }

        EMLogger.logMethodExit();
    }

    /*
     * This method is used to find the panel of EOCA that is in the UI based on the clicked object.
     */

    private EMPanel findPanelOfEOCA(BTSObject obj, JComponent clickedObj) {

        EMLogger.logMethodEntry();

        // With no clicked component there is no panel to find.
        if (clickedObj == null)
            return null;

        EMPanel eocaUIPanel = null;

        String eocaPanelID = clickedObj.getName();
        // Panel names carry the EOCA port number after the first '.', so "LEOCA1.3" gives "3".
        // Without a '.', indexOf returns -1 and the whole name goes to parseInt, which throws
        // NumberFormatException.
        String eocaPortNumberinPanelName = eocaPanelID.substring(eocaPanelID.indexOf('.') + 1);
        int eocaPortNumber = Integer.parseInt(eocaPortNumberinPanelName);

        Hashtable eocaPortToEOCAMappingMap = ((EOCA) obj).getEOCAPortToEOCAMappingMap();
        // The clicked port must have a mapping. The unit list for its switch port must also exist,
        // or the lookups below throw NullPointerException.
        EOCAMapping eocaMapping = (EOCAMapping) eocaPortToEOCAMappingMap.get(Integer.valueOf(eocaPortNumber));

        Hashtable switchList = getUnitListForEOCA((EOCA) obj, eocaPortNumber);

        // Get the list of units connected to the switch port of the EOCA.
        ArrayList uiList = (ArrayList) switchList.get(Integer.valueOf(eocaMapping.getPortNum()));

        // Find the Panel of local/remote EOCA that needs to be updated.
        int sizeOfUIList = uiList.size();
        for (int i = 0; i < sizeOfUIList; i++) {
            // The first letter of the panel name picks local ("L") or remote ("R"). The loop does
            // not break, so the last matching entry in the list wins.
            if (uiList.get(i) instanceof LocalEOCAUI && eocaPanelID.startsWith("L")) {
                eocaUIPanel = (EMPanel) uiList.get(i);
            }
            if (uiList.get(i) instanceof RemoteEOCAUI && eocaPanelID.startsWith("R")) {
                eocaUIPanel = (EMPanel) uiList.get(i);
            }
        }

        EMLogger.logMethodExit();
        return eocaUIPanel;
    }

    /*
     * This method is used to update the properties of the EOCA that is in the UI and is clicked
     * upon.
     */

    private void updateUnitEOCA(BTSObject obj, JComponent clickedComponent) {

        EMLogger.logMethodEntry();

        if (clickedComponent != null) {
            // Find the Panel of local/remote EOCA that needs to be updated.
            EMPanel panel = findPanelOfEOCA(obj, clickedComponent);
            if (panel == null) {
                return;
            }

            /*
             * Find the EOCA port number for which the panel will be updated.
             */
            String eocaPanelID = clickedComponent.getName();
            // This uses the same name format as findPanelOfEOCA: the EOCA port number is the text
            // after the first '.'.
            String eocaPortNumStr = eocaPanelID.substring(eocaPanelID.indexOf('.') + 1);
            int eocaPortNum = Integer.parseInt(eocaPortNumStr);

            /*
             * Fetch the Switch Port Number for the EOCAPortNumber.
             */
            int portNum = 0;
            Hashtable portNumToEOCAPortMappingMap = ((EOCA) obj).getEOCAPortToEOCAMappingMap();
            Set entrySet = portNumToEOCAPortMappingMap.entrySet();
            Iterator itr = entrySet.iterator();
            while (itr.hasNext()) {
                Map.Entry entry = (Map.Entry) itr.next();
                if (((Integer) entry.getKey()).intValue() == eocaPortNum) {
                    EOCAMapping mapping = (EOCAMapping) entry.getValue();
                    portNum = mapping.getPortNum();
                    break;
                }
            }

            // Update myNotifiedObj with the obj that has been received.
            myNotifiedObj = obj;
            // Call the update method by passing the details.
            updateEOCA((EOCAUI) panel, obj, portNum, eocaPortNum);
        }

    }

    private void addEOCAAtRunTime(BTSObject objNotified) {
        EMLogger.logMethodEntry();
        int i=0;
        BTSObject objNotifiedArg = objNotified;
        Set eocaPortNumberSet = ((EOCA) objNotifiedArg).getEOCAPortToEOCAMappingMap().entrySet();

        int existence = ((HWUnit) objNotifiedArg).getDeviceExistence();
        boolean uiFoundFlag = false;
        ArrayList uiList = null;
        boolean leocaInstance = false;

        // Only units reported with device existence 0 are added. Any other value leaves the
        // display unchanged.
        if (existence == 0) {
            if (eocaPortNumberSet != null) {
                // In snapshot state the EOCA UI is built once for all mappings before the per-port
                // loop runs.
                createEOCAForSnapshot(objNotified);
                Iterator itrEOCA = eocaPortNumberSet.iterator();
                while (itrEOCA.hasNext()) {
                    Map.Entry entryEOCA = (Map.Entry) itrEOCA.next();
                    Integer eocaPortNum = (Integer) entryEOCA.getKey();
                    EOCAMapping eocaMapping = (EOCAMapping) entryEOCA.getValue();
                    eocaMapping.getSwitchType();
                    int portNum = eocaMapping.getPortNum();
                    // Check whether the switch port already holds a list of units.
                    Hashtable unitList = getUnitListForEOCA((EOCA) objNotifiedArg,
                                                            eocaPortNum.intValue());
                    // Ports whose unit list has no entry for the switch port are skipped entirely.
                    // That includes the revalidate and repaint below.
                    if (unitList.containsKey(Integer.valueOf(portNum))) {
                        if (unitList.get(Integer.valueOf(portNum)) instanceof ArrayList) {
                            uiFoundFlag = false;
                            uiList = (ArrayList) unitList.get(Integer.valueOf(portNum));
                            int sizeOfUIList = uiList.size();
                            for (i = 0; i < sizeOfUIList; i++) {
                                if (uiList.get(i) instanceof LocalEOCAUI
                                        && objNotifiedArg instanceof LEOCA) {
                                    uiFoundFlag = true;
                                }
                                if (uiList.get(i) instanceof RemoteEOCAUI
                                        && objNotifiedArg instanceof REOCA) {
                                    uiFoundFlag = true;
                                }
                            }

                            // Both outcomes build the EOCA UI and place it. uiFoundFlag only
                            // records whether a panel of the same kind was already on the switch
                            // port.
                            if (!uiFoundFlag) {
                                createEOCA(objNotifiedArg);

                                if (objNotifiedArg instanceof LEOCA) {
                                    leocaInstance = true;
                                } else if (objNotifiedArg instanceof REOCA) {
                                    leocaInstance = false;
                                }
                                addEOCAToUIAtRunTime(eocaPortNum.intValue(),
                                                     objNotifiedArg,
                                                     leocaInstance);
                            } else {
                                createEOCA(objNotifiedArg);

                                if (objNotifiedArg instanceof LEOCA) {
                                    leocaInstance = true;
                                } else if (objNotifiedArg instanceof REOCA) {
                                    leocaInstance = false;
                                }
                                addEOCAToUIAtRunTime(eocaPortNum.intValue(),
                                                     objNotifiedArg,
                                                     leocaInstance);
                            }
                        }
                        // The display is revalidated and repainted once per handled port so new or
                        // moved panels are laid out.
                        theBaseStationUI.validate();
                        theBaseStationUI.repaint();
                    }
                }
            }

        }
        EMLogger.logMethodExit();
    }

    /*
     * This method will create the EOCA panel when in snapshot state.
     */
    private void createEOCAForSnapshot(BTSObject btsObject) {
        if (myEMState == EMState.SNAPSHOT) {
            createEOCA(btsObject);
        }

    }

    /*
     * This Method is used as helper method for addEOCAAtRunTime(). This will add the EOCA Panel to
     * the Base Station.
     */
    private void addEOCAToUIAtRunTime(int eocaportNum, BTSObject objNotified,
                                      boolean localEOCAUIReported) {
        Hashtable unitList = getUnitListForEOCA((EOCA) objNotified, eocaportNum);
        Hashtable eocaMappingMap = ((EOCA) objNotified).getEOCAPortToEOCAMappingMap();

        // The EOCA must have a mapping for eocaportNum. Otherwise getPortNum below throws
        // NullPointerException.
        EOCAMapping eocaMApping = (EOCAMapping) eocaMappingMap.get(Integer.valueOf(eocaportNum));

        int portNum = eocaMApping.getPortNum();

        int index = ((HWUnit) objNotified).getIndex();
        int listType = getListType(unitList);
        EMLabel platyLEOCA2REOCAOpticalLbl = null;
        EMLabel platyREOCA2DTRXConnectorLbl = null;

        ArrayList list = (ArrayList) unitList.get(Integer.valueOf(portNum));
        // Only the EOCA kind that was reported is placed: LEOCA when localEOCAUIReported is true,
        // REOCA otherwise. ExxA and ERxA units on the same switch port are always repositioned.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof LocalEOCAUI && localEOCAUIReported) {
                EMPanel unitDisplayed = (EMPanel) list.get(i);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.LEOCA,
                                                         portNum,
                                                         listType,
                                                         true);
                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.LEOCA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);

                // Optical Cable Connector label b/w L/REOCA
                platyLEOCA2REOCAOpticalLbl = EMLabel.getInstance();
                platyLEOCA2REOCAOpticalLbl.setSize(38, 25);
                platyLEOCA2REOCAOpticalLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.OPTICALCABLE)));
                // Indent the OpticalCable Label by 12 pixels from top of the panel.
                platyLEOCA2REOCAOpticalLbl.setLocation(myDisplayPositionX
                        + 85, myDisplayPositionY
                        + 12);
                platyLEOCA2REOCAOpticalLbl.setName("OpticalCable_"
                        + unitDisplayed.getName());
                setStatusBeingDisplayed(UnitTypeTSC.LEOCA, index);
                Component connecterLabel = theBaseStationUI.getComponentWithName("OpticalCable_"
                        + unitDisplayed.getName());
                // The connector label's name doubles as a marker. The panel and its label are
                // added only when no label with that name is on the display yet, so repeated
                // reports do not add a second copy.
                if (connecterLabel == null) {
                    theBaseStationUI.add(unitDisplayed);
                    theBaseStationUI.add(platyLEOCA2REOCAOpticalLbl);
                }
            }
            if (list.get(i) instanceof RemoteEOCAUI && !localEOCAUIReported) {
                EMPanel unitDisplayed = (EMPanel) list.get(i);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.REOCA,
                                                         portNum,
                                                         listType,
                                                         true);
                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.REOCA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);

                platyREOCA2DTRXConnectorLbl = EMLabel.getInstance();
                platyREOCA2DTRXConnectorLbl.setName("REOCA2DTRXConnector_"
                        + unitDisplayed.getName());
                platyREOCA2DTRXConnectorLbl.setSize(23, 20);
                platyREOCA2DTRXConnectorLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.REOCA2DTRXCONNECTOR)));
                // The connector icon is offset 85 right and 23 down from the REOCA panel's origin.
                // Moving the panel moves where this label must go.
                platyREOCA2DTRXConnectorLbl.setLocation(myDisplayPositionX
                        + 85, myDisplayPositionY
                        + 23);

                setStatusBeingDisplayed(UnitTypeTSC.REOCA, index);
                Component connecterLabel = theBaseStationUI.getComponentWithName("REOCA2DTRXConnector_"
                        + unitDisplayed.getName());

                if (connecterLabel == null) {
                    theBaseStationUI.add(unitDisplayed);
                    theBaseStationUI.add(platyREOCA2DTRXConnectorLbl);
                }

            }
            /**
             * To update the ExxA and ErxA panels
             */
            if (list.get(i) instanceof ExxaUI) {
                ExxaUI ui = (ExxaUI) list.get(i);
                EMPanel unitDisplayed = (EMPanel) list.get(i);

                String name = ui.getName();
                // ExxA/ERxA status is keyed by the index parsed from the module panel name, not by
                // the EOCA's index.
                index = extractIndexFromModulename(name);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA,
                                                         portNum,
                                                         listType,
                                                         true);
                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                theBaseStationUI.add(unitDisplayed);
                setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
            }

            if (list.get(i) instanceof ERxxUI) {
                ERxxUI ui = (ERxxUI) list.get(i);
                EMPanel unitDisplayed = (EMPanel) list.get(i);
                String name = ui.getName();
                index = extractIndexFromModulename(name);
                myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA,
                                                         portNum,
                                                         listType,
                                                         true);

                myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA, portNum, listType);
                unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                theBaseStationUI.add(unitDisplayed);
                setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
            }
        }
    }

    /*
     * This method removes the EOCA from the EOCAPort on the specified Port (ESEA/ESMA)
     */

    private void removeEOCAFromPort(BTSObject objNotified, Integer eocaPortNum,
                                    Integer switchType, Integer portNum) {
        EMLogger.logMethodEntry();

        EMLogger.logInfo("removeEOCAFromPort:: EOCA Object is " + objNotified + " : and port number is :"
                + eocaPortNum + " switchType: " + switchType + " EMA/ESEA port number:  "
                + portNum);
        // When no EOCA port number is given, switchType and portNum must both be non-null, or
        // unboxing them throws NullPointerException. The loop does not break, so if several
        // mappings match, the last one iterated wins.
        if (eocaPortNum == null) {
            Hashtable eocaPortToEOCAMappingMap = ((EOCA) objNotified).getEOCAPortToEOCAMappingMap();
            Set entrySet = eocaPortToEOCAMappingMap.entrySet();
            Iterator itr = entrySet.iterator();
            /*
             * Iterate through the Map to find the given switchtype and PortNum and get the key.
             */
            while (itr.hasNext()) {
                Map.Entry entry = (Map.Entry) itr.next();
                EOCAMapping eocaMapping = (EOCAMapping) entry.getValue();
                if (eocaMapping.getSwitchType() == switchType.intValue()
                        && eocaMapping.getPortNum() == portNum.intValue()) {
                    eocaPortNum = (Integer) entry.getKey();
                }
            }
        }
        EMLogger.logInfo("EOCA Object: " + objNotified + " :: EOCa Port Number :" + eocaPortNum);
        /*
         * Proceed only when the EOCA port number is known.
         */
        if (eocaPortNum != null) {
            int i = 0;
            Hashtable unitList = getUnitListForEOCA((EOCA) objNotified, eocaPortNum.intValue());
            // The int key is autoboxed to Integer, so it matches the Integer keys of the mapping
            // table.
            EOCAMapping eocaMapping = (EOCAMapping) ((EOCA) objNotified).getEOCAPortToEOCAMappingMap().get(eocaPortNum.intValue());

            // A caller may give only the EOCA port number. The switch port and switch type are
            // then taken from that port's mapping.
            if (portNum == null)
                portNum = eocaMapping.getPortNum();
            if (switchType == null)
                switchType = eocaMapping.getSwitchType();

            int index = ((HWUnit) objNotified).getIndex();
            int listType = getListType(unitList);
            // The port value is autoboxed here too, matching the Integer.valueOf keys used when
            // the lists are read elsewhere.
            Object tempObject = unitList.get(portNum.intValue());

            if (tempObject instanceof ArrayList) {
                ArrayList uilist = (ArrayList) unitList.get(portNum.intValue());
                // Switch type 1 selects the ESEA bookkeeping. Every other value is treated as
                // ESMA, and only that branch recomputes the antenna location.
                if (1 == switchType.intValue()) {
                    myEocaAtESEAPorts.remove(portNum.intValue());
                } else { // esma
                    myEocaAtESMAPorts.remove(portNum.intValue());
                    updateAntennaLocation();
                }
                for (i = 0; i < uilist.size(); i++) {
                    Object displayedObj = uilist.get(i);
                    if (displayedObj instanceof LocalEOCAUI) {
                        EMPanel unitDisplayed = (EMPanel) displayedObj;

                        setStatusNotBeingDisplayed(UnitTypeTSC.LEOCA, index);
                        removeFromBaseStationUI((LocalEOCAUI) unitDisplayed);

                        // Removing at i shifts the next unit into slot i. The decrement below
                        // makes the loop look at slot i again. For a list of three whose first
                        // entry is an EOCA panel, the old second entry is checked next at index 0.
                        uilist.remove(i);
                        i--;
                        removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(displayedObj,
                                                                            portNum.intValue(),
                                                                            eocaPortNum.intValue());

                        // Check wheather this needs to be removed or not at the UI level
                        String searchComponentName = "OpticalCable_"
                                + unitDisplayed.getName();
                        Component componentToBeRemoved = null;
                        componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
                        if (componentToBeRemoved != null)
                            removeFromBaseStationUI(componentToBeRemoved);

                    } else if (displayedObj instanceof RemoteEOCAUI) {
                        EMPanel unitDisplayed = (EMPanel) displayedObj;

                        setStatusNotBeingDisplayed(UnitTypeTSC.REOCA, index);
                        removeFromBaseStationUI((RemoteEOCAUI) unitDisplayed);

                        uilist.remove(i);
                        i--;
                        removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(displayedObj,
                                                                            portNum.intValue(),
                                                                            eocaPortNum.intValue());

                        String searchComponentName = (String) ("REOCA2DTRXConnector_" + unitDisplayed.getName());
                        Component componentToBeRemoved = null;
                        componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
                        if (componentToBeRemoved != null)
                            removeFromBaseStationUI(componentToBeRemoved);
                    } else if (displayedObj instanceof ExxaUI) {
                        ExxaUI ui = (ExxaUI) displayedObj;
                        EMPanel unitDisplayed = (EMPanel) displayedObj;

                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA,
                                                                 portNum.intValue(),
                                                                 listType,
                                                                 false);
                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA,
                                                                 portNum.intValue(),
                                                                 listType);
                        unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                        theBaseStationUI.add(unitDisplayed);
                        setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
                    } else if (displayedObj instanceof ERxxUI) {
                        ERxxUI ui = (ERxxUI) displayedObj;
                        EMPanel unitDisplayed = (EMPanel) displayedObj;
                        String name = ui.getName();
                        index = extractIndexFromModulename(name);
                        myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA,
                                                                 portNum.intValue(),
                                                                 listType,
                                                                 false);

                        myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA,
                                                                 portNum.intValue(),
                                                                 listType);
                        unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
                        theBaseStationUI.add(unitDisplayed);
                        setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
                    }
                }
            }
            theBaseStationUI.validate();
            theBaseStationUI.repaint();
        }
        EMLogger.logMethodExit();
    }

    /*
     * Removes the EOCAPortNumber from the EOCAPortNumToEOCAPortMappingMap when a Port disconnects.
     */

    private void removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(Object eocaObj, int portNum,
                                                                     int eocaPortNum) {
        EMLogger.logMethodEntry();

        EMPanel eocaUi = (EMPanel) eocaObj;
        String eocaName = (String) eocaUi.getName();
        // The index is the single character right after the five-letter prefix, so "REOCA2…" gives
        // 2. Only one-digit indexes fit, and a name shorter than six characters throws
        // StringIndexOutOfBoundsException.
        String eocaIndex = eocaName.substring(5, 6);
        int eocaIndx = Integer.parseInt(eocaIndex);

        if (eocaName.startsWith("LEOCA")) {

            // The model is searched by unit type and one-digit index, with 0 as the third
            // argument.
            LEOCA leocaObj = (LEOCA) myObjectModel.findObject(UnitTypeTSC.LEOCA, eocaIndx, 0);
            leocaObj.removeFromEOCAPortNumToEOCAMappingMap(portNum, eocaPortNum);

        } else if (eocaName.startsWith("REOCA")) {

            REOCA reocaObj = (REOCA) myObjectModel.findObject(UnitTypeTSC.REOCA, eocaIndx, 0);
            // A REOCA also drops the port from its connected-device map. A LEOCA only updates its
            // EOCA mapping.
            reocaObj.removeFromPortNumToConnectedDeviceMap(portNum, eocaPortNum);
            reocaObj.removeFromEOCAPortNumToEOCAMappingMap(portNum, eocaPortNum);

        }
        EMLogger.logMethodExit();
    }
}
