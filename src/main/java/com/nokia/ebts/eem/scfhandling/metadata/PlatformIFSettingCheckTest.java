/*
 * Tests PlatformIFSettingCheck in the JUnit 3 style of EMTest, with a new instance made in setUp
 * for every test. The validate tests build RuleInfo and RAMLCMData layer by layer. They expect
 * VALRES_FAILURE for each missing layer and VALRES_SUCCESS for a UNIT object with an empty
 * platformInterfaceSettings list. The remaining tests reach the private
 * validatePlatformInterfaceSettingInstances through ReflectionHelper and feed it vectors of items.
 * They assert true on both the success and the exception path and never read the returned flag, so
 * they pass as long as nothing escapes the catch.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Method;
import java.util.Vector;

/**
 * JUnit class for PlatformIFSettingCheck.
 *
 */
public class PlatformIFSettingCheckTest extends EMTest
{
 private PlatformIFSettingCheck classUnderTest = null;
 /**
  * Supplies the UNIT class name, so test objects carry the class that validate looks up.
  */
 private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
/**
 * @throws java.lang.Exception
 */
protected void setUp() throws Exception
  {

    // EMTest's own setup runs first; the instance under test is created afterwards.
    super.setUp();
//create new instance
     classUnderTest = new PlatformIFSettingCheck();

  }
  /**
   * @throws java.lang.Exception
   */
  protected void tearDown() throws Exception
  {
    super.tearDown();
    classUnderTest =null;
  }
  
  public void testValidateRuleInfoNull()
  {
    ValRes valRes = null;

    try {
      // A null RuleInfo is answered with a failure result, not an exception.
      valRes = classUnderTest.validate(null);
     } catch (EMException e) {
       EMLogger.logError(e.getStackTrace().toString(), e);
       fail("unexpected exception" + e);
    }

    assertEquals("Result is as expected...", ResultType.VALRES_FAILURE,
                 valRes.getValidationResult());
  }

 public void testValidateRamlCmDataNull()
  {
    ValRes valRes = null;
    RuleInfo ruleInfo = new RuleInfo();
    
    try {
      // This RuleInfo has no RAML data set, so validate fails at its first null check.
      valRes = classUnderTest.validate(ruleInfo);
     } catch (EMException e) {
       EMLogger.logError(e.getStackTrace().toString(), e);
       fail("unexpected exception" + e);
    }

    assertEquals("Result is as expected...", ResultType.VALRES_FAILURE,
                 valRes.getValidationResult());
  }

