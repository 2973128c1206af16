/*
 * Builds the RSSI measurement section of a site information report from measurement tables held by
 * the superclass. It renders that section three ways: as HTML in a content panel, as plain text
 * for printing and export, and as XML nodes appended to an XML framework. populateView calls
 * getData and then, according to typeOfResponse, joins a sample-count block with the Reliable,
 * Newest and Raw tables, each followed by its antenna-group table, and posts the string to the
 * panel through the builder. The static separator is shared state: populateView sets it to "<br>"
 * and fetchFormattedData sets it to the platform line break, so the content builders emit
 * whichever was set last. fetchFormattedData and appendFormattedDataToHeader return "" until
 * launchUI has created the panel, and appendFormattedDataToHeader reads myHeader, which only
 * fetchHeader fills.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.rssi.RSSIHashConvertor;
import com.nokia.ebts.eem.application.rssi.RSSIResponseType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.swing.JComponent;

/** A derived class of 'RSSIDataSublevelController' to mainly handle the 
 *  view part. It creates an instance of 'SiteInfoContentUI' to display the 
 *  RSSI measurement records (Reliable, Newest and Raw) together with the 
 *  RSSI sample count.
 */
public class RSSISubLevelController extends RSSIDataSublevelController
{
    private SiteInfoContentUI myRSSIUI = null;            // A UI component to display RSSI data
    /**
     * Static, so every instance shares it. Both content builders put it before each section, which
     * makes the same builders produce HTML breaks or text line breaks.
     */
    private static String separator = null;
    
    /**
     * Taken from the builder in both constructors; every HTML and plain-text table and property
     * block in this class is formatted through it.
     */
    private ReportFormatter myReportFormatter = null;

    
    /**
     * Heading row for the measurement tables in both output modes, filled by prepareColHeaders
     * with nine localized labels.
     */
    private ArrayList myColIdentifiers = null;
    /**
     * Report title; it is null until fetchHeader runs, and appendFormattedDataToHeader
     * concatenates it as it stands.
     */
    private String myHeader;


    public RSSISubLevelController() 
    {
        // Only this constructor sets the shared separator; the builder-taking constructor leaves
        // it as it was.
        separator = System.getProperty("line.separator");
        prepareColHeaders();
        myReportFormatter = getBuilder().getReportFormatter();
    }
 
    public RSSISubLevelController(RSSIDataSublevelControllerBuilder inBuilder) 
    {
        // The builder is handed to the superclass first so that getBuilder() below returns it when
        // the formatter is fetched.
        super(inBuilder);
        prepareColHeaders();
        myReportFormatter = getBuilder().getReportFormatter();
    }

    /**
	 * fulfilling the abstract method of super class to get print data
	 * @return print data for RSSI sub level data
	 */	
    public String getPrintData() 
    {
    	// Print output is the superclass's save text, so printing and saving show the same
    	// content.
    	return getSaveDataInText();
    }
    
    /** Fulfills the virtual method of the super class(RSSIDataSublevelController).
     *  It creates an empty 'SiteInfoContentUI' instance if it is not already 
     *  created, with necessary information and return.
     *  @return returns a reference of 'SiteInfoContentUI' instance
     */
    public JComponent launchUI() 
    {
        // The panel is created once and reused on every later call; expandNode, collapseNode,
        // fetchFormattedData and appendFormattedDataToHeader treat a null panel as "not launched
        // yet".
        if(null == myRSSIUI) {
            // Create the content UI with the RSSI measurement report title.
            String title = SiteInfoConstants.SIR_RSSI_MEASUREMENT_REPORT_TITLE;
            myRSSIUI = getBuilder().getSIRContentUI(title, false, null);
            // Starts empty; populateView fills it later through updateUI.
            myRSSIUI.setContent("");
            
        }
        return myRSSIUI;
    }

    /**
	 * fulfilling the abstract method of super class to expand node
	 */	
    public void expandNode() 
    {
        // Before launchUI has run there is no panel, so expanding does nothing; the visibility
        // check skips a setter call when the content is already shown.
        if(null != myRSSIUI )
        {
            // Set the expand flag of the UI component to true.
             if(  !myRSSIUI .isContentVisible())
               myRSSIUI .setContentVisible(true);
        }
    }

