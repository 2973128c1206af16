package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.util.DynamicTextGenerator;
import com.nokia.ebts.eem.common.util.SortStateType;
import com.nokia.ebts.eem.common.util.TokenType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.util.ArrayList;
import java.util.Set;

/**
 * This class will have method to get the Ethernet Monitoring (EP3)
 * data from the SCFDataModel.
 */
public class EthernetMonitoringDataSubLevelControllerForEP3 extends EthernetMonitoringDataSubLevelController {

    /**
     * The builder supplies the monitoring change interface and the text generator, so the
     * constructor that takes a builder can substitute both.
     */
    private EthernetMonitoringDataSubLevelControllerForEP3Builder myBuilder = null;

    /**
     * Constructor
     */
    public EthernetMonitoringDataSubLevelControllerForEP3() {
        myBuilder = new EthernetMonitoringDataSubLevelControllerForEP3Builder();
    }

    /**
     * @param inBuilder
     */
    public EthernetMonitoringDataSubLevelControllerForEP3(
            EthernetMonitoringDataSubLevelControllerForEP3Builder inBuilder) {
        // inBuilder must not be null if an ACK can arrive, because handleSCFACK uses it on that
        // path.
        myBuilder = inBuilder;
    }

    /**
     * Method used to get Ethernet Monitoring data provider BTS
     *
     * @throws InterruptedException
     */
    protected void getEthernetMonitoringData() throws InterruptedException {
        EMLogger.logMethodEntry();

        //Retrieve the SCF data and the ACK/NACK status of the SCF request
        getData();

        // getData must run first, since it decides whether the request was NACKed and what
        // getSCFData returns.
        if (isNACKReceived()) {

            EMLogger.logInfo("SCF Request NACKed");
            handleSCFNACK();
        } else {
            handleSCFACK();
        }

        EMLogger.logMethodExit();
    }

    /*
     * This method is called when SCF NACK received
     */
    private void handleSCFNACK() {
        EMLogger.logMethodEntry();
        // On NACK all five fields get the same marker, so every row of the report shows the same
        // reason.
        myMonitoringState = SiteInfoConstants.SCF_REQ_NACKED;
        myEgressMonitoringSrcPort = SiteInfoConstants.SCF_REQ_NACKED;
        myIngressMonitoringSrcPort = SiteInfoConstants.SCF_REQ_NACKED;
        myEgressMonitoringDestPort = SiteInfoConstants.SCF_REQ_NACKED;
        myIngressMonitoringDestPort = SiteInfoConstants.SCF_REQ_NACKED;
        EMLogger.logMethodExit();
    }

    /*
     * This method is called when SCF ACK received
     */
    private void handleSCFACK() {
        //Obtain the SCF data model
        SCFDataModel scfModel = getSCFData();

        //Check for null TRS data and null mode type
        if (scfModel == null || scfModel.getMyTRScmData() == null
                || scfModel.getMyTRScmData().getMyTRENEmo() == null
                || scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == null) {
            // Any missing link from the model down to the mode type fills all five fields with
            // NO_CONTENT_AVAILABLE and returns before the builder is used.
            EMLogger.logError("SCF Model is null");
            myMonitoringState = SiteInfoConstants.NO_CONTENT_AVAILABLE;
            myEgressMonitoringSrcPort = SiteInfoConstants.NO_CONTENT_AVAILABLE;
            myIngressMonitoringSrcPort = SiteInfoConstants.NO_CONTENT_AVAILABLE;
            myEgressMonitoringDestPort = SiteInfoConstants.NO_CONTENT_AVAILABLE;
            myIngressMonitoringDestPort = SiteInfoConstants.NO_CONTENT_AVAILABLE;
            return;
        }

        /*
         * If the mode type is TDM Mode or
         * PAoTDM Mode, then Monitoring related values will be "N/A"
         */
        if (scfModel.getMyTRScmData() == null || scfModel.getMyTRScmData().getMyTRENEmo() == null || (
                (scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.TDMMode)
                || (scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PAoTDMMode))) {
            // The null cases have already returned above, so only the mode type decides here: TDM
            // and PAoTDM modes show N/A in all five fields.
            myMonitoringState = SiteInfoConstants.NOT_APPLICABLE;
            myEgressMonitoringSrcPort = SiteInfoConstants.NOT_APPLICABLE;
            myIngressMonitoringSrcPort = SiteInfoConstants.NOT_APPLICABLE;
            myEgressMonitoringDestPort = SiteInfoConstants.NOT_APPLICABLE;
            myIngressMonitoringDestPort = SiteInfoConstants.NOT_APPLICABLE;
        } else {
            // The mode type goes to both source port setters because the PAoPSN modes relabel the
            // PWE port as Packet Abis.
            ModeType modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType(); // fetch the Mode type from SCF Data model
            EthernetMonitoringImmutableDataInterface myEthernetMonitoringData = //get the monitoring data
                    myBuilder.getEthernetMoniteringChangeInterface() //through EthernetMonitoringChangeInterface
                            .getMonitoringDataFromSCFModel(scfModel); //by passing the SCF model as input parameter

            // When the monitoring data is null, only the state changes, to NO_CONTENT_AVAILABLE.
            // The four port setters then leave their fields at whatever value they already held.
            setMonitoringState(myEthernetMonitoringData); //set the monitoring state
            setEgressMonitoringSrcPorts(myEthernetMonitoringData, modeType); //set the egress monitoring source port
            setIngressMonitoringSrcPorts(myEthernetMonitoringData, modeType); //set the ingress monitoring source port
            setEgressMonitoringDestPort(myEthernetMonitoringData); //set the egress monitoring destination port
            setIngressMonitoringDestPort(myEthernetMonitoringData); //set the ingress monitoring destination port
        }
    }

