/*
 * Unit tests for EOCSettingItemCheck.validate, run against a fresh real instance without stubs.
 * Each test builds a RuleInfo around an SCFDataModel holding a Q1 management list and checks the
 * result type. The cases are null rule info, a null Q1 management entry at the indexed position,
 * an entry with no EOC settings list, and a fully populated EOC item that is expected to pass.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

public class EOCSettingItemCheckTest extends EMTest {
	
  // Class that we are unit testing
  private EOCSettingItemCheck classUnderTest = null;
  
  protected void setUp() throws Exception {
    super.setUp();
  
    classUnderTest = new EOCSettingItemCheck();
   }

  protected void tearDown() throws Exception {
	super.tearDown();
	classUnderTest = null;
  }  

  /**
   * Tests if RuleInfo is Null
   */
  public void testValidateRuleInfoNull() {
	  
	  // Null rule info must produce failure rather than an exception.
	  ValRes valRes = classUnderTest.validate(null);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
  }
  
  /**
   * Tests if the Q1MGMT entry is Null
   */
  
  public void testValidateQ1MgmtListNull() {
	  
	  RuleInfo ruleInfo =new RuleInfo();
	  SCFDataModel scfData = new SCFDataModel();
	  ArrayList<Q1Mgmtmo> myQ1MGMTList =  new ArrayList<Q1Mgmtmo>();
	  myQ1MGMTList.add(null);
	  scfData.setQ1MGMTList(myQ1MGMTList);
	  // Index 0 is the position of the null entry added above, and the test expects that case to
	  // fail.
	  Integer paramListIndex = 0;
	  ruleInfo.setParamListIndex(paramListIndex);
	  ruleInfo.setScfDataModel(scfData);
	  ValRes valRes = classUnderTest.validate(ruleInfo);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
  }
  
  
  /**
   * Tests if EOC Settings item list is Null
   */
  
  public void testValidateEOCSettingsListNull() {
	  
	  RuleInfo ruleInfo =new RuleInfo();
	  SCFDataModel scfData = new SCFDataModel();
	  ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
	  q1MgmtList.add(new Q1Mgmtmo());
	  scfData.setQ1MGMTList(q1MgmtList);
	  ruleInfo.setScfDataModel(scfData);
	  // No parameter-list index is set here, and the entry has no EOC list.
	  ValRes valRes = classUnderTest.validate(ruleInfo);
	  
	  // assertNull expects no result at all for this input, neither success nor failure.
	  assertNull("Result is not as expected...", valRes.getValidationResult());
  }
  
  /**
   * Tests when EOC Settings item list has a valid entry
   */
  
  public void testValidateValidEOCSettingsListItem() {
	  
	  RuleInfo ruleInfo =new RuleInfo();
	  SCFDataModel scfData = new SCFDataModel();
	  ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
	  ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
	  EocSettingsItem eocItem = new EocSettingsItem();
	  // Every EOC field gets a value so that the item is complete; the same object goes both into
	  // the rule info and into the list.
	  eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_16KHZ); 
	  eocItem.setEocBits( EOCSignalRangeType.RANGE1_2);
	  eocItem.setEocInterface(InterfaceIDType.IF_1);
	  eocItem.setEocTS(SignalTimeSlotType.FIVE);
	  eocItem.setEocUse(EOCUseType.ON);
	  eocItem.setProtectingInterface(InterfaceIDType.IF_10);
	  ruleInfo.setEOCSettingsItem(eocItem);
	  Integer paramListIndex = 0;
	  ruleInfo.setParamListIndex(paramListIndex);
	  eocList.add(eocItem);
	  Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
	  q1MgmtMo.setEocSettingItemList(eocList);
	  q1MgmtList.add(q1MgmtMo);
	  scfData.setQ1MGMTList(q1MgmtList);
	  ruleInfo.setScfDataModel(scfData);
	  // Success is expected for this item at index 0 of the first Q1 management entry.
	  ValRes valRes = classUnderTest.validate(ruleInfo);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
  }
  
  
}
