/*
 * Tests TRSTemplateParser.populateDataModel against RAML SCF files that each hold only one kind of
 * CM data. It checks the modified-row entries the parser records and the data model it returns.
 * setUp builds the parser over a stub SCFParserBuilder and puts a do-nothing SCFHandlingInterface
 * stub into ControllerRepository through reflection; tearDown deregisters it. Each test reads a
 * file into myRAMLFile and injects an empty Vector as the parser's myModifiedInfoList. It also
 * sets flag, which picks the data model the builder hands out: a stub whose CM data getters return
 * null, or a real SCFDataModel.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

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
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;

import org.xml.sax.SAXException;

public class TRSTemplateParserTest extends EMTest {

    private TRSTemplateParser classUnderTest = null;
    private SCFParserBuilderStub myBuilderStub = null;
    private RAMLFile myRAMLFile = null;
    /**
     * Nothing assigns this, so every test passes null as the validation type to populateDataModel.
     */
    private ValidationType myValidationType = null;
    /**
     * Read by SCFParserBuilderStub.getSCFDataModelRef on each call: true yields SCFDataModelStub,
     * false a plain SCFDataModel; each test sets it before calling populateDataModel.
     */
    boolean flag = false;

    GenericSCFParserValidationsInterface scfParserValidations = null;

    @Override
    protected void setUp() throws Exception {
        super.setUp();

        // The builder stub subclasses the inner class SCFParserEP.SCFParserBuilder, so it needs an
        // SCFParserEP instance as its enclosing object; init runs before any test touches the
        // parser.
        myBuilderStub = new SCFParserBuilderStub(new SCFParserEP());
        classUnderTest = new TRSTemplateParser(myBuilderStub);
        classUnderTest.init();

        // The repository is emptied first so controllers left by other tests cannot interfere.
        // After create, registerToCtrlRepository swaps the repository's table for one holding only
        // the stub, so lookups of SCFHANDLING_CONTROLLER_ID made during parsing get the stub.
        try {
            // Remove any controllers from singleton ControllerRepository class
            ControllerRepository.deregisterAll();

            // Create SCF controller instance
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);

            // Fake / stub of SCFHandlingInterface
            ControllerInterface scfHandlingInterface = new SCFHandlingInterfaceStub();

            // REGISTER in controller repository
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, scfHandlingInterface);

        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            // fail throws, so setUp stops here and the test is reported as failed.
            fail("EM Exception occured while adding SCF controller to Controller Repository" + e1.getMessage());
        }
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myRAMLFile = null;
        myValidationType = null;
        myBuilderStub = null;
        classUnderTest = null;
        // Removes the stub registered in setUp so the next setUp starts from a repository without
        // it.
        ControllerRepository.deregister(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }

    /**
     * Writes value into a field of classUnderTest that must be declared directly on
     * fieldParentClass, since getDeclaredField does not search superclasses; setAccessible lets
     * private fields be written. Field.set throws IllegalArgumentException unless classUnderTest
     * is an instance of fieldParentClass. That and every other reflection failure ends the test
     * through fail.
     */
    private void setValueOfField(String field, Object value, Class fieldParentClass) {
        try {
            Field fieldToSet = fieldParentClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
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
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }

    /**
     * Loads the file into a new RAMLFile on each call, so no content carries over from an earlier
     * test; any parse or I/O error fails the test with an empty message.
     */
    private void readFileFromDisk(String filePath) {
        myRAMLFile = new RAMLFile();
        try {
            myRAMLFile.readFromDisk(filePath);
        } catch (SAXException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        } catch (IOException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("");
        }

    }

    // populateDataModel with an SCF file not containing TRS CM data
    // (Only_BTSOMCMData_SCF_FIEA.xml): BTS OM data is skipped and TRS is
    // reported missing
    public void testPopulateDataModel_WhenFileContains_BTSOMCMDataOnly()
            throws EMException {

        // The path is relative to the working directory and uses backslash separators, so the file
        // is found only when the test runs from the directory holding scfhandling.
        String fileName = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\Only_BTSOMCMData_SCF_FIEA.xml";

        // true makes the builder hand out SCFDataModelStub, whose CM data getters always return
        // null, so the null checks on BTS OM and TRS data below hold however populateDataModel
        // fills the model.
        flag = true;

        this.readFileFromDisk(fileName);

        // set input params on EP
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        // This Vector reference is kept here, so entries that populateDataModel adds to the
        // parser's list can be read after the call.
        this.setValueOfField("myModifiedInfoList", modifiedInfoList, SCFParserEP.class);

        // call method under test
        SCFDataModel retSCFDataModel = this.classUnderTest.populateDataModel(this.myRAMLFile, this.myValidationType);

        int actualSize = modifiedInfoList.size();
        // Two entries are expected, in this order: index 0 for the skipped BTS OM data and index 1
        // for the TRS data reported as missing.
        int expectedSize = 2;

        assertEquals("Size of modifiedInfoList mismatch", expectedSize, actualSize);

        ModifiedSCFRowModel element = modifiedInfoList.get(0);

        // Check Item added in modifiedInfo List
        String itemAdded = element.getMyItemAffected();
        String expectedItem = CmDataScopeType.BTS_OM.getCmDataScopeTypeStr();
        assertEquals("cmData is not BTS_OM", expectedItem, itemAdded);

        // Check problem in item which is added
        String problemInItem = element.getMyProblem();
        // Compared with the exact text the parser stores as the problem, so any change to that
        // wording fails here.
        String expectedProblemInItem = "Not needed for current screen.";
        assertEquals("Problem in item mismatched", problemInItem, expectedProblemInItem);

        // SCFDataModel
        assertNotNull("SCFDataModel is not initialized", retSCFDataModel);

        // BTS OM cmData should not be populated
        assertNull("BTSOMCMData is not null", retSCFDataModel.getMyBTScmData());

        // Check Item added in modifiedInfo List
        element = modifiedInfoList.get(1);
        itemAdded = element.getMyItemAffected();
        expectedItem = CmDataScopeType.TRS.getCmDataScopeTypeStr();
        assertEquals("cmData is not TRS", expectedItem, itemAdded);

        // Check problem in item which is added
        problemInItem = element.getMyProblem();
        expectedProblemInItem = "Missing";
        assertEquals("Problem in item is not \"Missing\"", problemInItem, expectedProblemInItem);

        // SCFDataModel
        assertNotNull("SCFDataModel is not initialized", retSCFDataModel);

        // TRS cmData should not be populated
        assertNull("TRSCMData is not null", retSCFDataModel.getMyTRScmData());
    }

    // populateDataModel with an SCF file containing only TRS CM data
    // (Only_TRSCMData_SCF_FIEA.xml): TRS data is populated
    public void testPopulateDataModel_WhenFileContains_TRSCMDataOnly()
            throws EMException {

        String fileName = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\Only_TRSCMData_SCF_FIEA.xml";

        // false hands out a real SCFDataModel, so the TRS data the parser sets can be read back
        // below.
        flag = false;

        this.readFileFromDisk(fileName);

        // set input params on EP
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        this.setValueOfField("myModifiedInfoList", modifiedInfoList, SCFParserEP.class);

        // call method under test
        SCFDataModel retSCFDataModel = this.classUnderTest.populateDataModel(this.myRAMLFile, this.myValidationType);

        int actualSize = modifiedInfoList.size();
        // Only the count is checked; the content of the single entry is not asserted.
        int expectedSize = 1;

        assertEquals("Size of modifiedInfoList mismatch", expectedSize, actualSize);

        // SCFDataModel
        assertNotNull("SCFDataModel is not initialized", retSCFDataModel);

        // Check for TR cmData should be populated
        assertNotNull("SCFDataModel is not populated with TRSCMData", retSCFDataModel.getMyTRScmData());

        // The TRENEmo read from the file must report PIUType.TYPE_E1 as its PIU type.
        PIUType expectedPiuType = PIUType.TYPE_E1;
        assertEquals("PIUType is not FIEA", expectedPiuType, retSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType());
    }

    // populateDataModel with an SCF file containing only file CM data
    // (Only_FileCMData_SCF_FIEA.xml): TRS is reported missing
    public void testPopulateDataModel_WhenFileContains_FileCMDataOnly()
            throws EMException {

        String fileName = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\Only_FileCMData_SCF_FIEA.xml";

        // As in the BTS OM case, the stub model makes the TRS null check below hold regardless of
        // parsing.
        flag = true;

        this.readFileFromDisk(fileName);

        // set input params on EP
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        this.setValueOfField("myModifiedInfoList", modifiedInfoList, SCFParserEP.class);

        // call method under test
        SCFDataModel retSCFDataModel = this.classUnderTest.populateDataModel(this.myRAMLFile, this.myValidationType);

        int actualSize = modifiedInfoList.size();
        // File CM data alone adds no entry of its own; the one entry expected is the missing TRS
        // report.
        int expectedSize = 1;

        assertEquals("Size of modifiedInfiList mismatch", expectedSize, actualSize);

        // Check Item added in modifiedInfo List
        ModifiedSCFRowModel element = modifiedInfoList.get(0);

        String itemAdded = element.getMyItemAffected();
        String expectedItem = CmDataScopeType.TRS.getCmDataScopeTypeStr();
        assertEquals("cmData is not TRS", expectedItem, itemAdded);

        // Check problem in item which is added
        String problemInItem = element.getMyProblem();
        String expectedProblemInItem = "Missing";
        assertEquals("Problem in item is not \"Missing\"", problemInItem, expectedProblemInItem);

        // SCFDataModel
        assertNotNull("SCFDataModel is not initialized", retSCFDataModel);

        // TRS cmData should not be populated
        assertNull("TRSCMData is not null", retSCFDataModel.getMyTRScmData());
    }

    // populateDataModel with an SCF file containing an unknown CM data scope
    // (Only_EXTRACMData_SCF_FIEA.xml): it is reported as unknown and TRS is
    // reported missing
    public void testPopulateDataModel_WhenFileContains_WrongCMData()
            throws EMException {

        String fileName = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\Only_EXTRACMData_SCF_FIEA.xml";

        // The stub model is used again, so the modified-info entries are the only parser output
        // this test can observe.
        flag = true;

        this.readFileFromDisk(fileName);

        // set input params on EP
        Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
        this.setValueOfField("myModifiedInfoList", modifiedInfoList, SCFParserEP.class);

        // call method under test
        SCFDataModel retSCFDataModel = this.classUnderTest.populateDataModel(this.myRAMLFile, this.myValidationType);

        int actualSize = modifiedInfoList.size();
        // The unrecognized CM data scope comes first, under its own name EXTRA with problem
        // Unknown parameter, followed by the missing TRS entry.
        int expectedSize = 2;

        assertEquals("Size of modifiedInfoList mismatch", expectedSize, actualSize);

        ModifiedSCFRowModel element = modifiedInfoList.get(0);

        // Check Item added in modifiedInfo List
        String itemAdded = element.getMyItemAffected();
        String expectedItem = "EXTRA";
        assertEquals("Item added in ModifiedSCFRowModel is not \"EXTRA\"", expectedItem, itemAdded);

        // Check problem in item which is added
        String problemInItem = element.getMyProblem();
        String expectedProblemInItem = "Unknown parameter";
        assertEquals("Problem in item is not \"Unknown\"", problemInItem, expectedProblemInItem);

        // SCFDataModel
        assertNotNull("SCFDataModel is not initialized", retSCFDataModel);

        // BTS OM cmData should not be populated
        assertNull("BTSOMCMData is not null", retSCFDataModel.getMyBTScmData());

        // Check Item added in modifiedInfo List
        element = modifiedInfoList.get(1);
        itemAdded = element.getMyItemAffected();
        expectedItem = CmDataScopeType.TRS.getCmDataScopeTypeStr();
        assertEquals("cmData is not TRS", expectedItem, itemAdded);

        // Check problem in item which is added
        problemInItem = element.getMyProblem();
        expectedProblemInItem = "Missing";
        assertEquals("Problem in item is not \"Missing\"", problemInItem, expectedProblemInItem);

        // SCFDataModel
        assertNotNull("SCFDataModel is not initialized", retSCFDataModel);

        // TRS cmData should not be populated
        assertNull("TRSCMData is not null", retSCFDataModel.getMyTRScmData());
    }

    // Stub class for testing
    protected class SCFParserBuilderStub extends SCFParserEP.SCFParserBuilder {

        /**
         * outerClassRef.super() binds the inherited inner class SCFParserBuilder to the given
         * SCFParserEP, which Java requires when an inner class is subclassed outside its enclosing
         * class.
         */
        public SCFParserBuilderStub(SCFParserEP outerClassRef) {
            outerClassRef.super();
        }

        @Override
        public SCFDataModel getSCFDataModelRef() {
            // Reads the test's flag at call time, so the model choice follows each test's setting
            // after setUp; each call returns a new instance.
            if (flag == true) {
                return new SCFDataModelStub();
            }
            return new SCFDataModel();
        }

        @Override
        public AbisSignalsParser getAbisSignalsParser(GenericSCFParserValidationsInterface mySCFParserValidations) {
            // Ignores the validations passed in and builds the parser with the PARTIAL_SCF
            // validations from ParserValidationsFactory.
            return new AbisSignalParserStub(ParserValidationsFactory.getSCFparserValidations(FileType.PARTIAL_SCF));
        }

        @Override
        public SCFParserInterdependencyValidation getSCFParserInterdependencyValidation() {
            // Each call builds a new interdependency validator over a new MOClassMaxSixCharlen.
            return new SCFParserInterdependencyValidation(new MOClassMaxSixCharlen());
        }
    }

    // SCFHandlingInterfaceStub
    public class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

        /**
         * Every method of this stub returns null, 0 or false or does nothing, except
         * getLaunchingMode, which reports ME; code that reaches the SCF controller through the
         * repository during a test sees these values.
         */
        @Override
        public String convertToXMLString(SCFDataModel scfModel, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public LaunchingModeBTSType getLaunchingMode() {
            return LaunchingModeBTSType.ME;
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
        public CablingModel populateCablingModel(SCFDataModel scfModel) throws EMException {
            return null;
        }

        @Override
        public SCFDataModel populateDataModelFromFilePath(String fileName, FileType myFileType) throws EMException {
            return null;
        }

        @Override
        public void removeControllerRef(SCFNotificationInterface ref) {
        }

        @Override
        public short sendSCF(String scf, ControllerId controllerID) throws EMException {
            return 0;
        }

        @Override
        public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
        }

        @Override
        public short uploadSCF(SCFNotificationInterface ref) throws EMException {
            return 0;
        }

        @Override
        public void writeToSCF(String fileName, SCFDataModel scfModel, FileType myFileType) throws EMException {

        }

        @Override
        public EMGeneralConstants disposeController() {
            return null;
        }

        @Override
        public ControllerId getControllerID() {
            // Returns null; the repository entry is keyed by the id given to
            // registerToCtrlRepository, not by this value.
            return null;
        }

        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        }

        @Override
        public boolean isBlockingAllowed() {
            return false;
        }

        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC param) {
            return null;
        }

        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
            return null;
        }

        @Override
        public void setState(EMState state) {

        }

        @Override
        public void showF1Help() {

        }

        @Override
        public void suspendController() {

        }


    }

    // SCFDataModel Stub
    protected class SCFDataModelStub extends SCFDataModel {

        /**
         * Both setters discard their input, so version and namespace stay unset on models handed
         * out when flag is true.
         */
        @Override
        public void setVersion(String myversion) {
        }

        @Override
        public void setXlmns(String myxlmns) {
        }

        @Override
        public BTSOMcmData getMyBTScmData() {
            // Both CM data getters always return null, so flag-true tests cannot see BTS OM or TRS
            // data the parser may have set.
            BTSOMcmData btsomCmData = null;
            return btsomCmData;
        }

        @Override
        public TRScmData getMyTRScmData() {
            TRScmData trsCmData = null;
            return trsCmData;
        }

    }

    // AbisSignalParserStub Stub
    protected class AbisSignalParserStub extends AbisSignalsParser {
        /**
         * Adds no overrides and only calls AbisSignalsParser's constructor, so it parses exactly
         * as the real class, using the validations the builder stub passes.
         */
        AbisSignalParserStub(GenericSCFParserValidationsInterface scfParserValidations) {
            super(scfParserValidations);
        }

    }

    /**
     * Replaces the repository's private theControllers table with a new Hashtable holding only the
     * given entry, so any controllers already in it are dropped. getDeclaredField looks only at
     * the runtime class of the object getCreateControllerInstance returns, and a missing field or
     * refused access fails the test.
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        Field field;
        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();
        try {
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            // The entry is put into the new table before the field is set, so the table is never
            // installed empty.
            table.put(id, ctrlInt);
            field.set(controllerInterface, table);
        } catch (NoSuchFieldException nsfe) {
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
            fail("NoSuchFieldException");

        } catch (IllegalAccessException iae) {
            EMLogger.logError(iae.getStackTrace().toString(), iae);
            fail("IllegalAccessException");
        }
    }
}