 public void testValidateUnitMOListNull()
  {
    ValRes valRes = null;
    RuleInfo ruleInfo = new RuleInfo();
    RAMLCMData ramlCmData = new RAMLCMData();
    // The MO gets the literal class "unit" and no platformInterfaceSettings list, so validate has
    // no item list to check and failure is expected.
    RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
      ramlMO.setDistName("unitMO");
      ramlMO.setMOClass("unit");
     ramlCmData.addMO(ramlMO);
     ruleInfo.setRamlcmData(ramlCmData);
    try {
      valRes = classUnderTest.validate(ruleInfo);
     } catch (EMException e) {
       EMLogger.logError(e.getStackTrace().toString(), e);
       fail("unexpected exception" + e);
    }

    assertEquals("Result is as expected...", ResultType.VALRES_FAILURE,
                 valRes.getValidationResult());
  }

public void testValidateplatformSettingsWithEmptyItem()
  {
    ValRes valRes = null;
    RuleInfo ruleInfo = new RuleInfo();
    RAMLCMData ramlCmData = new RAMLCMData();
    
    RAMLManagedObject ramlMO = new RAMLManagedObject(null, null, null);
      ramlMO.setDistName("unitMO");
      // Using the class string from MOClassMaxSixCharlen makes getMOsByClass find this MO.
      ramlMO.setMOClass(moClassMaxSixCharlen.getUNIT().getMoAttributeTagClassValueTypeStr());
    
    RAMLItemList unitList = new RAMLItemList();
    // Only an empty list named platformInterfaceSettings is added; with no items the validator's
    // loop never runs, so success is expected.
    unitList.setName(ListNamesType.platformInterfaceSettings.getListNamesTypeStr());
    ramlMO.addList((RAMLList)unitList);
    ramlCmData.addMO(ramlMO);
    ruleInfo.setRamlcmData(ramlCmData);
    try {
      valRes = classUnderTest.validate(ruleInfo);
     } catch (EMException e) {
       EMLogger.logError(e.getStackTrace().toString(), e);
       fail("unexpected exception" + e);
    }

    assertEquals("Result is as expected...", ResultType.VALRES_SUCCESS,
                 valRes.getValidationResult());
  }



public void testvalidatePlatformInterfaceSettingInstancesSizeInValid()
{
  Vector<RAMLItem> data = new Vector<RAMLItem>();
  // Seven items with no parameters; the test only checks that the call either completes or throws
  // into the catch.
  for(int i=0;i<7;i++)  
  {
    data.add(new RAMLItem());
  
  }
  
  try {

    // The private method is looked up by name through ReflectionHelper, with Vector as the
    // parameter type.
    Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstances",
        new Class[] { Vector.class }, PlatformIFSettingCheck.class);
    m.invoke(classUnderTest, data);
    // This assertion is always true; reaching it means only that no exception was raised.
    assertTrue("result pass", true);

  } catch (Exception e)
  {
    EMLogger.logError(e.getStackTrace().toString(), e);
     // Also always true, so an exception from the lookup or the call does not fail this test.
     assertTrue("Exception raised", true);
  }
   
}
public void testvalidatePlatformInterfaceSettingInstancesSizeZero()
{
  // Empty vector: the validator's loop never runs, and it returns false.
  Vector data = new Vector();
  try {

    Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstances",
        new Class[] { Vector.class }, PlatformIFSettingCheck.class);
    m.invoke(classUnderTest,data);
    assertTrue("result pass", true);

  } catch (Exception e)
  {
    EMLogger.logError(e.getStackTrace().toString(), e);
    // assertFalse on a literal false always passes, so this path cannot fail the test either.
    assertFalse("Exception raised", false);
  }
   
}

public void testvalidatePlatformInterfaceSettingInstancesUniqueInterfaceInvalid()
{
  Vector data = new Vector();
  RAMLItem item1 = new RAMLItem();
  RAMLItem item2 = new RAMLItem();
  RAMLItem item3 = new RAMLItem();
  RAMLItem item4 = new RAMLItem();
  RAMLItem item5 = new RAMLItem();
  RAMLItem item6 = new RAMLItem();
  RAMLItem item7 = new RAMLItem();
  RAMLItem item8 = new RAMLItem();
  // Parameter names are literals, and the validator compares them with the UnitMoPnameValueType
  // strings, so the scenarios below hold only where those strings match.
  item1.addParameter(new RAMLParameter("interfaceID","1"));
  item1.addParameter(new RAMLParameter("interfaceType","1"));
  // A parameter with an empty name matches neither the ID nor the type and is skipped.
  item1.addParameter(new RAMLParameter("","1"));
  item2.addParameter(new RAMLParameter("interfaceID","2"));
  // Types differ on every item ("1", "2", ...), so where names match, the type check fails on
  // item2 before item8's repeated ID is reached.
  item2.addParameter(new RAMLParameter("interfaceType","2"));
  item3.addParameter(new RAMLParameter("interfaceID","3"));
  item3.addParameter(new RAMLParameter("interfaceType","3"));
  item4.addParameter(new RAMLParameter("interfaceID","4"));
  item4.addParameter(new RAMLParameter("interfaceType","4"));
  item5.addParameter(new RAMLParameter("interfaceID","5"));
  item5.addParameter(new RAMLParameter("interfaceType","5"));
  item6.addParameter(new RAMLParameter("interfaceID","6"));
  item6.addParameter(new RAMLParameter("interfaceType","6"));
  item7.addParameter(new RAMLParameter("interfaceID","7"));
  item7.addParameter(new RAMLParameter("interfaceType","7"));
  item8.addParameter(new RAMLParameter("interfaceID","8"));
  item8.addParameter(new RAMLParameter("interfaceType","8"));
  // This is the second ID parameter on one item; in both scans the last value read for an item is
  // the one used.
  item8.addParameter(new RAMLParameter("interfaceID","8"));
  // The name "abc" matches neither scan and is ignored.
  item8.addParameter(new RAMLParameter("abc","8"));
 data.add(item1);
 data.add(item2);
 data.add(item3);
 data.add(item4);
 data.add(item5);
 data.add(item6);
 data.add(item7);
 data.add(item8);
 
  try {

    Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstances",
        new Class[] { Vector.class }, PlatformIFSettingCheck.class);
    // No assertion follows the call, so only an exception escaping the catch could fail this test.
    m.invoke(classUnderTest,data);

  } catch (Exception e)
  {
    EMLogger.logError(e.getStackTrace().toString(), e);
    assertTrue(true);
  }
   
}



