/*
 * Checks that SnapshotsPWERelayModelPopulatorME, when it populates its view, forwards the relay
 * model's performance-monitoring, ARP, interface-loop, SFP and Ethernet OAM sections to the
 * transmission populator. setUp builds Mockito mocks for the builders, the controllers, the
 * dispatcher, the SCF data model and a PWERelayDataModel whose section getters return fixed mock
 * objects. The populator is constructed with both builders, given that data model and an SCF URL.
 * The test then calls the protected populateView, which works here because the test shares the
 * populator's package. Only five of the ten transmission calls are verified.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWERelayDataModel;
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

public class SnapshotsPWERelayModelPopulatorMETest {
	
	/**
	 * Object under test; setUp rebuilds it before each test.
	 */
	private SnapshotsPWERelayModelPopulatorME _snapshotsPWERelayModelPopulatorME; 
	private ISnapshotsModelPopulatorBuilder _snapshotsModelPopulatorBuilder;
	private ISnapshotsSIRModelPopulatorMEBuilder _iSnapshotsSIRModelPopulatorMEBuilder;
	/**
	 * Mock that the verifications run against; a verify passes only if populateView reaches this
	 * instance, which the builder stub below returns for any TransmissionMainUIController
	 * argument.
	 */
	private SnapshotTransmissionPopulator _snapshotTransmissionPopulator;
	private PWEPerformanceMonitoringType _pWEPerformanceMonitoringType;
	/**
	 * Mocked relay model; because it is a PWERelayDataModel, the instanceof check in
	 * getSIRDataModelMEPWERelayType passes, and every transmission step sees this mock.
	 */
	private PWERelayDataModel _sIRDataModelMEPWERelayType;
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
        // only the controller mock the builder returns further down.
        when(_snapshotsModelPopulatorBuilder.getSnapshotTransmissionPopulatorInstance(Matchers.any(TransmissionMainUIController.class))).thenReturn(_snapshotTransmissionPopulator);
        
        BaseStationModelController baseStationModelController= mock(BaseStationModelController.class);
        when(_snapshotsModelPopulatorBuilder.getBaseStationModelControllerInstance()).thenReturn(baseStationModelController);
        
        ApplicationSCFUpdateHandler applicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
        // Chained stub, so code that reaches the SCF update handler through the mocked controller
        // gets a mock instead of null.
        when(baseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(applicationSCFUpdateHandler);
        
        _pWEPerformanceMonitoringType=mock(PWEPerformanceMonitoringType.class);
        _sIRDataModelMEPWERelayType = mock(PWERelayDataModel.class);
        String scfValue = "site";
        // The commissioning file name and the SCF data model are stubbed so that any code reading
        // them sees non-null values.
        when(_sIRDataModelMEPWERelayType.getSiteCommissioningFile()).thenReturn(scfValue);
        SCFDataModel scfDataModel = mock(SCFDataModel.class);
        when(_snapshotsModelPopulatorBuilder.getSCFDataModel()).thenReturn(scfDataModel);
       
        SitePropertiesType 	sitePropertiesType	= mock(SitePropertiesType.class);
		when(_sIRDataModelMEPWERelayType.getSiteProperties()).thenReturn(sitePropertiesType);
        
        // The section lists are mocks whose equals is identity, so verify matches only when this
        // exact instance is forwarded.
        _arpListType=mock(List.class);
        when(_sIRDataModelMEPWERelayType.getARPData()).thenReturn(_arpListType);
        
        _siSfpPropertiesTypeList=mock(List.class);
        when(_sIRDataModelMEPWERelayType.getSFPProperties()).thenReturn(_siSfpPropertiesTypeList);
        
        _interfaceLoopSettingList=mock(List.class);
        when(_sIRDataModelMEPWERelayType.getInterfaceLoopSetting()).thenReturn(_interfaceLoopSettingList);
        
        _ethernetOAMType=mock(EthernetOAMType.class);
        when(_sIRDataModelMEPWERelayType.getEthernetOAM()).thenReturn(_ethernetOAMType);

        TransmissionMainUIController transmissionMainUIController = mock(TransmissionMainUIController.class);
        when(_snapshotsModelPopulatorBuilder.getTransmissionMainUIControllerInstance()).thenReturn(transmissionMainUIController);
        
        // Getters for line interface, synchronization, Ethernet settings, ring setup and
        // configuration data stay unstubbed. They return Mockito defaults, which the mocked
        // transmission populator accepts without checks, and none of those calls are verified.
        when(_sIRDataModelMEPWERelayType.getPWEPerformanceMonitoring()).thenReturn(_pWEPerformanceMonitoringType);
        
        BaseStationModelDispatcher myBaseStationModelDispatcher = mock(BaseStationModelDispatcher.class);
        when(_snapshotsModelPopulatorBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
        
        
		PassiveHWUnitPropertiesType 	passiveHWUnitPropertiesType	= mock(PassiveHWUnitPropertiesType.class);
		when(_sIRDataModelMEPWERelayType.getPassiveHWUnitProperties()).thenReturn(passiveHWUnitPropertiesType);

		
		BTSSWInformationType btsSWInformationType = mock(BTSSWInformationType.class);
		when(_sIRDataModelMEPWERelayType.getBTSSWInformation()).thenReturn(btsSWInformationType);
		
        // Built with both mocked builders; the data model and the SCF URL are set before
        // populateView runs.
        _snapshotsPWERelayModelPopulatorME =  new SnapshotsPWERelayModelPopulatorME(_snapshotsModelPopulatorBuilder, _iSnapshotsSIRModelPopulatorMEBuilder);
        _snapshotsPWERelayModelPopulatorME.setSIRDataModel(_sIRDataModelMEPWERelayType);
		_snapshotsPWERelayModelPopulatorME.setSCFURL("aa");
		
	    _snapshotsPWERelayModelPopulatorME.getPIUModeClassesPattern();
    }
	

    @Test
    public void testPopulateView() {
    	 try {
    		 	// The base population runs first, then the ten transmission calls; an EMException
    		 	// from either part is caught below.
    		 	_snapshotsPWERelayModelPopulatorME.populateView();
	    	 	// Each verify expects exactly one call with the object the relay model returned.
	    	 	// Mockito reports a failure as an AssertionError, which bypasses the catch of
	    	 	// Exception and fails the test directly.
	    	 	verify(_snapshotTransmissionPopulator).populatePWEPerformanceMonitoring(_pWEPerformanceMonitoringType);
	    	 	verify(_snapshotTransmissionPopulator).populateARPRequest(_arpListType);
	    	 	verify(_snapshotTransmissionPopulator).populateInterfaceLoops(_interfaceLoopSettingList);
	    	 	verify(_snapshotTransmissionPopulator).populateSFPProperties(_siSfpPropertiesTypeList);
	    	 	verify(_snapshotTransmissionPopulator).populateEthernet_OAM_PWE(_ethernetOAMType);
	    	 	

         } catch (Exception e) {
         	EMLogger.logError(e.getStackTrace().toString());	
     		EMLogger.logError("Error occurs when running testcase : ", e);
     		// Any Exception from populateView is logged and turned into a test failure carrying
     		// its message.
     		Assert.fail("Exception when run testcase: " + e.getMessage());
         }
    }
    
    
    @After
    public void tearDown() {
    	
    	// Drops the fixture references after each test; setUp creates all of them afresh.
    	_snapshotsPWERelayModelPopulatorME= null;
    	_snapshotsModelPopulatorBuilder= null;
    	_iSnapshotsSIRModelPopulatorMEBuilder= null;
    	_snapshotTransmissionPopulator= null;
        _pWEPerformanceMonitoringType= null;
        _sIRDataModelMEPWERelayType= null;
        _arpListType= null;
        _siSfpPropertiesTypeList= null;
        _ethernetOAMType= null;
    	
    }


}