    /**
	 * fulfilling the abstract method of super class to collapse node
	 */	
    public void collapseNode() 
    {
        // As with expandNode, nothing happens before the panel exists or when it is already
        // hidden.
        if(null != myRSSIUI)
        {
            // Set the expand flag of the UI component to false.
            if( myRSSIUI.isContentVisible())
                myRSSIUI.setContentVisible(false);
        }
    }    


	/**
	 * This function creates the sub content for each type of measurements (Reliable,Newest,Raw)
	 * @return contains the RSSI Measurement data in required string format
	 */	
    private String makeSublevelContent(boolean isForTxtPane) 
    {
    	EMLogger.logMethodEntry();

    	// Six sections are built separately and joined at the end in a fixed order: Reliable,
    	// Reliable antenna groups, Newest, Newest antenna groups, Raw, Raw antenna groups. Each
    	// section gets a separator in front of it.
    	StringBuffer rssiContent = new StringBuffer();
    	StringBuffer newestRSSIStr = new StringBuffer();
        StringBuffer reliableRSSIStr = new StringBuffer();
        StringBuffer rawRSSIStr = new StringBuffer();
        
        StringBuffer antennaIdForNewest = new StringBuffer();
        StringBuffer antennaIdForReliable = new StringBuffer();
        StringBuffer antennaIdForRaw = new StringBuffer();
        
        String antennaGroupString = "";
        
        // Heading row for the antenna-group tables; only the plain-text branch uses it.
        ArrayList antennaHeaderList = new ArrayList();
        
        antennaGroupString = "Antenna Group";
        
        // The "Antenna Group" label is added only when all three antenna-id tables are non-null
        // and non-empty. If any one is missing, the row has just the six blank cells below.
        if(null != getReliableRSSIMsrmntHashWihtAntennaIds() && getReliableRSSIMsrmntHashWihtAntennaIds().size() > 0
        		&& null != getNewestRSSIMsrmntHashWihtAntennaIds() && getNewestRSSIMsrmntHashWihtAntennaIds().size() > 0
        		&& null != getRawRSSIMsrmntHashWihtAntennaIds() && getRawRSSIMsrmntHashWihtAntennaIds().size() > 0   )
        {
        	antennaHeaderList.add(antennaGroupString);
        }
        
      
        
        // With all three tables present the row is ["Antenna Group", "", "", "", "", "", ""],
        // seven cells; otherwise it has six blank cells.
        for(int i = 0; i < 6 ; i++)
        {
        	antennaHeaderList.add("");
        }

        ArrayList RssiListNewest = new ArrayList();
    	ArrayList RssiListReliable = new ArrayList();
    	ArrayList RssiListRaw = new ArrayList();  
    	
        // Reliable and Newest are converted and sorted whatever they contain. Raw is converted
        // only when its table holds entries, so otherwise RssiListRaw stays empty and the later
        // size checks choose the placeholder.
        TreeMap rawRSSIMsrmt = getRawRSSIMsrmntHash();

        RssiListReliable = sortRssiData(RSSIHashConvertor.convertRSSIHashToFormatedArraylist(getReliableRSSIMsrmntHash()));    
        RssiListNewest = sortRssiData(RSSIHashConvertor.convertRSSIHashToFormatedArraylist(getNewestRSSIMsrmntHash()));
        
        if(rawRSSIMsrmt != null && rawRSSIMsrmt.size() != 0 )
        {
        	RssiListRaw =  sortRssiData(RSSIHashConvertor.convertRSSIHashToFormatedArraylist(getRawRSSIMsrmntHash()));
        }

                
        // HTML branch for the panel. Sections may be built in any order here because the appends
        // at the end fix the output order.
        if(isForTxtPane)
        {
        	StringBuffer data = myReportFormatter.getTabularHtmlText(myColIdentifiers, RssiListNewest,4);
        	newestRSSIStr = myReportFormatter.setHeaderForHtmlData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT),true,0,data);
        	
        	
        	// Antenna-grouped rows are rendered with no heading row in six columns, using the same
        	// gap of 4 as the main tables.
        	data = myReportFormatter.generateHtmlTextWithoutColumnHeader(RSSIHashConvertor.convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(getNewestRSSIMsrmntHashWihtAntennaIds()),6,4);
        	antennaIdForNewest = myReportFormatter.setHeaderForHtmlData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT),true,0,data);

        	data = myReportFormatter.getTabularHtmlText(myColIdentifiers, RssiListReliable,4);
        	reliableRSSIStr = myReportFormatter.setHeaderForHtmlData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT),true,0,data);
        	
        	data = myReportFormatter.generateHtmlTextWithoutColumnHeader(RSSIHashConvertor.convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(getReliableRSSIMsrmntHashWihtAntennaIds()),6,4);
        	antennaIdForReliable = myReportFormatter.setHeaderForHtmlData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT),true,0,data);
        	
        	// An empty Raw list is replaced by a one-cell row holding the no-content text, which
        	// still appears under the Raw heading.
        	if(RssiListRaw != null && RssiListRaw.size() > 0)
        	{
        		data = myReportFormatter.getTabularHtmlText(myColIdentifiers, RssiListRaw,4);
        	}
        	else
        	{
        		ArrayList rowData= new ArrayList();
             	rowData.add(SiteInfoConstants.NO_CONTENT_AVAILABLE);
         
             	int noOfColumn = 1;
             	int columnGap =4;
             	data = myReportFormatter.generateHtmlTextWithoutColumnHeader(rowData,noOfColumn,columnGap);
        	}

        	rawRSSIStr = myReportFormatter.setHeaderForHtmlData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RAW_LBL_TXT),true,0,data);

        	
        	// The Raw antenna-id table gets the same placeholder treatment when it is null or
        	// empty.
        	if(getRawRSSIMsrmntHashWihtAntennaIds() != null && getRawRSSIMsrmntHashWihtAntennaIds().size() > 0)
        	{
        		data = myReportFormatter.generateHtmlTextWithoutColumnHeader(RSSIHashConvertor.convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(getRawRSSIMsrmntHashWihtAntennaIds()),6,4);
        	}
        	else
        	{
        		ArrayList rowData= new ArrayList();
             	rowData.add(SiteInfoConstants.NO_CONTENT_AVAILABLE);
         
             	int noOfColumn = 1;
             	int columnGap =4;
             	data = myReportFormatter.generateHtmlTextWithoutColumnHeader(rowData,noOfColumn,columnGap);
        	}
        	antennaIdForRaw = myReportFormatter.setHeaderForHtmlData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RAW_LBL_TXT),true,0,data);
        }
        else
        {
        	// Plain-text branch for fetchFormattedData. The antenna-group tables here use
        	// antennaHeaderList as their heading row instead of having no heading.
        	StringBuffer data = myReportFormatter.getTabularText(myColIdentifiers, RssiListReliable,4);
        	reliableRSSIStr = myReportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT),true,0,data);
        	
        	data = myReportFormatter.getTabularText(antennaHeaderList,RSSIHashConvertor.convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(getReliableRSSIMsrmntHashWihtAntennaIds()),4);
        	antennaIdForReliable = myReportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT),true,0,data);

        	data = myReportFormatter.getTabularText(myColIdentifiers, RssiListNewest,4);
        	newestRSSIStr = myReportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT),true,0,data);
        	
        	data = myReportFormatter.getTabularText(antennaHeaderList,RSSIHashConvertor.convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(getNewestRSSIMsrmntHashWihtAntennaIds()),4);
        	antennaIdForNewest = myReportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT),true,0,data);
        	
        	
        	
        	// When Raw is empty, the placeholder text itself becomes the section body with no
        	// table formatting.
        	if(RssiListRaw != null && RssiListRaw.size() > 0)
        	{
        		data = myReportFormatter.getTabularText(myColIdentifiers, RssiListRaw,4);
        	}
        	else
        	{
        		ArrayList rowData= new ArrayList();
             	rowData.add(SiteInfoConstants.NO_CONTENT_AVAILABLE);
         
             	int noOfColumn = 1;
             	int columnGap =4;
             	data = new StringBuffer(SiteInfoConstants.NO_CONTENT_AVAILABLE);
        	}

        	rawRSSIStr = myReportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RAW_LBL_TXT),true,0,data);

        	if(getRawRSSIMsrmntHashWihtAntennaIds() != null && getRawRSSIMsrmntHashWihtAntennaIds().size() > 0)
        	{
        		data = myReportFormatter.getTabularText(antennaHeaderList,RSSIHashConvertor.convertRSSIHashToFormatedArraylistForTRXsBasedOnAntennaID(getRawRSSIMsrmntHashWihtAntennaIds()),4);
        	}
        	else
        	{
        		ArrayList rowData= new ArrayList();
             	rowData.add(SiteInfoConstants.NO_CONTENT_AVAILABLE);
         
             	int noOfColumn = 1;
             	int columnGap =4;
             	// When the Raw antenna-id table is missing, the antenna heading row is still
             	// formatted, with an empty row list.
             	data = myReportFormatter.getTabularText(antennaHeaderList,new ArrayList() ,columnGap);
        	}
        
        	antennaIdForRaw = myReportFormatter.setHeaderForData(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_RAW_LBL_TXT),true,0,data);
        }
        // In HTML mode the separator is "<br>", so each section starts on a new line in the panel.
        rssiContent.append(separator);
        rssiContent.append(reliableRSSIStr);
        rssiContent.append(separator);
        rssiContent.append(antennaIdForReliable);
        rssiContent.append(separator);
        rssiContent.append(newestRSSIStr);
        rssiContent.append(separator);
        rssiContent.append(antennaIdForNewest);
        rssiContent.append(separator);
        rssiContent.append(rawRSSIStr);
        rssiContent.append(separator);
        rssiContent.append(antennaIdForRaw);
        
        EMLogger.logMethodExit();
        return rssiContent.toString();
    }
    
    /**
     * Each input row is a list whose first cell is a String. Rows are grouped into blocks, and
     * each block starts at a row whose first cell begins with "Sector" or "BSS BTS". Blocks are
     * ordered by their header text, shorter first and then lexically, and flattened back into one
     * list. Rows before the first header, and rows with no cells, are dropped. An empty input
     * gives an empty list.
     */
    private ArrayList sortRssiData(ArrayList RssiData)
    {
        String fromCombination = null;
        ArrayList NewRssiData = null;
        ArrayList RssiDataWithSector = null;
        ArrayList completeSecTRXCombine = new ArrayList();
        ArrayList sectorLeft = null;
        ArrayList sectorRight = null;

        int j1 = 0;

        for(int i = 0 ;i < RssiData.size(); i++)
        {
			NewRssiData = (ArrayList)RssiData.get(i);
			
			// skip empty rows
			if(NewRssiData.size() >= 1)
			{
			
		        fromCombination =  (String)NewRssiData.get(0);
		            	
		
		        // A header row opens a new block, and each following row joins it until the next
		        // header.
		        if(fromCombination.startsWith("Sector") || fromCombination.startsWith("BSS BTS"))      
		        {
		           RssiDataWithSector = new ArrayList();
		           completeSecTRXCombine.add(RssiDataWithSector);
		        }
		
		        // Rows that come before any header have no block to join and are discarded.
		        if(null != RssiDataWithSector)
		        {
		           RssiDataWithSector.add(NewRssiData);
			    } 	
			}
        }

        ArrayList temp = null;

        // Exchange sort over the blocks: the block in slot i is compared with every later block
        // and swapped into place whenever it should come after it, so slot i ends up holding the
        // smallest block.
        for(int i = 0 ;i < completeSecTRXCombine.size()-1; i++)
        {
            NewRssiData = (ArrayList)completeSecTRXCombine.get(i);
            for(int j = i+1; j < completeSecTRXCombine.size(); j++)
            {
                RssiDataWithSector = (ArrayList)completeSecTRXCombine.get(j);
                sectorLeft = (ArrayList)NewRssiData.get(0);

                sectorRight = (ArrayList)RssiDataWithSector.get(0);

                // Length is compared first, so "Sector 9" (8 chars) comes before "Sector 10" (9
                // chars), even though "Sector 10" is lexically smaller. Equal lengths fall through
                // to compareTo.
                if((((String)sectorLeft.get(0)).length() > ((String)sectorRight.get(0)).length()))
                {

                	completeSecTRXCombine.set(i,RssiDataWithSector);
                	completeSecTRXCombine.set(j,NewRssiData);

                	// After a swap, NewRssiData is pointed at the block now in slot i, so later
                	// comparisons for this slot use the new occupant.
                	temp = RssiDataWithSector;
                	RssiDataWithSector = NewRssiData;
                	NewRssiData = temp;

                }
                else if(((String)sectorLeft.get(0)).compareTo( ((String)sectorRight.get(0)) ) > 0 && 
                					((String)sectorLeft.get(0)).length() == ((String)sectorRight.get(0)).length() )
                {
                	completeSecTRXCombine.set(i,RssiDataWithSector);
                	completeSecTRXCombine.set(j,NewRssiData);

                	temp = RssiDataWithSector;
                	RssiDataWithSector = NewRssiData;
                	NewRssiData = temp;

                }
            }
        }
        
        NewRssiData = new ArrayList();

        // The blocks are flattened back into one row list, with each block's header row followed
        // by its member rows.
        for(int i = 0 ;i < completeSecTRXCombine.size(); i++)
        {
            temp = (ArrayList)completeSecTRXCombine.get(i);
            
            for(int j = 0 ;j < temp.size(); j++)
            {
            	NewRssiData.add(temp.get(j));	
            }
        }
        
        return NewRssiData;
    }
    
    /**
     * Builds a one-entry property block keyed by the localized sample-count label, in HTML or in
     * plain text. The value is ": " plus the count, the disabled text or the no-content text. Any
     * other case leaves the value null. The result always starts with the separator.
     */
    private String makeRSSISampleCountContent(boolean isForTxtPane)
    {
    	EMLogger.logMethodEntry();

    	HashMap myHashMap = null;
    	myHashMap = new HashMap();
    	
    	String rssiSampleCountVal = null;

		
		// The sample-count response type is tracked apart from typeOfResponse, so the count can be
		// valid while the measurements are disabled, or the other way round. A valid response
		// whose count value is null leaves rssiSampleCountVal null.
		if(typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_VALID_RESP && null != getRSSISampleCountValue())
		{
			rssiSampleCountVal = ": "+ getRSSISampleCountValue().getMyRSSISampleCount();
		}
		else if(typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_DISABLED_RESP)
		{
			rssiSampleCountVal = ": "+ SiteInfoConstants.RSSI_DISABLED_INDICATION_STR;

		}
		else if(typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
		{
			rssiSampleCountVal = ": "+ SiteInfoConstants.NO_CONTENT_AVAILABLE;
		}

		myHashMap.put(EMResourceBundle.getMessage(ResourceBundleType.SIR_RSSI_SAMPLE_COUNT),rssiSampleCountVal);

		
		StringBuffer rssiSampleCountContent = new StringBuffer();
		StringBuffer rssiSampleCount = new StringBuffer();
		
		// HTML for the panel and plain text for fetchFormattedData, matching the flag passed to
		// makeSublevelContent by the same caller.
		if(isForTxtPane)
		{
		rssiSampleCount = myReportFormatter.getPropHtmlText(myHashMap, 10);
		}
		else
		{
		rssiSampleCount = myReportFormatter.getFormattedPropText(myHashMap, 10);

		}
        rssiSampleCountContent.append(separator);
        rssiSampleCountContent.append(rssiSampleCount);
        
        EMLogger.logMethodExit();
        return rssiSampleCountContent.toString();

    }
    
    
	/**
	 * This function will be called to populate the view in the UI.
	 */	
    public void populateView()throws InterruptedException
    {
    	// getData refreshes the measurement tables and both response types before anything here
    	// reads them; its InterruptedException is passed on to the caller.
    	EMLogger.logMethodEntry();
    	EMLogger.logInfo("Populating RSSI Mesurements");

        // Get All RSSI info
        getData();
        // Switched to an HTML break before any content is built, so both builders use "<br>" for
        // the panel even after fetchFormattedData has set a line break.
        separator = "<br>";
        
        // A valid response shows the count plus all tables. Disabled or timed-out responses show
        // the count plus one indication string. Any other response type leaves the panel content
        // unchanged.
        if(typeOfResponse == RSSIResponseType.RSSI_VALID_RESP)
        {
        	separator = "<br>";
        	String content = makeRSSISampleCountContent(true) + makeSublevelContent(true);
        	updateUI(content);
        }
        else if(typeOfResponse == RSSIResponseType.RSSI_DISABLED_RESP)
        {
            final String c = makeRSSISampleCountContent(true) + SiteInfoConstants.RSSI_DISABLED_INDICATION_STR;
            updateUI(c);
        }
        else if(typeOfResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
        {
            final String c = makeRSSISampleCountContent(true) + SiteInfoConstants.NO_CONTENT_AVAILABLE;
            updateUI(c);        	
        }
        EMLogger.logMethodExit();
    }
    
    private void updateUI(final String content)
    {
        // The content string is captured as final so the Runnable can set it later on the thread
        // chosen by the builder.
        final Runnable r = new Runnable()
        {
			@Override
			public void run() {

				// myRSSIUI is read when the Runnable runs, not when it is queued, so launchUI must
				// have created the panel by then.
				myRSSIUI.setContent( content );
			}
        };
        
        // Hand the UI update over to the builder
        RSSIDataSublevelControllerBuilder builderRef = getBuilder();
        builderRef.invokeLater(r);
    }

	/**
	 * Saves this node data in XML
	 * @param xmlRef contains the XML file reference which is getting written
	 */	
    public void saveDataInXML(XMLFramework xmlRef)
    {
        // Nodes are listed in document order, and each node names its parent by element name. The
        // order is RSSI_Measurements, then RSSISampleCount with its Content leaf, then three
        // Measurement nodes typed Reliable, Newest and Raw. Each Measurement node is followed by
        // its own children, and every parent is added before its children.
        EMLogger.logMethodEntry();
        
       
        ArrayList myXMLDataList = new ArrayList();	
        XMLData myXMLData =  new XMLData();       
        myXMLData.setMyName("RSSI_Measurements");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("Site_Information_Report");
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        // Container nodes are marked able to hold children; the Content leaves below are marked
        // false.
        myXMLData.setMyCanIBeAParent(true);               
        myXMLDataList.add(myXMLData);
        
        
        myXMLData =  new XMLData();       
        myXMLData.setMyName("RSSISampleCount");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("RSSI_Measurements");
        myXMLData.setAttributeMap(null);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);               
        myXMLDataList.add(myXMLData);
        
		// At most one Content leaf is added under RSSISampleCount, chosen by the sample-count
		// response type. A valid response with a null count value, or any other type, leaves
		// RSSISampleCount empty.
		if(typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_VALID_RESP && null != getRSSISampleCountValue())
		{
			 myXMLData =  new XMLData();       
			 myXMLData.setMyName("Content");
			 // Appending "" turns the count into its string form for the node value.
			 myXMLData.setMyValue(getRSSISampleCountValue().getMyRSSISampleCount()+"");
			 myXMLData.setMyParent("RSSISampleCount");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			
		}
		if(typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_DISABLED_RESP)
		{
			 myXMLData =  new XMLData();       
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.RSSI_DISABLED_INDICATION_STR);
			 myXMLData.setMyParent("RSSISampleCount");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			

		}
		if(typeOfRSSISampleCountResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
		{
			 myXMLData =  new XMLData();       
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			 myXMLData.setMyParent("RSSISampleCount");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			
		}
		
        myXMLData =  new XMLData();       
        myXMLData.setMyName("Measurement");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("RSSI_Measurements");
        HashMap attribType = new HashMap();
        attribType.put("Type","Reliable");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);               
        myXMLDataList.add(myXMLData);


		// For a valid response the converter's measurement nodes come first, then the
		// antenna-grouped nodes, all after the Reliable Measurement node.
		if(typeOfResponse == RSSIResponseType.RSSI_VALID_RESP)
		{
			myXMLDataList.addAll( RSSIHashConvertor.getXMLDataList(getReliableRSSIMsrmntHash()));
			myXMLDataList.addAll( RSSIHashConvertor.getXMLDataListForRSSIHashForTRXsbasedOnAntennaIds(getReliableRSSIMsrmntHashWihtAntennaIds()));
		}

		// Disabled and timed-out responses each put one Content leaf under the Measurement node
		// instead of data rows; the Newest and Raw blocks below follow the same pattern.
		if(typeOfResponse == RSSIResponseType.RSSI_DISABLED_RESP)
		{
			 myXMLData =  new XMLData();       
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.RSSI_DISABLED_INDICATION_STR);
			 myXMLData.setMyParent("Measurement");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			
		}

		if(typeOfResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
		{
			 myXMLData =  new XMLData();       	
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			 myXMLData.setMyParent("Measurement");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			
		}
		
        myXMLData =  new XMLData();       
        myXMLData.setMyName("Measurement");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("RSSI_Measurements");
        attribType = new HashMap();
        attribType.put("Type","Newest");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);               
        myXMLDataList.add(myXMLData);
        
        if(typeOfResponse == RSSIResponseType.RSSI_VALID_RESP)
		{
			myXMLDataList.addAll( RSSIHashConvertor.getXMLDataList(getNewestRSSIMsrmntHash()));
			myXMLDataList.addAll( RSSIHashConvertor.getXMLDataListForRSSIHashForTRXsbasedOnAntennaIds(getNewestRSSIMsrmntHashWihtAntennaIds()));
		}


		if(typeOfResponse == RSSIResponseType.RSSI_DISABLED_RESP)
		{
			 myXMLData =  new XMLData();       
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.RSSI_DISABLED_INDICATION_STR);
			 myXMLData.setMyParent("Measurement");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			

		}

		if(typeOfResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
		{
			 myXMLData =  new XMLData();       	
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			 myXMLData.setMyParent("Measurement");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			
		}
        
        myXMLData =  new XMLData();       
        myXMLData.setMyName("Measurement");
        myXMLData.setMyValue(null);
        myXMLData.setMyParent("RSSI_Measurements");
        attribType = new HashMap();
        attribType.put("Type","Raw");
        myXMLData.setAttributeMap(attribType);
        myXMLData.setMyComment(null);
        myXMLData.setMyRoot(false);
        myXMLData.setMyCanIBeAParent(true);               
        myXMLDataList.add(myXMLData);
        // Keeps a handle on the Raw Measurement node so its parent can be set again after its
        // children have been added.
        XMLData rawMeasurementData = myXMLData;


        if(typeOfResponse == RSSIResponseType.RSSI_VALID_RESP)
		{
        	TreeMap rawRSSIMsrmtTable = getRawRSSIMsrmntHash();
        	// An empty or missing raw table gives a single no-content leaf, and the raw antenna-id
        	// nodes are then skipped as well.
        	if(rawRSSIMsrmtTable != null && rawRSSIMsrmtTable.size() != 0)
        	{
        		myXMLDataList.addAll( RSSIHashConvertor.getXMLDataList(rawRSSIMsrmtTable));
        		myXMLDataList.addAll( RSSIHashConvertor.getXMLDataListForRSSIHashForTRXsbasedOnAntennaIds(getRawRSSIMsrmntHashWihtAntennaIds()));
        	}
        	else
        	{
        		 myXMLData =  new XMLData();       	
  			 	myXMLData.setMyName("Content");
  			 	myXMLData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
  			 	myXMLData.setMyParent("Measurement");
  			 	myXMLData.setAttributeMap(null);
  			 	myXMLData.setMyComment(null);
  			 	myXMLData.setMyRoot(false);
  			 	myXMLData.setMyCanIBeAParent(false);               
  			 	myXMLDataList.add(myXMLData);	
        	}
		}


		if(typeOfResponse == RSSIResponseType.RSSI_DISABLED_RESP)
		{
			 myXMLData =  new XMLData();       
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.RSSI_DISABLED_INDICATION_STR);
			 myXMLData.setMyParent("Measurement");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			

		}

		if(typeOfResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
		{
			 myXMLData =  new XMLData();       	
			 myXMLData.setMyName("Content");
			 myXMLData.setMyValue(SiteInfoConstants.NO_CONTENT_AVAILABLE);
			 myXMLData.setMyParent("Measurement");
			 myXMLData.setAttributeMap(null);
			 myXMLData.setMyComment(null);
			 myXMLData.setMyRoot(false);
			 myXMLData.setMyCanIBeAParent(false);               
			 myXMLDataList.add(myXMLData);			
		}
		
		
		// Re-parents the Raw Measurement node, which is already in the list.
		rawMeasurementData.setMyParent("RSSI_Measurements");
            
        
		// Transfer all data
        for(int j = 0;j< myXMLDataList.size();j++)
        { 	 
        	xmlRef.getMyXMLData().add((XMLData)myXMLDataList.get(j));
        }

        EMLogger.logMethodExit();
    }
    
    /**
     * Builds a new list on each call; both constructors call it. The nine headings, in this order,
     * form the heading row of every measurement table in both output modes.
     */
    private void prepareColHeaders()
    {
    	myColIdentifiers = new ArrayList();
    	
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ID_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_1_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_2_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_3_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_ANTENNA_4_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_DIFF_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_REL_DIFF_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_SAMPLE_COUNT_TXT));
        myColIdentifiers.add(EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_TABLE_COL_TIMESTAMP_TXT));
    } 
        
    /** A public method used to free up allocated resources, if any. It calls
     *   a method of super class to free super level resources and frees its own.
     */
    public void dispose() 
    {
        // Superclass resources are released before this class's own panel and lists.
        EMLogger.logMethodEntry();
        // Free super level resources
        super.dispose();
        
        // Free sub level resources.
        if(null != myRSSIUI)
        {
            myRSSIUI.dispose();
            myRSSIUI = null;
        }
        // separator is static, so this clears it for every instance until a constructor,
        // populateView or fetchFormattedData sets it again.
        separator = null;
        if(null != myColIdentifiers)
        {
            myColIdentifiers.clear();
            myColIdentifiers = null;
        }
        
        myReportFormatter = null;
        EMLogger.logMethodExit();
    }
    
    /**
	 * obtains the header for the report 
	 */
    public void fetchHeader() 
	{
    	EMLogger.logMethodEntry();
    	// The only place myHeader is set; appendFormattedDataToHeader relies on it.
    	myHeader = EMResourceBundle.getMessage(ResourceBundleType.SIR_RSSI_MEASUREMENT_REPORT_TITLE );
    	EMLogger.logMethodExit();
	}
	
    /**
	 * obtains the report data in text format
	 * @return formattedData contains the report data in required string format
	 */
	public String fetchFormattedData() 
	{
    	EMLogger.logMethodEntry();

        // Returns "" until launchUI has created the panel. Any response type other than the three
        // handled also falls through to "".
        if(null != myRSSIUI) 
        {
        	EMLogger.logMethodExit();
            // Switches the shared separator to the platform line break so both builders produce
            // plain text; populateView switches it back to "<br>".
            separator = System.getProperty("line.separator");
    		if(typeOfResponse == RSSIResponseType.RSSI_VALID_RESP)
    		{
    	        // The sample-count block and the tables are joined by an extra separator, on top
    	        // of the one each of them already starts with.
    	        return makeRSSISampleCountContent(false)+separator+ makeSublevelContent(false);
    		}
    		else if(typeOfResponse == RSSIResponseType.RSSI_DISABLED_RESP)
    		{
	            return makeRSSISampleCountContent(false) + separator + SiteInfoConstants.RSSI_DISABLED_INDICATION_STR;

    		}
    		else if(typeOfResponse == RSSIResponseType.RSSI_CMD_TIMEDOUT)
    		{
	            return makeRSSISampleCountContent(false) + separator + SiteInfoConstants.NO_CONTENT_AVAILABLE;

    		}
        }
        EMLogger.logMethodExit();
        return "";
	}
	
	/**
	 * Appends the header to the report data
	 * @param formattedData the data to which header needs to be added
	 */
	public String appendFormattedDataToHeader(String formattedData) 
	{
		EMLogger.logMethodEntry();
        String newLine = System.getProperty("line.separator");
        // With header "H", data "D" and a "\n" line separator, the result is "\nH\nD\n"; it is
        // empty until the panel exists.
        if(null != myRSSIUI) 
        {
			EMLogger.logMethodExit();
            return newLine + myHeader + newLine + formattedData + newLine;
        }
        EMLogger.logMethodExit();
        return "";
	}

	/**
	 * @return the text shown while the RSSI information is being fetched
	 */
	public String getProgressIndicationText() {
		
		// Localized text from the resource bundle, shown while the RSSI data is being fetched.
		return EMResourceBundle.getMessage(ResourceBundleType.RSSI_INFORMATION);
	}


}
