/*
 * Checks LinkIdInSharedConfigurationCheck.validate on hand-built data where two RMOD objects list
 * connections, each naming an SMOD (sModId) or BBMOD (bbModId) plus a linkId. Every test builds
 * the objects, wraps them all in a RuleInfo, installs a second container holding only the SMOD and
 * BBMOD instances through the static MEManagedObjectUtil.setRAMLcmData, stubs the mocked
 * InstanceCreator.isFeatureSupported, then calls validate once. Each expects VALRES_SUCCESS or an
 * EMException carrying the SCF_VAL_INV_LINK_ID_SHARED_RMOD text. Together they expect a failure
 * when SMOD-1, directly or via a BBMOD with sModId 1, is reached from both RMODs over one linkId,
 * the BBMOD case only with the flag on.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * The PowerMock runner together with PrepareForTest on InstanceCreator is what lets setUp mock
 * that class's static methods; without the class listed here, mockStatic cannot intercept its
 * static calls.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({InstanceCreator.class})
public class LinkIdInSharedConfigurationCheckTest {
    // Recreated in setUp before every test and dropped in tearDown, so each test calls validate on
    // an instance no other test has used.
    private LinkIdInSharedConfigurationCheck classUnderTest = null;
    // Supplies the MO class strings for every test object: getRMOD, getSMOD and getBBMOD each
    // return a holder whose getMoAttributeTagClassValueTypeStr value is passed to setMOClass, so
    // the objects carry the helper's class strings rather than literals written in the tests.
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

    @Before
    public void setUp() throws Exception {
        // A new instance per test keeps whatever validate stores in the checker from leaking
        // between tests.
        classUnderTest = new LinkIdInSharedConfigurationCheck();
        // After this call every static method of InstanceCreator answers with Mockito defaults,
        // false for a boolean, until stubbed; each test therefore stubs isFeatureSupported for
        // PORT_VALIDATION_FOR_BBMOD itself, even where false is wanted.
        PowerMockito.mockStatic(InstanceCreator.class);
    }

    @After
    public void tearDown() throws Exception {
        // Only the checker reference is cleared; the container installed through
        // MEManagedObjectUtil.setRAMLcmData is static and is not reset here, so each test installs
        // its own before calling validate.
        classUnderTest = null;
    }

    // Feature flag off, SMODs only. SMOD-1 is listed by both RMODs but over different links (2 on
    // RMOD-1, 1 on RMOD-2), while link 1 is also used by SMOD-3 on RMOD-1 and SMOD-2 on RMOD-2;
    // both are expected to pass, so one link number used by different SMODs is not a conflict.
    @Test
    public void testValidate_SMOD_VALID_LINKID() {
        // Collects every managed object of the scenario; this is the container handed to validate
        // through the RuleInfo below.
        RAMLCMData ramlCmData = new RAMLCMData();
        
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
        // First RMOD; its connection list links it to SMOD-3 over link 1 and SMOD-1 over link 2.
        mo.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList = new RAMLItemList();
        // The list takes its name from ListNamesType.ConnList; each RAMLItem added to it is one
        // connection described by sModId or bbModId, linkId and positionInChain.
        connectionList.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem1 = new RAMLItem();
        // The sModId values 1, 2 and 3 used in the connection items match the trailing numbers of
        // the SMOD-1, SMOD-2 and SMOD-3 objects built below.
        connItem1.addParameter(new RAMLParameter("sModId", "3"));
        connItem1.addParameter(new RAMLParameter("linkId", "1"));
        // positionInChain is "1" in every connection item of every test, so only the module ids
        // and the linkId values vary between scenarios.
        connItem1.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem2 = new RAMLItem();
        connItem2.addParameter(new RAMLParameter("sModId", "1"));
        connItem2.addParameter(new RAMLParameter("linkId", "2"));
        connItem2.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList.add(connItem1);
        connectionList.add(connItem2);
        // All objects sit under the same parent path; only the final class and index differ, which
        // is how the two RMODs and three SMODs are told apart.
        mo.setDistName("BCF-91/MRBTS-1/RMOD-1");
        mo.addList((RAMLList) connectionList);
        
        RAMLManagedObject mo1 = new RAMLManagedObject(null, null, null);
        mo1.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList1 = new RAMLItemList();
        connectionList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem3 = new RAMLItem();
        // Second RMOD: link 1 to SMOD-2 here, and link 1 to SMOD-1 in the next item.
        connItem3.addParameter(new RAMLParameter("sModId", "2"));
        connItem3.addParameter(new RAMLParameter("linkId", "1"));
        connItem3.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem4 = new RAMLItem();
        connItem4.addParameter(new RAMLParameter("sModId", "1"));
        // SMOD-1 on link 1 here versus link 2 on RMOD-1; this differing pair is what keeps the
        // scenario valid.
        connItem4.addParameter(new RAMLParameter("linkId", "1"));
        connItem4.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList1.add(connItem3);
        connectionList1.add(connItem4);
        mo1.setDistName("BCF-91/MRBTS-1/RMOD-2");
        mo1.addList((RAMLList) connectionList1);
        
        // The three SMODs carry technology EUTRA, GERAN and EUTRA in every test, so technology is
        // held constant and never decides an outcome here.
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo1.setDistName("BCF-91/MRBTS-1/SMOD-1");
        smodMo1.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject smodMo2 = new RAMLManagedObject(null, null, null);
        smodMo2.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo2.setDistName("BCF-91/MRBTS-1/SMOD-2");
        smodMo2.setParameter(new RAMLParameter("technology", "GERAN"));
        
        RAMLManagedObject smodMo3 = new RAMLManagedObject(null, null, null);
        smodMo3.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo3.setDistName("BCF-91/MRBTS-1/SMOD-3");
        smodMo3.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        // The RMODs are added before the SMODs; the same five instances are also shared with the
        // static container below.
        ramlCmData.addMO(mo);
        ramlCmData.addMO(mo1);
        ramlCmData.addMO(smodMo1);
        ramlCmData.addMO(smodMo2);
        ramlCmData.addMO(smodMo3);
        // validate receives the data only through this RuleInfo, whose RAMLCMData holds the RMODs
        // with their connection lists.
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRamlcmData(ramlCmData); 
        // A second container with only the SMOD objects, the same instances already added to
        // ramlCmData, and no RMODs.
        RAMLCMData tempCmData = new RAMLCMData();
        tempCmData.addMO(smodMo1);
        tempCmData.addMO(smodMo2);
        tempCmData.addMO(smodMo3);
        // Installs that container into static state of MEManagedObjectUtil; it must be set before
        // validate runs, and since it persists beyond the test each test replaces it with its own.
        MEManagedObjectUtil.setRAMLcmData(tempCmData);
        // The stub applies only to this enum argument; any other feature asked of the mocked
        // InstanceCreator still returns false.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)).thenReturn(false);
        ValRes valRes = null;
        try {
        	// validate returns a result cast to ValRes; a rejected configuration surfaces as an
        	// EMException instead of a result.
        	valRes = (ValRes) (classUnderTest.validate(ruleInfo));
        } catch (EMException ex) {
        	// In this success test an EMException is only logged, leaving valRes null, so the
        	// assertion below then fails with a NullPointerException rather than its message.
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        // Passes only when validate returned normally with VALRES_SUCCESS.
        Assert.assertEquals("Result is not as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }
    
    // Same data as the valid SMOD test except that RMOD-2 reaches SMOD-1 over link 2, the same
    // link RMOD-1 uses for SMOD-1, so validate is expected to throw.
    @Test
    public void testValidate_SMOD_INVALID_LINKID() {
        RAMLCMData ramlCmData = new RAMLCMData();
        
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
        mo.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList = new RAMLItemList();
        connectionList.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem1 = new RAMLItem();
        connItem1.addParameter(new RAMLParameter("sModId", "3"));
        connItem1.addParameter(new RAMLParameter("linkId", "1"));
        connItem1.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem2 = new RAMLItem();
        connItem2.addParameter(new RAMLParameter("sModId", "1"));
        connItem2.addParameter(new RAMLParameter("linkId", "2"));
        connItem2.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList.add(connItem1);
        connectionList.add(connItem2);
        mo.setDistName("BCF-91/MRBTS-1/RMOD-1");
        mo.addList((RAMLList) connectionList);
        
        RAMLManagedObject mo1 = new RAMLManagedObject(null, null, null);
        mo1.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList1 = new RAMLItemList();
        connectionList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem3 = new RAMLItem();
        connItem3.addParameter(new RAMLParameter("sModId", "2"));
        connItem3.addParameter(new RAMLParameter("linkId", "1"));
        connItem3.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem4 = new RAMLItem();
        connItem4.addParameter(new RAMLParameter("sModId", "1"));
        // The only change from the valid test: linkId "2" instead of "1", so both RMODs now reach
        // SMOD-1 over link 2.
        connItem4.addParameter(new RAMLParameter("linkId", "2"));
        connItem4.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList1.add(connItem3);
        connectionList1.add(connItem4);
        mo1.setDistName("BCF-91/MRBTS-1/RMOD-2");
        mo1.addList((RAMLList) connectionList1);
        
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo1.setDistName("BCF-91/MRBTS-1/SMOD-1");
        smodMo1.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject smodMo2 = new RAMLManagedObject(null, null, null);
        smodMo2.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo2.setDistName("BCF-91/MRBTS-1/SMOD-2");
        smodMo2.setParameter(new RAMLParameter("technology", "GERAN"));
        
        RAMLManagedObject smodMo3 = new RAMLManagedObject(null, null, null);
        smodMo3.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo3.setDistName("BCF-91/MRBTS-1/SMOD-3");
        smodMo3.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        ramlCmData.addMO(mo);
        ramlCmData.addMO(mo1);
        ramlCmData.addMO(smodMo1);
        ramlCmData.addMO(smodMo2);
        ramlCmData.addMO(smodMo3);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRamlcmData(ramlCmData); 
        RAMLCMData tempCmData = new RAMLCMData();
        tempCmData.addMO(smodMo1);
        tempCmData.addMO(smodMo2);
        tempCmData.addMO(smodMo3);
        MEManagedObjectUtil.setRAMLcmData(tempCmData);
        // Flag off as in the valid test, so the outcome differs only because of the repeated link
        // for SMOD-1.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)).thenReturn(false);
        ValRes valRes = null;
        try {
        	valRes = (ValRes) (classUnderTest.validate(ruleInfo));
        } catch (EMException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        	// The message check runs only if validate throws EMException; it compares the
        	// exception text with the SCF_VAL_INV_LINK_ID_SHARED_RMOD entry of the resource
        	// bundle.
        	Assert.assertEquals("Result is not as expected...", ex.getMessage(), SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_LINK_ID_SHARED_RMOD));
        }
        // Requires valRes to stay null, which happens only when validate threw EMException; a
        // normal return fails here, and any other exception type escapes the catch and errors the
        // test.
        Assert.assertFalse(valRes != null);
    }
    
    // Feature flag on, with a BBMOD. RMOD-2 lists BBMOD-1 over link 1 and SMOD-2 over link 1,
    // while RMOD-1 uses link 2 for SMOD-1; BBMOD-1 carries sModId 1, and since its link 1 differs
    // from SMOD-1's link 2 the scenario is expected to pass.
    @Test
    public void testValidate_SMODBBMOD_VALID_LINKID() {
        RAMLCMData ramlCmData = new RAMLCMData();
        
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
        mo.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList = new RAMLItemList();
        connectionList.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem1 = new RAMLItem();
        connItem1.addParameter(new RAMLParameter("sModId", "3"));
        connItem1.addParameter(new RAMLParameter("linkId", "1"));
        connItem1.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem2 = new RAMLItem();
        connItem2.addParameter(new RAMLParameter("sModId", "1"));
        connItem2.addParameter(new RAMLParameter("linkId", "2"));
        connItem2.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList.add(connItem1);
        connectionList.add(connItem2);
        mo.setDistName("BCF-91/MRBTS-1/RMOD-1");
        mo.addList((RAMLList) connectionList);
        
        RAMLManagedObject mo1 = new RAMLManagedObject(null, null, null);
        mo1.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList1 = new RAMLItemList();
        connectionList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem3 = new RAMLItem();
        // The BBMOD connection names its module with bbModId and passes the id as the int 1, while
        // every other value in these items is a string.
        connItem3.addParameter(new RAMLParameter("bbModId", 1));
        connItem3.addParameter(new RAMLParameter("linkId", "1"));
        connItem3.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem4 = new RAMLItem();
        // SMOD-2 appears only in RMOD-2, so its link 1 has no counterpart on RMOD-1 to compare
        // with.
        connItem4.addParameter(new RAMLParameter("sModId", "2"));
        connItem4.addParameter(new RAMLParameter("linkId", "1"));
        connItem4.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList1.add(connItem3);
        connectionList1.add(connItem4);
        mo1.setDistName("BCF-91/MRBTS-1/RMOD-2");
        mo1.addList((RAMLList) connectionList1);
        
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo1.setDistName("BCF-91/MRBTS-1/SMOD-1");
        smodMo1.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject smodMo2 = new RAMLManagedObject(null, null, null);
        smodMo2.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo2.setDistName("BCF-91/MRBTS-1/SMOD-2");
        smodMo2.setParameter(new RAMLParameter("technology", "GERAN"));
        
        RAMLManagedObject smodMo3 = new RAMLManagedObject(null, null, null);
        smodMo3.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo3.setDistName("BCF-91/MRBTS-1/SMOD-3");
        smodMo3.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        // BBMOD-1 exists only in the tests that use bbModId; it is added both to ramlCmData and to
        // the static container.
        RAMLManagedObject bbmodMo = new RAMLManagedObject(null, null, null);
        bbmodMo.setMOClass(moClassMaxSixCharlen.getBBMOD().getMoAttributeTagClassValueTypeStr());
        bbmodMo.setDistName("BCF-91/MRBTS-1/BBMOD-1");
        // sModId "1" ties BBMOD-1 in the data to SMOD-1, the module RMOD-1 reaches over link 2.
        bbmodMo.setParameter(new RAMLParameter("sModId", "1"));
        
        ramlCmData.addMO(mo);
        ramlCmData.addMO(mo1);
        ramlCmData.addMO(smodMo1);
        ramlCmData.addMO(smodMo2);
        ramlCmData.addMO(smodMo3);
        ramlCmData.addMO(bbmodMo);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRamlcmData(ramlCmData); 
        RAMLCMData tempCmData = new RAMLCMData();
        tempCmData.addMO(smodMo1);
        tempCmData.addMO(smodMo2);
        tempCmData.addMO(smodMo3);
        // Unlike the SMOD-only tests, the static container here also holds the BBMOD instance.
        tempCmData.addMO(bbmodMo);
        MEManagedObjectUtil.setRAMLcmData(tempCmData);
        // Turns on PORT_VALIDATION_FOR_BBMOD, so the bbModId connection is expected to take part
        // in the check.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)).thenReturn(true);
        ValRes valRes = null;
        try {
        	valRes = (ValRes) (classUnderTest.validate(ruleInfo));
        } catch (EMException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        // Success: BBMOD-1 on link 1 does not collide with SMOD-1's link 2 on RMOD-1.
        Assert.assertEquals("Result is not as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }
    
    // PORT3 and PORT4 in the name match the links below: SMOD-2 on link 3 and BBMOD-1 on link 4 on
    // RMOD-2, with the flag on; neither equals link 2, which SMOD-1 uses on RMOD-1, so success is
    // expected.
    @Test
    public void testValidate_SMOD_PORT3_BBMOD_PORT4() {
        RAMLCMData ramlCmData = new RAMLCMData();
        
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
        mo.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList = new RAMLItemList();
        connectionList.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem1 = new RAMLItem();
        connItem1.addParameter(new RAMLParameter("sModId", "3"));
        connItem1.addParameter(new RAMLParameter("linkId", "1"));
        connItem1.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem2 = new RAMLItem();
        connItem2.addParameter(new RAMLParameter("sModId", "1"));
        connItem2.addParameter(new RAMLParameter("linkId", "2"));
        connItem2.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList.add(connItem1);
        connectionList.add(connItem2);
        mo.setDistName("BCF-91/MRBTS-1/RMOD-1");
        mo.addList((RAMLList) connectionList);
        
        RAMLManagedObject mo1 = new RAMLManagedObject(null, null, null);
        mo1.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList1 = new RAMLItemList();
        connectionList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem3 = new RAMLItem();
        connItem3.addParameter(new RAMLParameter("bbModId", 1));
        // BBMOD-1 on link 4, different from SMOD-1's link 2 on RMOD-1.
        connItem3.addParameter(new RAMLParameter("linkId", "4"));
        connItem3.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem4 = new RAMLItem();
        connItem4.addParameter(new RAMLParameter("sModId", "2"));
        // SMOD-2 on link 3; SMOD-2 is not listed by RMOD-1, so this link has nothing to clash
        // with.
        connItem4.addParameter(new RAMLParameter("linkId", "3"));
        connItem4.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList1.add(connItem3);
        connectionList1.add(connItem4);
        mo1.setDistName("BCF-91/MRBTS-1/RMOD-2");
        mo1.addList((RAMLList) connectionList1);
        
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo1.setDistName("BCF-91/MRBTS-1/SMOD-1");
        smodMo1.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject smodMo2 = new RAMLManagedObject(null, null, null);
        smodMo2.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo2.setDistName("BCF-91/MRBTS-1/SMOD-2");
        smodMo2.setParameter(new RAMLParameter("technology", "GERAN"));
        
        RAMLManagedObject smodMo3 = new RAMLManagedObject(null, null, null);
        smodMo3.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo3.setDistName("BCF-91/MRBTS-1/SMOD-3");
        smodMo3.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject bbmodMo = new RAMLManagedObject(null, null, null);
        bbmodMo.setMOClass(moClassMaxSixCharlen.getBBMOD().getMoAttributeTagClassValueTypeStr());
        bbmodMo.setDistName("BCF-91/MRBTS-1/BBMOD-1");
        bbmodMo.setParameter(new RAMLParameter("sModId", "1"));
        
        ramlCmData.addMO(mo);
        ramlCmData.addMO(mo1);
        ramlCmData.addMO(smodMo1);
        ramlCmData.addMO(smodMo2);
        ramlCmData.addMO(smodMo3);
        ramlCmData.addMO(bbmodMo);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRamlcmData(ramlCmData); 
        RAMLCMData tempCmData = new RAMLCMData();
        tempCmData.addMO(smodMo1);
        tempCmData.addMO(smodMo2);
        tempCmData.addMO(smodMo3);
        tempCmData.addMO(bbmodMo);
        MEManagedObjectUtil.setRAMLcmData(tempCmData);
        // Flag on, as in the other BBMOD success test; only the link numbers differ from that
        // scenario.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)).thenReturn(true);
        ValRes valRes = null;
        try {
        	valRes = (ValRes) (classUnderTest.validate(ruleInfo));
        } catch (EMException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        // Expected to succeed because 4 and 2 differ even though BBMOD-1 is tied to SMOD-1 and the
        // feature is on.
        Assert.assertEquals("Result is not as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }
    
    // Flag on, BBMOD-1 (sModId 1) reached from RMOD-2 over link 2, the same link RMOD-1 uses for
    // SMOD-1; validate is expected to throw the shared-RMOD link error.
    @Test
    public void testValidate_SMODBBMOD_INVALID_LINKID() {
        RAMLCMData ramlCmData = new RAMLCMData();
        
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
        mo.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList = new RAMLItemList();
        connectionList.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem1 = new RAMLItem();
        connItem1.addParameter(new RAMLParameter("sModId", "3"));
        connItem1.addParameter(new RAMLParameter("linkId", "1"));
        connItem1.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem2 = new RAMLItem();
        connItem2.addParameter(new RAMLParameter("sModId", "1"));
        connItem2.addParameter(new RAMLParameter("linkId", "2"));
        connItem2.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList.add(connItem1);
        connectionList.add(connItem2);
        mo.setDistName("BCF-91/MRBTS-1/RMOD-1");
        mo.addList((RAMLList) connectionList);
        
        RAMLManagedObject mo1 = new RAMLManagedObject(null, null, null);
        mo1.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList1 = new RAMLItemList();
        connectionList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem3 = new RAMLItem();
        connItem3.addParameter(new RAMLParameter("bbModId", 1));
        // Link 2 here equals the link 2 of the sModId 1 item on RMOD-1, which is the collision
        // this test relies on.
        connItem3.addParameter(new RAMLParameter("linkId", "2"));
        connItem3.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem4 = new RAMLItem();
        connItem4.addParameter(new RAMLParameter("sModId", "2"));
        connItem4.addParameter(new RAMLParameter("linkId", "1"));
        connItem4.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList1.add(connItem3);
        connectionList1.add(connItem4);
        mo1.setDistName("BCF-91/MRBTS-1/RMOD-2");
        mo1.addList((RAMLList) connectionList1);
        
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo1.setDistName("BCF-91/MRBTS-1/SMOD-1");
        smodMo1.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject smodMo2 = new RAMLManagedObject(null, null, null);
        smodMo2.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo2.setDistName("BCF-91/MRBTS-1/SMOD-2");
        smodMo2.setParameter(new RAMLParameter("technology", "GERAN"));
        
        RAMLManagedObject smodMo3 = new RAMLManagedObject(null, null, null);
        smodMo3.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo3.setDistName("BCF-91/MRBTS-1/SMOD-3");
        smodMo3.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject bbmodMo = new RAMLManagedObject(null, null, null);
        bbmodMo.setMOClass(moClassMaxSixCharlen.getBBMOD().getMoAttributeTagClassValueTypeStr());
        bbmodMo.setDistName("BCF-91/MRBTS-1/BBMOD-1");
        bbmodMo.setParameter(new RAMLParameter("sModId", "1"));
        
        ramlCmData.addMO(mo);
        ramlCmData.addMO(mo1);
        ramlCmData.addMO(smodMo1);
        ramlCmData.addMO(smodMo2);
        ramlCmData.addMO(smodMo3);
        ramlCmData.addMO(bbmodMo);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRamlcmData(ramlCmData); 
        RAMLCMData tempCmData = new RAMLCMData();
        tempCmData.addMO(smodMo1);
        tempCmData.addMO(smodMo2);
        tempCmData.addMO(smodMo3);
        tempCmData.addMO(bbmodMo);
        MEManagedObjectUtil.setRAMLcmData(tempCmData);
        // With the flag on the bbModId item is checked; the next test keeps this exact data and
        // only flips this stub.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)).thenReturn(true);
        ValRes valRes = null;
        try {
        	valRes = (ValRes) (classUnderTest.validate(ruleInfo));
        } catch (EMException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        	// Same message check as the SMOD failure test, so BBMOD and SMOD collisions are
        	// expected to report the same resource text.
        	Assert.assertEquals("Result is not as expected...", ex.getMessage(), SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_LINK_ID_SHARED_RMOD));
        }
        // valRes must stay null, proving validate threw EMException rather than returning a
        // result.
        Assert.assertFalse(valRes != null);
    }
    
    // Same data as the failing BBMOD test, including BBMOD-1 on link 2, but with
    // PORT_VALIDATION_FOR_BBMOD off; success is expected, so without the feature the bbModId
    // connection is not compared with SMOD-1's link.
    @Test
    public void testValidate_SMODBBMOD_INVALID_LINKID_NO_BBMOD_VALIDATION() {
        RAMLCMData ramlCmData = new RAMLCMData();
        
        RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
        mo.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList = new RAMLItemList();
        connectionList.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem1 = new RAMLItem();
        connItem1.addParameter(new RAMLParameter("sModId", "3"));
        connItem1.addParameter(new RAMLParameter("linkId", "1"));
        connItem1.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem2 = new RAMLItem();
        connItem2.addParameter(new RAMLParameter("sModId", "1"));
        connItem2.addParameter(new RAMLParameter("linkId", "2"));
        connItem2.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList.add(connItem1);
        connectionList.add(connItem2);
        mo.setDistName("BCF-91/MRBTS-1/RMOD-1");
        mo.addList((RAMLList) connectionList);
        
        RAMLManagedObject mo1 = new RAMLManagedObject(null, null, null);
        mo1.setMOClass(moClassMaxSixCharlen.getRMOD().getMoAttributeTagClassValueTypeStr());
        RAMLItemList connectionList1 = new RAMLItemList();
        connectionList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
        RAMLItem connItem3 = new RAMLItem();
        // Link 2 again, identical to the failing test; only the feature stub below differs.
        connItem3.addParameter(new RAMLParameter("bbModId", 1));
        connItem3.addParameter(new RAMLParameter("linkId", "2"));
        connItem3.addParameter(new RAMLParameter("positionInChain", "1"));
        RAMLItem connItem4 = new RAMLItem();
        connItem4.addParameter(new RAMLParameter("sModId", "2"));
        connItem4.addParameter(new RAMLParameter("linkId", "1"));
        connItem4.addParameter(new RAMLParameter("positionInChain", "1"));
        connectionList1.add(connItem3);
        connectionList1.add(connItem4);
        mo1.setDistName("BCF-91/MRBTS-1/RMOD-2");
        mo1.addList((RAMLList) connectionList1);
        
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo1.setDistName("BCF-91/MRBTS-1/SMOD-1");
        smodMo1.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject smodMo2 = new RAMLManagedObject(null, null, null);
        smodMo2.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo2.setDistName("BCF-91/MRBTS-1/SMOD-2");
        smodMo2.setParameter(new RAMLParameter("technology", "GERAN"));
        
        RAMLManagedObject smodMo3 = new RAMLManagedObject(null, null, null);
        smodMo3.setMOClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());
        smodMo3.setDistName("BCF-91/MRBTS-1/SMOD-3");
        smodMo3.setParameter(new RAMLParameter("technology", "EUTRA"));
        
        RAMLManagedObject bbmodMo = new RAMLManagedObject(null, null, null);
        bbmodMo.setMOClass(moClassMaxSixCharlen.getBBMOD().getMoAttributeTagClassValueTypeStr());
        bbmodMo.setDistName("BCF-91/MRBTS-1/BBMOD-1");
        bbmodMo.setParameter(new RAMLParameter("sModId", "1"));
        
        ramlCmData.addMO(mo);
        ramlCmData.addMO(mo1);
        ramlCmData.addMO(smodMo1);
        ramlCmData.addMO(smodMo2);
        ramlCmData.addMO(smodMo3);
        ramlCmData.addMO(bbmodMo);
        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRamlcmData(ramlCmData); 
        RAMLCMData tempCmData = new RAMLCMData();
        tempCmData.addMO(smodMo1);
        tempCmData.addMO(smodMo2);
        tempCmData.addMO(smodMo3);
        tempCmData.addMO(bbmodMo);
        MEManagedObjectUtil.setRAMLcmData(tempCmData);
        // False here is the sole difference from the failing test and decides the outcome.
        Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.PORT_VALIDATION_FOR_BBMOD)).thenReturn(false);
        ValRes valRes = null;
        try {
        	valRes = (ValRes) (classUnderTest.validate(ruleInfo));
        } catch (EMException ex) {
        	EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        // Success shows the collision found with the flag on is ignored with it off.
        Assert.assertEquals("Result is not as expected...", ResultType.VALRES_SUCCESS, valRes.getValidationResult());
    }
}
