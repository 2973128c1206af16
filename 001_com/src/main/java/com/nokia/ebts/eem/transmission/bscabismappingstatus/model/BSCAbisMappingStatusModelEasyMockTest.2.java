package com.nokia.ebts.eem.transmission.bscabismappingstatus.model;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalInfo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.view.ErrorIconCellData;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.SignalClassifierInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.DefaultTableModel;

import org.easymock.classextension.EasyMock;

/**
 * Exercises private members of BSCAbisMappingStatusModel through reflection, with class-extension
 * EasyMock mocks standing in for its collaborators.
 */
public class BSCAbisMappingStatusModelEasyMockTest extends EMTest
{
	private BSCAbisMappingStatusModel myBSCAbisMappingStatusModel;
	private BSCAbisMappingStatusModel.BSCAbisMappingStatusModelBuilder myBuilder;
	private TrafficAssociations myTrafficAsso;
	private LineInterfaceAssociations myLifAsso;
	private CommonPDHAllocationController mycmnPDHAllocationCtrl = null;
	private Q1ManagementAssociations myQ1MgmtAsso = null;
	private CrossConnAssociations myCrossConnAsso = null;
	private SignalClassifierInterface signalClassfier = null;
	private TransmissionMainUIController myTransmissionMainUIController = null;

	private SCFModelInstanceHandler mySCFHandlerRef = null;

