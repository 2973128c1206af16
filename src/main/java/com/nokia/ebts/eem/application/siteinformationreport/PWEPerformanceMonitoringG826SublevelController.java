package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller for the G826 level of the PWE performance monitoring report. Once populated it owns
 * three child controllers (15 min, 24 hrs, counter), each switched to PWEReportType.G826.
 */
public class PWEPerformanceMonitoringG826SublevelController extends PWEPerformanceMonitoringSublevelController implements
		SubLevelControllerInterface
{
	private SiteInfoContentUI   myPWEPerformanceMonitoringG826SubLevelUI = null;
	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	private PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
	private String myHeader;
	
	public PWEPerformanceMonitoringG826SublevelController(){
		// The default constructor takes the builder from getBuilderInstance. The other constructor
		// uses the builder it is given and also passes it to the superclass.
		this.myBuilderRef = this.getBuilderInstance();
	}
	public PWEPerformanceMonitoringG826SublevelController(PWEPerformanceMonitoringDataLevelController.PWEPerformanceMonitorDataLevelControllerBulder inBuild) {
		super(inBuild);
		this.myBuilderRef = inBuild;
	}
	
	@Override
	public JComponent launchUI() {
		// The UI is created only once. Later calls return the same component unless setView has
		// replaced it.
		if( null == this.myPWEPerformanceMonitoringG826SubLevelUI){
			this.myPWEPerformanceMonitoringG826SubLevelUI = this.myBuilderRef.getSIRContentUI(
					this.myBuilderRef.getMessage(ResourceBundleType.G826_HEADER),true,null);
		}
		return this.myPWEPerformanceMonitoringG826SubLevelUI;
	}
	@Override
	public void setView(SiteInfoContentUI in) {
		this.myPWEPerformanceMonitoringG826SubLevelUI = in;
	}
	/**
	 * This method is invoked to populate the UI with data
	 * It invokes the populate logic of its sublevels
	 */
	@Override
	public void populateView() throws InterruptedException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("PopulatingPWE Performance Monitoring Data for G826 Properties");
		try{
			EMLogger.logMethodEntry();
			// If the PIU type is null, no child controllers are created. Every later loop over
			// mySubLevelCtrls checks thePIUType and the array first for this reason.
			this.thePIUType = this.getPIUTypeFromObjectData();
			if (null != this.thePIUType){
				this.getData();
				// The array size must match the three indexes filled in initsublevel.
				this.mySubLevelCtrls = new SubLevelControllerInterface[3];
				this.initsublevel(); // initialize the sublevel
				this.invokeSublevelPopulateView(); // invoke the populate data logic on sublevel
			}else{
				this.updateUI(this.myBuilderRef.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		} catch ( Exception e ) {
			// Any failure, including one thrown by a child's populateView, is only logged. The
			// children before it may already hold data.
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 *  This method invoke the Builder to fetch the sub level controller object and initialize them accordingly
	 */
	private void initsublevel() {
		// Each cast expects the builder to return that concrete type; any other type throws
		// ClassCastException, which populateView logs.
		this.mySubLevelCtrls[0] = this.myBuilderRef.getPWEPerformanceMonitoring15minSubLevelRef();
		((PWEPerformanceMonitoring15minSubLevel)this.mySubLevelCtrls[0]).setPWEReportType(PWEReportType.G826);
		this.mySubLevelCtrls[1] = this.myBuilderRef.getPWEPerformanceMonitoring24hrsSubLevelRef();
		((PWEPerformanceMonitoring24hrsSubLevel)this.mySubLevelCtrls[1]).setPWEReportType(PWEReportType.G826);
		this.mySubLevelCtrls[2] = this.myBuilderRef.getPWEPerformanceMonitoringCounterRef();
		((PWEPerformanceMonitoringCounterSubLevel)this.mySubLevelCtrls[2]).setPWEReportType(PWEReportType.G826);
	}
	/**
	 *  This method invokes the populate data for sub level objects. 
	 * @throws InterruptedException
	 */
	private void invokeSublevelPopulateView() throws InterruptedException {
		// Children are populated in array order: 15 min, then 24 hrs, then counter.
		for (SubLevelControllerInterface subLevelController : this.mySubLevelCtrls) {
			subLevelController.populateView() ;
		}
	}

	/**
	 * This method is invoked to get the print data of the sublevels
	 * This method invokes its sublevel's getPrintData for getting sublevels report
	 */ 
	@Override
	public String getPrintData() {
		/*...check if node expand or not for report details...*/
		if (!this.myPWEPerformanceMonitoringG826SubLevelUI.isContentVisible()) {
			// A collapsed node adds nothing to the print report. The UI is used without a null
			// check here, so launchUI or setView must have run first.
			EMLogger.logMethodExit();
			return "";
		}
		StringBuffer propReport = new StringBuffer();
		if (null != this.thePIUType && null != this.mySubLevelCtrls) {
			int num_of_sublevelControllers = this.mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				String str = this.mySubLevelCtrls[counter].getPrintData();
				// Empty child output is skipped so it leaves no blank lines. For example, children
				// "A", "", "C" give "A\nC\n".
				if (!str.equals("")) {
					propReport.append(str);
					propReport.append("\n");
				}
			}
		}
		return propReport.toString();
	}
	/**
	 * This method is invoked to get the data in XML format of the sublevel
	 * @param xmlRef 
	 * This method invokes its sublevel's saveDataInXML to add the sublevel xml data to the main xml
	 */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		try{
			// The G826 entry is added before the children's data. If adding it fails, the error is
			// logged and the children are still saved.
			xmlRef.makeXMLDataObjectAndAddToList("G826", null, "PWE_Performance_Monitoring", null, null,false,true);
		}catch ( EMException e ) {
			EMLogger.logError(e.getMessage(),e);
		}
		if(null != this.thePIUType && null != this.mySubLevelCtrls){
			int num_of_sublevelControllers = this.mySubLevelCtrls.length;
			for(int counter=0;counter< num_of_sublevelControllers; counter++){
				this.mySubLevelCtrls[counter].saveDataInXML(xmlRef);
			}
		}
		EMLogger.logMethodExit();
	}
	

	/**
	 * function to expand the node and sublevels node in tree mode
	 */
	@Override
	public void expandNode() {
		if (this.myPWEPerformanceMonitoringG826SubLevelUI != null) {
			this.myPWEPerformanceMonitoringG826SubLevelUI.setContentVisible(true);
			// Expand Node of Sub Levels
			if (null != this.mySubLevelCtrls) {
				int num_of_sublevelControllers = this.mySubLevelCtrls.length;
				for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
					this.mySubLevelCtrls[counter].expandNode();
				}
			}
		}
	}

	/**
	 * function to collapse the node and sublevels node in tree mode
	 */
	@Override
	public void collapseNode() {
		if (this.myPWEPerformanceMonitoringG826SubLevelUI != null) {
			this.myPWEPerformanceMonitoringG826SubLevelUI.setContentVisible(false);
			// Collapse Node of Sub Levels
			if (null != this.mySubLevelCtrls) {
				int num_of_sublevelControllers = this.mySubLevelCtrls.length;
				for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
					this.mySubLevelCtrls[counter].collapseNode();
				}
			}
		}
	}
	
	private void updateUI(final String content)
	{
		
		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				// The field is read when the task runs, not when it is queued.
				myPWEPerformanceMonitoringG826SubLevelUI.setContent(content);
			}
		};
		this.myBuilderRef.invokeLater(r);
	}
	
	@Override
	public void dispose() {
		// Children are disposed first, then the superclass, then this level's UI.
		if (this.mySubLevelCtrls != null) {
			int num_of_sublevelControllers = this.mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				this.mySubLevelCtrls[counter].dispose();
			}
		}
		super.dispose();
		if (this.myPWEPerformanceMonitoringG826SubLevelUI != null) {
			Runnable r = new Runnable()
	        {
			      @Override
			      public void run()
			      {
			    	  // The null check is repeated because the task may run later on the EDT.
			    	  // Setting the field to null makes a second dispose skip the teardown.
			    	  if(myPWEPerformanceMonitoringG826SubLevelUI != null){
				    	  myPWEPerformanceMonitoringG826SubLevelUI.removeAll();
						  myPWEPerformanceMonitoringG826SubLevelUI.dispose();
						  myPWEPerformanceMonitoringG826SubLevelUI = null;
			    	  }
			      }
			};
			this.invokeLater(r);
		}
	}
	/**
	 * Runs the task directly when already on the EDT,
	 * otherwise queues it on the EDT through SwingUtilities.invokeLater.
	 * @param runnableObj
	 */
	@Override
	public void invokeLater(Runnable runnableObj) {
		// On the EDT the task runs at once, so dispose called there tears the UI down before it
		// returns.
		if (SwingUtilities.isEventDispatchThread()) {
			runnableObj.run();
		} else {
			try {
				SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e) {
				throw new EMRuntimeException(e, "Failed to invokeLater ");
			}
		}
	}
	
	
	
	/**
	 * This method prepare the Header Data
	 */
	@Override
	public void fetchHeader() {
		// The header is cached for appendFormattedDataToHeader. Without this call the header text
		// is "null".
		this.myHeader = this.myBuilderRef.getMessage(ResourceBundleType.G826_HEADER);
	}
	/**
	 * This method prepares the text data of this level.
	 * Iterates over the sub level controllers and calls the getSaveDataInText() to get data for each sublevel
	 */
	@Override
	public String fetchFormattedData() {
		EMLogger.logMethodEntry();
		String formattedData = "";
		if (null != this.thePIUType && null != this.mySubLevelCtrls) {
			// The saved text uses the platform line separator, while getPrintData uses "\n".
			String newLine = System.getProperty("line.separator");
			StringBuffer propReport = new StringBuffer();
			int num_of_sublevelControllers = this.mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				String str = this.mySubLevelCtrls[counter].getSaveDataInText();
				if (!str.equals("")) {
					propReport.append(str);
					propReport.append(newLine);
				}
			}
			EMLogger.logMethodExit();
			return propReport.toString();
		}
		EMLogger.logMethodExit();
		return formattedData;

	}
	/**
	 * This method append the Header to the formatted data
	 */
	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		String data = "";
		EMLogger.logMethodEntry();
		String newLine = System.getProperty("line.separator");
		// Returns "" when no UI exists. Otherwise, with header "H" and data "D" on "\n", it
		// returns "\nH\nD\n".
		if (null != this.myPWEPerformanceMonitoringG826SubLevelUI) {
			data = newLine + this.myHeader + newLine + formattedData + newLine;
		} 
		EMLogger.logMethodExit();
		return data;
	}

	
}
