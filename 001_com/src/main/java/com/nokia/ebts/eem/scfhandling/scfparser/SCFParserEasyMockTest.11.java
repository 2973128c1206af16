package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;
import org.easymock.classextension.EasyMock;

/**
 * Exercises private SCFParserEP methods through reflection, using class-extension EasyMock mocks
 * for the builder and the RAML inputs.
 */
public class SCFParserEasyMockTest extends EMTest {

    private SCFParserEP.SCFParserBuilder myBuilder = null;
    private SCFParserValidations validationStub = null;
    private SCFParserInterdependencyValidation interDependencyValidation = null;
    private AbisSignalsParser abisSignalsParser = null;

    // validate RAMLSyncSrcList to verify list is not null and has items
    public void testcheckSyncSourcesListForNullToForInvalidRecoveryAlgorithmTag() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        // initiate arguments
        final RAMLItemList ramlItemList = new RAMLItemList();
        final RAMLItem ramlItem = new RAMLItem();
        final RAMLParameter ramlParamSynchType = new RAMLParameter("syncType", "1");
        final RAMLParameter ramlParamPriorityID = new RAMLParameter("priorityID", "1");
        // The tag name deliberately differs from "recoveryAlgorithm", so the parser does not pick
        // up "Mode 2" and the item's recovery algorithm type must stay null.
        final RAMLParameter ramlParamRecoveryAlgorithm = new RAMLParameter("recoveryAlgorithm3", "Mode 2");
        final RAMLParameter ramlParamInterface = new RAMLParameter("interface", "1");
        ramlItem.addParameter(ramlParamPriorityID);
        ramlItem.addParameter(ramlParamRecoveryAlgorithm);
        ramlItem.addParameter(ramlParamInterface);
        ramlItem.addParameter(ramlParamSynchType);
        ramlItemList.add(ramlItem);
        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        EasyMock.replay(new Object[] { myBuilder });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        // The parser writes into this vector, so the test keeps a reference to inspect what was
        // appended.
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            // Looked up by name, so renaming or changing the parameter types of the private method
            // only shows up at run time, as NoSuchMethodException and then fail().
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                // Any exception thrown inside the method arrives wrapped in
                // InvocationTargetException and fails the test.
                m.invoke(scfParser, ramlItemList, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        // The check is for null, whatever the message text says; a read of the misnamed tag would
        // make this fail.
        assertTrue("AdaptiveClkRecoveryAlgoType Algorithm of Mode 1 should be added",
                ((SyncSourcesItem) synch.getSyncSourceItemList().get(0)).getMyRecoveryAlgorithmType() == null);
        // Exactly one row must be appended to the injected list; a second append or none fails
        // here.
        assertTrue("ModifiedInfoList should have size of one", (myModifiedSCFRowModel.size() == 1));
        EMLogger.logMethodExit();
    }

    // validate RAMLSyncSrcList to verify list is not null and has items
    public void testcheckSyncSourcesListForNullToForNullArguments() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        EasyMock.replay(new Object[] { myBuilder });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                // A null list must be tolerated without throwing and must leave the sync source
                // list unset.
                m.invoke(scfParser, null, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        assertTrue("Should have null value", synch.getSyncSourceItemList() == null);
        EMLogger.logMethodExit();
    }

    // validate RAMLSyncSrcList to verify list is not null and has items
    public void testcheckSyncSourcesListForNullToForNullArgumentsListSizeZero() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        // initiate arguments
        final RAMLItemList syncSourcesList = (RAMLItemList) EasyMock.createMock(RAMLItemList.class);

        // Recorded once, so a second getItems() call is rejected; this mock is never verified, so
        // no call at all would also pass.
        EasyMock.expect(syncSourcesList.getItems()).andReturn(new Vector<RAMLItem>());
        EasyMock.replay(new Object[] { myBuilder, syncSourcesList });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                m.invoke(scfParser, syncSourcesList, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        // An empty list is treated like a null list: nothing is created on the Synchronizationmo.
        assertTrue("Should have null value", synch.getSyncSourceItemList() == null);
        EMLogger.logMethodExit();
    }

