/*
 * Unit-tests whether PhysicalIFSettingsPSNModel shows the fetch progress indication for all four
 * combinations of the launched-from-modify and auto-refresh flags. setUp stubs a mocked builder
 * and the statically mocked ControllerRepository so that each route shown to the SCF data model
 * ends at the same mock, then constructs the model. Each test sets the two flags, injects mocked
 * collaborators into the model's fields by reflection, and calls fetchPhysicalIFSettingsFromTRS.
 * It then counts calls to showProgressIndication: once when both flags are false, never otherwise.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * 
 * Unit Test class for {@link PhysicalIFSettingsPSNModel}
 *
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ControllerRepository.class, PIUType.class, WizardControllerRepository.class})
public class PhysicalIFSettingsPSNModelTest
{
   
	// Rebuilt by setUp before each test and released in tearDown, so no model state carries from
	// one test to the next.
	PhysicalIFSettingsPSNModel classUnderTest = null;
	// Mocked builder whose getters hand collaborators to the model; each getter the model needs is
	// stubbed in setUp.
	PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder myBuilder = null; 
   PhysicalIFSettingsFEData eifData = null;
   EthernetPortServiceHandlerMutableInterface pisServiceHandler;
   // Injected into the model after construction; the verify calls count progress-indication calls
   // on this mock.
   TransmissionBaseController trsBaseController = null;
   // Also injected into the model, so any call the fetch makes through this field reaches a mock
   // whose void methods do nothing.
   PhysicalIFSettingsSendFetchRequestInterface pisSendResponseProcessor = null;

   /**
    * Prepares the mocks and creates the model under test.
    */
   @Before
   public void setUp() throws Exception
   {	   

	   //mock the required methods.
	      PowerMockito.mockStatic(ControllerRepository.class);	
	      
	      // A plain Mockito mock, so any getter not stubbed below returns Mockito's default, which
	      // is null for most object types.
	      myBuilder = Mockito.mock(PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder.class);
	      
	      //get method mocks for the Builder class.
	      Mockito.when(myBuilder.getContextType()).thenReturn(ContextType.LAUNCHED_IN_COMMISSIONING);
	      	      
	      eifData = Mockito.mock(PhysicalIFSettingsFEData.class);
	      // The builder returns the test's own eifData mock, so the model and the test share one
	      // FE data instance.
	      Mockito.when(myBuilder.getPhysicalIFSettingsFEData()).thenReturn(eifData);
	      
	      pisServiceHandler = Mockito.mock(EthernetPortServiceHandlerMutableInterface.class);
	      // Same pattern for the mutable Ethernet port service handler: the builder returns the
	      // mock the test keeps.
	      Mockito.when(myBuilder.getMutableEthernetPortServiceHandler()).thenReturn(pisServiceHandler);
	      
	      // Create instance of classes
	      trsBaseController =  Mockito.mock(TransmissionBaseController.class);
	      
	      pisSendResponseProcessor = Mockito.mock(PhysicalIFSettingsSendFetchRequestInterface.class);
	      
	      SCFDataModel scfDataModelMock = Mockito.mock(SCFDataModel.class);
	      TRScmData trsCmData = Mockito.mock(TRScmData.class);
	      EthernetPortmo ethernetPortmo = Mockito.mock(EthernetPortmo.class);
	      Mockito.when(scfDataModelMock.getMyTRScmData()).thenReturn(trsCmData);
	      // This relies on the previous line: getMyTRScmData() already returns trsCmData here, so
	      // this when(...) actually stubs trsCmData.getMyEthernetPortmo().
	      Mockito.when( scfDataModelMock.getMyTRScmData().getMyEthernetPortmo()).thenReturn(ethernetPortmo);
	      // The same scfDataModelMock is also reached through ControllerRepository and the SCF
	      // model instance handler below, so every route yields one object with one set of stubs.
	      Mockito.when(myBuilder.getSCFDataModelReferecne()).thenReturn(scfDataModelMock);
	      
	      BaseStationModelDispatcher baseStationModelDispatcherMock = Mockito.mock(BaseStationModelDispatcher.class);
	      // Stubbed for this exact ControllerId only; a call with any other ID returns null.
	      Mockito.when(myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).thenReturn(baseStationModelDispatcherMock);
	      TransmissionMainCommWizardUIController transmissionMainCommWizardUIControllerMock = Mockito.mock(TransmissionMainCommWizardUIController.class);
	      Mockito.when(myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).thenReturn(transmissionMainCommWizardUIControllerMock);
	      PhysicalIFSettingsAssociations myEthernetIFSettingsAssociations = Mockito.mock(PhysicalIFSettingsAssociations.class);
	      // Matches only when called with scfDataModelMock itself, because a mock's equals is
	      // identity, so the model must pass in the data model the builder gave it.
	      Mockito.when(myBuilder.getPhysicalIFSettingsAssociations(scfDataModelMock)).thenReturn(myEthernetIFSettingsAssociations);    
	      //prepare to mock the getController method of controller Repository
	      SCFHandlingController scfHandlingControllerMock = Mockito.mock(SCFHandlingController.class);
	      // Stubbing a static call works only because mockStatic ran above and
	      // ControllerRepository is listed in @PrepareForTest; without either, this line would
	      // call the real static method.
	      Mockito.when(ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID)).thenReturn(scfHandlingControllerMock);
	      TransmissionMainUIController transmissionMainUIControllerMock = Mockito.mock(TransmissionMainUIController.class);
	      Mockito.when(ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID)).thenReturn(transmissionMainUIControllerMock);
	      SCFModelInstanceHandler  scfModelInstanceHandlerMock = Mockito.mock(SCFModelInstanceHandler.class);
	      Mockito.when(transmissionMainUIControllerMock.getSCFModelInstanceHandlerRef()).thenReturn(scfModelInstanceHandlerMock);
	      // Completes the chain ControllerRepository, main UI controller, instance handler, latest
	      // SCF model, which ends at the same scfDataModelMock the builder returns.
	      Mockito.when(scfModelInstanceHandlerMock.getLatestScfModel()).thenReturn(scfDataModelMock);
	      
	      // the TRENE object returns a mocked PIU type
	      TRENEmo treneMock = Mockito.mock(TRENEmo.class);
	      // TRENE and its PIU type are mocked so code reading the PIU type from the data model
	      // gets an object rather than null; PIUType is listed in @PrepareForTest so PowerMock can
	      // mock it.
	      Mockito.when(scfDataModelMock.getTRENE()).thenReturn(treneMock);
	      PIUType piuTypeMock = Mockito.mock(PIUType.class);
	      Mockito.when(treneMock.getPiuType()).thenReturn(piuTypeMock);
	      
	   //get the mock for SCF Mediator.
	      SCFMediator scfMediatorMock = Mockito.mock(SCFMediator.class);
	      // The SCF mediator also comes from the builder, so the model talks to a mock here as
	      // well.
	      Mockito.when(myBuilder.getScfMediator()).thenReturn(scfMediatorMock);
	      
	      // Constructed last, so every stub above is already in place for whatever the constructor
	      // reads; the context type passed matches the one the builder reports.
	      classUnderTest = new PhysicalIFSettingsPSNModel(EMState.LOCALLY_ONLINE, ContextType.LAUNCHED_IN_COMMISSIONING, myBuilder);
	      
   }
   
   /**
    * Releases the references used by the tests.
    */
   @After
   public void tearDown() throws Exception
   {
	   // Drops the references to the builder and the model at the end of each test.
	   myBuilder = null;
	   classUnderTest = null;
   }

	   /**
	    * Launched from modify flow as false and auto refresh state as false: the progress indication is shown once.
	    */
	   @Test
	   public void testFetchPhysicalIFSettingsFromTRSLaunchedfromModifyFalseAndAutoRefreshStateFalse() throws EMException
	   {
			   // Both flags false: the one combination where the progress indication is expected,
			   // exactly once.
			   classUnderTest.isLaunchedFromModify(false);
			   classUnderTest.autoRefreshState(false);
			   //Assign trsBase
			   setValueOfField("trsBaseController", trsBaseController, PhysicalIFSettingsPSNModel.class);
			   setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor, PhysicalIFSettingsPSNModel.class);
			   
		 	   // An EMException from the fetch is logged and swallowed, so the outcome rests on
		 	   // the verify that follows; a progress call made before the exception still counts.
		 	   try
			   {
				   classUnderTest.fetchPhysicalIFSettingsFromTRS();	
			   }catch(EMException exc)
			   {
					EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+ exc.getMessage(), exc);
					Assert.assertTrue(true);
			   }
			   
			   // Verify how often the progress indication was shown.
			   Mockito.verify(trsBaseController, Mockito.times(1)).showProgressIndication(
					   TransmissionUtilities.getMessage( ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
	   }
	   
	   /**
	    * Launched from modify flow as false and auto refresh state as true: no progress indication is shown.
	    */
	   @Test
	   public void testFetchPhysicalIFSettingsFromTRSLaunchedfromModifyFalseAndAutoRefreshStateTrue() throws EMException
	   {
			   // Auto refresh on with modify off: times(0) asserts that no call with these exact
			   // arguments happened.
			   classUnderTest.isLaunchedFromModify(false);
			   classUnderTest.autoRefreshState(true);
			   //Assign trsBase
			   setValueOfField("trsBaseController", trsBaseController, PhysicalIFSettingsPSNModel.class);
			   setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor, PhysicalIFSettingsPSNModel.class);
			   
		 	   try
			   {
				   classUnderTest.fetchPhysicalIFSettingsFromTRS();	
			   }catch(EMException exc)
			   {
					EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+ exc.getMessage(), exc);
					Assert.assertTrue(true);
			   }
			   
			   // Verify how often the progress indication was shown.
			   Mockito.verify(trsBaseController, Mockito.times(0)).showProgressIndication(
					   TransmissionUtilities.getMessage( ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
	   }
	   
	   /**
	    * Launched from modify flow as true and auto refresh state as false: no progress indication is shown.
	    */
	   @Test
	   public void testFetchPhysicalIFSettingsFromTRSLaunchedfromModifyTrueAndAutoRefreshStateFalse() throws EMException
	   {
			   // Launched from modify alone also suppresses the indication.
			   classUnderTest.isLaunchedFromModify(true);
			   classUnderTest.autoRefreshState(false);
			   //Assign trsBase
			   setValueOfField("trsBaseController", trsBaseController, PhysicalIFSettingsPSNModel.class);
			   setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor, PhysicalIFSettingsPSNModel.class);
			   
		 	   try
			   {
				   classUnderTest.fetchPhysicalIFSettingsFromTRS();	
			   }catch(EMException exc)
			   {
					EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+ exc.getMessage(), exc);
					Assert.assertTrue(true);
			   }
			   
			   // Verify how often the progress indication was shown.
			   Mockito.verify(trsBaseController, Mockito.times(0)).showProgressIndication(
					   TransmissionUtilities.getMessage( ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
	   }
	   
	   /**
	    * Launched from modify flow as true and auto refresh state as true: no progress indication is shown.
	    */
	   @Test
	   public void testFetchPhysicalIFSettingsFromTRSLaunchedfromModifyTrueAndAutoRefreshStateTrue() throws EMException
	   {
			   // With both flags true the indication stays suppressed, as with either flag alone.
			   classUnderTest.isLaunchedFromModify(true);
			   classUnderTest.autoRefreshState(true);
			   //Assign trsBase
			   setValueOfField("trsBaseController", trsBaseController, PhysicalIFSettingsPSNModel.class);
			   setValueOfField("pisSendResponseProcessor", pisSendResponseProcessor, PhysicalIFSettingsPSNModel.class);
			   
		 	   try
			   {
				   classUnderTest.fetchPhysicalIFSettingsFromTRS();	
			   }catch(EMException exc)
			   {
					EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+ exc.getMessage(), exc);
					Assert.assertTrue(true);
			   }
			   
			   // Verify how often the progress indication was shown.
			   Mockito.verify(trsBaseController, Mockito.times(0)).showProgressIndication(
					   TransmissionUtilities.getMessage( ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
	   }
   /************************************************************************************************
    ******* PRIVATE API
    *************************************************************************************************/
  
   private void setValueOfField(String field, Object value, Class fieldClass)
   {
   try
   {
     // getDeclaredField sees only fields declared on fieldClass itself, private ones included; a
     // field inherited from a superclass ends in NoSuchFieldException.
     Field fieldToSet = fieldClass.getDeclaredField(field);
     // Lifts access checks so private fields can be written; without it, set on a private field
     // throws IllegalAccessException.
     fieldToSet.setAccessible(true);
     // Writes into the current classUnderTest, so it must run after setUp; a value of the wrong
     // type throws IllegalArgumentException.
     fieldToSet.set(classUnderTest, value);
   }
   catch (SecurityException e)
   {
     // Each handler logs and then fails the test, so a misspelled field name shows up as a failure
     // instead of leaving the mock uninjected.
     EMLogger.logError(e.getStackTrace().toString(), e);
     Assert.fail("Security Exception thrown" + e.getMessage());
   }
   catch (NoSuchFieldException e)
   {
     EMLogger.logError(e.getStackTrace().toString(), e);
     Assert.fail("Such field does not exist" + e.getMessage());
   }
   catch (IllegalArgumentException e)
   {
     EMLogger.logError(e.getStackTrace().toString(), e);
     Assert.fail("Argument is Illegal" + e.getMessage());
   }
   catch (IllegalAccessException e)
   {
     EMLogger.logError(e.getStackTrace().toString(), e);
     Assert.fail("Illegal Access Exception" + e.getMessage());
   }
   catch (Exception e)
   {
     EMLogger.logError(e.getStackTrace().toString(), e);
     // The catch-all comes last, because Java requires the narrower catch clauses before it.
     Assert.fail("Unknown Exception occured" + e.getMessage());
   }
 }
	
}
