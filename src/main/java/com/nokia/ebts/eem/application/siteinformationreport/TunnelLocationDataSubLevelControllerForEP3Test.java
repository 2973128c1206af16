/*
 * Tests TunnelLocationDataSubLevelControllerForEP3.getTunnelLocationData with a stub builder whose
 * TunnelLocationStub reports a tunnel according to the test's tunnelDetectedFlag. setUp creates
 * the ObjectModel for ME at the EP3 MIV and injects the stub builder. One test swaps the
 * controller repository's private table for one holding an SCF handling stub, marks SCF as
 * received and installs an SCFDataModel in PWEMode through reflection, then checks the
 * disabled-tunnel text; the other prepares no SCF data and checks the no-content text. Fields of
 * SCFDataSubLevelController are written through setValueOfField, always on classUnderTest.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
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
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocation;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

import java.lang.reflect.Field;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Test class for TunnelLocationDataSubLevelControllerEP3 
 */

public class TunnelLocationDataSubLevelControllerForEP3Test extends EMTest{
    
    private TunnelLocationDataSubLevelControllerForEP3 classUnderTest = null;
    private TunnelLocationDataSubLevelControllerForEP3.TunnelLocationDataSubLevelControllerForEP3Builder myBuilderStub = null;
    /**
     * Read by TunnelLocationStub.isTunnelDetected each time it is called, so a test must set it
     * before invoking the controller.
     */
    private boolean tunnelDetectedFlag = false;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The ObjectModel instance must exist before getReference, which the next line needs in
        // order to set the EP3 MIV version.
        ObjectModel.createInstance(null, LaunchingModeBTSType.ME);
        ObjectModel objModel = ObjectModel.getReference();
        objModel.setMIVVersion(ObjectModel.EP3_MIV);
        // Injecting the stub through the builder constructor means getTunnelLocationRef never
        // reaches ModelDataBuilder.
        myBuilderStub = new TunnelLocationDataSubLevelControllerForEP3BuilderStub();
        classUnderTest = new TunnelLocationDataSubLevelControllerForEP3(myBuilderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
        myBuilderStub = null;
    }
    
    /**
     * Testcase to verify the functionality of getTunnelLocationData
     */
    @SuppressWarnings("unchecked")
    public void testGetTunnelLocationDataForTunnelDetectedSetToFalse()
    {
        tunnelDetectedFlag = false;
        String myTunnelDetection = "";
        Hashtable<ControllerId, ControllerInterface> table;
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        Field f = null;
        try {
            // getDeclaredField looks only at the runtime class of the repository instance, not its
            // superclasses; both catches call fail, which throws, so f is non-null once past this
            // block.
            f = controllerInterface.getClass().getDeclaredField("theControllers");
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        }
        f.setAccessible(true);
        table = new Hashtable<ControllerId, ControllerInterface>();
        table.put(ControllerId.SCFHANDLING_CONTROLLER_ID, new SCFHandlingControllerStub());
        try {
            // Replaces the repository's whole table with one holding only the SCF handling stub
            // under SCFHANDLING_CONTROLLER_ID.
            f.set(controllerInterface, table);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unexpected Exception Thrown" + e.getMessage());
        }
        
        // These fields are declared on SCFDataSubLevelController, so the lookup must use that
        // class; getDeclaredField on the EP3 subclass would throw NoSuchFieldException.
        setValueOfField("hasReceivedSCF",true, SCFDataSubLevelController.class);
        SCFDataModel tempSCFDataModel = new SCFDataModel();
        
        tempSCFDataModel.setMyTRScmData(new TRScmData());
        tempSCFDataModel.getMyTRScmData().setMyTRENEmo(new TRENEmo());
        // PWEMode makes handleSCFACK take the branch that asks the builder for a tunnel location;
        // a mode other than PWEMode or PWE_relayMode would yield NOT_APPLICABLE instead.
        tempSCFDataModel.getMyTRScmData().getMyTRENEmo().setMyModeType(ModeType.PWEMode);
        
        setValueOfField("mySCFData",tempSCFDataModel, SCFDataSubLevelController.class);  
        
        try {
            // getTunnelLocationData is protected, so the test calls it directly from the same
            // package.
            classUnderTest.getTunnelLocationData();
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception has come"+e.getMessage());
        } 
        
        // myTunnelDetection is protected in TunnelLocationDataSubLevelController and readable here
        // because the test shares its package.
        myTunnelDetection = (String)classUnderTest.myTunnelDetection;
        // With tunnelDetectedFlag false the stub reports no tunnel, so setTunnelLocation stores
        // SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR rather than a port display string.
        assertEquals("Did not receive expected myTunnelDetection", myTunnelDetection , SiteInfoConstants.SIR_TUNNEL_LOCATION_DISABLED_INDICATION_STR);
        // Clears the injected model after the assertion; if the assertion fails this line does not
        // run.
        setValueOfField("mySCFData", null, SCFDataSubLevelController.class);
    }
    
