/*
 * Handles clicks from the alarm window's buttons by matching the event source against each button
 * AlarmUI exposes and calling the matching AlarmUIController operation. Every toggle filter branch
 * follows the same order: refresh the alarm details, show the toggle state through the button
 * border, pass the selection state to the controller's filter update, then rebuild the
 * hidden-alarms label from the controller's count. The print, save, show-source and help buttons
 * only delegate. Any exception in a branch is logged and swallowed, so the click has no further
 * effect.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
ActionListener - Taking care of the action for all the button components such as
 * Print button
 * Save button
 * Filter TRE button
 * Filter TRX button
 * Filter Sector button
 * Filter BCF button
 * Filter CRITICAL button
 * Filter MAJOR button
 * Filter MINOR button
 * Filter WARNING button
 * Show  History button
 * Show Source button
 * Show Source help button
 * Transient alarm button
 */
class AlarmUIActionListener implements ActionListener{

	// Reference to controller class
	private AlarmUIController myAlarmUIController;

	// Reference to GUI class
	private AlarmUI myAlarmUI;

	/**
	 * Supplies resource-bundle text for the hidden-alarms label and access to the help system.
	 */
	private AlarmUI.AlarmUIBuilder myBuilder;

	/*
	Constructor
	 * Instance of AlarmUIController
	 * Instance of AlarmUI
	 */
	AlarmUIActionListener(AlarmUIController uiController, AlarmUI alarmUI, AlarmUI.AlarmUIBuilder builder) {
		myAlarmUIController = uiController;
		myBuilder           = builder;
		myAlarmUI           = alarmUI;
	}  // end of AlarmUIActionListener()


