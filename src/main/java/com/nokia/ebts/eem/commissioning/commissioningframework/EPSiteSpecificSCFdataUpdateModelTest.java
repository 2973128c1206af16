/*
 * Tests the site-specific SCF update model, building a fresh SCFDataModel and a fresh model under
 * test before every test. setUp first has the controller repository create the SCF handling
 * controller. It then uses reflection to replace the repository's controller table with one that
 * maps that id only to a stub defined in this file. The stub does nothing except report the EP
 * launching mode. Each test drives one of the populate, add-CM-data or update methods with a null,
 * bare or filled BTSNEmo. It then checks the resulting fields, or the ERROR messages captured by
 * VectorAppender, which setUp clears so only the current test's messages are seen. Exceptions
 * inside a test are logged and turned into failures.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

public class EPSiteSpecificSCFdataUpdateModelTest extends  EMTest  {
	private EPSiteSpecificSCFdataUpdateModel classUnderTest = null;
	private SCFDataModel scfdataModel = null;
	/**
	 * setUp does not touch this field: it stays null unless a test assigns it, tearDown clears it
	 * again, and the null-input tests rely on it being null.
	 */
	private BTSNEmo mySSIModel = null;
	

	
	SMODmo mySMODmo = null;
	/**
	 * Set in setUp to the six-character MO class name variant.
	 */
	MOClassName myMOClassName = null;
	String myDefaultSiteName = "Flexi EDGE";
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    protected void setUp() throws Exception {
        super.setUp();
        try {
			// The controller is created before the stub is registered. The reflective table swap
			// below then replaces whatever table the repository held, so the new table holds just
			// the stub under this id.
			ControllerRepository.getCreateControllerInstance().create(
					ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();

			this.registerToCtrlRepository(
					ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
		} catch (EMException e1) {
		    EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
        // Fresh instances for every test, so data written by one test's calls never reaches the
        // next.
        scfdataModel = new SCFDataModel();
        classUnderTest = new EPSiteSpecificSCFdataUpdateModel();
        myMOClassName = new MOClassMaxSixCharlen();
       
        /* Clear the appender before every test */
        VectorAppender.clearAppender();
    }

    /**
     * Only the two data models are cleared; classUnderTest and myMOClassName are simply
     * overwritten by the next setUp.
     */
    @Override
    protected void tearDown() throws Exception {
        scfdataModel = null;
        mySSIModel = null;
        
        super.tearDown();
    } 
    
	/**
	 *  Test to check populateSiteSpecificDataModel
	 */
    
	public void testpopulateSiteSpecificDataModel_withBTSNEmoNull(){
		try{
			
			// The arguments are the model from setUp and a null BTSNEmo. The test expects no
			// exception and a BTS CM data object still present on the model afterwards.
			classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
			assertTrue("getMYBTScmData is not null",scfdataModel.getMyBTScmData() != null);	
			assertTrue("SCF Data Model is null",scfdataModel!=null);
			assertTrue("BTSNEmo is not null",mySSIModel==null);
			
			
		}
		catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("Exception occured:"+e.getMessage());
		}
		
	}
	

	public void testpopulateSiteSpecificDataModel_withBTScmDataNull(){
		try{
			// Clearing the CM data first makes addBTSCMDataToSCFDataModel start from null, and the
			// asserts check that it supplies a BTSOMcmData with phase FULL and scope BTS_OM.
			scfdataModel.setMyBTScmData(null);
			classUnderTest.addBTSCMDataToSCFDataModel(scfdataModel);
			assertTrue("BTScmData is null",scfdataModel.getMyBTScmData() instanceof BTSOMcmData);	
			assertEquals("Phase attribute is wrong","FULL", scfdataModel.getMyBTScmData().getMyPhaseAtrb().getCmDataPhaseTypeStr());
			assertEquals("Scope attribute is wrong","BTS_OM", scfdataModel.getMyBTScmData().getMyScopeAtrb().getCmDataScopeTypeStr());
			
		}
		catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("Exception occured:"+e.getMessage());
		}
		
	}
	
	public void testpopulateSiteSpecificDataModel_withmySSIModelNotNull(){
		try{
			// A bare BTSNEmo with no fields set. After populating, its location, installer and
			// notes must be empty strings, and its BCF and site types must be the defaults
			// asserted below.
			mySSIModel = new BTSNEmo();
			classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
			assertEquals("Site Location is wrong", "", mySSIModel.getSiteLocation());
			assertEquals("InstallationPerson is wrong", "", mySSIModel.getInstallationPerson());
			assertEquals("Installation Notes is wrong", "", mySSIModel.getInstallationNotes());
			assertEquals("BCF type is wrong", "Flexi EDGE", mySSIModel.getBcfType());
			assertEquals("Site type is wrong", "BTS", mySSIModel.getSiteType());
			
		}
		catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("Exception occured:"+e.getMessage());
		}
		
	}
	
	public void testpopulateSiteSpecificDataModel_withNoNull(){
		try{
			mySSIModel = new BTSNEmo();
			// Unlike the previous test, the emo is attached to the model's CM data before
			// populating, so the call works on an object the model already references.
			scfdataModel.getMyBTScmData().setMyBTSNEmo(mySSIModel);
			classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
			assertEquals("Site Location is wrong", "", mySSIModel.getSiteLocation());
			assertEquals("BCF type is wrong", "Flexi EDGE", mySSIModel.getBcfType());
			assertEquals("Site type is wrong", "BTS", mySSIModel.getSiteType());
			
		}
		catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("Exception occured:"+e.getMessage());
		}
		
	}
	
	/**
	 *  Test to check updateDataModel
	 */
	

	public void testupdateDataModel_withNull(){
		try{
			// With a null BTSNEmo the update must not throw. Instead it must log at least one
			// ERROR, which the appender cleared in setUp will hold.
			classUnderTest.updateBTSDataModel(scfdataModel, mySSIModel);
	        assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
			
		}
		catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("Exception occured:"+e.getMessage());
		}
		
	}
	
	public void testupdateDataModel_withOutNull(){
		try{
			mySSIModel = new BTSNEmo();
			// fillBTSNEmo sets known values, for example BCF and BSC ids of 100. The emo is then
			// attached to the model's CM data, and after the update each value must read back
			// through the model exactly as it was set.
			fillBTSNEmo(mySSIModel);
			scfdataModel.getMyBTScmData().setMyBTSNEmo(mySSIModel);
			classUnderTest.updateBTSDataModel(scfdataModel, mySSIModel);
			assertEquals("BCF id is wrong", 100, scfdataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
			assertEquals("BSC id is wrong", 100, scfdataModel.getMyBTScmData().getMyBTSNEmo().getBscId());
			assertEquals("BSC name is wrong", "Flexi", scfdataModel.getMyBTScmData().getMyBTSNEmo().getBscName());
			assertEquals("Site id is wrong", "1234", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteId());
			assertEquals("Site installation notes is wrong", "First", scfdataModel.getMyBTScmData().getMyBTSNEmo().getInstallationNotes());
			assertEquals("Installation person is wrong", "", scfdataModel.getMyBTScmData().getMyBTSNEmo().getInstallationPerson());
			assertEquals("site name is wrong", "Flexi EDGE", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteName());
			assertEquals("Climate control profiling is wrong", "Optimized_Cooling", scfdataModel.getMyBTScmData().getMyBTSNEmo().getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
			assertEquals("Ambient air temp is wrong", "A_Normal", scfdataModel.getMyBTScmData().getMyBTSNEmo().getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr());
			assertEquals("Site location is wrong", "India", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteLocation());
		}
		catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(),e);
			 fail("Exception occured:"+e.getMessage());
		}
		
	}
	
	/**
	 * Fill the ssi model
	 * @param mySSIModel
	 */
	public void fillBTSNEmo(BTSNEmo mySSIModel){
		
		
		  // BCF Id
		mySSIModel.setBcfId(100);
        //BSC Id
		mySSIModel.setBscId(100);
		
        //BSC name
		mySSIModel.setBscName("Flexi");
      
        // site id
		mySSIModel.setSiteId("1234");
        
        // Installation notes
		mySSIModel.setInstallationNotes("First");
        
		// Installation person
		mySSIModel.setInstallationPerson("");
        
        //Site name
		mySSIModel.setSiteName("Flexi EDGE");
  
   
        // installer date
		mySSIModel.setInstallationDate(new Date());
        
        //Site Location
		mySSIModel.setSiteLocation("India");

        
	    // Climate and air-offset values are set only when absent, so a value the emo already
	    // carries is kept. The update test expects the optimized cooling and normal offset strings
	    // in the result.
	    if (mySSIModel.getClimateControlProfiling() == null) {
	    	mySSIModel.setClimateControlProfiling(ClimateControlProfilingType.OPTIMIZED_COOLING);
	    }

	    if (mySSIModel.getAmbientAirTempOffset() == null) {
	    	mySSIModel.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_NORMAL);
	    	
		}}
	
	
	

    /**
	 * Register the controller in controller repository.
	 * @param id
	 * 			Controller Identity.
	 * @param ctrlInt
	 * 			Controller object.
	 */
	@SuppressWarnings("unchecked")
	private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
		Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
		Field field = null;

		try {
			// getDeclaredField looks only at fields declared on the runtime class of the
			// repository's create-controller instance, not on its superclasses. If the name is
			// absent or cannot be written, the test fails.
			field = controllerInterface.getClass().getDeclaredField(
					"theControllers"); //$NON-NLS-1$
			// Allows the write even when the field is not public.
			field.setAccessible(true);
			table.put(id, ctrlInt);
			// The whole table is replaced, not merged, so any entries the field held before are
			// dropped.
			field.set(controllerInterface, table);

		} catch (NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(),nsfe);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(),iae);
			fail("IllegalAccessException");
		}
	}
	
	/**
	 * Stub for the SCF handling controller: every method returns null, zero or false, or does
	 * nothing, except getLaunchingMode.
	 */
	public class SCFHandlingInterfaceStub implements SCFHandlingInterface,
	ControllerInterface {
		@Override
		public EMGeneralConstants disposeController() {
			return null;
		}
		@Override
		public ControllerId getControllerID() {
			return null;
		}
		@Override
		public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoLocal) throws EMException {
		}
		@Override
		public boolean isBlockingAllowed() {
			return false;
		}
		@Override
		public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger emsTrigger) {
			return null;
		}
		@Override
		public JComponent[] launchUI(MenuItemIdTSC selItemId) {
			return null;
		}
		@Override
		public void setState(EMState eMState) {
		}
		@Override
		public void showF1Help() {
		}
		@Override
		public void suspendController() {
		}
		@Override
		public String convertToXMLString(SCFDataModel scfData,
		    FileType myFileType) throws EMException {
		    return null;
		}
		@Override
		public LaunchingModeBTSType getLaunchingMode() {
		    // The one non-default answer: code that asks this controller for its launching mode is
		    // told EP.
		    return LaunchingModeBTSType.EP;
		}
		@Override
		public MetaData getMetaData() {
		    return null;
		}
		@Override
		public String getSCFStr() {
		    return null;
		}
		@Override
		public float getSCFVersion() {
		    return 0;
		}
		@Override
		public boolean isAllMosPresent() {
		    return false;
		}
		@Override
		public CablingModel populateCablingModel(SCFDataModel scfDataModel)
		        throws EMException {
		    return null;
		}
		@Override
		public SCFDataModel populateDataModelFromFilePath(String scfFilePath,
		    FileType myFileType) throws EMException {
		    return null;
		}
		@Override
		public void removeControllerRef(SCFNotificationInterface theSCFNotif) {
		    
		}
		@Override
		public short sendSCF(String scfStr, ControllerId scfParserId)
		        throws EMException {
		    return 0;
		}
		@Override
		public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
			
		}
		@Override
		public short uploadSCF(SCFNotificationInterface theSCFNotif)
				throws EMException {
			return 0;
		}
		@Override
		public void writeToSCF(String scfXMLString, SCFDataModel scfDataModel,
		    FileType myFileType) throws EMException {
			
		}
		@Override
		public JComponent[] launchUI(MenuItemIdTSC selItemId, LaunchContext context) {
			return null;
		}

	}

}
