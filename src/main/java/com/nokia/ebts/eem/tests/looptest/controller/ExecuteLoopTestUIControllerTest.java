/*
 * Unit tests for ExecuteLoopTestUIController, the controller behind the loop-test dialog. setUp
 * builds the controller from three mocked builders and injects a mocked view. The view hands back
 * real beam and IDD combo boxes and labels, so the tests can read back the visibility and enabled
 * state the controller sets. It also sets static state: the launching mode and a fresh ObjectModel
 * singleton. Private controller methods are reached through reflection. The two prepare helpers
 * stub every widget and builder value that the command-data builder is fed here. They must run
 * after loopTestCommandModel is created and after the TRX combo mock exists, because both are
 * dereferenced inside them.
 */
package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.looptest.selector.ReceiverBranchSelector;
import com.nokia.ebts.eem.tests.looptest.view.ExecuteLoopTestUI;
import com.nokia.ebts.eem.tests.looptest.view.viewmodel.TRXTableModel;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsController;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.awt.event.ItemEvent;
import java.lang.reflect.Method;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.mockito.Mockito;

public class ExecuteLoopTestUIControllerTest {
	
	/**
	 * Controller under test, rebuilt in every setUp so no instance state leaks between tests.
	 */
	ExecuteLoopTestUIController sut;
	ExecuteLoopTestUI mExecuteLoopTestUI;
	ObjectIconStateMapping myObjectIconStateMapping;
	TestsWithReportController myTestsWithReportController;
	EMComboBoxEDT beamCbobox;
	EMComboBoxEDT iddCbobox;
	EMLabel beamLbl;
	EMLabel iddLbl;
	EMComboBoxEDT mTRXNumberCbbox;
	/**
	 * Reflection handle for the private method each test invokes; reassigned per test and cleared
	 * in tearDown.
	 */
	Method method;
	/**
	 * Builder mock that the tests stub for config values, the selected tx path, receiver-branch
	 * selector, composite-cell flag and TRX index.
	 */
	ExecuteLoopTestBaseUIController.LoopTestBuilder mybuilder;
	BTSParamInfoInterface mBTSParamInfoInterface;
	TestsWithReportController.TestsWithReportControllerBuilder mTestsWithReportControllerBuilder;
	TestsController.TestsControllerBuilder mTestsControllerBuilder;
	/**
	 * Command model filled by makeLoopTestStartCommandData; the prepare helpers write TS control
	 * info into it, so it must be non-null before they run.
	 */
	private LoopTestCommandModel loopTestCommandModel;
	/**
	 * Set by the prepare helpers to the single TRX (number 1) placed in the controller's list; the
	 * locals named trxData inside tests shadow this field.
	 */
	private TRXData trxData;
	
	/**
	 * Wraps the JUnit 4 class so runners that expect a JUnit 3 suite() method can still execute
	 * it.
	 */
	public static Test suite() {
        return new JUnit4TestAdapter(ExecuteLoopTestUIControllerTest.class);        
    }

