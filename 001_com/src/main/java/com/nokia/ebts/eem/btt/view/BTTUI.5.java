package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Swing view for BTT. Each component getter creates its component on first call and keeps it in a
 * field, so every field stays null until its getter has run.
 */
public class BTTUI implements BTTControllerUpdaterInterface, BTTModelUpdaterListener {
	/** Button to open the file chooser to allow user  to select the input file to process*/
	private EMButton myInputFileButton = null;
	
	/** Label for the TRX selection combo box in case of INPUT file given*/
	private EMLabel mySelectUnitIdLabelForTraceInputFile = null;

	/** ComboBox for the TRX Selection in case of INPUT file given*/
	private EMComboBoxEDT myTRXSelectionComboBox = null;

    /** TextField for the INPUT file path User has selected*/
    private EMTextField myInputFileTextField = null;
    
    /** Label for the Progress Bar*/
    private EMLabel myProgressBarLabel = null;
        
    /** Initial Offset from which trace upload would be started*/
    private EMLabel myProgressBarInitialTimeLabel = null;

    /** Trace duration from the BTS*/
    private EMLabel myProgressBarTraceDurationLabel = null;
    
    /** Mark Label in the middle for progress bar*/
    private EMLabel myProgressBarTimeMarkLabel = null;
    
	/** Spinner for the Hour, Minute and second to upload the trace at perticular BTS Time */
	private EMSpinner myHourSpinnerForTraceStarterForBTSTime = null;
	/**
	 * The minute and second spinners share the hour spinner's purpose and are enabled together by
	 * setStartAtOptionSelection.
	 */
	private EMSpinner myMinSpinnerForTraceStarterForBTSTime = null;
	private EMSpinner mySecSpinnerForTraceStarterForBTSTime = null;

	/** Labels for the Hour, Minute and second to upload the trace at perticular BTS Time */
	private EMLabel myHourLabelForTraceStarterAtBTSTime = null;
	/**
	 * The minute and second labels go with the spinners above and are enabled together with them.
	 */
	private EMLabel myMinLabelForTraceStarterAtBTSTime = null;
	private EMLabel mySecLabelForTraceStarterAtBTSTime = null;

    /** Error Description Label for the general Platy Error Descriptions*/
    private EMLabel myPlatyErrorDescriptionLbl = null;
    
    /** Informative Description for the Warning in BTT*/
    private EMLabel myPlatyWarningDescriptionLbl = null;
    
    /** Informative Description for the General information purpose*/
    private EMLabel myPlatyInfoDescriptionLbl = null;
        
    /** Label for PCMFreqDACWordUploading related Info.*/
    private EMLabel myPlatyPCMFreqDACWordTraceInfoDescriptionLbl = null;
    
    /** BTT Specific builder use to initiated and various Initialization of the GUI*/
    private BTTUIBuilder myBuilder = null;

    /** Error icon label for the Input File text box*/
    private EMLabel myPlatyErrorIconForInputFileTextBox = null;
    
    /** Error icon label for the file header description*/
    private EMLabel myPlatyErrorIconForFileHeaderDesc = null;
            
    /**
     * Error icon shown beside the output file text box, created by getOutPutFileErrLbl.
     */
    private EMLabel myPlatyErrorIconForOutputFileTextBox = null;
    
    /** BottomPanel contains the progress bars and the tracing status labels */
    private EMPanel myPlatyBottomPanel = null;
    
    /** Label for the trace bytes uploaded text*/
    private EMLabel myTraceBytesUploadedLabel = null;
    
    /** Label which shows the upload time estimation text*/
    private EMLabel myPlatyTraceUploadedInfoLbl = null;

    /** Labels for the countdown shown before tracing starts*/
    private EMLabel myTracingWillStartAfterLabel = null;
    /**
     * The countdown value labels and the two ":" separators between them are positioned as one
     * HH:MM:SS row in getMyPlatyBottomPanel.
     */
    private EMLabel myCountDownTimerHourLabel = null; 
    private EMLabel myCountDownTimerMinLabel = null;
    private EMLabel myCountDownTimerSecLabel = null;
    private EMLabel myCountDownHourMinTickerLabel = null;
    private EMLabel myCountDownMinSecTickerLabel = null;
    