    public void testcheckSyncSourcesListForNullToForInvalidRecoveryAlgorithmValue() {
        EMLogger.logMethodEntry();
        initCallIntialize();

        // initiate arguments
        final RAMLItemList ramlItemList = new RAMLItemList();
        final RAMLItem ramlItem = new RAMLItem();
        final RAMLParameter ramlParamSynchType = new RAMLParameter("syncType", "1");
        final RAMLParameter ramlParamPriorityID = new RAMLParameter("priorityID", "1");
        // Not a known mode, so the method is expected to throw with this text in its message.
        final String invalidRecoveryAlgorithm = "No Mode Present";
        final RAMLParameter ramlParamRecoveryAlgorithm = new RAMLParameter("recoveryAlgorithm", invalidRecoveryAlgorithm);
        final RAMLParameter ramlParamInterface = new RAMLParameter("interface", "1");
        ramlItem.addParameter(ramlParamSynchType);
        ramlItem.addParameter(ramlParamPriorityID);
        ramlItem.addParameter(ramlParamRecoveryAlgorithm);
        ramlItem.addParameter(ramlParamInterface);
        ramlItemList.add(ramlItem);
        final Vector<ModifiedSCFRowModel> myModifiedSCFRowModel = new Vector<ModifiedSCFRowModel>();

        EasyMock.replay(new Object[] { myBuilder });

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
        setValueOfField("myModifiedInfoList", myModifiedSCFRowModel, scfParser);
        final Synchronizationmo synch = new Synchronizationmo();
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] {
                    RAMLItemList.class, Synchronizationmo.class }, SCFParserEP.class);
            try {
                m.invoke(scfParser, ramlItemList, synch);

            } catch (IllegalArgumentException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (IllegalAccessException e) {
                EMLogger.logMethodExit();
                EMLogger.logError(e.getStackTrace().toString(), e);
                fail();
            } catch (InvocationTargetException e) {
                // The exception path is the passing path here; every other outcome fails.
                EMLogger.logError(e.getStackTrace().toString(), e);
                // toString() of the cause holds its class name plus message, so this passes
                // whenever the message contains the text.
                assertTrue(e.getCause().toString()
                        .contains("No ClkRecoveryStateType for passed mode = " + invalidRecoveryAlgorithm));
                assertTrue(e.getCause().getMessage()
                        .contains("No ClkRecoveryStateType for passed mode = " + invalidRecoveryAlgorithm));
                EasyMock.verify(new Object[] { myBuilder });
                // Returning here skips the fail() below, which is reached only when no exception
                // was thrown.
                return;

            }

        } catch (final NoSuchMethodException e) {
            EMLogger.logMethodExit();
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail();
        }
        fail("Expected an exception");
        EMLogger.logMethodExit();
    }

    public void testPopulateSCFVerMOWhenSCFVerValid() {
        // The parser constructor reads these three from the builder, so they are recorded before
        // replay and before the parser is built.
        EasyMock.expect(myBuilder.getParserValidationsReference()).andReturn(validationStub);
        EasyMock.expect(myBuilder.getSCFParserInterdependencyValidation()).andReturn(interDependencyValidation);
        // Matches only when called with an argument equal to validationStub, so the constructor
        // must pass the value returned by getParserValidationsReference().
        EasyMock.expect(myBuilder.getAbisSignalsParser(validationStub)).andReturn(abisSignalsParser);

        final RAMLParameter scfMajorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLParameter scfMinorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        // Nice mocks return default values (null, 0, false) for unrecorded calls, so whatever
        // populateSCFVerMO stores in the file data is accepted.
        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);

        EasyMock.expect(ramlMo.getOperation()).andReturn("Exist").anyTimes();
        // Recorded once, with no anyTimes().
        EasyMock.expect(ramlMo.getParameters()).andReturn(new Vector<RAMLParameter>());
        EasyMock.expect(ramlMo.getAttribute("version")).andReturn("1.0").anyTimes();

        // anyTimes() allows zero calls, so verify() passes whether or not the version parameters
        // are read.
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())).andReturn(scfMajorVer)
                .anyTimes();
        EasyMock.expect(scfMajorVer.getValue()).andReturn("1.0").anyTimes();
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())).andReturn(scfMinorVer)
                .anyTimes();
        EasyMock.expect(scfMinorVer.getValue()).andReturn("2.0").anyTimes();

        // obj1 puts every mock in replay; obj2 omits fileCmData and ramlMo, so verify() does not
        // check calls on the nice mocks.
        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer, fileCmData, ramlMo };
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer };

        EasyMock.replay(obj1);

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        final Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);

        // Effectively confirms the three builder getters were each called once, since the version
        // expectations allow zero calls.
        EasyMock.verify(obj2);
    }

    public void testPopulateSCFVerMOWhenSCFVerInValid() {

        EasyMock.expect(myBuilder.getParserValidationsReference()).andReturn(validationStub);
        EasyMock.expect(myBuilder.getSCFParserInterdependencyValidation()).andReturn(interDependencyValidation);
        EasyMock.expect(myBuilder.getAbisSignalsParser(validationStub)).andReturn(abisSignalsParser);

        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLParameter scfMajorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLParameter scfMinorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);

        EasyMock.expect(ramlMo.getOperation()).andReturn("Exist").anyTimes();
        EasyMock.expect(ramlMo.getParameters()).andReturn(new Vector<RAMLParameter>());
        EasyMock.expect(ramlMo.getAttribute("version")).andReturn("1.0").anyTimes();

        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())).andReturn(scfMajorVer)
                .anyTimes();
        // Non-numeric versions drive the invalid branch; the only check is that invokeMethod
        // completes and verify() passes.
        EasyMock.expect(scfMajorVer.getValue()).andReturn("abc").anyTimes();
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())).andReturn(scfMinorVer)
                .anyTimes();
        EasyMock.expect(scfMinorVer.getValue()).andReturn("xyz").anyTimes();

        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer, fileCmData, ramlMo };
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer};

        EasyMock.replay(obj1);

        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        final Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
        setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);

        EasyMock.verify(obj2);
    }

    public void testPopulateSCFVerMOWhenSCFVerNull() {
        // Unlike the two tests above, the builder expectations are not recorded in this method
        // before replay.
        initCallIntialize();
        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLParameter scfMajorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLParameter scfMinorVer = (RAMLParameter) EasyMock.createMock(RAMLParameter.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);

        EasyMock.expect(ramlMo.getOperation()).andReturn("Exist").anyTimes();
        EasyMock.expect(ramlMo.getParameters()).andReturn(new Vector<RAMLParameter>());
        EasyMock.expect(ramlMo.getAttribute("version")).andReturn("1.0").anyTimes();

        // Recorded once each without anyTimes(), so both version parameters come back null.
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())).andReturn(null);
        EasyMock.expect(ramlMo.getParameter(SCFVerMoPValueType.scfMinorVersion.getSCFVerMo())).andReturn(null);

        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer, fileCmData, ramlMo };
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, scfMajorVer,
                scfMinorVer};

        EasyMock.replay(obj1);
        // myModifiedInfoList is not injected in this test.
        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);
        EasyMock.verify(obj2);
    }

    public void testPopulateSCFVerMOWhenMoOperUpdate() {

        initCallIntialize();
        final FILEcmData fileCmData = (FILEcmData) EasyMock.createNiceMock(FILEcmData.class);
        final RAMLManagedObject ramlMo = (RAMLManagedObject) EasyMock.createNiceMock(RAMLManagedObject.class);
        // Recorded once; any further getOperation() call on this nice mock returns null.
        EasyMock.expect(ramlMo.getOperation()).andReturn("Update");
        Object[] obj1 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser, ramlMo,
                fileCmData };
        // No expectations are recorded for getParameter(), so on this path any version lookup
        // returns null from the nice mock; only the builder collaborators are verified.
        Object[] obj2 = new Object[] { myBuilder, validationStub, interDependencyValidation, abisSignalsParser };
        EasyMock.replay(obj1);
        final SCFParserEP scfParser = new SCFParserEP(myBuilder);
        Class[] classArray = new Class[] { RAMLManagedObject.class, FILEcmData.class };
        Object[] objectArray = new Object[] { ramlMo, fileCmData };
        invokeMethod("populateSCFVerMO", classArray, objectArray, scfParser);
        EasyMock.verify(obj2);
    }

}
