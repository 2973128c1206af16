/*
 * Builds the raw alarm section of a site information report by sending one raw alarm request per
 * present hardware unit of the supported types. It blocks the calling thread until the responses
 * or timeouts have been counted, then renders the collected alarms as an HTML table, plain text or
 * XML nodes. populateView calls sendRAWAlarmRequest, which counts outstanding requests in
 * myRequestCount and waits on the controller's monitor. The inner response processor and
 * handleTimeOut decrement that count and call notifyAll. Each successful response adds RawAlarm
 * objects to myRawAlarmsList for XML and six-string rows to myRawAlarmData for the table and text
 * views, and dispose clears and nulls these lists.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.diagnostics.RAWAlarmUtil;
import com.nokia.ebts.eem.application.diagnostics.RawAlarm;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class is a subclass of ObjectDataSubLevelController which presents UI for
 * Raw Alarms under Object Data level in the Tree.
 * 
 */
public class RAWAlarmSubLevelController extends ObjectDataSubLevelController implements TimeOutHandlerInterface {
    /**
     * Content pane created lazily by launchUI; updateUI and fetchFormattedData both depend on it
     * being non-null.
     */
    private SiteInfoContentUI myRAWAlarmSublevelUI = null;
    private ReportFormatter myReportFormatter = null;
    /**
     * Passed with every request so that the responses are routed back into processRawAlarmRes.
     */
    private RawAlarmSublevelResponseProcessor myRawAlarmSublevelResponseProcessor = null;
    /**
     * Requests sent and not yet answered or timed out: sendRawAlarmCmd increments it, while the
     * response processor and handleTimeOut decrement it.
     */
    private int myRequestCount = 0;
    /**
     * Seeded with the request total once all requests are sent, then lowered by one per response
     * whose leading value is 2; populateView renders the table only while it is non-zero. Example:
     * 3 requests and 3 such responses leave 0, so the no-content text is shown.
     */
    private int myNackCounter = 0;
    private ArrayList myColIdentifiers = null;
    /**
     * Display rows, one ArrayList per alarm holding object, time stamp, code, literal, state and
     * diagnostic info in that order.
     */
    private ArrayList myRawAlarmData = null;
    /**
     * RawAlarm objects from all successful responses, kept for saveDataInXML.
     */
    private ArrayList myRawAlarmsList = null;
    /**
     * Element name given to each alarm node written under the Raw_Alarms container.
     */
    private static final String myAlarmNode = "Raw_Alarm";
    /**
     * Set true only by the response processor, when the outstanding count reaches zero;
     * populateView needs it to render the table.
     */
    private boolean hasRawAlarms = false;
    /**
     * Reference numbers, as boxed Short values, of the sent requests in send order;
     * handleInterrupt and handleTimeOut remove the first entry.
     */
    private ArrayList myRefNumArray = new ArrayList();
    /**
     * Title set by fetchHeader and placed by appendFormattedDataToHeader; it stays null until
     * fetchHeader runs.
     */
    private String myHeader;

    /**
     * Constructor for RAWAlarmSubLevelController.
     * 
     * @param inbuilder
     *            reference of the ObjectDataSubLevelControllerBuilder Class
     */
    public RAWAlarmSubLevelController(ObjectDataSubLevelControllerBuilder inbuilder) {
        // The formatter lookup and prepareColHeaders both go through getBuilderReference, so they
        // must follow the super call that receives the builder.
        super(inbuilder);
        myRawAlarmSublevelResponseProcessor = new RawAlarmSublevelResponseProcessor();
        myReportFormatter = getBuilderReference().getReportFormatterInstance();
        prepareColHeaders();
        myRawAlarmData = new ArrayList();
        myRawAlarmsList = new ArrayList();
    }

    /**
     * Sets up the same fields as the builder constructor, but relies on whatever builder reference
     * the superclass's no-argument constructor leaves in place.
     */
    public RAWAlarmSubLevelController() {
        myReportFormatter = getBuilderReference().getReportFormatterInstance();
        myRawAlarmSublevelResponseProcessor = new RawAlarmSublevelResponseProcessor();
        prepareColHeaders();
        myRawAlarmData = new ArrayList();
        myRawAlarmsList = new ArrayList();
    }

