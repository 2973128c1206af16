/*
 * Tests that SnapshotsFileLoadingController hands snapshot data to every populator the builder
 * supplies, from a folder or a zip file, and that dispose and the SCF path work.
 * prepareListPopulators builds four do-nothing mock populators, initializes the controller in
 * folder mode and makes the mocked builder return that shared list. The failure tests then append
 * one more populator that throws, re-initialize the controller on a zip file, call populate, and
 * check that the four original populators were each called. Any exception reaching a test body is
 * logged and turned into a test failure.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SnapshotsFileLoadingControllerTest {

    /**
     * Relative test-resource folder, used as the home-directory property, as the folder-mode path
     * and as the zip prefix; the trailing slash lets a file name be appended directly.
     */
    static String PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/snapshots_zip/";
    SnapshotsFileLoadingController sut;
    CustomSnapshotFileLoadingBuilder mBuilder;
    BTSParamInfoInterface mBTSParamInfoInterface;
    SIRModelPopulator mSIRModelPopulator;
    AlarmModelPopulator mAlarmModelPopulator;
    EventModelPopulator mEventModelPopulator;
    ReportModelPopulator mReportModelPopulator;
    /**
     * Same list object the mocked builder returns, so entries added after prepareListPopulators
     * are seen by later getPopulators calls.
     */
    List<SnapshotsModelPopulator> populatorsList;

    @Before
    public void setUp() throws Exception {
        // Points the "user_emhome.dir" system property at the test resources before the controller
        // is built.
        System.setProperty("user_emhome.dir", PATH); 
        // Built with a null argument and not initialized here; testGetSCFFilePath depends on this
        // uninitialized state.
        sut = new SnapshotsFileLoadingController(null);
        // A Mockito mock of the inner builder class, so its null-returning bodies never run and
        // every call returns stubbed or default values.
        mBuilder = mock(CustomSnapshotFileLoadingBuilder.class);
        mBTSParamInfoInterface = mock(BTSParamInfoInterface.class);
        // Every test that uses this field sees the ME launching mode.
        when(mBTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);

    }

    @After
    public void tearDown() throws Exception {
        sut = null;
        mBuilder = null;
    }

    @Test
    public void testPopulate_001(){
        try {   
            prepareListPopulators();
            sut.populate();
            verifyPopulatingData();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());

        }
    }
    
    @Test
    public void testPopulate_002(){
        try {   
            prepareListPopulators();
            sut.populate();
            verifyPopulatingData();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Error here" + e.getMessage());

        }
    }

    /**
     * Mockito verify with the default times(1): each populator must have been called exactly once,
     * with any String argument.
     */
    private void verifyPopulatingData() throws Exception, FileNotFoundException, JAXBException, EMException {
        verify(mSIRModelPopulator).populatesDataModel(anyString());
        verify(mAlarmModelPopulator).populatesDataModel(anyString());
        verify(mEventModelPopulator).populatesDataModel(anyString());
        verify(mReportModelPopulator).populatesDataModel(anyString());
    }

    /**
     * Order matters: the populators and getEMUIControllerInstance are stubbed before initialize,
     * and getPopulators only afterwards, so the list is returned only to calls made after
     * initialize, such as from populate.
     */
    private void prepareListPopulators() throws Exception,FileNotFoundException, JAXBException, EMException  {
        populatorsList = new ArrayList<>();
        mSIRModelPopulator = mock(SIRModelPopulator.class);
        // doNothing is needed because populatesDataModel is void; it makes the no-op explicit for
        // the verify step.
        doNothing().when(mSIRModelPopulator).populatesDataModel(anyString());
        populatorsList.add(mSIRModelPopulator);
        
        mAlarmModelPopulator = mock(AlarmModelPopulator.class);
        doNothing().when(mAlarmModelPopulator).populatesDataModel(anyString());
        populatorsList.add(mAlarmModelPopulator);
        
        mEventModelPopulator = mock(EventModelPopulator.class);
        doNothing().when(mEventModelPopulator).populatesDataModel(anyString());
        populatorsList.add(mEventModelPopulator);
        
        mReportModelPopulator = mock(ReportModelPopulator.class);
        doNothing().when(mReportModelPopulator).populatesDataModel(anyString());
        populatorsList.add(mReportModelPopulator);
        
        EMUIController mEMUIController = mock(EMUIController.class);
        // initialize receives the builder, so the controller can read this EMUIController mock
        // through it.
        when(mBuilder.getEMUIControllerInstance()).thenReturn(mEMUIController);
        
        // Folder mode with PATH as the snapshot location.
        sut.initialize(SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER, PATH, mBTSParamInfoInterface, mBuilder);
        // thenReturn hands back this same list reference on every call, not a copy.
        when(mBuilder.getPopulators()).thenReturn(populatorsList);
    }

    @Test
    public void testPopulate_003(){
        try {
            prepareListPopulators();
            SIRModelPopulator sir = mock(SIRModelPopulator.class);
            // Mockito raises a new FileNotFoundException whenever this mock's populatesDataModel
            // is called, whatever the String argument.
            doThrow(FileNotFoundException.class).when(sir).populatesDataModel(anyString());
            // Appended after the four do-nothing mocks, so those four come first in the returned
            // list.
            populatorsList.add(sir);

        } catch (FileNotFoundException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (JAXBException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (EMException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (Exception e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        
        String ZIP_FILE = "ME3__BCFID282_16Oct2012_1847_Snapshots.zip";
        String SNAPSHOT_URL = PATH + ZIP_FILE;
        // Re-initializes the same controller, now in zip mode on a file under PATH, with the
        // builder already stubbed by prepareListPopulators.
        sut.initialize(SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE, SNAPSHOT_URL, mBTSParamInfoInterface, mBuilder);
        try {
            // Only EMException is caught here; any other exception escapes and fails the test as
            // an error.
            sut.populate();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }

        try {
            // The four original mocks must each still have been called exactly once despite the
            // failing fifth populator.
            verifyPopulatingData();
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
        
    }
    

    @Test
    public void testPopulate_004(){
        try {
            prepareListPopulators();
            SIRModelPopulator sir = mock(SIRModelPopulator.class);
            doThrow(Exception.class).when(sir).populatesDataModel(anyString());
            populatorsList.add(sir);


        } catch (FileNotFoundException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (JAXBException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (EMException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (Exception e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        
        String ZIP_FILE = "ME3__BCFID282_16Oct2012_1847_Snapshots.zip";
        String SNAPSHOT_URL = PATH + ZIP_FILE;
        sut.initialize(SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE, SNAPSHOT_URL, mBTSParamInfoInterface, mBuilder);
        try {
            sut.populate();
           
            
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
        
        try {
            verifyPopulatingData();
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
        
    }
    
    @Test
    public void testPopulate_005(){
        try {
            prepareListPopulators();

            AlarmModelPopulator alarm = mock(AlarmModelPopulator.class);
            doThrow(FileNotFoundException.class).when(alarm).populatesDataModel(anyString());

            populatorsList.add(alarm);
 

        } catch (FileNotFoundException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (JAXBException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (EMException e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (Exception e1) { 
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        
        String ZIP_FILE = "ME3__BCFID282_16Oct2012_1847_Snapshots.zip";
        String SNAPSHOT_URL = PATH + ZIP_FILE;
        sut.initialize(SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE, SNAPSHOT_URL, mBTSParamInfoInterface, mBuilder);
        
        
        try {
            sut.populate();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
         }

        try {
            verifyPopulatingData();
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }
        
    }
    
    @Test
    public void testPopulate_006(){
        try {
            prepareListPopulators();
            
            AlarmModelPopulator alarm = mock(AlarmModelPopulator.class);
            doThrow(Exception.class).when(alarm).populatesDataModel(anyString());

            populatorsList.add(alarm);

        } catch (FileNotFoundException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (JAXBException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        } catch (Exception e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            Assert.fail(e1.getMessage());
        }
        String ZIP_FILE = "ME3__BCFID282_16Oct2012_1847_Snapshots.zip";
        String SNAPSHOT_URL = PATH + ZIP_FILE;
        sut.initialize(SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE, SNAPSHOT_URL,
                mBTSParamInfoInterface, mBuilder);

        try {
            sut.populate();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }

        try {
            verifyPopulatingData();
        } catch (FileNotFoundException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (JAXBException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail(e.getMessage());
        }     
    }

    @Test
    public void testDisposeController(){
        SnapshotDebugModeEnum mSnapshotDebugModeEnum = SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE;
        // Local mock shadowing the field, with no launching-mode stub.
        BTSParamInfoInterface mBTSParamInfoInterface = mock(BTSParamInfoInterface.class);
        sut.initialize(mSnapshotDebugModeEnum, "aa", mBTSParamInfoInterface, mBuilder);
        // A spy wraps a real File, so calls not stubbed below run the real File code, and delete
        // can be verified.
        File mFile = spy(new File("abc"));
        when(mBuilder.getDeleteFileInstance()).thenReturn(mFile);
        // Stubbing a spy with when(...) calls the real isDirectory once during setup, before the
        // stub takes effect.
        when(mFile.isDirectory()).thenReturn(true);
        String[] myListString = {"abc", "asd"};
        // The spy reports two entries, "abc" and "asd", so the directory is not empty when
        // disposeController runs.
        when(mFile.list()).thenReturn(myListString);
        
        sut.disposeController();
        // Verifies delete was called exactly once on the spy itself.
        verify(mFile).delete();
    }
    
    

    @Test
    public void testGetSCFFilePath(){      
        try {
            String myString = sut.getSCFFilePath();
            // With no folder set, the expected path is the text "null", the platform file
            // separator, then "SCF.xml", for example "null/SCF.xml" on Unix.
            Assert.assertEquals("SCF File is not match", "null" + System.getProperty("file.separator") + "SCF.xml", myString);
        } catch (Exception e) {
            Assert.fail("testGetSCFFilePath is not correct");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }
    
    /**
     * Implements ISnapshotFileLoadingBuilder with null returns and empty popups; the tests only
     * use it as the type for a Mockito mock.
     */
    class CustomSnapshotFileLoadingBuilder implements ISnapshotFileLoadingBuilder{
     
        @Override
        public List<SnapshotsModelPopulator> getPopulators() {
            return null;
        }

        @Override
        public void showErrorPopup(String errorTitle_missingSIR,
                String errorContent_missingSIR, String dialogTitle_missingSIR) {
            
        }

        @Override
        public EMUIController getEMUIControllerInstance() {
            return null;
        }
   
        @Override
        public void showWarningPopup(String errorTitle_IncompleteError,
                String errorMsg, String dialogTitle_IncompleteError) {
            
        }

        @Override
        public File getDeleteFileInstance() {
            return null;
        }
    }
}
