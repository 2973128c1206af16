/*
 * Routes the trace tool window's Swing and AWT events to a controller, turning raw UI events into
 * typed controller calls. actionPerformed compares each event's action command, ignoring case,
 * with BTTUIComponents constants and calls the matching controller handler. stateChanged copies
 * spinner values into a TriggerData held here, whose nested TimeTriggerData takes the start-time
 * fields. The key handlers block typing into the input field and tell the controller when the
 * output, header or UKPT text changes. Closing the window runs the same dispose path as the close
 * button.
 */
package com.nokia.ebts.eem.btt.controller;

import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.TimeTriggerData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.btt.model.TriggerDataInterface;
import com.nokia.ebts.eem.btt.model.TriggerType;
import com.nokia.ebts.eem.btt.view.ParameterType;
import com.nokia.ebts.eem.btt.view.StartTimeType;
import com.nokia.ebts.eem.btt.view.TraceType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BTTUIActionListener extends WindowAdapter implements UserInterfaceListener,
		ActionListener, ChangeListener, KeyListener, ComponentListener{

	/**
	 * Set once in the constructor; every handler below dereferences it without a null check, so a
	 * non-null controller is required.
	 */
	private BTTControllerInterface myControllerInterface = null;
	/**
	 * Holds the duration and start-time values gathered from the spinners; stateChanged relies on
	 * its nested trigger data being a TimeTriggerData.
	 */
	private TriggerData myDurationTimeTriggerData = null;
	/**
	 * Radio button state read from the controller just before a start or dispose request and
	 * passed straight back to it.
	 */
	private BTTUIComponents myBTTTraceStartFor;
	
	public BTTUIActionListener(BTTControllerInterface myController){
		EMLogger.logMethodEntry();
		myControllerInterface = myController;
		
		// The TriggerData must get its TimeTriggerData before any spinner event arrives, or the
		// casts in stateChanged would fail; both start at zero until a spinner changes.
		myDurationTimeTriggerData = new TriggerData(0, 0, 0, null);
		TriggerDataInterface triggerData = new TimeTriggerData(0, 0, 0, 0L);
		myDurationTimeTriggerData.setTriggerData(triggerData);
		EMLogger.logMethodExit();
	}
	
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		// Every action source is assumed to set a non-null action command, since it is
		// dereferenced here; the first chain selects trace, input, start time, output file or
		// trigger type.
		if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.LEVEL1_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.LEVEL1_TRACE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.LEVEL2_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.LEVEL2_TRACE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.LEVEL3_TRACE_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.LEVEL3_TRACE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.PCM_FREQ_DAC_WORD_TRACE_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.PCM_FREQ_DAC_WORD_TRACE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.UKPT_TRACE_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.UKPT_TRACE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.UKPT_TRACE_SAVE_CHECKBOX.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.UKPT_TRACE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.CUSTOM_FILE_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTraceSelection(TraceType.LOAD_FROM_FILE);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.INPUT_FILE_BUTTON.getbttUIConstant())){
			myControllerInterface.handleUserSpecifiedInputFile();
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.START_AFTER_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTimeTriggerStartTimeSelection(StartTimeType.START_AFTER);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.START_AT_RADIO_BUTTON.getbttUIConstant())){
			myControllerInterface.handleTimeTriggerStartTimeSelection(StartTimeType.START_AT_BTS_TIME);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.BROWSE_BUTTON.getbttUIConstant())){
			myControllerInterface.handleOutputFileSelection();
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.TRIGER_TYPE_COMBO_BOX.getbttUIConstant())){
			// The source must be a JComboBox whose items are Strings; only the TIME trigger type
			// reaches the controller, and any other selection is ignored.
			JComboBox trigerTypeComboBox = (JComboBox)e.getSource(); 
			String triggerType = (String)trigerTypeComboBox.getSelectedItem();
			
			if(triggerType.equalsIgnoreCase(TriggerType.TIME.getTriggerType())){
				myControllerInterface.handleTriggerSelection(TriggerType.TIME);
			}
		}
		
		// A second, independent chain, so every command is also checked against start, stop,
		// abort, close, load and help.
		if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.START.getbttUIConstant())){
			try {
				// The radio status is read at the moment of the click, so the start request uses
				// the current trace selection.
				myBTTTraceStartFor = myControllerInterface.getRadioButtonStatus();
				myControllerInterface.handleStartRequest(myBTTTraceStartFor);
			} catch (EMException exception) {
				EMLogger.logError("Tracing could not be started ", exception);
			}

		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.STOP.getbttUIConstant())){
			myControllerInterface.handleStopRequest();
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.ABORT.getbttUIConstant())){
			myControllerInterface.handleAbortRequest();
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.CLOSE_BUTTON.getbttUIConstant())){
			// Same sequence as windowClosing, so the close button and the window's close box
			// dispose the interface identically.
			myBTTTraceStartFor = myControllerInterface.getRadioButtonStatus();

			myControllerInterface.disposeInterface(myBTTTraceStartFor);
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.LOAD_TRACE_COMBO_BOX.getbttUIConstant())){
			myControllerInterface.handleTRXSelection();
		}else if(e.getActionCommand().equalsIgnoreCase(BTTUIComponents.HELP_BUTTON.getbttUIConstant())){
			myControllerInterface.invokeBTTHelp();
		}
	}

	public void stateChanged(ChangeEvent e) {
		EMLogger.logMethodEntry();
		// Change events from anything other than a JSpinner are ignored.
		if(e.getSource() instanceof JSpinner){			
			JSpinner spinner = (JSpinner)e.getSource();
			if(spinner.getName().equalsIgnoreCase(BTTUIComponents.HOUR_SPINNER_FOR_START_DURATION.getbttUIConstant())){
				
				// The cast assumes the spinner's model holds Integer values; another number type
				// would throw ClassCastException.
				int durationHour = (Integer)spinner.getValue();
				//update duration timer hour
				myDurationTimeTriggerData.setTracingDurationHours(durationHour);
			}
			else if(spinner.getName().equalsIgnoreCase
					(BTTUIComponents.MIN_SPINNER_FOR_START_DURATION.getbttUIConstant())){
				
				int durationMin = (Integer)spinner.getValue();
				//update duration timer mins
				myDurationTimeTriggerData.setTracingDurationMins(durationMin);
			}
			else if(spinner.getName().equalsIgnoreCase
					(BTTUIComponents.SEC_SPINNER_FOR_START_DURATION.getbttUIConstant())){
				
				int durationSec = (Integer)spinner.getValue();
				//update duration timer secs
				myDurationTimeTriggerData.setTracingDurationSecs(durationSec);
			}
			else if(spinner.getName().equalsIgnoreCase
					(BTTUIComponents.HOUR_SPINNER_FOR_START_TIME.getbttUIConstant())||
					spinner.getName().equalsIgnoreCase
					(BTTUIComponents.HOUR_SPINNER_FOR_START_AFTER.getbttUIConstant())
					){
				
				int startHour = (Integer)spinner.getValue();
				
				//update hours for time trigger
				TimeTriggerData startTimeTriggerData =
					(TimeTriggerData)myDurationTimeTriggerData.getTriggerData();
				startTimeTriggerData.setStartTimeHour(startHour);
			}
			else if(spinner.getName().equalsIgnoreCase
					(BTTUIComponents.MIN_SPINNER_FOR_START_TIME.getbttUIConstant())||
					spinner.getName().equalsIgnoreCase
					(BTTUIComponents.MIN_SPINNER_FOR_START_AFTER.getbttUIConstant())){
				
				int startMin= (Integer)spinner.getValue();
				//update mins for time trigger
				TimeTriggerData startTimeTriggerData =
					(TimeTriggerData)myDurationTimeTriggerData.getTriggerData();
				startTimeTriggerData.setStartTimeMin(startMin);
			}else if(spinner.getName().equalsIgnoreCase
					(BTTUIComponents.SEC_SPINNER_FOR_START_TIME.getbttUIConstant())||
					spinner.getName().equalsIgnoreCase
					(BTTUIComponents.SEC_SPINNER_FOR_START_AFTER.getbttUIConstant())){
				
				int startSec= (Integer)spinner.getValue();
				//update secs for time trigger
				TimeTriggerData startTimeTriggerData =
					(TimeTriggerData)myDurationTimeTriggerData.getTriggerData();
				startTimeTriggerData.setStartTimeSec(startSec);
			}
		}
	}

	/**
	 * Consuming the press of a key on the input text field, together with keyTyped, keeps the user
	 * from editing it, so that field is filled only by the file chooser path.
	 */
	public void keyPressed(KeyEvent e) {
		EMLogger.logMethodEntry();
		if(e.getSource() instanceof JComponent){
			if(((JComponent)e.getSource()).getName().equals
					(BTTUIComponents.INPUT_TEXT_FIELD.getbttUIConstant())){				
				e.consume();  //dont allow user to enter text in input text field
			}					
		}else{
			if(((JComponent)e.getSource()).getName().equals
					(BTTUIComponents.FILE_HEADER_DESC_AREA.getbttUIConstant())){
				e.consume();
			}
		}

	}

	/**
	 * Runs after the key is released, by which point the typed character is in the field, so the
	 * controller validates the updated text.
	 */
	public void keyReleased(KeyEvent e) {
		EMLogger.logMethodEntry();
		if(((JComponent)e.getSource()).getName().equals
				(BTTUIComponents.OUTPUT_TEXT_FIELD.getbttUIConstant())){
			myControllerInterface.handleMandatoryParameter(ParameterType.OUTPUT_FILE_TEXT_BOX);
		}else if(((JComponent)e.getSource()).getName().equals
				(BTTUIComponents.FILE_HEADER_DESC_AREA.getbttUIConstant())){
			//take user specified text for saved file header 
			myControllerInterface.handleUserSpecfiedTraceFileHeader();
		}else if(((JComponent)e.getSource()).getName().equals
				(BTTUIComponents.UKPT_TRACE_TEXTBOX.getbttUIConstant())){
			// Order matters: dependent components are refreshed first, then the output path
			// derived from the UKPT trace, then the mandatory-field check runs on the resulting
			// state.
			myControllerInterface.updateTraceDependentUIComponent(TraceType.UKPT_TRACE);
			myControllerInterface.updateOutputFilePath(TraceType.UKPT_TRACE);
			myControllerInterface.handleMandatoryParameter(ParameterType.BTS_TRACE_FILE_TEXT_BOX);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Repeats the input-field block for typed characters and also triggers output-field validation
	 * and header capture while the user types.
	 */
	public void keyTyped(KeyEvent e) {
		EMLogger.logMethodEntry();
		if(e.getSource() instanceof JComponent){
			if(((JComponent)e.getSource()).getName().equals
					(BTTUIComponents.INPUT_TEXT_FIELD.getbttUIConstant())){				
				e.consume();  //dont allow user to enter text in input text field
			}else{
				if(((JComponent)e.getSource()).getName().equals
						(BTTUIComponents.OUTPUT_TEXT_FIELD.getbttUIConstant())){
					myControllerInterface.handleMandatoryParameter(ParameterType.OUTPUT_FILE_TEXT_BOX);					
				}else if(((JComponent)e.getSource()).getName().equals
						(BTTUIComponents.FILE_HEADER_DESC_AREA.getbttUIConstant())){
					//take user specified text for saved file header 
					myControllerInterface.handleUserSpecfiedTraceFileHeader();
				}
			}
		}

	}

	/**
	 * Fetches the radio status before disposing so the controller can act on the selection that
	 * was active when the window closed.
	 */
	public void windowClosing(WindowEvent e) {
		//close the interface for BTT
		EMLogger.logMethodEntry();
		myBTTTraceStartFor = myControllerInterface.getRadioButtonStatus();
		myControllerInterface.disposeInterface(myBTTTraceStartFor);
		EMLogger.logMethodExit();
	}

	/**
	 * Component resize, hide, move and show events are received but only logged.
	 */
	public void componentResized(ComponentEvent e) {
		EMLogger.logMethodEntry();
		//do nothing
		EMLogger.logMethodExit();
	}

	public void componentHidden(ComponentEvent e) {
		EMLogger.logMethodEntry();
		//do nothing
		EMLogger.logMethodExit();
	}

	public void componentMoved(ComponentEvent e) {
		EMLogger.logMethodEntry();
		//do nothing
		EMLogger.logMethodExit();
	}

	public void componentShown(ComponentEvent e) {
		EMLogger.logMethodEntry();
		//do nothing
		EMLogger.logMethodExit();
	}
}
