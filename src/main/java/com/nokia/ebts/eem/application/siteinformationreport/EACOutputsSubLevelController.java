package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.JComponent;

/**
 * This class constructs the Content UI for rendering the EAC Output Lines' selected
 * state across all the EAC OutPut Lines.
 * 
 * This also interacts with EACServices to 
 * 1. Fetch the EAC Output Lines status details, if it is not already retrieved from
 *    some other view/controller(s).  
 * 2. Fetch the selected state and Lines details to display that in the content UI.
 *
 * This logic is part of the Site Information Report view in EEM application.
 * 
 */
public class EACOutputsSubLevelController extends EACOutputsDataSubLevelController {

    private SiteInfoContentUI myEACOutputSublevelUI = null;
    private ReportFormatter myReportFormatter = null;
    private ArrayList myColIdentifiers = null;
    private ArrayList myRowData = null;
    private String myHeader;
    
    /**
     * Default Constructor
     */
    public EACOutputsSubLevelController() {
        // The implicit super() has already installed the shared builder, so getBuilder is non-null
        // here.
        myReportFormatter = getBuilder().getReportFormatter();
    }
    
    /**
     * Constructor
     * 
     * This will be used for the JUnit testing of this class
     * @param inBuilder
     */
    public EACOutputsSubLevelController(EACOutputsDataSubLevelControllerBuilder inBuilder)
    {
        super(inBuilder);
        // super(inBuilder) must run first so that getBuilder returns the supplied builder.
        myReportFormatter = getBuilder().getReportFormatter();
    }

    /**
     * Method to get the Data in Text format
     * @return String - The message text.
     */
    public String getPrintData() {
        return getSaveDataInText();
    }

    /**
     * Method to launch the Content UI
     * @return {@link JComponent} - The cntnt UI instance
     */
    public JComponent launchUI() {
        if( myEACOutputSublevelUI == null) {
            // Created once and shown empty until populateView posts its content through updateUI.
            myEACOutputSublevelUI = getBuilder().getSIRContentUI( SiteInfoConstants.NAME_EACOUTPUTS_LEVEL, false, null);     
            myEACOutputSublevelUI.setContent("");
        }

        return myEACOutputSublevelUI;
    }

    /**
     * Method to expand the Node
     */
    public void expandNode() {
        
        if( myEACOutputSublevelUI != null ){
            if( !myEACOutputSublevelUI.isContentVisible() )
                myEACOutputSublevelUI.setContentVisible(true);
        }
    }
    
    /**
     * Method to collapse the Node
     */
    public void collapseNode() {
        if( myEACOutputSublevelUI != null ){
            if (myEACOutputSublevelUI.isContentVisible())
                myEACOutputSublevelUI.setContentVisible(false);
        }
    }
    
