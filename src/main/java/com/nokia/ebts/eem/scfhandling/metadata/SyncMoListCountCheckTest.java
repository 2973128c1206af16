/*
 * JUnit 3 tests for SyncMoListCountCheck.validate, each run against a fresh instance built in
 * setUp and dropped in tearDown. One test expects a failure ValRes for a null RuleInfo. The other
 * two build a RuleInfo, one with RAML data and one without, and compare the EMException message
 * only inside the catch block, so that check applies only when validate throws.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import junit.framework.TestCase;

public class SyncMoListCountCheckTest extends TestCase {
    SyncMoListCountCheck classUnderTest = null;
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // A new instance per test keeps any state the rule holds from carrying over between tests.
        classUnderTest = new SyncMoListCountCheck();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }


    
    public void testValidateRuleInfoNullCheck() throws EMException {
        // A null RuleInfo must come back as a failure result; an EMException here would end the
        // test as an error, since the method declares it.
        ValRes valResult = classUnderTest.validate(null);
        assertEquals(valResult.getValidationResult(),ResultType.VALRES_FAILURE);
    }
    
    public void testValidate() {
    	RAMLCMData cmData = new RAMLCMData();
    	// The sync MO gets exactly two item lists, one named for sync sources and one for the
    	// MCB/LCB source.
    	RAMLManagedObject syncMo = new RAMLManagedObject("syncMo", MoAttributeTagClassValueType.SYNC_ME.getMoAttributeTagClassValueTypeStr(), null);
    	RAMLItemList syncSourceList = new RAMLItemList();
    	syncSourceList.setName(ListNamesType.syncSources.getListNamesTypeStr());
    	RAMLItemList mcbLcbList = new RAMLItemList();
    	mcbLcbList.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
    	syncMo.addList(syncSourceList);
    	syncMo.addList(mcbLcbList);
    	RuleInfo ruleInfo = new RuleInfo();

    	cmData.addMO(syncMo);
    	ruleInfo.setRamlcmData(cmData);
    	try {
			// The returned ValRes is not inspected; only a thrown exception is checked.
			classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		    assertEquals(
		            "Exception is different",
		            "Item List count is less than two",
		            e.getMessage());		}
    }
    
    public void testValidateThrowsException() {
    	// This RuleInfo carries no RAML data at all.
    	RuleInfo ruleInfo = new RuleInfo();
    	try {
			classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		    assertEquals(
		            "Exception is different",
		            "Item List count is less than two",
		            e.getMessage());
		}
    }
}
