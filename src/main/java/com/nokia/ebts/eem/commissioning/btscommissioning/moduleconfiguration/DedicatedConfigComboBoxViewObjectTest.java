/*
 * Unit tests that call private list-building methods of DedicatedConfigComboBoxViewObject through
 * reflection and check which radio type names appear in the returned lists. Each test builds
 * RFChain sets or single chains from the shared radioTypesDataProvider and writes them into
 * private fields with setValueOfField. It stubs the static InstanceCreator feature check with
 * setFeatureSupported, then finds the private method by name and parameter types and invokes it.
 * Radio lookups depend on the static RadioTypesParser state that setUp configures, so setUp must
 * run before any helper that calls getRadioType. Any exception, including one raised inside the
 * invoked method, is logged and turned into a test failure.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.example.radioTypes.RadioType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner with InstanceCreator prepared for test is what lets setFeatureSupported replace
 * that class's static methods; mockStatic cannot intercept isFeatureSupported on a class that is
 * not prepared.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(InstanceCreator.class)
public class DedicatedConfigComboBoxViewObjectTest {
    /**
     * A new instance comes from setUp for each test, and its private fields are changed by
     * reflection, so no field values carry from one test to the next through this object.
     */
    private DedicatedConfigComboBoxViewObject classUnderTest = null;
    RadioTypesDataProvider radioTypesDataProvider = null;

    /**
     * Names of private methods on the class under test, passed to getDeclaredMethod; a rename
     * there makes every test that uses them fail with NoSuchMethodException.
     */
    private static final String FILTER_ITEMS = "filterDropDownComboItemsBasedOnRadioSelected";
    /**
     * Assertion failure messages only; they do not affect which radio name an assertion checks.
     */
    private static final String RFM_NOT_PRESENT = "RFM is not present";
    private static final String RRH_PRESENT = "RRH is present";
    private static final String RRH_NOT_PRESENT = "RRH is not present";
    /**
     * Private field names written by setValueOfField; they must match fields declared directly on
     * DedicatedConfigComboBoxViewObject, because getDeclaredField does not search superclasses.
     */
    private static final String RADIO_CHAIN_LIST = "radioChainList";
    private static final String RADIO_LIST = "Radio list is null";
    private static final String IS_LEAN_GSM = "isLeanGSM";
    private static final String RFM_PRESENT = "RFM is present";
    private static final String GET_RADIO_LIST="getRadioModuleListForNewRFChain";
    private static final String GET_EXISTING_RADIO_LIST="getRadioModuleListForExistingRFChain";
    private static final String EXCEPTION="Exception ";

    @Before
    public void setUp() throws DedicatedConfigComboBoxViewObjectException {
    	classUnderTest = new DedicatedConfigComboBoxViewObject();
    	// Singleton provider whose getRadioType lookups the chain-building helpers and the
    	// existing-chain tests use.
    	radioTypesDataProvider = RadioTypesDataProvider.getInstance();
    	// Parser settings are static, so they are set before any lookup and stay as set after each
    	// test; tearDown does not restore them.
    	RadioTypesParser.setAppMiv(6.98f);
        RadioTypesParser.setPlatform("ME");
        // Called only after both the MIV of 6.98 and the platform ME have been set.
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
    }

    @After
    public void tearDown() throws DedicatedConfigComboBoxViewObjectException {
        // Only the references are cleared; the static parser state set in setUp is left as it is.
        classUnderTest = null;
        radioTypesDataProvider = null;
    }

    @Test
    public void testGetRadioModuleListForNewRFChainWith1RFChainNoRadioModules(){
        // A single empty RP3_1 chain with no radio units; the resulting list must offer both FXDA
        // and FHCD.
        Set<RFChain> rfChainList=getRFChain_1(1);
        setFeatureSupported();
        // isLeanGSM is true and the LEAN_GSM_SUPPORTED stub returns true for every test in this
        // class that calls setFeatureSupported.
        setValueOfField(IS_LEAN_GSM, true);
        setValueOfField(RADIO_CHAIN_LIST, rfChainList);
        try{
            // getDeclaredMethod with no parameter types finds the private no-argument method; the
            // cast below assumes it returns an ArrayList, and any other List type would throw
            // ClassCastException, which the catch turns into a failure.
            Method privateMethod = classUnderTest.getClass().getDeclaredMethod(GET_RADIO_LIST);
            privateMethod.setAccessible(true);
            Object  object   = privateMethod.invoke(classUnderTest);
            ArrayList<String> rmList = (ArrayList<String>)object;
            assertNotNull(RADIO_LIST,rmList);
            assertTrue("RFM is missing",rmList.contains("FXDA"));
            assertTrue("RRH is missing",rmList.contains("FHCD"));
        }
        catch(Exception e){
            // Exceptions thrown inside the invoked method arrive wrapped in
            // InvocationTargetException and end up here too, so every error becomes a reported
            // failure.
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(EXCEPTION+ e.getMessage()); 
        }
    }

    @Test
    public void testGetRadioModuleListForNewRFChainWith2RFChainNoRadioModules(){
        // Two empty chains, RP3_1 and RP3_2; the expectation matches the single-chain case, with
        // FXDA and FHCD both offered.
        Set<RFChain> rfChainList=getRFChain_1(2);
        setFeatureSupported();
        setValueOfField(IS_LEAN_GSM, true);
        setValueOfField(RADIO_CHAIN_LIST, rfChainList);
        try{
            Method privateMethod = classUnderTest.getClass().getDeclaredMethod(GET_RADIO_LIST);
            privateMethod.setAccessible(true);
            Object  object   = privateMethod.invoke(classUnderTest);
            ArrayList<String> rmList = (ArrayList<String>)object;
            assertNotNull(RADIO_LIST,rmList);
            assertTrue(RRH_NOT_PRESENT,rmList.contains("FXDA"));
            assertTrue(RFM_NOT_PRESENT,rmList.contains("FHCD"));
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(EXCEPTION+ e.getMessage()); 
        }
    }

    /**
     * Builds a sorted set of empty RFChains: id 1 gives RP3_1 only, id 2 gives RP3_1 and RP3_2,
     * and any other id gives an empty set. TreeSet orders by RFChain's natural ordering, so
     * RFChain must be Comparable or the first add throws ClassCastException.
     */
    private Set<RFChain> getRFChain_1(int id) {
    	Set<RFChain> rfChainList=new TreeSet<RFChain>();
    	RFChain rfChain1=new RFChain(LinkIdEnum.RP3_1);
    	RFChain rfChain2=new RFChain(LinkIdEnum.RP3_2);
    	switch(id){
    		case 1:
    			rfChainList.add(rfChain1);
    			break;
    		case 2:
    			rfChainList.add(rfChain1);
    			rfChainList.add(rfChain2);
    			break;
    	}
    	
		return rfChainList;
	}

    @Test
    public void testGetRadioModuleListForNewRFChainWithRFM(){
        // RP3_1 holds an FXDB unit and RP3_2 stays empty; the list must then offer FXDA but not
        // FHCD.
        Set<RFChain> rfChainList=getRFChain_2(1);
        setFeatureSupported();
        setValueOfField(IS_LEAN_GSM, true);
        setValueOfField(RADIO_CHAIN_LIST, rfChainList);
        try{
            Method privateMethod = classUnderTest.getClass().getDeclaredMethod(GET_RADIO_LIST);
            privateMethod.setAccessible(true);
            Object  object   = privateMethod.invoke(classUnderTest);
            ArrayList<String> rmList = (ArrayList<String>)object;
            assertNotNull(RADIO_LIST,rmList);
            assertTrue(RFM_NOT_PRESENT,rmList.contains("FXDA"));
            assertFalse(RRH_PRESENT,rmList.contains("FHCD"));
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(EXCEPTION+ e.getMessage()); 
        }
    }
   

    @Test
    public void testGetRadioModuleListForNewRFChainWithRRH(){
        // RP3_1 holds an FHCD unit; the list must then offer FHDA but not FXDA.
        Set<RFChain> rfChainList= getRFChain_2(2);
        setValueOfField(IS_LEAN_GSM, true);
        setValueOfField(RADIO_CHAIN_LIST, rfChainList);
        // The stub is set after the fields here; the order does not matter as long as the stub is
        // in place before invoke.
        setFeatureSupported();
        try{
            Method privateMethod = classUnderTest.getClass().getDeclaredMethod(GET_RADIO_LIST);
            privateMethod.setAccessible(true);
            Object  object   = privateMethod.invoke(classUnderTest);
            ArrayList<String> rmList = (ArrayList<String>)object;
            assertNotNull(RADIO_LIST,rmList);
            assertFalse(RFM_PRESENT,rmList.contains("FXDA"));
            assertTrue(RRH_NOT_PRESENT,rmList.contains("FHDA"));
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail(EXCEPTION+ e.getMessage()); 
        }
    }
   

	/**
	 * Builds RP3_1 with one RFUnit at position 1, plus an empty RP3_2 chain; id 1 gives the unit
	 * radio type FXDB, id 2 gives FHCD, and any other id leaves the radio type null.
	 */
	private Set<RFChain> getRFChain_2(int id) {
		Set<RFChain> rfChainList=new TreeSet<RFChain>();
    	RFChain rfChain1=new RFChain(LinkIdEnum.RP3_1);
    	RFChain rfChain2=new RFChain(LinkIdEnum.RP3_2);
    	RFUnit frm= new RFUnit();
    	// The unit's link id matches the link of the chain it is added to, RP3_1.
    	frm.setLinkId(LinkIdEnum.RP3_1);
    	frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
    	RadioType radioType=null;
    	switch(id){
    		case 1:
    			radioType= radioTypesDataProvider.getRadioType("FXDB");
    			break;
    		case 2:
    			radioType=radioTypesDataProvider.getRadioType("FHCD");
    			break;
    		
    	}
    	frm.setRadioType(radioType);
    	rfChain1.addFRM(frm);
    	rfChainList.add(rfChain1);
    	rfChainList.add(rfChain2);
		return rfChainList;
	}


    @Test
    public void testGetRadioModuleListForExistingRFChainWith1RRHSelected(){
        // One chain with an FHCD unit, passed with the selected name FHCD and index 1 from
        // getParameters; FXDA must be absent and FHDA offered.
        RadioType rtype = radioTypesDataProvider.getRadioType("FHCD");
        RFChain rfChain1=getRFChain(rtype);
        setFeatureSupported();
        // The signature is List, String, int, RFChain, RadioType; the primitive int.class must
        // match the declared parameter exactly, or getDeclaredMethod throws NoSuchMethodException.
        Class<?>[] parameterTypes =getParamTypes();
        setValueOfField(IS_LEAN_GSM, true);
        try {
            Method getRadioModuleListForExistingRFChain = classUnderTest.getClass().getDeclaredMethod(GET_EXISTING_RADIO_LIST,parameterTypes);
            getRadioModuleListForExistingRFChain.setAccessible(true);
            Object[] parameters=getParameters(1 ,rfChain1, rtype);
            Object   object=getRadioModuleListForExistingRFChain.invoke(classUnderTest, parameters);
            ArrayList<String> rmList = (ArrayList<String>)object;
            assertNotNull(RADIO_LIST,rmList);
            assertFalse(RFM_PRESENT,rmList.contains("FXDA"));
            assertTrue(RRH_NOT_PRESENT,rmList.contains("FHDA"));
        }
        catch(Exception e){
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail(EXCEPTION+ e.getMessage());
        }
    }

    @Test
    public void testGetRadioModuleListForExistingRFChainWith1RFMSelected(){
        // One chain with an FXDA unit and the selected name FXDA; FXDB must be offered and FHDA
        // absent.
        RadioType rtype = radioTypesDataProvider.getRadioType("FXDA");
        RFChain rfChain1=getRFChain(rtype);
        Class<?>[] parameterTypes =getParamTypes();
        setFeatureSupported();
        setValueOfField(IS_LEAN_GSM, true);
        try {
            Method getRadioModuleListForExistingRFChain = classUnderTest.getClass().getDeclaredMethod(GET_EXISTING_RADIO_LIST,parameterTypes);
            getRadioModuleListForExistingRFChain.setAccessible(true);
            Object[] parameters=getParameters(2 ,rfChain1, rtype);
            Object   object=getRadioModuleListForExistingRFChain.invoke(classUnderTest, parameters);
            ArrayList<String> rmList = (ArrayList<String>)object;
            assertNotNull(RADIO_LIST,rmList);
            assertTrue(RFM_NOT_PRESENT,rmList.contains("FXDB"));
            assertFalse(RRH_PRESENT,rmList.contains("FHDA"));
        }
        catch(Exception e){
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail(EXCEPTION+ e.getMessage());
        }
    }
   
	/**
	 * Single RP3_1 chain holding one RFUnit at position 1 with the given radio type, which may be
	 * null.
	 */
	private RFChain getRFChain(RadioType rType) {
        RFChain rfChain1 = new RFChain(LinkIdEnum.RP3_1);
        RFUnit frm = new RFUnit();
        frm.setLinkId(LinkIdEnum.RP3_1);
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        frm.setRadioType(rType);
        rfChain1.addFRM(frm);
		return rfChain1;
	}


	@Test
	public void testFilterDropDownComboItemsBasedOnRadioSelected(){
		// Candidates FHCD, FHDA, FHDB, FXCA, FXCB and FXCC are filtered against the radios FHDA,
		// FHEA, FHFA and FHDB. FHDA is in both lists and must remain; FXCA is only a candidate and
		// must be dropped.
		List<String> dropDownListAfterSort=getDropDownList();
		List<String> radioList=new ArrayList<String>();
	    radioList.add("FHDA");
	    radioList.add("FHEA");
	    radioList.add("FHFA");
	    radioList.add("FHDB");
	    Class<?>[] parameterTypes =getParmeterTypes();
	    try {
	        Method filterDropDownComboItemsBasedOnRadioSelected = classUnderTest.getClass().getDeclaredMethod(FILTER_ITEMS,parameterTypes);
	        filterDropDownComboItemsBasedOnRadioSelected.setAccessible(true);
	        Object   object=filterDropDownComboItemsBasedOnRadioSelected.invoke(classUnderTest,getParmeterValues(dropDownListAfterSort,radioList));
	        ArrayList<String> rmList = (ArrayList<String>)object;
          assertNotNull(RADIO_LIST,rmList);
          assertTrue(RRH_NOT_PRESENT,rmList.contains("FHDA"));
          assertFalse(RFM_PRESENT,rmList.contains("FXCA"));
	    }
	     catch(Exception e){
	       	EMLogger.logError(e.getStackTrace().toString(),e);
	        fail(EXCEPTION+ e.getMessage());
	     }
	 }
	
	@Test
	public void testFilterDropDownComboItemsBasedOnRadioSelectedEmptyRadioList(){
		// The same candidates with an empty radio list must give an empty result, not the full
		// candidate list.
		List<String> dropDownListAfterSort=getDropDownList();
		List<String> radioList=new ArrayList<String>();
	    Class<?>[] parameterTypes =getParmeterTypes();
	    try {
	        Method filterDropDownComboItemsBasedOnRadioSelected = classUnderTest.getClass().getDeclaredMethod(FILTER_ITEMS,parameterTypes);
	        filterDropDownComboItemsBasedOnRadioSelected.setAccessible(true);
	        Object   object=filterDropDownComboItemsBasedOnRadioSelected.invoke(classUnderTest,getParmeterValues(dropDownListAfterSort,radioList));
	        ArrayList<String> rmList = (ArrayList<String>)object;
          assertNotNull(RADIO_LIST,rmList);
          assertTrue("Radio list is not empty",rmList.isEmpty());
	    }
	     catch(Exception e){
	       	EMLogger.logError(e.getStackTrace().toString(),e);
	        fail(EXCEPTION+ e.getMessage());
	     }
	 }

	private Class<?>[] getParmeterTypes() {
		// Both parameters are declared as List, so getDeclaredMethod matches on the raw List type
		// regardless of element type.
		Class<?>[] parameterTypes = new Class<?>[2];
	    parameterTypes[0] = List.class;
	    parameterTypes[1] = List.class;
		return parameterTypes;
	}
	
	/**
	 * The order must match getParmeterTypes: candidates first, radio names second.
	 */
	private Object[] getParmeterValues(  List<String> dropDownListAfterSort,  List<String> radioList) {
		Object[] parameters=new Object[2];
		parameters[0]=dropDownListAfterSort;
		parameters[1]=radioList;
		return parameters;
	}
	
	private List<String> getDropDownList() {
		List<String> dropDownListAfterSort=new ArrayList<String>();
		dropDownListAfterSort.add("FHCD");
		dropDownListAfterSort.add("FHDA");
		dropDownListAfterSort.add("FHDB");
		dropDownListAfterSort.add("FXCA");
		dropDownListAfterSort.add("FXCB");
		dropDownListAfterSort.add("FXCC");
		return dropDownListAfterSort;
	}


	private void setFeatureSupported() {
		 // Replaces every static method of InstanceCreator with a mock. Only
		 // isFeatureSupported(LEAN_GSM_SUPPORTED) is stubbed to return true; other static calls
		 // return Mockito defaults such as false or null.
		 PowerMockito.mockStatic(InstanceCreator.class);
	     Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)).thenReturn(true);
	}


	private Class<?>[] getParamTypes() {
		// Index order must line up with the values getParameters places in each slot.
		Class<?>[] parameterTypes = new Class<?>[5];
        parameterTypes[0] = List.class;
        parameterTypes[1] = String.class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = RFChain.class;
        parameterTypes[4] = RadioType.class;
		return parameterTypes;
	}
	
	/**
	 * Fills the arguments for getRadioModuleListForExistingRFChain: a null List, the selected
	 * name, index 1 autoboxed to Integer, the chain, and its radio type. The selected name is FHCD
	 * for id 1, FXDA for id 2 and null otherwise; invoke unboxes the Integer for the int
	 * parameter.
	 */
	private Object[] getParameters(int id , RFChain rfChain1,RadioType rType) {
		Object[] parameters=new Object[5];
        parameters[0] = null;
        parameters[2] = 1;
        parameters[3] = rfChain1;
        parameters[4] = rType;
        switch(id){
        	case 1 :parameters[1] = "FHCD";
        		break;
        	case 2 :parameters[1] = "FXDA";
    			break;
        }
        parameters[0] = null;
        parameters[2] = 1;
        parameters[3] = rfChain1;
        parameters[4] = rType;
		return parameters;
	}


	/**
	 * Writes a private field of classUnderTest by name. Each reflective failure is logged and
	 * turned into a failure that names its kind, so a misspelled name reports "Such field does not
	 * exist" and a value of the wrong type ends in IllegalArgumentException.
	 */
	private void setValueOfField(String field, Object value) {
        Class<? extends DedicatedConfigComboBoxViewObject> ctrlClass = classUnderTest.getClass();
        Field fieldToSet=null;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
            // Required because the target fields are private; without it, set throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Security Exception thrown "+e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Such field does not exist "+e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Argument is Illegal "+e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Illegal Access Exception "+e.getMessage());
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unknown Exception occured "+e.getMessage());
        }
     }
}
