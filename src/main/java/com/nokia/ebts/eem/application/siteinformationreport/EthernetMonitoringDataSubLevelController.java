package com.nokia.ebts.eem.application.siteinformationreport;

/**
 * This class would be responsible for holding the ethernet monitoring data from
 * the TRS Unit.
 * <p>
 */
public abstract class EthernetMonitoringDataSubLevelController extends SCFDataSubLevelController {

    // ETHERNET Monitoring data parameters
    protected String myMonitoringState = "";
    /**
     * The fields start empty and are filled by getEthernetMonitoringData. The getters return
     * whatever is current, which is null after dispose.
     */
    protected String myEgressMonitoringSrcPort = "";
    protected String myIngressMonitoringSrcPort = "";
    protected String myEgressMonitoringDestPort = "";
    protected String myIngressMonitoringDestPort = "";

    /**
     * It gets the ethernet Monitoring Data .
     * @throws InterruptedException
     */
    protected abstract void getEthernetMonitoringData() throws InterruptedException;

    public String getMonitoringState() {
        return myMonitoringState;
    }

    public String getEgressMonitoringSrcPort() {
        return myEgressMonitoringSrcPort;
    }

    public String getIngressMonitoringSrcPort() {
        return myIngressMonitoringSrcPort;
    }

    public String getEgressMonitoringDestPort() {
        return myEgressMonitoringDestPort;
    }

    public String getIngressMonitoringDestPort() {
        return myIngressMonitoringDestPort;
    }

    @Override
    public String appendFormattedDataToHeader(final String formattedData) {

        return null;
    }

    @Override
    public String fetchFormattedData() {

        return null;
    }

    @Override
    public void fetchHeader() {

    }

    /**
     * This method will be used for disposing the object of this class.
     * Disposing by setting to null.
     */
    @Override
    public void dispose() {
        // The superclass is disposed first, then every monitoring field is nulled. Callers must
        // not read the getters afterwards expecting strings.
        super.dispose();
        myMonitoringState = null;
        myEgressMonitoringSrcPort = null;
        myIngressMonitoringSrcPort = null;
        myEgressMonitoringDestPort = null;
        myIngressMonitoringDestPort = null;
    }

}
