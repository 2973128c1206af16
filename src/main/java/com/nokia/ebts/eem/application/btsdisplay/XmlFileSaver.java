/*
 * Builds an XML report of the properties of one selected base station object and writes it to a
 * file. saveData chooses a report builder by the object's unit type, either directly or through
 * saveData2. Each builder appends elements to a fresh XMLFramework: a root element, a Timestamp
 * and a Report container, then the property values. Elements are attached to a parent named by its
 * tag string, so a parent must always be added before its children. The collected elements are
 * written once at the end, and only for a known unit type. Any failure is logged and shown as an
 * error dialog on the Swing event thread. The inner builder supplies the helper objects, resource
 * texts and UI calls, so replacing it changes all of them at once.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.siteinformationreport.GPSDevicePropertiesSublevelController;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RETEX5_1;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.WordUtils;

/**
 * Keeps one ObjectModel for looking up related objects (the BCF, TRX pairs, a sector's child TRXs)
 * and one builder. Neither is replaced after construction, so one instance can serve several
 * saves, and each save gets its own XMLFramework.
 */
public class XmlFileSaver {
    /**
     * Passed unchanged as the second argument of XMLFramework.init; nothing else in this class
     * reads it.
     */
    private static final int SIZE_MAP = 2;
    /**
     * A site IP array is printed in dotted form only when it has exactly this many entries; a null
     * or differently sized array leaves the not-known text in place.
     */
    private static final int IP_ADDR_LENGTH = 4;
    /**
     * INDEX1 and INDEX0 are the two index arguments used to fetch the BCF (first index 1, second
     * index 0) whose BCF and BSC identifiers go into the system module reports.
     */
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX14 = 14;
    /**
     * Every XMLFramework, GPS sub-controller, resource text and dialog call goes through this
     * builder, so a different builder changes all of them together; the one-argument constructor
     * creates the default one.
     */
    private XmlFileSaverBuilder myBuilder = null;

    /**
     * @param objModel reference of ObjectModel.
     */
    public XmlFileSaver(ObjectModel objModel) {
        // The default builder creates real framework and controller objects and calls the real
        // resource bundle, popup and Swing utilities.
        myObjectModel = objModel;
        myBuilder = new XmlFileSaverBuilder();
    }

    /**
     * @param objModel reference of ObjectModel.
     * @param builder  builder providing the helper instances.
     */
    public XmlFileSaver(ObjectModel objModel, XmlFileSaverBuilder builder) {
        // The builder is stored as given and is dereferenced on the first save, so it must not be
        // null.
        myBuilder = builder;
        myObjectModel = objModel;
    }

    /**
     * The field is declared below the constructors, but Java runs its null initializer before any
     * constructor body, so the value assigned in the constructors is kept. The FSMx, FQxx, FSIx,
     * EXxx and sector builders query it for related objects.
     */
    private ObjectModel myObjectModel = null;

