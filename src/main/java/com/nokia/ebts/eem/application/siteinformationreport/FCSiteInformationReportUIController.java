package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Flexi Compact variant of the Site Information Report controller. It builds the ordered list of
 * sub-level controllers and writes the report to XML first, then transforms that temporary XML
 * into HTML, CSV or text with an XSL file.
 */
public class FCSiteInformationReportUIController extends SiteInformationReportUIController {

	/**
	 * File Path of XSL file that transforms the XML into HTML for the PWE site
	 */
	static final String SIR_TO_HTML_PWE_FILE_PATH = "lib/ME_SIR_To_HTML_PWE.xsl";
	/**
	 * File Path of XSL file that transforms the XML into HTML for the TDM site
	 */
	static final String SIR_TO_HTML_FILE_PATH = "lib/ME_SIR_To_HTML.xsl";
	/**
	 * File Path of XSL file that transforms the XML into HTML for the PAoPSN site
	 */
	static final String SIR_TO_HTML_PAOPSN_FILE_PATH = "lib/ME_SIR_To_HTML_PAoPSN.xsl";
	/**
	 * File Path of XSL file that transforms the XML into CSV
	 */
	static final String SIR_TO_CSV_FILE_PATH = "lib\\MESIRConvertXmlToCsv.xsl";
    /**
     * File Path of XSL file that transforms the XML into Text
     */
    static final String SIR_TO_TEXT_FILE_PATH = "lib\\MESIRConvertXmlToText.xsl";
	/**
	 * Constructor
	 * 
	 * @param key
	 *            class key
	 */
	public FCSiteInformationReportUIController(
			ControllerRepository.ControllerKey key) {
	}
	
	/**
	 * Constructor
	 * 
	 * @param inBuilder
	 *            concrete builder object
	 */
	public FCSiteInformationReportUIController(
			SiteInformationReportUIControllerBuilder inBuilder) 
	{
		super(inBuilder);
	}
	
	
	 /**
     * init method 
     * @param currState Current state of Application 
     * @param btsParamInfoInterface BTS Parameter Information Interface
     * @throws EMException
     */
	@Override
	public void init(EMState currState , BTSParamInfoInterface btsParamInfoInterface) throws EMException {			
		// The BTS type string is set first. The list is then replaced with an empty one before it
		// is filled, so calling init again does not add the controllers twice.
		myBtsType = btsParamInfoInterface.getLaunchingModeBTSType().getLaunchingModeBTSTypeString();
		setTheSublevelControllers(new ArrayList<>());
		createSubLevelControllers();
	}
	
