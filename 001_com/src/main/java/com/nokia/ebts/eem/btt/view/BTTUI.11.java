package com.nokia.ebts.eem.btt.view;
import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.BTTModelUpdaterListener;
import com.nokia.ebts.eem.btt.model.LastCommandType;
import com.nokia.ebts.eem.btt.model.TraceData;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import javax.swing.FocusManager;
import javax.swing.SwingUtilities;

/**
 *   This class displays the BTT user interface and updates it
 *        according to the user's requests and the trace progress.
 * */
public class BTTUI implements BTTControllerUpdaterInterface,
        BTTModelUpdaterListener {

    //variable for frame
    private EMFrame myBTTFrame = null;
    //variable for content pane
    private EMPanel myBTTContentPane = null;
    //variable for panel
    private EMPanel myBTTpanel = null;
    //variable for UKPT trace text field
    private EMTextField myUkptTraceTextField = null;
    //Indeterminate progress bar
    private EMProgressBar myIndeterminateProgressBar = null;
    //variable for StartStop Button
    private EMButton myStartStopAbortButton = null;
    //variable for Close Button
    private EMButton myCloseButton = null;
    //builder for creating and assembling constraints for each component.
    private BTTUIBuilder myBuilder = null;
    //label for the PLATY trace upload information
    private EMLabel myPlatyTraceUploadedInfoLbl = null;
    //variable for showing the trace bytes uploaded
    private EMLabel myTraceUploadedValueLabel = null;
    //variable for trace duration
    private long myTraceDuration = 0;
    //absolute trace start time for missing indication
    private long myAbsoluteTraceStartTime = 0;
    // progress bar for the determinate trace progress
    private BTTProgressBar myDeterminateProgressBar = null;
    // number of trace bytes uploaded
    private static int myNumberOfTraceBytesUploaded = 0;
    //variable for storing length (width) of single bar
    private int myWidthOfEacTraceLoadForProgressBar;
    //variable for showing time elapsed since start of tracing
    private int myTimeElapsedSinceStartOfTracing = 1;
    //variable for time for trace Time left
    private long myTraceTimeLeftToUpload = 0;
    //diff in arrival time of consecutive signallingDataPackets
    private long myDiffInArrivalTimeOfConsecutivePackets = 0;
    //diff in Trace time of consecutive signallingDataPackets
    private long myDiffInTraceTimeOfConsecutivePackets = 0;
    //Predicted Time To Upload Data (in Second)
    private long myPredictedTimeToUploadData = 0;
    //GUI for Predicted Time To Upload Data
    private EMLabel myLabelForPredictedTimeToUploadData = null;
    //Predicted Time To Upload Data String
    private String myPredictedTimeToUploadDataString = null;

    /**
     * <code>handleTraceBytesReceived</code> handles the received raw trace
     * data. This raw trace data is used to calculate the time left for the
     * uploading and show the information through the HMI.
     *
     * @param traceData -- an object for TraceData which contains the raw trace bytes
     *                  and the trace real time.
     */
    @Override
    public void handleTraceBytesReceived(TraceData traceData) {
        EMLogger.logMethodEntry();
        byte[] traceBytes = traceData.getTraceBytes();
        int bytesUploadedSoFar = traceBytes.length;
        // The counter is static, so all BTTUI instances share it and it keeps growing across
        // calls. In this class it is reset to 0 only when the button cycles from Abort back to
        // Start.
        myNumberOfTraceBytesUploaded += bytesUploadedSoFar;
        myTraceUploadedValueLabel.setText(Integer
                .toString(myNumberOfTraceBytesUploaded));
        // A duration of 0 means the trace has no fixed length. Only the byte count is updated, and
        // the estimate and the determinate bar are left untouched.
        if (myTraceDuration != 0) {
            // trace real time of the received trace
            long traceRecvdAt = traceData.getTraceRealTime();
            // trace relative time that was received for the trace
            long traceRecvdFor = traceRecvdAt - myAbsoluteTraceStartTime;
            handleDeterminateProgressBarPaint(traceRecvdFor, TraceIndication.LOADED);
            //calculate time left to upload trace
            myTraceTimeLeftToUpload = myTraceDuration - traceRecvdFor;
            Calendar timeStampForRecvdPacket = Calendar.getInstance();
            // Arrival time comes from the local clock at receipt, in whole seconds, not from the
            // trace data.
            long arrivalTimeForRecvdPacket = timeStampForRecvdPacket.getTimeInMillis() / 1000;

            myDiffInArrivalTimeOfConsecutivePackets = getDiffInArrivalTimeOfConsecutivePackets(arrivalTimeForRecvdPacket);
            myDiffInTraceTimeOfConsecutivePackets = getDiffInTraceTimeOfConsecutivePackets(traceRecvdAt);
            //Avoid Divide by Zero Error.
            if (myDiffInTraceTimeOfConsecutivePackets != 0) {
                //Calculate predicted Time To Upload data.
                myPredictedTimeToUploadData = ((myDiffInArrivalTimeOfConsecutivePackets
                        / myDiffInTraceTimeOfConsecutivePackets) * myTraceTimeLeftToUpload);
            }
            // Both differences are whole-number longs, so their quotient truncates before it is
            // multiplied. An arrival gap of 1 s over a trace gap of 2 s gives 0, and this branch
            // shows the calculating text. A gap of 3 s over 2 s gives 1 times the time left. When
            // the trace gap is 0, the previous prediction is kept unchanged.
            if (myPredictedTimeToUploadData == 0) {
                //Set info text while the estimate is being calculated.
                myPlatyTraceUploadedInfoLbl.setText(myBuilder.getMessage(
                        ResourceBundleType.CALCULATE_ESTIMATE_TIME_FOR_UPLOADING));
                setMyLabelForPredictedTimeToUploadData(false);
            } else {
                setMyLabelForPredictedTimeToUploadData(true);
                // Worked example: a prediction of 3725 seconds gives 1 hour and 125 remaining
                // seconds, which split into 2 minutes and 5 seconds, shown as "01:02:05". Hours
                // are only padded up to two digits, so 100 hours or more print with three.
                int hours = (int)(myPredictedTimeToUploadData / 3600);
                int remainderMinutesAndSeconds = (int)(myPredictedTimeToUploadData % 3600);
                int minutes = remainderMinutesAndSeconds / 60;
                int seconds = remainderMinutesAndSeconds % 60;
                myPredictedTimeToUploadDataString =
                        ((hours < 10) ? "0" : "") + hours +
                        ":" + ((minutes < 10) ? "0" : "") +
                        minutes +
                        ":" + ((seconds < 10) ? "0" : "") +
                        seconds;
                //Set info text
                myPlatyTraceUploadedInfoLbl.setText(myBuilder.getMessage(
                        ResourceBundleType.TRACE_BYTES_UPLOADED_INFO_LABEL));
                //Set predicted Time
                setMyLabelForPredictedTimeToUploadData(true);
                myLabelForPredictedTimeToUploadData.setText(myPredictedTimeToUploadDataString);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * <code>handleMissingTraceIndication</code> marks missing trace on the
     * progress bar: the indeterminate bar is coloured red, or the dropped
     * part is painted on the determinate bar.
     *
     * @param traceRealTime BTS real time of the missing trace
     */
    @Override
    public void handleMissingTraceIndication(long traceRealTime) {
        EMLogger.logMethodEntry();
        //trace time when indication come
        if (myTraceDuration == 0){
            // With no known duration there is no position to mark, so the whole indeterminate bar
            // is coloured red instead.
            myIndeterminateProgressBar.setForeground(Color.red);
            myIndeterminateProgressBar.setBackground(Color.red);
        } else {
            // trace relative time that was received for the trace
            long traceRecvdFor = traceRealTime - myAbsoluteTraceStartTime;
            // This is the same relative-time conversion as in handleTraceBytesReceived, so missing
            // and loaded marks share one scale.
            handleDeterminateProgressBarPaint(traceRecvdFor, TraceIndication.DROPPED);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Paint the progress bar for the BTT with different icons.
     * @param traceRecvdAt trace relative time that was received for the trace
     * @param traceState whether the trace is LOADED, DROPPED or RESUMED
     */
    private void handleDeterminateProgressBarPaint(long traceRecvdAt,
    		TraceIndication traceState) {
        // 688 is the width of the progress bar in pixels, and myTraceDuration must be nonzero
        // here. Callers only reach this method when it isn't 0. A 100-second trace gives 6 pixels
        // per second, while any trace over 688 seconds gives 0 and takes the one-pixel branch.
        int rectangularWidth = (int) (688L / myTraceDuration);
        // This is stored before the clamp to 1, so it holds 0 for traces longer than 688 seconds.
        // handleDeterminateProgressBarForAllBytesLoaded uses it as the width of the final block.
        myWidthOfEacTraceLoadForProgressBar = rectangularWidth;
        int rectangularXCoordinate = 0;
        long traceSecondsForSinglePixel = 0;
        if (rectangularWidth < 1) {
            //Set defined bar width
            rectangularWidth = 1;
            //calculates the number of trace seconds that is equivalent to the
            // single pixel of the width in the progress bar;
            traceSecondsForSinglePixel = myTraceDuration / 688L;
            // In this branch myTraceDuration is at least 689, so traceSecondsForSinglePixel is at
            // least 1 and the division cannot be by zero. For a 2000-second trace it is 2, and
            // relative second 500 maps to x = 251.
            rectangularXCoordinate = (int) (traceRecvdAt / traceSecondsForSinglePixel) + 1;
        } else {
        	// Relative seconds are counted from 1, so second 1 starts at x = 0. With 6 pixels per
        	// second, second 10 starts at x = 54.
        	rectangularXCoordinate = (int) (rectangularWidth * (traceRecvdAt - 1));
        }
        if (myTraceDuration == traceRecvdAt) {
            // The last second takes the pixels lost to integer division. For a 100-second trace,
            // 688 % 100 = 88, so the final block starts at x = 594, is 94 wide and ends at 688.
            rectangularWidth += (int) (688L % myTraceDuration);
        }
        if (traceState == TraceIndication.LOADED) {
        	// Every state is drawn as a rectangle from y = 0 with height 27. Only the x position
        	// and the width come from the trace time.
        	myDeterminateProgressBar.setTraceLoadedCoordinates(myBuilder
                    .getRectangularCoordinates(rectangularXCoordinate,
                            0,
                            rectangularWidth,
                            27));
        } else if (traceState == TraceIndication.DROPPED) {
            // A dropped mark that would be one pixel wide is widened to two. Loaded and resumed
            // marks keep the computed width.
            if (rectangularWidth == 1)
                rectangularWidth = rectangularWidth + 1;
            myDeterminateProgressBar.addTraceDroppedCoordinates(myBuilder
                    .getRectangularCoordinates(rectangularXCoordinate,
                            0,
                            rectangularWidth,
                            27));
        } else if (traceState == TraceIndication.RESUMED) {
        	myDeterminateProgressBar.addTraceResumedCoordinates(myBuilder
                    .getRectangularCoordinates(rectangularXCoordinate,
                            0,
                            rectangularWidth,
                            27));
        }
    }

    /**
     * Paints the last trace load at the end of the progress bar.
     */
    private void handleDeterminateProgressBarForAllBytesLoaded() {
        EMLogger.logMethodExit();
        // The final block is drawn at the fixed x = 685, three pixels short of the 688 edge. Its
        // width comes from the last paint or getXCoordinateValue call.
        myDeterminateProgressBar.setTraceLoadedCoordinates(myBuilder
                .getRectangularCoordinates(685,
                        0,
                        myWidthOfEacTraceLoadForProgressBar,
                        27));
        EMLogger.logMethodExit();
    }
    
    /**
     * Each timeout adds one to myTimeElapsedSinceStartOfTracing, which starts at 1.
     * getXCoordinateValue turns that count into an x position using the same scaling as
     * handleDeterminateProgressBarPaint.
     */
    private class BTTProgressBarProgressHandler implements TimeOutHandlerInterface {

		@Override
		public void handleTimeOut(TimeOutData myTimeOutData) {
			myTimeElapsedSinceStartOfTracing = myTimeElapsedSinceStartOfTracing + 1;
		}
    	
		public int getXCoordinateValue() {
			// myTraceDuration must be nonzero before this is called, or the long division throws
			// ArithmeticException.
			int rectangularWidth = (int) (688L / myTraceDuration);
			myWidthOfEacTraceLoadForProgressBar = rectangularWidth;
			int rectangularXCoordinate;
			//calculates the number of trace seconds that is equivalent to the
			// single pixel of the width in the progress bar;
			long traceSecondsForSinglePixel = 0;
			if (rectangularWidth < 1){
				//Set defined bar width
				rectangularWidth = 1;
				traceSecondsForSinglePixel = myTraceDuration / 688L;
				// With a 2000-second trace, an elapsed count of 10 maps to x = 10 / 2 + 1 = 6.
				rectangularXCoordinate = (int)(myTimeElapsedSinceStartOfTracing / traceSecondsForSinglePixel) + 1;
			}else{
				rectangularXCoordinate = (int)(rectangularWidth * (myTimeElapsedSinceStartOfTracing - 1));
			}
			return rectangularXCoordinate;
		}
    }

    /**
     * <code>handleTraceNotStarted</code> used for handling when the Tracer
     * did not start.
     * @param msgType - error message type for help with proper error prompt.
     */
    @Override
    public void handleTraceNotStarted(ResourceBundleType msgType) {
        EMLogger.logMethodEntry();
        this.setDefaultCursor();
        showInformationDialog(myBuilder
                .getMessage(ResourceBundleType.REQUEST_NACKED),
                myBuilder
                        .getMessage(ResourceBundleType.START_REQUEST_NACKED),
                myBuilder.getMessage(msgType));
        // Both buttons are re-enabled so the user can retry the start or close the tool.
        myStartStopAbortButton.setEnabled(true);
        myCloseButton.setEnabled(true);
        EMLogger.logMethodExit();
    }

    /**
     * Handles all commands that timed out.
     * @param lastCommand
     */
    @Override
    public void handleRequestTimedOut(LastCommandType lastCommand){
        EMLogger.logMethodEntry();
        if (LastCommandType.START_COMMAND_SENT == lastCommand) {
            this.setDefaultCursor();
            showInformationDialog(myBuilder
            .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
            .getMessage(
                    ResourceBundleType.BTT_START_REQUEST_TIMED_OUT)
                    , myBuilder
                    .getMessage(ResourceBundleType.BTT_START_REQUEST_TIME_OUT_MSG));
            myStartStopAbortButton.setEnabled(true);
            EMLogger.logError(" StartStopAbortButton setEnabled True for Start command sent");
        }   else if (LastCommandType.STOP_COMMAND_SENT == lastCommand){
            showInformationDialog(myBuilder
                    .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
                    .getMessage(
                            ResourceBundleType.BTT_STOP_REQUEST_TIMED_OUT)
                            , myBuilder
                            .getMessage(ResourceBundleType.BTT_STOP_REQUEST_TIME_OUT_MSG));
            myStartStopAbortButton.setEnabled(true);
            EMLogger.logError(" StartStopAbortButton setEnabled True for stop command sent");
        } else if (LastCommandType.INTERFACE_VERSION_COMMAND_SENT == lastCommand){
            showInformationDialog(myBuilder
                    .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
                    .getMessage(
                            ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT)
                            , myBuilder
                            .getMessage(ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT_MSG));

            // Unlike the other timeouts, an interface version timeout leaves the start button
            // disabled. The close button is still re-enabled below.
            myStartStopAbortButton.setEnabled(false);
        }  else if (LastCommandType.PCM_FREQUANCY_AND_PCM_WORD == lastCommand){
            this.setDefaultCursor();
            // The PCM branch reuses the interface version title but shows its own detail message.
            showInformationDialog(myBuilder
                    .getMessage(ResourceBundleType.REQUEST_TIMED_OUT),myBuilder
                    .getMessage(
                            ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT)
                            , myBuilder
                            .getMessage(ResourceBundleType.INTERFACE_VERSION_REQUEST_TIMED_OUT_PCM_DAC));
            myStartStopAbortButton.setEnabled(true);
        }
        else if(LastCommandType.UKPT_TRACE_COMMAND_SENT == lastCommand) {
            this.setDefaultCursor();
            showInformationDialog(myBuilder.getMessage(ResourceBundleType.REQUEST_TIMED_OUT),
                    myBuilder.getMessage(ResourceBundleType.BTT_TRACE_START_REQUEST_TIMED_OUT),
                    myBuilder.getMessage(ResourceBundleType.BTT_TRACE_START_REQUEST_TIME_OUT_MSG));
            myStartStopAbortButton.setEnabled(true);
        }
        // The close button is re-enabled for every command type, including ones with no branch
        // above.
        myCloseButton.setEnabled(true);
        EMLogger.logMethodExit();
    }

    /**
     * <code>handleTraceNotStopped</code> method to handle when Trace did not stop.
     * @param msgType - error message type for help with proper error prompt.
     */
    @Override
    public void handleTraceNotStopped(ResourceBundleType msgType) {

        EMLogger.logMethodEntry();
        showInformationDialog(myBuilder
                .getMessage(ResourceBundleType.REQUEST_NACKED),
                myBuilder
                        .getMessage(ResourceBundleType.STOP_REQUEST_NACKED),
                myBuilder.getMessage(msgType));

        // Only the start/stop button is re-enabled here, and the close button keeps whatever state
        // it had.
        myStartStopAbortButton.setEnabled(true);
        EMLogger.logMethodExit();
    }

    /**
     * triggered when application is closed or disconnected in between the trace
     */
    @Override
    public boolean showConfirmationMessageForExitOrDisconnect() {
        String buttonClicked = null;
        boolean closeBTT = false;
        buttonClicked = showConfirmationPopUp(myBuilder
                .getMessage(ResourceBundleType.DISCONNECT_EM),
                myBuilder
                        .getMessage(ResourceBundleType.TRACING_ONGOING_CURRENTLY),
                myBuilder
                        .getMessage(ResourceBundleType.BTT_WARNING_EM_EXIT),
                myBuilder.getMessage(ResourceBundleType.DISCONNECT), myBuilder
                        .getMessage(ResourceBundleType.CANCEL));
        // The returned label is compared case-insensitively with the localized button texts. A
        // label that matches neither leaves closeBTT false.
        if (buttonClicked.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.DISCONNECT))) {
            closeBTT = true;
        } else if (buttonClicked.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.CANCEL))) {
            closeBTT = false;
        }
        return closeBTT;
    }

    /**
     * Disposing the frames and panel and all available components (e.g. button,
     * labels etc) by setting the null.
     */
    @Override
    public void disposeInterfaceForEMExitOrDisconnect() {
        EMLogger.logMethodEntry();
        // The frame is emptied and disposed before its references are dropped. Afterwards the
        // frame and panel fields are null, so later code that dereferences them throws
        // NullPointerException.
        myBTTFrame.removeAll();
        myBTTFrame.dispose();
        myBTTpanel = null;
        myBTTContentPane = null;
        myBTTFrame = null;
        EMLogger.logMethodExit();
    }

    /**
     * function to inform user about version mismatch between BTS and BTT in
     * a popup.
     */
    @Override
    public void showInterfaceVersionMismatch(String bttVersion, String btsVersion) {
        EMLogger.logMethodEntry();
        showInformationDialog((myBuilder.getMessage(ResourceBundleType.VERSION_MISMATCH)),
        		(myBuilder.getMessage(ResourceBundleType.VERSION_MISMATCH)),
        		(myBuilder.getMessage(ResourceBundleType.VERSION_MISMATCH_MSG))+ bttVersion
            	+ ", " + (myBuilder.getMessage(ResourceBundleType.BTS_VERSION_IS)) 
                + btsVersion
                + ".\n" + (myBuilder.getMessage(ResourceBundleType.SOME_CMNDS_NOT_WRK)));
        EMLogger.logMethodExit();
    }

    /**
     * Formats the given time value with two digits.
     *
     * @param time time value to format
     * @return the time as a string, with a leading zero below 10
     */
    private String getTimeForUpdatingUI(int time) {
        EMLogger.logMethodEntry();
        String timeText;
        // Single digits are padded, so 5 becomes "05" and 12 stays "12".
        if (time <= 9) {
            timeText = "0" + time;
        } else {
            timeText = Integer.toString(time);
        }
        EMLogger.logMethodExit();
        return timeText;
    }

    /**
     * Enables the UKPT trace text field when the BTS trace text box is needed.
     */
    @Override
    public void handleUkptSaveButtonSelection() {
        // The field's enabled state follows isBtsTraceTextBoxNeeded on every call.
        myUkptTraceTextField.setEnabled(isBtsTraceTextBoxNeeded());
    }

    /**
     * This class changes the status of the start button
     */
    protected class StartStopAbortButtonHandler {

        /**
         * function should change the startStopButton name if start or stop
         * button if pressed so that it can perform stop or start funtion
         * accordingly
         *
         * @param buttonstate
         */
        private void updateStartStopAbortButtonName(
                StartStopAbortButtonState buttonstate) {
            EMLogger.logMethodEntry();
            setStartStopButtonState(true);
            // buttonText is the enum's state string, compared case-insensitively with the
            // localized labels. Text that matches none of them leaves the button unchanged. The
            // cycle runs Start to Stop to Abort and back to Start.
            final String buttonText = buttonstate.getState();
            //log to check what is received after pressing button
            EMLogger.logError("button state is: " + buttonText);
            // The label, action command and tooltip change inside this Runnable, which is handed
            // to myBuilder.checkForInvokeLater. setStartStopButtonState above runs directly on the
            // calling thread.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    //this if loop check that the button state whether it is start button or stop button
                    //case-01
                    if (buttonText.equalsIgnoreCase(myBuilder
                            .getMessage(ResourceBundleType.TRACE_START_BUTTON))) {
                        EMLogger.logError("CASE 1: Button pressed is start tarcing");
                        //setting button lable according to future use
                        myStartStopAbortButton.setText(myBuilder
                                .getMessage(ResourceBundleType.TRACE_STOP_BUTTON));
                        //log to check button label
                        EMLogger.logError("button name set to stop");
                        //change the action command
                        myStartStopAbortButton
                                .setActionCommand(BTTUIComponents.STOP
                                        .getbttUIConstant());
                        //setting button tool tip text
                        myStartStopAbortButton.setToolTipText(myBuilder
                                .getMessage(ResourceBundleType.STOP_TRACING));
                        //log to check tool tip text for button
                        EMLogger.logError("Button setToolTipText stop");

                    } else if (buttonText
                            .equalsIgnoreCase(myBuilder
                                    .getMessage(ResourceBundleType.TRACE_STOP_BUTTON))) {
                        EMLogger.logError("CASE 2: Button pressed is Stop tarcing");
                        //setting button lable according to future use
                        myStartStopAbortButton.setText(myBuilder
                                .getMessage(ResourceBundleType.TRACE_ABORT_BUTTON));
                        //log to check button label
                        EMLogger.logError("button name set to Abort");
                        //change the action command
                        myStartStopAbortButton
                                .setActionCommand(BTTUIComponents.ABORT
                                        .getbttUIConstant());
                        //setting button tool tip text
                        myStartStopAbortButton.setToolTipText(myBuilder
                                .getMessage(ResourceBundleType.ABORT_TRACING));
                        //log to check tool tip text for button
                        EMLogger.logError("Button setToolTipText is abort");

                    }// if
                    else if (buttonText
                            .equalsIgnoreCase(myBuilder
                                    .getMessage(ResourceBundleType.TRACE_ABORT_BUTTON))) {
                        EMLogger.logError("CASE 3: Button pressed is abort tarcing");
                        //setting button lable according to future use
                        myStartStopAbortButton.setText(myBuilder
                                .getMessage(ResourceBundleType.TRACE_START_BUTTON));
                        //log to check button label
                        EMLogger.logError("button name set to Start");
                        //change the action command
                        myStartStopAbortButton
                                .setActionCommand(BTTUIComponents.START
                                        .getbttUIConstant());
                        //setting button tool tip text
                        myStartStopAbortButton.setToolTipText(myBuilder
                                .getMessage(ResourceBundleType.START_TRACING));
                        //log to check tool tip text for button
                        EMLogger.logError("Button setToolTipText is Start");
                        //set number of trace bytes uploaded to 0
                        
                        myNumberOfTraceBytesUploaded = 0;

                    }// if
                }// run
            };// Runnable()
            myBuilder.checkForInvokeLater(run);
            EMLogger.logMethodExit();
        }
    }// class start/stop button handler

    /**
     * <code>TraceIndication</code> enum holds the values of
     * differentTraceIndications that is LOADED, DROPPED,RESUMED.
     */
    public enum TraceIndication {
    	LOADED("LOADED"),
    	DROPPED("DROPPED"),
    	RESUMED("RESUMED");

        private String traceState;

        /**
         * TraceIndication Constructor will set the provided trace state.
         *
         * @param state
         */
        TraceIndication(String state) {
            EMLogger.logMethodEntry();
            traceState = state;
            EMLogger.logMethodExit();
        }

        /**
         * Function to fetch the trace state
         *
         * @return returns the trace state
         */
        public String getState() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return traceState;
        }

        /**
         * Function to set the trace state
         *
         * @param state it will receive the trace state which has to be set
         */
        public void setButtonState(String state) {
            EMLogger.logMethodEntry();
            // This replaces the string of a shared enum constant for every user of it. Later
            // getButtonState lookups match on the new string.
            traceState = state;
            EMLogger.logMethodExit();
        }

        /**
         * Method is for fetching the trace indication by passing its
         * state string
         *
         * @return matching trace indication, or null
         */
        public TraceIndication getButtonState(String state) {
            EMLogger.logMethodEntry();
            TraceIndication returnState = null;
            for (TraceIndication tracerState : TraceIndication.values()) {
                // The match is case-sensitive and returns null when nothing matches. As an
                // instance method, it has to be called on one of the constants.
                if (tracerState.getState().equals(state)) {
                    returnState = tracerState;
                    break;
                }
            }
            EMLogger.logMethodExit();
            return returnState;
        }// method
    }
    
    /**
     * <code>StartStopAbortButtonState</code> enum holds the values of
     * differentButton states that is START, STOP, ABORT.
     */
    public enum StartStopAbortButtonState {
        START("START"), STOP("STOP"), ABORT("ABORT");
        private String buttonState;

        /**
         * StartStopAbort Button Constructor will set the provided button
         * state.
         *
         * @param state
         */
        StartStopAbortButtonState(String state) {
            EMLogger.logMethodEntry();
            buttonState = state;
            EMLogger.logMethodExit();
        }

        /**
         * Function to fetch the Button state
         *
         * @return returns the Button state
         */
        public String getState() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return buttonState;
        }

        /**
         * Function to set the Button state
         *
         * @param state it will receive the state of button which has to be set
         */
        public void setButtonState(String state) {
            EMLogger.logMethodEntry();
            // This replaces the string of a shared enum constant for every user of it. Later
            // getButtonState lookups match on the new string.
            buttonState = state;
            EMLogger.logMethodExit();
        }

        /**
         * Method is for fetching the button state by passing its label or
         * string
         *
         * @return matching button state, or null
         */
        public StartStopAbortButtonState getButtonState(String state) {
            EMLogger.logMethodEntry();
            StartStopAbortButtonState returnState = null;
            for (StartStopAbortButtonState buttonState : StartStopAbortButtonState
                    .values()) {
                // The match is case-sensitive, unlike the label match in
                // StartStopAbortButtonHandler, and null is returned when nothing matches.
                if (buttonState.getState().equals(state)) {
                    returnState = buttonState;
                    break;
                }
            }
            EMLogger.logMethodExit();
            return returnState;
        }// method
    }// enum

    /**
     * <code>BlockingGlassPane</code> Class which provides a pane where user can not
     * click the UI and which blocks the key events.
     */
    protected class BlockingGlassPane extends EMPanel {

        private BlockMouse blockMouse = new BlockMouse();
        private BlockKeys blockKeys = new BlockKeys();

        public BlockingGlassPane() {
            // The pane stays hidden and non-opaque until block(true), so the UI underneath shows
            // through it.
            this.setVisible(false);
            this.setOpaque(false);
            // A visible glass pane with a mouse listener takes mouse events instead of the
            // components below it. Registering the listener is what keeps clicks off the UI.
            this.addMouseListener(blockMouse);
        }// constructor

        /**
         * Function to block or unblock the user input on the pane and
         * change the cursor accordingly.
         *
         * @param block true to block the input, false to release it
         */
        public void block(boolean block) {
            if (block) {
                this.setVisible(true);
                this.setBackground(Color.RED);
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The dispatcher is registered with the global focus manager, so the else branch
                // must remove it or keys stay blocked after the pane is hidden.
                FocusManager.getCurrentManager().addKeyEventDispatcher(
                        blockKeys);
            }// if
            else {
                FocusManager.getCurrentManager().removeKeyEventDispatcher(
                        blockKeys);
                this.setCursor(Cursor.getDefaultCursor());
                this.setVisible(false);
            }//else
        }// block

        /**
         * <code>BlockKeys</code> Class is Key dispatcher which is responsible
         * for disabling the keys
         */
        private class BlockKeys implements KeyEventDispatcher {

            @Override
            public boolean dispatchKeyEvent(KeyEvent ev) {
                Component source = ev.getComponent();
                // Only key events from components inside the glass pane's parent are swallowed.
                // Events with no source component, or from other windows, pass through.
                if (source != null
                        && SwingUtilities.isDescendingFrom(source,
                        BlockingGlassPane.this.getParent())) {
                    ev.consume();
                    // Returning true ends dispatch of this event.
                    return true;
                }//if
                return false;
            }// dispatchKeyEvent
        }// class Block Keys

        /**
         * <code>BlockMouse</code> Class is Mouse Adapter which is responsible
         * for consuming the mouse clicks
         */
        private class BlockMouse extends MouseAdapter {

            @Override
            public void mouseClicked(MouseEvent ev) {
                ev.consume();
            }// mouse clicked
        }// class Block Mouse
    }// class Blocking Class
}// class BTT UI