	//Implementation of actionPerformed() to handle User Actions
	@Override
	public void actionPerformed(ActionEvent ae) {
		try {

			// Every event is logged with its command string before dispatch.
			EMLogger.logInfo("ae.getActionCommand() is: "+ae.getActionCommand());
	
			
			// Sources are compared with ==, so the AlarmUI getters must return the same component
			// instances this listener was added to.
			if (ae.getSource() == myAlarmUI.getPrintBtn()) {
				myAlarmUIController.selectPrintOption();
			}
			// Handling save button click.
			else if(ae.getSource() == myAlarmUI.getSaveBtn())  {
				myAlarmUIController.doSave();
			}
			// Handling TRE filter click.
			else if(ae.getSource() == myAlarmUI.getTREFilterBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				// The painted border mirrors the toggle's selected state, so a pressed filter
				// looks framed.
				if(myAlarmUI.getTREFilterBtn().isSelected()){
					myAlarmUI.getTREFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getTREFilterBtn().setBorderPainted(false);
				}
				// Two object names joined with "|" go in a single call, so one toggle switches
				// both kinds of object together.
				myAlarmUIController.updateObjectFilter(Mapping.getObjectName(16)+"|"+Mapping.getObjectName(20), myAlarmUI.getTREFilterBtn().isSelected());
				// With a count of 3 and bundle text T the label reads "(3 T)"; the other branches
				// add inner spaces, giving "( 3 T )".
				myAlarmUI.setHiddenAlarmsLabelText("(" + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+")");
			}
			// Handling TRX filter click.
			else if(ae.getSource() == myAlarmUI.getTRXFilterBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getTRXFilterBtn().isSelected()){
					myAlarmUI.getTRXFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getTRXFilterBtn().setBorderPainted(false);
				}
				myAlarmUIController.updateObjectFilter(Mapping.getObjectName(4), myAlarmUI.getTRXFilterBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}//end of else-if
			// Handling sector filter click.
			else if(ae.getSource() == myAlarmUI.getSectorFilterBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getSectorFilterBtn().isSelected()){
					myAlarmUI.getSectorFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getSectorFilterBtn().setBorderPainted(false);
				}
				myAlarmUIController.updateObjectFilter(Mapping.getObjectName(5), myAlarmUI.getSectorFilterBtn().isSelected());
				// The sector toggle also applies the same selection state to the BSS_BTS constant,
				// so both filters always change together.
				myAlarmUIController.updateObjectFilter(EMDefaultConstants.BSS_BTS.getEMDefaultConstantsValStr(), myAlarmUI.getSectorFilterBtn().isSelected());

				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}//end of else-if
			// Handling BCF filter click.
			else if(ae.getSource() == myAlarmUI.getBCFFilterBtn()) {
				
				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getBCFFilterBtn().isSelected()){
					myAlarmUI.getBCFFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getBCFFilterBtn().setBorderPainted(false);
				}
				myAlarmUIController.updateObjectFilter(Mapping.getObjectName(1), myAlarmUI.getBCFFilterBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}//end of else-if
			// Handling CRITICAL filter click.
			else if(ae.getSource() == myAlarmUI.getCriticalFilterBtn()) {
				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getCriticalFilterBtn().isSelected()){
					myAlarmUI.getCriticalFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getCriticalFilterBtn().setBorderPainted(false);
				}
				// The severity filters receive 1 for the critical button, 2 for major, 3 for minor
				// and 4 for warning.
				myAlarmUIController.updateSeverityFilter(1, myAlarmUI.getCriticalFilterBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}//end of else-if
			// Handling MAJOR filter click.
			else if(ae.getSource() == myAlarmUI.getMajorFilterBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getMajorFilterBtn().isSelected()){
					myAlarmUI.getMajorFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getMajorFilterBtn().setBorderPainted(false);
				}
				myAlarmUIController.updateSeverityFilter(2, myAlarmUI.getMajorFilterBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}//end of else-if
			// Handling MINOR filter click.
			else if(ae.getSource() == myAlarmUI.getMinorFilterBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getMinorFilterBtn().isSelected()){
					myAlarmUI.getMinorFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getMinorFilterBtn().setBorderPainted(false);
				}
				myAlarmUIController.updateSeverityFilter(3, myAlarmUI.getMinorFilterBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");

			}//end of else-if
			// Handling WARNING filter click.
			else if(ae.getSource() == myAlarmUI.getWarningFilterBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getWarningFilterBtn().isSelected()){
					myAlarmUI.getWarningFilterBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getWarningFilterBtn().setBorderPainted(false);
				}
				myAlarmUIController.updateSeverityFilter(4, myAlarmUI.getWarningFilterBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}
			// Handling History button click.
			else if(ae.getSource() == myAlarmUI.getHistoryBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getHistoryBtn().isSelected()){
					myAlarmUI.getHistoryBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getHistoryBtn().setBorderPainted(false);
				}
				// Unlike the other toggles, this branch leaves the hidden-alarms label unchanged.
				myAlarmUIController.updateHistoryFilter(myAlarmUI.getHistoryBtn().isSelected());
				// getSelectedRow returns -1 when no row is selected; only when a row is selected
				// is the show-source button disabled after the history toggle.
				if(myAlarmUI.getAlarmTbl().getSelectedRow() != -1){
					myAlarmUI.getShowSourceBtn().setEnabled(false);
				}
			}
			else if(ae.getSource() == myAlarmUI.getShowSourceBtn()) {

				// Highlights the object of the alarm last clicked in the table, as recorded by
				// AlarmUI.
				myAlarmUIController.highlightBTSObject(myAlarmUI.getAlarmObjClicked());

			}//end of else-if
			else if(ae.getSource() == myAlarmUI.getShowSourceHelpBtn()) {

				TheHelp help = myBuilder.getTheHelp();
				// The help topic is looked up from the alarm code currently shown in the code
				// label, so the help opened follows the selected alarm.
				myBuilder.invokeHelp(help,EMHelpConstants.getEMHelpConstantsForAlarms(
						myAlarmUI.getAlarmCodeTextLbl().getText()));
			}
			else if(ae.getSource() == myAlarmUI.getTransientAlarmBtn()) {

				myAlarmUIController.refreshAlarmDetails();
				if(myAlarmUI.getTransientAlarmBtn().isSelected()){
					myAlarmUI.getTransientAlarmBtn().setBorderPainted(true);
				}
				else {
					myAlarmUI.getTransientAlarmBtn().setBorderPainted(false);
				}
				// The transient filter gets a fixed first argument of 2 along with the toggle
				// state.
				myAlarmUIController.updateTransientFilter(2, myAlarmUI.getTransientAlarmBtn().isSelected());
				myAlarmUI.setHiddenAlarmsLabelText("( " + myAlarmUIController.getHiddenAlarmsCount() + " "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+" )");
			}//end of else-if
			else
			{
				// Reached only when the source matches none of the known buttons.
				EMLogger.logError("Unexpected Action Event Performed");
			}
		}catch(Exception e){

			// Catching every exception keeps failures in the controller or help calls from
			// reaching the Swing event thread; the user sees no error, only the log does.
			EMLogger.logError(e.getMessage(),e);
		}
	}  // end of actionPerformed(ActionEvent ae)


}