    @Before
    public void setUp() 
    {    	
		// All collaborators are Mockito mocks, so any unstubbed getter returns null, zero or
		// false.
		mExecuteLoopTestUI = Mockito.mock(ExecuteLoopTestUI.class);
		myObjectIconStateMapping =  Mockito.mock(ObjectIconStateMapping.class);
		myTestsWithReportController = Mockito.mock(TestsWithReportController.class);
		mTestsWithReportControllerBuilder = Mockito.mock(TestsWithReportController.TestsWithReportControllerBuilder.class);
		mTestsControllerBuilder = Mockito.mock(TestsController.TestsControllerBuilder.class);
		mybuilder = Mockito.mock(ExecuteLoopTestBaseUIController.LoopTestBuilder.class);
		// The builder mocks go in through the constructor; per-test stubs on mybuilder therefore
		// reach the controller without re-injection.
		sut = new ExecuteLoopTestUIController(mybuilder,mTestsWithReportControllerBuilder,mTestsControllerBuilder);
		// The view must be injected before any controller method that reads widgets, or those
		// reads would hit a null view.
		sut.setExecuteLoopTestUI(mExecuteLoopTestUI);
		mBTSParamInfoInterface = Mockito.mock(BTSParamInfoInterface.class);
		// The injected parameter interface reports the ME BTS type.
		Mockito.when(mBTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(
				LaunchingModeBTSType.ME);
		sut.setBTSParamInfoInterface(mBTSParamInfoInterface);
		// Taken from getInstance rather than mocked, so setVisible and setEnabled calls made by
		// the controller change real state that the assertions read.
		beamCbobox = EMComboBoxEDT.getInstance();
		iddCbobox = EMComboBoxEDT.getInstance();
		
		beamLbl = EMLabel.getInstance();
		iddLbl = EMLabel.getInstance();
		
		// Starts the beam combo on MAIN; the command-data tests add MAIN or AUXILIARY as an item
		// and select it again before invoking.
		beamCbobox.setSelectedItem(TestsConstants.MAIN);

		// Every lookup of these four widgets through the view yields the same real objects held in
		// the fields.
		Mockito.when(mExecuteLoopTestUI.getJBeamTRXCbBox()).thenReturn(beamCbobox);
		Mockito.when(mExecuteLoopTestUI.getJIDDTRXCbBox()).thenReturn(iddCbobox);
		Mockito.when(mExecuteLoopTestUI.getPlatyBeamTRXLbl()).thenReturn(beamLbl);
		Mockito.when(mExecuteLoopTestUI.getPlatyIDDTRXLbl()).thenReturn(iddLbl);
		// Static, JVM-wide state: launching mode GF plus a new ObjectModel singleton, recreated in
		// each setUp.
		EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.GF));
		ObjectModel.createInstance(null,LaunchingModeBTSType.GF);
		ObjectModel objMOdel = ObjectModel.getReference();
        // Baseline MIV version for every test; the OSC helper raises it to 8.0 for its own test,
        // and the next setUp sets it back.
        objMOdel.setMIVVersion(ObjectModel.MIV4_2);
		
    }
    
    /**
     * Supplies a TRX-number combo mock reporting index 0; the command-data helpers stub its
     * getSelectedItem, so they throw a NullPointerException unless this runs first.
     */
    private void prepareDataForSetStateOfIDDTRXLblAndCBBox()
    {
    	mTRXNumberCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mTRXNumberCbbox.getSelectedIndex()).thenReturn(0);
    }
   

    /**
     * Only the fields are released here. setUp rewrites the launching mode and ObjectModel, but
     * the InstanceCreator MIV version and platform set by the OSC helper carry over into later
     * tests in the same JVM.
     */
    @After
    public void tearDown()
    {
    	sut = null;
    	beamCbobox = null;
    	iddCbobox = null;
    	beamLbl = null;
    	iddLbl = null;
    	mExecuteLoopTestUI = null;
    	mTRXNumberCbbox = null;
    	mTestsControllerBuilder= null;
    	mTestsWithReportControllerBuilder = null;
    	loopTestCommandModel = null;
    	method = null;
		myObjectIconStateMapping = null;
		myTestsWithReportController=null; 
		mybuilder=null;
		mBTSParamInfoInterface=null;
		trxData = null;
    }
    
    @org.junit.Test
    public void testGetTRXObjStateMappingData_001(){
    	try
    	{
    		TRXData trxData1 = Mockito.mock(TRXData.class);
        	TRXData trxData2 = Mockito.mock(TRXData.class);
        	TRXData[] trxDataList = {trxData1, trxData2};
        	sut.setTRXDataList(trxDataList);
			Mockito.when(trxData2.getTRXNumber()).thenReturn((byte)2);
        	Mockito.when(trxData1.getIddDptrxState()).thenReturn(6);
        	
        	// The parameter type is the primitive byte.class; Byte.class would not match the
        	// declared signature and would raise NoSuchMethodException.
        	method = sut.getClass().getDeclaredMethod("getTRXObjStateMappingData", new Class[]{byte.class});
        	method.setAccessible(true);
			// invoke boxes the byte argument and returns Object, hence the cast to IconStateType.
			IconStateType ret = (IconStateType)method.invoke(sut,(byte)2);
			Assert.assertEquals("Test case failed because return value is not correct", ret, IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE);
    	}
    	catch(Exception e)
    	{
    		// Any reflection failure, such as a renamed private method or an exception thrown
    		// inside it (wrapped as InvocationTargetException), is logged and turned into a test
    		// failure.
    		EMLogger.logError(e.getStackTrace().toString(),e);
    		Assert.fail("Exception occurred when running method" + e);
    	}        
   
    	
    }
    
    @org.junit.Test
    public void testGetTRXObjStateMappingData_002(){
    	try
    	{
    		TRXData trxData1 = Mockito.mock(TRXData.class);
        	TRXData trxData2 = Mockito.mock(TRXData.class);
        	
        	TRXData[] trxDataList = {trxData1, trxData2};
        	sut.setTRXDataList(trxDataList);
        	
			Mockito.when(trxData2.getTRXNumber()).thenReturn((byte)2);
        	// Changing only this state value from 6 to 5 changes the expected icon, so the icon
        	// depends on the state read here.
        	Mockito.when(trxData1.getIddDptrxState()).thenReturn(5);
        	
        	Method method = sut.getClass().getDeclaredMethod("getTRXObjStateMappingData", new Class[]{byte.class});
        	method.setAccessible(true);
			IconStateType ret = (IconStateType)method.invoke(sut,(byte)2);
			Assert.assertEquals("Test case failed because return value is not correct", ret, IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE);
    	}
    	catch(Exception e)
    	{
    		EMLogger.logError(e.getStackTrace().toString(),e);
    		Assert.fail("Exception occurred when running method" + e);
    	}   	
    	
    }
    
    @org.junit.Test
    public void testSetStateOfIDDTRXLblAndCBBox_001(){
    	prepareDataForSetStateOfIDDTRXLblAndCBBox();
		TRXData trxData = Mockito.mock(TRXData.class);
		TRXData[] trxDataList = {trxData};
		sut.setTRXDataList(trxDataList);
		Mockito.when(trxData.getIddDptrxState()).thenReturn(3);
		
		sut.setStateOfIDDTRXLblAndCBBox();	
		
    	try 
    	{
			// Pauses 100 ms before reading widget state; an interrupt during the pause fails the
			// test.
			Thread.sleep(100);
		} catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("An exception occurs" + e);
		}
    	Assert.assertEquals("Return value is not correct",iddCbobox.isVisible(), true);
    	Assert.assertEquals("Return value is not correct",iddLbl.isVisible(),true);
    	Assert.assertEquals("Return value is not correct",iddCbobox.isEnabled(), true);
    	Assert.assertEquals("Return value is not correct",iddLbl.isEnabled(), true);    	
    	
    }
    
    @org.junit.Test
    public void testSetStateOfIDDTRXLblAndCBBox_002(){
    	prepareDataForSetStateOfIDDTRXLblAndCBBox();
		TRXData trxData = Mockito.mock(TRXData.class);
		TRXData[] trxDataList = {trxData};
		sut.setTRXDataList(trxDataList);
		Mockito.when(trxData.getIddDptrxState()).thenReturn(4);
		
		sut.setStateOfIDDTRXLblAndCBBox();	
		
    	try 
    	{
			Thread.sleep(100);
		} catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("An exception occurs" + e);
		}
    	Assert.assertEquals("Return value is not correct",iddCbobox.isVisible(), true);
    	Assert.assertEquals("Return value is not correct",iddLbl.isVisible(),true);
    	Assert.assertEquals("Return value is not correct",iddCbobox.isEnabled(), true);
    	Assert.assertEquals("Return value is not correct",iddLbl.isEnabled(), true);
    	
    }
    
    @org.junit.Test
    public void testSetStateOfIDDTRXLblAndCBBox_003(){
    	prepareDataForSetStateOfIDDTRXLblAndCBBox();
		TRXData trxData = Mockito.mock(TRXData.class);
		TRXData[] trxDataList = {trxData};
		sut.setTRXDataList(trxDataList);
		Mockito.when(trxData.getIddDptrxState()).thenReturn(6);
		
		sut.setStateOfIDDTRXLblAndCBBox();	
		
    	try 
    	{
			Thread.sleep(100);
		} catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("An exception occurs" + e);
		}
    	Assert.assertEquals("Return value is not correct",beamCbobox.isVisible(), true);
    	Assert.assertEquals("Return value is not correct",beamLbl.isVisible(), true);
    	
    	
    }

	
	
    @org.junit.Test
    public void testSetStateOfIDDTRXLblAndCBBox_004(){
    	prepareDataForSetStateOfIDDTRXLblAndCBBox();
		TRXData trxData = Mockito.mock(TRXData.class);
		TRXData[] trxDataList = {trxData};
		sut.setTRXDataList(trxDataList);
		Mockito.when(trxData.getIddDptrxState()).thenReturn(5);
		
		sut.setStateOfIDDTRXLblAndCBBox();	
		
    	try 
    	{
			Thread.sleep(100);
		} catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail("An exception occurs" + e);
		}
    	Assert.assertEquals("Return value is not correct",beamCbobox.isVisible(), true);
    	Assert.assertEquals("Return value is not correct",beamLbl.isVisible(), true);
    	Assert.assertEquals("Return value is not correct",iddCbobox.isVisible(), true);
    	Assert.assertEquals("Return value is not correct",iddLbl.isVisible(),true);
    	Assert.assertEquals("Return value is not correct",iddCbobox.isEnabled(), true);
    	Assert.assertEquals("Return value is not correct",iddLbl.isEnabled(), true); 	
    	
		
    }
    
	@org.junit.Test
	@Ignore
    public void testMakeLoopTestStartCommandData_001(){
    	try
		{
			TRXData trxData = Mockito.mock(TRXData.class);
			beamCbobox.setSelectedItem(TestsConstants.MAIN);
			// Created before the helpers because prepareDataForMakeLoopTestStartCommandTest writes
			// TS control info into this model.
			loopTestCommandModel = new LoopTestCommandModel();

			this.prepareDataForSetStateOfIDDTRXLblAndCBBox();
			this.prepareDataForMakeLoopTestStartCommandTest();
			
			Mockito.when(trxData.getIddDptrxState()).thenReturn(6);
			TRXTableModel trxModel =  Mockito.mock(TRXTableModel.class);
			Mockito.when(mExecuteLoopTestUI.getTrxTableModel()).thenReturn(trxModel);
			Mockito.when(trxModel.getSelectedTRXObject()).thenReturn(myObjectIconStateMapping);
			Mockito.when(trxModel.getSelectedTRX()).thenReturn((trxData));
			// A later when() on the same call replaces the earlier one, so getIddDptrxState
			// returns 3, not 6.
			Mockito.when(trxData.getIddDptrxState()).thenReturn(3);
			Mockito.when(myObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
			TestsWithReportController testsWithReportController = EasyMock.createMock(TestsWithReportController.class);
			EasyMock.expect(testsWithReportController.isCompositeCellSupported()).andReturn(true);

			// Which combo is visible is the input under test: here the beam combo carries the
			// choice and the IDD combo is hidden.
			iddCbobox.setVisible(false);
			beamCbobox.setVisible(true);
			// The item is added before selecting it so that the selection takes a value the combo
			// actually lists.
			beamCbobox.addItem(TestsConstants.MAIN);
			beamCbobox.setSelectedItem(TestsConstants.MAIN);
			method = sut.getClass().getDeclaredMethod("makeLoopTestStartCommandData", new Class[]{LoopTestCommandModel.class});
			method.setAccessible(true);
			method.invoke(sut, loopTestCommandModel);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getTxPath(), 2L);
    	}
    	catch(Exception e)
    	{
			EMLogger.logError("An exception occurs" + e,e);
			Assert.fail("An exception occurs" + e);
    	}  
	}
	@Ignore
	@org.junit.Test
    public void testMakeLoopTestStartCommandData_002(){    	
    	try
		{
			TRXData trxData = Mockito.mock(TRXData.class);
			beamCbobox.setSelectedItem(TestsConstants.AUXILIARY);
			loopTestCommandModel = new LoopTestCommandModel();
			
			this.prepareDataForSetStateOfIDDTRXLblAndCBBox();
			this.prepareDataForMakeLoopTestStartCommandTest();
			
			Mockito.when(trxData.getIddDptrxState()).thenReturn(6);
			TRXTableModel trxModel =  Mockito.mock(TRXTableModel.class);
			Mockito.when(mExecuteLoopTestUI.getTrxTableModel()).thenReturn(trxModel);
			Mockito.when(trxModel.getSelectedTRXObject()).thenReturn(myObjectIconStateMapping);
			Mockito.when(trxModel.getSelectedTRX()).thenReturn((trxData));
			Mockito.when(trxData.getIddDptrxState()).thenReturn(3);
			Mockito.when(myObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
			TestsWithReportController testsWithReportController = EasyMock.createMock(TestsWithReportController.class);
			EasyMock.expect(testsWithReportController.isCompositeCellSupported()).andReturn(true);
			
			iddCbobox.setVisible(false);
			beamCbobox.setVisible(true);
			beamCbobox.addItem(TestsConstants.AUXILIARY);
			beamCbobox.setSelectedItem(TestsConstants.AUXILIARY);
			method = sut.getClass().getDeclaredMethod("makeLoopTestStartCommandData", new Class[]{LoopTestCommandModel.class});
			method.setAccessible(true);
			method.invoke(sut, loopTestCommandModel);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getTxPath(), 3L);
    	}
    	catch(Exception e)
    	{
			EMLogger.logError("An exception occurs" + e,e);
			Assert.fail("An exception occurs" + e);
    	} 
    }
	
	@org.junit.Test
    public void testMakeLoopTestStartCommandData_003(){   	
    	try
		{
			TRXData trxData = Mockito.mock(TRXData.class);
			beamCbobox.setSelectedItem(TestsConstants.MAIN);
			loopTestCommandModel = new LoopTestCommandModel();
					
			this.prepareDataForSetStateOfIDDTRXLblAndCBBox();
			this.prepareDataForMakeLoopTestStartCommandTest();

			Mockito.when(trxData.getIddDptrxState()).thenReturn(4);
			TRXTableModel trxModel =  Mockito.mock(TRXTableModel.class);
			Mockito.when(mExecuteLoopTestUI.getTrxTableModel()).thenReturn(trxModel);
			Mockito.when(trxModel.getSelectedTRXObject()).thenReturn(myObjectIconStateMapping);
			Mockito.when(trxModel.getSelectedTRX()).thenReturn((trxData));
			Mockito.when(trxData.getIddDptrxState()).thenReturn(3);
			Mockito.when(myObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
			TestsWithReportController testsWithReportController = EasyMock.createMock(TestsWithReportController.class);
			EasyMock.expect(testsWithReportController.isCompositeCellSupported()).andReturn(true);
			
			iddCbobox.setVisible(true);
			beamCbobox.setVisible(false);
			iddCbobox.addItem(TestsConstants.AUXILIARY);
			iddCbobox.setSelectedItem(TestsConstants.AUXILIARY);
			method = sut.getClass().getDeclaredMethod("makeLoopTestStartCommandData", new Class[]{LoopTestCommandModel.class});
			method.setAccessible(true);
			method.invoke(sut, loopTestCommandModel);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getTxPath(), 3L);
    	}
    	catch(Exception e)
    	{
			EMLogger.logError("An exception occurs" + e,e);
			Assert.fail("An exception occurs" + e);
    	} 
    }
	
	@org.junit.Test
    public void testMakeLoopTestStartCommandData_004(){    	
    	try
		{
			TRXData trxData = Mockito.mock(TRXData.class);
			beamCbobox.setSelectedItem(TestsConstants.MAIN);
			loopTestCommandModel = new LoopTestCommandModel();
			
			this.prepareDataForSetStateOfIDDTRXLblAndCBBox();
			this.prepareDataForMakeLoopTestStartCommandTest();
			
			Mockito.when(trxData.getIddDptrxState()).thenReturn(4);
			TRXTableModel trxModel =  Mockito.mock(TRXTableModel.class);
			Mockito.when(mExecuteLoopTestUI.getTrxTableModel()).thenReturn(trxModel);
			Mockito.when(trxModel.getSelectedTRXObject()).thenReturn(myObjectIconStateMapping);
			Mockito.when(trxModel.getSelectedTRX()).thenReturn((trxData));
			Mockito.when(trxData.getIddDptrxState()).thenReturn(3);
			Mockito.when(myObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
			TestsWithReportController testsWithReportController = EasyMock.createMock(TestsWithReportController.class);
			EasyMock.expect(testsWithReportController.isCompositeCellSupported()).andReturn(true);
			
			iddCbobox.setVisible(true);
			beamCbobox.setVisible(false);
			iddCbobox.addItem(TestsConstants.MAIN);
			iddCbobox.setSelectedItem(TestsConstants.MAIN);
			method = sut.getClass().getDeclaredMethod("makeLoopTestStartCommandData", new Class[]{LoopTestCommandModel.class});
			method.setAccessible(true);
			method.invoke(sut, loopTestCommandModel);
    	}
    	catch(Exception e)
    	{
			EMLogger.logError("An exception occurs" + e,e);
			Assert.fail("An exception occurs" + e);
    	} 
    }
	
	@org.junit.Test
    public void testMakeLoopTestStartCommandData_005(){    	
    	try
		{
			TRXData trxData = Mockito.mock(TRXData.class);
			beamCbobox.setSelectedItem(TestsConstants.MAIN);
			loopTestCommandModel = new LoopTestCommandModel();
			
			this.prepareDataForSetStateOfIDDTRXLblAndCBBox();
			// Uses the OSC variant of the helper, which also raises the MIV version and sets the
			// InstanceCreator platform before the call.
			this.prepareDataForMakeLoopTestStartCommandTestForOSC();
			
			Mockito.when(trxData.getIddDptrxState()).thenReturn(4);
			TRXTableModel trxModel =  Mockito.mock(TRXTableModel.class);
			Mockito.when(mExecuteLoopTestUI.getTrxTableModel()).thenReturn(trxModel);
			Mockito.when(trxModel.getSelectedTRXObject()).thenReturn(myObjectIconStateMapping);
			Mockito.when(trxModel.getSelectedTRX()).thenReturn((trxData));
			Mockito.when(trxData.getIddDptrxState()).thenReturn(3);
			Mockito.when(myObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
			TestsWithReportController testsWithReportController = EasyMock.createMock(TestsWithReportController.class);
			EasyMock.expect(testsWithReportController.isCompositeCellSupported()).andReturn(true);
			
			iddCbobox.setVisible(true);
			beamCbobox.setVisible(false);
			iddCbobox.addItem(TestsConstants.MAIN);
			iddCbobox.setSelectedItem(TestsConstants.MAIN);
			method = sut.getClass().getDeclaredMethod("makeLoopTestStartCommandData", new Class[]{LoopTestCommandModel.class});
			method.setAccessible(true);
			method.invoke(sut, loopTestCommandModel);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getMeasureTrainingSeq(), 1L);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getNonMeasureTrainingSeq(), 2L);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getMeasureTrainingSeqSet(), 0L);
			Assert.assertEquals("Return value is not correct",loopTestCommandModel.getNonMeasureTrainingSeqSet(), 0L);
    	}
    	catch(Exception e)
    	{
			EMLogger.logError("An exception occurs" + e,e);
			Assert.fail("An exception occurs" + e);
    	} 
    }
	
    
    @org.junit.Test
    public void testGetErrStrForErrIconState_001(){
    	try

    	{
    		IconStateType iconState = IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE;
    		method = sut.getClass().getDeclaredMethod("getErrStrForErrIconState", IconStateType.class);
    		method.setAccessible(true);
    		String returnValue = (String)method.invoke(sut, iconState);
    		Assert.assertEquals("Return value is not correct", returnValue, TestsConstants.TESTS_4UD_AUXLIARY_TRX_LABEL);    		
    	}
    	catch(Exception e)
    	{
    		EMLogger.logError("An exception occurred "+ e, e);
    		Assert.fail("An exception occurs" + e);
    	}
    	
    }
    
	@org.junit.Test
	public void testGetErrStrForErrIconState_002(){
		try

		{
			IconStateType iconState = IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE;
			method = sut.getClass().getDeclaredMethod("getErrStrForErrIconState", IconStateType.class);
			method.setAccessible(true);
			String returnValue = (String)method.invoke(sut, iconState);
			Assert.assertEquals("Return value is not correct", returnValue, TestsConstants.TESTS_BEAM_2_TRX_LABEL);    		
		}
		catch(Exception e)
		{
			EMLogger.logError("An exception occurred "+ e, e);
			Assert.fail("An exception occurs" + e);
		}
		
	}
	
    /**
     * Stubs each input the start-command builder is given in these tests: selected TRX "TRX 1",
     * one TRX (number 1, operational state -1), timeslot "TS 0", loopback DSP-Abis1-Air1, OSC
     * uplink off, receiver branch beam 1, tx path beam 1 and pass criteria "0". It also stubs
     * channel, modulation, bit pattern, duration spinners, timeslot boxes, power combos and ARFN
     * fields, then stores one TS control entry in the command model.
     */
    private void prepareDataForMakeLoopTestStartCommandTest() throws EMException
    {
    	ObjectIconStateMapping mObjectIconStateMapping = Mockito.mock(ObjectIconStateMapping.class);
		Mockito.when(mTRXNumberCbbox.getSelectedItem()).thenReturn(mObjectIconStateMapping);
		Mockito.when(mObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
		
		trxData = Mockito.mock(TRXData.class);
		Mockito.when(trxData.getTRXNumber()).thenReturn((byte)1);
		Mockito.when(trxData.getOperationalState()).thenReturn((byte)-1);
		TRXData[] trxDataList = {trxData};
		// Replaces any TRX list a test set earlier with this single TRX.
		sut.setTRXDataList(trxDataList);
		
		EMComboBoxEDT mTimeSlotCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJTimeSlotCbBox()).thenReturn(mTimeSlotCbbox);
		Mockito.when(mTimeSlotCbbox.getSelectedItem()).thenReturn("TS 0");
		
		EMComboBoxEDT mLoopbackPointCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJLoopbackPointCbBox()).thenReturn(mLoopbackPointCbbox);
		Mockito.when(mLoopbackPointCbbox.getSelectedItem()).thenReturn(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR);
		
		EMCheckBox mOSCUplinkCheckBox = Mockito.mock(EMCheckBox.class);
		Mockito.when(mExecuteLoopTestUI.getJOSCUplinkCheckBox()).thenReturn(mOSCUplinkCheckBox);
		Mockito.when(mOSCUplinkCheckBox.isSelected()).thenReturn(false);
		
		EMComboBoxEDT mReceiverBranchCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJReceiverBranchCbBox()).thenReturn(mReceiverBranchCbBox);
		Mockito.when(mReceiverBranchCbBox.getSelectedItem()).thenReturn(TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1);
		
		// The tx path comes from the builder mock rather than from the beam/IDD combos set up in
		// the test.
		Mockito.when(mybuilder.getSelectedTxPath()).thenReturn(TestsConstants.TX_BEAM_1);
		
		// Both pass-criteria lookups return "0", so no percentage threshold is configured for the
		// run.
		Mockito.when(mybuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)).thenReturn("0");

		Mockito.when(mybuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)).thenReturn("0");
		
		
		// A real ReceiverBranchSelector, so mapping the receiver-branch text runs the production
		// logic.
		ReceiverBranchSelector recieverBranchSelector = new ReceiverBranchSelector();
		Mockito.when(mybuilder.getReceiverBranchSelectorRef()).thenReturn(recieverBranchSelector);
		
		EMComboBoxEDT mChannelCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJChannelCbBox()).thenReturn(mChannelCbBox);
		Mockito.when(mChannelCbBox.getSelectedItem()).thenReturn(TestsConstants.CHANNEL_UNCODED);
		
		EMComboBoxEDT mModulationCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJModulationCbBox()).thenReturn(mModulationCbBox);
		Mockito.when(mModulationCbBox.getSelectedItem()).thenReturn(TestsConstants.MODULATION_GMSK);
		
		// With composite cell support off, the builder reports a non-composite cell.
		Mockito.when(mybuilder.isCompositeCellSupported()).thenReturn(false);
		
		EMComboBoxEDT mLoopedBitPatternCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJLoopedBitPatternCbBox()).thenReturn(mLoopedBitPatternCbBox);
		Mockito.when(mLoopedBitPatternCbBox.getSelectedItem()).thenReturn(TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ);
		
		EMSpinner mHourSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJHourSpin()).thenReturn(mHourSpin);
		Mockito.when(mHourSpin.getValue()).thenReturn(1);
		
		EMSpinner mMinSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJMinSpin()).thenReturn(mMinSpin);
		Mockito.when(mMinSpin.getValue()).thenReturn(1);
		
		EMSpinner mSecSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJSecSpin()).thenReturn(mHourSpin);
		Mockito.when(mSecSpin.getValue()).thenReturn(1);
		
		EMSpinner mMsSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJMsSpin()).thenReturn(mMsSpin);
		Mockito.when(mMsSpin.getValue()).thenReturn(1);	
		
		EMCheckBox mTSValue1 = Mockito.mock(EMCheckBox.class);
		Mockito.when(mTSValue1.isSelected()).thenReturn(false);	
		
		// Stubs timeslot boxes 0 to 7; any other index would return null from the mock view.
		for(int i = 0; i < 8; i++)
		{
			Mockito.when(mExecuteLoopTestUI.getJTimeSlot(i)).thenReturn(mTSValue1);	
		}
		
		EMComboBoxEDT mPowercbBoxItem= Mockito.mock(EMComboBoxEDT.class);
		// Nine entries that are all the same mock, so every power combo reports "1".
		EMComboBoxEDT[] mPowerCbBox = {mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem}; 
		Mockito.when(mExecuteLoopTestUI.getJPowerCbBox()).thenReturn(mPowerCbBox);
		Mockito.when(mPowercbBoxItem.getSelectedItem()).thenReturn("1");
		
		EMTextField mARFNValue = Mockito.mock(EMTextField.class);
		Mockito.when(mARFNValue.getText()).thenReturn(null);
		// Eight entries sharing one mock whose text is null, so every ARFN field reads as null.
		EMTextField[] mARFNTxt = {mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue};
		Mockito.when(mExecuteLoopTestUI.getPlatyARFNTxtFld()).thenReturn(mARFNTxt);
		
		// checkAir2Air3 is stubbed only for argument 73; any other byte gets Mockito's default of
		// false.
		Mockito.when(mybuilder.checkAir2Air3((byte)73)).thenReturn(false);
		Mockito.when(mybuilder.getAuxTS((byte)-1)).thenReturn((byte)0);
		
		// One TS control entry with ARFN 0 is written into the command model; this is why
		// loopTestCommandModel must already exist.
		TSControlData tsControl = Mockito.mock(TSControlData.class);
		TSControlData[] tsControlList = {tsControl};
		Mockito.when(tsControl.getARFN()).thenReturn((short) 0);
		loopTestCommandModel.setTSControlInfo(tsControlList);
    }
    
    /**
     * OSC variant of the base helper. It turns the OSC uplink box on and stubs the measure and
     * non-measure training-sequence and sequence-set combos. It also stubs the OSC receiver-branch
     * and modulation labels and selects main-and-diversity reception. Finally it raises the MIV
     * version to 8.0 and sets the InstanceCreator version 7.6 and platform "GF".
     */
    private void prepareDataForMakeLoopTestStartCommandTestForOSC() throws EMException
    {
    	ObjectIconStateMapping mObjectIconStateMapping = Mockito.mock(ObjectIconStateMapping.class);
		Mockito.when(mTRXNumberCbbox.getSelectedItem()).thenReturn(mObjectIconStateMapping);
		Mockito.when(mObjectIconStateMapping.getObjectName()).thenReturn("TRX 1");
		
		trxData = Mockito.mock(TRXData.class);
		Mockito.when(trxData.getTRXNumber()).thenReturn((byte)1);
		Mockito.when(trxData.getOperationalState()).thenReturn((byte)-1);
		TRXData[] trxDataList = {trxData};
		sut.setTRXDataList(trxDataList);
		
		EMLabel jReceiverLbl = Mockito.mock(EMLabel.class);
		Mockito.when(mExecuteLoopTestUI.getJOSCReceiverBranchLbl()).thenReturn(jReceiverLbl);
		// The label text is a literal string holding the constant's name with a leading space, not
		// the constant's value; the selector stub below is keyed to that same literal.
		Mockito.when(jReceiverLbl.getText()).thenReturn(" TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY");
		
		EMComboBoxEDT mTimeSlotCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJTimeSlotCbBox()).thenReturn(mTimeSlotCbbox);
		Mockito.when(mTimeSlotCbbox.getSelectedItem()).thenReturn("TS 0");
		
		EMComboBoxEDT mLoopbackPointCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJLoopbackPointCbBox()).thenReturn(mLoopbackPointCbbox);
		Mockito.when(mLoopbackPointCbbox.getSelectedItem()).thenReturn(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR);
		
		EMCheckBox mOSCUplinkCheckBox = Mockito.mock(EMCheckBox.class);
		Mockito.when(mExecuteLoopTestUI.getJOSCUplinkCheckBox()).thenReturn(mOSCUplinkCheckBox);
		// Checking the OSC uplink box makes the builder read the training-sequence combos stubbed
		// below.
		Mockito.when(mOSCUplinkCheckBox.isSelected()).thenReturn(true);
		
		EMComboBoxEDT mMeasureSeqCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getMyMeasureTrainingSeqCbBox()).thenReturn(mMeasureSeqCbbox);
		// Training-sequence values are strings; the OSC test expects them to reach the command
		// model as the numbers 1 and 2.
		Mockito.when(mMeasureSeqCbbox.getSelectedItem()).thenReturn("1");
		
		EMComboBoxEDT mNonMeasureSeqCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getMyNonMeasureTrainingSeqCbBox()).thenReturn(mNonMeasureSeqCbbox);
		Mockito.when(mNonMeasureSeqCbbox.getSelectedItem()).thenReturn("2");
		
		EMComboBoxEDT mMeasureSeqSetCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getMyMeasureTrainingSeqSetCbBox()).thenReturn(mMeasureSeqSetCbbox);
		Mockito.when(mMeasureSeqSetCbbox.getSelectedItem()).thenReturn("0");
		
		EMComboBoxEDT mNonMeasureSeqSetCbbox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getMyNonMeasureTrainingSeqSetCbBox()).thenReturn(mNonMeasureSeqSetCbbox);
		Mockito.when(mNonMeasureSeqSetCbbox.getSelectedItem()).thenReturn("0");
		
		EMComboBoxEDT mReceiverBranchCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJReceiverBranchCbBox()).thenReturn(mReceiverBranchCbBox);
		Mockito.when(mReceiverBranchCbBox.getSelectedItem()).thenReturn(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY);
		
		Mockito.when(mybuilder.getSelectedTxPath()).thenReturn(TestsConstants.TX_BEAM_1);
		
		BTSParamInfoInterface btsParamInfoInterfaceRef = Mockito.mock(BTSParamInfoInterface.class);
		Mockito.when(btsParamInfoInterfaceRef.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.GF);
		ReceiverBranchSelector reciverbranchRef = Mockito.mock(ReceiverBranchSelector.class);
		Mockito.when(mybuilder.getReceiverBranchSelectorRef()).thenReturn(reciverbranchRef);
		// Maps the exact literal label text, loopback point, index 0, tx path beam 1 and GF mode
		// to the combined receiver branch; any other argument combination returns null from this
		// mock.
		Mockito.when(reciverbranchRef.getEnumConstForReceiverBranch("TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_AND_DIVERSITY",LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, 0, TxPathEnum.TX_PATH_BEAM1, LaunchingModeBTSType.GF)).thenReturn(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_COMBINED);
		
		
		EMLabel jModulationlabl = Mockito.mock(EMLabel.class);
		Mockito.when(mExecuteLoopTestUI.getJOSCModulationLbl()).thenReturn(jModulationlabl);
		Mockito.when(jModulationlabl.getText()).thenReturn("GMSK");
		
		
		// The ObjectModel MIV is reset to 4.2 by the next setUp, but the InstanceCreator version
		// and platform set here stay in force for later tests.
		ObjectModel.getReference().setMIVVersion(new MIV(8, 0));
		InstanceCreator.setMivVersion(7.6f);
		InstanceCreator.setPlatform("GF");

		
		Mockito.when(mybuilder.getConfigValue(ConfigUtilType.LOOPTEST_PASS_CRITERIA_PERCENTAGE_OTHERWISE)).thenReturn("0");

		Mockito.when(mybuilder.getConfigValue(ConfigUtilType.LOOPTEST_PARTIAL_PASS_CRITERIA_PERCENTAGE_OTHERWISE)).thenReturn("0");
		
		
		// Re-stubbing getReceiverBranchSelectorRef replaces the mocked selector returned above,
		// because the last Mockito stubbing of a call wins.
		ReceiverBranchSelector recieverBranchSelector = new ReceiverBranchSelector();
		Mockito.when(mybuilder.getReceiverBranchSelectorRef()).thenReturn(recieverBranchSelector);			// here the real object of ReceiverBranchSelector class is getting used
		
		EMComboBoxEDT mChannelCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJChannelCbBox()).thenReturn(mChannelCbBox);
		Mockito.when(mChannelCbBox.getSelectedItem()).thenReturn(TestsConstants.CHANNEL_UNCODED);
		
		EMComboBoxEDT mModulationCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJModulationCbBox()).thenReturn(mModulationCbBox);
		Mockito.when(mModulationCbBox.getSelectedItem()).thenReturn(TestsConstants.MODULATION_GMSK);
		
		Mockito.when(mybuilder.isCompositeCellSupported()).thenReturn(false);
		
		EMComboBoxEDT mLoopedBitPatternCbBox = Mockito.mock(EMComboBoxEDT.class);
		Mockito.when(mExecuteLoopTestUI.getJLoopedBitPatternCbBox()).thenReturn(mLoopedBitPatternCbBox);
		Mockito.when(mLoopedBitPatternCbBox.getSelectedItem()).thenReturn(TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ);
		
		EMSpinner mHourSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJHourSpin()).thenReturn(mHourSpin);
		Mockito.when(mHourSpin.getValue()).thenReturn(1);
		
		EMSpinner mMinSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJMinSpin()).thenReturn(mMinSpin);
		Mockito.when(mMinSpin.getValue()).thenReturn(1);
		
		EMSpinner mSecSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJSecSpin()).thenReturn(mHourSpin);
		Mockito.when(mSecSpin.getValue()).thenReturn(1);
		
		EMSpinner mMsSpin = Mockito.mock(EMSpinner.class);
		Mockito.when(mExecuteLoopTestUI.getJMsSpin()).thenReturn(mMsSpin);
		Mockito.when(mMsSpin.getValue()).thenReturn(1);	
		
		EMCheckBox mTSValue1 = Mockito.mock(EMCheckBox.class);
		Mockito.when(mTSValue1.isSelected()).thenReturn(false);	
		
		// Same eight unselected timeslot boxes as the base helper.
		for(int i = 0; i < 8; i++)
		{
			Mockito.when(mExecuteLoopTestUI.getJTimeSlot(i)).thenReturn(mTSValue1);	
		}
		
		EMComboBoxEDT mPowercbBoxItem= Mockito.mock(EMComboBoxEDT.class);
		EMComboBoxEDT[] mPowerCbBox = {mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem, mPowercbBoxItem}; 
		Mockito.when(mExecuteLoopTestUI.getJPowerCbBox()).thenReturn(mPowerCbBox);
		Mockito.when(mPowercbBoxItem.getSelectedItem()).thenReturn("1");
		
		EMTextField mARFNValue = Mockito.mock(EMTextField.class);
		Mockito.when(mARFNValue.getText()).thenReturn(null);
		EMTextField[] mARFNTxt = {mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue, mARFNValue};
		Mockito.when(mExecuteLoopTestUI.getPlatyARFNTxtFld()).thenReturn(mARFNTxt);
		
		Mockito.when(mybuilder.checkAir2Air3((byte)73)).thenReturn(false);
		// As in the base helper, the auxiliary timeslot lookup for operational state -1 yields 0.
		Mockito.when(mybuilder.getAuxTS((byte)-1)).thenReturn((byte)0);
		
		TSControlData tsControl = Mockito.mock(TSControlData.class);
		TSControlData[] tsControlList = {tsControl};
		Mockito.when(tsControl.getARFN()).thenReturn((short) 0);
		loopTestCommandModel.setTSControlInfo(tsControlList);
    }
    
    
	@org.junit.Test
	public void testItemStateChanged()
	{
		ItemEvent mItemEvent = Mockito.mock(ItemEvent.class);
		Mockito.when(mItemEvent.getSource()).thenReturn(beamCbobox);	
		
		// Repeats the setUp stubs so the widgets the handler reads are visibly tied to the event's
		// source.
		Mockito.when(mExecuteLoopTestUI.getJBeamTRXCbBox()).thenReturn(beamCbobox);
		Mockito.when(mExecuteLoopTestUI.getJIDDTRXCbBox()).thenReturn(iddCbobox);
		Mockito.when(mybuilder.getSelectedTRXNumberIndex()).thenReturn(-1);
		
		sut.itemStateChanged(mItemEvent);
		Mockito.verify(mybuilder, Mockito.atLeastOnce()).getSelectedTRXNumberIndex();		
	}

	@org.junit.Test
	public void testIsRunTestConfirmed() 
	{
		try
		{
			Mockito.when(mybuilder.getBTSType()).thenReturn(LaunchingModeBTSType.ME);
			EMComboBoxEDT mLoopbackPointCbbox = Mockito.mock(EMComboBoxEDT.class);
			Mockito.when(mExecuteLoopTestUI.getJLoopbackPointCbBox()).thenReturn(mLoopbackPointCbbox);
			Mockito.when(mLoopbackPointCbbox.getSelectedItem()).thenReturn(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR);
			method = sut.getClass().getDeclaredMethod("IsRunTestConfirmed");
			method.setAccessible(true);
			// The Boolean result is unboxed; a null return would raise a NullPointerException,
			// which the catch turns into a test failure.
			boolean returnValue = (Boolean)method.invoke(sut);
			Assert.assertEquals("Return value is not correct", true, returnValue);    		
		}
		catch(Exception e)
		{
			EMLogger.logError("An exception occurred "+ e, e);
			Assert.fail("An exception occurs" + e);
		}
	}
	
}
