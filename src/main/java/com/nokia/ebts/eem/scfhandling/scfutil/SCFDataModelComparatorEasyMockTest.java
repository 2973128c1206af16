/*
 * Exercises the EPSCFDataModelComparator implementation of SCFDataModelComparator with EasyMock
 * class-extension mocks and plain model objects. It pins which MoAttributeTagOperationValueType
 * its Compare method yields for pseudo-wire configurations, and what isTRSModeTypeChanged and
 * isRecommissioningQualified return. Each test records getter expectations, switches the mocks to
 * replay, calls the comparator, then verifies that the recorded calls happened. Mocks from
 * createMock throw on any call that was not recorded, so a test also fixes which getters the
 * comparator may reach on that path. The comparePSNTunnelConfigItem and comparePWSettingsItem
 * tests look those methods up by name through ReflectionHelper and invoke them reflectively; the
 * classUnderTest field is the only state shared across a test's steps.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.easymock.classextension.EasyMock;

public class SCFDataModelComparatorEasyMockTest extends EMTest {
	/**
	 * Declared as the base SCFDataModelComparator but filled with EPSCFDataModelComparator
	 * instances by the reflective tests; getClass() on it therefore yields the subclass, which is
	 * the class the method lookups search.
	 */
	private SCFDataModelComparator classUnderTest = null;
	
	@Override
	protected void setUp() throws Exception {
		// Only delegates to EMTest and logs entry and exit; there is no shared fixture, because
		// each test builds its own mocks and comparator.
		EMLogger.logMethodEntry();
		super.setUp();
		EMLogger.logMethodExit();
	}

	@Override
	protected void tearDown() throws Exception {
		EMLogger.logMethodEntry();
		super.tearDown();
		// Cleared after the superclass teardown so a comparator created by one reflective test is
		// not left on the instance for the next one.
		classUnderTest = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Compare method will be test by using this method
	 */
	
	public void testComparePseudoWireConfigmoWhenBothCurrentAndFallBackDataIsNull(){
		EMLogger.logMethodEntry();
    	// Default createMock mocks reject unexpected calls, and verify demands that each expect()
    	// recorded without a count happened exactly once.
    	final PseudoWireConfigmo pseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
    	final PseudoWireConfigmo fallbackPseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);

    	// createMock does not enforce recording order, only the counts, so Compare must read both
    	// PSN tunnel lists and both PW settings lists once each when all four are null.
    	EasyMock.expect(pseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(null);
    	EasyMock.expect(fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(null);
    	EasyMock.expect(pseudoWireConfiq.getMyPWSettings()).andReturn(null);
    	EasyMock.expect(fallbackPseudoWireConfiq.getMyPWSettings()).andReturn(null);
    	Object[] rePlayAndVerify = new Object[] { pseudoWireConfiq, fallbackPseudoWireConfiq };
    	EasyMock.replay(rePlayAndVerify);
    	// With nothing to differ, Compare is expected to yield EXIST; the result is checked by
    	// reference with == against the constant.
    	assertTrue("Method should returns  MoAttributeTagOperationValueType.EXIST  " ,
				new EPSCFDataModelComparator()
						.Compare(pseudoWireConfiq, fallbackPseudoWireConfiq) ==
						MoAttributeTagOperationValueType.EXIST);
    	// Fails if any of the four recorded getters was not called during Compare.
    	EasyMock.verify(rePlayAndVerify);
    	EMLogger.logMethodExit();
    	
    	
	}
	/**
	 * Test case , when current data and falllBack data for PSNTunnel data are null and PWSettings differ
	 */
	
	public void testComparePseudoWireConfigmoWhenBothCurrentAndFallBackDataForPSNTunnelIsNullAndPWSettingsItemIsDifferent(){
		EMLogger.logMethodEntry();

    	PseudoWireConfigmo pseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
    	PseudoWireConfigmo fallbackPseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);

    	EasyMock.expect(pseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(null);
    	EasyMock.expect(fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(null);
    	EasyMock.expect(pseudoWireConfiq.getMyPWSettings()).andReturn(null);
    	// Current PW settings null, fallback an empty list: Compare is expected to report UPDATE,
    	// so a null list and an empty list count as different rather than as both having no
    	// entries.
    	EasyMock.expect(fallbackPseudoWireConfiq.getMyPWSettings()).andReturn(new ArrayList<PWSettingsItem>());
    	Object[] rePlayAndVerify = new Object[] { pseudoWireConfiq, fallbackPseudoWireConfiq };
    	EasyMock.replay(rePlayAndVerify);
    	assertTrue("Method should returns  MoAttributeTagOperationValueType.UPDATE  " , 
				new EPSCFDataModelComparator()
						.Compare(pseudoWireConfiq, fallbackPseudoWireConfiq) ==
						MoAttributeTagOperationValueType.UPDATE);
    	EasyMock.verify(rePlayAndVerify);
    	EMLogger.logMethodExit();
    	
    	
	}
	

	/*
	 * Test case , when current PSNTunnel data is null and falllBack PSNTunnel data is not null 
	 */
	
	public void testComparePseudoWireConfigmoWhenBothCurrentAndFallBackDataForPWSettingsItemIsNullAndPSNTunnelIsDifferent(){
		EMLogger.logMethodEntry();

    	PseudoWireConfigmo pseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
    	PseudoWireConfigmo fallbackPseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);

    	// Only the PSN tunnel getters are recorded, so if Compare went on to getMyPWSettings after
    	// finding null against an empty list, the mock would throw; the test thus also fixes that
    	// Compare returns UPDATE as soon as the tunnel lists differ.
    	EasyMock.expect(pseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(null);
    	EasyMock.expect(fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(new ArrayList<PSNTunnelConfigItem>());
    	Object[] rePlayAndVerify = new Object[] { pseudoWireConfiq, fallbackPseudoWireConfiq };
    	EasyMock.replay(rePlayAndVerify);
    	assertTrue("Method should returns  MoAttributeTagOperationValueType.UPDATE  " , 
				new EPSCFDataModelComparator()
						.Compare(pseudoWireConfiq, fallbackPseudoWireConfiq) ==
						MoAttributeTagOperationValueType.UPDATE);
    	EasyMock.verify(rePlayAndVerify);
    	EMLogger.logMethodExit();
    	
    	
	}
	
	/*
	 * Test case , when current data is not null   and falllBack data for PSNTunnel data is null 
	 */
	
	public void testComparePseudoWireConfigmoWhenBothCurrentAndFallBackDataForPWSettingsItemIsNullAndPSNTunnelIsDifferentWithCurrentDataIsNotNull(){
		EMLogger.logMethodEntry();

    	PseudoWireConfigmo pseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
    	PseudoWireConfigmo fallbackPseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);

    	// Mirror of the previous case with the null on the fallback side: the check must give
    	// UPDATE whichever side holds the null, again without reading PW settings.
    	EasyMock.expect(pseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(new ArrayList<PSNTunnelConfigItem>());
    	EasyMock.expect(fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(null);
    	Object[] rePlayAndVerify = new Object[] { pseudoWireConfiq, fallbackPseudoWireConfiq };
    	EasyMock.replay(rePlayAndVerify);
    	assertTrue("Method should returns  MoAttributeTagOperationValueType.UPDATE  " , 
				new EPSCFDataModelComparator()
						.Compare(pseudoWireConfiq, fallbackPseudoWireConfiq) ==
						MoAttributeTagOperationValueType.UPDATE);
    	EasyMock.verify(rePlayAndVerify);
    	EMLogger.logMethodExit();
	}
	
	/*
	 * Test case comparePSNTunnelConfigItem(ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList,
			ArrayList<PSNTunnelConfigItem> fallbackPSNTunnelConfigItemList)	
			Test case when Both psnTunnelConfigItemList   and fallbackPSNTunnelConfigItemList is null
			should be returned MoAttributeTagOperationValueType.EXIST.

	 */
	
	public void testcomparePSNTunnelConfigItemBothPSNTunnelConfigItemListAndFallbackPSNTunnelConfigItemListAreNull(){
		EMLogger.logMethodEntry();
		// Initializing the return value
		MoAttributeTagOperationValueType retVal =null;
		// The reflective tests keep the comparator in the field so that its runtime class can
		// drive the method lookup below.
		classUnderTest = new EPSCFDataModelComparator();
		
		// Setting the actual parameter to be passed to the private method under test
		ArrayList<PSNTunnelConfigItem> psnTunnelConfigItemList = null;
		ArrayList<PSNTunnelConfigItem> fallbackPSNTunnelConfigItemList=null;
		
		// Initializing the method to be tested
		Method methodToBeCalled = null;
		try{
			// Lookup is by name plus two ArrayList parameter types; if no such method exists,
			// NoSuchMethodException reaches the outer catch and the test fails.
			methodToBeCalled = ReflectionHelper.getMethod("comparePSNTunnelConfigItem", 
					new Class[]{ArrayList.class,ArrayList.class}, classUnderTest.getClass());
			// Calling the actual method using java reflection APIs
			try {
				// Both arguments are null; anything comparePSNTunnelConfigItem throws on them
				// arrives wrapped in InvocationTargetException and fails the test, so the method
				// must handle two nulls without an exception.
				retVal = (MoAttributeTagOperationValueType) methodToBeCalled.invoke(classUnderTest,psnTunnelConfigItemList,fallbackPSNTunnelConfigItemList );
			} catch (IllegalArgumentException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}catch (NoSuchMethodException e) {
			EMLogger.logMethodExit();
			fail();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		// retVal stays null unless invoke returned normally; two null tunnel lists must give
		// EXIST, matching what Compare yields when everything is null.
		assertTrue( MoAttributeTagOperationValueType.EXIST==retVal);
				
		EMLogger.logMethodExit();
		
	}
	
	/*
	 * Different number of entries of PSNTunnelConfigItem
	 * 
	 */
	
	public void testCompareForPseudoWireConfiqMoForDifferentNumberOfEntriesForPSNTunnelConfigItem(){
		EMLogger.logMethodEntry();
		// Pre Condition 
		PseudoWireConfigmo pseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
		
		// Current list holds one default-constructed PSNTunnelConfigItem while the fallback list
		// at 206 stays empty, giving sizes 1 against 0.
		ArrayList<PSNTunnelConfigItem> psnTunnelArrayList = new ArrayList<PSNTunnelConfigItem>();
		psnTunnelArrayList.add(new PSNTunnelConfigItem());
		
		PSNTunnelConfigItem psnTunnelConfigItem = EasyMock.createMock(PSNTunnelConfigItem.class);
		
		EasyMock.expect(pseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(psnTunnelArrayList);
		
		// Pre Condition Start
		PseudoWireConfigmo fallbackPseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
		ArrayList<PSNTunnelConfigItem> fallbackArrayList = new ArrayList<PSNTunnelConfigItem>();
		// Only the tunnel list getters are recorded, so Compare must settle on UPDATE from the
		// size difference alone, without reading PW settings.
		EasyMock.expect(fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(fallbackArrayList);
		// Pre Condition Stop
		
		EasyMock.replay(pseudoWireConfiq,fallbackPseudoWireConfiq);
		
		// Post condition
		
		assertTrue("Expected as MoAttributeTagOperationValueType.UPDATE" , 
				new EPSCFDataModelComparator()
						.Compare(pseudoWireConfiq, fallbackPseudoWireConfiq) ==
						MoAttributeTagOperationValueType.UPDATE);
        EasyMock.verify(pseudoWireConfiq,fallbackPseudoWireConfiq);
        EMLogger.logMethodExit();
        
	}
	
	
	/*
	 * Different Configuration of PSNTunnelConfigItem
	 * 
	 */
	
	public void testCompareForPseudoWireConfiqMoForDifferentConfigurationOfPSNTunnelConfigItem(){
		EMLogger.logMethodEntry();
		// Pre Condition 
		PseudoWireConfigmo pseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
		
		ArrayList<PSNTunnelConfigItem> psnTunnelArrayList = new ArrayList<PSNTunnelConfigItem>();
		
        // The two real items built here match in gateway, local and remote addresses, tunnel id
        // and subnet mask 30, and differ only in the type-of-service string, so UPDATE can only
        // come from comparing that field.
        PSNTunnelConfigItem psnTunnelConfigItem = new PSNTunnelConfigItem();
        String gatewayAddress = "10.10.10.10";
        String  ipLocalAddress = "20.20.20.20";
        String  ipRemoteAddress = "30.30.30.30";
        String  TypeOfService = "00000010000000000000000000000000";
        String  FallBackTypeOfService = "00000000000000000000000000000000";
        psnTunnelConfigItem.setGatewayIpAddress(gatewayAddress);
        psnTunnelConfigItem.setLocalIPAddress(ipLocalAddress);
        psnTunnelConfigItem.setPSNTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
        psnTunnelConfigItem.setRemoteIPAddress(ipRemoteAddress);
        psnTunnelConfigItem.setSubnetMask(30);
        psnTunnelConfigItem.setTypeOfService(TypeOfService);
        
        psnTunnelArrayList.add(psnTunnelConfigItem);
		
		EasyMock.expect(pseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(psnTunnelArrayList);
		
		// Pre Condition Start
		PseudoWireConfigmo fallbackPseudoWireConfiq = EasyMock.createMock(PseudoWireConfigmo.class);
		ArrayList<PSNTunnelConfigItem> fallbackArrayList = new ArrayList<PSNTunnelConfigItem>();
		// The list is filled after being recorded as the return value; the mock hands back the
		// same list reference, so the item added at 265 is present during replay.
		EasyMock.expect(fallbackPseudoWireConfiq.getMyPSNTunnelConfigItemList()).andReturn(fallbackArrayList);
		PSNTunnelConfigItem fallBackPSNTunnelConfigItem = new PSNTunnelConfigItem();
		// Here the Type of service is changed
        fallBackPSNTunnelConfigItem.setGatewayIpAddress(gatewayAddress);
        fallBackPSNTunnelConfigItem.setLocalIPAddress(ipLocalAddress);
        fallBackPSNTunnelConfigItem.setPSNTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
        fallBackPSNTunnelConfigItem.setRemoteIPAddress(ipRemoteAddress);
        fallBackPSNTunnelConfigItem.setSubnetMask(30);
        fallBackPSNTunnelConfigItem.setTypeOfService(FallBackTypeOfService);
        fallbackArrayList.add(fallBackPSNTunnelConfigItem);
		
		// Pre Condition Stop
		
		EasyMock.replay(pseudoWireConfiq,fallbackPseudoWireConfiq);
		
		// Post condition
		
		assertTrue("Expected as MoAttributeTagOperationValueType.UPDATE" , 
				new EPSCFDataModelComparator()
						.Compare(pseudoWireConfiq, fallbackPseudoWireConfiq) ==
						MoAttributeTagOperationValueType.UPDATE);
        // Confirms each tunnel list getter was called once; no PW settings getter was recorded, so
        // Compare again stopped at the tunnel difference.
        EasyMock.verify(pseudoWireConfiq,fallbackPseudoWireConfiq);
        EMLogger.logMethodExit();
        
	}
	
	
	/*
	 *  The current pwSettingsItemArray is not null, the fallback pwSettingsItem null
	 *  The return should be MoAttributeTagOperationValueType.UPDATE
	 */
	public void testcomparePWSettingsItemNotNull_WIDTypeDiffer_fallbackPWSettingsItemNull(){
		EMLogger.logMethodEntry();
		// Same reflective pattern as the tunnel test, here for comparePWSettingsItem with two
		// ArrayList parameters.
		classUnderTest = new EPSCFDataModelComparator();
		
		// Current list empty but not null, fallback null: the expected UPDATE mirrors the
		// null-versus-empty rule Compare shows for PW settings in the earlier test.
		ArrayList<PWSettingsItem> pwSettingsItemArray = new ArrayList<PWSettingsItem>();
		ArrayList<PWSettingsItem> fallbackPWSettingsItem = null ;
		MoAttributeTagOperationValueType retval = null;
		Method m =null;
		try {
			m = ReflectionHelper
					.getMethod("comparePWSettingsItem",
							new Class[] {ArrayList.class, ArrayList.class },  classUnderTest.getClass());
			try {
				retval = (MoAttributeTagOperationValueType) m.invoke(classUnderTest,pwSettingsItemArray,fallbackPWSettingsItem);
			} catch (IllegalArgumentException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (NoSuchMethodException e) {
			EMLogger.logMethodExit();
			fail();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// assertEquals compares through equals, and reports both values when the result is not
		// UPDATE.
		assertEquals("Should return MoAttributeTagOperationValueType.UPDATE " , MoAttributeTagOperationValueType.UPDATE, retval);
		EMLogger.logMethodExit();
	}
		
	/*
	 * The pwSettingsItemArray size is not same as fallbackPWSettingsItem
	 * it should return  MoAttributeTagOperationValueType.UPDATE.
	 */
	public void testcompareSizeofPWSettingsItemAndfallbackPWSettingsItemISDifferent(){
		EMLogger.logMethodEntry();
		classUnderTest = new EPSCFDataModelComparator();
		
		// Two default items against one: the sizes differ (2 against 1), and UPDATE is expected
		// for that difference.
		ArrayList<PWSettingsItem> pwSettingsItemArray = new ArrayList<PWSettingsItem>();
		pwSettingsItemArray.add(new PWSettingsItem());
		pwSettingsItemArray.add(new PWSettingsItem());
		
		ArrayList<PWSettingsItem> fallbackPWSettingsItem = new ArrayList<PWSettingsItem>();
		fallbackPWSettingsItem.add(new PWSettingsItem());
		MoAttributeTagOperationValueType retval = null;
		Method m =null;
		try {
			m = ReflectionHelper
					.getMethod("comparePWSettingsItem",
							new Class[] {ArrayList.class, ArrayList.class },  classUnderTest.getClass());
			try {
				retval = (MoAttributeTagOperationValueType) m.invoke(classUnderTest,pwSettingsItemArray,fallbackPWSettingsItem);
			} catch (IllegalArgumentException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} catch (NoSuchMethodException e) {
			EMLogger.logMethodExit();
			fail();
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals("Should return MoAttributeTagOperationValueType.UPDATE " , MoAttributeTagOperationValueType.UPDATE, retval);
		EMLogger.logMethodExit();
	}
	
	 /*
		 * Current PWEMode and Fallback TDM mode 
		 * 
		 */
		
		public void testIsTRSModeTypeChangedModeTypeDifferent(){
			// Pre Condition 
			SCFDataModel scfDataModel = EasyMock.createMock(SCFDataModel.class);
			// Builds the chain SCFDataModel to TRScmData to TRENEmo; anyTimes on the first two
			// links lets isTRSModeTypeChanged walk the chain as often as it needs.
			TRScmData trsCmData = EasyMock.createMock(TRScmData.class);
			TRENEmo trenemo = EasyMock.createMock(TRENEmo.class);
			
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCmData).anyTimes();
			EasyMock.expect(trsCmData.getMyTRENEmo()).andReturn(trenemo).anyTimes();
			
			// Recorded without a count, so the mode of each model must be read exactly once.
			EasyMock.expect(trenemo.getMyModeType()).andReturn(ModeType.PWEMode);
			
			SCFDataModel fallBackSCFDataModel =EasyMock.createMock(SCFDataModel.class);
			TRScmData fallBackTrsCmData = EasyMock.createMock(TRScmData.class);
			TRENEmo fallBackTrenemo = EasyMock.createMock(TRENEmo.class);
			
			EasyMock.expect(fallBackSCFDataModel.getMyTRScmData()).andReturn(fallBackTrsCmData).anyTimes();
			EasyMock.expect(fallBackTrsCmData.getMyTRENEmo()).andReturn(fallBackTrenemo).anyTimes();
			
			
			// Current PWEMode against fallback TDMMode: the differing modes must make
			// isTRSModeTypeChanged return true.
			EasyMock.expect(fallBackTrenemo.getMyModeType()).andReturn(ModeType.TDMMode);
			
			// All six mocks go through replay and verify; the intermediate links carry only
			// anyTimes expectations, so verify in effect checks the two mode reads.
			Object[] replayAndRecord = {scfDataModel,trsCmData,trenemo,fallBackSCFDataModel,fallBackTrenemo,fallBackTrsCmData};
			EasyMock.replay(replayAndRecord);
			
			// Post condition
			
			assertTrue("Must Return True Value" , 
					new EPSCFDataModelComparator()
							.isTRSModeTypeChanged(scfDataModel,fallBackSCFDataModel));
	        EasyMock.verify(replayAndRecord);
	        
		}
		
		/*
		 * Current PWEMode and Fallback PWEMode 
		 * 
		 */
		
		public void testIsTRSModeTypeChangedModeTypeSame(){
			// Pre Condition 
			SCFDataModel scfDataModel = EasyMock.createMock(SCFDataModel.class);
			TRScmData trsCmData = EasyMock.createMock(TRScmData.class);
			TRENEmo trenemo = EasyMock.createMock(TRENEmo.class);
			
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(trsCmData).anyTimes();
			EasyMock.expect(trsCmData.getMyTRENEmo()).andReturn(trenemo).anyTimes();
			
			EasyMock.expect(trenemo.getMyModeType()).andReturn(ModeType.PWEMode);
			
			SCFDataModel fallBackSCFDataModel =EasyMock.createMock(SCFDataModel.class);
			TRScmData fallBackTrsCmData = EasyMock.createMock(TRScmData.class);
			TRENEmo fallBackTrenemo = EasyMock.createMock(TRENEmo.class);
			
			EasyMock.expect(fallBackSCFDataModel.getMyTRScmData()).andReturn(fallBackTrsCmData).anyTimes();
			EasyMock.expect(fallBackTrsCmData.getMyTRENEmo()).andReturn(fallBackTrenemo).anyTimes();
			
			
			// Both sides in PWEMode, so the method is expected to report no change and return
			// false.
			EasyMock.expect(fallBackTrenemo.getMyModeType()).andReturn(ModeType.PWEMode);
			
			Object[] replayAndRecord = {scfDataModel,trsCmData,trenemo,fallBackSCFDataModel,fallBackTrenemo,fallBackTrsCmData};
			EasyMock.replay(replayAndRecord);
			
			// Post condition
			
			assertFalse("Must Return false Value" , 
					new EPSCFDataModelComparator()
							.isTRSModeTypeChanged(scfDataModel,fallBackSCFDataModel));
	        EasyMock.verify(replayAndRecord);
	        
		}
		
		/*
		 * Fallback data model is null 
		 * 
		 */
		
		public void testIsTRSModeTypeChangedModeTypeSamew(){
			// Pre Condition 
			SCFDataModel scfDataModel = EasyMock.createMock(SCFDataModel.class);
			// Nothing is recorded or replayed; the test pins only that a null fallback model makes
			// isTRSModeTypeChanged return true.
			Object[] replayAndRecord = {};
			EasyMock.replay(replayAndRecord);
			
			// Post condition
			
			assertTrue("Must Return True Value" , 
					new EPSCFDataModelComparator()
							.isTRSModeTypeChanged(scfDataModel,null));
	        EasyMock.verify(replayAndRecord);
	        
		}
		
		
		/*
		 * scfDataModel may have TrsCmdata is null 
		 * 
		 */		
		public void testIsTRSModeTypeChangedModeTypeScfDataModelHaveNullTrsCmdata(){
			// Pre Condition 
			SCFDataModel scfDataModel = EasyMock.createMock(SCFDataModel.class);
			
			// The current model has no TRScmData, read once; the expected result is true, treating
			// missing TRS data as a change.
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(null);
						
			SCFDataModel fallBackSCFDataModel =EasyMock.createMock(SCFDataModel.class);
			
			
			// Only the current model is replayed and verified, so the test checks that its
			// TRScmData getter was read exactly once and places no demand on the fallback mock.
			Object[] replayAndRecord = {scfDataModel};
			EasyMock.replay(replayAndRecord);
			
			// Post condition
			
			assertTrue("Must Return True Value" , 
					new EPSCFDataModelComparator()
							.isTRSModeTypeChanged(scfDataModel,fallBackSCFDataModel));
	        EasyMock.verify(replayAndRecord);
	        
		}
		/*
		 * if BTSCm data is null and fallBackBTSCm data is null :: Must return true
		 */
		public void testIsRecommissioningQualifiedWhenBtscmDataIsNull(){
			// Pre Condition 
			SCFDataModel scfDataModel = EasyMock.createMock(SCFDataModel.class);
			TRScmData trsCmData = EasyMock.createMock(TRScmData.class);
			TRENEmo trenemo = EasyMock.createMock(TRENEmo.class);
			
			// Both models return null BTScm data; no TRScm getter is recorded, so
			// isRecommissioningQualified must return true in this case without reading TRScm data,
			// or the mock would throw.
			EasyMock.expect(scfDataModel.getMyBTScmData()).andReturn(null).anyTimes();
			
			SCFDataModel fallBackSCFDataModel =EasyMock.createMock(SCFDataModel.class);
			
			EasyMock.expect(fallBackSCFDataModel.getMyBTScmData()).andReturn(null).anyTimes();
			
						
			// trsCmData and trenemo carry no expectations and no recorded getter returns them;
			// once replayed, any call on them would throw.
			Object[] replayAndRecord = {scfDataModel,trsCmData,trenemo,fallBackSCFDataModel};
			EasyMock.replay(replayAndRecord);
			
			// Post condition
			
			assertTrue("Must Return true Value" , 
					new EPSCFDataModelComparator()
							.isRecommissioningQualified(scfDataModel,fallBackSCFDataModel));
	        EasyMock.verify(replayAndRecord);
	        
		}
		
		
		/*
		 * if BTSCm data is not null ,trsCmData is null , fallBackBTSCm data is not  null fallBaCKTRSCM data is null :: Must return true
		 */
		public void testIsRecommissioningQualifiedWhenTrscmDataIsNull(){
			// Pre Condition 
			SCFDataModel scfDataModel = EasyMock.createMock(SCFDataModel.class);
			TRScmData trsCmData = EasyMock.createMock(TRScmData.class);
			TRENEmo trenemo = EasyMock.createMock(TRENEmo.class);
			
			// One real BTSOMcmData holding a BTSNEmo is returned by both models, so the BTS data
			// match exactly; with TRScm data null on both sides, true is expected.
			BTSOMcmData btscmdata = new BTSOMcmData();
			BTSNEmo btsEmo = new BTSNEmo();
			btscmdata.setMyBTSNEmo(btsEmo);
			
			
			EasyMock.expect(scfDataModel.getMyBTScmData()).andReturn(btscmdata).anyTimes();
			EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(null).anyTimes();
			
			SCFDataModel fallBackSCFDataModel =EasyMock.createMock(SCFDataModel.class);
			
			EasyMock.expect(fallBackSCFDataModel.getMyBTScmData()).andReturn(btscmdata).anyTimes();
			EasyMock.expect(fallBackSCFDataModel.getMyTRScmData()).andReturn(null).anyTimes();
			
						
			Object[] replayAndRecord = {scfDataModel,trsCmData,trenemo,fallBackSCFDataModel};
			EasyMock.replay(replayAndRecord);
			
			// Post condition
			
			assertTrue("Must Return true Value" , 
					new EPSCFDataModelComparator()
							.isRecommissioningQualified(scfDataModel,fallBackSCFDataModel));
	        // Passes when every getter recorded once was called; the anyTimes expectations here
	        // allow any number of reads.
	        EasyMock.verify(replayAndRecord);
	        
		}
		
		
		
	
}