    /*
     * Method used to set the monitoring state based on the Monitoring data instance
     */
    private void setMonitoringState(EthernetMonitoringImmutableDataInterface myEthernetMonitoringData) {
        EMLogger.logMethodEntry();
        if (myEthernetMonitoringData != null) { //check for null of Monitoring data
            if (myEthernetMonitoringData.isMonitoringEnabled()) {
                // The monitoring state is Enabled
                myMonitoringState = SiteInfoConstants.SIR_MONITORING_STATE_ENABLED_INDICATION_STR;

            } else {
                // The monitoring state is Disabled
                myMonitoringState = SiteInfoConstants.SIR_MONITORING_STATE_DISABLED_INDICATION_STR;
            }

        } else {
            // The monitoring state is "No content available"
            myMonitoringState = SiteInfoConstants.NO_CONTENT_AVAILABLE;
        }
        EMLogger.logMethodExit();

    }

    /*
     * Method used to set the egress monitoring source ports based on the Monitoring data instance
     */
    private void setEgressMonitoringSrcPorts(EthernetMonitoringImmutableDataInterface myEthernetMonitoringData,
            ModeType modeType) {
        EMLogger.logMethodEntry();
        if (myEthernetMonitoringData != null) { //check for null of Monitoring data
            // Get the Egress Monitoring Source Ports from the monitoring data
            Set<EthernetPort> egressMonitoringSrcPorts = myEthernetMonitoringData.getEgressSourceSet();

            //Invoke setMonitoringSrcPorts() method which will set the egress monitoring source Port
            myEgressMonitoringSrcPort = setMonitoringSrcPorts(egressMonitoringSrcPorts, myEgressMonitoringSrcPort,
                    modeType);
        }
        EMLogger.logMethodExit();
    }

    /*
     * Method used to set the ingress monitoring source ports based on the Monitoring data instance
     */
    private void setIngressMonitoringSrcPorts(EthernetMonitoringImmutableDataInterface myEthernetMonitoringData,
            ModeType modeType) {
        EMLogger.logMethodEntry();
        if (myEthernetMonitoringData != null) { //check for null of Monitoring data
            // Get the Ingress Monitoring Source Ports from the monitoring data
            Set<EthernetPort> ingressMonitoringSrcPorts = myEthernetMonitoringData.getIngressSourceSet();

            //Invoke setMonitoringSrcPorts() method which will set the ingress monitoring source Port
            myIngressMonitoringSrcPort = setMonitoringSrcPorts(ingressMonitoringSrcPorts, myIngressMonitoringSrcPort,
                    modeType);
        }
        EMLogger.logMethodExit();
    }