    /**
     * This method saves the data in XML format
     *
     * @param myBTSObj  , BTSObject type
     * @param propsMap
     * @param fileToSave
     */
    public void saveData(BTSObject myBTSObj, Map<String, String> propsMap, String fileToSave) {
        EMLogger.logMethodEntry();

        // A new framework is fetched for every call, so elements gathered by an earlier save never
        // appear in this file.
        XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
        String date = null;

        Date rightNow = new Date();
        // The timestamp uses a two-digit day, a short month name in the default locale, a
        // four-digit year and 24-hour time. The same string is written as the Timestamp element of
        // whichever report is built.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        date = df.format(rightNow);

        boolean isBTSObject = true;

        try {
            // The extension check is case-sensitive and only looks at the end of the name:
            // "report" becomes "report.xml", "report.txt" becomes "report.txt.xml", and
            // "REPORT.XML" becomes "REPORT.XML.xml". The name is changed before init, so both the
            // file and any error message use the final name.
            if (!fileToSave.endsWith(".xml")) {
                fileToSave += ".xml";
            }

            // init must run before any builder adds elements; the builders below rely on the file
            // name and the element list already being set up.
            xmlRef.init(fileToSave, SIZE_MAP);

            UnitTypeTSC unitType = myBTSObj.getUnitType();

            // Four hardware families (ESMx, FSMx, FSIx and FQxx, each with a generic variant) are
            // handled here. Every other type goes to saveData2, which also reports whether the
            // type was recognised at all.
            if (UnitTypeTSC.ESMA == unitType || UnitTypeTSC.ESMB == unitType ||
                    UnitTypeTSC.ESMC == unitType || UnitTypeTSC.GenericESMx == unitType) {
                makeXMLFormatForESMA(xmlRef, myBTSObj, propsMap, date);
            } else if (UnitTypeTSC.FSMF == unitType || UnitTypeTSC.FSMG == unitType ||
                    UnitTypeTSC.FSML == unitType ||
                    UnitTypeTSC.GenericFSMx == unitType) {
                makeXMLFormatForFSMx(xmlRef, myBTSObj, date);
            } else if (UnitTypeTSC.FSIG == unitType || UnitTypeTSC.FSIL == unitType ||
                    UnitTypeTSC.FSIF == unitType ||
                    UnitTypeTSC.GenericFSIx == unitType) {
                makeXMLFormatForFSIx(xmlRef, myBTSObj, date);
            } else if (UnitTypeTSC.FQDA == unitType || UnitTypeTSC.FQDJ == unitType ||
                    UnitTypeTSC.FQEA == unitType ||
                    UnitTypeTSC.GenericFQxx == unitType) {
                makeXMLFormatForFQxx(xmlRef, myBTSObj, date);
            } else {
                isBTSObject = saveData2(myBTSObj, propsMap, xmlRef, date, unitType);
            }

            // An unknown unit type leaves isBTSObject false, so no file is written and no dialog
            // appears; the only trace is the log entry made in saveData2.
            if (isBTSObject) {
                xmlRef.writeDataToXML();
            }
        } catch (Exception e) {
            // Any exception from init, a builder or the write lands here, including class cast and
            // index errors from the builders. The dialog title comes from the SAVE_ERROR_MSG
            // resource, the message is the final file name, a space and the exception text, and
            // the title is also used for the title bar.
            EMLogger.logError(e.getMessage(), e);
            String title = myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
            String message = fileToSave + " " + e.getMessage();
            errorDialog(title, message, title);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used for (1)Checking Unit type or not
     * (2)If unit type ,then making XML format to stored in file.
     *
     * @param myBTSObj
     * @param propsMap
     * @param xmlRef
     * @param date
     * @param unitType
     * @return false if the unit type is unknown.
     * @throws EMException
     */
    private boolean saveData2(BTSObject myBTSObj, Map<String, String> propsMap, XMLFramework xmlRef, String date,
                              UnitTypeTSC unitType) throws EMException {
        // Stays true for every recognised type, including a GPS save whose InterruptedException
        // was caught, so the caller still writes whatever elements were added.
        boolean isValid = true;

        if (UnitTypeTSC.EXxA == unitType) {
            makeXMLFormatForEXxx(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.ECxA == unitType) {
            makeXMLFormatForECxx(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.ERxA == unitType) {
            makeXMLFormatForERxx(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.ESEA == unitType) {
            makeXMLFormatForESEx(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.TRS == unitType) {
            makeXMLFormatForTRS(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.BCF == unitType) {
            makeXMLFormatForBCF(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.SECTOR == unitType) {
            makeXMLFormatForSector(xmlRef, myBTSObj, propsMap, date);
        } else if (UnitTypeTSC.TRX == unitType) {
            makeXMLFormatForTRX(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.ANTENNA == unitType) {
            makeXMLFormatForAntenna(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.AntennaPort == unitType) {
            makeXMLFormatForAntennaPort(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.MHA == unitType) {
            makeXMLFormatForMHA(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.ActiveMHA == unitType) {
            makeXMLFormatForActiveMHA(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.RET == unitType) {
            makeXMLFormatForRET(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.LEOCA == unitType) {
            makeXMLFormatForLEOCA(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.REOCA == unitType) {
            makeXMLFormatForREOCA(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.FRM == unitType || UnitTypeTSC.RRH == unitType) {
            // FRM and RRH share one report layout, and both are built from the displayed property
            // map rather than from object getters.
            makeXMLFormatForFRM(xmlRef, myBTSObj, propsMap, date);
        } else if (UnitTypeTSC.SITE == unitType) {
            makeXMLFormatForSite(xmlRef, myBTSObj, date);
        } else if (UnitTypeTSC.GPS == unitType) {
            // The GPS builder can throw InterruptedException; it is logged here instead of
            // reaching saveData, so no error dialog is shown for it.
            try {
                makeXMLFormatForGPS(xmlRef, myBTSObj, date);
            } catch (InterruptedException ex) {
                EMLogger.logError(ex.getMessage(), ex);
            }
        } else {
            // An unknown type adds no elements, and the false return tells saveData to skip
            // writing the file.
            EMLogger.logError("Unknown unit type");
            isValid = false;
        }

        return isValid;
    }

    private void makeXMLFormatForGPS(XMLFramework xmlRef, BTSObject myBTSObj, String date)
            throws EMException, InterruptedException {
        EMLogger.logMethodEntry();

        // Unlike the other builders, the GPS report takes its tag names from the resource bundle,
        // so changing those resources changes the element names in the file.
        String gpsPropertiesReportTag = myBuilder.getMessage(ResourceBundleType.GPS_PROPERTIES_REPORT_TAG);
        xmlRef.makeXMLDataObjectAndAddToList(gpsPropertiesReportTag, null, null, null, null, true, true);

        String timestampTag = myBuilder.getMessage(ResourceBundleType.TIMESTAMP_TAG);
        xmlRef.makeXMLDataObjectAndAddToList(timestampTag, date, gpsPropertiesReportTag, null, null, false, false);

        String reportTag = myBuilder.getMessage(ResourceBundleType.REPORT_TAG);
        String gpsPropertiesTag = myBuilder.getMessage(ResourceBundleType.GPS_PROPERTIES_TAG);
        // The Report element's text is the GPS properties resource text, and its parent is the GPS
        // report root added two calls earlier.
        xmlRef.makeXMLDataObjectAndAddToList(reportTag, gpsPropertiesTag, gpsPropertiesReportTag, null, null, false,
                true);

        // The controller must be populated before it saves. The parent tag is set through a static
        // call, which is shared by all controller instances, so it has to be set to the Report tag
        // right before saveDataInXML adds its elements under that parent.
        GPSDevicePropertiesSublevelController cntrl = myBuilder.getGPSDeviceSubController();
        cntrl.populateView();
        GPSDevicePropertiesSublevelController.setMyParent(reportTag);
        cntrl.saveDataInXML(xmlRef);

        EMLogger.logMethodExit();
    }

    private void errorDialog(String title, String mssg, String titleBarStr) {
        // Final copies of the arguments are captured by the anonymous Runnable, which runs after
        // this method has returned.
        final String TITLE = title;
        final String MESSAGE = mssg;
        final String TITLEBAR = titleBarStr;

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    myBuilder.errorDialog(TITLE, MESSAGE, TITLEBAR);
                } catch (EMException e) {
                    EMLogger.logError("Error in Popup: " + e.getMessage(), e);
                }
            }
        };

        // The dialog is queued on the Swing event thread, so saveData returns before it appears. A
        // failure inside the popup is only logged and never reaches the caller.
        myBuilder.invokeLater(r);
    }

    /**
     * Making XML foramat for FSMx.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws Exception
     */
    private void makeXMLFormatForFSMx(XMLFramework xmlRef, BTSObject obj, String date) throws Exception {
        EMLogger.logMethodEntry();

        String ipAddr = null;
        // Starts as the not-known text and is replaced only when the site IP array has exactly
        // four entries.
        ipAddr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        // The BCF with indexes 1 and 0 supplies the BCF and BSC identifiers below; the result is
        // cast to BCF, so such an object must exist in the model.
        BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, INDEX1, INDEX0);

        UnitTypeTSC unitType = obj.getUnitType();

        // Every report starts with the same three calls. The root is the only call passing true as
        // the first flag. Containers that later receive children pass true as the last flag. Leaf
        // values such as Timestamp pass false for both. Later calls name "Report" as their parent.
        xmlRef.makeXMLDataObjectAndAddToList("SystemModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "SystemModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "SystemModuleProperties", "SystemModule_Properties_Report", null, null, false, true);

        // The module identifier is a fixed text per unit type; a type not matched by any branch
        // writes no ModuleIdentifier element.
        if (UnitTypeTSC.FSMF == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSMF", "Report", null, null, false, false);
        } else if (UnitTypeTSC.FSMG == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSMG", "Report", null, null, false, false);
        } else if (UnitTypeTSC.FSML == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSML", "Report", null, null, false, false);
        } else if (UnitTypeTSC.GenericFSMx == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSMx", "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        // The hardware status text is derived from the unit status through Mapping, the same way
        // as in the FQxx, FSIx, ERxx, ECxx, ESEx and TRS reports.
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FanVendorID", Mapping.getFanVendorIdStr(((HWUnit) obj).getFanVendorId()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FPGAVesion", ((FSMx) obj).getSWVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("BCFID", Mapping.getBCFIdStr(((BCF) bcf).getBcfID()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("BSCID", Mapping.getBSCIdStr(((BCF) bcf).getBscID()), "Report", null, null, false, false);

        short[] temp = ((FSMx) obj).getSiteIPAddress();

        if ((null != temp) && (temp.length == IP_ADDR_LENGTH)) {
            ipAddr = (Short.toString(temp[0]) + "." + Short.toString(temp[1]) + "." +
                    Short.toString(temp[2]) + "." + Short.toString(temp[3]));
        }

        xmlRef.makeXMLDataObjectAndAddToList("IPAddress", ipAddr, "Report", null, null, false, false);

        // The last four values come from the FSMx object's own string getters, so their wording is
        // decided there, not in this class.
        xmlRef.makeXMLDataObjectAndAddToList("SyncMaster", ((FSMx) obj).getSyncMasterStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Commissioned", ((FSMx) obj).getCommissStateStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("LEDIndication", ((FSMx) obj).getLEDColorStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Location", ((FSMx) obj).getLocationStr(), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * Making XML foramt for FQxx.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws Exception
     */
    private void makeXMLFormatForFQxx(XMLFramework xmlRef, BTSObject obj, String date) throws Exception {
        EMLogger.logMethodEntry();

        String ipAddr = null;
        ipAddr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        // Same BCF lookup as the FSMx report: the BCF and BSC identifiers are always taken from
        // the BCF with indexes 1 and 0, whichever module is being saved.
        BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, INDEX1, INDEX0);

        UnitTypeTSC unitType = obj.getUnitType();

        xmlRef.makeXMLDataObjectAndAddToList("SystemModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "SystemModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "SystemModuleProperties", "SystemModule_Properties_Report", null, null, false, true);

        if (UnitTypeTSC.FQDA == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FQDA", "Report", null, null, false, false);
        } else if (UnitTypeTSC.FQDJ == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FQDJ", "Report", null, null, false, false);
        } else if (UnitTypeTSC.FQEA == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FQEA", "Report", null, null, false, false);
        } else if (UnitTypeTSC.GenericFQxx == unitType) {
            // The generic FQxx case writes the full "GenericFQxx" text, while the generic FSMx
            // case writes "FSMx".
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "GenericFQxx", "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FanVendorID", Mapping.getFanVendorIdStr(((HWUnit) obj).getFanVendorId()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FPGAVesion", ((FQxx) obj).getSWVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("BCFID", Mapping.getBCFIdStr(((BCF) bcf).getBcfID()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("BSCID", Mapping.getBSCIdStr(((BCF) bcf).getBscID()), "Report", null, null, false, false);

        short[] temp = ((FQxx) obj).getSiteIPAddress();

        if ((null != temp) && (temp.length == IP_ADDR_LENGTH)) {
            ipAddr = (Short.toString(temp[0]) + "." + Short.toString(temp[1]) + "." +
                    Short.toString(temp[2]) + "." + Short.toString(temp[3]));
        }

        xmlRef.makeXMLDataObjectAndAddToList("IPAddress", ipAddr, "Report", null, null, false, false);

        xmlRef.makeXMLDataObjectAndAddToList("SyncMaster", ((FQxx) obj).getSyncMasterStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Commissioned", ((FQxx) obj).getCommissStateStr(), "Report", null, null, false, false);
        // The FQxx report writes Location before LEDIndication, the reverse of the FSMx order, and
        // adds three values the FSMx report lacks: the PA LED, the TRS LED and the VLAN separation
        // status.
        xmlRef.makeXMLDataObjectAndAddToList("Location", ((FQxx) obj).getLocationStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("LEDIndication", ((FQxx) obj).getLEDColorStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("PALEDIndication", ((FQxx) obj).getPALEDColorStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("TRSLEDIndication", ((FQxx) obj).getTRSLEDColorStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("VLANSeparationStatus", ((FQxx) obj).getVlanStatusStr(), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * Making XML foramt for FSIx.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws Exception
     */
    private void makeXMLFormatForFSIx(XMLFramework xmlRef, BTSObject obj, String date) throws Exception {
        EMLogger.logMethodEntry();

        String ipAddr = null;
        ipAddr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        // Same BCF lookup as the other system module reports; the result is cast to BCF when its
        // identifiers are written.
        BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, INDEX1, INDEX0);

        UnitTypeTSC unitType = obj.getUnitType();

        xmlRef.makeXMLDataObjectAndAddToList("SystemModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "SystemModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "SystemModuleProperties", "SystemModule_Properties_Report", null, null, false, true);

        if (UnitTypeTSC.FSIG == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSIG", "Report", null, null, false, false);
        } else if (UnitTypeTSC.FSIL == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSIL", "Report", null, null, false, false);
        } else if (UnitTypeTSC.FSIF == unitType) {
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "FSIF", "Report", null, null, false, false);
        } else if (UnitTypeTSC.GenericFSIx == unitType) {
            // As with FQxx, the generic variant writes its full "GenericFSIx" name as the
            // identifier.
            xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", "GenericFSIx", "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FanVendorID", Mapping.getFanVendorIdStr(((HWUnit) obj).getFanVendorId()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FPGAVesion", ((FSIx) obj).getSWVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("BCFID", Mapping.getBCFIdStr(((BCF) bcf).getBcfID()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("BSCID", Mapping.getBSCIdStr(((BCF) bcf).getBscID()), "Report", null, null, false, false);

        short[] temp = ((FSIx) obj).getSiteIPAddress();

        if ((null != temp) && (temp.length == IP_ADDR_LENGTH)) {
            ipAddr = (Short.toString(temp[0]) + "." + Short.toString(temp[1]) + "." +
                    Short.toString(temp[2]) + "." + Short.toString(temp[3]));
        }

        xmlRef.makeXMLDataObjectAndAddToList("IPAddress", ipAddr, "Report", null, null, false, false);

        xmlRef.makeXMLDataObjectAndAddToList("SyncMaster", ((FSIx) obj).getSyncMasterStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Commissioned", ((FSIx) obj).getCommissStateStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("LEDIndication", ((FSIx) obj).getLEDColorStr(), "Report", null, null, false, false);
        // The FSIx report follows the FSMx field order exactly, with values taken from the FSIx
        // getters.
        xmlRef.makeXMLDataObjectAndAddToList("Location", ((FSIx) obj).getLocationStr(), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * Making XML foramt for ESMA.
     *
     * @param xmlRef
     * @param obj
     * @param propsMap
     * @param date
     * @throws Exception
     */
    private void makeXMLFormatForESMA(XMLFramework xmlRef, BTSObject obj, Map<String, String> propsMap, String date)
            throws Exception {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("SystemModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "SystemModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "SystemModuleProperties", "SystemModule_Properties_Report", null, null, false, true);
        // For ESMx units the property values come from the caller's map, not from object getters.
        // The VLAN status is added after all map entries, so it is always the last child of
        // Report.
        populateObjProps(xmlRef, propsMap);
        xmlRef.makeXMLDataObjectAndAddToList("VLANSeparationStatus", ((ESMx) obj).getVlanStatusStr(), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for the TRX module (EXxx).
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForEXxx(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        // Collects the names of the TRXs served by this module, separated by ", ".
        StringBuffer trxObjs = new StringBuffer();

        xmlRef.makeXMLDataObjectAndAddToList("TRXModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "TRXModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "TRXModuleProperties", "TRXModule_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        // TRX, duplexer, RTC, extender and transmission modules use the object's name as
        // ModuleIdentifier instead of a fixed type text.
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);

        // device existence values 5 and 6 are reported instead of the unit status
        if ((((HWUnit) obj).getDeviceExistence() == 5) ||
                (((HWUnit) obj).getDeviceExistence() == 6)) {
            // The check reads the device existence value, and either branch converts its value
            // with the same deviceExistence2Str mapping.
            xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus",
                    Mapping.deviceExistence2Str(((HWUnit) obj).getDeviceExistence()),
                    "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus",
                    Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()),
                    "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("HardwareState",
                Mapping.state2StrForTRX(((HWUnit) obj).getDeviceState()),
                "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("NetworkType", Mapping.networkType(((HWUnit) obj).getNetworkType()),
                "Report", null, null, false, false);

        // The IP address is taken as a ready-made string from the EXxx object, unlike the system
        // modules, which format a short array.
        xmlRef.makeXMLDataObjectAndAddToList("IPAddress", ((EXxx) obj).getIPAddress(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FanVendorID", Mapping.getFanVendorIdStr(((HWUnit) obj).getFanVendorId()),
                "Report", null, null, false, false);

        // Each EXxx module serves two TRXs: module index n maps to TRX indexes 2n-1 and 2n. For
        // example, module 3 gives TRX 5 and TRX 6.
        int myEXxxIndex = obj.getIndex();

        BTSObject myIncludedTRX1 = myObjectModel.findObject(UnitTypeTSC.TRX, ((2 * myEXxxIndex) - 1), 0);
        myObjectModel.findObject(UnitTypeTSC.TRX, (2 * myEXxxIndex), 0);

        // The included-object names are read from the first TRX of the pair. The code reads
        // entries 0 and 1 of the result, so the list needs two entries whenever the pair is
        // appended.
        String[] IncludedTRXList = Mapping.getIncludedObjects((TRX) myIncludedTRX1, ((2 * myEXxxIndex) - 1), 0);

        //first entry of the included TRX list is always added
        trxObjs.append(IncludedTRXList[0]);

        //the pair TRX is added only for these DTRX states
        if (((TRX) myIncludedTRX1).getDTRXState() == 0 ||
                ((TRX) myIncludedTRX1).getDTRXState() == EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal()) {
            trxObjs.append(", ");
            trxObjs.append(IncludedTRXList[1]);
        }

        // Written as one comma-separated value, for example "TRX5, TRX6" when the pair is
        // included, or only the first name otherwise.
        xmlRef.makeXMLDataObjectAndAddToList("TRXObjects", trxObjs.toString(), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for the duplexer module (ERxx).
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForERxx(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("DuplexerModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "DuplexerModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "DuplexerModule_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("NetworkType", Mapping.networkType(((HWUnit) obj).getNetworkType()), "Report", null, null, false, false);
        // Each module type maps its device state through its own Mapping method (TRX, DDU, RTC),
        // so the same raw state can read differently across these reports.
        xmlRef.makeXMLDataObjectAndAddToList("OperationalState", Mapping.state2StrForDDU(((HWUnit) obj).getDeviceState()), "Report", null, null, false, false);

        // A minor version up to 9 is padded with a zero: major 3 and minor 5 give "3.05", while
        // minor 12 gives "3.12". The backup version below uses the same rule.
        if (9 >= ((ERxx) obj).getMinorSWVersion()) {
            xmlRef.makeXMLDataObjectAndAddToList("ActiveSWVersion", (((ERxx) obj).getMajorSWVersion() + ".0" + ((ERxx) obj).getMinorSWVersion()), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ActiveSWVersion", (((ERxx) obj).getMajorSWVersion() + "." + ((ERxx) obj).getMinorSWVersion()), "Report", null, null, false, false);
        }

        if (9 >= ((ERxx) obj).getBackupDDUMinorSWVersion()) {
            xmlRef.makeXMLDataObjectAndAddToList("BackupSWVersion", (((ERxx) obj).getBackupDDUMajorSWVersion() + ".0" + ((ERxx) obj).getBackupDDUMinorSWVersion()), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("BackupSWVersion", (((ERxx) obj).getBackupDDUMajorSWVersion() + "." + ((ERxx) obj).getBackupDDUMinorSWVersion()), "Report", null, null, false, false);
        }

        // The duplexer vendor id is written as a plain decimal number with no mapping, unlike the
        // fan vendor id.
        xmlRef.makeXMLDataObjectAndAddToList("DDUVendorID", Integer.toString(((ERxx) obj).getDDUVendorId()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FanVendorID", Mapping.getFanVendorIdStr(((HWUnit) obj).getFanVendorId()), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for the RTC module (ECxx).
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForECxx(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("RTCModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "RTCModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "RTCModule_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("NetworkType", Mapping.networkType(((HWUnit) obj).getNetworkType()), "Report", null, null, false, false);
        // The RTC report applies the RTC state mapping; its remaining fields match the duplexer
        // report apart from the software versions and the duplexer vendor id.
        xmlRef.makeXMLDataObjectAndAddToList("OperationalState", Mapping.state2StrForRTC(((HWUnit) obj).getDeviceState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("FanVendorID", Mapping.getFanVendorIdStr(((HWUnit) obj).getFanVendorId()), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for the system extender module (ESEx).
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForESEx(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("SystemExtenderModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "SystemExtenderModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "SystemExtenderModule_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);
        // The extender report ends with a mapped software state and has no network type or
        // operational state.
        xmlRef.makeXMLDataObjectAndAddToList("SoftwareState", Mapping.SWState2Str(((ESEx) obj).getSWState()), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for the transmission module (TRS).
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws com.nokia.ebts.eem.common.exception.EMException
     */
    private void makeXMLFormatForTRS(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("TransmissionModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "TransmissionModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "TransmissionModule_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        // The transmission report carries only the common hardware identity fields and the mapped
        // status.
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus", Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for Transceiver.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForTRX(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("TRX_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "TRX_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "TRXProperties", "TRX_Properties_Report", null, null, false, true);
        // The TRX is identified by its visible name rather than getName.
        xmlRef.makeXMLDataObjectAndAddToList("ObjectName", ((TRX) obj).getVisibleName(), "Report", null, null, false, false);
        //Adding network type also in XML

        LinkedHashMap<String, String> propertiesMap = obj.getProperties();
        // The network type is read from the object's own property map, using the NETWORK_TYPE
        // resource text as the key. If that key is absent the value is null, equalsIgnoreCase
        // returns false and the TRX's own network type string is written.
        String networkTypeKey = myBuilder.getMessage(ResourceBundleType.NETWORK_TYPE);
        String networkTypeValue = propertiesMap.get(networkTypeKey);

        String networkTypeNotKnown = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        // A property value equal to the NOT_KNOWN text, compared ignoring case, is reported with
        // the NOT_KNOWN_UNALLOCATED text instead.
        if (networkTypeNotKnown.equalsIgnoreCase(networkTypeValue)) {
            xmlRef.makeXMLDataObjectAndAddToList("NetworkType", myBuilder.getMessage(ResourceBundleType.NOT_KNOWN_UNALLOCATED), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("NetworkType", ((TRX) obj).getNetworkTypeStr(), "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("PowerControlRange_Steps", Mapping.powerLevelToStr(((TRX) obj).getPowerLevels()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("TXPowerLevel", ((TRX) obj).getPowerValueStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ARFN", Mapping.getARFNStr(((TRX) obj).getArfn()), "Report", null, null, false, false);

        // The tag name carries the TRX index, so TRX 4 produces an element named TRXSIG4 and the
        // tag differs from one TRX to the next.
        String trxSig = "TRXSIG" + obj.getIndex();
        xmlRef.makeXMLDataObjectAndAddToList(trxSig, Mapping.sigState2Str(((TRX) obj).getTelecomSigState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("DFCA", Mapping.getDFCAStateStr(((TRX) obj).getDFCAState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("RadiusExtension_in_km", Integer.toString(((TRX) obj).getEcellRadius()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("AntennaHopping", Mapping.getAHStateStr(((TRX) obj).getAHState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("CoverageFeature", Mapping.getDTRXStateStr(((TRX) obj).getDTRXState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ObjectState", Mapping.getObjectState(((LogicalObject) obj).getObjectState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("OperationalState", Mapping.state2StrForTRX(((LogicalObject) obj).getDeviceState()), "Report", null, null, false, false);

        StringBuffer associatedAntennas = new StringBuffer();
        ArrayList<String> associatedAntennaList = ((TRX) obj).getAssociatedAntennas();

        // Each entry is split on underscores; the first part is the antenna name and the second
        // the diversity path. An entry "ANT1_A" becomes "ANT1 A", and parts after a second
        // underscore are dropped.
        if ((null != associatedAntennaList) && !associatedAntennaList.isEmpty()) {
            for (String associatedAntenna : associatedAntennaList) {
                String[] antNameArray = associatedAntenna.split("_");
                String antName = antNameArray[0];
                String diversityPathInfo = antNameArray[1];

                associatedAntennas.append(antName + " " + diversityPathInfo);
                associatedAntennas.append(",");
            }

            // Removes the comma added after the last entry: "ANT1 A,ANT2 B," becomes "ANT1 A,ANT2
            // B". The separator here has no space, unlike the TRX and sector lists.
            int position = associatedAntennas.lastIndexOf(",");
            associatedAntennas.delete(position, position + 1);
            xmlRef.makeXMLDataObjectAndAddToList("AssociatedAntennas", associatedAntennas.toString(), "Report", null, null, false, false);
        } else {
            // A null or empty antenna list is written as the MAP_NONE resource text.
            String nonePropertyValue = myBuilder.getMessage(ResourceBundleType.MAP_NONE);
            xmlRef.makeXMLDataObjectAndAddToList("AssociatedAntennas", nonePropertyValue, "Report", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for BCF.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForBCF(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        String abisSigalTimingTypeString = "";
        // Appended to the Abis timing value only for the default and satellite settings.
        String timingConstant = " timing";

        String siteID = ((BCF) obj).getSiteID();

        xmlRef.makeXMLDataObjectAndAddToList("BCF_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "BCF_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "BCFProperties", "BCF_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("Object_name", obj.getName(), "Report", null, null, false, false);

        // A null or empty site id falls back to the not-known text; the site name check below
        // treats only an empty string that way.
        if (!((null == siteID) || (siteID.isEmpty()))) {
            xmlRef.makeXMLDataObjectAndAddToList("SITEID", siteID, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SITEID", myBuilder.getMessage(ResourceBundleType.NOT_KNOWN), "Report", null, null, false, false);
        }

        if (((BCF) obj).getSiteName().equals("")) {
            xmlRef.makeXMLDataObjectAndAddToList("Site_name", myBuilder.getMessage(ResourceBundleType.NOT_KNOWN), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("Site_name", ((BCF) obj).getSiteName(), "Report", null, null, false, false);
        }

        int bcfID = ((BCF) obj).getBcfID();

        // A BCF id of 0 is written as the not-known text, 0xFFFF as the uncommissioned resource
        // text, and any other value as its decimal number, for example 12 as "12".
        if (0 == bcfID) {
            xmlRef.makeXMLDataObjectAndAddToList("BCF_ID", myBuilder.getMessage(ResourceBundleType.NOT_KNOWN), "Report", null, null, false, false);
        } else if (0xFFFF == bcfID) {
            xmlRef.makeXMLDataObjectAndAddToList("BCF_ID", myBuilder.getMessage(ResourceBundleType.BCF_UNCOMMISSIONED), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("BCF_ID", Integer.toString(bcfID), "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("BSC_ID", Mapping.getBSCIdStr(((BCF) obj).getBscID()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("OMUSIG", Mapping.sigState2Str(((BCF) obj).getOMUSIGState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Clock_sync_source", Mapping.getClockcontrolSyncSourceStr(((BCF) obj).getClockControlSyncSource()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Oscillator_state", Mapping.getOscStateStr(((BCF) obj).getOscState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Clock_sync_state", Mapping.getClockcontrolStateStr(((BCF) obj).getClockControlstate()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Oven_tuning_state", Mapping.getOscAdjustmentState(((BCF) obj).getOscAdjustmentState()), "Report", null, null, false, false);

        xmlRef.makeXMLDataObjectAndAddToList("Last_reset_type", Mapping.getLastResetTypeReason(((BCF) obj).getLastResetType()), "Report", null, null, false, false);

        abisSigalTimingTypeString = ((BCF) obj).getAbisSignalTiming();

        // Example: if the value equals the default or satellite constant (ignoring case), "
        // timing" is appended, so the written text is that value followed by " timing"; other
        // values are written unchanged.
        if (abisSigalTimingTypeString.equalsIgnoreCase(BTSDisplayConstants.ABIS_SIGNAL_DEFAULT) ||
                abisSigalTimingTypeString.equalsIgnoreCase(BTSDisplayConstants.ABIS_SIGNAL_SATTELITE)) {
            abisSigalTimingTypeString = abisSigalTimingTypeString + timingConstant;
        }

        xmlRef.makeXMLDataObjectAndAddToList("Abis_signal_timing", abisSigalTimingTypeString, "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Object_state", Mapping.getObjectState(((LogicalObject) obj).getObjectState()), "Report", null, null, false, false);

        int bgdlState = ((BCF) obj).getBgDownloadState();

        // While the background download state is 1, the operational state shows the BG_DL_STATE
        // resource text instead of the mapped device state.
        if (bgdlState == 1) {
            xmlRef.makeXMLDataObjectAndAddToList("Operational_state", myBuilder.getMessage(ResourceBundleType.BG_DL_STATE),
                    "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("Operational_state", Mapping.state2StrForBCF(((LogicalObject) obj).getDeviceState()),
                    "Report", null, null, false, false);
        }

        // The same background download state is also written in its own element through
        // getBgDlStatus, whatever the operational state shows.
        xmlRef.makeXMLDataObjectAndAddToList("Background_SW_loading", Mapping.getBgDlStatus(((BCF) obj).getBgDownloadState()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Loose_Phase_Sync_Status", Mapping.getLoosePhaseStatus(((BCF) obj).getLoosePhaseSyncStatus()), "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * Turns a displayed property title into a valid element name. "site name" is capitalized to
     * "Site Name" and stripped to "SiteName"; "2g power (W)" becomes "2g Power (W)", gets a
     * leading underscore because it starts with a digit, and ends as "_2gPowerW".
     */
    private String getItemNameAsXMLFormat(String name) {
        //uppercase the first letter of each word
        name = WordUtils.capitalize(name);
        // An XML element name may not start with a digit or punctuation, so any name not starting
        // with a letter or underscore gets an underscore prefix. The check runs before stripping,
        // so a title starting with a space or a symbol is also prefixed.
        name = name.matches("[a-zA-Z_].*$") ? name : "_" + name;
        return name.replaceAll("[^a-zA-Z0-9_]", "");
    }

    /**
     * Each map entry becomes one child of the Report element, in the map's iteration order, which
     * a LinkedHashMap keeps as insertion order.
     */
    private void populateObjProps(XMLFramework xmlRef, Map<String, String> propsMap) throws EMException {
        for (Map.Entry<String, String> propsItem : propsMap.entrySet()) {
            String itemName = propsItem.getKey();
            // Values are trimmed before writing. Any value containing the exact uppercase text
            // "<HTML>" is left out, since the check is case-sensitive.
            String itemValue = propsItem.getValue().trim();

            if (!itemValue.contains("<HTML>")) {
                //Need to convert the item name (title) to XML Tag format
                xmlRef.makeXMLDataObjectAndAddToList(getItemNameAsXMLFormat(itemName), itemValue, "Report", null, null,
                        false, false);
            }
        }
    }

    /**
     * This method is used to make the XML format for Sector.
     *
     * @param xmlRef
     * @param obj
     * @param propsMap
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForSector(XMLFramework xmlRef, BTSObject obj, Map<String, String> propsMap, String date)
            throws EMException {
        EMLogger.logMethodEntry();

        xmlRef.makeXMLDataObjectAndAddToList("Sector_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "Sector_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "SectorProperties", "Sector_Properties_Report", null, null, false, true);
        // Sector properties come from the caller's map first; the included TRX objects are
        // appended after them.
        populateObjProps(xmlRef, propsMap);

        // Get list of child trxs of this sector

        ArrayList tempTRXList = myObjectModel.findChildObjects(((LogicalObject) obj).getID());

        HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector) obj).getIncludedObjects();

        // With no per-antenna mapping, all child TRXs are written as one comma-separated value; a
        // sector with no children writes an empty value.
        if (includedObjectsMap.isEmpty()) {
            int size = tempTRXList.size();
            StringBuffer trxList = new StringBuffer();

            for (int loopCount = 0; loopCount < size; loopCount++) {
                trxList.append(((TRX) tempTRXList.get(loopCount)).getVisibleName());

                // A separator follows every entry except the last: with three names, loopCount 0
                // and 1 satisfy loopCount <= 1, giving "A, B, C".
                if (loopCount <= (size - 2)) {
                    trxList.append(", ");
                }
            }

            xmlRef.makeXMLDataObjectAndAddToList("IncludedTRXObjects", trxList.toString(), "Report", null, null, false, false);
        } else {
            //modify the included objects list of sector
            includedObjectsMap = BTSDisplayUtil.modifyIncludedObjectListOfSector(includedObjectsMap, (Sector) obj);

            xmlRef.makeXMLDataObjectAndAddToList("IncludedTRXObjects", null, "Report", null, null, false, true);

            Set antennaSet = includedObjectsMap.keySet();

            for (Object antenna : antennaSet) {
                String antennaStr = antenna.toString();

                ArrayList<String> inObjList = new ArrayList<String>();
                inObjList = includedObjectsMap.get(antennaStr);

                int size = inObjList.size();

                // The UNALLOCATED key is skipped when its list is empty. This text and the NONE
                // text below come straight from EMResourceBundle, so a replaced builder does not
                // affect them.
                if (0 == size && EMResourceBundle.getMessage(ResourceBundleType.UNALLOCATED).equals(antennaStr)) {
                    continue;
                }else
                {
                    // The unallocated group is labelled with " TRXs" appended to the UNALLOCATED
                    // resource text.
                    if (EMResourceBundle.getMessage(ResourceBundleType.UNALLOCATED).equals(antennaStr)) {
                        antennaStr += " TRXs";
                    }

                    xmlRef.makeXMLDataObjectAndAddToList("From", antennaStr, "IncludedTRXObjects", null, null, false, false);

                    StringBuffer trxList = new StringBuffer();

                    for (int loopCount = 0; loopCount < size; loopCount++) {
                        trxList.append(inObjList.get(loopCount));

                        if (loopCount <= (size - 2)) {
                            trxList.append(", ");
                        }

                    }
                    // An antenna key with an empty list (other than UNALLOCATED) is still written,
                    // with the NONE resource text as its objects.
                    if (0 == trxList.length()) {
                        xmlRef.makeXMLDataObjectAndAddToList("Objects", EMResourceBundle.getMessage(ResourceBundleType.NONE),
                                "IncludedTRXObjects", null, null, false, false);
                    } else {
                        xmlRef.makeXMLDataObjectAndAddToList("Objects", trxList.toString(), "IncludedTRXObjects", null, null, false, false);
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for Antenna.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForAntenna(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        // Shared fallback text for every field below that is missing or carries the -9999 value.
        String tempStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        xmlRef.makeXMLDataObjectAndAddToList("Antenna_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "Antenna_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "Antenna_Properties_Report", null, null, false, true);

        // A null or empty product code or serial number is replaced by the not-known text, so the
        // element is always present.
        if (!(((((HWUnit) obj).getProductCode() == null) || ((HWUnit) obj).getProductCode().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);

        if (!(((((HWUnit) obj).getSerialNumber() == null) || ((HWUnit) obj).getSerialNumber().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", tempStr, "Report", null, null, false, false);
        }

        // A VSWR limit of -9999 is written as the not-known text; any other value is written with
        // String.valueOf, for example 1.5 as "1.5".
        if (((Antenna) obj).getVSWRMinor() == -9999) {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MINOR", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MINOR", String.valueOf(((Antenna) obj).getVSWRMinor()), "Report", null, null, false, false);
        }

        if (((Antenna) obj).getVSWRMajor() == -9999) {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MAJOR", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MAJOR", String.valueOf(((Antenna) obj).getVSWRMajor()), "Report", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for Antenna Port.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForAntennaPort(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        String tempStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        xmlRef.makeXMLDataObjectAndAddToList("Antenna_Port_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "Antenna_Port_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "Antenna_Port_Properties_Report", null, null, false, true);

        if (!(((((HWUnit) obj).getProductCode() == null) || ((HWUnit) obj).getProductCode().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);
        // The beam id string is written as returned, with no fallback.
        xmlRef.makeXMLDataObjectAndAddToList("BeamId", ((AntennaPort) obj).getBeamIdStr(), "Report", null, null, false, false);

        if (!(((((HWUnit) obj).getSerialNumber() == null) || ((HWUnit) obj).getSerialNumber().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", tempStr, "Report", null, null, false, false);
        }

        if (((AntennaPort) obj).getVSWRMinorLimit() == -9999) {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MINOR", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MINOR", String.valueOf(((AntennaPort) obj).getVSWRMinorLimit()), "Report", null, null, false, false);
        }

        if (((AntennaPort) obj).getVSWRMajorLimit() == -9999) {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MAJOR", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("VSWR_MAJOR", String.valueOf(((AntennaPort) obj).getVSWRMajorLimit()), "Report", null, null, false, false);
        }

        // The additional RX gain is already a string from its getter; String.valueOf writes "null"
        // if it is null.
        xmlRef.makeXMLDataObjectAndAddToList("AdditionalRxGain", String.valueOf(((AntennaPort) obj).getAdditionalRxGainStr()), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("RX_DIVERSITY_TYPE", Mapping.getRXDiverSityTypeStr(((AntennaPort) obj).getRXDiversityType()), "Report", null, null, false, false);

        // Each entry of a list becomes its own element with the same tag, so three entries give
        // three PROVIDING_TX_RX_TO elements. A null or empty list gives a single element with the
        // literal text "None", not a resource text. The two lists below follow the same rule.
        ArrayList<String> txRxTo = ((AntennaPort) obj).getProvidingTXTo();

        if (null != txRxTo && !txRxTo.isEmpty()) {
            Iterator itr = txRxTo.iterator();

            while (itr.hasNext()) {
                xmlRef.makeXMLDataObjectAndAddToList("PROVIDING_TX_RX_TO", itr.next().toString(), "Report", null, null, false, false);
            }
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("PROVIDING_TX_RX_TO", "None", "Report", null, null, false, false);
        }

        ArrayList<String> RXDiversityTo = ((AntennaPort) obj).getRXDiversityTo();

        if (null != RXDiversityTo && !RXDiversityTo.isEmpty()) {
            Iterator itr = RXDiversityTo.iterator();

            while (itr.hasNext()) {
                xmlRef.makeXMLDataObjectAndAddToList("PROVIDING_RX_DIVERSITY_TO", itr.next().toString(), "Report", null, null, false, false);
            }
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("PROVIDING_RX_DIVERSITY_TO", "None", "Report", null, null, false, false);
        }

        ArrayList<String> RXDiversityFrom = ((AntennaPort) obj).getRXDiversityFrom();

        if (null != RXDiversityFrom && !RXDiversityFrom.isEmpty()) {
            Iterator itr = RXDiversityFrom.iterator();

            while (itr.hasNext()) {
                xmlRef.makeXMLDataObjectAndAddToList("TAKING_RX_DIVERSITY_FROM", itr.next().toString(), "Report", null, null, false, false);
            }
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("TAKING_RX_DIVERSITY_FROM", "None", "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("POWER_AMPLIFIER", ((AntennaPort) obj).getPowerAmplifierStateStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("DL_Centre_Frequency", ((AntennaPort) obj).getDLCentreFrequencyStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("UL_Centre_Frequency", ((AntennaPort) obj).getULCentreFrequencyStr(), "Report", null, null, false, false);

        // The adjusted map is written as For elements, each followed by one TRX element per name,
        // all siblings under INCLUDED_OBJECTS. For example {ANT1: [TRX1, TRX2]} gives For ANT1,
        // TRX TRX1, TRX TRX2; a null or empty map gives INCLUDED_OBJECTS with the text "None".
        HashMap<String, ArrayList<String>> value = ((AntennaPort) obj).getIncludedObjects();

        value = BTSDisplayUtil.modifyIncludedObjectListOfAntennaPort(value, (AntennaPort) obj);

        if (null != value && !value.isEmpty()) {
            xmlRef.makeXMLDataObjectAndAddToList("INCLUDED_OBJECTS", null, "Report", null, null, false, true);

            for (Map.Entry<String, ArrayList<String>> entry : value.entrySet()) {
                xmlRef.makeXMLDataObjectAndAddToList("For", entry.getKey(), "INCLUDED_OBJECTS", null, null, false, false);

                for (String trx : entry.getValue()) {
                    xmlRef.makeXMLDataObjectAndAddToList("TRX", trx, "INCLUDED_OBJECTS", null, null, false, false);
                }
            }
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("INCLUDED_OBJECTS", "None", "Report", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for Active MHA.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForActiveMHA(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        String tempStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        xmlRef.makeXMLDataObjectAndAddToList("Active_MHA_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "Active_MHA_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "Active_MHA_Properties_Report", null, null, false, true);
        // The module identifier is the object name minus its first fourteen characters; a shorter
        // name throws StringIndexOutOfBoundsException, which saveData turns into the error dialog.
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName().substring(14), "Report", null, null, false, false);

        // Each string field follows the same rule: null or empty is written as the not-known text,
        // so every element is always present. VendorID and Commissioned below are the only fields
        // written without this check.
        if (!(((((ActiveMHA) obj).getProductCodeStr() == null) || ((ActiveMHA) obj).getProductCodeStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((ActiveMHA) obj).getProductCodeStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getSerialNumberStr() == null) || ((ActiveMHA) obj).getSerialNumberStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((ActiveMHA) obj).getSerialNumberStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getHWVersionStr() == null) || ((ActiveMHA) obj).getHWVersionStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((ActiveMHA) obj).getHWVersionStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("VendorID", ((ActiveMHA) obj).getVendorIdStr(), "Report", null, null, false, false);

        if (!(((((ActiveMHA) obj).getMHATypeStr() == null) || ((ActiveMHA) obj).getMHATypeStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("GainType", ((ActiveMHA) obj).getMHATypeStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("GainType", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getMHABypassStr() == null) || ((ActiveMHA) obj).getMHABypassStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("MHABypass", ((ActiveMHA) obj).getMHABypassStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("MHABypass", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getAntlIdStr() == null) || ((ActiveMHA) obj).getAntlIdStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("AntID", ((ActiveMHA) obj).getAntlIdStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("AntID", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getLNANumberStr() == null) || ((ActiveMHA) obj).getLNANumberStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("LNANumber", ((ActiveMHA) obj).getLNANumberStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("LNANumber", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getSWVersionStr() == null) || ((ActiveMHA) obj).getSWVersionStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SoftwareVersion", ((ActiveMHA) obj).getSWVersionStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SoftwareVersion", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getNetworkTypeStr() == null) || ((ActiveMHA) obj).getNetworkTypeStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("NetworkType", ((ActiveMHA) obj).getNetworkTypeStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("NetworkType", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getCurrentMHAGainStr() == null) || ((ActiveMHA) obj).getCurrentMHAGainStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("CurrentMHAGain", ((ActiveMHA) obj).getCurrentMHAGainStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("CurrentMHAGain", tempStr, "Report", null, null, false, false);
        }

        if (!(((((ActiveMHA) obj).getSubUnitsStr() == null) || ((ActiveMHA) obj).getSubUnitsStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SubUnits", ((ActiveMHA) obj).getSubUnitsStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SubUnits", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("Commissioned", ((ActiveMHA) obj).getCommissionedStr(), "Report", null, null, false, false);

        if (!(((((ActiveMHA) obj).getOperationalStateStr() == null) || ((ActiveMHA) obj).getOperationalStateStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("OperationalState", ((ActiveMHA) obj).getOperationalStateStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("OperationalState", tempStr, "Report", null, null, false, false);
        }

        // The feeder cable loss and detection source are written under these literal tag names
        // with the same null-or-empty fallback.
        String feederCableLossStr = "FeederCableLoss";

        if (!(((((ActiveMHA) obj).getFeederCableLossStr() == null) || ((ActiveMHA) obj).getFeederCableLossStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList(feederCableLossStr, ((ActiveMHA) obj).getFeederCableLossStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList(feederCableLossStr, tempStr, "Report", null, null, false, false);
        }

        String detectedFromStr = "DetectedFrom";

        if (!(((((ActiveMHA) obj).getDetectedStr() == null) || ((ActiveMHA) obj).getDetectedStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList(detectedFromStr, ((ActiveMHA) obj).getDetectedStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList(detectedFromStr, tempStr, "Report", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for RET.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForRET(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        String tempStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        xmlRef.makeXMLDataObjectAndAddToList("RET_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "RET_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "RET_Properties_Report", null, null, false, true);
        // Like the active MHA report, the identifier drops the first fourteen characters of the
        // object name.
        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName().substring(14), "Report", null, null, false, false);

        if (!(((((RET) obj).getProductCodeStr() == null) || ((RET) obj).getProductCodeStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((RET) obj).getProductCodeStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", tempStr, "Report", null, null, false, false);
        }

        if (!(((((RET) obj).getSerialNumberStr() == null) || ((RET) obj).getSerialNumberStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((RET) obj).getSerialNumberStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", tempStr, "Report", null, null, false, false);
        }

        if (!(((((RET) obj).getHWVersionStr() == null) || ((RET) obj).getHWVersionStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", ((RET) obj).getHWVersionStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("VendorID", ((RET) obj).getVendorIdStr(), "Report", null, null, false, false);

        if (!(((((RET) obj).getSWVersionStr() == null) || ((RET) obj).getSWVersionStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SoftwareVersion", ((RET) obj).getSWVersionStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SoftwareVersion", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("Commissioned", ((RET) obj).getCommissionedStr(), "Report", null, null, false, false);

        if (!(((((RET) obj).getOperationalStateStr() == null) || ((RET) obj).getOperationalStateStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("OperationalState", ((RET) obj).getOperationalStateStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("OperationalState", tempStr, "Report", null, null, false, false);
        }

        // One AntID element is written per antenna id in list order, and null or empty ids are
        // written as the not-known text. An empty list produces a single AntID element with the
        // not-known text.
        ArrayList<String> antlIds = new ArrayList<String>();

        antlIds = ((RET) obj).getAntlIdList();

        if (antlIds.isEmpty()) {
            xmlRef.makeXMLDataObjectAndAddToList("AntID", tempStr, "Report", null, null, false, false);
            return;
        } else {
            Iterator itr = antlIds.iterator();

            while (itr.hasNext()) {
                String antID = (String) itr.next();

                if (!((antID == null) || antID.equals(""))) {
                    xmlRef.makeXMLDataObjectAndAddToList("AntID", antID, "Report", null, null, false, false);
                } else {
                    xmlRef.makeXMLDataObjectAndAddToList("AntID", tempStr, "Report", null, null, false, false);
                }
            }
        }

        String detected_from_str = "DetectedFrom";

        if (!(((((RET) obj).getDetectedStr() == null) || ((RET) obj).getDetectedStr().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList(detected_from_str, ((RET) obj).getDetectedStr(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList(detected_from_str, tempStr, "Report", null, null, false, false);
        }

        // The RETEX5_1 subtype adds a tilt angle with the same fallback, plus the base station and
        // sector ids written as returned.
        if (obj instanceof RETEX5_1) {
            if (!(((((RETEX5_1) obj).getTiltAngleStr() == null) || ((RETEX5_1) obj).getTiltAngleStr().equals("")))) {
                xmlRef.makeXMLDataObjectAndAddToList("TiltAngle", ((RETEX5_1) obj).getTiltAngleStr(), "Report", null, null, false, false);
            } else {
                xmlRef.makeXMLDataObjectAndAddToList("TiltAngle", tempStr, "Report", null, null, false, false);
            }

            xmlRef.makeXMLDataObjectAndAddToList("BTSObjectID", ((RETEX5_1) obj).getBaseStationIDStr(), "Report", null, null, false, false);
            xmlRef.makeXMLDataObjectAndAddToList("SectorID", ((RETEX5_1) obj).getSectorIDStr(), "Report", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for MHA.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForMHA(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        String tempStr = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);

        xmlRef.makeXMLDataObjectAndAddToList("MHA_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "MHA_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", null, "MHA_Properties_Report", null, null, false, true);
        // The MHA type text comes from the object's MHA type value and is written first, before
        // the identity fields.
        xmlRef.makeXMLDataObjectAndAddToList("MHAType", ((MHA) obj).getMHAType().getMHATypeStr(), "Report", null, null, false, false);

        if (!(((((HWUnit) obj).getProductCode() == null) || ((HWUnit) obj).getProductCode().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", ((HWUnit) obj).getProductCode(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ProductCode", tempStr, "Report", null, null, false, false);
        }

        xmlRef.makeXMLDataObjectAndAddToList("ModuleIdentifier", obj.getName(), "Report", null, null, false, false);

        if (!(((((HWUnit) obj).getSerialNumber() == null) || ((HWUnit) obj).getSerialNumber().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", ((HWUnit) obj).getSerialNumber(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SerialNumber", tempStr, "Report", null, null, false, false);
        }

        if (!(((((HWUnit) obj).getVersion() == null) || ((HWUnit) obj).getVersion().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("HWVersion", ((HWUnit) obj).getVersion(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("HWVersion", tempStr, "Report", null, null, false, false);
        }

        // The bypass value and the shared-with-other-BTS value fall back only when null; an empty
        // string is written as is.
        if (((MHA) obj).getMHAByPass() == null) {
            xmlRef.makeXMLDataObjectAndAddToList("MHAByPass", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("MHAByPass", ((MHA) obj).getMHAByPass(), "Report", null, null, false, false);
        }

        // The upper current limit always gets a " mA" suffix, so 500 is written as "500 mA"; it
        // has no sentinel check.
        xmlRef.makeXMLDataObjectAndAddToList("MHACurrentUpperLimit", Integer.toString(((MHA) obj).getMHACurrentUpperLimit()) + " mA", "Report", null, null, false, false);

        // Feeder cable loss and RX gain control use -9999 as the not-known value; any other value
        // is written as a float with " dB", so 2.5 becomes "2.5 dB".
        if (((MHA) obj).getFeederCableLoss() == -9999) {
            xmlRef.makeXMLDataObjectAndAddToList("FeederCableLoss", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("FeederCableLoss", Float.toString(((MHA) obj).getFeederCableLoss()) + " dB", "Report", null, null, false, false);
        }

        if (((MHA) obj).getRXGainControl() == -9999) {
            xmlRef.makeXMLDataObjectAndAddToList("RXGainControl", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("RXGainControl", Float.toString(((MHA) obj).getRXGainControl()) + " dB", "Report", null, null, false, false);
        }

        if (!(((((MHA) obj).getReceiverband() == null) || ((MHA) obj).getReceiverband().equals("")))) {
            xmlRef.makeXMLDataObjectAndAddToList("ReceiverBand", ((MHA) obj).getReceiverband(), "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("ReceiverBand", tempStr, "Report", null, null, false, false);
        }

        if (((MHA) obj).getSharedWithOtherBTS() == null) {
            xmlRef.makeXMLDataObjectAndAddToList("SharedWithOtherBTS", tempStr, "Report", null, null, false, false);
        } else {
            xmlRef.makeXMLDataObjectAndAddToList("SharedWithOtherBTS", ((MHA) obj).getSharedWithOtherBTS(), "Report", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for EOCA.
     *
     * @param xmlRef
     * @param obj
     * @param ObjType
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForEOCA(XMLFramework xmlRef, BTSObject obj, String ObjType, String date)
            throws EMException {
        EMLogger.logMethodEntry();

        // The root tag is built from the type name, so "LEOCA" gives the root
        // LEOCA_Properties_Report and a Report element with the text "LEOCAProperties".
        xmlRef.makeXMLDataObjectAndAddToList(ObjType + "_Properties_Report",
                null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date,
                ObjType + "_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report",
                ObjType + "Properties", ObjType + "_Properties_Report",
                null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("ObjectName",
                obj.getName(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("ProductCode",
                ((HWUnit) obj).getProductCode(),
                "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SerialNumber",
                ((HWUnit) obj).getSerialNumber(),
                "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareVersion",
                ((HWUnit) obj).getVersion(),
                "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("HardwareStatus",
                Mapping.deviceExistence2Str(((HWUnit) obj).getUnitStatus()),
                "Report", null, null, false, false);
        // The FPGA code version is read through the EOCA type, so both LEOCA and REOCA objects
        // must be EOCA instances.
        xmlRef.makeXMLDataObjectAndAddToList("FPGACodeVersion",
                ((EOCA) obj).getFPGACodeVersion(),
                "Report", null, null, false, false);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for LEOCA.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForLEOCA(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        // The shared EOCA header and fields are written first, so the IP address and port map
        // below are appended to the same Report element.
        makeXMLFormatForEOCA(xmlRef, obj, "LEOCA", date);
        xmlRef.makeXMLDataObjectAndAddToList("IPAddress",
                ((LEOCA) obj).getIPAddress(),
                "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Port_map",
                null,
                "Report", null, null, false, true);

        // Ports are written in the hash table's iteration order, which is not sorted by port
        // number.
        Hashtable eocaPortToEOCAMappingMap =
                ((LEOCA) obj).getEOCAPortToEOCAMappingMap();
        Set entrySet = eocaPortToEOCAMappingMap.entrySet();
        Iterator itr = entrySet.iterator();

        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            EOCAMapping mapping = (EOCAMapping) entry.getValue();
            Integer busPortNumber = mapping.getPortNum();
            int EOCASwitchType = mapping.getSwitchType();
            String switchName = Mapping.getSwitchName(EOCASwitchType);
            String busPortNumerString = busPortNumber.toString();
            Integer eocaPortNumber = (Integer) entry.getKey();
            String eocaPortNumberString = eocaPortNumber.toString();
            // Each port becomes an empty Port element whose data is held in attributes. For
            // example, port 2 linked to switch port 7 gives eoca_port "2", connected_unit set to
            // the mapped switch name, and connected_unit_port "7".
            HashMap connectivityMap = new HashMap();
            connectivityMap.put("eoca_port", eocaPortNumberString);
            connectivityMap.put("connected_unit", switchName);
            connectivityMap.put("connected_unit_port", busPortNumerString);
            xmlRef.makeXMLDataObjectAndAddToList("Port",
                    null,
                    "Port_map", connectivityMap, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for REOCA.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForREOCA(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        EMLogger.logMethodEntry();

        // Same header as LEOCA but with no IP address; the port map entries are read from a plain
        // HashMap, again in unsorted order.
        makeXMLFormatForEOCA(xmlRef, obj, "REOCA", date);
        xmlRef.makeXMLDataObjectAndAddToList("Port_map",
                null,
                "Report", null, null, false, true);

        HashMap REOCAPortToDeviceConnectedMap =
                ((REOCA) obj).getPortNumToConnectedDeviceMap();
        Set entrySet = REOCAPortToDeviceConnectedMap.entrySet();
        Iterator itr = entrySet.iterator();

        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry) itr.next();
            Integer eocaPortNumber = (Integer) entry.getKey();
            String eocaPortNumberString = eocaPortNumber.toString();
            String deviceConnected = (String) entry.getValue();
            // REOCA ports carry only two attributes, the port number and the connected device
            // name, because the map value is already that name.
            HashMap connectivityMap = new HashMap();
            connectivityMap.put("eoca_port", eocaPortNumberString);
            connectivityMap.put("connected_unit", deviceConnected);
            xmlRef.makeXMLDataObjectAndAddToList("Port",
                    null,
                    "Port_map", connectivityMap, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the XML format for the Flexi radio module (FRM and RRH).
     *
     * @param xmlRef
     * @param obj
     * @param propsMap
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForFRM(XMLFramework xmlRef, BTSObject obj, Map<String, String> propsMap, String date)
            throws EMException {
        // No entry or exit is logged here. All properties come from the caller's map, so the
        // report holds exactly what populateObjProps keeps.
        xmlRef.makeXMLDataObjectAndAddToList("FlexiRadioModule_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "FlexiRadioModule_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "FlexiRadioModuleProperties", "FlexiRadioModule_Properties_Report", null, null, false, true);
        populateObjProps(xmlRef, propsMap);
    }

    /**
     * This method is used to make the XML format for the Flexi multi radio site.
     *
     * @param xmlRef
     * @param obj
     * @param date
     * @throws EMException
     */
    private void makeXMLFormatForSite(XMLFramework xmlRef, BTSObject obj, String date) throws EMException {
        // The site report writes four string values exactly as the SITE getters return them, with
        // no fallback text and no logging.
        xmlRef.makeXMLDataObjectAndAddToList("FlexiMultiRadioSite_Properties_Report", null, null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Timestamp", date, "FlexiMultiRadioSite_Properties_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Report", "FlexiMultiRadioSiteProperties", "FlexiMultiRadioSite_Properties_Report", null, null, false, true);
        xmlRef.makeXMLDataObjectAndAddToList("SiteName", ((SITE) obj).getSiteNameStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("SiteLocation", ((SITE) obj).getSiteLocationStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("InstallationDate", ((SITE) obj).getInstallationDateStr(), "Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("InstallationPerson", ((SITE) obj).getInstallationPersonStr(), "Report", null, null, false, false);
    }

    /**
     * Builder class for XmlFileSaver that provides the instances and UI helpers it uses.
     */
    protected class XmlFileSaverBuilder {
        /**
         * @return XMLFramework instance.
         */
        public XMLFramework getXMLFrameworkInstance() {
            // A new framework for every call; saveData asks for one per save.
            return new XMLFramework();
        }

        /**
         * @return GPSDevicePropertiesSublevelController instance.
         */
        public GPSDevicePropertiesSublevelController getGPSDeviceSubController() {
            // A new controller for every GPS save; its parent tag, however, is set through the
            // static setMyParent.
            return new GPSDevicePropertiesSublevelController();
        }

        /**
         * @return EMFileChooser instance.
         */
        public EMFileChooser getFileChooserInstance() {
            // Restricts the chooser to the "xml" extension, with "XML Files" as the filter
            // description.
            CommonFileFilter filter = new CommonFileFilter(new String[]{"xml"}, "XML Files");

            // The chooser comes from getInstance, and setting the filter changes the instance this
            // call returns, not a private copy.
            EMFileChooser myChooser = EMFileChooser.getInstance();

            myChooser.setFileFilter(filter);

            return myChooser;
        }

        /**
         * @return ControllerInterface instance.
         * @throws com.nokia.ebts.eem.common.exception.EMException
         */
        public ControllerInterface getEMUIControllerInstance() throws EMException {
            // Looks up the application main controller from the repository by its id.
            return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * Method to get the Message value from resource bundle.
         *
         * @param key
         * @return value corresponding to key.
         */
        public String getMessage(ResourceBundleType key) {
            // Every builder text lookup goes through here, except the sector texts, which call
            // EMResourceBundle directly.
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Shows an error dialog.
         *
         * @param alertTitle
         * @param description
         * @param dialogTitle
         * @throws com.nokia.ebts.eem.common.exception.EMException
         */
        public void errorDialog(String alertTitle, String description, String dialogTitle) throws EMException {
            // Shows the popup right away; saveData reaches it only through the queued Runnable, so
            // it runs on the Swing event thread.
            Popup.errorDialog(alertTitle, description, dialogTitle);
        }

        /**
         * Invoke later in Swing UI.
         *
         * @param r Runnable.
         */
        public void invokeLater(Runnable r) {
            // Queues the Runnable on the Swing event dispatch thread and returns at once.
            SwingUtilities.invokeLater(r);
        }
    }
}
