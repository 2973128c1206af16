/*
 * Unit tests for FineTunePWESCFCommunicator that swap its builder and the SCF-side objects for
 * EasyMock class mocks. Each test records expectations, puts the mocks into replay, builds the
 * communicator with the two-argument constructor and the mocked builder, drives it, and then
 * verifies. In the data-access tests the builder hands out a chain of objects: a handler from the
 * controller, a data model from the handler, and pseudo-wire associations from the model. Each of
 * those tests records that same chain before the expectations for the method under test. Recording
 * calls on methods that declare EMException needs a try block, so those blocks catch the exception
 * and log it.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * 
 * EasyMock test case for ModifyPWE SCF Communicator modifypwetrs and SCF model
 * 
 */

public class FineTunePWESCFCommunicatorEasyMockTest extends EMTest {
   /**
    * Built through the two-argument constructor, so it takes its collaborators from myBuilder and
    * its calls are checked by the mocks.
    */
   private FineTunePWESCFCommunicator            myComm;
   /**
    * Holds the instance made by the single-argument constructor, which gets no mock builder, so
    * none of the verifications here cover it.
    */
   private FineTunePWESCFCommunicator            myComm1;
   /**
    * Factory the communicator asks for its handler, data model and associations. Mocking it lets
    * each test choose which objects the communicator receives and check that it asked for each
    * one.
    */
   private FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder myBuilder;
   private SCFModelInstanceHandler               myHandler;
   private TransmissionMainCommWizardUIController                myCtrl;
   private SCFDataModel                          mySCFDataModel;
   /**
    * Mocked pseudo-wire associations, through which the communicator reads and writes settings.
    * Most expectations for the method under test are recorded here.
    */
   private PseudoWireConfigAssociations          myAssociations;
   /**
    * Mocked tunnel settings returned by getPSNTunnelConfigInfo. They carry the type of service and
    * the VLAN settings.
    */
   private PWETunnelSettingsData                  mySettingData;
   /**
    * Never given an expectation. Whenever it is replayed, any call on it fails as unexpected, and
    * verify on it passes only if it stays unused.
    */
   private PhysicalIFSettingsAssociations        myIFAssociation;
   /**
    * Incoming fine-tune values keyed by PWIDType, filled inside a test and passed to
    * setPWSettings.
    */
   private HashMap myMap = new HashMap();
   
   
   
   
   /**
    * Creates every mock anew in record state, so each test starts from mocks with no recorded
    * expectations. myCtrl is never replayed; it serves only as an argument that the builder
    * expectations match against.
    */
   @Override
   protected void setUp() throws Exception {
      super.setUp();
      myBuilder = (com.nokia.ebts.eem.transmission.modifypwe.FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder)EasyMock.createMock(FineTunePWESCFCommunicator.PWEStatusSCFCommunicatorBuilder.class);
      myHandler = (SCFModelInstanceHandler)EasyMock.createMock(SCFModelInstanceHandler.class);
      myCtrl = (com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController)EasyMock.createMock(com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController.class);
      mySCFDataModel = (SCFDataModel) EasyMock.createMock(SCFDataModel.class);
      myAssociations = (PseudoWireConfigAssociations) EasyMock.createMock(PseudoWireConfigAssociations.class);
      mySettingData= (PWETunnelSettingsData)EasyMock.createMock(PWETunnelSettingsData.class);
      myIFAssociation= (PhysicalIFSettingsAssociations)EasyMock.createMock(PhysicalIFSettingsAssociations.class);
      
}

   
   
   @Override
   protected void tearDown() throws Exception {
      super.tearDown();
   }
   
