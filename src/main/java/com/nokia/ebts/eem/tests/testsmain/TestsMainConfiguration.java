package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testscommon.TestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds, per EM version, the configured test types with their minimum MIV, and derives the list
 * available for the running EM version and MIV.
 */
public class TestsMainConfiguration {

  /**
   * Static, so the first computed list is shared by every instance and reused even if the EM
   * version or MIV changes later.
   */
  private static ArrayList<TestType> myTestTypesList       = null;
  private HashMap<EMVersionConstants, TestsMainData>           myTestMainDataMap  = null;
  private HashMap<EMVersionConstants, ArrayList<TestType>> myAllTestTypes        = null; // List of Test types available per EM Version
  private MIV                myMivRef            = null;
  private IBuilder           myBuilder           = null;                                // Builder

  public TestsMainConfiguration() {

    myBuilder = new TestsMainConfigurationBuilder();

    myTestMainDataMap = new HashMap<EMVersionConstants, TestsMainData>();
    myAllTestTypes = new HashMap<EMVersionConstants, ArrayList<TestType>>();

  }

  private TestsMainConfiguration(IBuilder inBuilder) {

    myBuilder = inBuilder;

    myTestMainDataMap = new HashMap<EMVersionConstants, TestsMainData>();
    myAllTestTypes = new HashMap<EMVersionConstants, ArrayList<TestType>>();
  }

  /**
   * Populate and get list of TestTypesList.
   *
   * @return testTypesList :list of all test Types
   */
  public ArrayList<TestType> getTestTypes() {
    // Only a null list is recomputed, so a call that found no data is retried on the next call.
    if (null == myTestTypesList) {
      populateTestTypesList();
    }
    return myTestTypesList;
  }

  /**
   * Populate TestTypesList with the test types of the current EM version allowed by the current MIV.
   */
  private void populateTestTypesList() {
    ArrayList<TestType> testTypesList = null;
    myMivRef = myBuilder.getMivRef();
    EMVersionConstants emVersion = EMVersion.getMyLevel();
    TestsMainData testsMainData = myBuilder.getTestsMainData(emVersion);

    HashMap<TestType, MIV> testsTypeInfoMap = getMyTestTypeInfoMap(testsMainData);
    ArrayList<TestType> tempTestTypesList = myAllTestTypes.get(emVersion);
    // Without data for the current EM version the list stays null, and getTestTypes returns null.
    if ((null != testsTypeInfoMap) && (null != tempTestTypesList)) {
      testTypesList = new ArrayList<TestType>();
      // The result follows the configured list's order, and a type listed twice is added twice.
      for (int i = 0, length = tempTestTypesList.size(); i < length; i++) {
        Set<TestType> set = testsTypeInfoMap.keySet();
        Iterator<TestType> iterator = set.iterator();
        while (iterator.hasNext()) {
          TestType testType = (TestType) iterator.next();
          if ((null != testType) && (testType.equals(tempTestTypesList.get(i)))) {
            MIV mivAttrTSC = testsTypeInfoMap.get(testType);
            // A type with no MIV is left out. Otherwise it is offered when the current MIV is at
            // least its MIV. With current MIV 3, a test needing 2 is included and one needing 4 is
            // not.
            if (null != mivAttrTSC) {
              if (myMivRef.getMivValue() >= mivAttrTSC.getMivValue()) {
                testTypesList.add(testType);
              }
            }
          }
        }
      }
    }
    else {
      EMLogger.logWarning("No TestType list found.");
    }
    myTestTypesList = testTypesList;
  }

  private HashMap<TestType, MIV> getMyTestTypeInfoMap( final TestsMainData testsMainData) {
    HashMap<TestType, MIV> tempHashMap = null;
    if (null != testsMainData) {
      tempHashMap = testsMainData.getMyTestTypeInfoMap();
    }
    return tempHashMap;
  }

  /**
   * The function shall set the values for class member TestTypes.
   *
   * @param versionAttr Stores EM version attribute
   * @param testsMainData Stores corresponding TestsMainData object
   */
  public void setTestTypes( final EMVersionConstants versionAttr, final TestsMainData testsMainData) {
    // Replaces any earlier data for the same version.
    myTestMainDataMap.put(versionAttr, testsMainData);
  }

  /**
   * The function shall set the list of all test types for the given EM version.
   *
   * @param versionAttr Stores EM version attribute
   * @param allTestTypes Stores corresponding list of test types
   */
  public void setAllTestTypesList( final EMVersionConstants versionAttr, final ArrayList<TestType> allTestTypes) {
    myAllTestTypes.put(versionAttr, allTestTypes);
  }

  // Builder implementation
  private class TestsMainConfigurationBuilder implements IBuilder {
    @Override
    public MIV getMivRef() {
      return ObjectModel.getReference().getMIVVersion();
    }

    @Override
    public TestsMainData getTestsMainData(EMVersionConstants emVersion) {
      // Reads this instance's map, so data must be set before getTestTypes is first called.
      return myTestMainDataMap.get(emVersion);
    }
  }
  // Builder interface definition
  protected interface IBuilder {
    MIV getMivRef();

    TestsMainData getTestsMainData(EMVersionConstants emVersion);

  }
}
