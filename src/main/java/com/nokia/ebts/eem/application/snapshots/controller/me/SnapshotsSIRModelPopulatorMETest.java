/*
 * Exercises three private methods of SnapshotsSIRModelPopulatorME through reflection, running them
 * on a SnapshotsTDMModelPopulatorME built from two Mockito mocks. setUp creates the builder mocks
 * and stubs the model-controller lookup before constructing the object under test, and tearDown
 * drops the references afterwards. Each test uses PowerMock to replace the static methods of
 * SnapshotsUtilitiesME and sometimes SnapshotsUtilities, either forwarding chosen ones to their
 * real code or fixing their results. Each test then checks the outcome with Mockito or static
 * verification. CustomBuilder serves only as a concrete class to mock for the populator builder
 * interface.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.powermock.api.mockito.PowerMockito.verifyStatic;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TRXPropertiesType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * This class provides the test cases for SnapshotsTDMModelPopulatorME class 
 * 
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ SnapshotsUtilitiesME.class, SnapshotsUtilities.class })
public class SnapshotsSIRModelPopulatorMETest {

   // Mock of the nested builder type, passed as the second constructor argument of the object
   // under test.
   private SnapshotsSIRModelPopulatorME.SnapshotsSIRModelPopulatorMEBuilder myBuilder;
   // Declared as the base type because the private methods are looked up on
   // SnapshotsSIRModelPopulatorME, while setUp assigns an instance of the TDM subclass.
   private SnapshotsSIRModelPopulatorME sut;
   private SnapshotsTDMModelPopulatorME sirPopulator;
   private ActiveHWUnitPropertiesType activeHWType;
   // Reflective handle to the private method a test invokes; each test assigns it anew.
   private Method privateMethod;  
   // Mock of CustomBuilder acting as the populator builder; setUp stubs its controller lookup and
   // the IDD test stubs its getBTSObject.
   private ISnapshotsModelPopulatorBuilder myIFBuilder;
   private SectorPropertiesType mySectorPropertiesType;
   private List<SectorPropertiesType> sectorPropertiesList;
   private TRXPropertiesType myTrxPropertiesType;
   private List<TRXPropertiesType> trxPropertiesList;
   private SnapshotsUtilitiesME mySnapshotsUtilitiesME;
   private Sector mySectorObject;
   private TRX mytrxObject;
   // Returned by the builder mock in place of a real base station model controller.
   private BaseStationModelController myBaseStationModelController;
   private SnapshotsTDMModelPopulatorME mySnapshotsSIRModelPopulatorBase;

   // Runs before each test so every test starts with fresh mocks; static mocking is not set up
   // here, each test starts its own.
   @Before
   public void setUp() throws Exception
   {
      mySectorPropertiesType=mock(SectorPropertiesType.class);
      mySnapshotsUtilitiesME =  mock(SnapshotsUtilitiesME.class);
      myIFBuilder =mock(CustomBuilder.class);
      myBuilder =mock(SnapshotsSIRModelPopulatorME.SnapshotsSIRModelPopulatorMEBuilder.class);
      myBaseStationModelController= mock(BaseStationModelController.class);
      mySectorObject= mock(Sector.class);
      mytrxObject= mock(TRX.class);
      // Stubbed before the constructor below runs, so a lookup made during construction already
      // gets the mock controller instead of Mockito's default null.
      when(myIFBuilder.getBaseStationModelControllerInstance())
               .thenReturn(myBaseStationModelController);
      // Passes both mocks to the TDM subclass constructor, which hands them on to the
      // SnapshotsSIRModelPopulatorME constructor.
      sut = new SnapshotsTDMModelPopulatorME(myIFBuilder, myBuilder);
   }
   
   // Clears the fields that setUp or the tests assign so no mock is carried into the next test.
   @After
   public void tearDown() throws Exception
   {
      mySectorPropertiesType=null;
      mySnapshotsUtilitiesME =null;
      myIFBuilder =null;
      myBuilder =null;
      myBaseStationModelController=null;
      mySectorObject=null;
      mytrxObject=null;
      sut = null;
      myTrxPropertiesType=null;
      trxPropertiesList=null;
      sectorPropertiesList=null;
   }

   // Feeds populateBTSViewForIDDFeature an object-properties mock with no sectors and one TRX
   // entry whose coverage feature is the text Smart Dual Beam; an exception inside the method
   // fails the test.
   @Test
   public void testPopulateBTSViewForIDDFeature() throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException
   {
      sectorPropertiesList =new ArrayList<SectorPropertiesType>();
      trxPropertiesList = new ArrayList<TRXPropertiesType>();
      myTrxPropertiesType= new TRXPropertiesType();
      // Only the two list getters are stubbed; any other getter gives Mockito's default value.
      ObjectPropertiesType m_ObjectPropertiesType = mock(ObjectPropertiesType.class);
      when(m_ObjectPropertiesType.getSectorProperties()).thenReturn(sectorPropertiesList);
      // This name goes through the real isSDBTRX and updateTRXNameForIDDFeature, because both are
      // forwarded to their actual code below.
      myTrxPropertiesType.setObjectName("(Beam 1)");
      myTrxPropertiesType.setAssociatedAntennas("None");
      myTrxPropertiesType.setCoverageFeature("Smart Dual Beam");
      trxPropertiesList.add(myTrxPropertiesType);
      when(m_ObjectPropertiesType.getTRXProperties()).thenReturn(trxPropertiesList);
      // From here every static method of SnapshotsUtilitiesME returns a default value unless
      // stubbed; the next two stubs restore real behaviour only for the name checks.
      PowerMockito.mockStatic(SnapshotsUtilitiesME.class);
      PowerMockito.when(SnapshotsUtilitiesME.isSDBTRX(anyString())).thenCallRealMethod();
      String actual = null;
      PowerMockito.when(SnapshotsUtilitiesME.updateTRXNameForIDDFeature(anyString())).thenCallRealMethod();
      // Replaces the SnapshotsUtilities statics too, so the sector lookup and TRX index come from
      // the stubs below rather than from real parsing.
      PowerMockito.mockStatic(SnapshotsUtilities.class);
      // Any map with any TRX name yields parent id 2, whatever the populator has collected.
      PowerMockito.when(SnapshotsUtilities.getSectorParentIdOfTRX(any(HashMap.class), anyString())).thenReturn("2");
      // Only the exact argument (B1) gives index 2; any other string returns the mocked default 0,
      // so the lookup becomes getBTSObject(TRX, 0, "2"), which is not stubbed and yields null
      // instead of trxObject.
      PowerMockito.when(SnapshotsUtilities.getTRXIndex("(B1)")).thenReturn(2);
      TRX trxObject = new TRX();
      // Matches only unit type TRX, index 2 and parent 2, the values produced by the two static
      // stubs above.
      when(myIFBuilder.getBTSObject(UnitTypeTSC.TRX,2,"2")).thenReturn(trxObject);
      // The private method is declared on SnapshotsSIRModelPopulatorME, so it must be looked up
      // there; invoking it on the subclass instance works because sut is of that type.
      privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateBTSViewForIDDFeature", ObjectPropertiesType.class);
      // Needed to call a private method; without it invoke throws IllegalAccessException.
      privateMethod.setAccessible(true);
      // An exception thrown inside the method arrives wrapped in InvocationTargetException, which
      // the test declares and JUnit therefore reports as a failure.
      privateMethod.invoke(sut, m_ObjectPropertiesType);
      verifyStatic();
   }
   
   // Checks that updateIDDDPTRXState, given the coverage text loaded from the resource bundle
   // under the SDB key, sets state 6 on the TRX.
   @Test
   public void testUpdateIDDDPTRXState() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
   {
      TRX m_trxObject=mock(TRX.class);
      String coverageFeature="";
      // Reads the real resource bundle rather than a stub, so the test relies on the SDB message
      // being available at run time.
      coverageFeature = EMResourceBundle.getMessage(ResourceBundleType.SDB);
      privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("updateIDDDPTRXState", TRX.class,String.class);
      privateMethod.setAccessible(true);
      privateMethod.invoke(sut, m_trxObject,coverageFeature);
      // Passes only if setIDDDPTRXState was called exactly once with 6, since verify defaults to
      // one call.
      verify(m_trxObject).setIDDDPTRXState(6);
   }
   
   // Checks that collectSectorAndTRXInfo, on meeting a TRX name that isSDBTRX accepts, asks
   // updateTRXNameForIDDFeature to rewrite that name.
   @Test
   public void testCollectSectorAndTRXInfo() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
   {
      // Empty maps for the method to fill; their contents are not asserted afterwards.
      HashMap<String, List<String>> m_sectorInfoMap = new HashMap<String, List<String>>();
      HashMap<String, List<String>> m_trxInfoMap = new HashMap<String, List<String>>();
      // Only getTRXProperties is stubbed, so the sector getter falls back to Mockito's default
      // answer.
      ObjectPropertiesType m_objectProperties=mock(ObjectPropertiesType.class);
      ArrayList<TRXPropertiesType> trxPropertiesList = new ArrayList<>();
      TRXPropertiesType myTRXPropertiesType = new TRXPropertiesType();
      myTRXPropertiesType.setObjectName("Beam 1");
      trxPropertiesList.add(myTRXPropertiesType);
      when(m_objectProperties.getTRXProperties()).thenReturn(trxPropertiesList);
      // With the class statically mocked, updateTRXNameForIDDFeature does nothing and returns
      // null, so only whether it was called is tested.
      PowerMockito.mockStatic(SnapshotsUtilitiesME.class);
      SnapshotsUtilitiesME m_SnapshotsUtilitiesME=mock(SnapshotsUtilitiesME.class);
      // Only the exact name Beam 1 counts as SDB; any other name would get the mocked default
      // false.
      when(SnapshotsUtilitiesME.isSDBTRX("Beam 1")).thenReturn(true);
      privateMethod=SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("collectSectorAndTRXInfo", HashMap.class,HashMap.class,ObjectPropertiesType.class);
      privateMethod.setAccessible(true);
      privateMethod.invoke(sut, m_sectorInfoMap,m_trxInfoMap,m_objectProperties);
      // The static call on the next line is not executed but recorded as the expected invocation:
      // updateTRXNameForIDDFeature must have been called once with Beam 1.
      verifyStatic();
      SnapshotsUtilitiesME.updateTRXNameForIDDFeature("Beam 1");
   }
   
   // Inner implementation of ISnapshotsModelPopulatorBuilder whose members return null or zero or
   // do nothing; setUp only mocks it, so these bodies do not run in the tests and Mockito answers
   // instead.
   class CustomBuilder implements ISnapshotsModelPopulatorBuilder
   {
 
      @Override
      public ObjectModel getObjectModel()
      {
         return null;
      }

      @Override
      public BaseStationModelController getBaseStationModelController()
                                                                        throws EMException
      {
         return null;
      }

      @Override
      public BaseStationUIController getBaseStationUIController() throws EMException
      {
         return null;
      }

      @Override
      public BaseStationModelController createBaseStationModelController()
                                                                               throws EMException
      {
         return null;
      }

      /**
       * Through the mock this body is bypassed; setUp's stub supplies the controller.
       */
      @Override
      public BaseStationModelController getBaseStationModelControllerInstance()
      {
         return null;
      }

      @Override
      public BaseStationModelDispatcher getBaseStationModelDispatcherInstance()
      {
         return null;
      }

      @Override
      public ExternalDevicesUIController getExternalDevicesUIControllerInstance()
      {
         return null;
      }

      @Override
      public ExternalDevicesUIController createExternalDevicesUIController()
                                                                            throws EMException
      {
         return null;
      }

      @Override
      public ExternalDevicesUIController getExternalDevicesUIController()
                                                                         throws EMException
      {
         return null;
      }

      @Override
      public EMUIController getEMUIControllerInstance()
      {
         return null;
      }

      @Override
      public EMUIController createEMUIController() throws EMException
      {
         return null;
      }

      @Override
      public EMUIController getEMUIController() throws EMException
      {
         return null;
      }

      @Override
      public TransmissionMainUIController getTransmissionMainUIControllerInstance()
      {
         return null;
      }

      @Override
      public SCFHandlingController getSCFHandlingController() throws EMException
      {
         return null;
      }

      @Override
      public TransmissionMainUIController createTransmissionMainUIControllerr()
               throws EMException
      {
         return null;
      }

      @Override
      public TransmissionMainUIController getTransmissionMainUIController()
               throws EMException
      {
         return null;
      }

      /**
       * In the IDD test the mock returns a real TRX for one exact argument triple and null for all
       * others.
       */
      @Override
      public BTSObject getBTSObject(UnitTypeTSC unitTypeTSC, int index, String parentObject)
      {
         return null;
      }

      @Override
      public BTSObject findBTSObject(UnitTypeTSC unitTypeTSC, int index)
      {
         return null;
      }

      @Override
      public void removeOldViewObject(BTSObject btsObject)
      {
         
      }

      @Override
      public SCFDataModel getSCFDataModel()
      {
         return null;
      }

      @Override
      public RAMLFile parseRAMLFile(String scfURL)
      {
         return null;
      }

      /**
       * Returns 0 without parsing the date, so the declared ParseException is never thrown here.
       */
      @Override
      public long formatDateValue(String date) throws ParseException
      {
         return 0;
      }

      @Override
      public long checkValidHistoryValue(String valueToCheck)
      {
         return 0;
      }

      @Override
      public TDMMainPerformanceDataModelforSIR getTDMMainPerfDataModelforSIR()
      {
         return null;
      }

      @Override
      public InterfaceLoopUIController getTransmissionMainUIController(ISnapshotsModelPopulatorBuilder tdmSnapshotMEBuilder)
      {
         return null;
      }

      @Override
      public void createTRXs(int maxTRX, EXxx parent)
      {
         
      }

      @Override
      public void addDevice(ExternalDevice externalDevice, ArrayList<ExternalDevice> m_externalDevices)
      {
         
      }

      @Override
      public ARPRequestUIController getARPRequestUIController(ISnapshotsModelPopulatorBuilder tdmSnapshotMEBuilder)
      {
         return null;
      }

	@Override
	public InterfaceLoopUIController getInterfaceLoopUIControllerInstance() {
		return null;
	}

	@Override
	public void populateARPRequest(ARPRequestUIController myARPUIController,
			HashMap<Integer, String> ipAddress,
			HashMap<Integer, String> macAddress) {
		
	}

	@Override
	public void populateInterfaceLoops(
			InterfaceLoopUIController mySnapshotInterfaceLoopUIController,
			IFLoopModel[] interfaceLoopModels) {
		
	}

	/**
	 * Accepts any connection status without acting and without throwing EMException.
	 */
	@Override
	public void updateConnectionAndView(EMUIController emuiController, SnapshotConnectionStatus connectionStatus) throws EMException {
	}

	@Override
	public EventUIController getEventUIController() throws EMException {
		return null;
	}

	@Override
	public void setParentId(REOCA remoteEOCA, String parentId) {
		
	}

	@Override
	public void setLocationForFRMAuto(String location, FRMAuto frmRAUAuto2) {
		
	}

	@Override
	public void sendObjectAddedNotificationBuilder(FRMAuto module, BaseStationModelController baseStationModelController) {
		
	}

	@Override
	public void notifyNewModuleAdded(BaseStationModelController baseStationModelController, BTSObject btsObject) {
		
	}

   /**
	* {@inheritDoc}
	*/
	@Override
	public SnapshotTransmissionPopulator getSnapshotTransmissionPopulatorInstance(
			TransmissionMainUIController transmissionMainUIController) {
		return null;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public SCFDataModel processSCFDataModel(String scfDataRAML) {
		return null;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public void initObjectModel() {
		
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public SnapshotCommissioningPopulator getSnapshotCommissioningPopulatorInstance() {
		return null;
	}
      
   }
   
}
