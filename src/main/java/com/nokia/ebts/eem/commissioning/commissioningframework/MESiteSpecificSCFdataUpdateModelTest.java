/*
 * Tests the ME site-specific SCF update model's two entry points, populating and updating, against
 * an SCF data model and a BTS network element object, with null, empty and filled inputs. setUp
 * creates the SCF handling controller and then swaps the repository's controller table, by
 * reflection, for one that holds only a local stub. The stub does nothing except report the ME
 * launching mode. setUp also clears the VectorAppender, so each test can check whether an ERROR or
 * INFO message was logged during its own calls. Helper methods fill a BTSNEmo with fixed values or
 * install a one-element SMOD list, and every test turns any exception into a failure.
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
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

public class MESiteSpecificSCFdataUpdateModelTest extends EMTest
{
    /** Class Under Test object **/
    private MESiteSpecificSCFdataUpdateModel classUnderTest = null;
    
    /**
     * A new SCFDataModel is made for each test, and the tests rely on it already holding BTS CM
     * data, since they call getMyBTScmData() on it without setting it first.
     */
    private SCFDataModel scfdataModel = null;
    
    //BTS Configuration related parameters
    private BTSNEmo mySSIModel =  null;
    
    //SMOD related parameters
    SMODmo mySMODmo = null;
    
    // MO Class Name object
    MOClassName myMOClassName = null;
    
    String myDefaultSiteName = "Flexi Multiradio";
    
    protected void setUp() throws Exception
    {
        super.setUp();
        try
        {
            // The controller is created first and then registerToCtrlRepository replaces the whole
            // controller table, so lookups by this id see the stub.
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            
            //Init stub as the controller for the test case
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        }
        catch (EMException e1)
        {
            // A creation or registration failure is only logged here, so the test methods still
            // run afterwards.
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        scfdataModel = new SCFDataModel();
        classUnderTest = new MESiteSpecificSCFdataUpdateModel();
        myMOClassName = new MOClassMaxSixCharlen();
        
        // Clears log events captured by earlier tests, so hasMessage checks only see messages
        // logged after this point.
        VectorAppender.clearAppender();
        // Selects the ME platform for InstanceCreator, which matches the ME launching mode that
        // the stub reports.
        InstanceCreator.setPlatform("ME");
        
    }
    
    protected void tearDown() throws Exception
    {
        // Drops the per-test objects; setUp rebuilds the model and tearDown resets mySSIModel to
        // null for the next test.
        scfdataModel = null;
        mySSIModel = null;
        super.tearDown();
        
    }
    
    /**
     * Passes the null BTSNEmo left by setUp and expects no exception, the BTS CM data still
     * present and an ERROR logged.
     */
    public void testpopulateSiteSpecificDataModel_withBTSNEmoNull()
    {
        try
        {
            classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
            assertTrue("getMYBTScmData is not null",scfdataModel.getMyBTScmData() != null);
            assertTrue("SCF Data Model is null",scfdataModel != null);
            assertTrue("BTSNE is not null",mySSIModel == null);
            assertTrue("Message not logged",VectorAppender.hasMessage(Level.ERROR));
            
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        }
        
    }
    
    /**
     * Both the BTS CM data and the BTSNEmo are null here; the test only checks that populating
     * throws nothing and leaves the BTS CM data null.
     */
    public void testpopulateSiteSpecificDataModel_withBTScmDataNull()
    {
        try
        {
            scfdataModel.setMyBTScmData(null);
            classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
            assertTrue("BTScmData is null",scfdataModel.getMyBTScmData() == null);
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    
    /**
     * The fresh BTSNEmo is not attached to the model; after populating, the test expects an INFO
     * message, empty strings for location, person, notes and site type, and the default site name
     * string as the BCF type.
     */
    public void testpopulateSiteSpecificDataModel_withmySSIModelNotNull()
    {
        try
        {
            mySSIModel = new BTSNEmo();
            classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
            assertTrue("Message not logged",VectorAppender.hasMessage(Level.INFO));
            assertEquals("Site Location is wrong", "", mySSIModel.getSiteLocation());
            assertEquals("InstallationPerson is wrong", "", mySSIModel.getInstallationPerson());
            assertEquals("Installation Notes is wrong", "", mySSIModel.getInstallationNotes());
            assertEquals("BCF type is wrong", "Flexi Multiradio", mySSIModel.getBcfType());
            assertEquals("Site type is wrong", "", mySSIModel.getSiteType());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    
    /**
     * fillSMODmo puts one SMOD into the model with sync master TRUE, technology 2G and location
     * "India". The asserts expect populating to leave these intact, with "true" and "GERAN" as the
     * string forms of those enum values.
     */
    public void testpopulateSiteSpecificDataModel_withNoNull()
    {
        try
        {
            mySMODmo = new SMODmo();
            fillSMODmo(mySMODmo);
            mySSIModel = new BTSNEmo();
            // Attaches the BTSNEmo to the model's BTS CM data before populating, so the model and
            // the argument refer to the same object.
            scfdataModel.getMyBTScmData().setMyBTSNEmo(mySSIModel);
            classUnderTest.populateBTSSiteSpecificDataModel(scfdataModel, mySSIModel);
            assertEquals("Sync Master is wrong", "true", ((SMODmo) scfdataModel.getSMODList().get(0)).getSyncMaster().toString());
            assertEquals("Technology is wrong", "GERAN", ((SMODmo) scfdataModel.getSMODList().get(0)).getTechnology().toString());
            assertEquals("Module Location is wrong", "India", ((SMODmo) scfdataModel.getSMODList().get(0)).getModuleLocation().toString());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        } 
    }

    /**
     * Updates with a null BTSNEmo and expects the call to log an ERROR rather than throw.
     */
    public void testupdateDataModel_withNull()
    {
        try
        {
            classUnderTest.updateBTSDataModel(scfdataModel, mySSIModel);
            assertTrue("Some error not logged", VectorAppender.hasMessage(Level.ERROR));
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        } 
    }
    
    /**
     * Every value is read back through the model rather than through mySSIModel, so the asserts
     * check what the model holds after the update. The expected strings are the forms of the
     * values set in fillBTSNEmo; for example, "Optimized_Cooling" comes from OPTIMIZED_COOLING.
     * The last assert expects the first SMOD to carry "India", the same value fillBTSNEmo sets as
     * the site location.
     */
    public void testupdateDataModel_withSMODNotNull()
    {
        try
        {
            mySMODmo = new SMODmo();
            mySSIModel = new BTSNEmo();
            fillBTSNEmo(mySSIModel);
            scfdataModel.getMyBTScmData().setMyBTSNEmo(mySSIModel);
            classUnderTest.updateBTSDataModel(scfdataModel, mySSIModel);
            assertEquals("BCF id is wrong", 100, scfdataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
            assertEquals("BSC id is wrong", 100, scfdataModel.getMyBTScmData().getMyBTSNEmo().getBscId());
            assertEquals("BSC name is wrong", "Flexi", scfdataModel.getMyBTScmData().getMyBTSNEmo().getBscName());
            assertEquals("Site id is wrong","1234", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteId());
            assertEquals("Site installation notes is wrong","First", scfdataModel.getMyBTScmData().getMyBTSNEmo().getInstallationNotes());
            assertEquals("Installation person is wrong","", scfdataModel.getMyBTScmData().getMyBTSNEmo().getInstallationPerson());
            assertEquals("site name is wrong","Flexi EDGE", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteName());
            assertEquals("Climate control profiling is wrong","Optimized_Cooling", scfdataModel.getMyBTScmData().getMyBTSNEmo().getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
            assertEquals("Ambient air temp is wrong","A_Normal", scfdataModel.getMyBTScmData().getMyBTSNEmo().getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr());
            assertEquals("Module Location is wrong","India",((SMODmo) scfdataModel.getSMODList().get(0)).getModuleLocation().toString());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        } 
    }
    /**
     * Same setup as the previous test, but the final check reads the site location from the
     * BTSNEmo itself instead of from the SMOD list.
     */
    public void testupdateDataModel_withSMODNull()
    {
        try
        {
            mySSIModel = new BTSNEmo();
            fillBTSNEmo(mySSIModel);
            scfdataModel.getMyBTScmData().setMyBTSNEmo(mySSIModel);
            classUnderTest.updateBTSDataModel(scfdataModel, mySSIModel);
            assertEquals("BCF id is wrong", 100, scfdataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
            assertEquals("BSC id is wrong", 100, scfdataModel.getMyBTScmData().getMyBTSNEmo().getBscId());
            assertEquals("BSC name is wrong", "Flexi", scfdataModel.getMyBTScmData().getMyBTSNEmo().getBscName());
            assertEquals("Site id is wrong","1234", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteId());
            assertEquals("Site installation notes is wrong","First", scfdataModel.getMyBTScmData().getMyBTSNEmo().getInstallationNotes());
            assertEquals("Installation person is wrong","", scfdataModel.getMyBTScmData().getMyBTSNEmo().getInstallationPerson());
            assertEquals("site name is wrong","Flexi EDGE", scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteName());
            assertEquals("Climate control profiling is wrong","Optimized_Cooling", scfdataModel.getMyBTScmData().getMyBTSNEmo().getClimateControlProfiling().getSCFClimateControlProfilingTypeStr());
            assertEquals("Ambient air temp is wrong","A_Normal", scfdataModel.getMyBTScmData().getMyBTSNEmo().getAmbientAirTempOffset().getAmbientAirTempOffsetTypeStr());
            assertEquals("Site location is wrong","India",scfdataModel.getMyBTScmData().getMyBTSNEmo().getSiteLocation());
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured:"+e.getMessage());
        } 
    }
    
    /**
     * Sets fixed values that the update tests assert on. The installation date is set to the
     * current time and is never asserted, so it cannot make the tests depend on the clock.
     */
    public void fillBTSNEmo(BTSNEmo mySSIModel)
    {
        mySSIModel.setBcfId(100);
        mySSIModel.setBscId(100);
        mySSIModel.setBscName("Flexi");
        mySSIModel.setSiteId("1234");
        mySSIModel.setInstallationNotes("First");
        mySSIModel.setInstallationPerson("");
        mySSIModel.setSiteName("Flexi EDGE");
        mySSIModel.setInstallationDate(new Date());
        mySSIModel.setSiteLocation("India");
        // The two enum fields are only set when they are still null, so a value already on the
        // object is kept.
        if(mySSIModel.getClimateControlProfiling() == null)
        {
            mySSIModel.setClimateControlProfiling(ClimateControlProfilingType.OPTIMIZED_COOLING);
        }
        if(mySSIModel.getAmbientAirTempOffset() == null)
        {
            mySSIModel.setAmbientAirTempOffset(AmbientAirTempOffsetType.A_NORMAL);
        }
    }
    /**
     * Builds four link items, RP3_1 to RP3_4, with radio master TRUE, FALSE, FALSE and TRUE,
     * attaches them to one new SMOD, and stores that SMOD in the test's scfdataModel.
     */
    public void fillSMODmo(SMODmo mySMDmo)
    {
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        ArrayList<LinkItem> linkList = new ArrayList<LinkItem>();
        
      //SCF parameters related to controller SCFHandling
        LinkItem item = new LinkItem();
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(item);
        
        item = new LinkItem();
        item.setLinkId(LinkIdEnum.RP3_2);
        item.setRadioMaster(RadioMasterEnum.FALSE);
        linkList.add(item);
        
        item = new LinkItem();
        item.setLinkId(LinkIdEnum.RP3_3);
        item.setRadioMaster(RadioMasterEnum.FALSE);
        linkList.add(item);
        
        item = new LinkItem();
        item.setLinkId(LinkIdEnum.RP3_4);
        item.setRadioMaster(RadioMasterEnum.TRUE);
        linkList.add(item);
        
        SMODmo smodMo = new SMODmo();
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smodMo.setSyncMaster(SyncMasterEnum.TRUE);
        smodMo.setModuleLocation("India");
        smodMo.setLinkItemList(linkList);
        // The distinguished name and version attributes are filled so the SMOD looks complete; no
        // test asserts on them.
        smodMo.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
        smodMo.setMyVersionAtrb("WN6.0");
        smodList.add(smodMo);
        // Replaces the model's whole SMOD list, so get(0) in the tests returns this SMOD.
        scfdataModel.setSMODList(smodList);
        
    }
    
    /**
     * Reflectively overwrites the private theControllers field of the repository's creation
     * instance with a new table that holds only the given entry. Any controller registered earlier
     * is dropped, and any reflection failure fails the test.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt)
    {
     // New controller table that replaces the repository's one.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();
        Field field = null;
        try
        {
            // getDeclaredField searches only the runtime class itself, not its superclasses, so
            // the field must be declared directly on that class or NoSuchFieldException follows.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            // Make the field accessible for reflective write.
            field.setAccessible(true);
            // Update the id and the controller entry to this table.
            table.put(id, ctrlInt);
            // Assign the table back to the field.
            field.set(controllerInterface, table);
        }
        catch (NoSuchFieldException nsfe)
        {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
            fail("NoSuchFieldException");
        }
        catch (IllegalAccessException iae)
        {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }
    } 
    
    /**
     * A controller double: each method returns null, false or zero, or does nothing, except
     * getLaunchingMode.
     */
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface
    {
        
        public EMGeneralConstants disposeController()
        {
            return null;
        }

        /**
         * Returns null rather than the id this stub is registered under.
         */
        public ControllerId getControllerID()
        {
            return null;
        }

        public void suspendController()
        {
            
        }

        public boolean isBlockingAllowed()
        {
            return false;
        }

        public void setState(EMState state)
        {
            
        }

        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
        {
            return null;
        }

        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
                throws EMException
        {
            
        }

        public JComponent[] launchUI(MenuItemIdTSC param)
        {
            return null;
        }

        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
        {
            return null;
        }

        public void showF1Help()
        {
            
        }

        public MetaData getMetaData()
        {
            return null;
        }

        public String getSCFStr()
        {
            return null;
        }

        public float getSCFVersion()
        {
            return 0;
        }

        public boolean isAllMosPresent()
        {
            return false;
        }

        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException
        {
            return null;
        }

        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType)
                throws EMException
        {
            return null;
        }

        public void removeControllerRef(SCFNotificationInterface ref)
        {
            
        }

        public short sendSCF(String scf, ControllerId controllerID) throws EMException
        {
            return 0;
        }

        public void sendStopFileUploadCmd(FileUploadType fileUploadType)
        {
            
        }

        public short uploadSCF(SCFNotificationInterface ref) throws EMException
        {
            return 0;
        }

        public LaunchingModeBTSType getLaunchingMode()
        {
            // The only method with a real answer: it reports the ME launching mode, which matches
            // the ME platform set in setUp.
            return LaunchingModeBTSType.ME;
        }

        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType)
                throws EMException
        {
            
        }

        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

    }
}