    /**
     * Testcase to verify the functionality of getTunnelLocationData
     */
    @SuppressWarnings("unchecked")
    public void testGetTunnelLocationDataForTunnelDetectedSetToTrue()
    {
        // The flag matters only if handleSCFACK reaches the tunnel stub; this test prepares no SCF
        // model and no controller table.
        tunnelDetectedFlag = true;
        String myTunnelDetection = "";
       
        try {
            classUnderTest.getTunnelLocationData();
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("EM exception has come"+e.getMessage());
        } 
        
        myTunnelDetection = (String)classUnderTest.myTunnelDetection;
        // Expects the no-content text, the value handleSCFACK assigns when the SCF model or its
        // mode is null.
        assertEquals(myTunnelDetection, "No Content Available");
    }
    
    /*
     * Builder stub class of TunnelLocationDataSubLevelControllerForEP3Builder
     */
    protected class TunnelLocationDataSubLevelControllerForEP3BuilderStub extends
            TunnelLocationDataSubLevelControllerForEP3.TunnelLocationDataSubLevelControllerForEP3Builder {

        public TunnelLocationDataSubLevelControllerForEP3BuilderStub() {
        }
        @Override
        public TunnelLocationImmutableInterface getTunnelLocationRef() {
            // Each call builds a new stub, which reads tunnelDetectedFlag at the time it is
            // queried.
            TunnelLocationImmutableInterface tunnelLocation = new TunnelLocationStub();
            return tunnelLocation;
        }
    }
    
    /**
     * Stub class of TunnelLocation
     */
    protected class TunnelLocationStub extends TunnelLocation {

        public TunnelLocationStub() 
        {
            
        }
        @Override
        public boolean isTunnelDetected()
        {
            // Mirrors tunnelDetectedFlag so each test can pick the detected or the disabled branch
            // of setTunnelLocation.
            if(tunnelDetectedFlag)
                return true;
            else
                return false;
        }
        @Override
        public PortIDType getTunnelDetection()
        {
            // Port_NONE is the value getPortIDTypeStrForDisplay is called on when the flag is
            // true.
            return PortIDType.Port_NONE;
        }
    }
    
    /**
     * Stub class for the SCF Hnadling Controller
     */
    protected class SCFHandlingControllerStub implements SCFHandlingInterface,
            ControllerInterface {

        /**
         * Every interface method returns null, zero or false, or does nothing, except
         * getLaunchingMode, which reports ME to match the mode given to ObjectModel in setUp.
         */
        public SCFHandlingControllerStub() {
        }

        public String convertToXMLString(SCFDataModel scfDataModel,FileType fileUploadTypeHisLib) throws EMException {
            return null;
        }

        public String getSCFStr(){
            return null;
        }


        public boolean isAllMosPresent() {
            return false;
        }

        public CablingModel populateCablingModel(SCFDataModel scfDataModel) throws EMException {
            return null;
        }

        public SCFDataModel populateDataModelFromFilePath(String scfDataModel,FileType fileUploadTypeHisLib) throws EMException {
            return null;
        }

        public void removeControllerRef(SCFNotificationInterface scfUploadNotificationInterface) {

        }

        public void writeToSCF(String fileLocation, SCFDataModel scfDataModel,FileType fileUploadTypeHisLib) throws EMException {

        }

        public short sendSCF(String scfStr, ControllerId controllerIdOfTheOriginator) throws EMException {
            return 0;
        }

        public void sendStopFileUploadCmd(FileUploadType fileUploadTypeMP2) {

        }

        public short uploadSCF(SCFNotificationInterface scfUpLoadNotificationInterface) throws EMException {
            return 0;
        }

        public EMGeneralConstants disposeController() {
            return null;
        }

        public ControllerId getControllerID() {
            return null;
        }

        public void init(EMState previousState) throws EMException {
        }

    
        public boolean isBlockingAllowed() {
            return false;
        }

        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItemId) {
            return null;
        }

        public void setState(EMState state) {
        }

        public void showF1Help() {
        }

        public void suspendController() {
        }

        public void init(EMState currentState, BTSParamInfoInterface myBTSParamInfo) throws EMException {
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItemId, LaunchContext myLaunchContext) {
            return null;
        }

        public LaunchingModeBTSType getLaunchingMode() {
             return LaunchingModeBTSType.ME;
        }
        @Override
        public MetaData getMetaData()
        {
            return null;
        }

        @Override
        public float getSCFVersion() {
            return 0;
        }
    }
    
    /**
     * This method sets the value to the declared field
     * 
     * @param field To stores the field name as string type
     * @param value To stores the value of the field
     * @param classDeclaringField To stores the declared class type of the field
     */
    private void setValueOfField(String field,Object value,Class classDeclaringField)
    {
        try {
            // Looks the field up on the declaring class passed in, since getDeclaredField ignores
            // inherited fields.
            Field fieldToSet = classDeclaringField.getDeclaredField(field);
            // Lifts access checks so non-public fields can be written.
            fieldToSet.setAccessible(true);
            // Always writes to classUnderTest, so the declaring class passed in must be the
            // controller's class or one of its superclasses.
            fieldToSet.set(classUnderTest,value);
        }catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

}