    /** Label for the "Waiting for trace" information*/
    private EMLabel myWaitingForTracesLabel = null;
        
    /**
     * Shows the uploaded byte count next to myTraceBytesUploadedLabel. It starts as "0".
     */
    private EMLabel myTraceUploadedValueLabel = null;
    
    /**
     * Shows myPredictedTimeToUploadDataString to the right of the estimate info label, at x=610.
     */
    private EMLabel myLabelForPredictedTimeToUploadData = null;
    
	private String myPredictedTimeToUploadDataString = null;

    
    /**
     * This method returns a panel Platy Bottom Panel
     * @return
     */
    private EMPanel getMyPlatyBottomPanel(){
		// Builds the bottom status panel on first call and returns the same instance afterwards.
		// myBuilder must already be set, because several labels take their text from
		// myBuilder.getMessage while being built. Every label except the heading starts hidden, so
		// the panel shows only the progress heading until something makes other labels visible.
		EMLogger.logMethodEntry();
    	if(myPlatyBottomPanel == null) {
			
			myProgressBarInitialTimeLabel = EMLabel.getInstance();
			// The three marker labels sit on one row (y=73) under the progress bars: "0" at x=40,
			// "Time" at x=350 and the duration at x=683. They are shown and hidden together by
			// setProgressBarMarkerLabels.
			myProgressBarInitialTimeLabel.setBounds(new Rectangle(40,73,30,17));
			myProgressBarInitialTimeLabel.setText("0");
			myProgressBarInitialTimeLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarInitialTimeLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarInitialTimeLabel.setVisible(false);

			myProgressBarTraceDurationLabel = EMLabel.getInstance();
			myProgressBarTraceDurationLabel.setBounds(new Rectangle(683,73,50,17));
			myProgressBarTraceDurationLabel.setText("");
			myProgressBarTraceDurationLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarTraceDurationLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarTraceDurationLabel.setVisible(false);

			myProgressBarTimeMarkLabel = EMLabel.getInstance();
			myProgressBarTimeMarkLabel.setBounds(new Rectangle(350,73,40,17));
			myProgressBarTimeMarkLabel.setText("Time");
			myProgressBarTimeMarkLabel.setForeground(EpsilonTheme.getSystemText());
			myProgressBarTimeMarkLabel.setFont(EpsilonTheme.getFontA());
			myProgressBarTimeMarkLabel.setVisible(false);

			myTraceUploadedValueLabel = EMLabel.getInstance();
			// Placed directly after myTraceBytesUploadedLabel, which spans x 41 to 41+128=169.
			// This value label then spans 169..329 and the info label starts at 336.
			myTraceUploadedValueLabel.setBounds(new Rectangle(169,25,160,17));
			myTraceUploadedValueLabel.setText("0");
			myTraceUploadedValueLabel.setForeground(EpsilonTheme.getBlack());
			myTraceUploadedValueLabel.setFont(EpsilonTheme.getFontA());
			myTraceUploadedValueLabel.setVisible(false);
       		
			myTraceBytesUploadedLabel = EMLabel.getInstance();
			myTraceBytesUploadedLabel.setBounds(new Rectangle(41,25,128,17));
			myTraceBytesUploadedLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACE_BYTES_UPLOADED_LABEL));
			myTraceBytesUploadedLabel.setForeground(EpsilonTheme.getSystemText());
			myTraceBytesUploadedLabel.setFont(EpsilonTheme.getFontA());
			myTraceBytesUploadedLabel.setVisible(false);
			