    /*
     * Method used to set the monitoring source ports based on the Monitoring data instance
     */
    private String setMonitoringSrcPorts(Set<EthernetPort> monitoringSrcPortSet, String monitoringSrcPort,
            ModeType modeType) {
        // Returns the display text for a source port set. The passed value comes back unchanged
        // when the set is null or yields more than three port names. Example in PAoPSN mode: the
        // names PWE and A become the list A, Packet Abis, which gives the two-port text.
        EMLogger.logMethodEntry();

        if (monitoringSrcPortSet != null) {
            // Initializing a list
            // of type String
            ArrayList<String> monitoringSrcPortList = new ArrayList<String>();

            // Iterating each port from monitoring Source Port set
            for (EthernetPort port : monitoringSrcPortSet) {
                // Null entries are skipped, so a set holding only nulls counts as empty and shows
                // Port_NONE.
                if (port != null) { //check for null
                    //get the monitoring source port
                    monitoringSrcPortList.add(port.getPortID().getPortIDTypeStrForDisplay());
                }
            }

            // if the mode type is PAoPSN Mode or PAoPSN Relay Mode and 'PWE' is present
            // then it is converted to 'Packet Abis' by removing 'PWE' and adding 'Packet Abis' in the list

            if ((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) {

                if (monitoringSrcPortList != null) {
                    // remove drops only the first PWE entry, and Packet Abis is appended at the
                    // end, so the list keeps its size but not its order.
                    if (monitoringSrcPortList.contains("PWE")) {
                        monitoringSrcPortList.remove("PWE");
                        monitoringSrcPortList.add("Packet Abis");
                    }
                }
            }

            //check whether the port List is empty
            if (monitoringSrcPortList.isEmpty()) {
                //port None fetched from PortIDType enum is used for MonitoringSrcPort
                monitoringSrcPort = PortIDType.Port_NONE.getPortIDTypeStrForDisplay();
            } else if (monitoringSrcPortList.size() == 1) { //check whether the port List has only one port
                //update the monitoring Src Port with single port
                monitoringSrcPort = monitoringSrcPortList.get(0);

            } else if (monitoringSrcPortList.size() == 2) { //check whether the port List has two ports
                //invoke generateText() method of DynamicTextGenerator to generate the single line text by passing as input
                //parameters the Two Monitoring Source port resource, SOURCE token,
                //the port List and the SortStateType object of ORDERED state.
                DynamicTextGenerator dynamicTextGenerator = myBuilder.getDynamicTextGenerator();
                // The list size is checked after the relabelling. Two and three ports use separate
                // resource texts with the SOURCE token.
                monitoringSrcPort = dynamicTextGenerator
                        .generateText(ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT, TokenType.SOURCE,
                                monitoringSrcPortList, SortStateType.ORDERED);
            } else if (monitoringSrcPortList.size() == 3) {
                //invoke generateText() method of DynamicTextGenerator to generate the single line text by passing as input
                //parameters the Three Monitoring Source port resource, SOURCE token,
                //the port List and the SortStateType object of ORDERED state.
                DynamicTextGenerator dynamicTextGenerator = myBuilder.getDynamicTextGenerator();
                monitoringSrcPort = dynamicTextGenerator
                        .generateText(ResourceBundleType.SIR_THREE_MONITORING_SOURCE_PORT, TokenType.SOURCE,
                                monitoringSrcPortList, SortStateType.ORDERED);
            }
        }
        EMLogger.logMethodExit();
        return monitoringSrcPort; // This will return the monitoring source port value(egress or ingress)
    }

    /*
     * Method used to set the egress monitoring destination port based on the Monitoring data instance
     */
    private void setEgressMonitoringDestPort(EthernetMonitoringImmutableDataInterface myEthernetMonitoringData) {
        EMLogger.logMethodEntry();

        // When monitoring data exists, its destination port and that port's ID are expected to be
        // non-null, since both are dereferenced here.
        if (myEthernetMonitoringData != null) {  //check for null
            //get the EgressMonitoringDestPort for display using the getPortIDTypeStrForDisplay() method
            myEgressMonitoringDestPort = myEthernetMonitoringData.getEgressDestinationPort().getPortID()
                    .getPortIDTypeStrForDisplay();

        }
        EMLogger.logMethodExit();


    }

    /*
     * Method used to set the ingress monitoring destination port based on the Monitoring data instance
     */
    private void setIngressMonitoringDestPort(EthernetMonitoringImmutableDataInterface myEthernetMonitoringData) {
        EMLogger.logMethodEntry();

        if (myEthernetMonitoringData != null) { //check for null

            //get the IngressMonitoringDestPort for display using the getPortIDTypeStrForDisplay() method
            myIngressMonitoringDestPort = myEthernetMonitoringData.getIngressDestinationPort().getPortID()
                    .getPortIDTypeStrForDisplay();

        }
        EMLogger.logMethodExit();
    }

    /**
     * Method used to nullify all the instance variables
     */
    public void dispose() {
        super.dispose();
        // super.dispose runs first. Without the builder, this instance can no longer handle an ACK
        // afterwards.
        myBuilder = null;
    }

    /**
     * This is a builder class for EthernetMonitoringDataSubLevelControllerForEP3.
     */
    protected static class EthernetMonitoringDataSubLevelControllerForEP3Builder {

        /**
         * Convenience Method to get a reference of EthernetMonitoringChangeInterface.
         * 
         * @return instance of EthernetMonitoringChangeInterface
         */
        public EthernetMonitoringChangeInterface getEthernetMoniteringChangeInterface() {
            // Looks up the ModelFactory singleton on every call.
            return ModelFactory.getInstance().getEthernetMoniteringChange();
        }

        /**
         * Convenience Method to get a reference of DynamicTextGenerator.
         * 
         * @return instance of DynamicTextGenerator
         */
        public DynamicTextGenerator getDynamicTextGenerator() {
            // Each call returns a new generator.
            return new DynamicTextGenerator();
        }
    }

    @Override
    public String getProgressIndicationText() {
        // This controller supplies no progress text, so callers get null.
        return null;
    }
}
