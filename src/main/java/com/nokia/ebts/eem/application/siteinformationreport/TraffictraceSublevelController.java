/*
 * Builds the traffic trace and channel section of a site information report for the configured
 * TRXs of a BTS. populateView sends one traffic trace command for the selected TRXs and blocks in
 * wait() until every TRX has answered or timed out. processTrafficTraceResponse and handleTimeOut
 * share a countdown that wakes it. Each answer becomes a row of time-slot activity labels, and
 * Abis signal allocations from the SCF data model become TCH rows. The rows are then rendered as
 * HTML for the view, as plain text by fetchFormattedData, and as an XML tree by saveDataInXML,
 * which expects populateView to have prepared the column headers first.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationUtil;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.confdata.model.TRXConfigurationData;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 *TraffictraceSublevelController collects Traffic traces & Channel
 *Information of TRX BTS objects, uses the builder reference to
 *send Command. Upon getting Response from EM , shows a
 *stack of <TRX No>,<Time Slots>, creates & builds myTrafficTraceContentUI.
 *Implements TimeOutHandlerInterface to handle request timeouts.
 */
public class TraffictraceSublevelController extends ObjectDataSubLevelController implements TimeOutHandlerInterface {

    /**
     * Content panel created lazily by launchUI; updateUI and fetchFormattedData depend on it being
     * non-null.
     */
    private SiteInfoContentUI myTrafficTraceContentUI = null;
    /**Trx Information ArrayList**/
    private ArrayList myRadioTrafficData;
    /**Trx Headers ArrayList**/
    private ArrayList myRadioColIdentifiers;
    /**xml Trx Headers ArrayList**/
    private ArrayList myRadioColIdentifiersForXML;
    /**Formatter**/
    private ReportFormatter myReportFormatter = null;
    /**Number of TRX for which Request has Sent**/
    private int myTrxCarrierCount = 0;
    /**Number of TS Supported by EM**/
    private int myTSCount = 8;
    /** Is myIsNotified Signal Starting Request has been processed.**/
    private boolean myIsNotified = false;
    
    /**
     * Helper controller used only to load the SCF data model that holds the Abis mapping and
     * termination objects.
     */
    private AbisAllocationSubLevel myAbisAllocationSubLevel = null;
    /**
     * SCF data model read in populateView; null means no TCH allocation table is built.
     */
    private SCFDataModel mySCFData = null;
    
    /**
     * TCH allocation rows of four columns: TRX label, interface name, Abis timeslot string and bit
     * rate. populateAbisAllocationData rebuilds it on every call.
     */
    private ArrayList myTCH = null;
    /**
     * Four column headers matching the TCH row layout, built by prepareTCHColHeaders.
     */
    private ArrayList myTCHHeader = null;
    /**
     * Report title stored by fetchHeader.
     */
    private String myHeader;
    