	/**
	 * Creates all the sub-level controllers and pushes them into one list.
	 * Controllers appears in the order as they are added to the list.
	 */
	@Override
	protected void createSubLevelControllers() {

		/**
		 * Adding Site Properties Controller
		 * */
		sublevelControllersList.add(myBuilder.getSitePropertiesSubLevelController());

		/**
		 * Adding Hardware Units Controller
		 * */
		sublevelControllersList.add(myBuilder.getHWUnitsPropertiesSubLevelController());
		
		/**
		 * Adding Passive Units Controller
		 * */
		sublevelControllersList.add(myBuilder.getPassiveUnitsSubLevelcontroller());
		
		/**
		 * Adding Primary ARP Parameters Controller
		 * */
		sublevelControllersList.add(myBuilder.getARPDataSublevelCotroller());
		
		/**
		 * Adding Received Signal Strength Indicator Controller
		 * */
		sublevelControllersList.add(myBuilder.getRSSISubLevelController());

		/**
		 * Adding Object Properties Controller
		 * */
		sublevelControllersList.add(myBuilder.getObjectPropertiesSubLevelController());

		/**
		 * Adding BB Bus Cable Properties Controller
		 * */
		sublevelControllersList.add(myBuilder.getBBBusPropertiesSubLevelController());
		/**
		 * Adding BTSCONF Data Controller
		 * */
		sublevelControllersList.add(myBuilder.getBTSCONFDATASubLevelController());
		
		// This reference must be taken right after the BTSCONF data controller is added, because
		// it reads the last element of the list. Inserting another add before this line would
		// point it at the wrong controller.
		myPAConfigObj = (SubLevelController) sublevelControllersList.get(sublevelControllersList.size() -1);
		
		/** Adding  Traffic trace  Controller
		* */
		sublevelControllersList.add(myBuilder.getTraffictraceSublevelController());
		
		/**
		 * Adding Synchronization Controller
		 * */
		sublevelControllersList.add(myBuilder.getSynchronizationSublevelController());
		/**
		 * Adding Abis Protection Controller
		 * */
		sublevelControllersList.add(myBuilder.getAbisProtectionSublevelController());
	
		/**
		 * Adding Cross Connection Controller
		 * */
		sublevelControllersList.add(myBuilder.getCrossConnectionSublevelController());
	
	
		sublevelControllersList.add(myBuilder.getPerformanceMonitoringSubLevelController());
		// The same rule holds here. saveReportInHtmlFormat casts this reference to
		// PerformanceMonitoringSublevelController, so the builder must return that type and no add
		// may come between these two lines.
		myPerformanceMonitoringSubLevelCtrlRef = (SubLevelController) sublevelControllersList
				.get(sublevelControllersList.size()-1);
		
		/**
		 * Adding Tunnel Location Controller
		 * */
		sublevelControllersList.add(myBuilder.getTunnelLocationSubLevelController());
		/**
		 * Adding Ethernet Monitoring Controller
		 * */
		sublevelControllersList.add(myBuilder.getEthernetMonitoringSubLevelController());
		/**
		 * Adding  SW Versions Controller
		 * */
		sublevelControllersList.add(myBuilder.getSWVersionsSubLevelController());
		
		/**
		 * EM Host Information Controller
		 */
		sublevelControllersList.add(myBuilder.getEMHostInfoSublevelController());
        
		
		/**
		 * Connection Details  Controller
		 */
		sublevelControllersList.add(myBuilder.getConnectionDetailsSublevelController());
		/**
		 * Adding Real Alarm   Controller
		 * */
		sublevelControllersList.add(myBuilder.getRealAlarmSubLevelController());
		sublevelControllersList.add(myBuilder.getRAWAlarmSubLevelController());
		
			sublevelControllersList.add(myBuilder.getClockControlSublevelController());
		
		
			
		
		sublevelControllersList.add(myBuilder.getEACInputsSubLevelController());
		sublevelControllersList.add(myBuilder.getEACOutputsSubLevelController());
		sublevelControllersList.add(myBuilder.getPacketAbisConfigSublevelController());
		
		sublevelControllersList.add(myBuilder.getLocalSwitchingSubLevelController());
		sublevelControllersList.add(myBuilder.getEthernetInterfaceConfigurationSublevelController());
		sublevelControllersList.add(myBuilder.getQoSAwareEthernetSwitchingSublevelController());

		sublevelControllersList.add(myBuilder.getIpcpLcpSublevelController());
		sublevelControllersList.add(myBuilder.getLIFSublevelController());
		
		sublevelControllersList.add(myBuilder.getPseudoTunnelSublevelController());
		
		
		sublevelControllersList.add(myBuilder.getPseudoWireSublevelController());
		
		// The Network Resiliency controller is present only when the feature is supported. The
		// list length therefore varies, and no code after this point should find a controller by
		// its index.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY))
		{
			//Adding the N/W Resiliency Configuration controller 
			sublevelControllersList.add(myBuilder.getNWResiliencySubLevelController());
		}
		
		/**
		 * Adding SCF Controller
		 * */
		sublevelControllersList.add(myBuilder.getSCFSubLevelController());
		
		/**
		 * NodeBCommData Controller
		 * */
			 sublevelControllersList.add(myBuilder.getCommReportSublevelController());
		
		
		myIsCreateSublevelControllers = false;
	}
	/**
	 * Store all data of Site Information Report in an HTML File, transformed
	 * from a temporary XML file with the XSL matching the site's mode type.
	 * 
	 * @throws EMException
	 */
	@Override
	protected void saveReportInHtmlFormat(final String fileName, final String path) throws EMException,IOException {
		FileOutputStream fos= null;
		// A trailing backslash is added only when the path lacks one. For example, "C:\out" and
		// "C:\out\" both give "C:\out\tempForCSVCreation.xml". This is the same temporary name the
		// CSV export uses.
		final String xmlFileName=(path.endsWith("\\")? path:path+"\\")+"tempForCSVCreation.xml";
		final	File saveToPath=new File(path);
		final File resultFile=new File(saveToPath,fileName);
		final File xmlFileToDelete=new File(xmlFileName);
		
		 // The result file is opened and truncated before the try block, so it exists even when
		 // the transform fails. The finally block flushes and closes it.
		 fos = new FileOutputStream(resultFile);
		 
		try {
		      saveReportInXMLFormat(xmlFileName);
			  String xslFileName = null;
		      if(null != myPerformanceMonitoringSubLevelCtrlRef){
		    	  
		    	  /* Without a PIU type the mode type is read from the SCF data model
		    	  */
		    	  PIUType piuType = ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getPIUType();
		    	  ModeType modeType = null;
		    	  
		    	  // When the performance monitoring controller has a PIU type, it supplies the
		    	  // mode type. Otherwise the mode type is read from the SCF data model.
		    	  if(piuType != null)
		    	  {
		    		  modeType = ((PerformanceMonitoringSublevelController)myPerformanceMonitoringSubLevelCtrlRef).getModeType();
		    	  
		    	  }
		    	  else
		    	  {
		    		  modeType = ObjectModel.getReference().getSCFDataModel().getMyTRScmData()
                              .getMyTRENEmo().getMyModeType();
		    	  }
	    	 
		    	  // PWE and PWE relay use the PWE stylesheet, TDM uses the TDM stylesheet, and
		    	  // PAoPSN, PAoTDM and PAoPSN relay use the PAoPSN stylesheet. Any other mode, a
		    	  // null mode, or a null controller reference leaves xslFileName null.
		    	  if(null != modeType && 
		            		(ModeType.PWEMode == modeType ||
		            		 ModeType.PWE_relayMode == modeType) ){	            			            	
		            	xslFileName = ConfigResourceUtil.getConfigResource(SIR_TO_HTML_PWE_FILE_PATH);
		            }
		            else if( null != modeType &&
		            		 ModeType.TDMMode == modeType){
		            	xslFileName = ConfigResourceUtil.getConfigResource(SIR_TO_HTML_FILE_PATH);
		            }
		            else if( null != modeType && 
		            		 (ModeType.PAoPSNMode == modeType ||
		            		  ModeType.PAoTDMMode == modeType ||
		            		  ModeType.PAoPSN_relayMode == modeType)){
		            	 xslFileName = ConfigResourceUtil.getConfigResource(SIR_TO_HTML_PAOPSN_FILE_PATH);
		            }
		      }
	
		      final Source xmlSource = new StreamSource(xmlFileName);
	          final Source xsltSource = new StreamSource(xslFileName);
					
			  final	TransformerFactory transFact =
	            TransformerFactory.newInstance();
			  final Transformer trans = transFact.newTransformer(xsltSource);
			
			if(!resultFile.exists())
	        {
			    try{
	        	resultFile.createNewFile();
	        }catch(Exception ex)
	        {
					EMLogger.logError(ex.getStackTrace().toString(),ex);
	        }
	        }
			final Result result = new StreamResult(fos);
			trans.transform(xmlSource, result);
			
			// The temporary XML is removed only after a successful transform; if the transform
			// throws, the file stays. A failed delete is only logged.
			if(!xmlFileToDelete.delete()) { 
                EMLogger.logError("not able to delete file: " + xmlFileToDelete.toString()); 
            }	
			
		} catch(final TransformerException te) {
			EMLogger.logError(te.getMessage(),te);
			throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN,te.getMessage());
		} catch(final Exception ex){
			EMLogger.logError(ex.getMessage(),ex);
			throw new EMException(EMErrorCodes.PARAMETERS_NOT_WRITTEN,ex.getMessage());
		}
		finally{			
			fos.flush();
			fos.close();
			fos= null;
		}
	}
	
	/**
	 * Store all data of Site Information Report in XML Format
	 * 
	 */
	@Override
	protected void saveReportInXMLFormat(final String fileName) throws EMException {
		
		final Date rightNow = new Date( );
		// SimpleDateFormat built from a pattern uses the default locale, so the month abbreviation
		// follows it. The time is in 24-hour form.
		final DateFormat df = new SimpleDateFormat("dd MMM yyyy");
		final DateFormat dtime = new SimpleDateFormat("HH:mm:ss");
		final String time = dtime.format(rightNow);
        final String date = df.format(rightNow);
        final XMLFramework xmlRef = myBuilder.getXMLFrameworkInstance();
        xmlRef.init(fileName, 17);
        // The root element is created first, so the Date, Time and BTS_Type entries and every
        // sub-level section can name it as their parent.
        xmlRef.makeXMLDataObjectAndAddToList("Site_Information_Report", null,
                null, null, null, true, true);
        xmlRef.makeXMLDataObjectAndAddToList("Date", date,
                "Site_Information_Report", null, null, false, false);
        xmlRef.makeXMLDataObjectAndAddToList("Time", time,
                "Site_Information_Report", null, null, false, false);
        final String btsTypeTag = "BTS_Type";
        // The BTS type written to the report is always "Flexi Compact", whatever myBtsType holds.
        xmlRef.makeXMLDataObjectAndAddToList(btsTypeTag, "Flexi Compact",
                "Site_Information_Report", null, null, false, false);
        
		// Each controller appends its own section in list order, so the order of the report
		// sections follows createSubLevelControllers. Null entries are skipped.
		for (int loopCounter = 0; loopCounter < sublevelControllersList.size(); loopCounter++) {
			if (sublevelControllersList.get(loopCounter) != null) {
				sublevelControllersList.get(loopCounter).saveDataInXML(xmlRef);
			}
		}
		// Nothing reaches the file until every controller has added its data.
		xmlRef.writeDataToXML();
	
	}	

	/**
     * To save the Site Information Report in a CSV Format
     * 
     * @param fileName . filename under which the report will be saved
     * @param path . File path which will need to be save the file
     * @throws EMException
     * @throws IOException .
     */
	protected void saveReportInCSVFormat(final String fileName, final String path) throws IOException, EMException {
		
				// The path is joined without a separator, so callers must pass a path that ends in
				// one. printReport appends "\\" for this reason.
				final String xmlFileName=path+"tempForCSVCreation.xml";		
				
				saveReportInXMLFormat(xmlFileName);
				
			   FileOutputStream fos= null;
					
				final String IDENTITY_XSLT = ConfigResourceUtil
	                    .getConfigResource(SIR_TO_CSV_FILE_PATH);
				
			    final Source xmlSource = new StreamSource(xmlFileName);
		        final Source xsltSource = new StreamSource(IDENTITY_XSLT);
		            
		       final File saveToPath=new File(path);
		       final File resultFile=new File(saveToPath,fileName);
		      
		       fos = new FileOutputStream(resultFile);		        
		       final Result result = new StreamResult(fos);
		       final File xmlFileToDelete=new File(xmlFileName);
		       TransformerFactory transFact = TransformerFactory.newInstance();
				try {
					final Transformer trans = transFact.newTransformer(xsltSource);
					// CSV and text output are written as ISO-8859-1.
					trans.setOutputProperty("encoding", "ISO-8859-1");
					trans.transform(xmlSource, result);
				
					 if(!xmlFileToDelete.delete())
			                {  
			                    EMLogger.logError("not able to delete file: " + xmlFileToDelete.toString());
			                    
			                }
				 
				} catch (final TransformerException te) {
					String exceptionWithSuggestionStr = null;
					FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
				
					exceptionWithSuggestionStr = myFileSaveExcepSuggestion
							.appendSolutionOfException(te.getMessage());
					
					EMLogger.logError(exceptionWithSuggestionStr, te);
					return;
					
				} finally {
					fos.flush();
					fos.close();
					fos = null;
				}
			}

	
	 /**
     * To save the Site Information Report in a txt Format
     * 
     * @param fileName . filename under which the report will be saved
     * @param path . File path which will need to be save the file
     * @throws EMException
     * @throws IOException .
     */
	protected void saveReportInTxtFormat(final String fileName, final String path) throws IOException,
			EMException {

				// The text export uses its own temporary name, so it does not clash with the HTML
				// and CSV exports, which share "tempForCSVCreation.xml".
				final String xmlFileName=path+"tempForTextCreation.xml";		
				
				saveReportInXMLFormat(xmlFileName);
				
			   FileOutputStream fos= null;
					
				final String IDENTITY_XSLT = ConfigResourceUtil
	                    .getConfigResource(SIR_TO_TEXT_FILE_PATH);
				
			    final Source xmlSource = new StreamSource(xmlFileName);
		        final Source xsltSource = new StreamSource(IDENTITY_XSLT);
		            
		       final File saveToPath=new File(path);
		       final File resultFile=new File(saveToPath,fileName);
		      
		       fos = new FileOutputStream(resultFile);		        
		       final Result result = new StreamResult(fos);
		       final File xmlFileToDelete=new File(xmlFileName);
		       TransformerFactory transFact = TransformerFactory.newInstance();
				try {
					final Transformer trans = transFact.newTransformer(xsltSource);
					trans.setOutputProperty("encoding", "ISO-8859-1");
					trans.transform(xmlSource, result);
				
					 if(!xmlFileToDelete.delete())
			                {  
			                    EMLogger.logError("not able to delete file: " + xmlFileToDelete.toString());
			                    
			                }
				 
				} catch (final TransformerException te) {
					String exceptionWithSuggestionStr = null;
					FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
					exceptionWithSuggestionStr = myFileSaveExcepSuggestion
							.appendSolutionOfException(te.getMessage());
					EMLogger.logError(exceptionWithSuggestionStr, te);
					return;
					
				} finally {
					fos.flush();
					fos.close();
					fos = null;
				}
			}

	
		 @Override
		 protected void printReport() {
		        
		        final StringBuffer textData = new StringBuffer();
		        String defaultFilename = "";
		        StringBuilder contents = null;
		        InputStreamReader inf = null;
		        textData.append(SiteInfoConstants.SIR_REPORT_TITLE_FOR_TXT_FILE);
		        textData.append("\n");
		        textData.append(SiteInfoConstants.TITLE_DEMARCATOR_FOR_TXT_FILE);
		        textData.append("\n");

		        final StringBuffer contentTextData = new StringBuffer();
		        /*
		         * Temp folder which stores only temp files for the site information report. 
		         */
		        String currDir = null;
		        // The property value is joined to "TEMP" directly, so it must end with a
		        // separator.
		        File myTempFolder=new File(System.getProperty("user_emhome.dir")+"TEMP");
		        if(myTempFolder!=null)
		        {
		        	// currDir is set only when the folder already exists or was just created.
		        	if(!myTempFolder.exists())
		        	{
		        		if (!myTempFolder.mkdir()) {
		        			EMLogger.logError("not able to make folder: " + myTempFolder.getAbsolutePath());
		        		}
		        		else
		        		{
		        			currDir= myTempFolder.toString(); 
		        		}	        		
		        	}
		        	else
		        	{
		        		currDir= myTempFolder.toString();
		        	}
		        }	       
		        defaultFilename = "tempSIRForTextFormat.txt";
		        
		        // Saving the text file with proper formatting of data and getting it
		        // back on the screen for printing.
		        try {
					// Save failures are only logged. The file is still read next, and an empty or
					// unreadable result is caught by the blank-content check below.
					saveReportInTxtFormat(defaultFilename, currDir + "\\");
				} catch (IOException e1) {
					EMLogger.logError(e1.getStackTrace().toString(),e1);
				} catch (EMException e1) {
					EMLogger.logError(e1.getStackTrace().toString(),e1);
				}
		        
		        String myTXTFilePath = currDir + "\\"+ defaultFilename;
				File txtFile = new File(myTXTFilePath);

				contents = new StringBuilder();				
				try {
					// The file is read as UTF-8 and lines are joined again with the platform line
					// separator, so blank lines are kept.
					final BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(txtFile), "UTF-8"));
					try {
						String line = null; //not declared within while loop
						/*
						 * readLine is a bit quirky :
						 * it returns the content of a line MINUS the newline.
						 * it returns null only for the END of the stream.
						 * it returns an empty String if two newlines appear in a row.
						 */						 
						while ((line = input.readLine()) != null) {
							contents.append(line);
							contents.append(System.getProperty("line.separator"));
						}
					} finally {
						input.close();
					}
				}
				catch (IOException ex) {
					EMLogger.logError(ex.getStackTrace().toString(),ex);
				}

		        contentTextData.append(contents.toString());
		        
		        // Blank content, such as a missing or empty export, shows an info popup and
		        // returns without printing anything.
		        if(contentTextData.toString().trim().equals("")){
		            try {
		                myBuilder.showInfoPopup(
		                        SiteInfoConstants.SIR_PRINT_POP_UP_ALERT_TITLE,
		                        SiteInfoConstants.SIR_PRINT_POP_UP_ERROR_MSG,
		                        SiteInfoConstants.SIR_PRINT_POP_UP_DIALOG_TITLE);
		            } catch (EMException e1) {
		                EMLogger.logError(e1.getStackTrace().toString());
		                throw myBuilder.getEMRuntimeException(e1, e1.getMessage());
		            }
		            return;
		        }

		        // The title and demarcator lines come before the report text in the file that is
		        // printed.
		        textData.append(contentTextData);
		        
		        File tempFile = myBuilder.getTempFile();
		        try {
		            // The text is written to the builder's temp file and closed before it is
		            // opened again as the source for PageableText.
		            final BufferedWriter out = new BufferedWriter(new OutputStreamWriter (new FileOutputStream(tempFile), "UTF-8"));
		            out.write(textData.toString());
		            out.flush();
		            out.close();
		            
		            final PrinterJob job = myBuilder.getPrinterJob();
		            final PageFormat format = job.defaultPage();
		            // Pages print in landscape.
		            format.setOrientation(PageFormat.LANDSCAPE);
		            inf = new InputStreamReader(new FileInputStream(tempFile.getAbsolutePath()), "UTF-8");
		            job.setPageable(
		                    new PageableText(inf, format));
		            // Printing happens only when the user confirms the print dialog. An exception
		            // from print is logged as a cancelled print.
		            if (job.printDialog()) {
		                try {
		                    job.print();
		                } catch (final Exception e) {
		                    EMLogger.logError("User Cancelled Printing operation ", e);
		                }
		            }
		            out.close();

		        } catch (final Exception e) {
		            // Any other failure shows an error dialog built from resource strings. If a
		            // string or the dialog cannot be loaded, an EMRuntimeException is thrown.
		            EMLogger.logError("ERROR PRINTING OBJECT PROPERTIES FILE: ", e);
		            
		            String saveProplabel = null ;
		    		String fileSaveErr = null;
		    		String	propNotSave = null;
		            try { 
		            	
		            	saveProplabel = myBuilder.getMessage(ResourceBundleType.PROPUI_PRINT_PROP); 
		            	fileSaveErr = myBuilder.getMessage(ResourceBundleType.PROPUI_FILE_PRINT_ERROR);
		            	propNotSave = myBuilder.getMessage(ResourceBundleType.PROP_NOT_PRINT);
				} catch (EMException e1) {
					EMLogger.logError("Strings not found in ResourceBundle");
                    throw myBuilder.getEMRuntimeException(e1, "Strings not found in ResourceBundle"); 
				} 
		           
		            
		            try {
						myBuilder.errorDialog(fileSaveErr, propNotSave, saveProplabel);
					} catch (EMException e1) {
						EMLogger.logError("Strings not found in ResourceBundle");
	                    throw myBuilder.getEMRuntimeException(e1, "ErrorDialog not able to launch"); 
					}  
		            
		        }

		    }
		
	/**
	 * This method returns the type of Snapshots logging to be done.
	 *
	 * @return the snapshots log type
	 */
	@Override
	public SnapshotsLogTypeEnum getSnapshotsLogType(){
		// Marks snapshots taken from this view as site information report logs.
		return SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT;
	}
}