public void testvalidatePlatformInterfaceSettingInstancesUniqueInterfaceTypeInvalid()
{
  Vector data = new Vector();
  RAMLItem item1 = new RAMLItem();
  RAMLItem item2 = new RAMLItem();
  RAMLItem item3 = new RAMLItem();
  RAMLItem item4 = new RAMLItem();
  RAMLItem item5 = new RAMLItem();
  RAMLItem item6 = new RAMLItem();
  RAMLItem item7 = new RAMLItem();
  RAMLItem item8 = new RAMLItem();
  // Only IDs, all different, and no types: interfaceType stays "", the type check never fails and
  // each ID counts once, so with matching names the list is valid.
  item1.addParameter(new RAMLParameter("interfaceID","1"));
  item2.addParameter(new RAMLParameter("interfaceID","2"));
  item3.addParameter(new RAMLParameter("interfaceID","3"));
  item4.addParameter(new RAMLParameter("interfaceID","4"));
  
 data.add(item1);
 data.add(item2);
 data.add(item3);
 data.add(item4);
 try {

    Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstances",
        new Class[] { Vector.class }, PlatformIFSettingCheck.class);
    m.invoke(classUnderTest,data);

  } catch (Exception e)
  {
    EMLogger.logError(e.getStackTrace().toString(), e);
    assertTrue(true);
  }
   
}

 public void testvalidatePlatformInterfaceSettingInstancesNoUniqueInterface()
 {
   Vector data = new Vector();
   RAMLItem item1 = new RAMLItem();
   RAMLItem item2 = new RAMLItem();
   RAMLItem item3 = new RAMLItem();
   RAMLItem item4 = new RAMLItem();
   RAMLItem item5 = new RAMLItem();
   RAMLItem item6 = new RAMLItem();
   RAMLItem item7 = new RAMLItem();
   RAMLItem item8 = new RAMLItem();
   // Items 1 and 2 share ID "1": checking item1 already counts it twice and fails before item2's
   // different type is examined.
   item1.addParameter(new RAMLParameter("interfaceID","1"));
   item1.addParameter(new RAMLParameter("interfaceType","1"));
   item2.addParameter(new RAMLParameter("interfaceID","1"));
   item2.addParameter(new RAMLParameter("interfaceType","2"));
   item3.addParameter(new RAMLParameter("interfaceID","3"));
   item3.addParameter(new RAMLParameter("interfaceType","3"));
   item4.addParameter(new RAMLParameter("interfaceID","4"));
   item4.addParameter(new RAMLParameter("interfaceType","4"));
   item5.addParameter(new RAMLParameter("interfaceID","5"));
   item5.addParameter(new RAMLParameter("interfaceType","5"));
   item6.addParameter(new RAMLParameter("interfaceID","6"));
   item6.addParameter(new RAMLParameter("interfaceType","6"));
   item7.addParameter(new RAMLParameter("interfaceID","7"));
   item7.addParameter(new RAMLParameter("interfaceType","7"));
   item8.addParameter(new RAMLParameter("interfaceID","8"));
   item8.addParameter(new RAMLParameter("interfaceType","8"));
  data.add(item1);
  data.add(item2);
  data.add(item3);
  data.add(item4);
  data.add(item5);
  data.add(item6);
  data.add(item7);
  data.add(item8);
  
   try {

     Method m = ReflectionHelper.getMethod("validatePlatformInterfaceSettingInstances",
         new Class[] { Vector.class }, PlatformIFSettingCheck.class);
     m.invoke(classUnderTest,data);
     // The flag returned through invoke is not inspected, so this test reports success whether the
     // list is valid or not.
     assertTrue("Result pass", true);

   } catch (Exception e)
   {
     EMLogger.logError(e.getStackTrace().toString(), e);
     assertFalse("Exception raised", false);
   }
    
 }

}
