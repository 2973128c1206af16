/*
 * Reacts to changes in the module combo box by copying the current selection into the UI model's
 * change interface. The event argument is not read. Each call takes the combo box's selected item
 * at that moment: the 'All' label leads to setAllModuleSelection, and anything else is resolved to
 * a BTSObject through the mode UI and stored with setSelectedModule.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Module list item listener for EAC Input UI
 * 
 *
 */
public class ModuleListListener implements ItemListener {

	private EACInputModeUI myEACInputModeUIRef = null;
	private EACInputUIModelInfoInterface myEACInputModelInfoInterface = null;
	
	/**
	 * Constructor
	 * 
	 * @param eacInputModeUIRef EACInputModeUI reference
	 * @param eacInputUIModelInfoInterface EACInputUIModelInfoInterface reference
	 */
	public ModuleListListener(final EACInputModeUI eacInputModeUIRef, final EACInputUIModelInfoInterface eacInputUIModelInfoInterface) {
		myEACInputModeUIRef = eacInputModeUIRef;
		myEACInputModelInfoInterface = eacInputUIModelInfoInterface;
	}
	
	@Override
	public void itemStateChanged(final ItemEvent e) {

		
		// The cast requires every combo box item to be a String; any other item type throws
		// ClassCastException here.
		final String selection = (String) myEACInputModeUIRef.getModuleComboBox().getSelectedItem();
		
		// The constant is on the left, so a null selection is compared safely and falls through to
		// the module branch.
		if(TestsConstants.EAC_INPUT_ALL_LABEL.equals(selection)) {
			
			//	'All' module is selected
			myEACInputModelInfoInterface.getEACInputUIModelChangeInterface().setAllModuleSelection();
			EMLogger.logInfo("Setting All module selection to EACInputUIModel");

		} else {
			try {

				//	when user selects valid module from the combo box
				final BTSObject selectedModule = myEACInputModeUIRef.getSelectedModule();	
				myEACInputModelInfoInterface.getEACInputUIModelChangeInterface().setSelectedModule(selectedModule);
				EMLogger.logInfo("Selected module stored in EACInputUIModel");
				
			} catch (final EMException e1) {
				// When the module cannot be resolved the model is left unchanged; the error line
				// carries only the message and the warning line carries the exception.
				EMLogger.logError("Caught exception while getting selected module: " + e1.getMessage());
				EMLogger.logWarning("Caught exception while getting selected module: ", e1);
			}
		}	
	}

}
