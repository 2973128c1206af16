/*
 * Checks how the line interface controller shows licence indications and warnings, using EasyMock
 * mocks for everything around it. setUp builds nice mocks for the builder, view, main wizard
 * controller and licensing utility. It also builds default mocks for the LIF map and model, and
 * stubs the builder to hand out that model and the main controller any number of times. Each test
 * records calls on the licensing utility and the view, then stubs the chain from the main
 * controller down to the TRENEmo. Last, it replays and verifies only the mocks listed in its local
 * array.
 */
package com.nokia.ebts.eem.transmission.lineinterface;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.HashMap;

import org.easymock.classextension.EasyMock;

public class LIFControllerTest extends EMTest
{
  private LineInterfaceUIController.LineInterfaceUIControllerBuilder myBuilder;
  private LineInterfaceUIController myLineInterfaceUIController;
  private LineInterfaceUI myLineInterfaceUI;
  private TransmissionMainCommWizardUIController myTrsMainController;
  private LicensingUtility myLicenceUtilRef;
  private SCFModelInstanceHandler mySCFModelInstanceHandler;
  private SCFDataModel mySCFDataModel;
  private TRScmData myTRScmData;
  private TRENEmo myTRENEmo;
  private HashMap<String, Boolean> myLIFHashMap;
  private LineInterfaceModel myLineInterfaceModelRef;

  @Override
  public void setUp() throws Exception
  {
    super.setUp();
    
    // Nice mocks answer unrecorded calls with null, zero or false, so the builder, view, main
    // controller and licensing utility tolerate calls that the tests never set up.
    myBuilder = EasyMock
        .createNiceMock(LineInterfaceUIController.LineInterfaceUIControllerBuilder.class);
    myLineInterfaceUI = EasyMock.createNiceMock(LineInterfaceUI.class);
    myTrsMainController = EasyMock
        .createNiceMock(TransmissionMainCommWizardUIController.class);
    
    myLicenceUtilRef = EasyMock.createNiceMock(LicensingUtility.class);
    // Default mocks throw an AssertionError on any unrecorded call. Mocking HashMap, a concrete
    // class, relies on the class-extension EasyMock import.
    myLIFHashMap = EasyMock.createMock(HashMap.class);
    myLineInterfaceModelRef = EasyMock.createMock(LineInterfaceModel.class);
    // Both builder stubs use anyTimes, so they allow zero or more calls.
    EasyMock.expect(myBuilder.getLIFModel(myLIFHashMap)).andReturn(myLineInterfaceModelRef).anyTimes();
    // The cast types the expectation as the main wizard controller, so andReturn accepts
    // myTrsMainController for the transmission controller ID.
    EasyMock.expect(
        (TransmissionMainCommWizardUIController) myBuilder
            .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID))
        .andReturn(myTrsMainController).anyTimes();

    myLineInterfaceUIController = EasyMock
        .createNiceMock(LineInterfaceUIController.class);
    
    // Mocks for the path main controller, SCF model instance handler, latest SCF data model, TRScm
    // data, TRENEmo, which the tests stub link by link.
    mySCFModelInstanceHandler = EasyMock.createNiceMock(SCFModelInstanceHandler.class);
    mySCFDataModel = EasyMock.createNiceMock(SCFDataModel.class);
    myTRScmData = EasyMock.createNiceMock(TRScmData.class);
    myTRENEmo = EasyMock.createNiceMock(TRENEmo.class);
    
  }

  @Override
  public void tearDown() throws Exception
  {
    super.tearDown();
    // Only these references are cleared; the map, model and SCF mocks are left in place until the
    // next setUp replaces them.
    myBuilder = null;
    myLineInterfaceUI = null;
    myTrsMainController = null;
    myLicenceUtilRef = null;
    myLineInterfaceUIController = null;
  }

 

  /**
   * @throws EMException 
   */
  public void testShowLicenceIndicationForNullLicenceCode() throws EMException
  {
    // The case under test is a null licence code for the LIF functionality, for which the view is
    // expected to hide the licence control.
    EasyMock.expect(myLicenceUtilRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.LIF)).andReturn(null);
    
    // Each link returns the next mock any number of times, so code walking from the main
    // controller to the TRENEmo receives the whole chain.
    EasyMock.expect(myTrsMainController.getSCFModelInstanceHandlerRef()).andReturn(mySCFModelInstanceHandler).anyTimes();
    EasyMock.expect(mySCFModelInstanceHandler.getLatestScfModel()).andReturn(mySCFDataModel).anyTimes();
    EasyMock.expect(mySCFDataModel.getMyTRScmData()).andReturn(myTRScmData).anyTimes();
    EasyMock.expect(myTRScmData.getMyTRENEmo()).andReturn(myTRENEmo).anyTimes();
    
    myLineInterfaceUI.setLicCtrlVisibility(false);
    EasyMock.expectLastCall();
    Object[] obj =
    {
      myTrsMainController,
      mySCFModelInstanceHandler,
      mySCFDataModel,
      myTRScmData,
      myTRENEmo
    };
    // replay moves only the array's mocks from recording to playback. verify then checks their
    // recorded call counts, and anyTimes stubs also accept zero calls.
    EasyMock.replay(obj);

    EasyMock.verify(obj);
  }
  
  /**
   * @throws EMException 
   */
  public void testShowLicenceWarningForNullLicenceCode() throws EMException
  {
    // An empty violation result for local Abis traffic is the no-warning case: unlike the next
    // test, no view calls are recorded.
    EasyMock.expect(myLicenceUtilRef.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC)).andReturn("");
    Object[] obj =
    {
      myTrsMainController,
      mySCFModelInstanceHandler,
      mySCFDataModel,
      myTRScmData
    };
    EasyMock.replay(obj);
    EasyMock.verify(obj);
  }
  
  /**
   * @throws EMException 
   */
  public void testShowLicenceWarningForNonNullLicenceCode() throws EMException
  {
    // A non-empty result "abc" is expected to hide the licence control, show the licence warning
    // and use "abc" itself as the warning tooltip.
    EasyMock.expect(myLicenceUtilRef.checkForLicenceViolation(TRSFeatureName.LOCAL_ABIS_TRAFFIC)).andReturn("abc");

    myLineInterfaceUI.setLicCtrlVisibility(false);
    EasyMock.expectLastCall();
    myLineInterfaceUI.setLicWarnVisibility(true);
    EasyMock.expectLastCall();
    myLineInterfaceUI.setLicWarnToolTip("abc");
    EasyMock.expectLastCall();
    
    Object[] obj = 
      {
      myTrsMainController,
      mySCFModelInstanceHandler,
      mySCFDataModel,
      myTRScmData
      };
    EasyMock.replay(obj);
    EasyMock.verify(obj);
  }
 
  

}