    /**
     * First traffic row after sorting; its length decides the isSubChannelExist attribute written
     * to XML.
     */
    private ArrayList isSubChannel_info = null;
    /**
     * Row length that marks the sub-channel layout: one label plus 8 time slots times 4
     * sub-channels gives 1 + 32 = 33 entries.
     */
    private int lengthOfSubChannelValue = 33;
    /**
     * Number of sub-channel values that getChildElement takes from the row for each time slot.
     */
    private int NUMBER_OF_SUBCHANNEL_IN_ONE_TS = 4; 
    /**
     * Default Constructor. Initializes the traffic data list and the Abis allocation sub level.
     */
    public TraffictraceSublevelController()
    {
        super();
        myRadioTrafficData = new ArrayList();
        // Created eagerly because populateView calls it without a null check.
        myAbisAllocationSubLevel = new AbisAllocationSubLevel();
    }
    /**
     * Constructs TraffictraceSublevelController instance
     * @param builder
     */
    public TraffictraceSublevelController(ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder builder)
    {
        super(builder);
        // Created eagerly because populateView calls it without a null check.
        myAbisAllocationSubLevel = new AbisAllocationSubLevel();
        myRadioTrafficData = new ArrayList();
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
     */
    public void saveDataInXML(XMLFramework xmlRef){
        EMLogger.logMethodEntry();

        // Counts only the rows that existed before padding; it is used to look for rows that
        // already have a matching TRX label.
        int size = myRadioTrafficData.size();
        ArrayList trxInfo = null;
        String trxID;
        String str;
        int flag = 0;

        // Adds a row for every configured TRX that received no traffic trace row. Each such row is
        // the label plus eight literal "Idle" strings, so such TRXs still show up in the XML.
        if(BTSCONFDATASublevelcontroller.arrTRXConfigDataDuplicate!=null)
        {
            Iterator iterator = BTSCONFDATASublevelcontroller.arrTRXConfigDataDuplicate.iterator();
            while(iterator.hasNext()){
                flag = 0;
                TRXConfigurationData confObj =  (TRXConfigurationData) iterator.next();
                int trx = confObj.getIndex();
                // Builds a label such as "TRX 3" from the configured index and compares it with
                // the first column of each existing row.
                trxID = Integer.valueOf(trx).toString();
                trxID = "TRX " + trxID;

                for (int index=0; index < size; index++)
                {
                    trxInfo=(ArrayList)myRadioTrafficData.get(index);
                    str = (String)trxInfo.get(0);
                    if (trxID.equals(str))
                    {
                        flag = 1;

                    }

                }

                if (flag == 0)
                {
                    ArrayList tsData = new ArrayList();

                    tsData.add(trxID);

                    for (int index = 0; index < 8; index++)
                    {
                        tsData.add("Idle");
                    }

                    myRadioTrafficData.add(tsData);
                }
            }
        }
       
        // Re-read after padding so that the XML loop below also covers the added rows.
        size = myRadioTrafficData.size();
        // Sorts by TRX number so the XML lists TRXs in ascending order, whatever order the
        // responses arrived in.
        Collections.sort(myRadioTrafficData, new RadioTrafficDataComparator());

        String rootNode = "Site_Information_Report";
        String parentNode = "Traffic_Traces_and_Channel";
        String childNode = "Traffic_Traces";
        HashMap attrMap = null ;
        String TRX_NODE = "TRX";

        try
        {
            //create tree node       
            xmlRef.makeXMLDataObjectAndAddToList(parentNode, null,rootNode,null, null, false,true);

            attrMap = new HashMap();

            // The sub-channel flag comes only from the first row. A 33-entry row gives "true", and
            // a 9-entry row or an empty list gives "false".
            if(myRadioTrafficData.size()!= 0){
            isSubChannel_info = (ArrayList)(myRadioTrafficData.get(0));
                
                if(lengthOfSubChannelValue == isSubChannel_info.size()){
                    attrMap.put("isSubChannelExist","true");
                }
                
                else{
                    attrMap.put("isSubChannelExist","false");
                }
                xmlRef.makeXMLDataObjectAndAddToList(childNode, null,parentNode,attrMap, null, false,true);
            }
            else{
                attrMap.put("isSubChannelExist","false");
                xmlRef.makeXMLDataObjectAndAddToList(childNode, null,parentNode,attrMap, null, false,true);
            }


            //TRX node details
            for (int index=0; index < size; index++)
            {
                // Each TRX node gets an Id attribute from column 0, then getChildElement adds its
                // time-slot children under it.
                trxInfo=(ArrayList)myRadioTrafficData.get(index);

                attrMap = new HashMap();
                attrMap.put("Id", trxInfo.get(0));
                xmlRef.makeXMLDataObjectAndAddToList(TRX_NODE,null,childNode,attrMap, null, false,true);

                //Add childs of this current node
                getChildElement(xmlRef,trxInfo,TRX_NODE);
            }
            appendAbisAllocation(xmlRef,TRX_NODE);
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * Resolves a TRX index to a display label. It scans the object model for the TRX with the same
     * index, takes its visible name and drops the first three characters. If nothing matches, the
     * input is returned unchanged. trxId must parse as an integer.
     */
    public Object setVisiableName (Object trxId) {
        
        Object ret = trxId; 
        ObjectModel myObjectModel = ObjectModel.getReference();
        
        Vector myObjects = myObjectModel.getObjects(); 
        TRX trx;
        for(int index = 0;index<myObjects.size();index++){
            //Collect all TRXs        
            if(myObjects.get(index) != null && myObjects.get(index) instanceof TRX)
            {
                trx =(TRX)myObjects.get(index);
                if(trx.getIndex() == Integer.valueOf( trxId.toString() ).intValue() ){
                    ret = trx.getVisibleName();
                    ret = ret.toString().substring(3, ret.toString().length()); 
                    return ret;
                }
            }
        }
        return ret;
    }
    
    private void appendAbisAllocation(XMLFramework xmlRef,String TRX_NODE)
    {
        EMLogger.logMethodEntry();
        
        String parentNode = "Traffic_Traces_and_Channel";
        
        try{           
                        
            // The TCH parent node is written only when at least one allocation row exists, so an
            // empty table leaves no empty TCH element.
            if(null != myTCH && myTCH.size() > 0)
            {
                //create TCH node
                xmlRef.makeXMLDataObjectAndAddToList("TCH", null, parentNode, null, null, false, true);
                
                //fill data to TCH
                ArrayList tchRow;
                for(int i = 0; i < myTCH.size(); i++)
                {
                    tchRow = (ArrayList) myTCH.get(i);
                    appendTCHAllocation(tchRow,xmlRef,TRX_NODE);
                }
            }
        }
        catch(EMException e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Writes one TCH row as a TRX node under TCH with Interface, Abis_Timeslot and Bit_rate leaves
     * taken from columns 1 to 3 of the row. An XML error is logged and the rest of the row is
     * skipped.
     */
    private void appendTCHAllocation(ArrayList tchRow,XMLFramework xmlRef,String TRX_NODE)
    {
        EMLogger.logMethodEntry();
        try{    
            HashMap idMap = new HashMap();
            idMap.put("Id", tchRow.get(0));
            xmlRef.makeXMLDataObjectAndAddToList(TRX_NODE, null, "TCH", idMap, null, false, true);
                        
            //populate all elements of the TCH row to it
            String interfaceID = (String)tchRow.get(1);
            xmlRef.makeXMLDataObjectAndAddToList("Interface", interfaceID, TRX_NODE, null, null, false, false);
            
            String timeSlot = (String)tchRow.get(2);            
            xmlRef.makeXMLDataObjectAndAddToList("Abis_Timeslot", timeSlot, TRX_NODE, null, null, false, false);
            
            String signalSize =(String)tchRow.get(3);        
            xmlRef.makeXMLDataObjectAndAddToList("Bit_rate", signalSize, TRX_NODE, null, null, false, false);
           
        }
        catch(EMException eme){
           
            EMLogger.logError("Invalid XML format" , eme );
        }      
         
        EMLogger.logMethodExit();
    }
        
    /**
     * returns Formatted Data of myTrafficTraceContentUI
     * @return String
     */
    public String getPrintData() {
        // Printed text is produced only while the section is expanded, so collapsed sections print
        // as an empty string.
        if(myTrafficTraceContentUI!=null && myTrafficTraceContentUI.isContentVisible())
            return getSaveDataInText();
        
        return "";
    }
    
    /**
     * Creates Traffic Trace Content View UI
     * @return JComponent
     */
    public JComponent launchUI() {
        // Created once and reused. It starts empty and is filled later by updateUI from
        // populateView.
        if(myTrafficTraceContentUI==null){
            String title = getResourceMessage(ResourceBundleType.SIR_RADIO_TRAFFIC_TITLE);
            myTrafficTraceContentUI = getBuilderReference().getSIRContentUI(title, false, null);
            myTrafficTraceContentUI.setContent("");
        }
        return myTrafficTraceContentUI;
    }
        
    /**To unhide*/
    public void expandNode(){
        // Shows or hides the panel only once launchUI has created it.
        if (myTrafficTraceContentUI!=null)
            myTrafficTraceContentUI.setContentVisible(true);
    }
    
    /**To hide*/
    public void collapseNode(){
    	if (myTrafficTraceContentUI!=null)
            myTrafficTraceContentUI.setContentVisible(false);
    }

    /**
     * Sends Traffic Trace Command Execution for Required TRX
     */
    public synchronized void populateView() throws InterruptedException{
    	
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("Populating Traffic Traces");

        /** Get BTSMODEL Data*/
        getData();
    	
        BTSObject[] btsMODEL = getObjects();

        ArrayList trxList = getConfiguredTrxs(btsMODEL);
        // Loads the SCF model through the helper, then reads the field back from the helper, so
        // mySCFData reflects the helper's current data.
        myAbisAllocationSubLevel.getSCFDataModel();
        mySCFData = myAbisAllocationSubLevel.getSCFData();
        
        /** Get Abis Allocation*/
        populateAbisAllocationData();
        // populateAbisAllocationData always leaves myTCH non-null, so this reduces to no eligible
        // TRXs and no TCH rows. In that case the panel shows the no-content message and no command
        // is sent.
        if ( trxList.isEmpty() && (myTCH != null && myTCH.isEmpty()))
        {
            updateUI(getResourceMessage(ResourceBundleType.NO_CONTENT_AVAILABLE));
            return;
        }
        
        if (trxList.size() > 0) {
            TrafficTraceSubLevelRespProcessor respRef = new TrafficTraceSubLevelRespProcessor();
            short refNum = getBuilderReference().getEMAppCommandSenderInstance().sendTRXTrafficTraceCmd(this, trxList, respRef, PackageIdTSC.SIR_PKG_ID, true);
            // Countdown starts at size minus one. Each response or timeout decrements it, and the
            // waiter is released when it drops below zero. For example, 3 TRXs start at 2 and are
            // released after the third decrement reaches -1.
            myTrxCarrierCount = trxList.size() - 1;
            myIsNotified = false;
            // Loops on the flag, not on a single wait, so a wake-up before all TRXs are accounted
            // for goes back to waiting.
            while (!myIsNotified)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException exception)
                {
                    EMLogger.logError("This thread is interrupted", exception);
                    // On interrupt, removes the pending reference from the command handler table
                    // and rethrows, which abandons the report build.
                    handleInterrupt(refNum);
                    throw exception;
                }
            }	
            EMLogger.logError(" Traffic Traces Response Recieved");
        }
        

        //Format Data
        myReportFormatter = getBuilderReference().getReportFormatterInstance();
        StringBuffer trafficTraceContent = null;
        
        StringBuffer trafficAbisContent =new StringBuffer();
        
        String header = null;
        // Rebuilds both header lists on every call. The UI list uses the localized time-slot
        // title, and the XML list uses plain "TS n".
        prepareRadioTrafficColHeaders();
             
        // Rows here include responses from this run plus any rows left from earlier runs, because
        // myRadioTrafficData is appended to and never cleared in this method.
        trafficTraceContent = myReportFormatter.getTabularHtmlText(myRadioColIdentifiers,myRadioTrafficData);
        header = "   "+getResourceMessage(ResourceBundleType.SIR_RADIO_TRAFFIC_TITLE);
        trafficTraceContent = myReportFormatter.setHeaderForHtmlData(header, true,3, trafficTraceContent);
        trafficAbisContent.append(trafficTraceContent);
        
        // The TCH table is appended only when SCF data was loaded and produced rows.
        if (null != mySCFData && (null != myTCH && myTCH.size() != 0)) {
            
            prepareTCHColHeaders();
            StringBuffer tchAllocationContent = new StringBuffer();
            tchAllocationContent.append(myReportFormatter.getTabularHtmlText(myTCHHeader,myTCH));
            
            header = SiteInfoConstants.TCH_ALLOCATION;
            tchAllocationContent = myReportFormatter.setHeaderForHtmlData(header, true, 3, tchAllocationContent);
            trafficAbisContent.append(tchAllocationContent);
        }
        
        if(trafficAbisContent.length() > 0)
        {
            updateUI(trafficAbisContent.toString());
        }
        else
        {
            updateUI(getResourceMessage(ResourceBundleType.NO_CONTENT_AVAILABLE));
        }
        
        EMLogger.logMethodExit();
    }
    
    /**
     *  This method handles Timeout of a Request
     *  @param myTimeOutData
     */

    public synchronized void handleTimeOut(TimeOutData myTimeOutData) {
    	
        // Treats a timed-out request like a received response: it counts the TRX as done, drops
        // its reference entry and timer, and releases populateView once every TRX is accounted
        // for. A TRX that times out gets no row here; saveDataInXML later pads it with Idle
        // values.
        EMLogger.logMethodEntry();
        EMLogger.logError(myTimeOutData.getTimeOutMessage());
        myTrxCarrierCount--;
        short refNum = myTimeOutData.getRefNumber();
        
        try{
           // Both the builder and its command handler are checked before use, since a timeout can
           // fire after the controller has been torn down.
           if ((getBuilderReference() != null) && (getBuilderReference().getCmdHandler() != null))
           {
        	   CmdHandler cmdHandler = getBuilderReference().getCmdHandler();
        	   cmdHandler.deleteFromRefTable(refNum);
           } 
        } catch (EMException eme){
        	EMLogger.logError("Failed to delete reference number : "+refNum, eme);
        } 
     
        try{
            EMTimer.cancelTimerbyRefNumber(refNum);
        }
        catch(EMException em)
        {
        	EMLogger.logError(em.getMessage(), em);
        }
        
        if (myTrxCarrierCount < 0)
        {
        	myIsNotified = true;
            
            synchronized(this) {
                notifyAll();
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Subclass used only for its SCF data loading. Every report hook it must implement is an empty
     * stub or returns null, so it contributes no UI or output of its own.
     */
    protected class AbisAllocationSubLevel extends SCFDataSubLevelController 
    {
        public void getSCFDataModel() throws InterruptedException
        {
            // Writes directly into the outer controller's field, and falls back to getData only
            // when no SCF model is held yet.
            TraffictraceSublevelController.this.mySCFData = getSCFData() ;
            if (TraffictraceSublevelController.this.mySCFData == null) {
                getData();
            }
        }
        
        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#saveDataInXML(com.nokia.ebts.eem.common.util.XMLFramework)
         */
        public void saveDataInXML(XMLFramework xmlRef) {
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#getPrintData()
         */
        public String getPrintData() {
        	return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#launchUI()
         */
        public JComponent launchUI() {
        	return null;
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#expandNode()
         */
        public void expandNode() {
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#collapseNode()
         */
        public void collapseNode() {
        }

        /* (non-Javadoc)
         * @see com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#populateView()
         */
        public void populateView() throws InterruptedException {
        }

        /**
         * Empty stub; the helper has no header of its own.
         */
        public void fetchHeader() {
        }

        /**
         * Returns null; the helper produces no text.
         */
        public String fetchFormattedData() {
        	return null;
        }

        /**
         * Returns null; the helper produces no text.
         */
        public String appendFormattedDataToHeader(String formattedData) {
        	return null;
        }

        /**
         * Returns null; the helper shows no progress text.
         */
        public String getProgressIndicationText() {
            return null;
        }
    }
    
    /**
     * This method will populate the AbisAllocation Data
     */  
    private void populateAbisAllocationData(){
        
        // Reset on each call so that repeated populateView runs do not duplicate TCH rows.
        myTCH = new ArrayList();
        ArrayList myAbisMappingList = null;
        AbisTerminationmo myAbterMo = null;
        if(mySCFData != null)
        {
            TRScmData trsCMData = mySCFData.getMyTRScmData();
            
            // Every mapping is visited. Each mapping holds a list of allocation groups, and each
            // group is a list of AbisSignalAllocationsItem objects; each group resolves one
            // interface ID and then produces one TCH row per item.
            myAbisMappingList = trsCMData.copyAbisMappingList();
            
            ArrayList<AbisTerminationmo> myAbterList = trsCMData.getMyAbisTerminationList();
            
            if(null != myAbterList && !myAbterList.isEmpty())
            {
                // Only the first termination is used
                myAbterMo = (AbisTerminationmo)myAbterList.get(0);
            }
            
            if(myAbisMappingList != null && myAbisMappingList.size() > 0)
            {
                AbisMappingmo abisMapppingMO;
                ArrayList abisSignalAllocationsItem;
                ArrayList abisSignalAllocationsList;
                for(int i = 0; i < myAbisMappingList.size(); i++)
                {
                    abisMapppingMO = (AbisMappingmo) myAbisMappingList.get(i);
                    abisSignalAllocationsList = abisMapppingMO.getAbisSignalAllocationsItemList();
                    for(int j = 0; j < abisSignalAllocationsList.size(); j++)
                    {
                        abisSignalAllocationsItem = (ArrayList)abisSignalAllocationsList.get(j);
                        int interfaceID = getInterfaceId(abisSignalAllocationsItem, myAbterMo);
                        populateTCHAllocation(abisSignalAllocationsItem, interfaceID);
                    }
                }
            }
        }
    }
    
    /**
     * Picks the interface for a group of signal allocations. It walks the termination's reference
     * timeslots in order and returns the extra-SB value of the first one whose signal ID matches
     * (by ==) any item in the group. With no termination, an empty group or no match, it returns
     * IF_1.
     */
    private int getInterfaceId(ArrayList abisSignalAllocationsItem, AbisTerminationmo abterMo)
    {
        if(null == abterMo || null == abisSignalAllocationsItem || abisSignalAllocationsItem.isEmpty())
        {
            return InterfaceIDType.IF_1.getInt();
        }
        
        ArrayList<ReferenceTimeslotsItem> refTimeSlotList = abterMo.getMyReferenceTimeslotsList();
        
        Iterator<ReferenceTimeslotsItem> refTimeSlotListIter = refTimeSlotList.iterator();
        while (refTimeSlotListIter.hasNext())
        {
            ReferenceTimeslotsItem refTimeSlotItem = refTimeSlotListIter.next();
            
            for(int index = 0; index < abisSignalAllocationsItem.size(); index++)
            {
                AbisSignalAllocationsItem abisSignalAllocations = (AbisSignalAllocationsItem)abisSignalAllocationsItem.get(index);
                if(abisSignalAllocations.getMyAbisSigID() == refTimeSlotItem.getRefSigId())
                {
                    return refTimeSlotItem.getExtraSB().getInt();
                }
            }
        }

        return InterfaceIDType.IF_1.getInt();
    }
    
    /**
     * This method will populate the TCH Allocation data
     */  
    private void populateTCHAllocation(ArrayList abisSignalAllocationsItem,int interfaceID)
    {
        
        EMLogger.logMethodEntry();
        // Each allocation item becomes one row. A null or empty group adds nothing.
        if(null != abisSignalAllocationsItem && 0 < abisSignalAllocationsItem.size())
        {
            ArrayList tchRow;
            AbisSignalAllocationsItem abisSignalAllocations;
            for(int i = 0; i < abisSignalAllocationsItem.size(); i++)
            {
                abisSignalAllocations = (AbisSignalAllocationsItem)abisSignalAllocationsItem.get(i);
                tchRow = new ArrayList();
                
                // The row label is the TRX node name, a space, and the signal's TRX ID string.
                tchRow.add(SiteInfoConstants.TRX_NODE + ' ' +abisSignalAllocations.getMyAbisSigID().getSignalTrxIDStr());
                try{
                    
                    // If the interface ID has no name, the error is logged and this column is not
                    // added, so the row ends up with three entries instead of four.
                    tchRow.add("" + InterfaceIDType.getTsc(interfaceID).getInterfaceName());
                }
                catch(EMException e)
                {
                	EMLogger.logError("Exception while getting InterfaceID Name!!!\n", e);
                }
                SignalTimeSlotType signalTimeSlotType =  abisSignalAllocations.getMyAbisTrafficTS();
                String signalTimeSlotStr = null;
                // A missing traffic timeslot leaves a null in the timeslot column rather than
                // skipping the row.
                if(null != signalTimeSlotType )
                {
                    signalTimeSlotStr = signalTimeSlotType.getSignalTimeSlotStr();
                }
                tchRow.add(signalTimeSlotStr );
                // The bit rate is a fixed constant for every row.
                tchRow.add(SiteInfoConstants.TRX_BIT_RATE);
                myTCH.add(tchRow);
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method cleans all data regarding the current request 
     */   
    private void handleInterrupt(short refNum)
    {
        EMLogger.logMethodEntry();
        try{
            getBuilderReference().getCmdHandler().deleteFromRefTable(refNum);
        } catch (EMException eme){
        	EMLogger.logError("Failed to delete reference number : "+refNum, eme);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method rebuilds the TraffictraceSublevelcontroller UI after creating new view.
     */   
    private void updateUI(final String content){
        // The content change is wrapped in a Runnable and passed to the builder's invokeLater
        // rather than applied on the populating thread. It requires launchUI to have created the
        // panel before the Runnable runs.
        Runnable r = new Runnable()
        {
            public void run()
            {
                myTrafficTraceContentUI.setContent(content) ;
            }
        };
        ObjectDataSubLevelController.ObjectDataSubLevelControllerBuilder builderRef = getBuilderReference();
        builderRef.invokeLater(r);
    }
    
    /**
     * Releases all held data and disposes both the panel and the SCF helper. Nulled lists mean
     * later calls that read them without a check, such as saveDataInXML, must not follow dispose.
     */
    public synchronized void dispose()
    {
        super.dispose();
        if(null != myRadioTrafficData)
        {        
            myRadioTrafficData.clear();
            myRadioTrafficData = null;
        }
        if(null != myRadioColIdentifiers)
        {        
            myRadioColIdentifiers.clear();
            myRadioColIdentifiers = null;        
        }
             
        myReportFormatter = null;
        if(null != myTrafficTraceContentUI)
        {        
            myTrafficTraceContentUI.dispose();
            myTrafficTraceContentUI = null;
        }
         
        if(null != myTCH){
            myTCH.clear();
            myTCH = null;
        }
        
        if(null != myTCHHeader){
            myTCHHeader.clear();
            myTCHHeader = null;
        }
        if ( myAbisAllocationSubLevel != null ) {
            myAbisAllocationSubLevel.dispose();
        }
        myAbisAllocationSubLevel = null;
        mySCFData  = null;
    }
    
    /**
     * Emits time-slot elements for one TRX row. Each XML header "TS n" is split at its first space
     * into tag "TS" and attribute number n. A 9-entry row adds one TS leaf per slot with the value
     * at the same column. A 33-entry row instead adds a TS node under SiteInfoConstants.TRX_NODE,
     * with four SC children numbered 0 to 3.
     */
    private void getChildElement(XMLFramework xmlFramework,ArrayList elementData,String parentTag)
    {
    	// Running index into the sub-channel values, shared across slots: TS 0 takes columns 1 to
    	// 4, TS 1 takes 5 to 8, and so on up to TS 7 with 29 to 32.
    	int subChannelIndex = 1;
        for ( int index=1; index< myRadioColIdentifiersForXML.size(); index++)
        {
            XMLData xmlData = new XMLData();
            HashMap<String,String> attribType = new HashMap<String,String>();
            String radioColIdentifier = (String)myRadioColIdentifiersForXML.get(index);
            String tagName=radioColIdentifier.substring(0,radioColIdentifier.indexOf(' '));
            String number=radioColIdentifier.substring(radioColIdentifier.indexOf(' ')+1);
            String tagvalue = (String)elementData.get(index);        
            attribType.put("number", number);
       	
            xmlData.setMyName(tagName);
            xmlData.setAttributeMap(attribType);
            xmlData.setMyCanIBeAParent(false);
            xmlData.setMyComment(null);
            xmlData.setMyParent(parentTag);
            xmlData.setMyRoot(false);
            xmlData.setMyValue(tagvalue);
            // In the sub-channel layout, the xmlData built above for the slot is not added. The
            // slot node is created through makeXMLDataObjectAndAddToList with no value, and only
            // its SC children carry values.
            if(lengthOfSubChannelValue == elementData.size()){
                try {
                    xmlFramework.makeXMLDataObjectAndAddToList(tagName,null,SiteInfoConstants.TRX_NODE,attribType, null, false,true);
                }
                catch (EMException e) {
                	EMLogger.logError("An exception occurs",e);
                }
                for(int i=0;i<NUMBER_OF_SUBCHANNEL_IN_ONE_TS;i++){
                    tagvalue = (String)elementData.get(subChannelIndex);        
                    attribType = new HashMap<String,String>();
                    xmlData = new XMLData();
                    attribType.put("number", Integer.toString(i));
                    subChannelIndex++;
                    
                    xmlData.setMyName("SC");
                    xmlData.setAttributeMap(attribType);
                    xmlData.setMyCanIBeAParent(false);
                    xmlData.setMyComment(null);
                    xmlData.setMyParent(tagName);
                    xmlData.setMyRoot(false);
                    xmlData.setMyValue(tagvalue);
                    // SC entries go straight into the framework's list with the slot tag as
                    // parent, bypassing makeXMLDataObjectAndAddToList.
                    xmlFramework.getMyXMLData().add(xmlData);
                }    
            }
            else{
                xmlFramework.getMyXMLData().add(xmlData);
            }
        }
    }
    
    /**
     * Returns resource bundle message corresponding to given type.
     * @return String Satisfying message.
     */
    private String getResourceMessage(ResourceBundleType type)
    {
        String message = null;
        // All localized text comes through the builder, so a null builder fails here.
        message = getBuilderReference().getMessage(type);
        return message;
    }
    
    /**
     * Process Traffic Trace response data received by TrafficTraceSubLevelRespProcessor
     * @param resBytes
     * @param cmdId
     * @param refNo
     */
    private synchronized void processTrafficTraceResponse(byte[] resBytes,
            int cmdId, short refNo) {
        EMLogger.logMethodEntry();

        HashMap tsData = null ;
        // Only responses with command id 4 are decoded into a row. Any other id still counts down
        // and cancels its timer, so the waiter is not left blocked.
        if (cmdId == 4) {
            tsData = getBuilderReference().getTrafficTraceIEData(resBytes);
            Iterator iterator = tsData.keySet().iterator();
            byte[] tsDetails = null;
            Object trxId = null;

            // The loop keeps only the last key and value the map's iterator yields, so one row is
            // added per response even if the map holds several entries.
            while (iterator.hasNext()) {
                trxId = iterator.next();
                tsDetails = (byte[])tsData.get(trxId);
            }

            // Converts the numeric TRX index into the display label used as the row's first column
            // and later parsed by RadioTrafficDataComparator.
            trxId = setVisiableName(trxId);
            updateTimeSlots(trxId.toString(),tsDetails);
        }
        
        myTrxCarrierCount--;
        try{
            EMTimer.cancelTimerbyRefNumber(refNo);
        }
        catch(EMException em)
        {
            EMLogger.logError(em.getStackTrace().toString(), em);
        } 

        if (myTrxCarrierCount < 0)
        {
            myIsNotified = true;

            // The thread already holds the monitor through this synchronized method, so the inner
            // block is only re-entered. notifyAll wakes populateView once the countdown passes
            // zero.
            synchronized(this) {
                notifyAll();
            }
        }

        EMLogger.logMethodExit();
    }


    /**
     * This method updates the Time Slot information to Array myRadioTrafficData for the received TRX info
     * @param trxID
     * @param radioTS
     */
    private void updateTimeSlots(String trxID, byte[] radioTS)
    {
        EMLogger.logMethodEntry();

        int flag = 0;

        ArrayList tsData = new ArrayList();
        trxID = "TRX " + trxID;

        tsData.add(trxID);

        for (int index = 0; index < (radioTS.length); index++)
        {
            tsData.add(getActivityType(radioTS[index]));
        }

        if(myRadioTrafficData != null)
        {
            myRadioTrafficData.add(tsData);
        }
        else {
           // Recreates the list if it was nulled, so a late response after dispose does not throw
           // here.
           myRadioTrafficData = new ArrayList();
            myRadioTrafficData.add(tsData);
        }
       

        EMLogger.logMethodExit();
    }

    /**
     * This method returns the Time Slot Activity Type corresponding to the given Time Slot
     * @param radioActivity
     * @return String
     */
    private String getActivityType (int radioActivity)
    {
        EMLogger.logMethodEntry();

        switch (radioActivity)
        {
        case 0:
            EMLogger.logInfo("Radio Time Slot : Idle");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_IDLE_TS_LBL);

        case 1 :
            EMLogger.logInfo("Radio Time Slot : Active");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_ACTIVE_TS_LBL);

        case 2 :
            EMLogger.logInfo("Radio Time Slot : PCU Synch");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SYNC_TS_LBL);

        case 3 :
            EMLogger.logInfo("Radio Time Slot : Common Dedicated");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_CTRL_CHANNEL_TS_LBL);

        case 4 :
            EMLogger.logInfo("Radio Time Slot : Reserved For Testing");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_TESTING_TS_LBL);

        case 5 :
            EMLogger.logInfo("Radio Time Slot : Reserved For Testing");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_OSC_TS_LBL);

        case 6 :
            EMLogger.logInfo("Radio Time Slot : Active with FR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_FR_LBL);

        case 7 :
            EMLogger.logInfo("Radio Time Slot : Active with AMR FR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_FR_LBL);

        case 8 :
            EMLogger.logInfo("Radio Time Slot : Active with DFR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DFR_LBL);

        case 9 :
            EMLogger.logInfo("Radio Time Slot : Active with EFR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_EFR_LBL);

        case 10 :
            EMLogger.logInfo("Radio Time Slot : Active with WFS");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_WFS_LBL);

        case 11 :
            EMLogger.logInfo("Radio Time Slot : Active with HR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_HR_LBL);

        case 12 :
            EMLogger.logInfo("Radio Time Slot : Active with AMR HR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_AMR_HR_LBL);

        case 13 :
            EMLogger.logInfo("Radio Time Slot : Active with DHR");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_DHR_LBL);

        case 14 :
            EMLogger.logInfo("Radio Time Slot : Active with CSD");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_ACTIVE_WITH_CSD_LBL);

        case 15:
            EMLogger.logInfo("Radio Time Slot : sub channel not applicable");
            return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_SUBCHANNEL_NOT_APPLICABLE);
            
        default :
            EMLogger.logError("found illegal state");
            EMLogger.logMethodExit();
             return getResourceMessage(ResourceBundleType.TRAFFIC_TRACE_IDLE_TS_LBL);
        }
    }
    
    /**
     * This method prepares the column headers to be added in UI.
     */
    private void prepareRadioTrafficColHeaders ()
    {
         // The first header is blank to sit above the TRX label column. The others read "<title>
         // 0" up to "<title> 7", one per time slot, giving 9 columns to match a 9-entry row.
         myRadioColIdentifiers = new ArrayList();
         myRadioColIdentifiers.add("");
         String tsTitle = getResourceMessage(ResourceBundleType.RADIO_TRAFFIC_TS_HEADER);
         for(int index=0; index<myTSCount; index++)
         {
             myRadioColIdentifiers.add(tsTitle + ' ' + index);
         }
         
         // Column headers used for the XML report
         myRadioColIdentifiersForXML =  new ArrayList();
         myRadioColIdentifiersForXML.add("");
         // The XML headers use the literal "TS" so getChildElement can split each header at its
         // space into a tag name and a slot number.
         tsTitle =  "TS";
         for(int index=0; index<myTSCount; index++)
         {
             myRadioColIdentifiersForXML.add(tsTitle + ' ' + index);
         }
         
    }
    
    private void prepareTCHColHeaders()
    {
        // Blank first header for the TRX label column, then interface, timeslot and bit rate to
        // match the four-column TCH rows.
        myTCHHeader = new ArrayList();
        myTCHHeader.add("");
        myTCHHeader.add(getResourceMessage(ResourceBundleType.SIR_TCH_ALLOCATION_INTERFACE));
        myTCHHeader.add(getResourceMessage(ResourceBundleType.SIR_TCH_ALLOCATION_TIMESLOT));
        myTCHHeader.add(getResourceMessage(ResourceBundleType.SIR_TCH_ALLOCATION_BIT_RATE));
    }

    /**
     * Selects TRXs to query. A TRX is kept only if it is part of the sector configuration, is not
     * replicated and is not auxiliary. A null array gives an empty list, which populateView treats
     * as no TRXs to query.
     */
    private ArrayList getConfiguredTrxs(BTSObject[] btsObjs)
    {
         EMLogger.logMethodEntry();  	

    	 ArrayList trxList = new ArrayList();

    	 if (btsObjs == null)
         {
             return trxList;
         }

    	 BTSObject btsObj = null ;  	 
         EMLogger.logInfo("Start getting TRX list for traffic trace SIR");  	

    	 for ( int index = 0; index < btsObjs.length ; index++ )
    	 {
            btsObj = btsObjs[index] ;

            if ( btsObj instanceof TRX )
            {
               // Add configured TRX satisfying following conditions 
               // Restriction 1: TRX to be part of Sector
               // Restriction 2: TRX should not be Replicated TRX
               // Restriction 3: TRX should not be Auxiliary TRX
               if (((TRX) btsObj).isPartOfSectorConfiguration() 
                   && !((TRX) btsObj).isReplicatedTRX()
                   && !(ApplicationUtil.isTRXAuxillary((TRX) btsObj)) )   	   
               {
            	  trxList.add(btsObj);
               }
            }
    
         }
 
         EMLogger.logError("End getting TRX list for traffic trace SIR"); 	

    	 EMLogger.logMethodExit();
    	 return trxList;
     }  
    
    /**
     * This class processes Traffic Trace response data.
     * @see com.nokia.ebts.eem.common.communication.ResponseProcessor
     */
    protected class TrafficTraceSubLevelRespProcessor extends ResponseProcessor {

        /*
         * (non-Javadoc)
         * @see
         * com.nokia.ebts.eem.common.communication.ResponseProcessor#processResponse(
         * com.nokia.ebts.eem.common.communication.MessageContext)
         */
        public void processResponse(MessageContext responseData) {
            // Runs on the communication side when a traffic trace answer arrives, and forwards the
            // decoded payload to the controller's synchronized handler.
            EMLogger.logMethodEntry();
            if (TraffictraceSublevelController.this.getBuilderReference() == null) {
                EMLogger.logError("getBuilderReference() returns instance null");
                return;
            }
            byte [] responseMsgBytes = null ;
            try {
                // The command id is read from the first byte, masked to 0 to 255, before
                // detachCommandHeader changes the TLV bytes. The reference number and payload are
                // read after detaching.
                int cmdId = (responseData.getTlvobject()[0] & 0xff);
                detachCommandHeader((BTSMessageContext) responseData);
                short refNo = ((BTSMessageContext)responseData).getReferenceNo();
                responseMsgBytes = responseData.getTlvobject() ;
                processTrafficTraceResponse(responseMsgBytes,cmdId, refNo);
            } catch (EMException emException) {
                // If the header cannot be detached, the response is dropped without decrementing
                // the countdown. That TRX is then accounted for only by its timeout.
                EMLogger.logError("Could not able to detach the response data header", emException);
            }
            EMLogger.logMethodExit();
        }

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.common.communication.ResponseProcessor#sendPagSize(double)
		 */
		public void sendPagSize(double mySize) {
		}
    }
    
    /**
     * Orders rows by the number in the label, taken between the last space and an optional '('.
     * Equal numbers are ordered by the single character after '(' in descending order. For
     * example, "TRX 2(B)" sorts before "TRX 2(A)", and both sort after "TRX 1".
     */
    public class RadioTrafficDataComparator implements Comparator<ArrayList>
    {

        /*
         * (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(ArrayList obj1, ArrayList obj2)
        {
            int compareRet = 0;
            
            String trx1 = (String)obj1.get(0);
            String trx2 = (String)obj2.get(0);
            
            int beginIndexTrx1 = trx1.lastIndexOf(' ') + 1;
            int beginIndexTrx2 = trx2.lastIndexOf(' ') + 1;
            int endIndexTrx1 = trx1.indexOf('(');
            int endIndexTrx2 = trx2.indexOf('(');
            if (endIndexTrx1 == -1){
                
                endIndexTrx1 = trx1.length();
            }
            if (endIndexTrx2 == -1){
                
                endIndexTrx2 = trx2.length();
            } 
            
            // The text between the last space and '(' must parse as an integer, otherwise sorting
            // throws NumberFormatException.
            int trxID1 = Integer.parseInt(trx1.substring(beginIndexTrx1, endIndexTrx1));
            int trxID2 = Integer.parseInt(trx2.substring(beginIndexTrx2, endIndexTrx2));
            
            compareRet = trxID1 - trxID2;
            
            // When a label has no '(', indexOf returns -1 and the +1 gives 0, so the first
            // character of the label is compared instead. Two such labels both start with 'T' and
            // compare equal.
            beginIndexTrx1 = trx1.indexOf('(') + 1;
            beginIndexTrx2 = trx2.indexOf('(') + 1;
            
            if(compareRet == 0 && beginIndexTrx1!= -1 && beginIndexTrx2!= -1)
            {
                String trx1Str = trx1.substring(beginIndexTrx1, beginIndexTrx1+1);
                String trx2Str = trx2.substring(beginIndexTrx2, beginIndexTrx2+1);
                
                compareRet = trx2Str.compareTo(trx1Str);
            }
                return compareRet;


        }
    }

    public void fetchHeader() {
	// Caches the localized section title.
	myHeader = getResourceMessage(ResourceBundleType.SIR_RADIO_TRAFFIC_TITLE);
    }

    /**
     * Plain-text version of the section. It uses myReportFormatter, myRadioColIdentifiers and
     * myTCHHeader as set by populateView. It returns "" if the panel was never launched, and the
     * title plus the no-content message when both tables are empty.
     */
    public synchronized String fetchFormattedData() {
       
        String newLine=System.getProperty("line.separator");
        
        if(myTrafficTraceContentUI==null)
            return "";
        
        String header = getResourceMessage(ResourceBundleType.SIR_RADIO_TRAFFIC_TITLE);
        header = newLine+header+newLine;
         
        StringBuffer trafficAbisContent =new StringBuffer();
         
        if (myRadioTrafficData != null && myRadioTrafficData.size() > 0)
        {    
            StringBuffer trafficTraceContent = null;            
            trafficTraceContent = new StringBuffer(newLine).append(myReportFormatter.getTabularText(myRadioColIdentifiers,myRadioTrafficData));
            trafficTraceContent = myReportFormatter.setHeaderForData(header, true,3, (StringBuffer)trafficTraceContent);
            trafficAbisContent.append(trafficTraceContent);
            trafficAbisContent.append(newLine);
        }                
        
        if(null != myTCH && myTCH.size() > 0)
        {        
            StringBuffer tchContent = null;
            tchContent =  myReportFormatter.getTabularText(myTCHHeader,myTCH);
            
            // The TCH table uses the literal title "TCH" here, while the HTML view uses
            // SiteInfoConstants.TCH_ALLOCATION.
            tchContent = new StringBuffer(newLine).append(myReportFormatter.setHeaderForData("TCH", true,3,tchContent));
            
            trafficAbisContent.append(tchContent);
            trafficAbisContent.append(newLine);
        }
         
        if(trafficAbisContent.length() > 0)
        {
            return trafficAbisContent.toString();
        }
         
        header = newLine + header +getResourceMessage(ResourceBundleType.NO_CONTENT_AVAILABLE);
        return header;
   
     
     }

    public String appendFormattedDataToHeader ( String formattedData ) {
        // Returns the formatted data unchanged; the header is already added in fetchFormattedData.
        return formattedData ;
    }

    public String getProgressIndicationText() {
        // Reads the progress text from EMResourceBundle directly rather than through the builder,
        // so it works without a builder reference.
        return EMResourceBundle.getMessage(ResourceBundleType.TRAFFIC_TRACE_INFORMATION);
    }

}