	public void testCreateBTSPDHDataArrayMap() 
	{
		AbisTerminationmo abisTermMo=getAbisTerminationMO();
		AbisMappingmo abisMappingMo=new AbisMappingmo();
		
		
		this.createBSCAbisMappingStatusModel();
		
		TRScmData trsCMData = (TRScmData)EasyMock.createMock(TRScmData.class);
		SCFDataModel scfdata = (SCFDataModel)EasyMock.createMock(SCFDataModel.class);
		// Removing index 1 twice drops the second and third entries, because the list shifts after
		// the first removal; a list [a, b, c, d] becomes [a, d].
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		
		// set private data member for private method being called in unit test
		setValueOfField("myTrsMainController",myTransmissionMainUIController);
		// An interface count of 1 matches the assertion below, which looks only for the IF_1 entry
		// in the result map.
		setValueOfField("myInterfaceCount", 1);
		setValueOfField("myLifAsso", myLifAsso);
		setValueOfField("mySCFHandlerRef", mySCFHandlerRef);
		
		
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl).anyTimes();
		EasyMock.expect(mySCFHandlerRef.getLatestScfModel()).andReturn(scfdata).anyTimes();
		// EasyMock answers the once-only expectation first and the anyTimes one at line 85 after
		// it, so getTrafficAsso(scfdata) must be called at least once.
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);		
		// This and line 87 are both once-only expectations for the same call, so verify requires
		// getAbisTerminationMO(EXIST) to be called exactly twice. The same holds for
		// getAbisMappingMO at lines 81 and 88.
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		// The empty list means no IF_2 allocations. Since this expectation has no anyTimes, verify
		// fails unless the method asks for IF_2 allocations once.
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_2,abisMappingMo, abisTermMo)).andReturn(new ArrayList<SignalInfo>());
		// Because clone returns the same mock, every expectation on scfdata also covers the copy
		// the method works on.
		EasyMock.expect(scfdata.clone()).andReturn(scfdata).anyTimes();
		EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
		EasyMock.expect(myBuilder.getQ1MgmeAsso(scfdata)).andReturn(myQ1MgmtAsso);	
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(scfdata.getMyTRScmData()).andReturn(trsCMData).anyTimes();
		EasyMock.expect(trsCMData.getMyABDELMmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMyTRENEmo()).andReturn(null).anyTimes();
		// getQ1MgmtList and getMySynchronizationmo are once-only, so verify checks that each is
		// read exactly once.
		EasyMock.expect(trsCMData.getQ1MgmtList()).andReturn(null);
		EasyMock.expect(trsCMData.getMyCrossConnList()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(null);
		// A void call made on a mock before replay records an expectation, and expectLastCall
		// confirms it. Here updateAllocation must run exactly once with these two objects.
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo, abisTermMo);
		EasyMock.expectLastCall();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		EasyMock.expect(myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CROSS_CONNONNECTION)).andReturn(new CrossConnMainController(ContextType.LAUNCHED_STANDALONE)).anyTimes();
		
		// Every mock given expectations must appear here. A mock left out of replay stays in
		// record state and does not return the values set above.
		Object[] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,mySCFHandlerRef,myCrossConnAsso,myQ1MgmtAsso,signalClassfier,myLifAsso,myTransmissionMainUIController,trsCMData,scfdata};
		EasyMock.replay(obj);
		
		String methodUnderTest = "createBTSPDHDataArrayMap";
		Method m = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{SCFDataModel.class}, myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{scfdata}, this.myBSCAbisMappingStatusModel);		
			
			HashMap btsPDHArrayMap = null;
			btsPDHArrayMap = (HashMap)ReflectionHelper.getFieldValue("myBTSPDHArrayMap", this.myBSCAbisMappingStatusModel, this.myBSCAbisMappingStatusModel.getClass());
			assertTrue(" PDH data array is not created for Interface 1", btsPDHArrayMap.get(InterfaceIDType.IF_1)!= null);
		} 
		catch (IllegalAccessException e) 
		{
			fail("IllegalAccessException");		
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (SecurityException e) 
		{
			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (InvocationTargetException e) 
		{
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchMethodException e)
		{
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchFieldException e) 
		{
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		// This fails if any expectation without anyTimes was not used, even when the assertion
		// above passed.
		EasyMock.verify(obj);
	}

	public void testCreateBTSPDHDataArrayMapUnknownInterfaceId() 
	{
		TRScmData trsCMData = (TRScmData)EasyMock.createMock(TRScmData.class);
		SCFDataModel scfdata = (SCFDataModel)EasyMock.createMock(SCFDataModel.class);
		
		AbisTerminationmo abisTermMo=getAbisTerminationMO();
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		abisTermMo.getMyReferenceTimeslotsList().remove(1);
		AbisMappingmo abisMappingMo=new AbisMappingmo();
		
		this.createBSCAbisMappingStatusModel();
		
		// set private data member for private method being called in unit test
		setValueOfField("myTrsMainController",myTransmissionMainUIController);
		setValueOfField("myLifAsso", myLifAsso);
		// A count of 17 drives the unknown-interface case this test is named for. Success means
		// the call throws nothing and the mock calls match, so there is no assertion on the map.
		setValueOfField("myInterfaceCount", 17);
		setValueOfField("mySCFHandlerRef", mySCFHandlerRef);
		
		EasyMock.expect(myBuilder.getCmnPDHAlllocCtrl()).andReturn(mycmnPDHAllocationCtrl).anyTimes();
		EasyMock.expect(mySCFHandlerRef.getLatestScfModel()).andReturn(scfdata).anyTimes();
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso);		
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo);
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo);
		EasyMock.expect(myTrafficAsso.getAbisAllocationsList(InterfaceIDType.IF_2,abisMappingMo, abisTermMo)).andReturn(new ArrayList<SignalInfo>());
		EasyMock.expect(scfdata.clone()).andReturn(scfdata).anyTimes();
		EasyMock.expect(myBuilder.getCrossConnAsso(scfdata)).andReturn(myCrossConnAsso).anyTimes();
		EasyMock.expect(myBuilder.getTrafficAsso(scfdata)).andReturn(myTrafficAsso).anyTimes();
		EasyMock.expect(myBuilder.getQ1MgmeAsso(scfdata)).andReturn(myQ1MgmtAsso).anyTimes();	
		// Unlike the first test, extra calls are allowed here, so the count of these calls is
		// checked only as "at least once" through lines 163 and 164.
		EasyMock.expect(myTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisTermMo).anyTimes();
		EasyMock.expect(myTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)).andReturn(abisMappingMo).anyTimes();
		mycmnPDHAllocationCtrl.updateAllocation(abisMappingMo, abisTermMo);
		// With anyTimes, updateAllocation may also be skipped entirely without failing verify.
		EasyMock.expectLastCall().anyTimes();
		EasyMock.expect(myBuilder.getSignalClassifier()).andReturn(signalClassfier).anyTimes();
		EasyMock.expect(scfdata.getMyTRScmData()).andReturn(trsCMData).anyTimes();
		EasyMock.expect(trsCMData.getMyABDELMmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMyTRENEmo()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getQ1MgmtList()).andReturn(null);
		EasyMock.expect(trsCMData.getMyCrossConnList()).andReturn(null).anyTimes();
		EasyMock.expect(trsCMData.getMySynchronizationmo()).andReturn(null);	
		EasyMock.expect(myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CROSS_CONNONNECTION)).andReturn(new CrossConnMainController(ContextType.LAUNCHED_STANDALONE)).anyTimes();
		
		Object[] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,mySCFHandlerRef,myCrossConnAsso,myQ1MgmtAsso,signalClassfier,myLifAsso,myTransmissionMainUIController,scfdata,trsCMData};
		EasyMock.replay(obj);
		
		String methodUnderTest = "createBTSPDHDataArrayMap";
		Method m = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{SCFDataModel.class}, myBSCAbisMappingStatusModel.getClass());
			ReflectionHelper.invokeMethod(m, new Object[]{scfdata}, this.myBSCAbisMappingStatusModel);
		} 
		catch (IllegalAccessException e) 
		{
			fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());		
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchMethodException e)
		{
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (InvocationTargetException e) 
		{
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		EasyMock.verify(obj);
	}
	
	public void testMakeConflictIconTableModel()
	{
		TRScmData trsCMData = (TRScmData)EasyMock.createMock(TRScmData.class);
		SCFDataModel scfdata = (SCFDataModel)EasyMock.createMock(SCFDataModel.class);
		getAbisTerminationMO();
		new AbisMappingmo();
		
		ConflictInfo[] conflicts = new ConflictInfo[2];
		PDHGranularity granularity_16 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_16k);
		PDHGranularity granularity_64 = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_64k);
		
		SignalInfo signal1 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_1, granularity_64 , SignalTimeSlotType.FOUR,BitType.BIT_1);
		SignalInfo signal2 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1,granularity_16, SignalTimeSlotType.FOUR,BitType.BIT_1);
		conflicts[0] =  new ConflictInfo(signal1,signal2,SignalTimeSlotType.FOUR,SignalTimeSlotType.FOUR,BitType.BIT_1,BitType.BIT_2);

		SignalInfo signal3 = new SignalInfo(SignalType.BI_DIRECTIONAL_XC, InterfaceIDType.IF_1, granularity_64 , SignalTimeSlotType.SIX,BitType.BIT_1);
		SignalInfo signal4 = new SignalInfo(SignalType.OMUSIG, InterfaceIDType.IF_1,granularity_16, SignalTimeSlotType.SIX,BitType.BIT_1);
		conflicts[1] =  new ConflictInfo(signal3,signal4,SignalTimeSlotType.SIX,SignalTimeSlotType.SIX,BitType.BIT_1,BitType.BIT_8);

		this.createBSCAbisMappingStatusModel();
		
		Class tempClass = this.myBSCAbisMappingStatusModel.getClass();
		Field trafficAsso = null,myBTSData =null,myBSCData=null,myPdhRow=null;
		try 
		{
			 // The model is not built with these fields, so they are injected directly before
			 // makeConflictIconTableModel reads them.
			 myBTSData =tempClass.getDeclaredField("myBTSDataModel");
			myBTSData.setAccessible(true);
			myBTSData.set(myBSCAbisMappingStatusModel, scfdata);
			
			myBSCData =tempClass.getDeclaredField("myBSCDataModel");
			myBSCData.setAccessible(true);
			myBSCData.set(myBSCAbisMappingStatusModel, scfdata);
			
			trafficAsso =tempClass.getDeclaredField("myTrafficAsso");
			trafficAsso.setAccessible(true);
			trafficAsso.set(myBSCAbisMappingStatusModel, myTrafficAsso);
			
			myPdhRow =tempClass.getDeclaredField("myPDHRowCount");
			myPdhRow.setAccessible(true);
			// With 64 PDH rows, rows 9 and 40 read below lie inside the table.
			myPdhRow.set(myBSCAbisMappingStatusModel, 64);
		} 
		catch (IllegalAccessException e) 
		{		
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (SecurityException e) 
		{
			fail("SecurityException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchFieldException e)
		{
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		
		// scfdata and trsCMData are strict mocks with no expectations, so any call the method
		// makes on them throws during the test.
		Object[] obj = {myBuilder,mycmnPDHAllocationCtrl,myTrafficAsso,myQ1MgmtAsso,myCrossConnAsso,scfdata,trsCMData};
		EasyMock.replay(obj);
		DefaultTableModel tableModel = this.myBSCAbisMappingStatusModel.makeConflictIconTableModel(InterfaceIDType.IF_1,5);
		// Both rows are expected to hold an ErrorIconCellData with no icon, so a cast failure or a
		// set icon points to a row mapping change.
		ErrorIconCellData eIcon = (ErrorIconCellData)tableModel.getValueAt(9,0);
		ErrorIconCellData eIcon2 = (ErrorIconCellData)tableModel.getValueAt(40,0);
		assertTrue(" Icon Added at wrong row of Conflict table", eIcon.getErrorIcon()==null);
		assertTrue(" Icon Added at wrong row of Conflict table", eIcon2.getErrorIcon()==null);
		EasyMock.verify(obj);
	}
	public void testGetBundleItemFor() 
	{
		ArrayList bundleList = this.getBundleList();	
		this.createBSCAbisMappingStatusModel();
				
		String methodUnderTest = "getBundleItemsFor";
		Method m = null;
		try 
		{
			m = ReflectionHelper.getMethod(methodUnderTest, new Class[]{BundleIdType.class,ArrayList.class}, myBSCAbisMappingStatusModel.getClass());
			ArrayList bundle3List = (ArrayList) ReflectionHelper.invokeMethod(m, new Object[]{BundleIdType.BUN_3,bundleList}, this.myBSCAbisMappingStatusModel);		
			// The expected 3 must match the number of BUN_3 entries in the list from
			// getBundleList. The method is expected to return only items of the requested bundle.
			assertEquals("InCorrect Bundle Items returned by method",3,bundle3List.size());
		} 
		catch (InvocationTargetException e) 
		{
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (IllegalAccessException e) 
		{
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(),e);
		} 
		catch (NoSuchMethodException e) 
		{
			fail("NoSuchMethodException");		
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}
	
}
