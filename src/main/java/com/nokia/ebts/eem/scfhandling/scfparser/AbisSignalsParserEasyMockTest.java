/*
 * Tests AbisSignalsParser.populateAbisTerminationMO by building a RAMLManagedObject of ABIS
 * termination string parameters, mocking the validation interface with EasyMock, and checking the
 * typed enum values written into TRScmData's abis termination list or the parser's parsed MO. Each
 * test follows the same order: fill the RAML object and an empty modified-row vector, record the
 * expected validation calls and the string each returns (null or an error code), build the parser
 * around the mock, force its private mode field by reflection, switch the mock to replay, call
 * populate, assert, then verify. The shared mock field is created in setUp and cleared in
 * tearDown, and two tests shadow it with a local mock. Verify fails a test if its single recorded
 * validateAbisTerminationMoData call did not happen.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Vector;

import org.easymock.classextension.EasyMock;

public class AbisSignalsParserEasyMockTest extends EMTest 
{
	
	/**
	 * Validator mock used by tests that don't declare their own; setUp assigns a fresh one, so
	 * expectations recorded on one mock instance are not reused, and tearDown drops the reference.
	 */
	GenericSCFParserValidationsInterface mySCFParserValidations=null;
	@Override
	protected void setUp() throws Exception 
	{
		// A default (not nice) EasyMock mock: any call that was not recorded with expect before
		// replay throws an AssertionError, so each test also checks that the parser makes no
		// validation calls beyond the recorded ones.
		mySCFParserValidations=(GenericSCFParserValidationsInterface)EasyMock.createMock(GenericSCFParserValidationsInterface.class);
	}
	@Override
	protected void tearDown() throws Exception 
	{
		mySCFParserValidations= null;
	}
    
    /**
     * Writes a private field of the parser by reflection so a test can fix state such as the mode
     * without a setter. getDeclaredField looks only at fields declared in the runtime class
     * itself, so an inherited field would raise NoSuchFieldException; each failure path logs and
     * fails the current test instead of letting the exception escape.
     */
    private void setValueOfField(String field, Object value, AbisSignalsParser classUnderTest)
    {
        EMLogger.logMethodEntry();
        
        Class ctrlClass = classUnderTest.getClass();
        
        try
        {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Lifts the private access check; without it the set call below would throw
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);    
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }    
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }    
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }    
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }    
        catch (Exception e)
        {
            // Catch-all placed after the specific cases, so anything else thrown inside the try
            // also becomes a test failure rather than an error.
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }    
    }

	/**
	 * PWE mode with validation passing (mock returns null). The test expects omusigSB "1" to
	 * become IF_1, omusigTS "31" THIRTYONE, omusigPos "1" SIGNAL_POS_ZERO and omusigWidth "32"
	 * WIDTH_32K, a non-null protecting SB, and conditionType left null although "Equal" is
	 * supplied; compare the next test, which adds protectedConditionSB with a null mode and
	 * expects EQUAL.
	 */
	public void testPopulateAbisTerminationMO() 
	{
		EMLogger.logMethodEntry();
		
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();
		
		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());
		
		// Passed both to populate and to the eq matcher of the validation expectation, which
		// compares by equals, so the vector that reaches the validator must equal this empty one.
		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		// Raw string values the parser has to turn into typed enums; the assertions further down
		// give the mapping each string is expected to produce.
		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","1");
		RAMLParameter ramlParamOmusigTS=new RAMLParameter("omusigTS","31");
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		RAMLParameter ramlParamConditionType=new RAMLParameter("conditionType","Equal");
		
		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		moAbisSigalParser.setParameter(ramlParamOmusigTS);
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		moAbisSigalParser.setParameter(ramlParamConditionType);
		
		// Local mock that shadows the field from setUp; the expectation, replay and verify in this
		// test all act on this local instance.
		GenericSCFParserValidationsInterface mySCFParserValidations=(GenericSCFParserValidationsInterface)EasyMock.createMock(GenericSCFParserValidationsInterface.class);
		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null);
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");
		// The parser gets the mock through its constructor, so each validation call it makes is
		// checked against the recorded expectations.
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		// Forces PWE mode straight into the private field; across this class the mode is set to
		// PWEMode, TDMMode or null, or left as the constructor set it, and the expected outcomes
		// differ with it.
		setValueOfField("myCurrentModeType",  ModeType.PWEMode, abisSignalsParser);
		
		Object[] obj ={mySCFParserValidations};
		// Switches the mock from recording to playback; populate must run only after this, as
		// calls made earlier would be taken as more recording.
		EasyMock.replay(obj);
		// Every test here passes VALIDATE_FOR_FETCH; ValidationType needs no import because it is
		// in this test's own package.
		abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH);
		// Index 0 is the one entry expected in a list that started empty; == is exact for enum
		// constants.
		assertTrue("OmusigInterface value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigInterface() == InterfaceIDType.IF_1);
		assertTrue("OmusigTS value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigTS() == SignalTimeSlotType.THIRTYONE);
		assertTrue("OmusigPos value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigPos() == SignalPosType.SIGNAL_POS_ZERO);
		assertTrue("OmusigWidth value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigWidth() == SignalWidthType.WIDTH_32K);
		assertTrue("ProtectingSB value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyProtectingSB()!=null);
		assertTrue("ConditionType value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyConditionType()==null);
		// Fails if the one expected validateAbisTerminationMoData call with matching arguments did
		// not occur.
		EasyMock.verify(obj);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Mode is written as null here, and protectedConditionSB "1" is supplied. Besides the same
	 * omusig mapping as the previous test, the parser is expected to give protectingSB "3" as
	 * IF_3, conditionType "Equal" as EQUAL and protectedConditionSB "1" as IF_1.
	 */
	public void testPopulateAbisTerminationMOForPWEModeWithHavingProtectingData() 
	{
		EMLogger.logMethodEntry();
		
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();
		
		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());
		
		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","1");
		RAMLParameter ramlParamOmusigTS=new RAMLParameter("omusigTS","31");
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		RAMLParameter ramlParamConditionType=new RAMLParameter("conditionType","Equal");
		RAMLParameter ramlParamProtectedConditionSB=new RAMLParameter("protectedConditionSB","1");
		
		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		moAbisSigalParser.setParameter(ramlParamOmusigTS);
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		moAbisSigalParser.setParameter(ramlParamConditionType);
		moAbisSigalParser.setParameter(ramlParamProtectedConditionSB);
		
		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null);
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");
		// Uses the mock field from setUp, unlike the previous test, which made a local one.
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		// Null is written explicitly, replacing whatever mode value the constructor stored.
		setValueOfField("myCurrentModeType",  null, abisSignalsParser);
		
		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH);
		assertTrue("OmusigInterface value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigInterface() == InterfaceIDType.IF_1);
		assertTrue("OmusigTS value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigTS() == SignalTimeSlotType.THIRTYONE);
		assertTrue("OmusigPos value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigPos() == SignalPosType.SIGNAL_POS_ZERO);
		assertTrue("OmusigWidth value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigWidth() == SignalWidthType.WIDTH_32K);
		assertTrue("ConditionType value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyProtectingSB() == InterfaceIDType.IF_3);
		assertTrue("OmusigTS value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyConditionType() == ConditionType.EQUAL);
		assertTrue("ProtectedConditionSB value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getProtectedConditionSB() == InterfaceIDType.IF_1);
		EasyMock.verify(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * TDM mode with validation returning the error string INVALID_OMUSIG; the test expects an
	 * entry to be added to the abis termination list even though validation reported an error.
	 */
	public void testPopulateAbisTerminationMOForInvalidOmusig() 
	{
		EMLogger.logMethodEntry();
		
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();
		
		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());

		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","1");
		RAMLParameter ramlParamOmusigTS=new RAMLParameter("omusigTS","31");
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		RAMLParameter ramlParamConditionType=new RAMLParameter("conditionType","Equal");
		
		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		moAbisSigalParser.setParameter(ramlParamOmusigTS);
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		moAbisSigalParser.setParameter(ramlParamConditionType);
		
		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn("INVALID_OMUSIG");
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");
		
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		setValueOfField("myCurrentModeType",  ModeType.TDMMode, abisSignalsParser);
		
		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH);
		// Only checks that an entry is present; none of its values are asserted.
		assertTrue("Size ",trscmData.getMyAbisTerminationList().size()!=0);
		EasyMock.verify(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * No mode is written by reflection, so the parser runs with the mode its constructor leaves.
	 * Validation returns INVALID_PROTECTION, and the test expects omusigSB still mapped to IF_1
	 * while conditionType and protectingSB stay null.
	 */
	public void testPopulateAbisTerminationMOForInvalidProtection()
	{
		EMLogger.logMethodEntry();
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();

		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());

		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();

		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","1");
		RAMLParameter ramlParamOmusigTS=new RAMLParameter("omusigTS","31");
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		RAMLParameter ramlParamConditionType=new RAMLParameter("conditionType","Equal");

		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		moAbisSigalParser.setParameter(ramlParamOmusigTS);
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		moAbisSigalParser.setParameter(ramlParamConditionType);

		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn("INVALID_PROTECTION");
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");

		// No setValueOfField call follows, unlike the other tests.
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);

		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH);
		assertTrue("OmusigInterface value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigInterface() == InterfaceIDType.IF_1);
		assertTrue("ConditionType value needs populated to null value ",trscmData.getMyAbisTerminationList().get(0).getMyConditionType() == null);
		assertTrue("ProtectingSB value needs populated to null value",trscmData.getMyAbisTerminationList().get(0).getMyProtectingSB() == null);
		EasyMock.verify(obj);
		EMLogger.logMethodExit();
	}
	
	/**
	 * omusigSB and omusigTS are left out; with validation passing and TDM mode, populate is
	 * expected to return false, yet an entry is still expected in the abis termination list.
	 */
	public void testPopulateAbisTerminationMOUnknown() {
		EMLogger.logMethodEntry();

		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();

		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());

		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		RAMLParameter ramlParamConditionType=new RAMLParameter("conditionType","Equal");

		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		moAbisSigalParser.setParameter(ramlParamConditionType);
		// Another local mock that shadows the setUp field for this test only.
		GenericSCFParserValidationsInterface mySCFParserValidations=(GenericSCFParserValidationsInterface)EasyMock.createMock(GenericSCFParserValidationsInterface.class);

		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null);
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");

		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		setValueOfField("myCurrentModeType",  ModeType.TDMMode, abisSignalsParser);

		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		// populate runs inside this assertion, so it has completed before the list check on the
		// next line; the return value itself must be false.
		assertFalse("Expected true as "+"Omugis" +" parameters are missing ", abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList,ValidationType.VALIDATE_FOR_FETCH));
		assertFalse("No attribute should be populated", trscmData.getMyAbisTerminationList().isEmpty());
		EasyMock.verify(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * PWE mode with a REFERENCE_TIMESLOTS list of one item: extraSB "2", refTSatBTS "1" and
	 * refSigId "1" are expected to become IF_2, SignalTimeSlotType.ONE and SignalTrxIDType.ONE in
	 * the parsed MO's reference list, along with the usual omusig mapping.
	 */
	public void testPopulateAbisTerminationMOForPWEModeValidWithReferenceTimeslotsList()
	{
		EMLogger.logMethodEntry();
		
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();
		
		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());
		
		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","1");
		RAMLParameter ramlParamOmusigTS=new RAMLParameter("omusigTS","31");
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		RAMLParameter ramlParamConditionType=new RAMLParameter("conditionType","Equal");
		RAMLParameter ramlParamProtectedConditionSB=new RAMLParameter("protectedConditionSB","1");
		RAMLParameter ramlParamExtraSB = new RAMLParameter("extraSB", "2");
		RAMLParameter ramlParamRefTSatBTS = new RAMLParameter("refTSatBTS", "1");
		RAMLParameter ramlParamRefSigId = new RAMLParameter("refSigId", "1");
		
		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		moAbisSigalParser.setParameter(ramlParamOmusigTS);
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		moAbisSigalParser.setParameter(ramlParamConditionType);
		moAbisSigalParser.setParameter(ramlParamProtectedConditionSB);
		
		//setting raml parameters to ramlItem
		RAMLItem ramlItem = new RAMLItem();
		ramlItem.addParameter(ramlParamExtraSB);
		ramlItem.addParameter(ramlParamRefTSatBTS);
		ramlItem.addParameter(ramlParamRefSigId);
		RAMLItemList ramlItemList = new RAMLItemList();
		// Named with the REFERENCE_TIMESLOTS string from ListNamesType so that it goes through the
		// reference-timeslot path that the assertions below read back.
		ramlItemList.setName(ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr());
		ramlItemList.add(ramlItem);
		moAbisSigalParser.addList(ramlItemList);
		
		ReferenceTimeslotsItem referenceTimeslotsItem = new ReferenceTimeslotsItem();
		referenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		moAbisSigalParser.addList(ramlItemList);
		
		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null);
		// anyTimes allows zero or more calls, each returning null, so verify does not require that
		// reference validation ran and still accepts a call for each item.
		EasyMock.expect(mySCFParserValidations.validateReferenceTimeslotsData((Vector)EasyMock.anyObject(),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null).anyTimes();
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		setValueOfField("myCurrentModeType",  ModeType.PWEMode, abisSignalsParser);
		
		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH);
		// Read from the parser's own parsed MO via getParsedAbisTerminationMo, not from trscmData;
		// index 0 is the single item added above.
		assertTrue("Invalid ExtraSB set", abisSignalsParser.getParsedAbisTerminationMo().getMyReferenceTimeslotsList().get(0).getExtraSB() == InterfaceIDType.IF_2); //this is 2
		assertTrue("Invalid RefTSatBTS set ", abisSignalsParser.getParsedAbisTerminationMo().getMyReferenceTimeslotsList().get(0).getRefTSatBTS() == SignalTimeSlotType.ONE);
		assertTrue("Invalid ReferenceTimeslotsList set", abisSignalsParser.getParsedAbisTerminationMo().getMyReferenceTimeslotsList().get(0).getRefSigId() == SignalTrxIDType.ONE);
		assertTrue("OmusigInterface value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigInterface() == InterfaceIDType.IF_1);
		assertTrue("OmusigTS value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigTS() == SignalTimeSlotType.THIRTYONE);
		assertTrue("OmusigPos value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigPos() == SignalPosType.SIGNAL_POS_ZERO);
		assertTrue("OmusigWidth value not populated correctly ",trscmData.getMyAbisTerminationList().get(0).getMyOmusigWidth() == SignalWidthType.WIDTH_32K);
		EasyMock.verify(obj);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * The reference list holds one empty RAMLItem and reference validation returns INVALID_REFSIG;
	 * with the mode set to TDM below, the parsed MO's reference timeslots list is expected to end
	 * up empty.
	 */
	public void testPopulateAbisTerminationMOForPWEModeWithInvalidReferenceTSlist()
	{
		EMLogger.logMethodEntry();
		
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();
		
		TRScmData trscmData=new TRScmData();
		trscmData.setMyAbisTerminationList(new ArrayList<AbisTerminationmo>());
		
		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","1");
		RAMLParameter ramlParamOmusigTS=new RAMLParameter("omusigTS","31");
		RAMLParameter ramlParamOmusigPos=new RAMLParameter("omusigPos","1");
		RAMLParameter ramlParamOmusigWidth=new RAMLParameter("omusigWidth","32");
		RAMLParameter ramlParamProtectingSB=new RAMLParameter("protectingSB","3");
		
		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		moAbisSigalParser.setParameter(ramlParamOmusigTS);
		moAbisSigalParser.setParameter(ramlParamOmusigPos);
		moAbisSigalParser.setParameter(ramlParamOmusigWidth);
		moAbisSigalParser.setParameter(ramlParamProtectingSB);
		
		//adding an empty ramlItem to the reference timeslots list
		RAMLItem ramlItem = new RAMLItem();
		RAMLItemList ramlItemList = new RAMLItemList();
		ramlItemList.setName(ListNamesType.REFERENCE_TIMESLOTS.getListNamesTypeStr());
		ramlItemList.add(ramlItem);
		moAbisSigalParser.addList(ramlItemList);
		
		ReferenceTimeslotsItem referenceTimeslotsItem = new ReferenceTimeslotsItem();
		referenceTimeslotsItem.setExtraSB(InterfaceIDType.IF_1);
		moAbisSigalParser.addList(ramlItemList);
		
		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null);
		// The same error string is returned for every reference validation call, however many
		// there are.
		EasyMock.expect(mySCFParserValidations.validateReferenceTimeslotsData((Vector)EasyMock.anyObject(),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn("INVALID_REFSIG").anyTimes();
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		setValueOfField("myCurrentModeType",  ModeType.TDMMode, abisSignalsParser);
		
		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH);
		// isEmpty is called directly on the list, so the test also requires the parsed MO and its
		// reference list to be non-null after populate.
		assertTrue("Size of ReferenceTimeslotsList should be zero",abisSignalsParser.getParsedAbisTerminationMo().getMyReferenceTimeslotsList().isEmpty());
		EasyMock.verify(obj);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only omusigSB is supplied, with a non-numeric value, and trscmData gets no abis termination
	 * list; in PWE mode populate is still expected to return true, and apart from the mock check
	 * the return value is the only thing asserted.
	 */
	public void testPopulateAbisTerminationMOForPWEModeValidWithReferenceTimeslotsListpop()
	{
		EMLogger.logMethodEntry();
		
		RAMLManagedObject moAbisSigalParser = new RAMLManagedObject();
		
		// Unlike the other tests, setMyAbisTerminationList is not called, so the list stays in
		// TRScmData's default state.
		TRScmData trscmData=new TRScmData();
		
		Vector<ModifiedSCFRowModel> modifiedInfoList=new Vector<ModifiedSCFRowModel>();
		
		RAMLParameter ramlParamOmusigSB=new RAMLParameter("omusigSB","InvalidValue");
		
		//setting the raml managed obejct
		moAbisSigalParser.setParameter(ramlParamOmusigSB);
		
		//Mocking validation methods
		EasyMock.expect(mySCFParserValidations.validateAbisTerminationMoData((Vector)EasyMock.anyObject(), EasyMock.eq(moAbisSigalParser),(Vector<ModifiedSCFRowModel>) EasyMock.eq(modifiedInfoList))).andReturn(null);
		//RamMOClass
		moAbisSigalParser.setMOClass(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//DistName
		moAbisSigalParser.setDistName(MoAttributeTagClassValueType.ABIS_TERMINATION.getMoAttributeTagClassValueTypeStr());
		//Operation
		moAbisSigalParser.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
		//Attribute
		moAbisSigalParser.setAttribute("version", "1.0");
		AbisSignalsParser abisSignalsParser =new  AbisSignalsParser(mySCFParserValidations);
		setValueOfField("myCurrentModeType",  ModeType.PWEMode, abisSignalsParser);
		
		Object[] obj ={mySCFParserValidations};
		EasyMock.replay(obj);
		// populate runs inside the assertion; its boolean result is the value under test.
		assertTrue("Should return true ", abisSignalsParser.populateAbisTerminationMO(moAbisSigalParser, trscmData, modifiedInfoList, ValidationType.VALIDATE_FOR_FETCH));
		EasyMock.verify(obj);
		EMLogger.logMethodExit();
	}
	
}