			myPlatyTraceUploadedInfoLbl = EMLabel.getInstance();
			myPlatyTraceUploadedInfoLbl.setText(myBuilder.getMessage(ResourceBundleType.CALCULATE_ESTIMATE_TIME_FOR_UPLOADING));
			myPlatyTraceUploadedInfoLbl.setBounds(new Rectangle(336,25,270,17));
			myPlatyTraceUploadedInfoLbl.setFont(EpsilonTheme.getFontA());
			myPlatyTraceUploadedInfoLbl.setForeground(EpsilonTheme.getSystemText());
			setMyPlatyTraceUploadedInfoLblState(false);
			
			myLabelForPredictedTimeToUploadData = EMLabel.getInstance();
			// The text is copied from myPredictedTimeToUploadDataString once, when the panel is
			// first built. Later changes to that string do not reach the label unless setText is
			// called again.
			myLabelForPredictedTimeToUploadData.setText(myPredictedTimeToUploadDataString);
			myLabelForPredictedTimeToUploadData.setBounds(new Rectangle(610,25,220,17));
			myLabelForPredictedTimeToUploadData.setFont(EpsilonTheme.getFontA());
			myLabelForPredictedTimeToUploadData.setForeground(EpsilonTheme.getBlack());
			setMyLabelForPredictedTimeToUploadData(false);
			
