package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.btt.model.BTTModelQueryInterface;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.TraceInputFileData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.btt.model.TriggerType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.util.Vector;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Swing view for the BTT trace screen. It reacts to controller updates and model events, keeps the
 * Start button, the input and output file fields and the interface table in step with the selected
 * trace type, and flags missing or erroneous parameters.
 */
public class BTTUI implements BTTControllerUpdaterInterface, BTTModelUpdaterListener {

	private   EMTextField          myUkptTraceTextField                      = null;
	private   EMTextField          myInputFileTextField                      = null;
	private   EMTable              mySelectionInformationTable               = null;

	private   EMButton             myStartStopAbortButton                    = null;

	private   EMSpinner            myHourSpinnerForTraceStartAfter           = null;
	private   EMSpinner            myMinSpinnerForTraceStartAfter            = null;
	private   EMSpinner            mySecSpinnerForTraceStartAfter            = null;

	private   EMLabel              myHourLabelForTraceStarterAfter           = null;
	private   EMLabel              myMinLabelForTraceStarterAfter            = null;
	private   EMLabel              mySecLabelForTraceStarterAfter            = null;

	private   DefaultTableModel    myTableModel                              = null;

	private   EMLabel              myPlatyErrorDescriptionLbl                = null;
	private   EMLabel              myPlatyWarningDescriptionLbl              = null;
	private   EMLabel              myPlatyInfoDescriptionLbl                 = null;
	private   EMLabel              myPlatyPCMFreqDACWordTraceInfoDescriptionLbl = null;

	private BTTUIBuilder         myBuilder                                   = null;

	private BTTModelQueryInterface  myModelQuryIntf                          = null;
	private TriggerData             myTriggerData                            = null;

	/**
	 * Filenames are appended to this with no separator added, so it must already end with a path
	 * separator to name a directory.
	 */
	private   String               myDefaultSavepath                         = System.getProperty("user_emhome.dir");

	private   String               myOutputFileNameForPCMDAC;

	private   FieldStatusData      myOMUSIGFieldStatus                                       = null;
	private   FieldStatusData      myBTSTraceFieldStatus                                     = null;
	private   FieldStatusData      myLevel3ErrorFieldStatus                                       = null;
	private   FieldStatusData      myLoadFileFieldStatus                     = null;
	private   FieldStatusData      myOutputFileFieldStatus                   = null;

	private boolean                myIsMIVResponseReceived                                   ;

	private boolean isFilePathSetByBrowse = false;

	private boolean isMissingOrErroneousParameter = false;

	private void setStartAfterOptionSelection(boolean state)
	{
		EMLogger.logMethodEntry();
		myHourLabelForTraceStarterAfter.setEnabled(state);
		myHourSpinnerForTraceStartAfter.setEnabled(state);
		myMinLabelForTraceStarterAfter.setEnabled(state);
		myMinSpinnerForTraceStartAfter.setEnabled(state);
		mySecLabelForTraceStarterAfter.setEnabled(state);
		mySecSpinnerForTraceStartAfter.setEnabled(state);
		EMLogger.logMethodExit();
	}

	private void setDefaultColorForInputTextField()
	{
		EMLogger.logMethodEntry();
		myInputFileTextField.setBackground(EpsilonTheme.getWhite());
		EMLogger.logMethodExit();
	}

	private void setDefaultColorForBtsTraceTextField()
	{
		EMLogger.logMethodEntry();
		myUkptTraceTextField.setBackground(EpsilonTheme.getWhite());
		EMLogger.logMethodExit();
	}

	

	

	/**
	 * Enabling is refused until the MIV response has arrived. Disabling always goes through. The
	 * change is posted to the event thread, so it takes effect after this method returns.
	 */
	public void setStartStopButtonState(boolean isEnabled)
	{
		EMLogger.logMethodEntry();
		if(isEnabled && !myIsMIVResponseReceived)
		{
			EMLogger.logError("myIsMIVResponseReceived value is : "+myIsMIVResponseReceived);
			EMLogger.logError("BTT MIV response not received yet. Hence, not enabling the Start button.");
		}
		else
		{
			Runnable run = new Runnable() 
			{
				public void run()
				{
					myStartStopAbortButton.setEnabled(isEnabled);
					EMLogger.logError("when miv response is "+myIsMIVResponseReceived + " and Value of isEnabled is : "+ isEnabled);
				}
			};
			SwingUtilities.invokeLater(run);

		}
		EMLogger.logMethodExit();
	}

	