   /**
    * 
    * Test for the constructor of the class under test
    */
   public void testConstructor() {
      // Only the handler lookup is recorded. With myBuilder in replay, the two-argument
      // constructor must ask the builder for nothing else, or the extra call fails as unexpected.
      EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
      final Object[] obj = {myBuilder};
      EasyMock.replay(obj);
      try {
         // The single-argument constructor receives no mock builder, so whatever it does lies
         // outside this test's verification.
         myComm1 = new FineTunePWESCFCommunicator(myCtrl);
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // Fails if the two-argument constructor never asked myBuilder for the handler.
      EasyMock.verify(obj);
      
   }  
   
   
   /**
    * Test for method getPWSettings
    */
   public void testgetPWSettings() {
      final HashMap map = new HashMap();
      try {
         // The three builder expectations form the lookup chain: controller to handler, handler to
         // data model, model to associations. Each is allowed once, so repeating the chain within
         // one test is an unexpected call.
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // Returns an empty map, and the assertion then requires getPWSettings to return a map
         // equal to it.
         EasyMock.expect(myAssociations.getPseudoWireSettingsData()).andReturn(map);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder, myAssociations};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
            assertEquals(myComm.getPWSettings(),map);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      EasyMock.verify(obj);
   }
   
   
   /**
    * Test for method getPWSettings
    */
   public void testgetPWSettingsCatch() {
      final HashMap map = new HashMap();
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // During replay the associations throw on this read. The catch below absorbs an
         // EMException from getPWSettings, and verify confirms the associations were actually
         // asked.
         EasyMock.expect(myAssociations.getPseudoWireSettingsData()).andThrow(new EMException("My Exception"));
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder, myAssociations};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.getPWSettings(); 
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }    
      EasyMock.verify(obj);
   }
   
   
   /**
    * Test for method getTypeOfService
    */
   public void testgetTypeOfService() {
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // The type of service is reached in two hops: the associations give the tunnel settings,
         // and those give a TypeOfService object. Each hop is expected once.
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(mySettingData);
         EasyMock.expect(mySettingData.getTypeOfService()).andReturn(new TypeOfService());
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder,mySettingData, myAssociations};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
            assertEquals(myComm.getTypeOfService(),"Hello");
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      EasyMock.verify(obj);
      
   }
   
   
   /**
    * Test for method getTypeOfService when TOS is null
    */
   public void testgetTypeOfServiceTypeOfServiceIsNull() {
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(mySettingData);
         EasyMock.expect(mySettingData.getTypeOfService()).andReturn(new TypeOfService());
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder,myAssociations, mySettingData};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.getTypeOfService();
      } 
      catch (EMException e) {
         // Runs only if an EMException reaches the catch, and then demands this exact message.
         assertTrue(e.getMessage().equals("Type of Service null inside SCFDataModel"));
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.verify(obj);
   }
   
   
   
   /**
    * Test for method getTypeOfService when TunnelSettingsData is null
    */
   public void testgetTypeOfServiceTunnelSettingDataIsNull() {
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // Null tunnel settings. mySettingData is left out of the replay group because the
         // communicator should never get as far as it.
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(null);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder,myAssociations};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.getTypeOfService();
         // Reached only when getTypeOfService returns normally, which fails the test. The
         // communicator must therefore throw when the tunnel settings are missing.
         fail("EMException expected for null tunnel settings");
      } 
      catch (EMException e) {
         // The thrown exception must carry exactly this message for missing tunnel settings.
         assertTrue(e.getMessage().equals("Tunnel settings info null inside SCFDataModel"));
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.verify(obj);
   }
   
   
   
   /**
    * Test for method getTypeOfService
    */
   public void testgetTypeOfServiceCatch() {
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // Throws on the first tunnel-settings read, so no call on mySettingData is expected.
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andThrow(new EMException("My Exception"));
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder, myAssociations};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.getTypeOfService(); 
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }    
      EasyMock.verify(obj);
   }
   
   
   
   /**
    * Test case to get vlan pBits
    */
   public void testgetVlanPBitsTunnelSettingDataIsNull()  {
      final HashMap map = new HashMap();
      // These builder calls sit outside the try because only the associations and settings calls
      // declare EMException.
      EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
      EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
      EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
      try {
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(mySettingData);
         // Created locally and replayed on its own right away, because it is not part of the group
         // replayed below.
         final VlanSettingsData vlanData = (VlanSettingsData)EasyMock.createMock(VlanSettingsData.class);
         // anyTimes lets the communicator fetch the VLAN settings repeatedly. The usage and
         // priority-bit reads that follow are each allowed only once.
         EasyMock.expect(mySettingData.getVlanSettingsData()).andReturn(vlanData).anyTimes();
         EasyMock.expect(vlanData.getVLANUsage()).andReturn(InterfaceUsageType.INTERFACE_USAGE_YES);
         // VLANPRIORITYVALUE_0 is the value the assertion expects getVlanPBits to hand back.
         EasyMock.expect(vlanData.getVLANPBits()).andReturn(VlanPriorityValueType.VLANPRIORITYVALUE_0);
         EasyMock.replay(vlanData);
      } 
      catch (EMException e1) {
         EMLogger.logError(e1.getStackTrace().toString(), e1);
      }
      // Handler and data model have no recorded calls. Replaying them makes any direct call on
      // them from the communicator fail; they appear only as arguments in the builder
      // expectations.
      final Object[] obj = {myBuilder, 
      myAssociations, 
      mySettingData, 
      mySCFDataModel, 
      myHandler};
      EasyMock.replay(obj);
      VlanPriorityValueType vlanPBits=null;
      try {
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         vlanPBits = myComm.getVlanPBits();
         assertEquals(vlanPBits, VlanPriorityValueType.VLANPRIORITYVALUE_0);
      } 
      catch (EMException e) {
         // If getVlanPBits threw, vlanPBits is still null here, so this assertion fails. Any
         // EMException on this path therefore fails the test.
         assertEquals(vlanPBits, VlanPriorityValueType.VLANPRIORITYVALUE_0);
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.verify(obj); 
   }
   
   
   
   
   
   /**
    * Test case for method setTypeOfService
    */
   public void testsetTypeOfService()  {
      ;
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(mySettingData);
         // anyObject accepts whatever TypeOfService the communicator builds from "Hello". Only a
         // single call to the setter is checked, not the value it passes.
         mySettingData.setTypeOfService((TypeOfService)EasyMock.anyObject());
         EasyMock.expectLastCall();
         // The same tunnel settings object must be written back through the associations once.
         // verify fails if the value is set but never written.
         myAssociations.writePWETunnelSettings(mySettingData);
         EasyMock.expectLastCall();
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder, myAssociations, mySettingData};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.setTypeOfService("Hello");
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      EasyMock.verify(obj);
      
   }
   
   
   /**
    * Test case for method setTypeOfService when TunnelSettingData is null
    */
   public void testsetTypeOfServiceTunnelSettingDataIsNull() {
      
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // Null tunnel settings. mySettingData is replayed with no expectations, so neither a
         // setter on it nor a write through the associations may happen.
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(null);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder,myAssociations, mySettingData};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.setTypeOfService("Hello");
      } 
      catch (EMException e) {
         // The communicator's exception for missing tunnel settings must carry exactly this
         // message.
         assertTrue(e.getMessage().equals("Tunnel settings info null inside SCFDataModel"));
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.verify(obj);
   }
   
   
   /**
    * Test for setTypeOfService
    */
   public void testsetTypeOfServiceCatch() {
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // Throws on the tunnel-settings read, so no setter or write-back is expected after it.
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andThrow(new EMException("My Exception"));
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder, myAssociations, mySettingData};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.setTypeOfService("Hello");
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }    
      EasyMock.verify(obj);
      
   }
   
   
   /**
    * Test case to set vlan pBits
    */
   public void testsetVlanPBits()  {
      EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
      EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
      EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
      try {
         // The priority bits live in the VLAN settings inside the tunnel settings. The
         // communicator reaches them through the associations, the tunnel settings and
         // getVlanSettingsData, each once.
         EasyMock.expect(myAssociations.getPSNTunnelConfigInfo()).andReturn(mySettingData);
         final VlanSettingsData vlanSettingsData = (VlanSettingsData)EasyMock.createMock(VlanSettingsData.class);
         EasyMock.expect(mySettingData.getVlanSettingsData()).andReturn(vlanSettingsData);
         // The argument is matched by equality, so the communicator must pass VLANPRIORITYVALUE_0
         // through unchanged.
         vlanSettingsData.setVLANPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
         EasyMock.expectLastCall();
         // Replayed separately because it is local to this test and absent from the group verified
         // below.
         EasyMock.replay(vlanSettingsData);
         // After the bits change, the enclosing tunnel settings must be written back once.
         myAssociations.writePWETunnelSettings(mySettingData);
         EasyMock.expectLastCall();
      } 
      catch (EMException e1) {
         fail("TestCase fails"+e1.getMessage());
         EMLogger.logError(e1.getStackTrace().toString(), e1);
      }
      final Object[] obj = {myBuilder,
      myAssociations,
      mySettingData,
      myIFAssociation };
      EasyMock.replay(obj);
      
      try {
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.setVlanPBits(VlanPriorityValueType.VLANPRIORITYVALUE_0);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.verify(obj); 
   }
   
   /**
    * Test for method setPWSettings
    */
   public void testsetPWSettings() {
      final HashMap map = new HashMap();
      // Mocked stored settings for pseudo wire 1, keyed like the fine-tune input so the two can be
      // paired by ID.
      final PseudoWireSettingsData data = (PseudoWireSettingsData)EasyMock.createMock(PseudoWireSettingsData.class);
      map.put(PWIDType.PSEUDO_WIRE_1, data);
      
      final PWFineTuneData tuneData = (PWFineTuneData)EasyMock.createMock(PWFineTuneData.class);
      // Fine-tune values for the same ID, PSEUDO_WIRE_1, placed in the map that is handed to
      // setPWSettings.
      myMap.put(PWIDType.PSEUDO_WIRE_1, tuneData);
      
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         EasyMock.expect(myAssociations.getPseudoWireSettingsData()).andReturn(map);
         // The recorded steps form one path. data reports PSEUDO_WIRE_1, which selects tuneData in
         // myMap. Its ELEVEN frames per packet and jitter buffer size of 3 must then be set on
         // data, and data written back. Each step is allowed once.
         EasyMock.expect(data.getPwId()).andReturn(PWIDType.PSEUDO_WIRE_1);
         EasyMock.expect(tuneData.getNoOfFrames()).andReturn(TDMFramesPerPWPacketType.ELEVEN);
         data.setFramesPerPWPacket(TDMFramesPerPWPacketType.ELEVEN);
         EasyMock.expectLastCall();
         EasyMock.expect(tuneData.getJitterBufferSize()).andReturn(3);
         data.setMyJitterbufferSize(3);
         EasyMock.expectLastCall();
         myAssociations.writePseudoWireSettings(data);
         EasyMock.expectLastCall();
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // data and tuneData are also replayed and verified, so every getter and setter recorded on
      // them must actually be called.
      final Object[] obj = {myBuilder, myAssociations, data,tuneData};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.setPWSettings(myMap);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      EasyMock.verify(obj);
   }
   
   /**
    * Test for method setPWSettings
    */
   public void testsetPWSettingsCatch() {
      final HashMap map = new HashMap();
      final PseudoWireSettingsData data = (PseudoWireSettingsData)EasyMock.createMock(PseudoWireSettingsData.class);
      map.put(PWIDType.PSEUDO_WIRE_1, data);
      
      final PWFineTuneData tuneData = (PWFineTuneData)EasyMock.createMock(PWFineTuneData.class);
      myMap.put(PWIDType.PSEUDO_WIRE_1, tuneData);
      
      try {
         EasyMock.expect(myBuilder.getNewSCFModelInstanceHandlerReference(myCtrl)).andReturn(myHandler);
         EasyMock.expect(myBuilder.getSCFDataModelReferecne(myHandler)).andReturn(mySCFDataModel);
         EasyMock.expect(myBuilder.makeNewPseudoWireConfigAsso(mySCFDataModel)).andReturn(myAssociations);
         // Throws on reading the stored settings. data and tuneData are not replayed here, and
         // only the associations read is verified.
         EasyMock.expect(myAssociations.getPseudoWireSettingsData()).andThrow(new EMException("My Exception"));
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      final Object[] obj = {myBuilder, myAssociations};
      EasyMock.replay(obj);
      try{
         myComm = new FineTunePWESCFCommunicator(myCtrl, myBuilder);
         myComm.setPWSettings(myMap);
      } 
      catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      
      EasyMock.verify(obj);
   }
   
}
