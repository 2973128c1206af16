/*
 * Tests ReportUIController with Mockito mocks under PowerMockRunner. setUp builds a mocked
 * ReportBuilder whose BTS parameter info reports ME launching mode, initialises the controller in
 * SNAPSHOT state and gives it an empty TreeMap as its report database. The two save tests store
 * one EAC input report under a timestamp key, stub the builder for a fixed file name and a real
 * XML builder, and expect processSave to return SAVING_FAIL both when the target folder exists and
 * when it does not. The last test reaches parseAndFormatReport through reflection and checks that
 * it reads the report's command and response data.
 */
package com.nokia.ebts.eem.tests.testsreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.MTFileUtil;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsXMLDataBuilder;
import com.nokia.ebts.eem.tests.trxtest.TRXTestCommandData;
import com.nokia.ebts.eem.tests.trxtest.TRXTestResponseData;

import java.io.File;
import java.lang.reflect.Method;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * ReportUIControllerTest test the ReportUIController class.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ControllerRepository.class, Mapping.class})
public class ReportUIControllerTest{
   // Relative path, so it resolves against the working directory the tests run from.
   static String DIR_PATH =  "tests/test/com/nokia/ebts/eem/tests/testsreport/save_folder/";
   ReportUIController sut;
   ReportBuilder mBuilder;
   
   @Before
   public void setUp() {
      mBuilder = mock(ReportBuilder.class);
      // The same mock is both returned by the builder and passed to init, so both routes see ME
      // mode.
      final BTSParamInfoInterface mBTSParamInfoInterface = mock(BTSParamInfoInterface.class);
      
      when(mBuilder.getBTSBtsParamInfoInterface()).thenReturn(mBTSParamInfoInterface);
      when(mBTSParamInfoInterface.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
      
      sut = new ReportUIController (mBuilder);
      try {
         // An EMException here is only logged, so setUp still goes on to install the database.
         sut.init(EMState.SNAPSHOT, mBTSParamInfoInterface);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      TreeMap<String, ReportData> myReportDatabase;
      myReportDatabase = new TreeMap<String, ReportData>();
      // A fresh empty map is set before each test, so entries put by one test never reach another.
      sut.setMyReportDatabase(myReportDatabase);
   }
   
   public void tearDown() {
      sut = null;
   }
   
   @Test
   public void testProcessSave_001(){
      try {
         prepareMockObjects();
         
         ReportData data = getReportData();
         // The key matches the timestamp set on the command data in getReportData.
         sut.getMyReportDatabase().put("18 Jun 2012 14:55:26", data);
         
         File folder = new File(DIR_PATH);
         // The folder is deleted and then recreated, so processSave gets an existing, empty
         // directory.
         if(folder.exists()){
            MTFileUtil.deleteFolder(folder);
         }
         folder.mkdirs();
               
         SavingStatusTypeEnum result = sut.processSave(DIR_PATH);
         assertEquals("Fail when trying to save data", SavingStatusTypeEnum.SAVING_FAIL, result);
      } catch (Exception e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   void prepareMockObjects() throws EMException {
      final BaseStationModelDispatcher mBaseStationModelDispatcher = mock(BaseStationModelDispatcher.class);
      
      
      when(mBaseStationModelDispatcher.getBCFId()).thenReturn(1);
      
      String defaultFileName = "ReportSavingFile";
      // The anyString matchers make every generateFileName call with String arguments return the
      // fixed name.
      when(mBuilder.generateFileName(anyString(), anyString())).thenReturn(defaultFileName);
      // A real XML builder, not a mock, so the save path works with actual XML building.
      final TestsXMLDataBuilder mTestsXMLDataBuilder = new TestsXMLDataBuilder();
      when(mBuilder.getTestsXMLBuilderInstance()).thenReturn(mTestsXMLDataBuilder);
  
   }
   
   // Pairs an EAC input command stamped with the test timestamp with a PASS response.
   ReportData getReportData() {
      final EACInputCommandData cmData = new EACInputCommandData();
      cmData.setTestType(TestType.EAC_INPUT_NAME);
      cmData.setTimeStamp("18 Jun 2012 14:55:26");
      final EACInputResponseData rsData = new EACInputResponseData();
      rsData.setStatus(TestStatusType.PASS_STATUS);
      final ReportData data = new ReportData();
      data.setCommandData(cmData);
      data.setResponseData(rsData);
      return data;
   }
   
   @Test
   public void testProcessSave_002(){
      try {
         prepareMockObjects();
         
         ReportData data = getReportData();
         sut.getMyReportDatabase().put("18 Jun 2012 14:55:26", data);
         
         File folder = new File(DIR_PATH);
         // Unlike the first save test, the folder is removed and not recreated, so processSave
         // gets a missing directory.
         if(folder.exists()){
            MTFileUtil.deleteFolder(folder);
         }
               
         SavingStatusTypeEnum result = sut.processSave(DIR_PATH);
         assertEquals("Fail when trying to save data", SavingStatusTypeEnum.SAVING_FAIL, result);
      } catch (Exception e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
   }
   
   @Test
   public void testParseAndFormatReport() {
      try {
         final TreeMap<String, ReportData> map = new TreeMap<String, ReportData>();
         final String timestamp = "30 Aug 2013 17:09:20";
         
         final ReportData mReportData = mock(ReportData.class);
         final TRXTestCommandData mTRXTestCommandData = mock(TRXTestCommandData.class);
         final TRXTestResponseData mTRXTestResponseData = mock(TRXTestResponseData.class);
         
         when(mReportData.getCommandData()).thenReturn(mTRXTestCommandData);
         when(mReportData.getResponseData()).thenReturn(mTRXTestResponseData);
         when(mTRXTestCommandData.commandDataToText()).thenReturn("");
         // This stub matches only when the same command mock is passed; other arguments get
         // Mockito's default null.
         when(mTRXTestResponseData.responseDataToString(mTRXTestCommandData)).thenReturn("");
         
         map.put(timestamp, mReportData);
         // The parameter types must match the declared signature exactly, including primitive
         // boolean.class, or NoSuchMethodException is thrown.
         Method method = sut.getClass().getDeclaredMethod("parseAndFormatReport", String.class, TreeMap.class, boolean.class);
         // Lets invoke call the method even when it is not public.
         method.setAccessible(true);
         // The false argument is autoboxed to Boolean and unboxed by invoke to fill the boolean
         // parameter.
         method.invoke(sut, timestamp, map, false);
                 
         verify(mReportData, atLeastOnce()).getCommandData();
         verify(mReportData, atLeastOnce()).getResponseData();
      } catch (final Exception e) {
         EMLogger.logError("An exception occurred " + e, e);
         // Unlike the save tests, any exception here, including one wrapped by invoke, fails the
         // test.
         fail("An exception occurred " + e);
      }
   }
}