			myTracingWillStartAfterLabel = EMLabel.getInstance();
			// This label has the same bounds (41,25,128,17) as myTraceBytesUploadedLabel, and
			// myWaitingForTracesLabel also starts at (41,25). The three overlap, so only one of
			// them should be visible at a time.
			myTracingWillStartAfterLabel.setBounds(new Rectangle(41,25,128,17));
			myTracingWillStartAfterLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACING_WILL_START_AFTER_LABEL));
			myTracingWillStartAfterLabel.setForeground(EpsilonTheme.getSystemText());
			myTracingWillStartAfterLabel.setFont(EpsilonTheme.getFontA());
			myTracingWillStartAfterLabel.setVisible(false);
			
			myCountDownHourMinTickerLabel = EMLabel.getInstance();
			myCountDownHourMinTickerLabel.setBounds(new Rectangle(197,25,5,17));
			myCountDownHourMinTickerLabel.setText(":");
			myCountDownHourMinTickerLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownHourMinTickerLabel.setFont(EpsilonTheme.getFontA());
			myCountDownHourMinTickerLabel.setVisible(false);

			myCountDownMinSecTickerLabel = EMLabel.getInstance();
			myCountDownMinSecTickerLabel.setBounds(new Rectangle(219,25,5,17));
			myCountDownMinSecTickerLabel.setText(":");
			myCountDownMinSecTickerLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownMinSecTickerLabel.setFont(EpsilonTheme.getFontA());						
			myCountDownMinSecTickerLabel.setVisible(false);					
			
			myCountDownTimerHourLabel = EMLabel.getInstance();
			// The countdown reads HH:MM:SS after the "will start after" label, which ends at
			// 41+128=169. Hour spans x 181..195, the colon 197..201, minutes 203..217, the colon
			// 219..223 and seconds 225..239.
			myCountDownTimerHourLabel.setBounds(new Rectangle(181,25,15,17));
			myCountDownTimerHourLabel.setText("");
			myCountDownTimerHourLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownTimerHourLabel.setFont(EpsilonTheme.getFontA());
			myCountDownTimerHourLabel.setVisible(false);

			myCountDownTimerMinLabel = EMLabel.getInstance();
			myCountDownTimerMinLabel.setBounds(new Rectangle(203,25,15,17));
			myCountDownTimerMinLabel.setText("");
			myCountDownTimerMinLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownTimerMinLabel.setFont(EpsilonTheme.getFontA());
			myCountDownTimerMinLabel.setVisible(false);

			myCountDownTimerSecLabel = EMLabel.getInstance();
			myCountDownTimerSecLabel.setBounds(new Rectangle(225,25,15,17));
			myCountDownTimerSecLabel.setText("");
			myCountDownTimerSecLabel.setForeground(EpsilonTheme.getBlack());
			myCountDownTimerSecLabel.setFont(EpsilonTheme.getFontA());
			myCountDownTimerSecLabel.setVisible(false);
			
			myWaitingForTracesLabel = EMLabel.getInstance();
			myWaitingForTracesLabel.setBounds(new Rectangle(41,25,600,17));
			myWaitingForTracesLabel.setText(myBuilder.getMessage(ResourceBundleType.WAITING_FOR_TRACES_FROM_BTS_LABEL));
			myWaitingForTracesLabel.setForeground(EpsilonTheme.getSystemText());
			myWaitingForTracesLabel.setFont(EpsilonTheme.getFontA());
			myWaitingForTracesLabel.setVisible(false);
			

			
			myPlatyBottomPanel = EMPanel.getInstance();
			// With a null layout, each setBounds value is an absolute pixel position inside this
			// panel. A component added without bounds has zero size and never shows.
			myPlatyBottomPanel.setLayout(null);
    		myPlatyBottomPanel.setBackground(new Color(230,230,230));
    		myProgressBarLabel = EMLabel.getInstance();
    		myProgressBarLabel.setForeground(EpsilonTheme.getSystemText());
    		myProgressBarLabel.setFont(EpsilonTheme.getFontC());
    		myProgressBarLabel.setBounds(new Rectangle(18,4, 177, 16));
			myProgressBarLabel.setText(myBuilder.getMessage(ResourceBundleType.TRACING_PROGRESS_LABEL));
    		myPlatyBottomPanel.add(myProgressBarLabel, null);
    		// Both progress bars are added to the panel. Which one is visible is decided by their
    		// own getters and by callers, not here.
    		myPlatyBottomPanel.add(getDeterminateProgressBar(), null);
    		myPlatyBottomPanel.add(getIndeterminateProgressBar(), null);
    		myPlatyBottomPanel.add(getErrorLbl(), null);
            myPlatyBottomPanel.add(getWarningLbl(), null);
    		myPlatyBottomPanel.add(getTracesUploadingInfoLbl(), null);
    		myPlatyBottomPanel.add(getPCMFreqDACWordTraceUploadInfoLbl(), null);

			myPlatyBottomPanel.add(myTraceBytesUploadedLabel, null);
			myPlatyBottomPanel.add(myTraceUploadedValueLabel, null);
			myPlatyBottomPanel.add(myProgressBarInitialTimeLabel, null);
			myPlatyBottomPanel.add(myProgressBarTimeMarkLabel, null);
			myPlatyBottomPanel.add(myProgressBarTraceDurationLabel, null);
			
			myPlatyBottomPanel.add(myPlatyTraceUploadedInfoLbl, null);
			myPlatyBottomPanel.add(myLabelForPredictedTimeToUploadData, null);
			
			myPlatyBottomPanel.add(myTracingWillStartAfterLabel, null);
			myPlatyBottomPanel.add(myCountDownHourMinTickerLabel, null);
			myPlatyBottomPanel.add(myCountDownMinSecTickerLabel, null);
			myPlatyBottomPanel.add(myCountDownTimerSecLabel, null);
			myPlatyBottomPanel.add(myCountDownTimerMinLabel, null);
			myPlatyBottomPanel.add(myCountDownTimerHourLabel, null);
			myPlatyBottomPanel.add(myWaitingForTracesLabel, null);
			
		}
		
		return myPlatyBottomPanel;
		
    } 
    
    /**
     * This method return label object which is set for the visibility false 
     * @return
     */
    private EMLabel getErrorLbl(){
		EMLogger.logMethodEntry();
    	// Created once and then reused. The error, warning, info and PCMFreqDACWord labels all
    	// start at (16,88), so they overlap and at most one should be visible at a time. The
    	// PCMFreqDACWord label is wider (750 instead of 496).
    	if(myPlatyErrorDescriptionLbl == null)
    	{
            myPlatyErrorDescriptionLbl = EMLabel.getInstance();
            myPlatyErrorDescriptionLbl.setText("");
            myPlatyErrorDescriptionLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyErrorDescriptionLbl.setBounds(new Rectangle(16,88, 496, 20));
            myPlatyErrorDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyErrorDescriptionLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyErrorDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyErrorDescriptionLbl;
    }

    /**
     * This method return label object which is set for the visibility false 
     * @return
     */
    private EMLabel getWarningLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyWarningDescriptionLbl == null)
    	{
            myPlatyWarningDescriptionLbl = EMLabel.getInstance();
            myPlatyWarningDescriptionLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
            myPlatyWarningDescriptionLbl.setBounds(new Rectangle(16,88, 496, 20));
            myPlatyWarningDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyWarningDescriptionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyWarningDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyWarningDescriptionLbl;
    }

    /**
     * This method return label object which is set for the visibility false 
     * @return
     */
    private EMLabel getTracesUploadingInfoLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyInfoDescriptionLbl == null)
    	{
            myPlatyInfoDescriptionLbl = EMLabel.getInstance();
            myPlatyInfoDescriptionLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myPlatyInfoDescriptionLbl.setBounds(new Rectangle(16,88, 496, 20));
            myPlatyInfoDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyInfoDescriptionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyInfoDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyInfoDescriptionLbl;
    }

    /**
     * This method return information label object which is set to false state
     * @return
     */
    private EMLabel getPCMFreqDACWordTraceUploadInfoLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyPCMFreqDACWordTraceInfoDescriptionLbl == null)
    	{
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl = EMLabel.getInstance();
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setBounds(new Rectangle(16,88, 750, 20));
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPCMFreqDACWordTraceInfoDescriptionLbl.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyPCMFreqDACWordTraceInfoDescriptionLbl;
    }
    
    /**
     * This method returns the label object which is used for the Error related Icon for the Input file text box
     * @return
     */
    private EMLabel getInputFileErrLbl(){
	// Returns the 19x19 error icon placed at x=630 beside the input file text box. It starts
	// hidden.
	EMLogger.logMethodEntry();
    	if(myPlatyErrorIconForInputFileTextBox == null)
    	{
    		myPlatyErrorIconForInputFileTextBox = EMLabel.getInstance();
    		myPlatyErrorIconForInputFileTextBox.setText("");
    		myPlatyErrorIconForInputFileTextBox.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
    		myPlatyErrorIconForInputFileTextBox.setBounds(new Rectangle(630,127, 19, 19));
    		myPlatyErrorIconForInputFileTextBox.setBackground(EpsilonTheme.getErrorField());
    		myPlatyErrorIconForInputFileTextBox.setVisible(false);
    	}
    	EMLogger.logMethodExit();
    	return myPlatyErrorIconForInputFileTextBox;
    }

    /**
     * Returns the error icon for the file header description, at x=630, y=377. It has the same
     * size and hidden start as the input file icon.
     */
    private EMLabel getFreeTextDescErrLbl(){
    	EMLogger.logMethodEntry();
        	if(myPlatyErrorIconForFileHeaderDesc == null)
        	{
        		myPlatyErrorIconForFileHeaderDesc = EMLabel.getInstance();
        		myPlatyErrorIconForFileHeaderDesc.setText("");
        		myPlatyErrorIconForFileHeaderDesc.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        		myPlatyErrorIconForFileHeaderDesc.setBounds(new Rectangle(630,377, 19, 19));
        		myPlatyErrorIconForFileHeaderDesc.setBackground(EpsilonTheme.getErrorField());
        		myPlatyErrorIconForFileHeaderDesc.setVisible(false);
        	}
        	EMLogger.logMethodExit();
        	return myPlatyErrorIconForFileHeaderDesc;
        }

       /**
        * Returns the error icon for the output file text box, at x=630, y=425. It has the same
        * size and hidden start as the other field icons.
        */
       private EMLabel getOutPutFileErrLbl(){
		EMLogger.logMethodEntry();
    	if(myPlatyErrorIconForOutputFileTextBox== null)
    	{
    		myPlatyErrorIconForOutputFileTextBox= EMLabel.getInstance();
    		myPlatyErrorIconForOutputFileTextBox.setText("");
    		myPlatyErrorIconForOutputFileTextBox.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
    		myPlatyErrorIconForOutputFileTextBox.setBounds(new Rectangle(630,425, 19, 19));
    		myPlatyErrorIconForOutputFileTextBox.setBackground(EpsilonTheme.getErrorField());
    		myPlatyErrorIconForOutputFileTextBox.setVisible(false);
    	}
    	
    	EMLogger.logMethodExit();
    	return myPlatyErrorIconForOutputFileTextBox;
    }

    
    /**
	 * This method set the given 'fieldData' FieldStatusData data to visible and 
	 * sets its error description.
	 * 
	 * @param fieldData  - Failed FieldStatusData object.
	 * @param toolTipText - Error description to be set.
	 */
	private void setFieldStatus(FieldStatusData fieldData, 
			String toolTipText) {
		// fieldData must not be null. This only shows the label and sets its description; it never
		// hides the label again.
		EMLogger.logMethodEntry();
		fieldData.setLabelVisible(true);
		fieldData.setErrorDescription(toolTipText);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The method Enable/disable the input file load option components
	 * @param isEnable - "true" to enable the button else "false".
	 */
	private void setInputFileLoadOption(boolean isEnable) {
		EMLogger.logMethodEntry();
		// myInputFileButton and myInputFileTextField must be non-null here, or this throws
		// NullPointerException. Both are always switched together so they cannot get out of step.
		myInputFileButton.setEnabled(isEnable);
		myInputFileTextField.setEnabled(isEnable);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The method Enable/disable the TRX unit selection options used with the
	 * input file loading option.
	 * @param isEnable - "true" to enable the combo box else "false".
	 */
	private void setTRXUnitSelection(boolean isEnable) {
		EMLogger.logMethodEntry();
		// The label and the combo box are enabled together so the label never looks active while
		// its combo box is disabled, or the reverse.
		mySelectUnitIdLabelForTraceInputFile.setEnabled(isEnable);
		myTRXSelectionComboBox.setEnabled(isEnable);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The method Enable/disable the optional start time selection section 
	 * @param isEnable - true to enable the labels and spinners else false.
	 */
	private void setStartAtOptionSelection(boolean isEnable) {
		EMLogger.logMethodEntry();
		// Each hour, minute and second label is switched together with its spinner, so the whole
		// start time row is enabled or disabled as one.
		myHourLabelForTraceStarterAtBTSTime.setEnabled(isEnable);
		myHourSpinnerForTraceStarterForBTSTime.setEnabled(isEnable);
		myMinLabelForTraceStarterAtBTSTime.setEnabled(isEnable);
		myMinSpinnerForTraceStarterForBTSTime.setEnabled(isEnable);
		mySecLabelForTraceStarterAtBTSTime.setEnabled(isEnable);
		mySecSpinnerForTraceStarterForBTSTime.setEnabled(isEnable);
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * isVisible is final so the anonymous Runnable can capture it. The three marker labels must
	 * already exist, which means getMyPlatyBottomPanel has run, or run() throws
	 * NullPointerException.
	 */
	private void setProgressBarMarkerLabels(final boolean isVisible){
		EMLogger.logMethodEntry();

		Runnable run = new Runnable(){
			@Override
			public void run() {
				myProgressBarInitialTimeLabel.setVisible(isVisible);
				myProgressBarTimeMarkLabel.setVisible(isVisible);
				myProgressBarTraceDurationLabel.setVisible(isVisible);
			}
		};
		
		// The visibility change is passed to myBuilder.checkForInvokeLater rather than applied
		// directly, so the labels may not have changed yet when this method returns.
		myBuilder.checkForInvokeLater(run);
		EMLogger.logMethodExit();
		
	}
	
}
