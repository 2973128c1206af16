/*
 * Unit tests for EthernetMonitoringUIFactory.getEthernetMonitoringUI, checking which UI class each
 * launch context yields: commissioning gives EthernetMonitoringCommissUI, standalone gives
 * EthernetMonitoringTRSUI, and a null context gives null. Each test passes a null EMState, so the
 * mapping under test rests on the context alone.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class EthernetMonitoringUIFactoryTest extends EMTest {

  /**
   * Only delegates to EMTest, which supplies the shared test setup and teardown.
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
  }

  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
  }
  
  /**
   * Test for creating the EthernetMonitoringUI when launched in commissioning.
   */
  public void testGetEthernetMonitoringUILAUNCHED_IN_COMMISSIONING() {
    ContextType contextType = ContextType.LAUNCHED_IN_COMMISSIONING;
    EMState emState = null;
    EthernetMonitoringUI retVal = 
        EthernetMonitoringUIFactory.getEthernetMonitoringUI(contextType, emState);
    // Compares exact classes, so a subclass of the expected UI would fail.
    assertEquals("return value should be instance of EthernetMonitoringCommissUI.",
        EthernetMonitoringCommissUI.class, retVal.getClass());
  }
  
  /**
   * Test for creating the EthernetMonitoringUI when launched standalone.
   */
  public void testGetEthernetMonitoringUILAUNCHED_STANDALONE() {
    ContextType contextType = ContextType.LAUNCHED_STANDALONE;
    EMState emState = null;
    EthernetMonitoringUI retVal = 
        EthernetMonitoringUIFactory.getEthernetMonitoringUI(contextType, emState);
    assertEquals("return value should be instance of EthernetMonitoringTRSUI.",
        EthernetMonitoringTRSUI.class, retVal.getClass());
  }
  
  /**
   * A null context must yield null rather than throw.
   */
  public void testGetEthernetMonitoringUINONE() {
    ContextType contextType = null;
    EMState emState = null;
    EthernetMonitoringUI retVal = 
        EthernetMonitoringUIFactory.getEthernetMonitoringUI(contextType, emState);
    assertEquals("return value should be null.",
        null, retVal);
  }

}
