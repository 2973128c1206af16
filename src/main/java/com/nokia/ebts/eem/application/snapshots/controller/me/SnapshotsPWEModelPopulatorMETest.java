/*
 * Checks that SnapshotsPWEModelPopulatorME, when it populates its view from a PWEDataModel, hands
 * the model's performance-monitoring, ARP, interface-loop, SFP and Ethernet OAM sections to the
 * transmission populator. setUp builds a graph of Mockito mocks: the builder returns mocked
 * controllers, a dispatcher, an SCF data model and the mocked transmission populator, and the data
 * model returns a fixed mock for each section. The populator is then constructed with the two
 * builders and given the data model and an SCF URL. The single test calls populateView and then
 * verifies one call per section with the exact objects the data model returned.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class SnapshotsPWEModelPopulatorMETest {
	
	/**
	 * Object under test; setUp rebuilds it before every test, so no state carries over between
	 * tests.
	 */
	private SnapshotsPWEModelPopulatorME _snapshotsPWEModelPopulatorME; 
	private ISnapshotsModelPopulatorBuilder _snapshotsModelPopulatorBuilder;
	private ISnapshotsSIRModelPopulatorMEBuilder _iSnapshotsSIRModelPopulatorMEBuilder;
	/**
	 * Mock that the verifications run against; the builder stub below returns it, so a verify
	 * succeeds only if populateView reaches this same instance.
	 */
	private SnapshotTransmissionPopulator _snapshotTransmissionPopulator;
	private PWEPerformanceMonitoringType _pWEPerformanceMonitoringType;
	/**
	 * Mocked data model; each section getter is stubbed to return one of the fields below, which
	 * lets the verifications match the arguments by identity.
	 */
	private PWEDataModel _sIRDataModelMe;
	private List<ARPDataType> _arpListType;
	private List<SFPPropertiesType> _siSfpPropertiesTypeList;
	private List<InterfaceLoopSettingType> _interfaceLoopSettingList;
	private EthernetOAMType _ethernetOAMType;
    
	@Before
    public void setUp() {

		_snapshotsModelPopulatorBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
        _iSnapshotsSIRModelPopulatorMEBuilder = mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
        
        _snapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
        // Matchers.any makes the stub answer for any TransmissionMainUIController argument, not
        // only the controller mock that the builder hands out further down.
        when(_snapshotsModelPopulatorBuilder.getSnapshotTransmissionPopulatorInstance(Matchers.any(TransmissionMainUIController.class))).thenReturn(_snapshotTransmissionPopulator);
        
        BaseStationModelController baseStationModelController= mock(BaseStationModelController.class);
        when(_snapshotsModelPopulatorBuilder.getBaseStationModelControllerInstance()).thenReturn(baseStationModelController);
        
        ApplicationSCFUpdateHandler applicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
        // Chained stub: the mocked controller returns a mocked SCF update handler, so code that
        // reaches the handler through the controller gets a mock rather than null.
        when(baseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(applicationSCFUpdateHandler);
        
        _pWEPerformanceMonitoringType=mock(PWEPerformanceMonitoringType.class);
        _sIRDataModelMe = mock(PWEDataModel.class);
        // The commissioning file name and the SCF data model are stubbed so that any code reading
        // them sees non-null values.
        String scfValue = "site";
        when(_sIRDataModelMe.getSiteCommissioningFile()).thenReturn(scfValue);
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(_snapshotsModelPopulatorBuilder.getSCFDataModel()).thenReturn(scfDataModel);
       
        SitePropertiesType 	sitePropertiesType	= mock(SitePropertiesType.class);
		when(_sIRDataModelMe.getSiteProperties()).thenReturn(sitePropertiesType);
        
        // The section lists are mocks themselves; Mockito compares arguments with equals, which a
        // mock leaves as identity, so verify passes only when this exact list instance is
        // forwarded.
        _arpListType=mock(List.class);
        when(_sIRDataModelMe.getARPData()).thenReturn(_arpListType);
        
        _siSfpPropertiesTypeList=mock(List.class);
        when(_sIRDataModelMe.getSFPProperties()).thenReturn(_siSfpPropertiesTypeList);
        
        _interfaceLoopSettingList=mock(List.class);
        when(_sIRDataModelMe.getInterfaceLoopSetting()).thenReturn(_interfaceLoopSettingList);
        
        _ethernetOAMType=mock(EthernetOAMType.class);
        when(_sIRDataModelMe.getEthernetOAM()).thenReturn(_ethernetOAMType);

        TransmissionMainUIController transmissionMainUIController = mock(TransmissionMainUIController.class);
        when(_snapshotsModelPopulatorBuilder.getTransmissionMainUIControllerInstance()).thenReturn(transmissionMainUIController);
        
        when(_sIRDataModelMe.getPWEPerformanceMonitoring()).thenReturn(_pWEPerformanceMonitoringType);
        
        BaseStationModelDispatcher myBaseStationModelDispatcher = mock(BaseStationModelDispatcher.class);
        when(_snapshotsModelPopulatorBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
        
        
		PassiveHWUnitPropertiesType 	passiveHWUnitPropertiesType	= mock(PassiveHWUnitPropertiesType.class);
		when(_sIRDataModelMe.getPassiveHWUnitProperties()).thenReturn(passiveHWUnitPropertiesType);

		
		BTSSWInformationType btsSWInformationType = mock(BTSSWInformationType.class);
		when(_sIRDataModelMe.getBTSSWInformation()).thenReturn(btsSWInformationType);
		
        // The populator is built with both mocked builders, and it gets the data model and an SCF
        // URL before any populate call.
        _snapshotsPWEModelPopulatorME =  new SnapshotsPWEModelPopulatorME(_snapshotsModelPopulatorBuilder, _iSnapshotsSIRModelPopulatorMEBuilder);
        _snapshotsPWEModelPopulatorME.setSIRDataModel(_sIRDataModelMe);
		_snapshotsPWEModelPopulatorME.setSCFURL("aa");
		
	    _snapshotsPWEModelPopulatorME.getPIUModeClassesPattern();
    }
	

    @Test
    public void testPopulateView() {
    	 try {
    		 	// Any Exception thrown here is caught below and turned into a test failure.
    		 	_snapshotsPWEModelPopulatorME.populateView();
	    	 	// Each verify expects exactly one call with the very object the data model
	    	 	// returned. Mockito reports a missing or different call as an AssertionError,
	    	 	// which the catch of Exception below does not intercept, so it fails the test
	    	 	// directly.
	    	 	verify(_snapshotTransmissionPopulator).populatePWEPerformanceMonitoring(_pWEPerformanceMonitoringType);
	    	 	verify(_snapshotTransmissionPopulator).populateARPRequest(_arpListType);
	    	 	verify(_snapshotTransmissionPopulator).populateInterfaceLoops(_interfaceLoopSettingList);
	    	 	verify(_snapshotTransmissionPopulator).populateSFPProperties(_siSfpPropertiesTypeList);
	    	 	verify(_snapshotTransmissionPopulator).populateEthernet_OAM_PWE(_ethernetOAMType);
	    	 	

         } catch (Exception e) {
         	EMLogger.logError(e.getStackTrace().toString());	
     		EMLogger.logError("Error occurs when running testcase : ", e);
     		// Any Exception from populateView is logged and turned into a test failure that
     		// carries its message.
     		Assert.fail("Exception when run testcase: " + e.getMessage());
         }
    }
    
    
    @After
    public void tearDown() {
    	
    	// Drops the fixture references after each test; setUp creates all of them afresh.
    	_snapshotsPWEModelPopulatorME= null;
    	_snapshotsModelPopulatorBuilder= null;
    	_iSnapshotsSIRModelPopulatorMEBuilder= null;
    	_snapshotTransmissionPopulator= null;
        _pWEPerformanceMonitoringType= null;
        _sIRDataModelMe= null;
        _arpListType= null;
        _siSfpPropertiesTypeList= null;
        _ethernetOAMType= null;
    	
    }


}
