package com.nokia.ebts.eem.scfhandling.scfparser;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

import static org.easymock.classextension.EasyMock.createNiceMock;
import static org.easymock.classextension.EasyMock.eq;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

/*
 * EasyMock-driven test cases for SCF parsing of TRS, PseudoWire, Ethernet
 * port, and synchronization source data.
 */
public class SCFParserEasyMockTest extends EMTest
{
    /**
     * These fields start null. Every test records expectations on them after initCallIntialize, so
     * by then they must be mocks in record state.
     */
    private SCFParserEP.SCFParserBuilder myBuilder = null;
    private SCFParserValidations validationStub = null;
    private SCFParserInterdependencyValidation interDependencyValidation = null;
    private AbisSignalsParser abisSignalsParser = null;

    /**
     * Drives populateTRSCMData with a TRE_NE object in PWE E1 mode and a PseudoWireConfig whose
     * psnTunnelConfig list holds only malformed entries. The piu type must still be parsed.
     */
    public void testPopulateTRSCMDataForValidTreNeAndPseudoWireConfiqWithPSNTunnelConfigHavingElementsInValid()
    {
   	 EMLogger.logMethodEntry();

   	 initCallIntialize();

   	 RAMLCMData ramlCmData = new RAMLCMData();
   	 RAMLManagedObject moTre =  new RAMLManagedObject();
 	 RAMLManagedObject moPseudoWireConfiq =  new RAMLManagedObject();


 	 RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
 	 RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE");

      ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
      ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
      moTre.setParameter(ramlParamPiuType);
      moTre.setParameter(ramlParamModeType);
      moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
      moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
      moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
      moTre.setAttribute("version", "1.0");


      moPseudoWireConfiq.setMOClass(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
      moPseudoWireConfiq.setDistName(MoAttributeTagClassValueType.PseudoWireConfig.getMoAttributeTagClassValueTypeStr());
      moPseudoWireConfiq.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
      moPseudoWireConfiq.setAttribute("version", "1.0");
      TRScmData trscmData = new TRScmData();

      // The first getTRSCmDataInstance call gets this real object. The anyTimes expectation below
      // answers only later calls, since EasyMock uses expectations of one method in the order they
      // were recorded.
      expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);
      String invalidPSNTunnelID = "invalidPSNTunnelID";
      String invalidSubnetMask = "invalidSubnet";

   	 // Each item carries a single parameter, so the tunnel ID and the mask arrive in separate
   	 // items. Both values are non-numeric text.
   	 RAMLItemList psnTunnel = new RAMLItemList();
  	 psnTunnel.setName(ListNamesType.psnTunnelConfig.getListNamesTypeStr());

     RAMLParameter  ramlParamPsnTunnelID = new RAMLParameter("psnTunnelId",invalidPSNTunnelID);
     RAMLParameter  ramlParamSubnetMask = new RAMLParameter("subnetMask",invalidSubnetMask);

     RAMLItem item = new RAMLItem();
     item.addParameter(ramlParamPsnTunnelID);
     psnTunnel.add(item);
     item =  new RAMLItem();
     item.addParameter(ramlParamSubnetMask);
     psnTunnel.add(item);

     moPseudoWireConfiq.addList(psnTunnel);

     ramlCmData.addMO(moTre);
     ramlCmData.addMO(moPseudoWireConfiq);



     /* call to initialize method*/
     expect(myBuilder.getInstanceOfPSNTunnelConfigItem()).andReturn(new PSNTunnelConfigItem());

     // A nice mock answers unrecorded calls with null, zero or false instead of failing, so the
     // parser may call the TRS data freely.
     TRScmData trsCmData = createNiceMock(TRScmData.class);
     expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

     	/*Abis termination mo*/
 		AbisTerminationmo abisTermMo = createNiceMock(AbisTerminationmo.class);
 		expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

   	   Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

  	   // Once one argument uses a matcher, all of them must, hence eq around the plain ones. The
  	   // eq matcher compares with equals, and the same Vector is put into the parser below, so it
  	   // stays equal however many rows are added before the call.
  	   expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), eq(moTre), (Vector) eq(myModifiedInfoList))).andReturn(true);
  	   expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
     /*call to initialize method*/

      /*pseudoWireconfiq*/
  	  PseudoWireConfigmo pseudoWireConfiqMo =  new PseudoWireConfigmo();
  	  expect(myBuilder.getNewInstanceOfPseudoWireConfigmoMo()).andReturn(pseudoWireConfiqMo);
  	  expectLastCall();

  	  // Returning false sends the parser down the invalid tunnel-list path, whose messages are
  	  // checked at the end.
  	  expect(validationStub.validatePseudoPSNTunnelConfigItemList((Vector) EasyMock.anyObject())).andReturn(false);

  		/* end pseudoWireconfiq*/

		expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
		expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();

		/*start interdependency call*/
   		try{
   		expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
   		// Calling a void method on a mock in record state records it. The literal null must match
   		// the first argument, and anyTimes makes the call optional.
   		interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
 		expectLastCall().anyTimes();
   		}catch (EMException e1)
   		{
   			EMLogger.logError(e1.getStackTrace().toString(),e1);
   		}

  	  /*close interdependency call*/

   	  Object obj1[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser, trsCmData, abisTermMo };
   	  // Only these four mocks are verified, so every expectation on them without anyTimes must be
   	  // met exactly once. The two nice mocks are replayed but left out of the check.
   	  Object obj2[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser };
	  // Replay must come before the parser is built and run, or the calls would be recorded
	  // instead of answered.
	  replay(obj1);
	  SCFParserEP scfParser = new SCFParserEP(myBuilder);

	  /*Code written to initialize the modified info list*/
	  setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

   	 TRScmData returnedTrsCmData = new TRScmData();
   	 try {
   		 // An EMException is only logged, so a failing parse shows up through the assertions below
   		 // rather than as an error.
   		 returnedTrsCmData = scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
   	 }
   	 catch (EMException e) {
   		 	EMLogger.logError(e.getStackTrace().toString(),e);
	  }

   	 // The piuType text "PWE E1" has to map to PIUType.TYPE_PWE_E1.
   	 assertTrue("PiuType should be populated as TYPE_PWE_E1 ", returnedTrsCmData.getMyTRENEmo().getPiuType() == PIUType.TYPE_PWE_E1);

   	 /* Validation of messages required to be added in table*/
   	 assertTrue("Invalid value found in PSNTUNNEL_ID.", VectorAppender.matchMessage(
		        "Invalid value found in PSNTUNNEL_ID.",Level.INFO.toString()));

   	 // Like the tunnel ID message, this one is matched by its text and INFO level in
   	 // VectorAppender. Each malformed field must be reported on its own.
   	 assertTrue("Invalid value found in SUBNET_MASK.", VectorAppender.matchMessage(
   	 		        "Invalid value found in SUBNET_MASK.",Level.INFO.toString()));



   	 /*Verification of mocks*/
   	 verify(obj2);

    }


    /**
     *  Test case to verify that Validation of EtherNetPort Logged message in table when llPortInterfaceSettings has invalid parameters
     */
    public void testPopulateTRSCMDataForValidTreNeAndEthernetPortWithllPortInterfaceSettingHavingInvalidElements()
    {

    	EMLogger.logMethodEntry();

    	initCallIntialize();

    	RAMLCMData ramlCmData = new RAMLCMData();
    	RAMLManagedObject moTre =  new RAMLManagedObject();
    	RAMLManagedObject moEthernetPort =  new RAMLManagedObject();


    	RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","PWE E1");
    	RAMLParameter ramlParamModeType = new RAMLParameter("pweOrTdmMode","PWE");

    	ramlCmData.setAttribute(CmDataAttributesType.SCOPE.getCmDataAttributeTypeStr(),CmDataScopeType.TRS.getCmDataScopeTypeStr());
    	ramlCmData.setAttribute(CmDataAttributesType.PHASE.getCmDataAttributeTypeStr(),CmDataPhaseType.FULL.getCmDataPhaseTypeStr());
    	moTre.setParameter(ramlParamPiuType);
    	moTre.setParameter(ramlParamModeType);
    	moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
    	moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
    	moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
    	moTre.setAttribute("version", "1.0");


    	moEthernetPort.setMOClass(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
    	moEthernetPort.setDistName(MoAttributeTagClassValueType.EthernetPort.getMoAttributeTagClassValueTypeStr());
    	moEthernetPort.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
    	moEthernetPort.setAttribute("version", "1.0");

    	TRScmData trscmData = new TRScmData();

    	expect(myBuilder.getTRSCmDataInstance()).andReturn(trscmData);


    	RAMLItemList portInterfaceList = new RAMLItemList();
    	portInterfaceList.setName(ListNamesType.PortInterfaceSettingsItemList.getListNamesTypeStr());

    	// Every value here is malformed ("SFPx", "0x", "2m", "Yesxc"). The name vlanInUse4 differs
    	// from vlanInUse and is placed among the other parameters.
    	RAMLParameter  ramlParamEthernetPortPortId = new RAMLParameter("portID","SFPx");
    	RAMLParameter  ramlParamEthernetPortVlanPriorityValue = new RAMLParameter("vlanPriorityValue","0x");
    	RAMLParameter  ramlParamEthernetPortVlanID = new RAMLParameter("vlanID","2m");
    	RAMLParameter  ramlParamEthernetPortInUse = new RAMLParameter("portInUse","Yesxc");
    	RAMLParameter  ramlParamEthernetVlanInUse = new RAMLParameter("vlanInUse","Yesxc");
    	RAMLParameter  ramlParamEthernetInvalidTag = new RAMLParameter("vlanInUse4","Yesxc");

    	RAMLItem item = new RAMLItem();
    	item.addParameter(ramlParamEthernetPortPortId);
    	item.addParameter(ramlParamEthernetPortVlanPriorityValue);
    	item.addParameter(ramlParamEthernetInvalidTag);
    	item.addParameter(ramlParamEthernetPortVlanID);
    	item.addParameter(ramlParamEthernetPortInUse);
    	item.addParameter(ramlParamEthernetVlanInUse);

    	portInterfaceList.add(item);

    	moEthernetPort.addList(portInterfaceList);

    	ramlCmData.addMO(moTre);
    	ramlCmData.addMO(moEthernetPort);


    	/* call to initialize method*/
    	expect(myBuilder.getInstanceOfPortInterfaceSettingsItem()).andReturn(new PortInterfaceSettingsItemList());

    	TRScmData trsCmData = createNiceMock(TRScmData.class);
    	expect(myBuilder.getTRSCmDataInstance()).andReturn(trsCmData).anyTimes();

    	/*Abis termination mo*/
    	AbisTerminationmo abisTermMo = createNiceMock(AbisTerminationmo.class);
    	expect(myBuilder.getAbisTerminationmoInstance()).andReturn(abisTermMo).anyTimes();

    	Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();

    	expect(validationStub.validateTRENEmoData((Vector) EasyMock.anyObject(), eq(moTre), (Vector) eq(myModifiedInfoList))).andReturn(true);
    	expect(validationStub.validateMO(ramlCmData.getMOs(), CmDataScopeType.TRS)).andReturn(new Vector<>());
    	/*call to initialize method*/

    	/*ethernet port*/
    	EthernetPortmo ethernetPortMo =  new EthernetPortmo();
    	expect(myBuilder.getNewInstanceOfEthernetPortMo()).andReturn(ethernetPortMo);
    	expectLastCall();
    	/* end ethernet port*/

    	expect(trsCmData.getMyAbisMappingList()).andReturn(new ArrayList<>()).anyTimes();
    	expect(trsCmData.getMyAbisTerminationList()).andReturn(new ArrayList<>()).anyTimes();

    	/*start interdependency call*/
    	try{
    		expect(abisSignalsParser.getParsedAbisTerminationMo()).andReturn(abisTermMo);
    		interDependencyValidation.validateNoOfConditionBits(null, abisTermMo);
    		expectLastCall().anyTimes();
    	}catch (EMException e1)
    	{
    		EMLogger.logError(e1.getStackTrace().toString(),e1);
    	}

    	/*close interdependency call*/

    	Object obj1[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser, trsCmData, abisTermMo };
    	Object obj2[] = new Object[]{myBuilder,validationStub,interDependencyValidation,abisSignalsParser };
    	replay(obj1);
    	SCFParserEP scfParser = new SCFParserEP(myBuilder);

    	/*Code written to initialize the modified info list*/
    	setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

    	try{
    		// The return value is not used; this test checks only the log message and the modified
    		// list.
    		scfParser.populateTRSCMData(ramlCmData, ValidationType.VALIDATE_FOR_IMPORT);
    	}
    	catch (EMException e) {
    		EMLogger.logError(e.getStackTrace().toString(),e);
    	}

    	/* Validation of messages required to be added in table*/
    	assertTrue("Invalid value found in PORT_ID. not present", VectorAppender.matchMessage(
    			"Invalid value found in PORT_ID.",Level.INFO.toString()));

    	// For this input the parse must add exactly two rows to the injected list.
    	assertTrue("Size Of Modified List should Have 2 Elements", myModifiedInfoList.size() == 2);
    	verify(obj2);

    	EMLogger.logMethodExit();
    }



    /**
     * Test case to verify for valid tre NE Mo for getModeTypeForParsedFile() when piu Type is E1 mode Type should be null
     */
    public void testPopulateTRSCMDataForValidTreNeWithPiuTpyeE1()
    {

    	EMLogger.logMethodEntry();
    	initCallIntialize();

    	RAMLManagedObject moTre =  new RAMLManagedObject();

    	RAMLParameter ramlParamPiuType = new RAMLParameter("piuType","E1");

    	moTre.setMOClass(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
    	moTre.setDistName(MoAttributeTagClassValueType.TRE_NE.getMoAttributeTagClassValueTypeStr());
    	moTre.setOperation(MoAttributeTagOperationValueType.EXIST.getMoAttributeTagOperationValueTypeStr());
    	moTre.setAttribute("version", "1.0");

    	// getModeTypeForParsedFile takes the objects as a Vector, so the TRE_NE object is passed
    	// in alone, without a RAMLCMData around it.
    	Vector<RAMLObject> myMos = new Vector<RAMLObject>();

    	myMos.add(moTre);
    	moTre.setParameter(ramlParamPiuType);

    	Vector<ModifiedSCFRowModel> myModifiedInfoList =  new Vector<ModifiedSCFRowModel>();
    	Object obj1[] = new Object[]{myBuilder};
    	replay(obj1);

    	SCFParserEP scfParser = new SCFParserEP(myBuilder);

    	/*Code written to initialize the modified info list*/
    	setValueOfField("myModifiedInfoList", myModifiedInfoList, scfParser);

    	Method m = null;
    	ModeType returnModeType = null;

    	try {
			// The lookup uses the name and the exact parameter types, so renaming the method or
			// changing its Vector parameter makes this test fail.
			m = ReflectionHelper.getMethod("getModeTypeForParsedFile", new Class[] { Vector.class }, SCFParserEP.class);

			try {
				returnModeType = (ModeType) m.invoke(scfParser,myMos);
			}
			catch(IllegalArgumentException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			catch(IllegalAccessException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			catch(InvocationTargetException e) {
				EMLogger.logMethodExit();
				fail();
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
		catch(NoSuchMethodException e) {
			EMLogger.logMethodExit();
			fail();
			EMLogger.logError(e.getStackTrace().toString(),e);
		}

    	// With piuType "E1" and no pweOrTdmMode parameter, no mode type is chosen and the result
    	// must be null.
    	assertTrue("Return ModeType should be TDM", null == returnModeType);

    	EMLogger.logMethodExit();

    }


    /**
     *  Test case to verify that both sync source items of the list are added with their Recovery Algorithm
     */
    public void testcheckSyncSourcesListForNullToPopulateRecoveryAlgorithm()
    {

    	EMLogger.logMethodEntry();
    	initCallIntialize();

       // Both items share syncType, priorityID and interface and differ only in recoveryAlgorithm,
       // so neither may replace the other.
       RAMLItemList ramlItemList =  new RAMLItemList();
       RAMLItem ramlItem = new RAMLItem();

        RAMLParameter ramlParamSynchType = new RAMLParameter("syncType", "1");
        RAMLParameter ramlParamPriorityID = new RAMLParameter("priorityID", "1");
        RAMLParameter ramlParamRecoveryAlgorithm = new RAMLParameter("recoveryAlgorithm", "Mode 2");
        RAMLParameter ramlParamInterface = new RAMLParameter("interface", "1");

        ramlItem.addParameter(ramlParamSynchType);
        ramlItem.addParameter(ramlParamPriorityID);
        ramlItem.addParameter(ramlParamRecoveryAlgorithm);
        ramlItem.addParameter(ramlParamInterface);


        RAMLItem ramlItemSec = new RAMLItem();

        RAMLParameter ramlParamSynchTypeSec = new RAMLParameter("syncType", "1");
        RAMLParameter ramlParamPriorityIDSec = new RAMLParameter("priorityID", "1");
        RAMLParameter ramlParamRecoveryAlgorithmSec = new RAMLParameter("recoveryAlgorithm", "Mode 1");
        RAMLParameter ramlParamInterfaceSec = new RAMLParameter("interface", "1");

        ramlItemSec.addParameter(ramlParamSynchTypeSec);
        ramlItemSec.addParameter(ramlParamPriorityIDSec);
        ramlItemSec.addParameter(ramlParamRecoveryAlgorithmSec);
        ramlItemSec.addParameter(ramlParamInterfaceSec);

        ramlItemList.add(ramlItem);
        ramlItemList.add(ramlItemSec);

    	Object obj1[] = new Object[]{myBuilder};

    	replay(obj1);

    	SCFParserEP scfParser = new SCFParserEP(myBuilder);
    	// No file is parsed here, so the mode is placed in the parser's field directly before the
    	// method runs.
    	setValueOfField("myModeTypeIfPresent", ModeType.PWEMode, scfParser);
   	    Synchronizationmo synch = new Synchronizationmo();
    	Method m = null;


    	try {
    		// This lookup is also by name and the exact types RAMLItemList and Synchronizationmo.
    		m = ReflectionHelper.getMethod("checkSyncSourcesListForNull", new Class[] { RAMLItemList.class,Synchronizationmo.class}, SCFParserEP.class);

    		try {
    			m.invoke(scfParser,ramlItemList,synch);
    		}
    		catch(IllegalArgumentException e) {
    			EMLogger.logMethodExit();
    			EMLogger.logError(e.getStackTrace().toString(),e);
    			fail();
    		}
    		catch(IllegalAccessException e) {
    			EMLogger.logMethodExit();
    			EMLogger.logError(e.getStackTrace().toString(),e);
    			fail();
    		}
    		catch(InvocationTargetException e) {
    			EMLogger.logMethodExit();
    			EMLogger.logError(e.getStackTrace().toString(),e);
    			fail();
    		}
    	}
    	catch(NoSuchMethodException e) {
    		EMLogger.logMethodExit();
    		EMLogger.logError(e.getStackTrace().toString(),e);
    		fail();
    	}

    	// Item 0 has "Mode 2" and item 1 has "Mode 1". The list must keep input order, giving
    	// MODE_2 first and then MODE_1.
    	assertTrue("Two Sych List should be added to Synchronization Mo", synch.getSyncSourceItemList().size() == 2);
    	assertTrue("AdaptiveClkRecoveryAlgoType Algorithm of Mode 2 should be added", ((SyncSourcesItem) synch.getSyncSourceItemList().get(0)).getMyRecoveryAlgorithmType() == AdaptiveClkRecoveryAlgoType.MODE_2);
    	assertTrue("AdaptiveClkRecoveryAlgoType Algorithm of Mode 1 should be for List Second", ((SyncSourcesItem) synch.getSyncSourceItemList().get(1)).getMyRecoveryAlgorithmType() == AdaptiveClkRecoveryAlgoType.MODE_1);

    	EMLogger.logMethodExit();
    }


}
