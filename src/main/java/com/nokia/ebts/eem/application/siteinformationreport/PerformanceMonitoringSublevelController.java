/*
 * Builds the performance monitoring section of the site information report and sends its work to
 * whichever controller fits the PIU type and mode. launchUI creates the shared view, and
 * populateView hands that view to the chosen controller. populateView works out the mode from the
 * PIU type and a feature check, then delegates to a PWE controller, a packet Abis controller or
 * two TDM sublevel controllers from the builder, or shows a not-available message. Print, XML
 * save, text export, expand, collapse and dispose branch again on the same piuType and myModeType
 * state, so they depend on populateView having run. Two static fields publish the latest mode
 * string and feature result to other classes.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class controls performance monitoring report UI. Implements methods in
 * the super class
 */

public class PerformanceMonitoringSublevelController extends
		PerformanceMonitoringDataLevelController {

	/**
	 * Created lazily by launchUI, passed to the delegate controllers as their view, and set back
	 * to null by the disposal runnable.
	 */
	private SiteInfoContentUI myPerformanceMonitoringSubLevelUI = null;
	/**
	 * Set only on the TDM path of populateView, with the G826 controller at index 0 and the E2E
	 * controller at index 1; every other path leaves it null, which the null checks elsewhere rely
	 * on.
	 */
	private SubLevelControllerInterface[] mySubLevelCtrls = null;
	private PerformanceMonitorDataLevelControllerBulder myBuilderRef = null;
	private PWEPerformanceMonitoringSublevelController pwePerfomanceSubLevelCntl =  null;
	private PacketAbisPerformanceMonitoringSublevelController paopsnPerfomanceSubLevelCntl = null;
	/**
	 * Static, so it holds the mode string from the most recent populateView of any instance and is
	 * read through getModetype.
	 */
	private static String modeTypeForTransmission;
	/**
	 * Static result of the latest isMIVCorrect call; getMIVVersion reads it, and the packet Abis
	 * branches use it to decide whether to populate and save.
	 */
	private static boolean myMIVVersion; 

	/**
	 * Constructor
	 */
	public PerformanceMonitoringSublevelController() {
		// The no-argument form takes its builder from the inherited getBuilderInstance instead of
		// receiving one.
		myBuilderRef = getBuilderInstance();
	}

	/**
	 * Constructor
	 */
	public PerformanceMonitoringSublevelController(
			PerformanceMonitorDataLevelControllerBulder inBuild) {
	    super(inBuild);
		myBuilderRef = inBuild;

	}

	@Override
	public JComponent launchUI() {
		// The view is built once, so later calls return the same component.
		if (myPerformanceMonitoringSubLevelUI == null) {
			myPerformanceMonitoringSubLevelUI = myBuilderRef
					.getSIRContentUI(
							myBuilderRef
									.getMessage(ResourceBundleType.HEADER_PERFORMANCE_MONITORING_REPORT),
							true, null);
		}

		return myPerformanceMonitoringSubLevelUI;
	}
	
	 
	/**
	 * Queries feature support again on each call and caches the answer in the static field.
	 */
	public boolean isMIVCorrect(){
		myMIVVersion = CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NO_DEFAULT_MODE_TYPE);
		return myMIVVersion ;
		
	}
	@Override
	public void populateView() throws InterruptedException {

		EMLogger.logMethodEntry();
		EMLogger.logInfo("Populating  performance monitoring data  Properties");

		try {
			//for NO_DEFAULT_MODE_TYPE data
			boolean mivAvailable = isMIVCorrect();
			EMLogger.logMethodEntry();
			piuType = getPIUTypeFromObjectData();
			if(piuType != null){
				// If the feature is unsupported and the PIU is E1, FLEXBUS or E1T1, the mode is
				// forced to TDMMode and getModeType is not consulted.
				if(! mivAvailable && isOldPiuType(piuType)){
					myModeType = ModeType.TDMMode; 
				} else {
					myModeType = getModeType();
				}
				modeTypeForTransmission = myModeType.toString();
			}
			// When piuType is null, myModeType keeps whatever value the inherited field already
			// held, and that value still selects a branch here.
			if(myModeType !=null && ( myModeType == ModeType.PWEMode || myModeType == ModeType.PWE_relayMode)){
				pwePerfomanceSubLevelCntl = myBuilderRef.getPWEPerformanceMonitoringSublevelController();
				pwePerfomanceSubLevelCntl.setView(myPerformanceMonitoringSubLevelUI);
				pwePerfomanceSubLevelCntl.populateView();
			}
			else if(myModeType !=null && ( myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoTDMMode || myModeType == ModeType.PAoPSN_relayMode) ){
				paopsnPerfomanceSubLevelCntl = myBuilderRef.getPAoPSNPerformanceMonitoringSublevelController();
				paopsnPerfomanceSubLevelCntl.setView(myPerformanceMonitoringSubLevelUI);
				
				// The packet Abis delegate always receives the view, but it is populated only when
				// the feature check passed.
				if(myMIVVersion){
                    paopsnPerfomanceSubLevelCntl.populateView();
                }
			}
			else if (piuType != null && (myModeType == ModeType.TDMMode) ) {
				getData();
				mySubLevelCtrls = new SubLevelControllerInterface[2];
				initsublevel();
				invokeSublevelPopulateView();
			}
			else {
				updateUI(myBuilderRef
						.getMessage(ResourceBundleType.SIR_CONTENT_NOT_AVAILABLE));
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed so that method exit is still logged, which can
			// leave the view only partly filled.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EMLogger.logMethodExit();

	}

	private void initsublevel() {
		mySubLevelCtrls[0] = myBuilderRef
				.getTDMG826SubLevelControllerRef();
		mySubLevelCtrls[1] = myBuilderRef
				.getTDME2ESubLevelControllerRef();
	
		
	}

	private void invokeSublevelPopulateView() throws InterruptedException {
		int num_of_sublevelControllers = mySubLevelCtrls.length;
		for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
			mySubLevelCtrls[counter].populateView();
		}

	}

	@Override
	public String getPrintData() {

		// PWE delegation needs a PWE PIU type, or no PIU when BTSName.isFC holds, and exactly
		// PWEMode; relay modes fall through to the sublevel loop, which yields an empty string
		// while mySubLevelCtrls is null.
		if (((piuType == PIUType.TYPE_PWE_E1)
				|| (piuType == PIUType.TYPE_PWE_E1T1) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
				.isFC())) && (myModeType != null && myModeType == ModeType.PWEMode )) {

			return pwePerfomanceSubLevelCntl.getPrintData();
		}
		else if(((piuType == PIUType.TYPE_PAoPSN_FIQA)
				|| (piuType == PIUType.TYPE_PAoPSN_FIYA) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
						.isFC())) && (myModeType != null &&  myModeType == ModeType.PAoPSNMode) ) {

					return paopsnPerfomanceSubLevelCntl.getPrintData();
				}
				
		else {
			StringBuffer propReport = new StringBuffer();
			if (null != piuType && mySubLevelCtrls != null) {
				int num_of_sublevelControllers = mySubLevelCtrls.length;
				for (int counter = 0; counter < num_of_sublevelControllers; counter++) {

					String str = mySubLevelCtrls[counter].getPrintData();
					// Sublevels with empty output are skipped, so they add no blank lines.
					if (!str.equals("")) {
						propReport.append(str);
						propReport.append("\n");
					}

				}

			}

			return propReport.toString();
		}
	}

	/** XML SAVE method */
	@Override
	public void saveDataInXML(XMLFramework xmlRef) {
		EMLogger.logMethodEntry();
		try {
		    // The mode type is written first when myModeType is set.
		    if (myModeType != null) {
		    xmlRef.makeXMLDataObjectAndAddToList("modeType",
                    myModeType.toString(), "Site_Information_Report", null, null,
                    false, false);
		    }
			// The mivVersion entry is written only when the flag is true, so a missing entry means
			// the feature was off.
			if (myMIVVersion) {
				xmlRef.makeXMLDataObjectAndAddToList("mivVersion",
						"True", "Site_Information_Report", null, null,
						false, false);
			}
			
			// With no PIU type, only the modeType and mivVersion entries are saved.
			if(piuType != null){
			    if (myModeType == ModeType.PWEMode || myModeType == ModeType.PWE_relayMode) {
					pwePerfomanceSubLevelCntl.saveDataInXML(xmlRef);
					return;
				}
				else if (myModeType == ModeType.PAoPSNMode || myModeType == ModeType.PAoTDMMode || myModeType == ModeType.PAoPSN_relayMode) {
					// In packet Abis modes with the feature off, nothing is written beyond the
					// entries above, which matches populateView skipping population.
					if(myMIVVersion){
					    paopsnPerfomanceSubLevelCntl.saveDataInXML(xmlRef);
					}
					return;
				}
				else
	
				{
					// The final true marks this entry as one that can be a parent, so it is
					// written before the sublevel entries are added.
					xmlRef.makeXMLDataObjectAndAddToList(
							"Performance_Monitoring", null, "Site_Information_Report",
							null, null, false, true);
					if (null != piuType && mySubLevelCtrls != null) {

						int num_of_sublevelControllers = mySubLevelCtrls.length;

						for (int counter = 0; counter < num_of_sublevelControllers; counter++) {

							mySubLevelCtrls[counter].saveDataInXML(xmlRef);
						}

					}
				}
			}
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();

	}

	@Override
	public void expandNode() {
		
		if (((piuType == PIUType.TYPE_PWE_E1)
				|| (piuType == PIUType.TYPE_PWE_E1T1) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
				.isFC())) && (myModeType != null && myModeType == ModeType.PWEMode )) {

			pwePerfomanceSubLevelCntl.expandNode();
			return;
		}
		else if(((piuType == PIUType.TYPE_PAoPSN_FIQA)
				|| (piuType == PIUType.TYPE_PAoPSN_FIYA) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
						.isFC())) && (myModeType != null && myModeType == ModeType.PAoPSNMode)) {
			
			    paopsnPerfomanceSubLevelCntl.expandNode();
					return;
				}
		
		
		else
		{
		// Expanding shows the content before the sublevels expand, and collapseNode collapses the
		// sublevels before hiding the content.
		if (myPerformanceMonitoringSubLevelUI != null) {
			myPerformanceMonitoringSubLevelUI.setContentVisible(true);
			// Guarded because the array exists only after a TDM populate.
			int num_of_sublevelControllers = mySubLevelCtrls == null ? 0 : mySubLevelCtrls.length;

			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {

				mySubLevelCtrls[counter].expandNode();
			}
		}
	   }

	}

	@Override
	public void collapseNode() {
if (((piuType == PIUType.TYPE_PWE_E1)
				|| (piuType == PIUType.TYPE_PWE_E1T1) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
				.isFC())) && (myModeType != null && myModeType ==ModeType.PWEMode) ) {

			pwePerfomanceSubLevelCntl.collapseNode();
			return;
		}
		else if(((piuType == PIUType.TYPE_PAoPSN_FIQA)
				|| (piuType == PIUType.TYPE_PAoPSN_FIYA) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
						.isFC())) && (myModeType == ModeType.PAoPSNMode) ) { 
			
					paopsnPerfomanceSubLevelCntl.collapseNode();
					return;
				}


		else {
		if (myPerformanceMonitoringSubLevelUI != null) {
			int num_of_sublevelControllers = mySubLevelCtrls == null ? 0 : mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].collapseNode();
			}
			myPerformanceMonitoringSubLevelUI.setContentVisible(false);
		}
	}
	}

	/**
	 * The text reaches the view through the builder's invokeLater, and content is final so the
	 * runnable can capture it.
	 */
	private void updateUI(final String content) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				myPerformanceMonitoringSubLevelUI.setContent(content);
			}

		};

		myBuilderRef.invokeLater(r);

	}

	@Override
	public void dispose() {
		// Only one chain is disposed: PWE first, then packet Abis, then the sublevels. Both
		// delegate cases return after super.dispose, so the view teardown below runs only on the
		// remaining path.
		if(pwePerfomanceSubLevelCntl != null){
			pwePerfomanceSubLevelCntl.dispose();
			super.dispose();
			return;

		}
		if(paopsnPerfomanceSubLevelCntl != null){
			paopsnPerfomanceSubLevelCntl.dispose();
			super.dispose();
			return;
			
		}
		if (mySubLevelCtrls != null) {
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {
				mySubLevelCtrls[counter].dispose();
			}
		}
		super.dispose();
	
		if(myPerformanceMonitoringSubLevelUI != null){
			Runnable r = new Runnable() {
				
				@Override
				public void run() {
					// Checked again inside the runnable because it may run later on the event
					// thread; clearing the field makes a later launchUI build a new view.
					if (myPerformanceMonitoringSubLevelUI != null) {
						myPerformanceMonitoringSubLevelUI.removeAll();
						myPerformanceMonitoringSubLevelUI.dispose();
						myPerformanceMonitoringSubLevelUI = null;
					}
				}
				
			};
			invokeLater(r);
	   }

	}
	
	/**
	 * Runs the task at once when already on the Swing event thread, otherwise queues it, so it may
	 * finish before or after this method returns.
	 */
	public void invokeLater(Runnable runnableObj) {
		if (SwingUtilities.isEventDispatchThread())
		    runnableObj.run();
		else {
			try {
				SwingUtilities.invokeLater(runnableObj);
			} catch (Exception e) {
				throw new EMRuntimeException(e,"Failed to invokeAndWait ");
			}
		}
	}

	@Override
	public void fetchHeader() {
		
	}

	@Override
	public String fetchFormattedData() {

		
		// Uses the same delegate choice as getPrintData but returns the text-save form.
		if (((piuType == PIUType.TYPE_PWE_E1)
				|| (piuType == PIUType.TYPE_PWE_E1T1) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
				.isFC())) && (myModeType != null && myModeType ==ModeType.PWEMode) ) {

			return pwePerfomanceSubLevelCntl.getSaveDataInText();

		}
		else if(((piuType == PIUType.TYPE_PAoPSN_FIQA)
				|| (piuType == PIUType.TYPE_PAoPSN_FIYA) || ((piuType == PIUType.TYPE_NOPIU) && BTSName
						.isFC())) && (myModeType == ModeType.PAoPSNMode) ) {
					
					return paopsnPerfomanceSubLevelCntl.getSaveDataInText();
		
				}


		else
		{
		
		if (null != piuType && mySubLevelCtrls != null) {

			// Uses the platform line separator, whereas getPrintData joins with "\n".
			String newLine = System.getProperty("line.separator");
			StringBuffer propReport = new StringBuffer();
			int num_of_sublevelControllers = mySubLevelCtrls.length;
			for (int counter = 0; counter < num_of_sublevelControllers; counter++) {

				String str = mySubLevelCtrls[counter].getSaveDataInText();
				if (!str.equals("")) {
					propReport.append(str);
					propReport.append(newLine);
				}

			}
			return propReport.toString();
		}
	}
		// returns empty string if the piu type is null
		return "";
	}

	@Override
	public String appendFormattedDataToHeader(String formattedData) {
		EMLogger.logMethodEntry();
		StringBuffer sitePropertiesData = new StringBuffer();
		String newLine = System.getProperty("line.separator");

		// Output is newline, title, newline, data, newline; for example, data "X" on a "\n"
		// platform gives "\nPerformance Monitoring\nX\n".
		sitePropertiesData.append(newLine);
		sitePropertiesData.append("Performance Monitoring");
		sitePropertiesData.append(newLine);
		sitePropertiesData.append(formattedData);
		sitePropertiesData.append(newLine);

		EMLogger.logMethodExit();
		return sitePropertiesData.toString();

	}

	public static String getModetype() {

		return modeTypeForTransmission;

	}
	
	/**
	 * Returns the inherited piuType as set by the last populateView; static access means it is
	 * shared.
	 */
	public static PIUType getPIUTypeforTDM(){
		return piuType;
	}
	
	public static boolean getMIVVersion(){
		return myMIVVersion;
	}

	/**
	 * E1, FLEXBUS and E1T1 are the only types treated as old.
	 */
	private boolean isOldPiuType(PIUType piutype){
		if((piutype == PIUType.TYPE_E1) ||  ( piutype == PIUType.TYPE_FLEXBUS)
				|| piutype == PIUType.TYPE_E1T1){
			return true;
		}else{
			return false;
		}
	}

    @Override
    public String getProgressIndicationText() {
        return EMResourceBundle.getMessage(ResourceBundleType.PERFORMANCE_MONITORING_INFORMATION);
    }
}
