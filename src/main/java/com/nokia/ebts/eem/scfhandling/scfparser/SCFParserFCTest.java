/*
 * Unit tests for SCFParserFC.populateETHPRTList. Each test builds a port-interface-settings item
 * list with one item of ethernet port parameters (port ID, in-use, clock mode, link speed, port
 * type) and passes it with a new EthernetPortmo. setUp mocks the builder and the
 * PortInterfaceSettingsItemList it hands out, sets up CompatibilityChecker and creates a new
 * parser before every test. Each test stubs that mock's port ID and in-use state before the call.
 * Tests that inspect side effects use setValueOfField to put mocks into private fields by
 * reflection, then assert on the mocks or the port object.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;

public class SCFParserFCTest {
	
	/**
	 * Rebuilt in setUp before every test from the mocked builder, so no parser state carries over
	 * between tests.
	 */
	SCFParserFC classUnderTest = null;
	/**
	 * Mocked builder. Every test stubs getPortIFSettingsItemListRef on it to return
	 * mportInterfaceSettingItem, so calls the parser makes through the builder reach that mock.
	 */
	SCFParserME.SCFParserNewBuilder mBuilder = null;
	/**
	 * JUnit 4 creates a new test-class instance per test method, so this list starts empty in each
	 * test even though tearDown does not clear it; only the invalid-port-type test adds to it.
	 */
	ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
	/**
	 * Shared settings-item mock returned by the builder stub; each test fixes its port ID and
	 * in-use answers to match the scenario.
	 */
	PortInterfaceSettingsItemList mportInterfaceSettingItem = null;
	       
    @Before
    public void setUp() throws Exception {
    	
    	mBuilder = mock(SCFParserME.SCFParserNewBuilder.class);
    	// Runs before every test, so the SFP test's switch to 7.1 is followed by this call again
    	// before the next test starts.
    	CompatibilityChecker.initialize("FC",7.0f);
    	mportInterfaceSettingItem = mock(PortInterfaceSettingsItemList.class);
    	// The first constructor argument is null; only the builder is supplied.
    	classUnderTest = new SCFParserFC(null, mBuilder);
    }

    @After
    public void tearDown() throws Exception {
        mBuilder =null;
        classUnderTest = null;
        mportInterfaceSettingItem = null;
    }

    /**
     * Test EthernetPort with Port_Type as RJ45.
     * @throws EMException
     */
    @Test
    public void testPopulateETHPRTListPort_RJ45() throws EMException {    	
    	
        RAMLManagedObject rmLRmoToBeProcessed = new RAMLManagedObject(null,null,null);        
        rmLRmoToBeProcessed.setMOClass("ETHPRT");
        rmLRmoToBeProcessed.setDistName("BTSNE1/ETHPRT");
        rmLRmoToBeProcessed.setOperation("Create");
        rmLRmoToBeProcessed.setVersion("1.0");
        
    	RAMLItemList myPortIFSettingsITEMList = new RAMLItemList();
    	myPortIFSettingsITEMList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
       
		RAMLItem myEthPrtParamList = new RAMLItem();
		// The port ID is passed as an int, while the other parameters use string values.
		myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(), 0));
    			
		//New Params to be set
		myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),"Yes"));
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr(), "Automatic"));
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr(), 
				"1000 Base T"));
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr(), 
				"RJ45"));
    	
		myPortIFSettingsITEMList.add(myEthPrtParamList);
    	rmLRmoToBeProcessed.addList(myPortIFSettingsITEMList);
    	EthernetPortmo myEthernetPortmo = new EthernetPortmo();
    	
    	// Same stubbing order in every test: builder returns the settings mock, which then reports
    	// a fixed port ID and in-use state. Without the first stub the builder mock would return
    	// null.
    	when(mBuilder.getPortIFSettingsItemListRef()).thenReturn(mportInterfaceSettingItem);
    	when(mportInterfaceSettingItem.getPortID()).thenReturn(PortIDType.Port_FE1_FC);
    	when(mportInterfaceSettingItem.getPortInUse()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
        // No assertion follows, so this test passes as long as populateETHPRTList returns without
        // throwing; a thrown EMException propagates and fails the test.
        classUnderTest.populateETHPRTList(classUnderTest,myPortIFSettingsITEMList, myEthernetPortmo);    	  	
    }
    
  /**
   * Test EthernetPort with Port ClockMode left empty.
   * @throws EMException
   */
    @Test
    public void testPopulateETHPRTListPort_RJ45_ClockSelectionNull() throws EMException {
    	 
    	RAMLManagedObject rmLRmoToBeProcessed = new RAMLManagedObject(null,null,null);        
         rmLRmoToBeProcessed.setMOClass("ETHPRT");
         rmLRmoToBeProcessed.setDistName("BTSNE1/ETHPRT");
         rmLRmoToBeProcessed.setOperation("Create");
         rmLRmoToBeProcessed.setVersion("1.0");
         
     	RAMLItemList myPortIFSettingsITEMList = new RAMLItemList();
     	myPortIFSettingsITEMList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
        
 		RAMLItem myEthPrtParamList = new RAMLItem();
 		myEthPrtParamList.addParameter( new RAMLParameter( 
     				EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(), 0));
     			
 		//New Params to be set
 		myEthPrtParamList.addParameter( new RAMLParameter( 
     				EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),"Yes"));
 		//Port ClockMode left empty
 		myEthPrtParamList.addParameter( new RAMLParameter( 
 				EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr(), ""));
 		myEthPrtParamList.addParameter( new RAMLParameter( 
 				EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr(), 
 				"1000 Base T"));
 		myEthPrtParamList.addParameter( new RAMLParameter( 
 				EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr(), 
 				"RJ45"));
     	
 		myPortIFSettingsITEMList.add(myEthPrtParamList);
     	rmLRmoToBeProcessed.addList(myPortIFSettingsITEMList);
     	EthernetPortmo myEthernetPortmo = new EthernetPortmo();
     	
     	when(mBuilder.getPortIFSettingsItemListRef()).thenReturn(mportInterfaceSettingItem);
     	when(mportInterfaceSettingItem.getPortID()).thenReturn(PortIDType.Port_FE1_FC);
     	when(mportInterfaceSettingItem.getPortInUse()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
        classUnderTest.populateETHPRTList(classUnderTest,myPortIFSettingsITEMList, myEthernetPortmo);
       // The check reads the source item, not myEthernetPortmo. It passes when getParameter finds
       // no parameter whose name is the empty string.
       assertEquals(null,myEthPrtParamList.getParameter(""));    	  	
    }  

    /**
     * Test EthernetPort with Port_Type as SFP.
     * @throws EMException
     */
    @Test
	public void testPopulateETHPRTListPort_SFP() throws EMException {
    	RAMLManagedObject rmLRmoToBeProcessed = new RAMLManagedObject(null,null,null);        
        rmLRmoToBeProcessed.setMOClass("ETHPRT");
        rmLRmoToBeProcessed.setDistName("BTSNE1/ETHPRT"); 
        rmLRmoToBeProcessed.setOperation("Create");
        rmLRmoToBeProcessed.setVersion("1.0");
        
    	// Only this test raises the compatibility value, to 7.1, and it does so before the
    	// parameters are built.
    	CompatibilityChecker.initialize("FC",7.1f);
        RAMLItemList myPortIFSettingsITEMList = new RAMLItemList();
    	myPortIFSettingsITEMList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
           
    	RAMLItem myEthPrtParamList = new RAMLItem();
    	myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(), 1));
        			
            myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),"Yes"));
            myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr(), "Automatic"));
            myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr(), 
    				"1000 Base T"));
            myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr(), 
    				"SFP"));
            
    	        // The raw Vector mock records calls but stores nothing, and its add returns false.
    	        // The field is looked up on SCFParserME and written on the SCFParserFC instance.
    	        @SuppressWarnings("rawtypes")
    			Vector<ModifiedSCFRowModel> myModifiedInfoList = mock(Vector.class);
            setValueOfField("myModifiedInfoList", myModifiedInfoList,SCFParserME.class);  
    	    myPortIFSettingsITEMList.add(myEthPrtParamList);
        	rmLRmoToBeProcessed.addList(myPortIFSettingsITEMList);
        	EthernetPortmo myEthernetPortmo = new EthernetPortmo();
        	
        	when(mBuilder.getPortIFSettingsItemListRef()).thenReturn(mportInterfaceSettingItem);
        	// The port ID parameter in the item is 1, but the settings mock is stubbed to report
        	// Port_EIF3_SFP.
        	when(mportInterfaceSettingItem.getPortID()).thenReturn(PortIDType.Port_EIF3_SFP);
        	when(mportInterfaceSettingItem.getPortInUse()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
            classUnderTest.populateETHPRTList(classUnderTest,myPortIFSettingsITEMList, myEthernetPortmo);    	    
            
            // Expects getInt() of the first stored entry's port ID to be 2, even though the
            // PORT_ID parameter placed in the item was 1. The entry must therefore not simply
            // carry the raw parameter value over.
            assertEquals(myEthernetPortmo.getPortInterfaceSettingsItemList().get(0).getPortID().getInt(),2);	    
    }
    
    /**
     * VALUE OF  PORT TYPE Missing 
     * @throws EMException
     */
    @Test
	public void testPopulateETHPRTListPort_EIF3_SFP_ValueOfPortTypeMissing() throws EMException {
    	RAMLManagedObject rmLRmoToBeProcessed = new RAMLManagedObject(null,null,null);        
        rmLRmoToBeProcessed.setMOClass("ETHPRT");
        rmLRmoToBeProcessed.setDistName("BTSNE1/ETHPRT"); 
        rmLRmoToBeProcessed.setOperation("Create");
        rmLRmoToBeProcessed.setVersion("1.0");
        
        RAMLItemList myPortIFSettingsITEMList = new RAMLItemList();
    	myPortIFSettingsITEMList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
           
    	RAMLItem myEthPrtParamList = new RAMLItem();
    	myEthPrtParamList.addParameter( new RAMLParameter( 
	    				EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(), 1));
	        			
            myEthPrtParamList.addParameter( new RAMLParameter( 
	    				EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),"Yes"));
            myEthPrtParamList.addParameter( new RAMLParameter( 
	    				EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr(), "Automatic"));
            myEthPrtParamList.addParameter( new RAMLParameter( 
	    				EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr(), 
	    				"1000 Base T"));
            // Port type is the empty string here, in contrast to "RJ45" or "SFP" in the other
            // tests.
            myEthPrtParamList.addParameter( new RAMLParameter( 
    				EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr(), 
    				""));
    	    
    	    myPortIFSettingsITEMList.add(myEthPrtParamList);
        	rmLRmoToBeProcessed.addList(myPortIFSettingsITEMList);
        	EthernetPortmo myEthernetPortmo = new EthernetPortmo();
        	
        	when(mBuilder.getPortIFSettingsItemListRef()).thenReturn(mportInterfaceSettingItem);
        	when(mportInterfaceSettingItem.getPortID()).thenReturn(PortIDType.Port_EIF3_SFP);
        	when(mportInterfaceSettingItem.getPortInUse()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
            classUnderTest.populateETHPRTList(classUnderTest,myPortIFSettingsITEMList, myEthernetPortmo);    	    
            
            // Same check as the empty clock-mode test: no parameter is found under the
            // empty-string name in the source item.
            assertEquals(null,myEthPrtParamList.getParameter("")); 
    }
    
    /**
     * VALUE OF  PORT TYPE Invalid 
     * @throws EMException
     */
    @Test
	public void testPopulateETHPRTListPort_EIF3_SFP_ValueOfPortTypeInvalid()  throws EMException, NoSuchFieldException, IllegalAccessException {
    	RAMLManagedObject rmLRmoToBeProcessed = new RAMLManagedObject(null,null,null);        
        rmLRmoToBeProcessed.setMOClass("ETHPRT");
        rmLRmoToBeProcessed.setDistName("BTSNE1/ETHPRT");
        rmLRmoToBeProcessed.setOperation("Create");
        rmLRmoToBeProcessed.setVersion("1.0");
        
    	RAMLItemList myPortIFSettingsITEMList = new RAMLItemList();
    	myPortIFSettingsITEMList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());
           
    	RAMLItem myEthPrtParamList = new RAMLItem();
    	// This test uses port ID 2 in the item, while the settings mock still reports
    	// Port_EIF3_SFP.
    	myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_ID.getEthernetPortPnameValueTypetr(), 2));
			
		//New Params to be set
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_INUSE.getEthernetPortPnameValueTypetr(),"Yes"));
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr(), "Automatic"));
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_LINK_SPEED.getEthernetPortPnameValueTypetr(), 
				"1000 Base T"));
		myEthPrtParamList.addParameter( new RAMLParameter( 
				EthernetPortPnameValueType.PORT_TYPE.getEthernetPortPnameValueTypetr(), 
				"SFP"));
    	   
    	myPortIFSettingsITEMList.add(myEthPrtParamList);
    	rmLRmoToBeProcessed.addList(myPortIFSettingsITEMList);
    	EthernetPortmo myEthernetPortmo = new EthernetPortmo();
    	
    	when(mBuilder.getPortIFSettingsItemListRef()).thenReturn(mportInterfaceSettingItem);
    	when(mportInterfaceSettingItem.getPortID()).thenReturn(PortIDType.Port_EIF3_SFP);
    	when(mportInterfaceSettingItem.getPortInUse()).thenReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
        
        // The raw Hashtable mock stands in for the controller registry. Only lookups for the
        // commissioning wizard id are stubbed; any other key gets Mockito defaults (false for
        // containsKey, null for get). If the field is static, the mock stays after this test
        // because tearDown does not restore it.
        Hashtable theControllers = mock(Hashtable.class);
		
        setValueOfField("theControllers", theControllers, ControllerRepository.class);
		
		// containsKey and get are both stubbed, so code that checks for the key before fetching it
		// reaches the mocked WizardController.
		when(theControllers.containsKey(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).thenReturn( true);
		WizardController controller = mock(WizardController.class);
		when(theControllers.get(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).thenReturn(controller);
		
		SCFDataModel scfDataModel = mock(SCFDataModel.class);
		// The chain runs from controller to SCFDataModel, to an RMOD list with one RMODmo, to a
		// connection list with one ConnectionItem. It gives the parser exactly one connection to
		// examine.
		when(controller.getSCFDataModelInstance()).thenReturn(scfDataModel);
		
		RMODmo mrmodmo = mock(RMODmo.class);
		myRMODList.add(mrmodmo);
		when(scfDataModel.getRMODList()).thenReturn(myRMODList);
		
		ArrayList<ConnectionItem> myConnectionList = new ArrayList<ConnectionItem>();
		ConnectionItem mconnItem = mock(ConnectionItem.class);
		myConnectionList.add(mconnItem);
		when(mrmodmo.getConnectionList()).thenReturn(myConnectionList);
		
		// The single connection reports link id RP3_2.
		when(mconnItem.getLinkId()).thenReturn(LinkIdEnum.RP3_2);
		
		@SuppressWarnings("rawtypes")
		Vector<ModifiedSCFRowModel> myModifiedInfoList = mock(Vector.class);
	        // A fresh mock vector is injected here so that the verify at the end counts only calls
	        // made during this test's populateETHPRTList call.
	        setValueOfField("myModifiedInfoList", myModifiedInfoList,SCFParserME.class);  
	             
	        MOClassName moClassName = mock(MOClassName.class);
	        MoAttributeTagClassValueType myeport = mock(MoAttributeTagClassValueType.class);
	        // getEPORT is stubbed to return a tag mock whose string is "ETHERNET_PORT"; other
	        // MOClassName getters return null from the mock.
	        when(moClassName.getEPORT()).thenReturn(myeport);
	        when(myeport.getMoAttributeTagClassValueTypeStr()).thenReturn("ETHERNET_PORT");
	        setValueOfField("moClassName",moClassName,SCFParserME.class);
	        classUnderTest.populateETHPRTList(classUnderTest,myPortIFSettingsITEMList, myEthernetPortmo);    	    
	        // Mockito's verify defaults to exactly one call. The test fails if add is called zero
	        // times or more than once, with any argument, on the injected vector.
	        verify(myModifiedInfoList).add(Matchers.any(ModifiedSCFRowModel.class));        
    }
    
    /**
     * SET VALUE OF A FIELD
     * @param field
     * @param value
     */
    private void setValueOfField(String field, Object value, Class return_Class) {
        
        // getDeclaredField only finds fields declared directly on the given class, not inherited
        // ones. That is why callers name the declaring class (SCFParserME, ControllerRepository)
        // explicitly.
        try {
            Field fieldToTest = return_Class.getDeclaredField(field);
            // Required for private fields; without it set throws IllegalAccessException.
            fieldToTest.setAccessible(true);
            // The value is always written with classUnderTest as the target. For a static field
            // the target object is ignored, so the same helper serves both static and instance
            // fields.
            fieldToTest.set(classUnderTest, value);
        }
        catch (SecurityException ex) {
            // Each handler logs and then calls fail, so a wrong field name or type turns into a
            // test failure with a message instead of a silent skip. fail throws an AssertionError,
            // which is not an Exception, so the last catch does not swallow it.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            fail("Security Exception thrown" + ex.getMessage());
        }
        catch (NoSuchFieldException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            fail("Such field does not exist" + ex.getMessage());
        }
        catch (IllegalArgumentException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            fail("Argument is Illegal" + ex.getMessage());
        }
        catch (IllegalAccessException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            fail("Illegal Access Exception" + ex.getMessage());
        }
        catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            fail("Unknown Exception occured" + ex.getMessage());
        }
    }
    

}
