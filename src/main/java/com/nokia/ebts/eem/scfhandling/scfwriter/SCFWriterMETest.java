/*
 * Integration tests that load SCF text files into a data model through the SCF handling
 * controller, convert the model back to XML and search the text for expected content. Most cases
 * come in pairs that read the same file with the controller initialised once for ME and once for
 * EP launching mode. InstanceCreator's static methods are mocked so that the MORAN_SUPPORT and
 * RELEASE_DELIMITER feature checks return false. Each test must first call init_ME or init_EP,
 * which initialise the controller and then load the file into scfDataModel.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionDataModelUpdator;
import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionDataModelUpdatorFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.MEGoalSelectionDataModelUpdator;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
@PrepareForTest({InstanceCreator.class})
public class SCFWriterMETest {

  // Set by init_ME or init_EP and read by the test bodies; it is null until one of them runs.
  private SCFDataModel scfDataModel;
  private SCFHandlingController scfCtrl;
  // Test files are resolved against the JVM working directory, so the tests only find them when
  // run from the folder that holds the scfhandling tree.
  String dirPath = System.getProperty("user.dir")
      + "/scfhandling/test/com/nokia/ebts/eem/scfhandling/scfwriter/";

  @Before
  public void setUp() throws Exception {

    try {
      // The static mock is installed before the controller is fetched, so feature checks made
      // while fetching see MORAN_SUPPORT as unsupported.
      PowerMockito.mockStatic(InstanceCreator.class);
      Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.MORAN_SUPPORT))
          .thenReturn(Boolean.valueOf(false));
      scfCtrl = (SCFHandlingController) ControllerRepository
          .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
    } catch (Exception e) {
      // Any failure in the lookup leads to creating the controller explicitly and fetching it
      // again. A failure on this second attempt propagates out of setUp.
      EMLogger.logError(e.getStackTrace().toString(), e);
      ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
      scfCtrl = (SCFHandlingController) ControllerRepository
          .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
    }

  }

  @After
  public void tearDown() throws Exception {
    // Every registered controller is removed, so the next test's setUp cannot reuse this test's
    // controller.
    ControllerRepository.deregisterAll();
    scfDataModel = null;
    scfCtrl = null;

  }

  private void init_EP(String path) throws Exception {
    // The controller is initialised offline with a stub that reports EP launching mode and a
    // single version, 5.60. This must happen before loadSCF, which parses through the same
    // controller.
    scfCtrl.init(EMState.OFFLINE, new BTSParamInfoInterface() {

      @Override
      public LaunchingModeBTSType getLaunchingModeBTSType() {

        return LaunchingModeBTSType.EP;
      }

      @Override
      public float[] getAllMIVVersions() {
        return new float[]{5.60f};
      }
    });
    scfDataModel = loadSCF(path);
  }

  // Same as init_EP except that the stub reports ME launching mode, so within each test pair only
  // the mode differs.
  private void init_ME(String path) throws Exception {
    scfCtrl.init(EMState.OFFLINE, new BTSParamInfoInterface() {

      @Override
      public LaunchingModeBTSType getLaunchingModeBTSType() {

        return LaunchingModeBTSType.ME;
      }

      @Override
      public float[] getAllMIVVersions() {
        return new float[]{5.60f};
      }
    });
    scfDataModel = loadSCF(path);
  }

  /**
   * Test to check whether btsSyncSource : BSC defined is written to SCF.
   */
  @Test
  public void testConvertToXML_BSC_Defined_ME() {
    try {
      // The same file is expected to yield btsSyncSource BSC defined in both modes.
      init_ME(dirPath + "scfForCommissioning_1.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      Assert.assertTrue(
          "convertXML file should have returned the string that contains btsSyncSource: BSC defined",
          str.contains("<p name=\"btsSyncSource\">BSC defined</p>"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      // Any exception, whether from loading or from converting, becomes an assertion failure that
      // carries its message.
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether btsSyncSource : BSC defined is written to SCF.
   */
  @Test
  public void testConvertToXML_BSC_Defined_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_1.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      Assert.assertTrue(
          "convertXML file should have returned the string that contains btsSyncSource: BSC defined",
          str.contains("<p name=\"btsSyncSource\">BSC defined</p>"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether btsSyncSource : 1pps + ToD GPS Device is written to SCF.
   */
  @Test
  public void testConvertToXML_PPS_Top_Node_ME() {
    try {
      init_ME(dirPath + "scfForCommissioning_2.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      // The expected text is a whole XML parameter element, so the value's spacing and case must
      // match exactly.
      Assert.assertTrue(
          "convertXML file should have returned the string that contain btsSyncSource :1pps + ToD NodeB",
          str.contains("<p name=\"btsSyncSource\">1pps + ToD GPS Device</p>"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether btsSyncSource : 1pps + ToD GPS Device is written to SCF.
   */
  @Test
  public void testConvertToXML_PPS_Top_Node_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_2.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      Assert.assertTrue(
          "convertXML file should have returned the string that contain btsSyncSource :1pps + ToD NodeB",
          str.contains("<p name=\"btsSyncSource\">1pps + ToD GPS Device</p>"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether btsSyncSource is present in SCF.
   */
  @Test
  public void testConvertToXML_Null_ME() {
    try {
      init_ME(dirPath + "scfForCommissioning_3.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      // Under ME the output must contain btsSyncSource, while the EP twin reading the same file
      // asserts that it is absent. This file therefore pins down a difference between the modes.
      Assert.assertTrue(
          "convertXML file should return the string that don't contain btsSyncSource",
          str.contains("btsSyncSource"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether btsSyncSource is absent from SCF.
   */
  @Test
  public void testConvertToXML_Null_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_3.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      // Checks for the name anywhere in the output, not only as a p element.
      Assert.assertFalse(
          "convertXML file should have returned the string that don't contain btsSyncSource",
          str.contains("btsSyncSource"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether the GPS mo is written to SCF.
   */
  @Test
  public void testConvertToXML_Mandatory_GPS_ME() {
    try {
      init_ME(dirPath + "scfForCommissioning_4.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      // Matching the closing quote as well rejects other classes whose names merely begin with
      // GPS.
      Assert.assertTrue(
          "convertXML file should have returned the string that contains class=\"GPS",
          str.contains("class=\"GPS\""));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether the GPS mo is written to SCF.
   */
  @Test
  public void testConvertToXML_Mandatory_GPS_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_4.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      Assert.assertTrue(
          "convertXML file should have returned the string that contains class=\"GPS",
          str.contains("class=\"GPS\""));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether gpsTotalAntennaLineDelay is written to SCF marked as error.
   */
  @Test
  public void testConvertToXML_Mandatory_Cable_Length_ME() {
    try {
      init_ME(dirPath + "scfForCommissioning_5.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      // The writer is expected to emit the parameter name wrapped in the Start_Error and End_Error
      // markers.
      Assert.assertTrue(
          "convertXML file should have returned the string that contains gpsTotalAntennaLineDelay with error",
          str.contains("Start_ErrorgpsTotalAntennaLineDelayEnd_Error"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether gpsTotalAntennaLineDelay is written to SCF marked as error.
   */
  @Test
  public void testConvertToXML_Mandatory_Cable_Length_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_5.txt");
      String str = scfCtrl.convertToXMLString(scfDataModel, FileType.COMPLETE_SCF);
      Assert.assertTrue(
          "convertXML file should have returned the string that contains gpsTotalAntennaLineDelay with error",
          str.contains("Start_ErrorgpsTotalAntennaLineDelayEnd_Error"));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether a changed Cable Length qualifies for re commissioning.
   */
  @Test
  public void testConvertToXML_Cable_Length_ME() {
    try {
      init_ME(dirPath + "scfForCommissioning_6.txt");
      // This is the same object as scfDataModel, not a copy; only the clone below is changed.
      SCFDataModel fallbackSCFDataModel = scfDataModel;
      scfCtrl.convertToXMLString(fallbackSCFDataModel, FileType.COMPLETE_SCF);

      // The comparator receives the changed clone first and the loaded model second.
      SCFDataModel changedSCFDataModel = (SCFDataModel) fallbackSCFDataModel.clone();
      GPSmo gpsMO = changedSCFDataModel.getGPS();
      gpsMO.setGpsCableLength(GPSCableLengthTypeEnum.THIRTY);
      // This ME case changes two GPS values, cable length and delay, and does not convert the
      // changed model again before comparing.
      gpsMO.setGpsTotalAntennaLineDelay(0);


      Assert.assertTrue("Change in value of gpsCableLength will be re commissioning :",
          new MESCFDataModelComparator().isRecommissioningQualified(changedSCFDataModel,
              fallbackSCFDataModel));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether a changed Cable Length qualifies for re commissioning.
   */
  @Test
  public void testConvertToXML_Cable_Length_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_6.txt");
      SCFDataModel fallbackSCFDataModel = scfDataModel;
      scfCtrl.convertToXMLString(fallbackSCFDataModel, FileType.COMPLETE_SCF);

      SCFDataModel changedSCFDataModel = (SCFDataModel) fallbackSCFDataModel.clone();
      GPSmo gpsMO = changedSCFDataModel.getGPS();
      gpsMO.setGpsCableLength(GPSCableLengthTypeEnum.THIRTY);
      // Unlike the ME variant, only the cable length changes and the changed model is converted
      // again before comparing.
      scfCtrl.convertToXMLString(changedSCFDataModel, FileType.COMPLETE_SCF);
      Assert.assertTrue("Change in value of gpsCableLength will be re commissioning :",
          new MESCFDataModelComparator().isRecommissioningQualified(changedSCFDataModel,
              fallbackSCFDataModel));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }

  }

  /**
   * Test to check whether a changed gpsTotalAntennaLineDelay qualifies for re commissioning.
   */
  @Test
  public void testConvertToXML_Total_ANTL_Delay_ME() {
    try {
      init_ME(dirPath + "scfForCommissioning_6.txt");
      SCFDataModel fallbackSCFDataModel = scfDataModel;
      scfCtrl.convertToXMLString(fallbackSCFDataModel, FileType.COMPLETE_SCF);

      SCFDataModel changedSCFDataModel = (SCFDataModel) fallbackSCFDataModel.clone();
      GPSmo gpsMO = changedSCFDataModel.getGPS();
      // Only the delay changes here; the cable length keeps the value the file set.
      gpsMO.setGpsTotalAntennaLineDelay(2);
      scfCtrl.convertToXMLString(changedSCFDataModel, FileType.COMPLETE_SCF);

      Assert.assertTrue("Change in value of gpsTotalAntennaLineDelay will be re commissioning :",
          new MESCFDataModelComparator().isRecommissioningQualified(changedSCFDataModel,
              fallbackSCFDataModel));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }
  }

  /**
   * Test to check whether a changed gpsTotalAntennaLineDelay qualifies for re commissioning.
   */
  @Test
  public void testConvertToXML_Total_ANTL_Delay_EP() {
    try {
      init_EP(dirPath + "scfForCommissioning_6.txt");
      SCFDataModel fallbackSCFDataModel = scfDataModel;
      scfCtrl.convertToXMLString(fallbackSCFDataModel, FileType.COMPLETE_SCF);

      SCFDataModel changedSCFDataModel = (SCFDataModel) fallbackSCFDataModel.clone();
      GPSmo gpsMO = changedSCFDataModel.getGPS();
      gpsMO.setGpsTotalAntennaLineDelay(2);
      scfCtrl.convertToXMLString(changedSCFDataModel, FileType.COMPLETE_SCF);

      Assert.assertTrue("Change in value of gpsTotalAntennaLineDelay will be re commissioning :",
          new MESCFDataModelComparator().isRecommissioningQualified(changedSCFDataModel,
              fallbackSCFDataModel));

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }
  }

  /**
   * Test case to check whether BBMOD is present in the SCF Preview.
   */
  @Test
  public void testConvertToXML_CheckForBBMODinSCFPreview() {
    PowerMockito.mockStatic(InstanceCreator.class);
    // Any createInstance call with the updator interface's class name is stubbed to yield an ME
    // updator.
    PowerMockito
        .when(InstanceCreator.createInstance(GoalSelectionDataModelUpdator.class.getName()))
        .thenReturn(new MEGoalSelectionDataModelUpdator());
    GoalSelectionDataModelUpdatorFactory updatorFactory =
        new GoalSelectionDataModelUpdatorFactory();
    GoalSelectionDataModelUpdator dataModelUpdator =
        updatorFactory.getGoalSelectionDataModelUpdator(LaunchingModeBTSType.ME);
    // This second model, not scfDataModel, is the one converted, so the BBMOD check depends on
    // what updateDataModel leaves in it.
    SCFDataModel scfdata = new SCFDataModel();

    try {
      init_ME(dirPath + "scfForCommissioning_7.txt");
      dataModelUpdator.updateDataModel(scfDataModel, scfdata);
      String str = scfCtrl.convertToXMLString(scfdata, FileType.COMPLETE_SCF);
      // An indexOf result above -1 means BBMOD appears anywhere in the text.
      Assert.assertTrue("convertXML method should return the string that contains BBMOD",
          str.indexOf("BBMOD") > -1);

    } catch (Exception e) {
      EMLogger.logError(e.getStackTrace().toString(), e);
      Assert.fail(("exception msg. " + e.toString()));
    }
  }

  // Parses the file as a complete SCF through the controller, with RELEASE_DELIMITER stubbed as
  // unsupported.
  private SCFDataModel loadSCF(String fileName) {
    String completeSFSource = fileName;
    SCFDataModel scfDataMode = null;

    try {
      PowerMockito.mockStatic(InstanceCreator.class);
      PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER))
          .thenReturn(false);
      scfDataMode =
          scfCtrl.populateDataModelFromFilePath(completeSFSource, FileType.COMPLETE_SCF);
    } catch (Exception ex) {
      // The exception is logged and swallowed, so a failed load returns null and the calling test
      // fails only at a later step.
      EMLogger.logError(ex.getStackTrace().toString(), ex);
    }
    return scfDataMode;
  }

}
