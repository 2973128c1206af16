/*
 * Builds the diagnostic-report section of a site information report. It sends one diagnostic
 * report command per qualifying hardware unit, blocks the calling thread until every request has
 * been answered or has timed out, and turns each answer into printable text and XML. Shared state
 * ties the steps together: myRequestCount counts outstanding requests and is guarded by this
 * object's monitor, and myTrxModMap maps each unit index to its name and, once answered, its
 * report values. myParsedReport collects the text shown in the UI. Responses arrive through the
 * inner response processor and timeouts through handleTimeOut, and either one wakes the waiting
 * thread once the count reaches zero.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.diagnostics.DiagnosticReportUIController;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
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
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JComponent;

/**
 * This class is used to control SIR and Print Diagnostic Report Content.
 */
public class DiagnosticReportSublevelController extends
        ObjectDataSubLevelController implements TimeOutHandlerInterface {
    /**
     * This is the reference variable for the diagnostic report content UI
     */
    private SiteInfoContentUI myDiagReportSublevelUI = null;

    /**
     * This is the response count of diagnostic report commands which is
     * implemented as semaphore.
     */
    private int myRequestCount = 0;

    /**
     * Number of the tags suported by the old version of the EM
     */
    private static final int OLD_TAGS_COUNT = 25;
    
    /**
     * Number of the tags from the new version of the EM
     */
    private static final int NEW_TAGS_COUNT = 27;

    /**
     * This is a map which stores trx type and its module index
     */
    private LinkedHashMap myTrxModMap = null;

    /**
     * This is the serial number which stores the total number of the trx
     * modules.
     */
    private int mySerialNum = 0;

    /**
     * This is the reference variable of StringBuffer which parses the
     * diagnostic report.
     */
    private StringBuffer myParsedReport = null;
    /**
     * This is the reference variable of DiagnosticReportResponseProcessor.
     */
    private DiagnosticReportSublevelResponseProcessor myDiagnosticReportSublevelResponseProcessor = null;
    /**
     * This is the reference array variable to store reference number.
     */
    private ArrayList myRefNumArray = new ArrayList();

    /**
     * This is reference variable of Command Sender
     */
    private EMAppCommandSender myCommandSenderRef = null;

    /**
     * Section title set by fetchHeader. It stays null until fetchHeader has run, and
     * appendFormattedDataToHeader would then concatenate it as the text "null".
     */
    private String myHeader;
    /**
     * Set when any response carries report text. populateView shows the parsed report only when
     * this flag is set and the buffer is not empty, and nothing in this class resets it.
     */
    private boolean diagnosticReportReceived = false;

    /**
     * This is the constructor of this class
     * 
     * @param inbuilder
     *            reference variable of ObjectDataSubLevelControllerBuilder
     */
    public DiagnosticReportSublevelController(
            ObjectDataSubLevelControllerBuilder inbuilder) {
        super(inbuilder);
        myTrxModMap = new LinkedHashMap();
        myDiagnosticReportSublevelResponseProcessor = new DiagnosticReportSublevelResponseProcessor();
        myParsedReport = new StringBuffer();
        myCommandSenderRef = getBuilderReference()
                .getEMAppCommandSenderInstance();
    }

    /**
     * This is the constructor of this class
     */
    public DiagnosticReportSublevelController() {
        // Performs the same set-up as the builder constructor, while the superclass is built
        // through its no-argument constructor.
        myTrxModMap = new LinkedHashMap();
        myDiagnosticReportSublevelResponseProcessor = new DiagnosticReportSublevelResponseProcessor();
        myParsedReport = new StringBuffer();
        myCommandSenderRef = getBuilderReference()
                .getEMAppCommandSenderInstance();
    }

    /**
     * This method saves data in the XML
     * 
     * @param xmlRef
     */
    @Override
    public void saveDataInXML(XMLFramework xmlRef) {
        EMLogger.logMethodEntry();
        ArrayList myXMLDataList = null;
        String hwUnitName = null;
        String indexnum = null;
        ArrayList unitData = null;
        String[] diagReportValues = null;
        // Keys are unit indexes as decimal strings. The linked map keeps them in the order the
        // requests were sent, so units appear in the XML in that order.
        Iterator e = myTrxModMap.keySet().iterator();
        XMLData xmlData = new XMLData();
        // A single parent element is added first, and every per-unit element below is attached to
        // it by name.
        xmlData.setMyName("Diagnostic_Report");
        xmlData.setMyValue(null);
        xmlData.setMyParent("Site_Information_Report");
        xmlData.setAttributeMap(null);
        xmlData.setMyComment(null);
        xmlData.setMyRoot(false);
        xmlData.setMyCanIBeAParent(true);
        xmlRef.getMyXMLData().add(xmlData);
        while (e.hasNext()) {
            myXMLDataList = new ArrayList();
            indexnum = (String) e.next();
            unitData = (ArrayList) myTrxModMap.get(indexnum);
            // An entry holds two items only after makeDiagReportData has appended the report
            // values to the unit name. A unit that never answered, or whose report was rejected,
            // keeps one item and adds nothing, because myXMLDataList stays the empty list created
            // at the top of the loop.
            if (unitData != null && unitData.size() == 2) {
                hwUnitName = (String) unitData.get(0);
                diagReportValues = (String[]) unitData.get(1);
                HashMap attributeMap = new HashMap();
                attributeMap.put("unitType", hwUnitName);
                String parentName = "Diagnostic_Report_For_Unit";
                // The first element returned stands for the unit itself: it receives the unitType
                // attribute and is re-parented under Diagnostic_Report, while the remaining
                // elements are added as returned.
                myXMLDataList = DiagnosticReportUIController
                        .parseDiagReportInXML(diagReportValues, hwUnitName,
                                parentName);
                XMLData xmlData1 = (XMLData) myXMLDataList.get(0);
                xmlData1.setAttributeMap(attributeMap);
                xmlData1.setMyParent("Diagnostic_Report");
            }
            for (int j = 0; j < myXMLDataList.size(); j++) {
                xmlRef.getMyXMLData().add(myXMLDataList.get(j));
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method retrieves data
     */
    @Override
    public String getPrintData() {
        // Printing reuses the text form of the saved data.
        return getSaveDataInText();
    }

    /**
     * This method initializes the GUI
     * 
     * @return myDiagReportSublevelUI
     */
    @Override
    public JComponent launchUI() {
        EMLogger.logMethodEntry();
        // The UI is created once and reused, so later calls return the same component and its
        // current text.
        if (myDiagReportSublevelUI == null) {
            String title = null;
            title = SiteInfoConstants.SIR_ALARMS_DIAGNOSTIC_REPORT_TITLE;
            myDiagReportSublevelUI = getBuilderReference().getSIRContentUI(
                    title, false, null);
            myDiagReportSublevelUI.setNormalText("");
        }
        EMLogger.logMethodExit();
        return myDiagReportSublevelUI;
    }

    /**
     * This method populates the View
     * 
     * @throws InterruptedException
     * 
     * 
     */
    @Override
    public void populateView() throws InterruptedException {
        // sendDiagReportRequest blocks until all outstanding requests are answered or timed out,
        // and only then is the view text chosen.
        getData();
        EMLogger.logInfo("Populating Diagnostic Report informations");
        sendDiagReportRequest();
        // If no report text was received, or the buffer is empty because every report was
        // rejected, the view shows the no-content message instead.
        if (diagnosticReportReceived && myParsedReport.length() > 0) {
            updateUI(myParsedReport.toString());
        } else {
            updateUI(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to update the text of myDiagReportSublevelUI
     * 
     * @param content
     *            Normal content for the myDiagReportSublevelUI
     */
    private void updateUI(final String content) {
        // The text is set inside a Runnable handed to the builder's invokeLater, so the component
        // is changed on the thread the builder schedules rather than on the thread that fetched
        // the data.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                myDiagReportSublevelUI.setNormalText(content);
            }
        };
        ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);

    }

    /**
     * This is use to Expand Node
     */
    @Override
    public void expandNode() {
        // Does nothing before launchUI has created the UI or when the content is already shown.
        if (myDiagReportSublevelUI != null
                && !myDiagReportSublevelUI.isContentVisible()) {
            myDiagReportSublevelUI.setContentVisible(true);
        }
    }

    /**
     * This is use to Collapse Node.
     */
    @Override
    public void collapseNode() {
        // Mirror of expandNode: hides the content only when the UI exists and is currently
        // visible.
        if (myDiagReportSublevelUI != null
                && myDiagReportSublevelUI.isContentVisible()) {
            myDiagReportSublevelUI.setContentVisible(false);
        }
    }

    /**
     * This is use to send Diagnostic report request to the BTS
     * 
     * @throws InterruptedException
     */
    private synchronized void sendDiagReportRequest() throws InterruptedException {
        EMLogger.logMethodEntry();
        // The method is synchronized so that wait() below can release this object's monitor. The
        // response and timeout handlers lock the same object when they decrement the count and
        // notify.
        BTSObject[] myObjectList = getObjects();
        HWUnit tempTrxModObj = null;
        int hwUnit = -1;
        int index = -1;
        short refNum = 0;
        if (myObjectList != null) {
            // The loop starts at position 1, so the first object returned by getObjects is never
            // considered.
            for (int loopCount = 1; loopCount < myObjectList.length; loopCount++) {
                // Only units of type EXxA whose device-existence value is 0 get a request. Each
                // one increments myRequestCount before its command is sent, and responses cannot
                // decrement it until this thread releases the monitor in wait().
                if (myObjectList[loopCount].getUnitType() == UnitTypeTSC.EXxA) {
                    tempTrxModObj = (HWUnit) myObjectList[loopCount];
                    if (tempTrxModObj.getDeviceExistence() == 0) {
                        index = tempTrxModObj.getIndex();
                        // Every request carries the same fixed hardware-unit code. The unit index
                        // is what tells the requests apart, and the index in each response is
                        // later matched back to this map entry.
                        hwUnit = 181;
                        myRequestCount++;
                        ArrayList unitData = new ArrayList();
                        unitData.add(myObjectList[loopCount].getName());
                        // The entry starts with only the unit name; the report values are appended
                        // as a second item when a valid report for this index arrives. A later
                        // unit with the same index replaces the earlier entry.
                        myTrxModMap.put("" + index, unitData);
                        refNum = myCommandSenderRef
                                .diagnosticReportCmd(
                                        hwUnit,
                                        index,
                                        myDiagnosticReportSublevelResponseProcessor,
                                        PackageIdTSC.SIR_PKG_ID, this);
                        // Reference numbers are kept in send order, so handleInterrupt can drop
                        // the oldest one from the command table.
                        myRefNumArray.add(new Short(refNum));
                    }
                }
            }
            // When no unit qualified, nothing was sent, and the method returns at once instead of
            // waiting.
            if (myRequestCount > 0) {
            	try {
            		// Releases the monitor and sleeps until processResponse or handleTimeOut calls
            		// notifyAll once the count has reached zero.
            		wait();
				} catch (InterruptedException e) {
					// On interrupt, the oldest stored reference is cleaned up before the exception
					// is passed back through populateView.
					EMLogger.logError("This thread is interrupted", e);
	                handleInterrupt();
	                // Rethrowing this exception to from where this function is called. 
	                throw e;
				}
                EMLogger.logInfo("Diagnostic Reports have been received.");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method handles the timed out diagnostic report requests
     * 
     * @param myTimeOutData
     */
    @Override
    public void handleTimeOut(TimeOutData myTimeOutData) {
        EMLogger.logMethodEntry();
        // The timed-out request is identified by the reference number that diagnosticReportCmd
        // returned when its command was sent.
        short refNum = myTimeOutData.getRefNumber();
        //Delete from reference table and cancel the timer thread
        try {
        	// A new command handler is created here, whereas handleInterrupt uses the one the
        	// builder supplies.
        	CmdHandler cmdHandler = new CmdHandler();
        	cmdHandler.deleteFromRefTable(refNum);        	
        } catch (EMException exception) {
            EMLogger.logError(exception.getMessage(), exception);
            EMLogger.logMethodExit();
            return;
        }
        // A failure to cancel the timer is only logged, and the request is still counted as
        // finished below.
        try {
            EMTimer.cancelTimerbyRefNumber(refNum);
        } catch (EMException exception) {
            EMLogger.logError(exception.getMessage(), exception);
        }
        // Counts the timed-out request as done. When it is the last outstanding one, the thread
        // waiting in sendDiagReportRequest wakes, and the report shows whatever answers arrived.
        synchronized (this) {
            myRequestCount--;
            if (myRequestCount == 0) {
                notifyAll();
            }
        }
    }

    /**
     * This method handles the interruption for the EM
     */
    private void handleInterrupt() {
        EMLogger.logMethodEntry();

        // Only the first stored reference number is handled. It is removed from the list even when
        // deleting it from the command table fails.
        CmdHandler cmdHandler = getBuilderReference().getCmdHandler();
        short refNum = 0;
        if (myRefNumArray.size() > 0) {
        	try {
                refNum = ((Short) myRefNumArray.get(0)).shortValue();
				cmdHandler.deleteFromRefTable(refNum);
			} catch (EMException e) {
                EMLogger.logError("Failed to delete reference number : "+ refNum, e);
			}
            myRefNumArray.remove(0);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to process the diagnostic report response from the
     * BTS
     * 
     * @param responseMsgBytes
     */
    private void processDiagReportRes(byte[] responseMsgBytes) {
        EMLogger.logMethodEntry();
        InformationElement[] ieArray = null;
        int hwUnit = -1;
        int index = -1;
        int nackId = -1;
        boolean isNackMsg = false;
        String diagReport = null;
        ArrayList extractedValues = null;
        // extracting Information element array from the response tlv byte array
        try {
        	// The extracted values are read by position. Element 0 is a selector: when it is "2",
        	// the next two elements are the NACK flag and the NACK id; otherwise they are the
        	// hardware unit and the unit index.
        	ieArray = getBuilderReference().getIEListFromByteArray(responseMsgBytes);
            // extracting hardware unit and index
            extractedValues = EMAppResponseProcessor
                    .extractDiagnosticReportValues(ieArray);
            int counter = 0;
            int nack = Integer.valueOf((String) extractedValues.get(counter)).intValue();  
            if(nack == 2){
            	 counter++;
            	 isNackMsg = Boolean.valueOf((String) extractedValues.get(counter)).booleanValue();
            	 counter++;
                 nackId = Integer.valueOf((String) extractedValues.get(counter)).intValue();
            } else {
            	counter++;
            	hwUnit = Integer.valueOf((String) extractedValues.get(counter)).intValue();
            	counter++;
            	index = Integer.valueOf((String) extractedValues.get(counter)).intValue();
            }
            // Either branch leaves counter at 2, so with four or six values the report text is
            // read from position 3. For example, ["1","7","4","a#b#..."] yields index 4 and that
            // text, while any other size leaves diagReport null.
            if (extractedValues.size() == 6
                    || extractedValues.size() == 4) {
            	counter++;
                diagReport = (String) extractedValues.get(counter);
                // Set as soon as any text is extracted, even if makeDiagReportData later rejects
                // that text as corrupt.
                diagnosticReportReceived = true;                
            }
        } catch (EMException e) {
            EMLogger.logError("Received invalid reponse", e);
            EMLogger.logMethodExit();
            return;
        }
        // If NACK received from BTS
        if (isNackMsg) {
            nackResponse(nackId);
            return;
        }
        // If correct Response i.e. only Response Text is received from BTS:
        else if (diagReport == null) {
            try {
                ApplicationEventLogInterface eventCtrl;                
            	eventCtrl = (ApplicationEventLogInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            	eventCtrl.addEvent(new Event(
                        EventType.EVENT_TYPE_INFO,
                        getBuilderReference().getMessage(
                                ResourceBundleType.DIAG_REPORT_FETCH_RES_REC)));
            } catch (EMException e) {
                EMLogger.logError("Event not logged in Event Window", e);
            }
        } else { // Success Response from BTS
            // The index from the response selects which map entry receives the report.
            makeDiagReportData(index, diagReport);

        }
        EMLogger.logMethodExit();
    }

    /**
     * Builds the error event text as the generic NACK message followed by a reason. The two NACK
     * ids in the switch have their own messages, and any other id gets the unknown-error message.
     */
    void nackResponse(int nackId) {
        EMLogger.logMethodEntry();
        String diagReportNackMsg;
        String diagReportErrorMsg = null;
        diagReportNackMsg = getBuilderReference().getMessage(
                ResourceBundleType.DIAG_REPORT_FETCH_NACK_MSG);
        switch (nackId) {
        case 65047:
            diagReportErrorMsg = getBuilderReference().getMessage(
                    ResourceBundleType.INVALID_MODULE_ID_MSG);
            break;
        case 65048:
            diagReportErrorMsg = getBuilderReference().getMessage(
                    ResourceBundleType.MEMORY_ERROR_MSG);
            break;
        default:
            diagReportErrorMsg = getBuilderReference().getMessage(
                    ResourceBundleType.UNKNOWN_ERROR_MSG);
            break;
        }
        ApplicationEventLogInterface eventCtrl;
        try {
            eventCtrl = getBuilderReference().getEventControllerRef();
            // Unlike the other event calls in this class, the event controller here comes from the
            // builder rather than from the controller repository.
            eventCtrl.addEvent(new Event(EventType.EVENT_TYPE_ERROR,
                    diagReportNackMsg + diagReportErrorMsg));
        } catch (EMException e1) {
            EMLogger.logError("Event not logged in Event Window", e1);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to make the diagnostic data
     * 
     * @param index
     * @param diagReport
     */
    private void makeDiagReportData(int index, String diagReport) {
        EMLogger.logMethodEntry();
        String hwUnitName;
        String indexnum;
        ArrayList unitData;
        String[] diagReportValues = null;
        try {
            ApplicationEventLogInterface eventCtrl = (ApplicationEventLogInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
            eventCtrl.addEvent(new Event(EventType.EVENT_TYPE_INFO,
                    getBuilderReference().getMessage(
                            ResourceBundleType.DIAG_REPORT_FETCH_RES_REC)));
        } catch (EMException e) {
            EMLogger.logError("Event not logged in Event Window", e);
        }
        // The array always holds NEW_TAGS_COUNT values, so saveDataInXML and the text formatter
        // get a fixed layout whatever the report's token count.
        diagReportValues = new String[NEW_TAGS_COUNT];
        StringTokenizer parser = new StringTokenizer(diagReport, "#");
        int length = parser.countTokens();
        // Reports of 26, 27 or 28 '#'-separated tokens are accepted; other counts are logged as
        // corrupt and nothing is stored. StringTokenizer skips empty fields between consecutive
        // '#' characters, so they do not count. With 27 or 28 tokens, the first 27 fill the array
        // and a 28th is never read.
        if (length >= 26 && length <= 28){
            int i = 0;
            if (myTrxModMap != null) {
                while (i < NEW_TAGS_COUNT) {
                    diagReportValues[i] = parser.nextToken();
                    // shorter report: blank the trailing values
                    if (length == 26 && 25 == i) {
                        // Traced with 26 tokens: at i = 25 the 26th token is stored, then this
                        // loop writes "" to positions 25 and 26 and the outer loop stops, so the
                        // last two positions end up blank.
                        for (int j = 0; j < (NEW_TAGS_COUNT - OLD_TAGS_COUNT); j++) {
                            diagReportValues[i] = "";
                            i = i + 1;
                        }
                        break;
                    }
                    i = i + 1;
                }
                boolean unitFoundflag = false;
                hwUnitName = null;
                // Looks for the entry whose key equals the response index as a decimal string. A
                // report for an index that was never requested is not stored or shown.
                Iterator e = myTrxModMap.keySet().iterator();
                while (e.hasNext()) {
                    indexnum = (String) e.next();
                    if (indexnum.equals("" + index)) {
                        unitData = (ArrayList) myTrxModMap.get(indexnum);
                        hwUnitName = (String) unitData.get(0);
                        // Appending the values makes the entry two items long, which is the shape
                        // saveDataInXML checks for.
                        unitData.add(diagReportValues);
                        myTrxModMap.put(indexnum, unitData);
                        unitFoundflag = true;
                        break;
                    }
                }
                // mySerialNum is incremented only here, so numbering counts matched units in
                // arrival order. The first unit gives "1. ", then the header constant, a space and
                // the unit name.
                if (unitFoundflag) {
                    myParsedReport.append(++mySerialNum
                        + ". "+ SiteInfoConstants.SIR_ALARMS_DIAGNOSTIC_REPORT_HEADER_FOR_EXXX
                        + " " + hwUnitName);
                    myParsedReport.append(System.getProperty("line.separator"));
                    try {
                        myParsedReport.append(DiagnosticReportUIController
                            .parseDiagReportInText(diagReportValues, hwUnitName));
                    }catch (NoSuchElementException noSuchElementException)
                    {
                        // If the formatter runs out of elements, a corrupt-report message replaces
                        // that unit's text, but its numbered header line and the two line
                        // separators below are still written.
                        myParsedReport.append(getBuilderReference().getMessage(ResourceBundleType.DIAG_REPORT_CORRUPT));  
                        EMLogger.logError(noSuchElementException.getStackTrace().toString(),noSuchElementException);
                    }
                    myParsedReport.append(System.getProperty("line.separator"));
                    myParsedReport.append(System.getProperty("line.separator"));
                    EMLogger.logInfo("Diagnostic Report row data has been made");
                }
            }
        }else{
            EMLogger.logError("Corrupt diagnostic report received");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to dispose the reference variables.
     */
    @Override
    public void dispose() {
        // Disposes the UI, then clears and drops the map and the reference list, and drops the
        // sender, processor and buffer. Nothing in this class recreates them afterwards.
        super.dispose();
        if (null != myDiagReportSublevelUI) {
            myDiagReportSublevelUI.dispose();
            myDiagReportSublevelUI = null;
        }
        if (null != myTrxModMap) {
            myTrxModMap.clear();
            myTrxModMap = null;
        }
        myCommandSenderRef = null;
        myDiagnosticReportSublevelResponseProcessor = null;
        myParsedReport = null;
        if (myRefNumArray != null) {
            myRefNumArray.clear();
            myRefNumArray = null;
        }
    }

    /**
     * This class process the diagnostic report response from the BTS
     */
    protected class DiagnosticReportSublevelResponseProcessor extends
            ResponseProcessor {

        /**
         * This method is used to process the diagnostic report response from
         * the BTS
         * 
         * @param cmdParam is the response for diagnostic report
         */
        @Override
        public synchronized void processResponse(MessageContext cmdParam) {
            // processResponse is synchronized on the processor object, so responses are handled
            // one at a time, and it separately locks the controller for the count.
            EMLogger.logMethodEntry();
            // A response that arrives when the builder reference is null is only logged; it is
            // neither counted nor processed.
            if (getBuilderReference() != null) {
                // Decrementing the request count

                synchronized (DiagnosticReportSublevelController.this) {
                    // The decrement takes the controller's monitor, the same lock
                    // sendDiagReportRequest holds until it enters wait(), so the count is only
                    // ever changed under that lock.
                    myRequestCount--;
                }
                byte[] responseMsgBytes = null;
                // get the Tlvobject from the MessageContext and saving it into
                // the array.
                try {
                    // Any failure here, a null TLV object included, ends handling of this
                    // response, but the waiting thread is still woken if this was the last
                    // outstanding request.
                    detachCommandHeader((BTSMessageContext)cmdParam);
                    responseMsgBytes = cmdParam.getTlvobject();
                } catch (Exception e) {
                    EMLogger.logError(
                            "Null Pointer Exception in getting the Tlvobject",
                            e);
                    synchronized (DiagnosticReportSublevelController.this) {
                        if (myRequestCount == 0) {
                            DiagnosticReportSublevelController.this.notifyAll();
                        }
                    }
                    EMLogger.logMethodExit();
                    return;
                }
                // call the method to process diagnostic report response from
                // the BTS
                processDiagReportRes(responseMsgBytes);
                // notifyAll may only be called while holding the controller's monitor, which is
                // why it sits inside the synchronized block.
                if (myRequestCount == 0) {
                    synchronized (DiagnosticReportSublevelController.this) {
                        DiagnosticReportSublevelController.this.notifyAll();
                    }
                }
            } else {
                EMLogger.logError("getBuilderReference() returns instance null");
                return;
            }
            EMLogger.logMethodExit();
        }

        /**
         * This method is uesed to send the page size.
         * 
         * @param mySize
         */
        @Override
        public void sendPagSize(double mySize) {

        }
    }

	@Override
	public void fetchHeader() {
		// Loads the section title that appendFormattedDataToHeader places above the data; it has
		// to run before that method.
		myHeader = EMResourceBundle
				.getMessage(ResourceBundleType.SIR_ALARMS_DIAGNOSTIC_REPORT_TITLE);
	}

	@Override
	public String fetchFormattedData() {
		// Returns the UI's current content as text, or an empty string if launchUI never created
		// the UI.
		if (myDiagReportSublevelUI != null){
			EMLogger.logMethodExit();
			return myDiagReportSublevelUI.getContent().toString();
		}
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		// Output is separator, header, separator, data, separator. For example, header "H" and
		// data "D" give "\nH\nD\n" where the separator is "\n", and the result is empty when no UI
		// exists.
		String newLine = System.getProperty("line.separator");
		if (myDiagReportSublevelUI != null){
			EMLogger.logMethodExit();
			return newLine + myHeader + newLine + formattedData + newLine;
		}
		EMLogger.logMethodExit();
		return "";
	}

	@Override
	public String getProgressIndicationText() {
		return EMResourceBundle.getMessage(ResourceBundleType.DIAGNOSTIC_REPORT_INFORMATION);
	}
}
