/*
 * Runs the concrete loadHWConfigData of the abstract updater with Mockito mocks. Both models share
 * one mocked BTSOM cm data and BTSNE, so no BTSNE is built from the class name map. The test then
 * checks the setters called on the target model.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.FILEcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;

import junit.framework.TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Test class for HWConfigurationSCFDataModelUpdator.
 * 
 */
public class HWConfigurationSCFDataModelUpdatorTest extends TestCase {

  /**
   * Field classUnderTest
   */
  private HWConfigurationSCFDataModelUpdator classUnderTest = null;

  /**
   * Method setUp.
   * 
   * @throws Exception
   */
  @Override
  @Before
  public void setUp() throws Exception {
    // The abstract update methods get empty bodies, so only the inherited concrete logic is
    // exercised.
    classUnderTest = new HWConfigurationSCFDataModelUpdator() {

      /** {@inheritDoc} */
      @Override
      public void updateSCFForBrowsedFile(SCFDataModel scfDataModel, SCFDataModel defScfDataModel,
          MOClassName classNameMap, String scfVer, String temp) {


      }

      /** {@inheritDoc} */
      @Override
      public void updateSCFForSpecifyManuallyOption(SCFDataModel scfDataModel,
          SCFDataModel defScfDataModel, MOClassName classNameMap, String scfVer,
          SCFDataModel scfTempDataModel) {

      }

    };
  }

  /**
   * Method tearDown.
   * 
   * @throws Exception
   */
  @Override
  @After
  public void tearDown() throws Exception {
    classUnderTest = null;
  }

  /**
   * Method testLoadHWConfigData.
   * 
   * @throws Exception
   */
  @Test
  public void testLoadHWConfigData() throws Exception {

    /* Preparing mocks for the called method */
    SCFDataModel scfDataModel = mock(SCFDataModel.class);
    BTSOMcmData btsOMcmData = mock(BTSOMcmData.class);

    when(scfDataModel.getMyBTScmData()).thenReturn(btsOMcmData);

    BTSNEmo btsNEmo = mock(BTSNEmo.class);

    when(btsOMcmData.getMyBTSNEmo()).thenReturn(btsNEmo);

    SCFDataModel scfTempDataModel = mock(SCFDataModel.class);

    // Same cm data as the other mock, so the target already holds a BTSNE and the source supplies
    // the values copied onto it.
    when(scfTempDataModel.getMyBTScmData()).thenReturn(btsOMcmData);

    FILEcmData myFILEcmData = mock(FILEcmData.class);

    when(scfTempDataModel.getMyFILEcmData()).thenReturn(myFILEcmData);
    // The source model's file cm data is read for the SCF version at the end of loadHWConfigData;
    // unstubbed, that read would hit null.
    when(scfDataModel.getMyFILEcmData()).thenReturn(myFILEcmData);

    SCFVermo mySCFversion = mock(SCFVermo.class);
    when(myFILEcmData.getMySCFVermo()).thenReturn(mySCFversion);
    String scfVer = null;
    // Arguments follow the declared order (source, class map, version, target), so the mock named
    // scfDataModel is the source and scfTempDataModel receives the setter calls. The null class
    // map is never read, because an existing BTSNE is found.
    classUnderTest.loadHWConfigData(scfDataModel, null, scfVer, scfTempDataModel);

    /* Expected behavioral methods CALL */

    BTSOMcmData newBTSOMCMDatamodel = scfTempDataModel.getMyBTScmData();

    // The target should receive the source's BTSNE, battery backup and passive unit list;
    // unstubbed mock getters give default values, and those are what is matched.
    verify(scfTempDataModel).setBTSNE(newBTSOMCMDatamodel.getMyBTSNEmo());
    verify(scfTempDataModel).setBATBKP(newBTSOMCMDatamodel.getMyBBUmo());
    verify(scfTempDataModel).setPUNITList(newBTSOMCMDatamodel.getMyPassiveUnitList());
  }

}
