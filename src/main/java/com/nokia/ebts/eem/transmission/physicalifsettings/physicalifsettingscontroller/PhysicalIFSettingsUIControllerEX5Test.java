/*
 * Unit tests for the controller, built with a mocked builder so that no real model, panel or TRS
 * processor is involved. The single test checks that a request other than Ethernet settings is
 * routed to the SFP properties fetch through the builder's processor chain.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesTRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;

import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PhysicalIFSettingsUIControllerEX5Test {

    protected PhysicalIFSettingsUIControllerEX5 objUnderTest = null;    
    protected PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder myBuilder = null; 

    @Before
    public void setUp() {
        myBuilder = Mockito.mock(PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder.class);
        // The test constructor is used, so storeContextType is not called.
        objUnderTest = new PhysicalIFSettingsUIControllerEX5(ContextType.LAUNCHED_STANDALONE, myBuilder);
    }

    @Test
    public void testFetchPhysicalIFDataFromTRS() throws EMException {
        TRSSendResponseProcessor mockTRS =  Mockito.mock(TRSSendResponseProcessor.class);
        SFPPropertiesTRSSendResponseProcessor mockSFP =  Mockito.mock(SFPPropertiesTRSSendResponseProcessor.class);
        
        // The mock chain stands in for the builder's TRS processor and its SFP sub-processor.
        Mockito.when(myBuilder.getTRSSendResponseProcessorInstance()).thenReturn(mockTRS);
        Mockito.when(mockTRS.getSFPPropertiesTRSSendResponseProcessor()).thenReturn(mockSFP);
        
        // FRM_UNIT_DUMB is not the Ethernet settings request, so the else branch runs; a null
        // notification is accepted because it is only stored.
        objUnderTest.fetchPhysicalIFDataFromTRS(null, EMControllerNotificationsConstants.FRM_UNIT_DUMB);
        Mockito.verify(myBuilder).getTRSSendResponseProcessorInstance();
        Mockito.verify(mockTRS).getSFPPropertiesTRSSendResponseProcessor();
        // This checks that the controller passes itself as the SFP fetch callback.
        Mockito.verify(mockSFP).fetchSFPProductInfo(objUnderTest);
        
        EMLogger.logError("yeah");
    }

}
