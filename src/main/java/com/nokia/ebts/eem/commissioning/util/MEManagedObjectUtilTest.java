/*
 * Checks the static helpers of MEManagedObjectUtil. Each test builds a small radio configuration
 * and asserts one boolean, list, identifier or sync hub role. Most tests stub an SCFDataModel with
 * Mockito so the helper reads hand-built SMODmo, RMODmo, ANTLmo and LCELLmo lists through the
 * model's getters. The antenna tests use Mockito spies instead, so real setters run and the
 * getters are stubbed on top. The RAML tests either pass RAMLManagedObject vectors straight to the
 * helper or register a TRENE object through the class-level setRAMLcmData. Private builder helpers
 * assign the shared model field, so they must run before the helper under test is called.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.communication.SyncHubRoleEnum;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.Vector;

import org.junit.Assert;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

public class MEManagedObjectUtilTest {
    /**
     * JUnit creates a new instance for each test. Each test that reads this field first assigns a
     * fresh mock or spy, either directly or through a builder helper such as setMainAntennaMock,
     * createSMODData or createTRENEMo.
     */
    SCFDataModel mSCFDataModel = null;
    /**
     * Operation, MO class and distinguished name given to the TRENE RAML object that createTRENEMo
     * builds.
     */
    private final static String CREATE = "Create";
    private final static String TRENE_DISTNAME = "TRENE-1";
    private final static String TRENE_MO = "TRENE";

    @Test
    public void testIs2GTechnologyAsSynCMaster() {
    	// A single 2G SMODmo flagged as sync master is expected to make the check true. The next
    	// test changes only the technology to 3G and expects false.
    	mSCFDataModel = mock(SCFDataModel.class);
    	ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
    	SMODmo mySMOD = new SMODmo();
    	mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
    	mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
    	mySMODList.add(mySMOD);
		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		boolean myResult = MEManagedObjectUtil.is2GTechnologyAsSynCMaster(mSCFDataModel);
		Assert.assertEquals("testing for is2GTechnologyAsSynCMaster is not correct",true,myResult);
    }

    @Test
    public void testIs2GTechnologyAsSynCMaster_1() {
    	mSCFDataModel = mock(SCFDataModel.class);
    	ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
    	SMODmo mySMOD = new SMODmo();
    	mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
    	mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
    	mySMODList.add(mySMOD);
		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
		boolean myResult = MEManagedObjectUtil.is2GTechnologyAsSynCMaster(mSCFDataModel);
		Assert.assertEquals("testing for is2GTechnologyAsSynCMaster is not correct",false,myResult);
    }
    
    @Test
    public void testIsLTETechnologyAsSynCMasterTrue() {
        // The SMODmo is LTE, is sync master, and has a radio-master link on RP3_1. The RMODmo has
        // two connections on that link at chain position 1, one to SMOD id 1 and one to id 2. With
        // this data isLTERadioMaster is expected to return true.
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        mySMOD.setMyDistNameAtrb("SMOD-1");
        ArrayList<LinkItem> linkItemList = new ArrayList<LinkItem>();
        LinkItem item = new LinkItem();
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setRadioMaster(RadioMasterEnum.TRUE);
        linkItemList.add(item);
        mySMOD.setLinkItemList(linkItemList);
        mySMODList.add(mySMOD);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        
        RMODmo myRMOD = new RMODmo();
        ConnectionItem ConnectionItem1 = new ConnectionItem();
        ConnectionItem1.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem1.setSModId(1);
        ConnectionItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ConnectionItem ConnectionItem2 = new ConnectionItem();
        ConnectionItem2.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem2.setSModId(2);
        ConnectionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        
        connectionList.add(ConnectionItem1);
        connectionList.add(ConnectionItem2);
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMOD.setConnectionList(connectionList);
        myRMODList.add(myRMOD);
        mSCFDataModel.setRMODList(myRMODList);
        when(mSCFDataModel.getRMODList()).thenReturn(myRMODList);
        
        boolean myResult = MEManagedObjectUtil.isLTERadioMaster(mSCFDataModel, myRMOD);
        Assert.assertTrue(myResult);
    }

    @Test
    public void testIsLTETechnologyAsSynCMasterFalse() {
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        // Technology is the only difference from the previous test. A 2G sync master with the same
        // radio-master link and connections is expected not to count as LTE radio master.
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        mySMOD.setMyDistNameAtrb("SMOD-1");
        ArrayList<LinkItem> linkItemList = new ArrayList<LinkItem>();
        LinkItem item = new LinkItem();
        item.setLinkId(LinkIdEnum.RP3_1);
        item.setRadioMaster(RadioMasterEnum.TRUE);
        linkItemList.add(item);
        mySMOD.setLinkItemList(linkItemList);
        mySMODList.add(mySMOD);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        
        RMODmo myRMOD = new RMODmo();
        ConnectionItem ConnectionItem1 = new ConnectionItem();
        ConnectionItem1.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem1.setSModId(1);
        ConnectionItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ConnectionItem ConnectionItem2 = new ConnectionItem();
        ConnectionItem2.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem2.setSModId(2);
        ConnectionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        
        connectionList.add(ConnectionItem1);
        connectionList.add(ConnectionItem2);
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMOD.setConnectionList(connectionList);
        myRMODList.add(myRMOD);
        mSCFDataModel.setRMODList(myRMODList);
        when(mSCFDataModel.getRMODList()).thenReturn(myRMODList);
        
        boolean myResult = MEManagedObjectUtil.isLTERadioMaster(mSCFDataModel, myRMOD);
        Assert.assertFalse(myResult);
    }
   
    
    @Test
    public void testIsSyncHubSlaveConfigurationAllowed() throws MeManagedObjectUtilException{
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        mySMODList.add(mySMOD);
        BTSNEmo btsne = new BTSNEmo();
        // With a 3G sync master and sync source PPS_TOD_ENODEB, configuring the node as sync hub
        // slave is expected to be allowed.
        btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
        when(mSCFDataModel.getBTSNE()).thenReturn(btsne);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        boolean myResult = MEManagedObjectUtil.isSyncHubSlaveConfigurationAllowed(mSCFDataModel);
        Assert.assertEquals(true, myResult);
    }
    
    @Test
    public void testIsSyncHubMasterConfigurationAllowed() throws MeManagedObjectUtilException{
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        mySMODList.add(mySMOD);
        BTSNEmo btsne = new BTSNEmo();
        // Same data as the slave test except the sync source PPS_TOD_GPS_DEV, for which master
        // configuration is expected to be allowed.
        btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);
        when(mSCFDataModel.getBTSNE()).thenReturn(btsne);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        boolean myResult = MEManagedObjectUtil.isSyncHubMasterConfigurationAllowed(mSCFDataModel);
        Assert.assertEquals(true, myResult);
    }
    
    @Test
    public void testGetSyncHubRole_Master() throws MeManagedObjectUtilException{
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        
        mySMOD.setSyncHubEnabled(true);
        // The same SMODmo object is added twice, so the list holds two references to one
        // sync-hub-enabled object.
        mySMODList.add(mySMOD);
        mySMODList.add(mySMOD);
        BTSNEmo btsne = new BTSNEmo();
        // Only the sync source differs between the two role tests. PPS_TOD_GPS_DEV here expects
        // MASTER; the next test uses PPS_TOD_ENODEB with otherwise identical data and expects
        // SLAVE.
        btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV);
        when(mSCFDataModel.getBTSNE()).thenReturn(btsne);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        SyncHubRoleEnum mySyncHubRole = MEManagedObjectUtil.getSyncHubRole(mSCFDataModel);
        Assert.assertEquals(SyncHubRoleEnum.MASTER, mySyncHubRole);
    }
    
    @Test
    public void testGetSyncHubRole_Slave() throws MeManagedObjectUtilException{
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        
        mySMOD.setSyncHubEnabled(true);
        mySMODList.add(mySMOD);
        mySMODList.add(mySMOD);
        BTSNEmo btsne = new BTSNEmo();
        btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
        when(mSCFDataModel.getBTSNE()).thenReturn(btsne);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        SyncHubRoleEnum mySyncHubRole = MEManagedObjectUtil.getSyncHubRole(mSCFDataModel);
        Assert.assertEquals(SyncHubRoleEnum.SLAVE, mySyncHubRole);
    }
    
    @Test
    public void testIsSyncHubConfigured() throws MeManagedObjectUtilException{
        mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        // One SMODmo with sync hub enabled is expected to make isSyncHubConfigured true. No BTSNE
        // is stubbed here, so the mock's getBTSNE returns Mockito's default of null.
        mySMOD.setSyncHubEnabled(true);
        mySMODList.add(mySMOD);
        when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
        boolean myResult = MEManagedObjectUtil.isSyncHubConfigured(mSCFDataModel);
        Assert.assertEquals(true, myResult);
    }

	@Test
	public void testGetPortsInUse() throws MeManagedObjectUtilException{
		mSCFDataModel = mock(SCFDataModel.class);
        SMODmo mySMOD1 = new SMODmo();
        mySMOD1.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD1.setMyDistNameAtrb("SMOD-1");
        SMODmo mySMOD2 = new SMODmo();
        mySMOD2.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(mySMOD1);
        mySMODList.add(mySMOD2);
        
        RMODmo myRMOD = new RMODmo();
        // Two connections share link RP3_1 and chain position 1 but point at SMOD ids 1 and 2.
        // Only getRMODList is stubbed on the mock.
        ConnectionItem ConnectionItem1 = new ConnectionItem();
        ConnectionItem1.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem1.setSModId(1);
        ConnectionItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ConnectionItem ConnectionItem2 = new ConnectionItem();
        ConnectionItem2.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem2.setSModId(2);
        ConnectionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        
        connectionList.add(ConnectionItem1);
        connectionList.add(ConnectionItem2);
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMOD.setConnectionList(connectionList);
        myRMODList.add(myRMOD);
        mSCFDataModel.setRMODList(myRMODList);
        when(mSCFDataModel.getRMODList()).thenReturn(myRMODList);
        
        // For SMOD-1 the result is expected to hold exactly one port, OPT1, even though the RMOD
        // carries two connections on RP3_1.
        ArrayList<String> optList = MEManagedObjectUtil.getPortsInUse(mSCFDataModel, mySMOD1);
        Assert.assertEquals(true,optList.size() == 1);
        Assert.assertEquals(true,optList.contains("OPT1"));
	}
    
	@Test
	public void testGetOptIdsInUse() throws MeManagedObjectUtilException{
		mSCFDataModel = mock(SCFDataModel.class);
        SMODmo mySMOD1 = new SMODmo();
        mySMOD1.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        mySMOD1.setMyDistNameAtrb("SMOD-1");
        SMODmo mySMOD2 = new SMODmo();
        mySMOD2.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        mySMODList.add(mySMOD1);
        mySMODList.add(mySMOD2);
        
        RMODmo myRMOD = new RMODmo();
        ConnectionItem ConnectionItem1 = new ConnectionItem();
        ConnectionItem1.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem1.setSModId(1);
        ConnectionItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ConnectionItem ConnectionItem2 = new ConnectionItem();
        ConnectionItem2.setLinkId(LinkIdEnum.RP3_1);
        ConnectionItem2.setSModId(2);
        ConnectionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        ArrayList<ConnectionItem> connectionList = new ArrayList<ConnectionItem>();
        
        connectionList.add(ConnectionItem1);
        connectionList.add(ConnectionItem2);
        
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMOD.setConnectionList(connectionList);
        myRMODList.add(myRMOD);
        mSCFDataModel.setRMODList(myRMODList);
        when(mSCFDataModel.getRMODList()).thenReturn(myRMODList);
        
        // Same connection setup as testGetPortsInUse, read back as numeric ids. Exactly one id, of
        // value 1, is expected.
        ArrayList<Byte> optIdsInUse = MEManagedObjectUtil.getOptIdsInUse(mSCFDataModel, mySMOD1);
        
        Assert.assertEquals(true,optIdsInUse.size() == 1);
		// The expected value is held in a byte so that contains compares it against a Byte. An int
		// literal would box to Integer, which never equals a Byte element, and the assertion would
		// fail.
		byte id = 1;
		Assert.assertEquals(true, optIdsInUse.contains(id));
	}
	
    @Test
    public void testgetRMModuleIdentifier() throws MeManagedObjectUtilException{
        // Link RP3_1, chain position 1 and prefix FXED are expected to yield FXED.1.1, with the
        // prefix followed by two dot-separated numbers.
        String moduleidentifier = MEManagedObjectUtil.getRMModuleIdentifier(LinkIdEnum.RP3_1,PositionInChainEnum.POS_IN_CHAIN_1,"FXED");
        Assert.assertEquals("FXED.1.1", moduleidentifier);
    }
    
    @Test
    public void testisMainAntenna() throws MeManagedObjectUtilException{
    	// setMainAntennaMock puts one ANTLmo with antenna id 3 on RMOD id 3 into the model. The
    	// ANTLmo passed here is a separate mock with the same two ids and is expected to count as
    	// a main antenna.
    	setMainAntennaMock();
		ANTLmo antlmo = mock(com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo.class);
		when(antlmo.getAntId()).thenReturn(3);
		when(antlmo.getRModId()).thenReturn(3);
		boolean ismainantenna = MEManagedObjectUtil.isMainAntenna(mSCFDataModel, antlmo);
		Assert.assertEquals(true, ismainantenna);
    }
    

	@Test
	public void testisMainAntenna1() throws Exception{
		setMainAntennaMock();
		ANTLmo antlmo = mock(com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo.class);
		// Antenna id 2 on the same RMOD id 3 is expected not to be a main antenna against the
		// model from setMainAntennaMock.
		when(antlmo.getAntId()).thenReturn(2);
		when(antlmo.getRModId()).thenReturn(3);		
		boolean ismainantenna = MEManagedObjectUtil.isMainAntenna(mSCFDataModel, antlmo);
		Assert.assertEquals(false, ismainantenna);
	}


	/**
	 * Builds a spy model holding one RMODmo (product code 473223A, dist name ending RMOD-3) and
	 * one ANTLmo with antenna id 3 and RMOD id 3. Because the model is a spy, its real setters
	 * run. Its getters are then stubbed as well, so the helper sees exactly these lists.
	 */
	private void setMainAntennaMock() {
		mSCFDataModel = spy(SCFDataModel.class);
		RMODmo myRMOD = new RMODmo();
		myRMOD.setProdCode("473223A");
		String RMOD_STRING = "BCF-296/MRBTS-1/RMOD-3";
		myRMOD.setMyDistNameAtrb(RMOD_STRING);
		ArrayList<RMODmo> myRmodMoList = new ArrayList<RMODmo>();
		myRmodMoList.add(myRMOD);
		// The ANTLmo is also a spy, so its getAntId and getRModId can be stubbed alongside the
		// values passed to its real setters.
		ANTLmo antlmo = spy(ANTLmo.class);
		antlmo.setMyDistNameAtrb("ANTL-3");
		antlmo.setAntId(3);
		antlmo.setRModId(3);
		when(antlmo.getAntId()).thenReturn(3);
		when(antlmo.getRModId()).thenReturn(3);
		ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
		antlList.add(antlmo);
		mSCFDataModel.setRMODList(myRmodMoList);
		mSCFDataModel.setANTLList(antlList);
		when(mSCFDataModel.getRMODList()).thenReturn(myRmodMoList);
		when(mSCFDataModel.getANTLList()).thenReturn(antlList);
		// Platform and MIV are set through class-level RadioTypesParser calls rather than on the
		// model. Each antenna builder therefore sets them itself before the helper runs.
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
	}   
	


	/**
	 * Identical to setMainAntennaMock except that the single ANTLmo has antenna id 2. With that
	 * antenna, isDivAntennaInUse is expected to return true.
	 */
	private void setDivAntennaMock() {
		mSCFDataModel = spy(SCFDataModel.class);
		RMODmo myRMOD = new RMODmo();
		myRMOD.setProdCode("473223A");
		String RMOD_STRING = "BCF-296/MRBTS-1/RMOD-3";
		myRMOD.setMyDistNameAtrb(RMOD_STRING);
		ArrayList<RMODmo> myRmodMoList = new ArrayList<RMODmo>();
		myRmodMoList.add(myRMOD);
		ANTLmo antlmo = spy(ANTLmo.class);
		antlmo.setMyDistNameAtrb("ANTL-3");
		antlmo.setAntId(2);
		antlmo.setRModId(3);
		when(antlmo.getAntId()).thenReturn(2);
		when(antlmo.getRModId()).thenReturn(3);
		ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
		antlList.add(antlmo);
		mSCFDataModel.setRMODList(myRmodMoList);
		mSCFDataModel.setANTLList(antlList);
		when(mSCFDataModel.getRMODList()).thenReturn(myRmodMoList);
		when(mSCFDataModel.getANTLList()).thenReturn(antlList);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
	}

	/**
	 * Builds a spy model with RMOD product code 472924A and two ANTLmo entries on RMOD id 3, with
	 * antenna ids 2 and 1.
	 */
	private void setPairedAntennaMock() {
		mSCFDataModel = spy(SCFDataModel.class);
		RMODmo myRMOD = new RMODmo();
		// Unlike the other antenna builders, this one uses MIV 7.7f and sets it before the
		// platform. It then calls getRadioModuleBasedOnMivAndPlatform and discards the returned
		// value.
		RadioTypesParser.setAppMiv(7.7f);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		myRMOD.setProdCode("472924A");
		String RMOD_STRING = "BCF-296/MRBTS-1/RMOD-3";
		myRMOD.setMyDistNameAtrb(RMOD_STRING);
		ArrayList<RMODmo> myRmodMoList = new ArrayList<RMODmo>();
		myRmodMoList.add(myRMOD);
		ANTLmo antlmo = spy(ANTLmo.class);
		antlmo.setMyDistNameAtrb("ANTL-1");
		antlmo.setAntId(2);
		antlmo.setRModId(3);
		when(antlmo.getAntId()).thenReturn(2);
		when(antlmo.getRModId()).thenReturn(3);
		ANTLmo antlmo1 = spy(ANTLmo.class);
		antlmo1.setMyDistNameAtrb("ANTL-2");
		antlmo1.setAntId(1);
		antlmo1.setRModId(3);
		when(antlmo1.getAntId()).thenReturn(1);
		when(antlmo1.getRModId()).thenReturn(3);
		ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
		antlList.add(antlmo);
		antlList.add(antlmo1);
		mSCFDataModel.setRMODList(myRmodMoList);
		mSCFDataModel.setANTLList(antlList);
		when(mSCFDataModel.getRMODList()).thenReturn(myRmodMoList);
		when(mSCFDataModel.getANTLList()).thenReturn(antlList);
	}	
	
	/**
	 * Two ANTLmo entries sit on RMOD id 3, with antenna ids 3 and 4. Only the first has stubbed
	 * getters; the second answers through its real getters.
	 */
	private void setDivAntennaMockNotInSector() {
		mSCFDataModel = spy(SCFDataModel.class);
		RMODmo myRMOD = new RMODmo();
		myRMOD.setProdCode("473223A");
		String RMOD_STRING = "BCF-296/MRBTS-1/RMOD-3";
		myRMOD.setMyDistNameAtrb(RMOD_STRING);
		ArrayList<RMODmo> myRmodMoList = new ArrayList<RMODmo>();
		myRmodMoList.add(myRMOD);
		ANTLmo antlmo = spy(ANTLmo.class);
		antlmo.setMyDistNameAtrb("ANTL-3");
		antlmo.setAntId(3);
		antlmo.setRModId(3);
		ANTLmo antlmo1 = spy(ANTLmo.class);
		antlmo1.setMyDistNameAtrb("ANTL-4");
		antlmo1.setAntId(4);
		antlmo1.setRModId(3);
		when(antlmo.getAntId()).thenReturn(3);
		when(antlmo.getRModId()).thenReturn(3);
		ArrayList<ANTLmo> antlList = new ArrayList<ANTLmo>();
		antlList.add(antlmo);
		antlList.add(antlmo1);
		mSCFDataModel.setRMODList(myRmodMoList);
		mSCFDataModel.setANTLList(antlList);
		when(mSCFDataModel.getRMODList()).thenReturn(myRmodMoList);
		when(mSCFDataModel.getANTLList()).thenReturn(antlList);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.setAppMiv(7.2f);
	}
    
	@Test
	public void testIs3RAT_With3Technologies(){
	    // Three SMOD RAML objects carry identical link lists, each a single item with link id 1
	    // and radio master true. They differ only in technology (EUTRA, GERAN and UTRAN), and
	    // is3RAT is expected to return true.
	    Vector<RAMLManagedObject> smodMOs = new Vector<RAMLManagedObject>();
	    RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
	    smodMo1.setMOClass("SMOD");
	    smodMo1.setDistName("SMOD-1");
	    smodMo1.setOperation("Create");
	    
	    RAMLItemList linkList1 = new RAMLItemList();
	    linkList1.setName("linkList");
	    
	    RAMLParameter linkId = spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
	    RAMLParameter radioMaster = spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
	    RAMLItem linkItem = new RAMLItem();
	    linkItem.addParameter(linkId);
	    linkItem.addParameter(radioMaster);
	    linkList1.add(linkItem);
	    smodMo1.addList(linkList1);
	    
	    RAMLParameter techParam = spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"EUTRA"));
	    smodMo1.setParameter(techParam);
	    
	    RAMLManagedObject smodMo2 = spy(new RAMLManagedObject(null, null, null));
        smodMo2.setMOClass("SMOD");
        smodMo2.setDistName("SMOD-2");
        smodMo2.setOperation("Create");
        
        RAMLItemList linkList2 = new RAMLItemList();
        linkList2.setName("linkList");
        
        RAMLParameter linkId1 = spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
        RAMLParameter radioMaster1 = spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
        RAMLItem linkItem1 = new RAMLItem();
        linkItem1.addParameter(linkId1);
        linkItem1.addParameter(radioMaster1);
        linkList2.add(linkItem1);
        smodMo2.addList(linkList2);
        
        RAMLParameter techParam1 = spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"GERAN"));
        smodMo2.setParameter(techParam1);
        
	    RAMLManagedObject smodMo3 = spy(new RAMLManagedObject(null, null, null));
        smodMo3.setMOClass("SMOD");
        smodMo3.setDistName("SMOD-3");
        smodMo3.setOperation("Create");
        
        RAMLItemList linkList3 = new RAMLItemList();
        linkList3.setName("linkList");
        
        RAMLParameter linkId2 = spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
        RAMLParameter radioMaster2 = spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
        RAMLItem linkItem2 = new RAMLItem();
        linkItem2.addParameter(linkId2);
        linkItem2.addParameter(radioMaster2);
        linkList3.add(linkItem2);
        smodMo3.addList(linkList3);
        
        RAMLParameter techParam2 = spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"UTRAN"));
        smodMo3.setParameter(techParam2);
	    
	    smodMOs.add(smodMo1);
	    smodMOs.add(smodMo2);
	    smodMOs.add(smodMo3);
	    boolean is3RAT = MEManagedObjectUtil.is3RAT(smodMOs);
	    Assert.assertEquals(true, is3RAT);
	}
	
    @Test
    public void testIs3RAT_With2Technologies(){
        Vector<RAMLManagedObject> smodMOs = new Vector<RAMLManagedObject>();
        RAMLManagedObject smodMo1 = new RAMLManagedObject(null, null, null);
        smodMo1.setMOClass("SMOD");
        smodMo1.setDistName("SMOD-1");
        smodMo1.setOperation("Create");
        
        RAMLItemList linkList1 = new RAMLItemList();
        linkList1.setName("linkList");
        
        RAMLParameter linkId = spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
        RAMLParameter radioMaster = spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
        RAMLItem linkItem = new RAMLItem();
        linkItem.addParameter(linkId);
        linkItem.addParameter(radioMaster);
        linkList1.add(linkItem);
        smodMo1.addList(linkList1);
        
        RAMLParameter techParam = spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"EUTRA"));
        smodMo1.setParameter(techParam);
        
        RAMLManagedObject smodMo2 = spy(new RAMLManagedObject(null, null, null));
        smodMo2.setMOClass("SMOD");
        smodMo2.setDistName("SMOD-2");
        smodMo2.setOperation("Create");
        
        RAMLItemList linkList2 = new RAMLItemList();
        linkList2.setName("linkList");
        
        RAMLParameter linkId1 = spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
        RAMLParameter radioMaster1 = spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
        RAMLItem linkItem1 = new RAMLItem();
        linkItem1.addParameter(linkId1);
        linkItem1.addParameter(radioMaster1);
        linkList2.add(linkItem1);
        smodMo2.addList(linkList2);
        
        RAMLParameter techParam1 = spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"GERAN"));
        smodMo2.setParameter(techParam1);
        
        RAMLManagedObject smodMo3 = spy(new RAMLManagedObject(null, null, null));
        smodMo3.setMOClass("SMOD");
        smodMo3.setDistName("SMOD-3");
        smodMo3.setOperation("Create");
        
        RAMLItemList linkList3 = new RAMLItemList();
        linkList3.setName("linkList");
        
        RAMLParameter linkId2 = spy(new RAMLParameter(SMODMoPnameValueEnum.LINK_ID.toString(),"1"));
        RAMLParameter radioMaster2 = spy(new RAMLParameter(SMODMoPnameValueEnum.RADIO_MASTER.toString(),"true"));
        RAMLItem linkItem2 = new RAMLItem();
        linkItem2.addParameter(linkId2);
        linkItem2.addParameter(radioMaster2);
        linkList3.add(linkItem2);
        smodMo3.addList(linkList3);
        
        // The third SMOD repeats EUTRA, leaving two distinct technologies, so is3RAT is expected
        // false. Everything else matches the three-technology test.
        RAMLParameter techParam2 = spy(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(),"EUTRA"));
        smodMo3.setParameter(techParam2);
        
        smodMOs.add(smodMo1);
        smodMOs.add(smodMo2);
        smodMOs.add(smodMo3);
        boolean is3RAT = MEManagedObjectUtil.is3RAT(smodMOs);
        Assert.assertEquals(false, is3RAT);
    }
   
    @Test
    public void testisDualLTECarriersPresent(){
    	mSCFDataModel = mock(SCFDataModel.class);
    	// getAntlList is called twice, giving six ANTLmo entries with antenna ids 1, 3, 5, 1, 3,
    	// 5. Together with the six LCELLs from getLcellList, this data is expected to report dual
    	// LTE carriers.
    	ArrayList<ANTLmo> antlList = getAntlList();
    	antlList.addAll(getAntlList());
		when(mSCFDataModel.getANTLList()).thenReturn(antlList);
		when(mSCFDataModel.getLCELLList()).thenReturn(getLcellList());
		boolean isDualLTEPresent = MEManagedObjectUtil.isDualLTECarriersPresent(mSCFDataModel);
		Assert.assertEquals(true, isDualLTEPresent);
    }
    @Test
    /**
     * case where 2G is not sync master
     */
    public void testIsLeanGSMEnabledWithoutAllSelectedBeams(){
    	// Id 1 skips both the sync master and allSelectedBeams setters on the 2G SMODmo, and lean
    	// GSM is expected off.
    	createSMODData(1);
    	boolean isleanGSM = MEManagedObjectUtil.isLeanGSMEnabled(mSCFDataModel);
    	Assert.assertFalse(isleanGSM);
    }
    
    @Test
    /**
     * case where 2G is sync master
     */
    public void testIsLeanGSMEnabledWithAllSelectedBeams(){
    	// Id 2 marks the 2G SMODmo as sync master with allSelectedBeams false, and lean GSM is
    	// expected on.
    	createSMODData(2);
    	boolean isleanGSM = MEManagedObjectUtil.isLeanGSMEnabled(mSCFDataModel);
    	Assert.assertTrue(isleanGSM);
    }

	/**
	 * Any id other than 2 gives a 2G SMODmo on which neither sync master nor allSelectedBeams is
	 * set. The one-element list is what the stubbed getSMODList returns.
	 */
	private void createSMODData(int id) {
		mSCFDataModel = mock(SCFDataModel.class);
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        SMODmo mySMOD = new SMODmo();
        mySMOD.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        if(id == 2){
        	mySMOD.setSyncMaster(SyncMasterEnum.TRUE);
        	mySMOD.setAllSelectedBeams(false);
        }
        mySMODList.add(mySMOD);
        mSCFDataModel.setSMODList(mySMODList);
		when(mSCFDataModel.getSMODList()).thenReturn(mySMODList);
    }
    
    @Test
    public void testIsSatelliteAbisEnabled(){
    	// An abis signal timing value of 1 on the TRENE object is expected to enable satellite
    	// Abis. The next test uses 0 and expects it disabled.
    	createTRENEMo("1");
    	boolean isSatelliteAbisEnabled = MEManagedObjectUtil.isSatelliteAbisEnabled(mSCFDataModel);
    	Assert.assertTrue(isSatelliteAbisEnabled);
    }
    
    @Test
    public void testIsSatelliteAbisEnabledWithFalse(){
    	createTRENEMo("0");
    	boolean isSatelliteAbisEnabled = MEManagedObjectUtil.isSatelliteAbisEnabled(mSCFDataModel);
    	Assert.assertFalse(isSatelliteAbisEnabled);
    }

	/**
	 * Builds a TRENE RAML object (Create, TRENE-1) whose abis signal timing parameter takes the
	 * given string, then registers it through the class-level setRAMLcmData. The model assigned
	 * here is a fresh unstubbed mock, so the parameter reaches isSatelliteAbisEnabled only through
	 * the registered RAML data.
	 */
	private void createTRENEMo(String id) {
		RAMLManagedObject treneMo = spy(new RAMLManagedObject(null, null, null));
		treneMo.setMOClass(TRENE_MO);
		treneMo.setDistName(TRENE_DISTNAME);
		treneMo.setOperation(CREATE);
		mSCFDataModel = mock(SCFDataModel.class);
		RAMLParameter abisSignalTiming = new RAMLParameter(TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING.getTrasmissionNeMoPnameValueTypeStr(),id);
		treneMo.setParameter(abisSignalTiming);
		RAMLCMData ramlCMData = new RAMLCMData();
		ramlCMData.addMO(treneMo);
		MEManagedObjectUtil.setRAMLcmData(ramlCMData);
	}
    
	@Test
	public void testIsSatelliteAbisEnabledWithNoTreneMo() {
		// An empty RAMLCMData is registered, so no TRENE object is present and the result is
		// expected false.
		RAMLCMData ramlCMData = new RAMLCMData();
		MEManagedObjectUtil.setRAMLcmData(ramlCMData);
		mSCFDataModel = mock(SCFDataModel.class);
		boolean isSatelliteAbisEnabled = MEManagedObjectUtil
				.isSatelliteAbisEnabled(mSCFDataModel);
		Assert.assertFalse(isSatelliteAbisEnabled);
	}
	
    private ArrayList<ANTLmo> getAntlList() {
		ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
		// i runs from 1 to 3 while j runs from 0 to 2, so the antenna ids i+j come out as 1, 3 and
		// 5.
		for(int i = 1, j=0; i<=3; i++,j++){
			ANTLmo antlMO = new ANTLmo();
			antlMO.setAntId(i+j);
			antList.add(antlMO);
		}
		return antList;
	}

	private ArrayList<LCELLmo> getLcellList() {
		ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
		// Six LCELLs named LCELL-1 to LCELL-6 under the same parent. Cells n and n+3 receive the
		// same resource pair.
		for(int i=1; i<=6; i++){
			LCELLmo lcellMo = new LCELLmo();
			lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-"+i);
			lcellMo.setResourceList(getResourceList(i));
			lcellList.add(lcellMo);
		}
		return lcellList;
	}

	/**
	 * Returns two resources, both TXRX_USAGE_1. They point at ANTL ids 1 and 4 for cells 1 and 4,
	 * 5 and 2 for cells 2 and 5, and 3 and 6 for cells 3 and 6. Any other i matches no case and
	 * yields an empty list. Ids 2, 4 and 6 are not among the antenna ids produced by getAntlList.
	 */
	private ArrayList<ResourceItem> getResourceList(int i) {
		ArrayList<ResourceItem> resouceList= new ArrayList<ResourceItem>();
		ResourceItem resourceItem1 = new ResourceItem();
		resourceItem1.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
		ResourceItem resourceItem2 = new ResourceItem();
		resourceItem2.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
		switch (i) {
		case 1: case 4:
			resourceItem1.setAntlId(1);
			resourceItem2.setAntlId(4);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 2: case 5:
			resourceItem1.setAntlId(5);
			resourceItem2.setAntlId(2);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 3: case 6:
			resourceItem1.setAntlId(3);
			resourceItem2.setAntlId(6);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		}
		return resouceList;
	}

	@Test
	public void testIsDivAntennaNotInUse() {
		mSCFDataModel = mock(SCFDataModel.class);
		// setMainAntennaMock assigns its own spy to the field, so the call below reads that spy.
		// Its single antenna id 3, against sector resources 1, 2 and 3, is expected to give false.
		setMainAntennaMock();
		ArrayList<Integer> resourceItemList = getSectorResourceList();
		boolean isDivAntennaInUse = MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, mSCFDataModel);
		Assert.assertFalse(isDivAntennaInUse);
	}
	
	@Test
	public void testIsDivAntennaInUse() {
		mSCFDataModel = mock(SCFDataModel.class);
		// With the lone ANTLmo at antenna id 2 and sector resources 1, 2 and 3, isDivAntennaInUse
		// is expected to return true.
		setDivAntennaMock();
		ArrayList<Integer> resourceItemList = getSectorResourceList();
		boolean isDivAntennaInUse = MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, mSCFDataModel);
		Assert.assertTrue(isDivAntennaInUse);
	}
	
	@Test
	public void testIsDivAntennaInUseForBothPairedAntsInSectors() {
		mSCFDataModel = mock(SCFDataModel.class);
		// Antennas 2 and 1 on RMOD id 3 both appear in the sector list 1, 2, 3, and the result is
		// expected false.
		setPairedAntennaMock();
		ArrayList<Integer> resourceItemList = getSectorResourceList();
		boolean isDivAntennaInUse = MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, mSCFDataModel);
		Assert.assertFalse(isDivAntennaInUse);
	}
	
	@Test
	public void testIsDivAntennaInUseForonePairedAntInUse() {
		mSCFDataModel = mock(SCFDataModel.class);
		// Same model, resources and expected false as the previous test.
		setPairedAntennaMock();
		ArrayList<Integer> resourceItemList = getSectorResourceList();
		boolean isDivAntennaInUse = MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, mSCFDataModel);
		Assert.assertFalse(isDivAntennaInUse);
	}
	
	@Test
	public void testIsDivAntennaNotInUseForPairedAnts() {
		mSCFDataModel = mock(SCFDataModel.class);
		setMainAntennaMock();
		ArrayList<Integer> resourceItemList = getSectorResourceList();
		boolean isDivAntennaInUse = MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, mSCFDataModel);
		Assert.assertFalse(isDivAntennaInUse);
	}
	
//Paired antennas where antenna 2 is not part of the sector resources
	@Test
	public void testIsPairedAntennaInUseNotInSector() {
		mSCFDataModel = mock(SCFDataModel.class);
		setPairedAntennaMock();
		// With sector ids 1 and 3 instead of 1, 2 and 3, the same paired model is expected to give
		// true.
		ArrayList<Integer> resourceItemList = getSectorResourceListFoPairedAnt();
		boolean isDivAntennaInUse = MEManagedObjectUtil.isDivAntennaInUse(resourceItemList, mSCFDataModel);
		Assert.assertTrue(isDivAntennaInUse);
	}

	private ArrayList<Integer> getSectorResourceListFoPairedAnt() {
		ArrayList<Integer> resourceList = new ArrayList<Integer>();
		resourceList.add(1);
		resourceList.add(3);
		return resourceList;
	}

	/**
	 * Sector resource ids 1, 2 and 3, shared by most of the isDivAntennaInUse tests.
	 */
	private ArrayList<Integer> getSectorResourceList() {
		ArrayList<Integer> resourceList = new ArrayList<Integer>();
		resourceList.add(1);
		resourceList.add(2);
		resourceList.add(3);
		return resourceList;
	}
}
