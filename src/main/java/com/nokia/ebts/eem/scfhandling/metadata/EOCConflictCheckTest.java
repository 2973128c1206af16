/*
 * Unit tests for EOCConflictCheck.validate that replace its conflict validation with a stub
 * through an injected builder. setUp builds one check only to serve as the enclosing instance of
 * the stub builder, then builds the instance under test with that builder. The stub's result
 * follows the test's flag field: true gives failure and false gives success. Each test therefore
 * sets flag to choose what validation returns if it reaches the stub. The cases cover null rule
 * info, a model without Q1 management entries, an entry without EOC settings, and one valid EOC
 * item.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

public class EOCConflictCheckTest extends EMTest {
//	 Class that we are unit testing
  private EOCConflictCheck classUnderTest = null;
  private EOCConflictCheckBuilderStub myBuilder = null;
  /**
   * Read by conflictValidationStub, an inner class of this test, at the moment validateEOCConflict
   * runs.
   */
  boolean flag = false;
  
  protected void setUp() throws Exception {
    super.setUp();
  
    classUnderTest = new EOCConflictCheck();
  
    myBuilder = new EOCConflictCheckBuilderStub(classUnderTest);
    // Inject Stub into EOCConflictCheck
    classUnderTest = new EOCConflictCheck(myBuilder);
  }

  protected void tearDown() throws Exception {
	super.tearDown();
	classUnderTest = null;
  }  

  /**
   * Tests Null RuleInfo as input
   */
  public void testValidateRuleInfoNull() {
	  
	  ValRes valRes = classUnderTest.validate(null);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
  }
  
  /**
   * Tests when list of Q1MGMt is Null in Scfdatamodel
   */
  
  public void testValidateQ1MgmtListNull() {
	  // Set so that failure is expected even if validation reaches the stubbed conflict check.
	  flag = true;
	  
	  RuleInfo ruleInfo =new RuleInfo();
	  SCFDataModel scfData = new SCFDataModel();
	  ruleInfo.setScfDataModel(scfData);
	  ValRes valRes = classUnderTest.validate(ruleInfo);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
  }
  
  /**
   * Tests when EOC Settings item list is NULL
   */
  
  public void testValidateEOCSettingsListNull() {
	  flag = true;
	  
	  RuleInfo ruleInfo =new RuleInfo();
	  SCFDataModel scfData = new SCFDataModel();
	  ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
	  q1MgmtList.add(new Q1Mgmtmo());
	  scfData.setQ1MGMTList(q1MgmtList);
	  ruleInfo.setScfDataModel(scfData);
	  ValRes valRes = classUnderTest.validate(ruleInfo);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
  }
  
  /**
   * Tests when EOC Settings item list has a valid entry
   */
  
  public void testValidateValidEOCSettingsListItem() {
	  
	  // This test leaves flag unset and relies on its false default, so the stub reports success
	  // for the single default EocSettingsItem.
	  RuleInfo ruleInfo =new RuleInfo();
	  SCFDataModel scfData = new SCFDataModel();
	  ArrayList<Q1Mgmtmo> q1MgmtList = new ArrayList<Q1Mgmtmo>();
	  ArrayList<EocSettingsItem> eocList = new ArrayList<EocSettingsItem>();
	  EocSettingsItem eocItem = new EocSettingsItem();
	  eocList.add(eocItem);
	  Q1Mgmtmo q1MgmtMo = new Q1Mgmtmo();
	  q1MgmtMo.setEocSettingItemList(eocList);
	  q1MgmtList.add(q1MgmtMo);
	  scfData.setQ1MGMTList(q1MgmtList);
	  ruleInfo.setScfDataModel(scfData);
	  ValRes valRes = classUnderTest.validate(ruleInfo);
	  
	  assertEquals("Result is not as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
  }
  
  // Builder Stub class
  protected class EOCConflictCheckBuilderStub extends EOCConflictCheck.EOCConflictCheckBuilder {

	  EOCConflictCheckBuilderStub(EOCConflictCheck eoc) {
      // EOCConflictCheckBuilder is an inner class of EOCConflictCheck, so its constructor must be
      // invoked on an enclosing instance with eoc.super().
      eoc.super();
    }

    public ConflictValidation getConflictValidation() {
      // A new stub is returned on each call, so no state carries over between validations.
      return new conflictValidationStub();
    }
  }  
  
  protected class conflictValidationStub extends ConflictValidation{
	 
	 public ValRes validateEOCConflict(EocSettingsItem eocItem){
		ValRes valRes =new ValRes();
		if(flag) {
	    	valRes.setValidationResult(ResultType.VALRES_FAILURE);
	    }
	    else {
	    	valRes.setValidationResult(ResultType.VALRES_SUCCESS);
	    }

	    return valRes;		
	}
  }

}
