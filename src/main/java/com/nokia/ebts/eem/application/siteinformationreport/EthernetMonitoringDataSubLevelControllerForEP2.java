package com.nokia.ebts.eem.application.siteinformationreport;

/**
 * This class provides not applicable ethernet monitoring values for EP2.
 * <p>
 */
public class EthernetMonitoringDataSubLevelControllerForEP2 extends EthernetMonitoringDataSubLevelController {

    /**
     * Sets all five fields to NOT_APPLICABLE without reading any unit data. Despite the
     * declaration, it never throws InterruptedException.
     */
    @Override
    public void getEthernetMonitoringData() throws InterruptedException {
        // set ethernet monitoring dummy values for EP2
        myMonitoringState = SiteInfoConstants.NOT_APPLICABLE;
        myEgressMonitoringSrcPort = SiteInfoConstants.NOT_APPLICABLE;
        myIngressMonitoringSrcPort = SiteInfoConstants.NOT_APPLICABLE;
        myEgressMonitoringDestPort = SiteInfoConstants.NOT_APPLICABLE;
        myIngressMonitoringDestPort = SiteInfoConstants.NOT_APPLICABLE;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public String getProgressIndicationText() {
        // No progress text is supplied for EP2.
        return null;
    }
}