    /**
     * Method to save the Data in XML format
     */
    public void saveDataInXML (XMLFramework xmlRef) {
        
        EMLogger.logMethodEntry();
        
        try {
            xmlRef.makeXMLDataObjectAndAddToList("EAC_Output_Line_States",
                    null,
                    "Site_Information_Report",
                    null,
                    null,
                    false,
                    true);

            // Needs getData to have run, otherwise getEACOutputData returns null. Statuses are
            // read by loop position, not by line number.
            byte[] lineStatus=getEACOutputData().getOutputLineState();
            ArrayList<Integer> eacOutputLines = getEACOutputLines();
            HashMap<String, String> attribType = new HashMap<String, String>();

            for (int loopCounter = 0; loopCounter < eacOutputLines.size(); loopCounter++)
            {
                // The line entry is added to the framework list directly, before its Status child,
                // so each Status follows its own EAC_Output_Line.
                XMLData xmlData=new XMLData();
                xmlData.setMyName("EAC_Output_Line");
                xmlData.setMyValue(null);
                xmlData.setMyParent("EAC_Output_Line_States");
                // Each line gets a fresh map so entries do not share attributes.
                attribType=new HashMap<String, String>();
                // For example, line 3 gives number="3".
                attribType.put("number",new Integer(eacOutputLines.get(loopCounter)).toString());
                xmlData.setAttributeMap(attribType);
                xmlData.setMyComment(null);
                xmlData.setMyRoot(false);
                xmlData.setMyCanIBeAParent(true);
                xmlRef.getMyXMLData().add(xmlData);

                xmlRef.makeXMLDataObjectAndAddToList("Status",
                        Mapping.mapStatusEACOutputLine(lineStatus[loopCounter]),
                        "EAC_Output_Line",
                        null,
                        null,
                        false,
                        false);

            }           
        } 

        catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);       
        }           

        EMLogger.logMethodExit();
    }

    /**
     * Method to populate the Text View
     * @throws InterruptedException -
     * This exception is thrown if the calling thread has been interrupted.
     */
    public void populateView() throws InterruptedException {

        EMLogger.logMethodEntry();     
        EMLogger.logInfo("Populating EAC Output Lines states");

        // Fetch the data from BTS
        getData();
        
        // Get the data that is required to be populated in the screen            
        byte[] lineStatus=getEACOutputData().getOutputLineState();
        ArrayList<Integer> eacOutputLines = getEACOutputLines();
        // When the only line is 8, its row is built from index 0. Copying index 1 there shows the
        // second state entry; this needs at least two states.
        if( eacOutputLines.size() == 1 && eacOutputLines.get(0) == 8 ){
            lineStatus[0] = lineStatus[1];
        }
            
        myRowData = new ArrayList<ArrayList>();
        for ( int loopCounter = 0; loopCounter < eacOutputLines.size(); loopCounter++ )
        {
            ArrayList temp = new ArrayList();
            // For example, line 3 gives "<LINE message> 3".
            temp.add(EMResourceBundle.getMessage(ResourceBundleType.LINE) +" "+eacOutputLines.get(loopCounter));
            temp.add(Mapping.mapStatusEACOutputLine(lineStatus[loopCounter]));        
            myRowData.add(temp);
        }
        
        // Name that need to be displayed in the UI for State and EAC Output 
        myColIdentifiers = new ArrayList();
        myColIdentifiers.add(SiteInfoConstants.EAC_OUTPUT);
        myColIdentifiers.add(SiteInfoConstants.STATUS);
        
        StringBuffer formattedTxt = myReportFormatter.getTabularHtmlText(myColIdentifiers, myRowData, 8 );
        // An empty table falls back to the no-content message.
        if( formattedTxt.length() > 0 ) {
            updateUI( formattedTxt.toString() );
        } else {
            updateUI( SiteInfoConstants.NO_CONTENT_AVAILABLE );
        }
        
        EMLogger.logMethodExit();
    }
 
    /**
     * Method to get the EAC Output Line information
     * @return an array list of integer
     */
    private ArrayList<Integer> getEACOutputLines(){

        // Stays null when the dispatcher lookup throws; callers use the result without a null
        // check.
        ArrayList<Integer> eacOutputList = null;
        
        try
        {
            // Get reference to BaseStationModel
            BTSModelInterface myBaseStationModelDispatcherRef = (BTSModelInterface) ControllerRepository.getController
            (ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            
            BTSObject systemModule = myBaseStationModelDispatcherRef.getSystemModule();
            // FQxx modules report their own lines; any other module is treated as having lines 1
            // to 6.
            if ( systemModule instanceof FQxx ){
                eacOutputList = systemModule.getEACOutputLines();
            } else {
                eacOutputList = new ArrayList(
                    Arrays.asList(new Integer[]{1,2,3,4,5,6})
                );
            }
        } //Try block completes here
        catch (EMException e)
        {
            EMLogger.logError("Base station model dispatcher could not get", e);            
        }//Catch block completes here
        
        return eacOutputList;
    }
    
    /**
     * Method which serves as a delegate to update the UI with new Content.
     * This task is enqueued to the EventQueue for execution.
     * @param content - String Instance.
     */
    private void updateUI(final String content) {

        // setContent runs on the Swing event thread through the builder, which tests can replace.
        // launchUI must have created the UI by the time the task runs.
        Runnable r = new Runnable() {
            public void run() {
                //executed from the event queue
                myEACOutputSublevelUI.setContent(content);
            }
        };
        
        EACOutputsDataSubLevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater( r );
        
    }
    
    /**
     * Disposes the resources.
     */
    public void dispose() {
        // Shared data is cleared only if this is the last counted child; the instance's own UI and
        // lists are always released.
        super.dispose();
        
        if( null != myEACOutputSublevelUI ) {
            myEACOutputSublevelUI.dispose();
            myEACOutputSublevelUI = null;
    }
        
        if ( null != myColIdentifiers ){
            myColIdentifiers.clear();
            myColIdentifiers = null;
        }
        
        if ( null != myRowData ){
            myRowData.clear();
            myRowData = null;
        }
        
        myReportFormatter = null;
    }

    /**
     * method to fetchHeader
     */
    public void fetchHeader() {
        myHeader = EMResourceBundle.getMessage(ResourceBundleType.NAME_EACOUTPUTS_LEVEL);
    }

    /**
     * method to fetchFormattedData
     */
    public String fetchFormattedData(){

        // Only a launched view returns text. The column and row lists come from populateView.
        if( myEACOutputSublevelUI != null ) {
            EMLogger.logMethodExit();
            return myReportFormatter.getTabularText(myColIdentifiers, myRowData, 10 ).toString();
        }

        return "";
    }

    
    /**
     * method to appendFormattedDataToHeader
     */
    public String appendFormattedDataToHeader(String formattedData) {
        
        String newLine = System.getProperty("line.separator");

        if( myEACOutputSublevelUI != null ) {
            EMLogger.logMethodExit();
            // fetchHeader must run first, otherwise the header is printed as "null".
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        
        return "";
    }
    
    /**
     * Method which provides the text which will be displayed in the task progress
     * indicator screen.
     * @return String - Text which will be displayed in the task progress screen.
     */
    public String getProgressIndicationText() {
        return EMResourceBundle.getMessage(ResourceBundleType.EAC_OUTPUTS_INFORMATION);
    }
}
