/*
 * Builds the report node that groups active hardware unit properties and hands most of its work to
 * a list of child sub-level controllers. populateView fills mySubLevelCtrls according to the
 * launching-mode BTS type. Printing, text export, XML saving, expand, collapse and dispose each
 * walk that list in order and skip null entries. launchUI creates this node's SiteInfoContentUI
 * once, and that UI must exist before the EP branch of populateView attaches each child's
 * component to it and then populates the children. Saving adds this node's XML element before the
 * children save, and dispose releases the children before it clears the UI on the Swing event
 * dispatch thread.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;

import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * <em><b>HWUnitsPropertiesSubLevelController</b></em> class corresponds to Active HW Units properties sub-level
 * of Site Information Report (SIR)
 *
 */
public class HWUnitsPropertiesSubLevelController extends ObjectDataSubLevelController {
    /**
     * Reference to SiteInfoContentUI object corresponding to Unit Properties sub level.
     */
    private SiteInfoContentUI myUnitPropertiesSubLevelUI = null;
    /**
     * List of references to sub level controller object (s) under Units Properties sub level.
     */
    private ArrayList mySubLevelCtrls = null;
    /**
     * Reference to ObjectDataSubLevelControllerBuilder object.
     */
    private ObjectDataSubLevelControllerBuilder myBuilderRef = null;
    
    /**
     * Stores the Header for this node
     */
    private String myHeader;
    
    /**
     * Stores the BTS Type
     */
    private String myBtsType;

    /**
     * Constructor
     */
    HWUnitsPropertiesSubLevelController() {
        // The builder comes from getBuilderReference, and myBtsType stays null, so populateView
        // passes null to the system-module builder call.
        myBuilderRef = getBuilderReference();
    }

    /**
     * Constructor
     *
     * @param inBtsType indicates the type of BTS
     */
    HWUnitsPropertiesSubLevelController(String inBtsType) {
        myBuilderRef = getBuilderReference();
        // intern returns the pooled instance, so equal type strings share one object. A null
        // inBtsType throws NullPointerException in the String copy constructor.
        myBtsType = new String(inBtsType).intern();
    }

    /**
     * Constructor
     *
     * @param inBtsType indicates the type of BTS
     * @param inBuilder indicates object reference of ObjectDataSubLevelControllerBuilder class
     */
    HWUnitsPropertiesSubLevelController(String inBtsType, ObjectDataSubLevelControllerBuilder inBuilder) {
        // The builder goes to the superclass and is also kept in myBuilderRef, which populateView
        // uses to create every child controller.
        super(inBuilder);
        myBuilderRef = inBuilder;
        myBtsType = new String(inBtsType).intern();
    }

