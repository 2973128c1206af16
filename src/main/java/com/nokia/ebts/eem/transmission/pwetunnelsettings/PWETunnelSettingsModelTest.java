/*
 * Unit tests for PWETunnelSettingsModel that call its copyPWETunnelSettingsData helper by
 * reflection and call its compareModel method directly. setUp wires the model to a builder stub
 * whose overrides return a real communicator, a stub pseudo-wire association and a lazily cached
 * settings-data stub. Every settings-data stub reads the six IsGet...ReturnNull flags of the
 * enclosing test instance, so a test sets those flags before calling compareModel and every stub
 * it creates sees the same choice. The per-stub ...Different flags are set only on the builder's
 * cached instance, so only that instance returns the alternate values.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PWETunnelSettingsModelTest extends EMTest {

	/**
	 * Rebuilt in setUp; the second construction there, with the builder stub, is the instance
	 * every test uses.
	 */
	private PWETunnelSettingsModel classUnderTest = null;
	/**
	 * Kept so the compareModel tests can reach its cached tunnelSettingsData and flip that stub's
	 * Different flags.
	 */
	private PWETunnelSettingsDataModelBuilderStub myPWETunnelSettingsDataModelBuilderStub = null;
	private PWETunnelSettingsDataStub myPWETunnelSettingsDataStub = null;

	/**
	 * Read by every PWETunnelSettingsDataStub getter, because the stubs are inner classes of this
	 * test; each starts false and a true value makes the matching getter return null.
	 */
	private boolean IsGetWayIPReturnNull ;
	private boolean IsGetLocalIPReturnNull ;
	private boolean IsGetSubnetMaskIPReturnNull ;
	private boolean IsGetPeerIPReturnNull ;
	private boolean IsGetTypeOfServiceReturnNull ;
	private boolean IsGetVlanSettingReturnNull ;
	
	// Mock / Stub classes
	// Classes which overrides behavior of PseudoWireConfigAssociations to provide stub implementation
	public class PseudoWireConfigAssociationsStub extends PseudoWireConfigAssociations {
		/**
		 * Passes the data model straight to the real association constructor; only the
		 * tunnel-config lookup below is replaced.
		 */
		public PseudoWireConfigAssociationsStub(SCFDataModel scfDataModel){
			super(scfDataModel);
		}
		
		/**
		 * Returns a new stub on each call, with all its Different flags false, so it yields the
		 * baseline values unless a shared null flag is set.
		 */
		public PWETunnelSettingsData getPSNTunnelConfigInfo() throws EMException {
			PWETunnelSettingsDataStub data = new PWETunnelSettingsDataStub();
			return data;
			
		}
	}
	
	/**
	 * The builder is an inner class of PWETunnelSettingsModel, so this stub needs an existing
	 * model instance to be constructed.
	 */
	public class PWETunnelSettingsDataModelBuilderStub extends PWETunnelSettingsModel.PWETunnelSettingsDataModelBuilder{
		/**
		 * Null until getPWETunnelSettingsData first runs; the tests dereference it directly, so
		 * that call must already have happened during setup or construction, or they throw
		 * NullPointerException.
		 */
		public PWETunnelSettingsDataStub tunnelSettingsData = null;
		
		public PWETunnelSettingsDataModelBuilderStub(PWETunnelSettingsModel tunnelSettingsOuterClass){
			// Qualified superclass constructor call that makes the given model the builder's
			// enclosing instance; in setUp that is the first, throwaway model, not the one under
			// test.
			tunnelSettingsOuterClass.super();
		}
		
		/**
		 * Builds a real communicator from the given controller, so any exception from that
		 * constructor reaches the caller unchanged.
		 */
		public PWETunnelSettingsSCFCommunicator makeNewSCFCommunicator(TransmissionBaseController transBaseController) throws EMException {
			return new PWETunnelSettingsSCFCommunicator(transBaseController);
		}

		/**
		 * Swaps in the stub association so that tunnel-config lookups return stub data rather than
		 * data read from the model.
		 */
		public PseudoWireConfigAssociations getPseudoWireConfigAssociations(SCFDataModel scfDataModel){
			return new PseudoWireConfigAssociationsStub(scfDataModel);
		}

		/**
		 * Creates the stub once and returns the same instance on later calls, so a flag set on
		 * tunnelSettingsData affects every caller that got the data through this method.
		 */
		public PWETunnelSettingsData getPWETunnelSettingsData(){
			if (tunnelSettingsData == null) {
				tunnelSettingsData =  new PWETunnelSettingsDataStub();
			}
			
			return tunnelSettingsData;
		}	
				
	}

	public class PWETunnelSettingsDataStub extends PWETunnelSettingsData
	{
		/**
		 * One IPAddress shared by all four address getters; each getter rewrites its string before
		 * returning it, so a reference kept from an earlier call shows the latest string.
		 */
		IPAddress ip = new IPAddress();
		TypeOfService tos = new TypeOfService();
		VlanSettingsData vlanSettingsData = new VlanSettingsData();
		
		/**
		 * All default to false, which selects the baseline value; true selects the alternate value
		 * in the matching getter.
		 */
		public boolean GateWayAddressDifferent;
		public boolean LocalIPAddressDifferent;
		public boolean LocalIPAddSubnetMaskDifferent;
		public boolean PeerIPAddressDifferent;
		public boolean TypeOfServiceDifferent;
		public boolean VlanSettingsDataDifferent;
		
		public IPAddress getGateWayAddress(){
			if (IsGetWayIPReturnNull)
				return null;
			if (GateWayAddressDifferent)
			{
				ip.setIPAddressString("10.203.45.67");
			    return ip;
			}
			else
			{
				ip.setIPAddressString("10.203.23.117");
			    return ip;
			}
		}

		/**
		 * Same pattern as the gateway getter, driven by IsGetLocalIPReturnNull and
		 * LocalIPAddressDifferent.
		 */
		public IPAddress getLocalIPAddress(){
			if (IsGetLocalIPReturnNull)
				return null;
			if (LocalIPAddressDifferent)
			{
				ip.setIPAddressString("10.203.45.67");
			    return ip;
			}
			else
			{
				ip.setIPAddressString("10.203.23.117");
			    return ip;
			}
		}

		/**
		 * Same pattern, driven by IsGetSubnetMaskIPReturnNull and LocalIPAddSubnetMaskDifferent.
		 */
		public IPAddress getLocalIPAddSubnetMask(){
			if (IsGetSubnetMaskIPReturnNull)
				return null;
			if (LocalIPAddSubnetMaskDifferent)
			{
				ip.setIPAddressString("10.203.45.67");
			    return ip;
			}
			else
			{
				ip.setIPAddressString("10.203.23.117");
			    return ip;
			}
		}

		/**
		 * Same pattern, driven by IsGetPeerIPReturnNull and PeerIPAddressDifferent.
		 */
		public IPAddress getPeerIPAddress(){
			if (IsGetPeerIPReturnNull)
				return null;
			if (PeerIPAddressDifferent)
			{
				ip.setIPAddressString("10.203.45.67");
			    return ip;
			}
			else
			{
				ip.setIPAddressString("10.203.23.117");
			    return ip;
			}
		}

		/**
		 * Null when IsGetTypeOfServiceReturnNull is set; otherwise the reused TypeOfService
		 * carries "000001" when TypeOfServiceDifferent is true and "000011" when it is false.
		 */
		public TypeOfService getTypeOfService()
		{
			if (IsGetTypeOfServiceReturnNull)
				return null;
			if (TypeOfServiceDifferent)
			{
				tos.setTypeOfServiceString("000001");
				return tos;
			}
			else
			{
				tos.setTypeOfServiceString("000011");
				return tos;
			}
		 }
		
		/**
		 * Null when IsGetVlanSettingReturnNull is set; otherwise the reused VlanSettingsData has
		 * VLAN id "123" when VlanSettingsDataDifferent is true and "1234" when it is false.
		 */
		public VlanSettingsData getVlanSettingsData()
		{
			if (IsGetVlanSettingReturnNull)
				return null;
			if (VlanSettingsDataDifferent)
			{
				vlanSettingsData.setVLANId("123");
				return vlanSettingsData;
			}
			else
			{
				vlanSettingsData.setVLANId("1234");
				return vlanSettingsData;
			}
		 }
		
	}
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		
		// Static settings on InstanceCreator, applied before any model is constructed so that
		// construction sees them.
		InstanceCreator.setPlatform("GF");
		InstanceCreator.setMivVersion(7.2f);
		// This first model only serves as the enclosing instance that the builder stub's
		// constructor requires.
		classUnderTest = new PWETunnelSettingsModel(ContextType.LAUNCHED_IN_COMMISSIONING);
		myPWETunnelSettingsDataModelBuilderStub = new PWETunnelSettingsDataModelBuilderStub(classUnderTest);

		// Replaces the first model with one built around the builder stub, so the model gets its
		// communicator, associations and settings data from the stubs.
		classUnderTest = new PWETunnelSettingsModel(ContextType.LAUNCHED_IN_COMMISSIONING,
				myPWETunnelSettingsDataModelBuilderStub);
		
		myPWETunnelSettingsDataStub = new PWETunnelSettingsDataStub();
		
	}

	@Override
	protected void tearDown() throws Exception {
		// The builder stub is left in place; setUp replaces it before the next test.
		super.tearDown();
		classUnderTest = null;
		myPWETunnelSettingsDataStub = null;
	}

	/**
	 * Suppresses warnings for the raw Class types used in the lookup and the parameter array.
	 */
	@SuppressWarnings("unchecked")
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// Uses the runtime class, so the named method must be declared with exactly the parameter
		// types in classArray.
		Class classType = classUnderTest.getClass();
		Method m;
		Object obj = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e)
		{
			// fail throws, so the return below is reached only when the invocation succeeded.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName );
		} catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName );
		}

		return obj;
	}

	/**
	* Test CopyPWETunnelSettingsData for PWETunnelSettingsData is not null and VlanSettingsData is not null
	*/
	public void testCopyPWETunnelSettingsDataForPWETunnelSettingsDataIsNotNull_VlanSettingsData_NotNull() 
	{
		String methodToTest = "copyPWETunnelSettingsData";
		VlanSettingsData vlanSettingsData = new VlanSettingsData();
		vlanSettingsData.setVLANId("123");
		
		// Every address and the type of service are null, so the assertions below show that the
		// copy creates its own objects for missing fields.
		PWETunnelSettingsData  pweTunnelData = new PWETunnelSettingsData ();
		pweTunnelData.setGateWayAddress(null);
		pweTunnelData.setLocalIPAddress(null);
		pweTunnelData.setLocalIPAddSubnetMask(null);
		pweTunnelData.setPeerIPAddress(null);
		pweTunnelData.setTypeOfService(null);
		pweTunnelData.setVlanSettingsData(vlanSettingsData);
		
		Class[] argTypes = { PWETunnelSettingsData.class };
		Object[] argValues = { pweTunnelData };
		PWETunnelSettingsData  pweTunnelDataCopy = (PWETunnelSettingsData) invokeMethod(methodToTest, argTypes, argValues);
		
		// Each getter on the copy must be non-null even though the source passed null for five of
		// the six fields.
		assertNotNull("Gateway address is not copied", pweTunnelDataCopy.getGateWayAddress());
		assertNotNull("Local IP address address is not copied", pweTunnelDataCopy.getLocalIPAddress());
		assertNotNull("Local IP Add SubnetMask is not copied", pweTunnelDataCopy.getLocalIPAddSubnetMask());
		assertNotNull("Peer IP Address is not copied", pweTunnelDataCopy.getPeerIPAddress());
		assertNotNull("Type Of Service is not copied", pweTunnelDataCopy.getTypeOfService());
		assertNotNull("Vlan Settings Data is not copied", pweTunnelDataCopy.getVlanSettingsData());
	}

	/**
	* Test CopyPWETunnelSettingsData for PWETunnelSettingsData is not null and VlanSettingsData is null
	*/
	public void testCopyPWETunnelSettingsDataForPWETunnelSettingsDataIsNotNull_VlanSettingsData_Null() 
	{
		String methodToTest = "copyPWETunnelSettingsData";
		IPAddress gateWayAddress = new IPAddress();
		IPAddress localIPAddress = new IPAddress();
		IPAddress localIPAddSubnetMask = new IPAddress();
		IPAddress peerIPAddress = new IPAddress();
		TypeOfService typeOfService = new TypeOfService();
		VlanSettingsData vlanSettingsData = null;
		
		// Here the addresses and type of service are present and only the VLAN settings are null;
		// the copy is still expected to carry non-null VLAN settings.
		PWETunnelSettingsData  pweTunnelData = new PWETunnelSettingsData ();
		pweTunnelData.setGateWayAddress(gateWayAddress);
		pweTunnelData.setLocalIPAddress(localIPAddress);
		pweTunnelData.setLocalIPAddSubnetMask(localIPAddSubnetMask);
		pweTunnelData.setPeerIPAddress(peerIPAddress);
		pweTunnelData.setTypeOfService(typeOfService);
		pweTunnelData.setVlanSettingsData(vlanSettingsData);
		
		Class[] argTypes = { PWETunnelSettingsData.class };
		Object[] argValues = { pweTunnelData };
		PWETunnelSettingsData  pweTunnelDataCopy = (PWETunnelSettingsData) invokeMethod(methodToTest, argTypes, argValues);
		
		assertNotNull("Gateway address is not copied", pweTunnelDataCopy.getGateWayAddress());
		assertNotNull("Local IP address address is not copied", pweTunnelDataCopy.getLocalIPAddress());
		assertNotNull("Local IP Add SubnetMask is not copied", pweTunnelDataCopy.getLocalIPAddSubnetMask());
		assertNotNull("Peer IP Address is not copied", pweTunnelDataCopy.getPeerIPAddress());
		assertNotNull("Type Of Service is not copied", pweTunnelDataCopy.getTypeOfService());
		assertNotNull("Vlan Settings Data is not copied", pweTunnelDataCopy.getVlanSettingsData());
	}

	/**
	* Test CopyPWETunnelSettingsData for PWETunnelSettingsData is null and VlanSettingsData is null
	*/
	public void testCopyPWETunnelSettingsDataForPWETunnelSettingsDataIsNull_vlanSettingsDataIsNull() 
	{
		String methodToTest = "copyPWETunnelSettingsData";
		// A null source must give a null copy instead of an exception or an empty object.
		PWETunnelSettingsData  pweTunnelData = null;
		Class[] argTypes = { PWETunnelSettingsData.class };
		Object[] argValues = { pweTunnelData };
		PWETunnelSettingsData  pweTunnelDataCopy = (PWETunnelSettingsData) invokeMethod(methodToTest, argTypes, argValues);
		assertEquals("pweTunnelDataCopy is not set to null", pweTunnelDataCopy,null);
	}

	/**
	* Test compare model for All null
	*/
	public void testCompareModelForAll_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		// IsGetVlanSettingReturnNull is not set here, so getVlanSettingsData still returns data
		// with VLAN id "1234" while the five other getters return null.
		IsGetWayIPReturnNull = true; 
		IsGetLocalIPReturnNull = true ;
		IsGetSubnetMaskIPReturnNull = true;
		IsGetPeerIPReturnNull = true ;
		IsGetTypeOfServiceReturnNull = true ;
		
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		// Expected false for this configuration, while every single-null case below expects true.
		assertEquals(retInfo, false);
		
	}

	/**
	* Test compare model when Gateway IP is Null
	*/
	public void testCompareModelForGateWayIP_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		// Only the gateway getter returns null; the other getters return baseline values because
		// no Different flag is set.
		IsGetWayIPReturnNull = true; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Gateway IP is not Null
	*/
	public void testCompareModelForGateWayIP_NotNull()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.GateWayAddressDifferent = true;
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Local IP is Null
	*/
	public void testCompareModelForLocalIP_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = true;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
		
	}

	/**
	* Test compare model when Local IP is not Null
	*/
	public void testCompareModelForLocalIP_NotNull()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		// Earlier flags are set back to false so that the local IP is the only field with its
		// alternate value.
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.GateWayAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddressDifferent = true;
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Subnet Mask IP is Null
	*/
	public void testCompareModelForSubnetMask_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = true;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		// Only the subnet-mask getter returns null; the other flags are false, so the other
		// getters return baseline values.
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
		
	}

	/**
	* Test compare model when Subnet Mask IP is not Null
	*/
	public void testCompareModelForSubnetMask_NotNull()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.GateWayAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddSubnetMaskDifferent = true;
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Peer IP is Null
	*/
	public void testCompareModelForPeerIP_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = true;
		IsGetTypeOfServiceReturnNull = false;
		
		// Only the peer address is null; every Different flag keeps its default false.
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Peer IP is not Null
	*/
	public void testCompareModelForPeerIP_NotNull()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.GateWayAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddSubnetMaskDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.PeerIPAddressDifferent = true;
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Type of service is Null
	*/
	public void testCompareModelForTypeOfService_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = true;
		
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Type of service is not Null
	*/
	public void testCompareModelForTypeOfService_NotNull()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.GateWayAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddSubnetMaskDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.PeerIPAddressDifferent = false;
		// The cached stub's type of service becomes "000001", while a stub with
		// TypeOfServiceDifferent false reports "000011".
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.TypeOfServiceDifferent = true;
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when Vlan Setting is Null
	*/
	public void testCompareModelForVlanSetting_Null()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		// Only this test and the next set IsGetVlanSettingReturnNull explicitly; the other
		// compareModel tests leave it at its default false.
		IsGetVlanSettingReturnNull = true;
		
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}

	/**
	* Test compare model when VlanSetting is not Null
	*/
	public void testCompareModelForVlanSetting_NotNull()
	{
			
		boolean retInfo = false;
		SCFDataModel scfDataModel = new SCFDataModel();
		
		
		IsGetWayIPReturnNull = false; 
		IsGetLocalIPReturnNull = false;
		IsGetSubnetMaskIPReturnNull = false;
		IsGetPeerIPReturnNull = false;
		IsGetTypeOfServiceReturnNull = false;
		IsGetVlanSettingReturnNull = false;
		
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.GateWayAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.LocalIPAddSubnetMaskDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.PeerIPAddressDifferent = false;
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.TypeOfServiceDifferent = false;
		// Every other field stays at its baseline, so the cached stub differs only by VLAN id
		// "123" against the baseline "1234".
		myPWETunnelSettingsDataModelBuilderStub.tunnelSettingsData.VlanSettingsDataDifferent = true;
		try {
			retInfo = classUnderTest.compareModel(scfDataModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EM Exception is raised " + e.getMessage());
		}

		assertEquals(retInfo, true);
	}


}
