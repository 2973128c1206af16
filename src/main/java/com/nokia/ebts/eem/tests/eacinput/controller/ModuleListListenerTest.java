/*
 * Unit tests for ModuleListListener.itemStateChanged that call it directly with a null event,
 * which works because the listener never reads the event. Stubs stand in for the mode UI and the
 * UI model. Two flags on the test instance steer the UI stub: setAllModuleSelection decides
 * whether the combo box holds and selects the 'All' label, and setThrowExceptionFlag decides
 * whether getSelectedModule throws. The model stubs do nothing, so each test judges the outcome
 * only from the log entries recorded in VectorAppender.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModel;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelChangeInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelQueryInterface;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelRegisterInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

public class ModuleListListenerTest extends EMTest {

	private ModuleListListener classUnderTest = null;
	/**
	 * When true, the stub's getSelectedModule throws EMException("dummy exception"); when false it
	 * returns a new FRM.
	 */
	private boolean setThrowExceptionFlag = false;
	/**
	 * When true, the stub combo box gets the 'All' label added and selected, sending the listener
	 * down its all-modules branch.
	 */
	private boolean setAllModuleSelection = false;
	
	
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// The listener is built with both stubs, and both flags are reset so every test starts
		// from the module branch without exceptions.
		classUnderTest = new ModuleListListener(new EACInputModeUIStub(), new EACInputUIModelInfoInterfaceStub());
		setThrowExceptionFlag = false;
		setAllModuleSelection = false;
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.tests.eacinput.controller.ModuleListListener#itemStateChanged(java.awt.event.ItemEvent)}.
	 */
	public void testItemStateChangedWhenModuleSelectedIsBTSObject() {
		
		setThrowExceptionFlag = false;
		// Puts a fresh UI stub into the listener's private field by name; the string must match
		// the field declared in ModuleListListener.
		ReflectionHelper.setValueOfField("myEACInputModeUIRef", new EACInputModeUIStub(), ModuleListListener.class, classUnderTest);

		// No item is added to the combo box and getSelectedModule returns an FRM, so the listener
		// stores the module and logs the info line checked below.
		classUnderTest.itemStateChanged(null);
		
		// Info entries are expected as qualified class name, a dot, the method name, a tab and the
		// message.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.controller.ModuleListListener"
				+ "." + "itemStateChanged" 
				+ "\t" + "Selected module stored in EACInputUIModel",
					Level.INFO.toString()));
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.tests.eacinput.controller.ModuleListListener#itemStateChanged(java.awt.event.ItemEvent)}.
	 */
	public void testItemStateChangedWhenAllModuleIsSelected() {
		
		// On the 'All' path the listener never calls getSelectedModule, so setting the throw flag
		// here does not change what this test exercises.
		setThrowExceptionFlag = true;
		setAllModuleSelection = true;
		ReflectionHelper.setValueOfField("myEACInputModeUIRef", new EACInputModeUIStub(), ModuleListListener.class, classUnderTest);

		classUnderTest.itemStateChanged(null);
		
		// The assertion is posted to the Swing event thread and runs there after itemStateChanged
		// has returned.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				
				Assert.assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.controller.ModuleListListener"
						+ "." + "itemStateChanged" 
						+ "\t" + "Setting All module selection to EACInputUIModel",
							Level.INFO.toString()));
			}
		});
		
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.tests.eacinput.controller.ModuleListListener#itemStateChanged(java.awt.event.ItemEvent)}.
	 */
	public void testItemStateChangedForInvalidModuleSelection() {
		
		// Without the 'All' label the listener asks for the selected module, and the stub throws,
		// which drives the catch branch.
		setThrowExceptionFlag = true;
		setAllModuleSelection = false;
		ReflectionHelper.setValueOfField("myEACInputModeUIRef", new EACInputModeUIStub(), ModuleListListener.class, classUnderTest);

		classUnderTest.itemStateChanged(null);
		
		// The error entry is expected with a space separator and the exception message appended to
		// the fixed text.
		assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.eacinput.controller.ModuleListListener"
				+ "." + "itemStateChanged"
				+ " " + "Caught exception while getting selected module: " 
				+ "dummy exception",
				Level.ERROR.toString()));
	}
	
	
	
	
	/*	Private stub class for EACInputModeUI	*/
	private class EACInputModeUIStub extends EACInputModeUI {

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#getModuleComboBox()
		 */
		@Override
		public EMComboBoxEDT getModuleComboBox() {	
			
			// Every call fetches the box from EMComboBoxEDT.getInstance(), so the 'All' item is
			// added again on each call made while the flag is set.
			EMComboBoxEDT moduleComboBox = EMComboBoxEDT.getInstance();
			if(setAllModuleSelection) {
				moduleComboBox.addItem(TestsConstants.EAC_INPUT_ALL_LABEL);
				moduleComboBox.setSelectedItem(TestsConstants.EAC_INPUT_ALL_LABEL);
				
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			
			return moduleComboBox;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#updateUI()
		 */
		@Override
		public void updateUI() {

		}
		
		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#getPlatyHeadingLbl()
		 */
		@Override
		protected EMLabel getPlatyHeadingLbl() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#getEACInputModeParamPnl()
		 */
		@Override
		protected EMPanel getEACInputModeParamPnl() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#getSelectedModule()
		 */
		@Override
		public BTSObject getSelectedModule() throws EMException {
			// Returning an FRM gives the listener a concrete BTSObject to pass to the stub model's
			// no-op setSelectedModule.
			if(!setThrowExceptionFlag)
				return new FRM();
			throw new EMException("dummy exception");
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#initializeModeUI()
		 */
		@Override
		protected void initializeModeUI() {
			
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputModeUI#notifyUIModelUpdate()
		 */
		@Override
		public void notifyUIModelUpdate() throws NullPointerException {
			
		}
		
	}
	
	
	
	/*	Private Stub class for EACInputUIModelInfoInterface	*/	
	
	private class EACInputUIModelInfoInterfaceStub implements EACInputUIModelInfoInterface {

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface#getEACInputUIModelChangeInterface()
		 */
		@Override
		public EACInputUIModelChangeInterface getEACInputUIModelChangeInterface() {
			// Each call returns a new model stub whose setters do nothing, so the listener's calls
			// reach no real model state.
			return new EACInputUIModelStub();
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface#getEACInputUIModelQueryInterface()
		 */
		@Override
		public EACInputUIModelQueryInterface getEACInputUIModelQueryInterface() {
			// The listener only uses the change interface, so the query and register getters can
			// return null.
			return null;
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIModelInfoInterface#getEACInputUIModelRegisterInterface()
		 */
		@Override
		public EACInputUIModelRegisterInterface getEACInputUIModelRegisterInterface() {
			return null;
		}
		
	}
	
	/*	private stub class for EACInputUIModel	*/
	
	private class EACInputUIModelStub extends EACInputUIModel {

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelChangeInterface#setSelectedModule(com.nokia.ebts.eem.common.btsdata.BTSObject)
		 */
		@Override
		public void setSelectedModule(final BTSObject module) {
			
		}

		/* (non-Javadoc)
		 * @see com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModelChangeInterface#setAllModuleSelection()
		 */
		@Override
		public void setAllModuleSelection() {
			
		}
		
		
	}

	
}