    /**
     * This function fetches the formatted data which is to be
     * passed to the Printer
     *
     * @return  formatted data which is to be passed to the Printer
     */
    public String getPrintData() {
        EMLogger.logMethodEntry();
        StringBuffer propReport = new StringBuffer();
        // mySubLevelCtrls must already be built by populateView. The size is read once, so the
        // list must not change while this loop runs.
        int num_of_sublevelControllers = mySubLevelCtrls.size();

        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
            if (mySubLevelCtrls.get(counter) != null) {
                String str = ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).getPrintData();
                // Empty child text is skipped, and every kept piece ends with a newline. For
                // example, children returning "A", "" and "B" give "A\nB\n".
                if (!str.equals("")) {
                    propReport.append(str);
                    propReport.append("\n");
                }
            }
        }

        EMLogger.logMethodExit();
        return propReport.toString();
    }

    /**
     * This function creates the SiteInfoContentUI associated with
     * this object if it does not exist yet
     *
     * @return  JComponent
     */
    public JComponent launchUI() {
        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();

        // The UI is created only on the first call. Later calls return the same component until
        // dispose clears it.
        if (myUnitPropertiesSubLevelUI == null) {
            myUnitPropertiesSubLevelUI = builderRef.getSIRContentUI(SiteInfoConstants.NAME_UNIT_PROP_LEVEL, true, null);
        }

        return myUnitPropertiesSubLevelUI;
    }

    /**
     * This function is used to set content visibility to true
     * also it propogates the expand message to all the
     * sublevel controllers
     *
     * @void
     */
    public void expandNode() {
        // The size is read before the UI check. With no UI, nothing is expanded, including the
        // children, because the loop sits inside the check.
        int num_of_sublevelControllers = mySubLevelCtrls.size();

        if (myUnitPropertiesSubLevelUI != null) {
            myUnitPropertiesSubLevelUI.setContentVisible(true);

            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                if (mySubLevelCtrls.get(counter) != null) {
                    ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).expandNode();
                }
            }
        }
    }

    /**
     * This function is used to set content visibility to false
     * also it propogates the collapse message to all the
     * sublevel controllers
     *
     * @void
     */
    public void collapseNode() {
        int num_of_sublevelControllers = mySubLevelCtrls.size();

        // As in expandNode, the children are collapsed only when this node's UI exists.
        if (myUnitPropertiesSubLevelUI != null) {
            myUnitPropertiesSubLevelUI.setContentVisible(false);

            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                if (mySubLevelCtrls.get(counter) != null) {
                    ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).collapseNode();
                }
            }
        }
    }

    /**
     * This function saves the Unit Properties View data
     * in XML by calling save data in XML functions of its child
     * nodes
     *
     * @param xmlRef indicates reference to XMLFramework class
     * @void
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();

        // A null reference is logged and the method returns before myParent or any child is
        // touched.
        if (xmlRef == null) {
            EMLogger.logError("Null received as XMLFramework reference");
            return;
        }

        try {
            // Creates this node's element named Active_HW_Unit_Properties under
            // Site_Information_Report before any child adds its own data.
            xmlRef.makeXMLDataObjectAndAddToList("Active_HW_Unit_Properties", null, "Site_Information_Report",
                                                 null, null, false, true);
            // Set after the element exists and before the children save, so myParent holds this
            // element's name while they run.
            myParent = "Active_HW_Unit_Properties";

            int num_of_sublevelControllers = mySubLevelCtrls.size();

            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                if (mySubLevelCtrls.get(counter) != null) {
                    ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).saveDataInXML(xmlRef);
                }
            }
        } catch (EMException e) {
            // An EMException raised in the try block is logged, not rethrown, and the children
            // after the failing point are not saved.
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This function builds the list of sub level controllers for
     * Unit Properties depending on the BTS type.
     *
     * @void
     */
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();

        EMLogger.logError("Populating HWUnits Properties");

        // The launching-mode BTS type decides whether the child list is a fixed set or is built
        // from the unit data.
        LaunchingModeBTSType btsType = EMMain.getLaunchingMode().getLaunchingModeBTSType();

        // The FC list has four controllers in a fixed order. They are neither launched nor
        // populated in this method.
        if (btsType == LaunchingModeBTSType.FC) {
            initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
            mySubLevelCtrls = new ArrayList();
            mySubLevelCtrls.add(myBuilderRef.getSystemModulePropertiesSublevelControllerInst(myBtsType));
            mySubLevelCtrls.add(myBuilderRef.getRadioModulePropertiesSublevelControllerInst());
            mySubLevelCtrls.add(myBuilderRef.getActiveMHAPropertiesSublevelControllerInst());
            mySubLevelCtrls.add(myBuilderRef.getRETPropertiesSublevelControllerInst());
        }

        // This if is separate from the FC check, and the EP else-if pairs with it. Each branch
        // replaces mySubLevelCtrls with a new list, so repeated calls do not add to it. Any other
        // type leaves the list as it was.
        if ((btsType == LaunchingModeBTSType.ME) || (btsType == LaunchingModeBTSType.GF)) {
            initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
            mySubLevelCtrls = new ArrayList();
            // The ME and GF list adds transmission before radio and ends with the GPS device, six
            // controllers in all. Like FC, these are not launched or populated here.
            mySubLevelCtrls.add(myBuilderRef.getSystemModulePropertiesSublevelControllerInst(myBtsType));
            mySubLevelCtrls.add(myBuilderRef.getTransmissionModulePropertiesSublevelControllerInst());
            mySubLevelCtrls.add(myBuilderRef.getRadioModulePropertiesSublevelControllerInst());
            mySubLevelCtrls.add(myBuilderRef.getActiveMHAPropertiesSublevelControllerInst());
            mySubLevelCtrls.add(myBuilderRef.getRETPropertiesSublevelControllerInst());
            mySubLevelCtrls.add(myBuilderRef.getGPSDevicePropertiesSublevelControllerInst());
        }

        // unit properties for EP
        else if (btsType == LaunchingModeBTSType.EP) {
            //create BTSObject
            getData();
            // add Objects to list
            initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
            // getData runs before initXMLGeneratorHandler and getObjects. The returned array
            // drives the loop below, so the child order follows the array order.
            BTSObject[] btsObjects = getObjects();
            int num_of_bts_objects = btsObjects.length;
            mySubLevelCtrls = new ArrayList();

            for (int counter = 0; counter < num_of_bts_objects; counter++) {
                // ESMA and TRS units are added without further checks, once per matching object,
                // so two ESMA objects mean two builder calls.
                if (btsObjects[counter].getUnitType() == UnitTypeTSC.ESMA) {
                    mySubLevelCtrls.add(myBuilderRef.getSystemModulePropertiesSublevelControllerInst(myBtsType));
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.EXxA) {
                    // Each unit that is not an ESMA or TRS is cast to HWUnit, so any other object
                    // class here throws ClassCastException. EXxA, ERxA and ECxA units are kept
                    // only while isBeingDisplayed is true, and their index selects the builder's
                    // instance.
                    if (((HWUnit)btsObjects[counter]).isBeingDisplayed()) {
                        mySubLevelCtrls.add(myBuilderRef.getTRXModulePropertiesSublevelControllerInst(btsObjects[counter]
                                                                                                          .getIndex()));
                    }
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.ERxA) {
                    if (((HWUnit)btsObjects[counter]).isBeingDisplayed()) {
                        mySubLevelCtrls.add(myBuilderRef.getDuplexerModulePropertiesSublevelControllerInst(btsObjects[counter]
                                                                                                               .getIndex()));
                    }
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.ECxA) {
                    if (((HWUnit)btsObjects[counter]).isBeingDisplayed()) {
                        mySubLevelCtrls.add(myBuilderRef.getRTCModulePropertiesSublevelControllerInst(btsObjects[counter]
                                                                                                           .getIndex()));
                    }
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.ESEA) {
                    // ESEA, LEOCA and REOCA units need both isValid and a device existence value
                    // of exactly 0. ESEA gets a builder call that takes no index.
                    if (((HWUnit)btsObjects[counter]).isValid() &&
                        ((HWUnit)btsObjects[counter]).getDeviceExistence() == 0) {
                        mySubLevelCtrls.add(myBuilderRef.getExtenderModulePropertiesSublevelControllerInst());
                    }
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.TRS) {
                    mySubLevelCtrls.add(myBuilderRef.getTransmissionModulePropertiesSublevelControllerInst());
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.LEOCA) {
                    if (((HWUnit)btsObjects[counter]).isValid() &&
                        ((HWUnit)btsObjects[counter]).getDeviceExistence() == 0) {
                        mySubLevelCtrls.add(myBuilderRef.getLEOCAPropertiesSublevelControllerInst(btsObjects[counter]
                                                                                                      .getIndex()));
                    }
                } else if (btsObjects[counter].getUnitType() == UnitTypeTSC.REOCA) {
                    if (((HWUnit)btsObjects[counter]).isValid() &&
                        ((HWUnit)btsObjects[counter]).getDeviceExistence() == 0) {
                        mySubLevelCtrls.add(myBuilderRef.getREOCAPropertiesSublevelControllerInst(btsObjects[counter]
                                                                                                      .getIndex()));
                    }
                } else {
                    // Unit types not listed above are logged and add nothing.
                    EMLogger.logInfo("None out of ESMA/EXxA/ECxA/ESEA/ERxA/LEOCA/REOCA units");
                }
            }

            // In EP mode the GPS device controller always comes last, after all per-unit
            // controllers.
            mySubLevelCtrls.add(myBuilderRef.getGPSDevicePropertiesSublevelControllerInst());
            // Only the EP branch launches and populates its children here. launchUI has already
            // built this node's UI, so the children's UIs are added to it.
            invokeSublevelLaunchUI();
            // An InterruptedException from any child's populateView leaves this method at once,
            // and the later children stay unpopulated.
            invokeSublevelPopulateView();
        }

        EMLogger.logMethodExit();
    }

    /**
     * This function invokes populate view functions of all sub level
     * controllers.
     *
     * @void
     */
    private void invokeSublevelPopulateView() throws InterruptedException {
        int     num_of_sublevelControllers = 0;

        // This is the only list walker that treats a null list as empty.
        if (mySubLevelCtrls != null) {
            num_of_sublevelControllers = mySubLevelCtrls.size();
        }

        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
            if (mySubLevelCtrls.get(counter) != null) {
                ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).populateView();
            }
        }
    }

    /**
     * This function invokes LaunchUI functions of all sub level
     * controllers.
     *
     * @void
     */
    private void invokeSublevelLaunchUI() {
        int     num_of_sublevelControllers = mySubLevelCtrls.size();

        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
            if (mySubLevelCtrls.get(counter) != null) {
                JComponent childComponent = ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).launchUI();

                // Child components are added in list order, so the on-screen order matches
                // mySubLevelCtrls.
                myUnitPropertiesSubLevelUI.addChild(childComponent);
            }
        }
    }

    /**
     * This function is used to rearrange the order of the list
     * of  mysubLevelCtrls so that ordering will be same as that shown
     * in the SIR gui.
     *
     * @void
     */
    private void makeOrderedList() {
        EMLogger.logMethodEntry();

        // Puts the list in display order by swapping, and it never adds or removes entries. The
        // system module goes first, then an extender, then transmission. Each group of numbered
        // modules is then sorted by ID and written back at computed offsets.
        SubLevelControllerInterface ctrlIf = null;
        int                         num_of_sublevelControllers = mySubLevelCtrls.size();
        int                         counter = 0;
        int                         sysMod = 0;
        int                         sysExtModPos = 0;
        int                         sysTrsModPos = 0;

        for (counter = 0; counter < num_of_sublevelControllers; counter++) {
            if ((mySubLevelCtrls.get(counter) != null) &&
                (mySubLevelCtrls.get(counter) instanceof SystemModulePropertiesSublevelController)) {
                // The first system-module controller found is swapped with whatever sits at index
                // 0. If there is none, nothing moves.
                ctrlIf = (SubLevelControllerInterface)mySubLevelCtrls.get(0);
                mySubLevelCtrls.set(0, mySubLevelCtrls.get(counter));
                mySubLevelCtrls.set(counter, ctrlIf);
                sysMod = 0;

                break;
            }
        }

        // The search starts at 1 so that the system module just placed at index 0 is left alone.
        // The first extender found is swapped into index 1.
        for (counter = 1; counter < num_of_sublevelControllers; counter++) {
            if ((mySubLevelCtrls.get(counter) != null) &&
                (mySubLevelCtrls.get(counter) instanceof ExtenderModulePropertiesSublevelController)) {
                ctrlIf = (SubLevelControllerInterface)mySubLevelCtrls.get(1);
                mySubLevelCtrls.set(1, mySubLevelCtrls.get(counter));
                mySubLevelCtrls.set(counter, ctrlIf);
                sysExtModPos = 1;

                break;
            }
        }

        for (counter = 1; counter < num_of_sublevelControllers; counter++) {
            if ((mySubLevelCtrls.get(counter) != null) &&
                (mySubLevelCtrls.get(counter) instanceof TransmissionModulePropertiesSublevelController)) {
                // Transmission goes to index 2 when an extender was placed and to index 1
                // otherwise.
                sysTrsModPos = sysExtModPos + 1;
                ctrlIf = (SubLevelControllerInterface)mySubLevelCtrls.get(sysTrsModPos);
                mySubLevelCtrls.set(sysTrsModPos, mySubLevelCtrls.get(counter));
                mySubLevelCtrls.set(counter, ctrlIf);

                break;
            }
        }

        // order unit properties according to unit ID
        ArrayList rtcModList = new ArrayList();
        ArrayList trxModList = new ArrayList();
        ArrayList dduModList = new ArrayList();
        ArrayList leocaModList = new ArrayList();
        ArrayList reocaModList = new ArrayList();

        // The TRX, RTC, duplexer, LEOCA and REOCA controllers are collected in their current list
        // order. Any other entry only causes a log line.
        for (counter = 0; counter < num_of_sublevelControllers; counter++) {
            if (mySubLevelCtrls.get(counter) != null) {
                if (mySubLevelCtrls.get(counter) instanceof TRXModulePropertiesSublevelController) {
                    trxModList.add(mySubLevelCtrls.get(counter));
                } else if (mySubLevelCtrls.get(counter) instanceof RTCModulePropertiesSublevelController) {
                    rtcModList.add(mySubLevelCtrls.get(counter));
                } else if (mySubLevelCtrls.get(counter) instanceof DuplexerModulePropertiesSublevelController) {
                    dduModList.add(mySubLevelCtrls.get(counter));
                } else if (mySubLevelCtrls.get(counter) instanceof LEOCAPropertiesSublevelController) {
                    leocaModList.add(mySubLevelCtrls.get(counter));
                } else if (mySubLevelCtrls.get(counter) instanceof REOCAPropertiesSublevelController) {
                    reocaModList.add(mySubLevelCtrls.get(counter));
                } else {
                    EMLogger.logError("None out of EXxA/ECxA/ERxA units");
                }
            }
        }

        //now sort TRXModList,RTCModList,DuplexerList,LEOCAModList,REOCAModList according to ID
        sortTRXModList(trxModList);
        // Each sorted group starts after the groups before it. For example, with an extender and
        // transmission, sysTrsModPos is 2, so TRX starts at 3, and with two TRX modules RTC starts
        // at 5.
        appendSortedList(trxModList, sysMod + sysTrsModPos + 1);
        sortRTCModList(rtcModList);
        appendSortedList(rtcModList, sysMod + sysTrsModPos + trxModList.size() + 1);
        sortDDUModList(dduModList);
        appendSortedList(dduModList, ((sysMod + sysTrsModPos) + rtcModList.size()) + trxModList.size() + 1);
        sortLEOCAModList(leocaModList);
        appendSortedList(leocaModList, ((((sysMod + sysTrsModPos) + dduModList.size()) + rtcModList.size()) +
                         trxModList.size()) + 1);
        sortREOCAModList(reocaModList);
        appendSortedList(reocaModList,
                         ((((((sysMod + sysTrsModPos) + leocaModList.size()) + dduModList.size()) + rtcModList.size()) +
                         trxModList.size()) + 1));
    }

    private void appendSortedList(ArrayList list, int start) {
        // Overwrites the entries from start to start plus size minus one in place. Those indexes
        // must already exist, or set throws IndexOutOfBoundsException.
        int size = list.size();

        for (int i = 0; i < size; i++) {
            mySubLevelCtrls.set(start + i, list.get(i));
        }
    }

    private void sortTRXModList(ArrayList trxModList) {
        TRXModulePropertiesSublevelController ctrl = null;
        int trxListSize = trxModList.size();
        int currentId = 0;
        int lowerId = 0;

        // Each outer pass compares its slot with every later entry and swaps when the slot's ID is
        // larger, so the smallest remaining ID settles there. For example, IDs 3,1,2 become 1,3,2
        // and then 1,2,3. Equal IDs are not swapped, and lists of zero or one entry are unchanged.
        for (int index1 = 0; index1 < trxListSize; index1++) {
            for (int lower = index1 + 1; lower < trxListSize; lower++) {
                currentId = ((TRXModulePropertiesSublevelController)trxModList.get(index1)).getTRXMODID();
                lowerId = ((TRXModulePropertiesSublevelController)trxModList.get(lower)).getTRXMODID();

                if (currentId > lowerId) {
                    ctrl = (TRXModulePropertiesSublevelController)trxModList.get(index1);
                    trxModList.set(index1, trxModList.get(lower));
                    trxModList.set(lower, ctrl);
                }
            }
        }
    }

    private void sortLEOCAModList(ArrayList leocaModList) {
        LEOCAPropertiesSublevelController ctrl = null;
        int leocaListSize = leocaModList.size();
        int currentId = 0;
        int lowerId = 0;

        // Same ascending exchange sort as the TRX list, keyed on getLEOCAModID. Every entry must
        // be a LEOCA controller or the cast fails.
        for (int index1 = 0; index1 < leocaListSize; index1++) {
            for (int lower = index1 + 1; lower < leocaListSize; lower++) {
                currentId = ((LEOCAPropertiesSublevelController)leocaModList.get(index1)).getLEOCAModID();
                lowerId = ((LEOCAPropertiesSublevelController)leocaModList.get(lower)).getLEOCAModID();

                if (currentId > lowerId) {
                    ctrl = (LEOCAPropertiesSublevelController)leocaModList.get(index1);
                    leocaModList.set(index1, leocaModList.get(lower));
                    leocaModList.set(lower, ctrl);
                }
            }
        }
    }

    private void sortREOCAModList(ArrayList reocaModList) {
        REOCAPropertiesSublevelController ctrl = null;
        int leocaListSize = reocaModList.size();
        int currentId = 0;
        int lowerId = 0;

        // Same ascending exchange sort, keyed on getREOCAModID, and IDs are read again on every
        // comparison because the entries move.
        for (int index1 = 0; index1 < leocaListSize; index1++) {
            for (int lower = index1 + 1; lower < leocaListSize; lower++) {
                currentId = ((REOCAPropertiesSublevelController)reocaModList.get(index1)).getREOCAModID();
                lowerId = ((REOCAPropertiesSublevelController)reocaModList.get(lower)).getREOCAModID();

                if (currentId > lowerId) {
                    ctrl = (REOCAPropertiesSublevelController)reocaModList.get(index1);
                    reocaModList.set(index1, reocaModList.get(lower));
                    reocaModList.set(lower, ctrl);
                }
            }
        }
    }

    private void sortRTCModList(ArrayList rtcModList) {
        RTCModulePropertiesSublevelController ctrl = null;
        int rtcModListSize = rtcModList.size();
        int currentId = 0;
        int lowerId = 0;

        // Same ascending exchange sort, keyed on getRTCModID.
        for (int index1 = 0; index1 < rtcModListSize; index1++) {
            for (int lower = index1 + 1; lower < rtcModListSize; lower++) {
                currentId = ((RTCModulePropertiesSublevelController)rtcModList.get(index1)).getRTCModID();
                lowerId = ((RTCModulePropertiesSublevelController)rtcModList.get(lower)).getRTCModID();

                if (currentId > lowerId) {
                    ctrl = (RTCModulePropertiesSublevelController)rtcModList.get(index1);
                    rtcModList.set(index1, rtcModList.get(lower));
                    rtcModList.set(lower, ctrl);
                }
            }
        }
    }

    private void sortDDUModList(ArrayList dduModList) {
        DuplexerModulePropertiesSublevelController ctrl = null;
        int dduModListSize = dduModList.size();
        int currentId = 0;
        int lowerId = 0;

        // Same ascending exchange sort, keyed on getDDUModID.
        for (int index1 = 0; index1 < dduModListSize; index1++) {
            for (int lower = index1 + 1; lower < dduModListSize; lower++) {
                currentId = ((DuplexerModulePropertiesSublevelController)dduModList.get(index1)).getDDUModID();
                lowerId = ((DuplexerModulePropertiesSublevelController)dduModList.get(lower)).getDDUModID();

                if (currentId > lowerId) {
                    ctrl = (DuplexerModulePropertiesSublevelController)dduModList.get(index1);
                    dduModList.set(index1, dduModList.get(lower));
                    dduModList.set(lower, ctrl);
                }
            }
        }
    }

    /**
    * Disposes all sub level controllers and clears the UI of this node
    * on the event dispatch thread.
    *
    */
    public void dispose() {
        // Children are disposed before the superclass and before the UI is cleared, so each child
        // releases its own parts while this node is still intact.
        if (mySubLevelCtrls != null) {
            int num_of_sublevelControllers = mySubLevelCtrls.size();

            for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
                if (mySubLevelCtrls.get(counter) != null) {
                    ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).dispose();
                }
            }
        }

        super.dispose();

        Runnable r = new Runnable() {
                public void run() {

                    // The null check matters because dispose may run more than once, or the field
                    // may already be cleared when the queued task runs.
                    if (null != myUnitPropertiesSubLevelUI) {
                        myUnitPropertiesSubLevelUI.removeAll();
                        myUnitPropertiesSubLevelUI = null;
                    }
                }
            };

        // When called off the event dispatch thread, the clearing is only queued, so
        // myUnitPropertiesSubLevelUI stays set until the queued task runs.
        invokeLater(r);
    }
    
    /**
    * Runs the given runnable directly if called from the EDT, otherwise
    * schedules it with SwingUtilities.invokeLater.
    * @param runnableObj The object to be run in the UI Dispatch thread
    *
    */    
    public void invokeLater(Runnable runnableObj) { 
        EMLogger.logMethodEntry();   
        // On the event dispatch thread the task runs at once, before this method returns. From any
        // other thread it is queued and this method returns without waiting.
        if(SwingUtilities.isEventDispatchThread()) {
            runnableObj.run();
        }
        else {
            try {
                SwingUtilities.invokeLater(runnableObj);
            }
            catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait ");
            }   
        }
        EMLogger.logMethodExit();
    }    
    /**
     * Used by parent controller to fetch header for printing
     */
    public void fetchHeader() {
        // Must run before appendFormattedDataToHeader, which otherwise concatenates the text
        // "null" in place of the header.
        myHeader = SiteInfoConstants.NAME_UNIT_PROP_LEVEL;
    }

    /**
     * Used by parent controller to fetch formatted data for printing
     */
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();
        StringBuffer propReport = new StringBuffer();
        // Unlike getPrintData, the child texts are joined with no separator, so each child must
        // supply its own line breaks.
        int num_of_sublevelControllers = mySubLevelCtrls.size();

        for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
            if (mySubLevelCtrls.get(counter) != null) {
                String str = ((SubLevelControllerInterface)mySubLevelCtrls.get(counter)).getSaveDataInText();

                if (!str.equals("")) {
                    propReport.append(str);
                }
            }
        }

        EMLogger.logMethodExit();

        return propReport.toString();
    }

    /**
     * Used to append the fetched header to the data
     * @return data appended with header
     */
    public String appendFormattedDataToHeader(String formattedData) {
        String newLine = System.getProperty("line.separator");

        // With separator "\n", header H and data D, the result is "\nH\nD\n", which starts the
        // section on a fresh line.
        return newLine + myHeader + newLine + formattedData + newLine;
    }
    
    /**
     * its used to get the progress indication text
     * @return the progress indication text for the progress bar. 
     */

    public String getProgressIndicationText() {
        // Looks up the progress bar text in the resource bundle under the hardware units
        // properties key.
        return (EMResourceBundle.getMessage( ResourceBundleType.HW_UNITS_PROPERTIES_INFORMATION ));
    }
    
}