    /**
     * Used to save the data into XML file. Method will traverse the received
     * raw alarms and add them to XML file as subnodes of the Raw Alarms node.
     * 
     * @param xmlRef
     *            XMLFramework object
     */
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        // The list starts with a single container node named Raw_Alarms under
        // Site_Information_Report, and every alarm's nodes are appended after it as its children.
        ArrayList myXMLDataList = new ArrayList();
        XMLData myXMLData = new XMLData();
        myXMLData.setMyName("Raw_Alarms");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("Site_Information_Report");
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);
        myXMLDataList.add(myXMLData);

        // Sort the alarms according to Time details
        TreeMap alarmTreeMap = new TreeMap();
        // Groups alarms by their time-stamp string. The TreeMap keeps keys in natural String
        // order, and alarms that share a stamp keep their arrival order inside a Vector.
        Vector sameTimeStampAlarm = null;

        for (int i = 0; i < myRawAlarmsList.size(); i++) {
            RawAlarm rawAlarmInstance = (RawAlarm)myRawAlarmsList.get(i);
            if (alarmTreeMap.containsKey(rawAlarmInstance.getTimeStamp())) {
                Vector sameTimeAlarms = (Vector)alarmTreeMap.get(rawAlarmInstance.getTimeStamp());
                sameTimeAlarms.add(rawAlarmInstance);
                alarmTreeMap.put(rawAlarmInstance.getTimeStamp(), sameTimeAlarms);
            } else {
                sameTimeStampAlarm = new Vector();
                sameTimeStampAlarm.add(rawAlarmInstance);
                alarmTreeMap.put(rawAlarmInstance.getTimeStamp(), sameTimeStampAlarm);
            }
        }

        // If any rawalarmobject is under integrated FCM module, it shows the Antenna Port
        // which belongs to this FCM.
        Set keyset = (Set)alarmTreeMap.keySet();
        Iterator keySetIterator = keyset.iterator();
        while (keySetIterator.hasNext()) {
            // Keys come out in ascending string order, so the XML nodes follow that ordering
            // rather than the order in which the responses arrived.
            String timeStampKey = (String)keySetIterator.next();
            Vector alarmInstances = (Vector)alarmTreeMap.get(timeStampKey);
            int sameTimeAlarms = alarmInstances.size();
            for (int alarmCount = 0; alarmCount < sameTimeAlarms; alarmCount++) {
                RawAlarm rawAlarmInstance = (RawAlarm)alarmInstances.get(alarmCount);
                String objectStr = rawAlarmInstance.getObject();

                if (MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(objectStr)) {
                    objectStr = MEManagedObjectUtil.getAntennaPortNameBelongIRM(objectStr);
                }
                // The possibly converted name is written back into the RawAlarm itself, so the
                // object held in myRawAlarmsList keeps it after this method returns.
                rawAlarmInstance.setObject(objectStr);
                // RAWAlarmUtil turns one alarm into a list of XMLData entries under the Raw_Alarms
                // parent, and they are appended in sorted order.
                ArrayList list = RAWAlarmUtil.getXMLDataObject(myAlarmNode, "Raw_Alarms",
                        rawAlarmInstance);
                for (int j = 0; j < list.size(); j++) {
                    myXMLDataList.add(list.get(j));
                }
            }
        }
        // Nodes are added to the framework's list only after all of them have been built, with the
        // container first.
        for (int j = 0; j < myXMLDataList.size(); j++) {
            xmlRef.getMyXMLData().add(myXMLDataList.get(j));
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to get the text data which is to be print. It will
     * return the text format of the html content in view pane.
     * 
     * @return instance of String.
     */
    public String getPrintData() {
        // Printing reuses the text-save output, so a change to getSaveDataInText changes the
        // printed text as well.
        return getSaveDataInText();
    }

    /**
     * Method launches the User Interface of the class which represent the class
     * in UI. If user interface is not initalized then it will initialize
     * User interface and return.
     * 
     * @return instance of javax.swing.JComponent
     */
    public JComponent launchUI() {
        // Created once, with empty content; later calls return the same instance, so content
        // already set by updateUI is kept.
        if (myRAWAlarmSublevelUI == null) {
            String title = SiteInfoConstants.SIR_RAW_ALARMS_TITLE;
            myRAWAlarmSublevelUI = getBuilderReference().getSIRContentUI(title, false, null);
            myRAWAlarmSublevelUI.setContent("");
        }
        return myRAWAlarmSublevelUI;
    }

    /**
     * This method is used to expand the branch in UI.
     */
    public void expandNode() {
        // Does nothing until launchUI has created the pane.
        if ((myRAWAlarmSublevelUI != null) && (myRAWAlarmSublevelUI.isContentVisible() == false)) {
            myRAWAlarmSublevelUI.setContentVisible(true);
        }
    }

    /**
     * This method is used to collapse the branch in UI.
     */
    public void collapseNode() {
        if ((myRAWAlarmSublevelUI != null) && (myRAWAlarmSublevelUI.isContentVisible() == true)) {
            myRAWAlarmSublevelUI.setContentVisible(false);
        }
    }

    /**
     * Used to populate the UI. The method sends the Raw Alarm requests, waits
     * for the responses and updates the UI with the received alarms.
     * 
     * @throws InterruptedException
     */
    public void populateView() throws InterruptedException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Populating Raw Alarms");
        // getData runs before any request is sent; sendRAWAlarmRequest then blocks this thread
        // until it is woken or interrupted.
        getData();
        sendRAWAlarmRequest();
        // The table needs both the completion flag and a non-zero NACK counter. With 4 requests
        // and one NACK, the counter ends at 3 and the table is shown. If no unit matched, no
        // request is sent, hasRawAlarms stays false and the no-content text is shown.
        if (hasRawAlarms && myNackCounter != 0) {
            StringBuffer content = myReportFormatter.getTabularHtmlText(myColIdentifiers, myRawAlarmData);
            updateUI(content.toString());
        } else {
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will update the UI with the content passed as a parameter
     * using InvokeLater method.
     * 
     * @param content
     *            Text to be set to UI.
     */
    private void updateUI(final String content) {
        // The Runnable reads myRAWAlarmSublevelUI only when it runs, so launchUI must already have
        // created the pane by then.
        Runnable r = new Runnable() {
            public void run() {
                myRAWAlarmSublevelUI.setContent(content);
            }
        };
        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        // The content is handed to the builder's invokeLater instead of being set directly from
        // the thread that ran populateView.
        builderRef.invokeLater(r);
    }

    /**
     * Sends Raw Alarm Requests to BTS for all available units and waits for
     * the responses.
     */
    private synchronized void sendRAWAlarmRequest() throws InterruptedException {
        // This method holds the controller's monitor while sending, and response handling needs
        // the same monitor to decrement and parse. No response can be counted until the wait below
        // releases the monitor or the method returns.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Sending Raw Alarms Request");
        BTSObject[] myObjectList = getObjects();
        int hwUnit = -1;
        int febb = -1;
        int index = -1;
        short refNum = -1;

        if (myObjectList != null) {
            // The loop starts at index 1, so the first element returned by getObjects is never
            // sent a request.
            for (int loopCount = 1; loopCount < myObjectList.length; loopCount++) {
                // Each branch picks module ids by unit type and sends one request per id for the
                // same unit. Some types also send id 0, and ESMC sends id 1 as well: a present
                // ESMC unit yields requests with ids 130, 0 and 1, raising myRequestCount by 3.
                // Unit types not listed are skipped.
                if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.EXxA) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 181;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.ESMA) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 180;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.ESMB
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.ESMC) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 130;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                    febb = 0;
                    sendRawAlarmCmd(febb, tempTrxModObj);
                    if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.ESMC) {
                        febb = 1;
                        sendRawAlarmCmd(febb, tempTrxModObj);
                    }
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FQDA
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.FQDJ
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.FQEA) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FQDA) {
                        hwUnit = 140;
                    } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FQDJ) {
                        hwUnit = 141;
                    } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FQEA) {
                        hwUnit = 142;
                    }
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                    febb = 0;
                    sendRawAlarmCmd(febb, tempTrxModObj);
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FSMF
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.FSMG
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.FSML) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 105;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                    febb = 0;
                    sendRawAlarmCmd(febb, tempTrxModObj);
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FSIG
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.FSIL
                        || myObjectList[loopCount].getUnitType() == UnitTypeTSC.FSIF) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 104;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                    febb = 0;
                    sendRawAlarmCmd(febb, tempTrxModObj);
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.FRM) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 131;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                } else if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.RRH) {
                    HWUnit tempTrxModObj = (HWUnit)myObjectList[loopCount];
                    hwUnit = 132;
                    sendRawAlarmCmd(hwUnit, tempTrxModObj);
                }// All Unit Type ends
            }

            // The NACK counter is seeded only after every send. Responses need this monitor, so
            // none can lower the counter before this assignment.
            if (myRequestCount > 0) {
                myNackCounter = myRequestCount;
                // hasRawAlarms is set only by the response processor. This is a single wait rather
                // than a loop, so the method continues after the first notifyAll, whether it comes
                // from the last response or from one timeout.
                if (!hasRawAlarms) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        EMLogger.logError("This thread is interrupted", e);
                        // On interrupt, the first recorded reference number is removed from the
                        // command handler's table before the exception is rethrown to
                        // populateView's caller.
                        handleInterrupt();
                        throw e;

                    }
                }
                EMLogger.logInfo("Raw Alarms have been received.");
            }
            // Request for all digital units available ends
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is responsible to send Raw Alarm Request command according to
     * specifications.
     * 
     * @param unit
     *            it conatins digital module id. This id differs according to
     *            different type of digital units.
     * @param tempTrxObj
     *            It conatins the corresponding BTSObject which includes
     *            hardware unit type and corresponding instance of BTSObject.
     */
    private void sendRawAlarmCmd(int unit, HWUnit tempTrxObj) {
        EMLogger.logInfo("Raw Alarms Request command is sending");
        short refNum = -1;
        int index = -1;
        // Only units whose device existence is 0 are requested. For every sent request, the count
        // and the reference list grow together.
        if (tempTrxObj.getDeviceExistence() == 0) {
            index = tempTrxObj.getIndex();
            myRequestCount++;
        // For sending raw alarm request to BTS
        refNum = getBuilderReference().getEMAppCommandSenderInstance().rawAlarmReqCmd(this, unit, index,
                myRawAlarmSublevelResponseProcessor, PackageIdTSC.SIR_PKG_ID);
            // The short reference number is autoboxed to Short, which handleInterrupt casts back.
            myRefNumArray.add(refNum);
        }
    }

    /**
     * Removes only the first recorded reference number, both from the command handler's table and
     * from myRefNumArray. A failed deletion is logged, and the local entry is still removed.
     */
    private void handleInterrupt() {
        EMLogger.logMethodEntry();
        CmdHandler cmdHandler = getBuilderReference().getCmdHandler();
        short refNum = 0;
        if (myRefNumArray.size() > 0) {
            try {
                refNum = ((Short)myRefNumArray.get(0)).shortValue();
                cmdHandler.deleteFromRefTable(refNum);
            } catch (EMException e) {
                EMLogger.logError("Failed to delete reference number : " + refNum, e);
            }
            myRefNumArray.remove(0);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Runs for a request whose timer expired: it counts the request as finished, drops its
     * reference number from the command handler's table, cancels its timer and wakes the waiting
     * thread.
     */
    public void handleTimeOut(TimeOutData myTimeOutData) {
        EMLogger.logError("Time out occured for Raw Alarm Fetch Request");
        myRequestCount--;
        CmdHandler cmdHandler = getBuilderReference().getCmdHandler();
        short refNum = myTimeOutData.getRefNumber();
        try {
            cmdHandler.deleteFromRefTable(refNum);
        } catch (EMException e) {
            EMLogger.logError("Failed to delete reference number : " + refNum, e);
        }
        // Removes the first entry of myRefNumArray whichever reference timed out; on an empty
        // list, ArrayList.remove(0) throws IndexOutOfBoundsException.
        myRefNumArray.remove(0);
        try {
            EMTimer.cancelTimerbyRefNumber(refNum);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
        // notifyAll needs the controller's monitor. No completion flag is set here, so
        // populateView shows the no-content text unless a response has set hasRawAlarms.
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * This method processes the response received from Base Band when Raw Alarm
     * Fetch Command is received. Following response are possible<br>
     * * Response contains required data<br>
     * * Response has NACK Message<br>
     * * Invalid Params received in response message<br>
     * 
     * @param responseMsgBytes
     *            contains IEs associated with response messages.
     */
    private synchronized void processRawAlarmRes(byte[] responseMsgBytes) {
        EMLogger.logMethodEntry();
        int hwUnit = -1;
        int index = -1;
        int nackId = -1;

        boolean isNackMsg = false;
        ArrayList rawAlarmList = new ArrayList();
        String rawAlarmFetchErrorMsg = null;
        ArrayList extractedValues = null;

        // extractRawAlarmValues returns a flat list that is read by position. Element 0 is a
        // numeric string, and the value 2 selects the NACK layout: a boolean NACK flag, then the
        // NACK id. Otherwise, the next three values are hardware unit, index and the RawAlarm
        // list.
        try {
            InformationElement[] ieArray = null;
            ieArray = getBuilderReference().getIEListFromByteArray(responseMsgBytes);
            extractedValues = EMAppResponseProcessor.extractRawAlarmValues(ieArray);
            int counter = 0;
            int nack = Integer.valueOf((String)extractedValues.get(counter)).intValue();
            if (nack == 2) {
                // The counter drops for every response whose leading value is 2, even when the
                // flag that follows parses as false.
                myNackCounter--;
                counter++;
                isNackMsg = Boolean.valueOf((String)extractedValues.get(counter)).booleanValue();
                counter++;
                nackId = Integer.valueOf((String)extractedValues.get(counter)).intValue();
            } else {
                counter++;
                hwUnit = Integer.valueOf((String)extractedValues.get(counter)).intValue();
                counter++;
                index = Integer.valueOf((String)extractedValues.get(counter)).intValue();
                counter++;
                rawAlarmList = (ArrayList)extractedValues.get(counter);
            }
        } catch (EMException e) {
            EMLogger.logError("Received invalid reponse", e);
            EMLogger.logMethodExit();
            return;
        }
        // Results go to both lists: myRawAlarmsList for XML, and myRawAlarmData, through
        // makeRawAlarmRowData, for the table and text views.
        if (!isNackMsg) {
            myRawAlarmsList.addAll(rawAlarmList);
            makeRawAlarmRowData(rawAlarmList);
        } else // if NACK Message Raw alarm fetch failed
        {
            // NACK id 65047 selects the invalid-module message, 65048 the memory-error message and
            // any other id the unknown-error message. The chosen text is appended to the common
            // fetch-NACK prefix and logged as an error event.
            switch (nackId) {
                case 65047:

                    rawAlarmFetchErrorMsg = getBuilderReference()
                            .getMessage(ResourceBundleType.INVALID_MODULE_ID_MSG);
                    break;
                case 65048:
                    rawAlarmFetchErrorMsg = getBuilderReference().getMessage(ResourceBundleType.MEMORY_ERROR_MSG);
                    break;
                default:
                    rawAlarmFetchErrorMsg = getBuilderReference().getMessage(ResourceBundleType.UNKNOWN_ERROR_MSG);
                    break;
            }
            try {
                /* event added in EventWindow */
                ApplicationEventLogInterface eventCtrl = getBuilderReference().getEventControllerRef();
                eventCtrl.addEvent(new Event(EventType.EVENT_TYPE_ERROR, getBuilderReference().getMessage(
                        ResourceBundleType.RAW_ALARM_FETCH_NACK_MSG)
                        + rawAlarmFetchErrorMsg));
            } catch (EMException e1) {
                EMLogger.logError("Event not logged in EventWindow", e1);
            }
        } // end of NACK Message
        EMLogger.logMethodExit();
    }// End of processRawAlarmRes()

    /**
     * This method is used to form latest ArrayList which will present the Raw
     * Alarms List when view is updated.
     * 
     * @param rawAlarmList
     *            It contains the Raw Alarms list received in response message
     *            from Base Band.
     */
    private void makeRawAlarmRowData(ArrayList rawAlarmList) {
        EMLogger.logMethodEntry();
        RawAlarm tempRawAlarm = null;
        String myObject = "";
        String myTimeStamp = "";
        String myCode = "";
        String myState = "";
        String myLiteral = "";
        String myDiagnosticInfo = "";
        ArrayList rawAlarmRowData = null;
        // Every alarm becomes one row. fetchFormattedData relies on the time stamp sitting at row
        // position 1.
        for (int loopCount = 0; loopCount < rawAlarmList.size(); loopCount++) {
            rawAlarmRowData = new ArrayList();
            tempRawAlarm = (RawAlarm)rawAlarmList.get(loopCount);
            myObject = tempRawAlarm.getObject();
            rawAlarmRowData.add(myObject);
            myTimeStamp = tempRawAlarm.getTimeStamp();
            rawAlarmRowData.add(myTimeStamp);
            // The alarm code is turned into text by string concatenation, so the row holds only
            // strings.
            myCode = new String("" + tempRawAlarm.getCode());
            rawAlarmRowData.add(myCode);
            myLiteral = tempRawAlarm.getLiteral();
            rawAlarmRowData.add(myLiteral);
            myState = tempRawAlarm.getState();
            rawAlarmRowData.add(myState);
            myDiagnosticInfo = tempRawAlarm.getDiagnosticInfo();
            rawAlarmRowData.add(myDiagnosticInfo);
            myRawAlarmData.add(rawAlarmRowData);
        }
        EMLogger.logMethodExit();
    }// End of makeRawAlarmRowData()

    /**
     * This method will initialize the headers for Raw Alarms
     */
    private void prepareColHeaders() {
        EMLogger.logMethodEntry();
        // The order of these column titles matches the first five row positions built in
        // makeRawAlarmRowData.
        myColIdentifiers = new ArrayList();
        myColIdentifiers.add(getBuilderReference().getMessage(ResourceBundleType.RAW_ALARM_OBJ));
        myColIdentifiers.add(getBuilderReference().getMessage(ResourceBundleType.RAW_ALARM_TIME));
        myColIdentifiers.add(getBuilderReference().getMessage(ResourceBundleType.RAW_ALARM_CODE));
        myColIdentifiers.add(getBuilderReference().getMessage(ResourceBundleType.RAW_ALARM_LITERAL_SIR));
        myColIdentifiers.add(getBuilderReference().getMessage(ResourceBundleType.RAW_ALARM_OBJ_STATE));
        EMLogger.logMethodExit();
    }// End of prepareColHeaders()

    /**
     * Used to dispose the resources.
     */
    public void dispose() {
        // The lists are cleared and set to null, so saveDataInXML and fetchFormattedData must not
        // run on this instance afterwards; both dereference those lists.
        super.dispose();
        if (null != myRAWAlarmSublevelUI) {
            myRAWAlarmSublevelUI.dispose();
            myRAWAlarmSublevelUI = null;
        }
        if (myRawAlarmData != null) {
            myRawAlarmData.clear();
            myRawAlarmData = null;
        }
        if (myColIdentifiers != null) {
            myColIdentifiers.clear();
            myColIdentifiers = null;
        }
        if (myRawAlarmsList != null) {
            myRawAlarmsList.clear();
            myRawAlarmsList = null;
        }
        if (myRefNumArray != null) {
            myRefNumArray.clear();
            myRefNumArray = null;
        }
        EMTimer.cancelAllTimers(this);
        myReportFormatter = null;
        myRawAlarmSublevelResponseProcessor = null;
    }

    /**
     * This class extends ResponseProcessor class, which processes response
     * received from Base Band for a command and make corresponding changes in
     * UI and control UI updation.
     */
    protected class RawAlarmSublevelResponseProcessor extends ResponseProcessor {
        /**
         * This method processes the response received from Base Band when
         * Raw Alarm Fetch Command is send.
         * 
         * @param cmdParam
         *            CommandParam instance
         */
        synchronized public void processResponse(MessageContext cmdParam) {
            EMLogger.logMethodEntry();
            // When the builder is gone, the method returns before counting the response, so
            // myRequestCount is not lowered for it.
            if (getBuilderReference() == null) {
                EMLogger.logError("getBuilderReference() returns instance null");
                return;
            }
            // The decrement takes the controller's monitor. It therefore waits while
            // sendRAWAlarmRequest is still sending, and proceeds once that thread is in wait or
            // has left.
            synchronized (RAWAlarmSubLevelController.this) {
                myRequestCount--;
            }
            byte[] responseMsgBytes = null;
            short refNo = ((BTSMessageContext)cmdParam).getReferenceNo();
            try {
                // Cancels the timer registered under this response's reference number; a failure
                // is only logged.
                EMTimer.cancelTimerbyRefNumber(refNo);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }

            try {
                // Strips the command header before reading the TLV payload. Any exception here
                // ends the handling of this response, but it still wakes the waiter if this was
                // the last outstanding request.
                detachCommandHeader((BTSMessageContext)cmdParam);
                responseMsgBytes = cmdParam.getTlvobject();
            } catch (Exception e) {
                EMLogger.logError("Null Pointer Exception in getting the Tlvobject", e);
                if (myRequestCount == 0) {
                    hasRawAlarms = true;
                    synchronized (RAWAlarmSubLevelController.this) {
                        RAWAlarmSubLevelController.this.notifyAll();
                    }
                }
                return;
            }
            processRawAlarmRes(responseMsgBytes);

            // Completion is signalled only when the count reaches zero. With three requests, the
            // third answer sets hasRawAlarms and wakes sendRAWAlarmRequest; the earlier answers
            // only decrement.
            if (myRequestCount == 0) {
                hasRawAlarms = true;
                synchronized (RAWAlarmSubLevelController.this) {
                    RAWAlarmSubLevelController.this.notifyAll();
                }
            }
            EMLogger.logMethodExit();
        }

        /**
         * Empty body; this processor makes no use of the size passed in.
         */
        public void sendPagSize(double mySize) {}
    }

    @Override
    public void fetchHeader() {
        // The same title constant the content pane was created with in launchUI.
        myHeader = SiteInfoConstants.SIR_RAW_ALARMS_TITLE;
    }

    @Override
    public String fetchFormattedData() {
        EMLogger.logMethodEntry();

        String newLine = System.getProperty("line.separator");

        // Sort the alarms with respect to time and date
        TreeMap alarmTreeMap = new TreeMap();
        ArrayList sameTimeStampAlarm = null;
        // Groups the display rows by the time-stamp string at row position 1; rows that share a
        // stamp stay in arrival order.
        for (int alarmCount = 0; alarmCount < myRawAlarmData.size(); alarmCount++) {
            ArrayList alarmInstance = (ArrayList)myRawAlarmData.get(alarmCount);
            int alarmTimeStamp = 1;

            String timeDetails = (String)alarmInstance.get(alarmTimeStamp);
            if (alarmTreeMap.containsKey(timeDetails)) {
                ArrayList sameTimeAlarms = (ArrayList)alarmTreeMap.get(timeDetails);
                // The list stored in the map is changed in place, so it needs no second put.
                sameTimeAlarms.add(alarmInstance);

            } else {
                sameTimeStampAlarm = new ArrayList();
                sameTimeStampAlarm.add(alarmInstance);
                alarmTreeMap.put(timeDetails, sameTimeStampAlarm);
            }
        }

        ArrayList alarmInstance = new ArrayList();
        Set keyset = (Set)alarmTreeMap.keySet();

        ArrayList sortedRawAlarmData = new ArrayList();

        // Key order comes from ApplicationUtil.sortAlarmTimeStamps, not from the TreeMap's string
        // order. Each returned stamp is used to look up its group, so the method must return the
        // same strings as the keys.
        ArrayList afterSort = ApplicationUtil.sortAlarmTimeStamps(keyset);

        for (int i = 0; i < afterSort.size(); i++) {
            String timeStampKey = (String)afterSort.get(i);
            ArrayList alarmInstances = (ArrayList)alarmTreeMap.get(timeStampKey);
            int sameTimeAlarms = alarmInstances.size();

            for (int alarmCount = 0; alarmCount < sameTimeAlarms; alarmCount++) {
                alarmInstance = (ArrayList)alarmInstances.get(alarmCount);
                sortedRawAlarmData.add(alarmInstance);
            }
        }

        // Text is produced only once launchUI has created the pane; otherwise an empty string is
        // returned even when rows exist.
        if (myRAWAlarmSublevelUI != null) {
            EMLogger.logMethodExit();
            // The formatter receives a sorted copy; myRawAlarmData itself keeps arrival order.
            return myReportFormatter.getTabularText(myColIdentifiers, (ArrayList)sortedRawAlarmData) + newLine;
        }
        EMLogger.logMethodExit();
        return "";
    }

    @Override
    public String appendFormattedDataToHeader(String formattedData) {
        EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        EMLogger.logMethodExit();
        // Produces line separator, header, line separator, data, line separator using the platform
        // separator. If fetchHeader has not run, string concatenation inserts the text "null" for
        // the header.
        return newLine + myHeader + newLine + formattedData + newLine;
    }

    /**
     * This text comes straight from the static resource bundle, while the other messages in this
     * class are looked up through the builder.
     */
    public String getProgressIndicationText() {
        return EMResourceBundle.getMessage(ResourceBundleType.RAW_ALARM_INFORMATION);
    }

}