	private void loadTableWithTraceData(TraceInputFileData traceInputData)
	{
		EMLogger.logMethodEntry();
		// Replaces both rows and columns. setColumnWidths finds columns by these same header
		// strings, so the two must stay in step.
		myTableModel.setDataVector(traceInputData.getTraceData(),getColumnHeaderForInformationTable());
		mySelectionInformationTable.setModel(myTableModel);
		EMLogger.logMethodExit();
	}

	

	/**
	 * The order added here is the column order of the information table.
	 */
	private Vector getColumnHeaderForInformationTable()
	{
		EMLogger.logMethodEntry();
		Vector<String> columnHeader = new Vector<String>();
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.TRACING_INTERFACE_TYPE));
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.INTERFACE_DESCRIPTION));
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.STATISTICS_COLLECTION_STATUS));
		columnHeader.add(myBuilder.getMessage(ResourceBundleType.TRACES_DROPPED));
		EMLogger.logMethodExit();
		return columnHeader;
	}

	private void setColumnWidths()
	{
		EMLogger.logMethodEntry();
		// Columns are looked up by their localized header text. getColumnIndex throws
		// IllegalArgumentException if no column has that header.
		int intfaceTypeColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.TRACING_INTERFACE_TYPE));
		// Setting both preferred and maximum width fixes the width at 200 and stops the user
		// widening the column past it.
		mySelectionInformationTable.getColumnModel().getColumn(intfaceTypeColumnIndex).setPreferredWidth(200);
		mySelectionInformationTable.getColumnModel().getColumn(intfaceTypeColumnIndex).setMaxWidth(200);

		int intfaceDesceColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.INTERFACE_DESCRIPTION));
		mySelectionInformationTable.getColumnModel().getColumn(intfaceDesceColumnIndex).setMaxWidth(300);
		mySelectionInformationTable.getColumnModel().getColumn(intfaceDesceColumnIndex).setPreferredWidth(300);

		int statsCollectionColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.STATISTICS_COLLECTION_STATUS));
		mySelectionInformationTable.getColumnModel().getColumn(statsCollectionColumnIndex).setMaxWidth(220);
		mySelectionInformationTable.getColumnModel().getColumn(statsCollectionColumnIndex).setPreferredWidth(220);

		int tracesDroppedColumnIndex =  mySelectionInformationTable.getColumnModel().getColumnIndex(myBuilder.getMessage(ResourceBundleType.TRACES_DROPPED));
		mySelectionInformationTable.getColumnModel().getColumn(tracesDroppedColumnIndex).setMaxWidth(150);
		mySelectionInformationTable.getColumnModel().getColumn(tracesDroppedColumnIndex).setPreferredWidth(150);
		EMLogger.logMethodExit();
	}


	/**
	 * A null message keeps the previous text. Showing the error hides the warning and PCM info
	 * labels so only one message is visible. This runs on the caller's thread, but the PCM label
	 * is hidden later through a posted runnable.
	 */
	private void showErrorDescriptionForInvalidParameter(boolean isVisible,String message)
	{
		EMLogger.logMethodEntry();
		if(message != null)
		{
			myPlatyErrorDescriptionLbl.setText(message);
		}
		if(isVisible)
		{
			myPlatyWarningDescriptionLbl.setVisible(false);
			showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(false,"");
		}
		myPlatyErrorDescriptionLbl.setVisible(isVisible);
		EMLogger.logMethodExit();
	}

	/**
	 * The label update is deferred through the builder. A null message keeps the previous text.
	 */
	private void showInfoDescriptionForTracesUploadingAfterStop(boolean isVisible,String message)
	{
		EMLogger.logMethodEntry();
		Runnable run = new Runnable() 
		{
			public void run()
			{
				if(message != null)
				{
					myPlatyInfoDescriptionLbl.setText(message);
				}
				if(isVisible)
				{
					myPlatyWarningDescriptionLbl.setVisible(false);
				}
				myPlatyInfoDescriptionLbl.setVisible(isVisible);
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();

	}

	public void showPCMFreqDACWordTraceInfoDescriptionLblAfterStop(boolean isVisible,String message)
	{
		Runnable run = new Runnable() 
		{
			public void run()
			{
				if(message != null)
				{
					myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setText(message);
				}
				if(isVisible)
				{
					myPlatyWarningDescriptionLbl.setVisible(false);
				}
				myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setVisible(isVisible);
			}
		};
		myBuilder.invokeLater(run);
	}

	

	/**
	 * Resets the table and every parameter's error state, enables all controls, then applies the
	 * type-specific layout. Validation runs last so it checks the final field contents.
	 */
	public void updateInterfaceForTraceSelection(TraceType type)
	{
		EMLogger.logMethodEntry();
		Vector<Vector> emptyTraceInterfaceInfo = new Vector<Vector>(); 
		myTableModel.setDataVector(emptyTraceInterfaceInfo,getColumnHeaderForInformationTable());;
		mySelectionInformationTable.setModel(myTableModel);

		// Clears earlier error colouring and messages so a previous trace type's errors do not
		// carry over.
		handleGoodParameter(ParameterType.INPUT_FILE_TEXT_BOX);
		handleGoodParameter(ParameterType.LEVEL3);
		handleGoodParameter(ParameterType.LEVEL2);
		handleGoodParameter(ParameterType.LEVEL1);
		disableAll(true);
		setDefaultColorForBtsTraceTextField();

		if(TraceType.LEVEL1_TRACE == type)
		{
			setInputFileLoadOption(false);
			setTRXUnitSelection(false);
			setDefaultColorForInputTextField();
			handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.OMUSIG_TRACE_PATH)));		
		}
		if(TraceType.LEVEL2_TRACE == type)
		{
			setInputFileLoadOption(false);
			setTRXUnitSelection(true);
			setDefaultColorForInputTextField();
			handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.STANDARD_TRACE_PATH)));
		}
		if(TraceType.LEVEL3_TRACE == type)
		{
			setInputFileLoadOption(false);
			setTRXUnitSelection(true);
			setDefaultColorForInputTextField();
			handleInputTraceFileSelection(ConfigResourceUtil.getConfigResource(myBuilder.getConfigValue(ConfigUtilType.LEVEL3_TRACE_PATH)));
		}
		else if(TraceType.LOAD_FROM_FILE == type)
		{
			setInputFileLoadOption(true);
			setTRXUnitSelection(true);
			// The path typed for a previous load is validated and reloaded as is.
			String filePath = getInputFileTextField().getText();
			validateMandatoryParameters(ParameterType.INPUT_FILE_TEXT_BOX);
			handleInputTraceFileSelection(filePath);
		}	
		else if (TraceType.PCM_FREQ_DAC_WORD_TRACE == type) 
		{
			// Only the output field, Browse and Start stay usable. Start is still enabled only if
			// the MIV response has arrived.
			disableAll(false);
			getOutputFileTextField().setEnabled(true);
			getBrowseButton().setEnabled(true);
			setStartStopButtonState(true);
		}
		else if (TraceType.UKPT_TRACE == type) 
		{
			// Clearing the flag lets updateOutputFilePath regenerate the output name from the UKPT
			// field.
			isFilePathSetByBrowse = false;
			disableAll(false);
			getOutputFileTextField().setEnabled(true);
			getBrowseButton().setEnabled(true);
			setStartStopButtonState(true);
		}
		
		updateUKPTUIComponent();
		updateInterfaceOnTRXSelection();
		// Must come before the output field is validated, so validation sees the newly generated
		// path.
		updateOutputFilePath(type);
		validateMandatoryParameters(ParameterType.OUTPUT_FILE_TEXT_BOX);
		if (TraceType.UKPT_TRACE == type) 
		{
			validateMandatoryParameters(ParameterType.BTS_TRACE_FILE_TEXT_BOX);
		}
		
		EMLogger.logMethodExit();
	}


	private String getBcfId() 
	{
		EMLogger.logMethodEntry();
		// Reads the BCF object by fixed indexes 1 and 0. If it is absent, "_UNKNOWN" is passed on
		// as the identifier.
		BTSObject obj = ObjectModel.getReference().findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) 
		{
			int bcfId = ((BCF) obj).getBcfID();
			EMLogger.logMethodExit();
			return Mapping.getBCFIdStr(bcfId);
		}
		EMLogger.logMethodExit();
		return "_UNKNOWN";
	}

	/**
	 * Sets a default output path for the trace type. A path chosen with Browse is kept for UKPT
	 * traces. If name generation fails, the field is left unchanged, but the extension type is
	 * still updated.
	 */
	public void updateOutputFilePath(TraceType type) {
		EMLogger.logMethodEntry();
		if (TraceType.PCM_FREQ_DAC_WORD_TRACE == type) {
			String bcfId = getBcfId();
			try {
				// The feature flag decides between the XML and the plain-text history file name.
				if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.PCM_DAC_TRACE_FILE_SIZE)) {
					myOutputFileNameForPCMDAC = "_PCM_DAC_Trace_History.xml";
				} else {
					myOutputFileNameForPCMDAC = "_PCM_DAC_Trace_History.txt";
				}
				String defaultFilename = SaveFileUtil.generateFileName(bcfId, myOutputFileNameForPCMDAC);
				getOutputFileTextField().setText(myDefaultSavepath+defaultFilename);
			} catch (EMException e) {
				EMLogger.logError(" Error for generating file name",e);
			} 
		} else if (TraceType.UKPT_TRACE == type) {
			if (!isFilePathSetByBrowse) {
				String bcfId = getBcfId();
				String outputFileNameForUKPT = getUkptTraceTextField().getText();
				// An empty UKPT field falls back to the generic trace name. Otherwise the text is
				// sanitized and given a .bz2 suffix, e.g. "my trace:1" becomes "my_trace_1.bz2".
				if (outputFileNameForUKPT.equals("")) {
					outputFileNameForUKPT = "BTS Traces.trc";
				} else {
					outputFileNameForUKPT = createValidFilename(outputFileNameForUKPT);
					outputFileNameForUKPT = outputFileNameForUKPT + ".bz2";
				}
				try {
					String defaultFilename = SaveFileUtil.generateFileName(bcfId, outputFileNameForUKPT);
					getOutputFileTextField().setText(myDefaultSavepath + defaultFilename);
				} catch (EMException e) {
					EMLogger.logError(" Error for generating file name", e);
				}
			}
		} else {
			// All other trace types share one fixed name with no BCF identifier.
			getOutputFileTextField().setText(myDefaultSavepath+"BTS Traces.trc");
		}
		updateOutputFileExtentionType();
		EMLogger.logMethodExit();
	}

	/**
	 * Replaces spaces and the characters \ / : * ? " < > | with underscores, e.g. "a b/c?" becomes
	 * "a_b_c_". The length is unchanged, and nothing is trimmed or checked for emptiness.
	 */
	private String createValidFilename(String filename) {		
		filename=filename.replace(' ', '_');
		char[] specialChars= {'\\','/',':','*','?','"','<','>','|'};
		for(int i=0;i<specialChars.length;i++)
		{
			filename=filename.replace(specialChars[i],'_');
		}
		return filename;
	}


	public void updateTraceDependentUIComponent(TraceType type)
	{
	}

	public String getOutputFilePathForTraces()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getOutputFileTextField().getText();
	}

	/**
	 * The trigger data is fetched later on the event thread, so myTriggerData still holds the old
	 * value when this returns.
	 */
	public void updateInterfaceForTriggerSelection(TriggerType type)
	{
		EMLogger.logMethodEntry();
		Runnable run = new Runnable() 
		{
			public void run()
			{
				myTriggerData  = myModelQuryIntf.getTriggerData(type) ;
			}
		};
		myBuilder.invokeLater(run);
		EMLogger.logMethodExit();
	}

	/**
	 * Always disables Start and marks a missing or erroneous parameter. EMPTY_PATH only colours
	 * the field as mandatory. Any other code also shows an error label and records the field
	 * status.
	 */
	private void handleMissingMandatoryParameter(ParameterType param, FileStatus errorCode) {
		EMLogger.logMethodEntry();
		setStartStopButtonState(false);
		isMissingOrErroneousParameter = true;

		if (ParameterType.LEVEL1 == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myOMUSIGFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.LEVEL2 == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myBTSTraceFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.LEVEL3 == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myLevel3ErrorFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.INPUT_FILE_TEXT_BOX == param) {
			if (errorCode.equals(FileStatus.EMPTY_PATH)) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
				setFieldStatus(myLoadFileFieldStatus,myBuilder.getMessage(ResourceBundleType.TRACE_FILE_LOAD_ERROR));
			}
		} else if (ParameterType.OUTPUT_FILE_TEXT_BOX == param) {
			if (errorCode == FileStatus.EMPTY_PATH) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} else {
				showErrorDescriptionForInvalidParameter(true,myBuilder.getMessage(ResourceBundleType.OUTPUT_FILE_ERROR));
				setFieldStatus(myOutputFileFieldStatus,myBuilder.getMessage(ResourceBundleType.OUTPUT_FILE_ERROR));
			}
		} else if (ParameterType.BTS_TRACE_FILE_TEXT_BOX == param) {
			// For the BTS trace field only EMPTY_PATH changes the display. Other codes just leave
			// Start disabled.
			if (errorCode == FileStatus.EMPTY_PATH) {
				changeParameterColor(param, EpsilonTheme.getMandatoryField());
			} 
		} 

		EMLogger.logMethodExit();
	}

}
