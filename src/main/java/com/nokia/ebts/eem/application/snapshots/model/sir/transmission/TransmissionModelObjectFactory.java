/*
 * Builds empty objects of the transmission snapshot model, both for JAXB and for code that
 * assembles a snapshot by hand. Each public method calls one no-argument constructor and returns
 * the new object without setting anything, so every element, attribute and list on it starts null
 * until a setter or a list getter fills it. When a JAXB context is built from this class, the
 * return types of these methods are among the classes it binds. The class holds no state, so any
 * number of callers can share one instance.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation is what makes JAXB scan this class for its create methods; without it
 * they are plain Java factory calls that JAXB no longer consults.
 */
@XmlRegistry
public class TransmissionModelObjectFactory {

    /**
     * Takes no arguments and keeps no fields, so creating extra registries is harmless and no two
     * of them share data.
     */
    public TransmissionModelObjectFactory() {
    }

    /**
     * The create methods below follow no alphabetical or other order, so search by return type
     * before adding one; a second parameterless method with the same name would not compile.
     */
    public PWE15MinHistoryType createPWE15MinHistoryType() {
        return new PWE15MinHistoryType();
    }

    public UTILIZATIONPerformanceMonitoringCounterType createUTILIZATIONPerformanceMonitoringCounterType() {
        return new UTILIZATIONPerformanceMonitoringCounterType();
    }

    public TRAFFICPerformanceMonitoringCounterType createTRAFFICPerformanceMonitoringCounterType() {
        return new TRAFFICPerformanceMonitoringCounterType();
    }

    public G82615MinHistoryType createG82615MinHistoryType() {
        return new G82615MinHistoryType();
    }

    public UTILIZATION24HrsHistoryType createUTILIZATION24HrsHistoryType() {
        return new UTILIZATION24HrsHistoryType();
    }

    public EthernetPORTIDType createEthernetPORTIDType() {
        return new EthernetPORTIDType();
    }

    public SCTP15MinHistoryType createSCTP15MinHistoryType() {
        return new SCTP15MinHistoryType();
    }

    /**
     * The history comes back with a null serial list and no setter for it; the first getSerial
     * call creates the list, so callers add rows with getSerial().add(row).
     */
    public Tunnel15MinHistoryType createTunnel15MinHistoryType() {
        return new Tunnel15MinHistoryType();
    }

    public PWEDMCSerialType createPWEDMCSerialType() {
        return new PWEDMCSerialType();
    }

    public TDMDMCSerialType createTDMDMCSerialType() {
        return new TDMDMCSerialType();
    }

    public DMCPWIFType createDMCPWIFType() {
        return new DMCPWIFType();
    }

    public TDMDMCType createTDMDMCType() {
        return new TDMDMCType();
    }

    public PADMCSerialType createPADMCSerialType() {
        return new PADMCSerialType();
    }

    public Ethernet15MinHistoryType createEthernet15MinHistoryType() {
        return new Ethernet15MinHistoryType();
    }

    public TDMDMC15MinHistoryType createTDMDMC15MinHistoryType() {
        return new TDMDMC15MinHistoryType();
    }

    public PerPWIFType createPerPWIFType() {
        return new PerPWIFType();
    }

    public PEERIPADDRESSType createPEERIPADDRESSType() {
        return new PEERIPADDRESSType();
    }

    public SLA24HrsHistoryType createSLA24HrsHistoryType() {
        return new SLA24HrsHistoryType();
    }

    public PWEPWIFType createPWEPWIFType() {
        return new PWEPWIFType();
    }

    public G826Type createG826Type() {
        return new G826Type();
    }

    public LCPOptionsType createLCPOptionsType() {
        return new LCPOptionsType();
    }

    public G826PWIFType createG826PWIFType() {
        return new G826PWIFType();
    }

    public TDMG826PerformanceMonitoringCounterType createTDMG826PerformanceMonitoringCounterType() {
        return new TDMG826PerformanceMonitoringCounterType();
    }

    public G82624HrsHistoryType createG82624HrsHistoryType() {
        return new G82624HrsHistoryType();
    }

    /**
     * Works like the 15-minute variant, and each call gives a distinct object, so one history
     * attached to two TunnelType parents would make both share a single list of rows.
     */
    public Tunnel24HrsHistoryType createTunnel24HrsHistoryType() {
        return new Tunnel24HrsHistoryType();
    }

    public USERSerialType createUSERSerialType() {
        return new USERSerialType();
    }

    public PWEPerformanceMonitoringCounterType createPWEPerformanceMonitoringCounterType() {
        return new PWEPerformanceMonitoringCounterType();
    }

    public BundleIdType createBundleIdType() {
        return new BundleIdType();
    }

    public G826SerialType createG826SerialType() {
        return new G826SerialType();
    }

    public UTILIZATIONType createUTILIZATIONType() {
        return new UTILIZATIONType();
    }

    public LOCALSWITCHING15MinHistoryType createLOCALSWITCHING15MinHistoryType() {
        return new LOCALSWITCHING15MinHistoryType();
    }

    public IPCPBundleIdType createIPCPBundleIdType() {
        return new IPCPBundleIdType();
    }

    public PALOCALSWITCHINGType createPALOCALSWITCHINGType() {
        return new PALOCALSWITCHINGType();
    }

    public USERPLANE24HrsHistoryType createUSERPLANE24HrsHistoryType() {
        return new USERPLANE24HrsHistoryType();
    }

    /**
     * Like every method here, this returns a new object on each call, so two calls never share a
     * node or any list inside it.
     */
    public PAoPSNPerformanceMonitoringType createPAoPSNPerformanceMonitoringType() {
        return new PAoPSNPerformanceMonitoringType();
    }

    public LCPIPCPOptionsStatusType createLCPIPCPOptionsStatusType() {
        return new LCPIPCPOptionsStatusType();
    }

    public PWEDMCType createPWEDMCType() {
        return new PWEDMCType();
    }

    public EthernetType createEthernetType() {
        return new EthernetType();
    }

    public SLASerialType createSLASerialType() {
        return new SLASerialType();
    }

    public UTILIZATIONSerialType createUTILIZATIONSerialType() {
        return new UTILIZATIONSerialType();
    }

    public TRAFFIC24HrsHistoryType createTRAFFIC24HrsHistoryType() {
        return new TRAFFIC24HrsHistoryType();
    }

    public TDMDMCPWIFType createTDMDMCPWIFType() {
        return new TDMDMCPWIFType();
    }

    public TRAFFICSerialType createTRAFFICSerialType() {
        return new TRAFFICSerialType();
    }

    public LOCALPEERIPADDRESSType createLOCALPEERIPADDRESSType() {
        return new LOCALPEERIPADDRESSType();
    }

    public PORTSerialType createPORTSerialType() {
        return new PORTSerialType();
    }

    public EthernetPerformanceMonitoringCounterType createEthernetPerformanceMonitoringCounterType() {
        return new EthernetPerformanceMonitoringCounterType();
    }

    public SLAType createSLAType() {
        return new SLAType();
    }

    public SLA15MinHistoryType createSLA15MinHistoryType() {
        return new SLA15MinHistoryType();
    }

    public PWEDMCPWIFType createPWEDMCPWIFType() {
        return new PWEDMCPWIFType();
    }

    public LCPOptionsStatusType createLCPOptionsStatusType() {
        return new LCPOptionsStatusType();
    }

    public SCTPPerformanceMonitoringCounterType createSCTPPerformanceMonitoringCounterType() {
        return new SCTPPerformanceMonitoringCounterType();
    }

    public PWIFDMCPerformanceMonitoringCounterType createPWIFDMCPerformanceMonitoringCounterType() {
        return new PWIFDMCPerformanceMonitoringCounterType();
    }

    /**
     * All seven element fields and the number attribute start null; a row marshalled before its
     * setters run is written without those elements unless the marshaller validates against a
     * schema.
     */
    public TunnelSerialType createTunnelSerialType() {
        return new TunnelSerialType();
    }

    public SLAPerformanceMonitoringCounterType createSLAPerformanceMonitoringCounterType() {
        return new SLAPerformanceMonitoringCounterType();
    }

    public LOCALSWITCHING24HrsHistoryType createLOCALSWITCHING24HrsHistoryType() {
        return new LOCALSWITCHING24HrsHistoryType();
    }

    public TOPPerformanceMonitoringCounterType createTOPPerformanceMonitoringCounterType() {
        return new TOPPerformanceMonitoringCounterType();
    }

    public SCTPType createSCTPType() {
        return new SCTPType();
    }

    public UTILIZATION15MinHistoryType createUTILIZATION15MinHistoryType() {
        return new UTILIZATION15MinHistoryType();
    }

    public SCTPSerialType createSCTPSerialType() {
        return new SCTPSerialType();
    }

    public DMC24HrsHistoryType createDMC24HrsHistoryType() {
        return new DMC24HrsHistoryType();
    }

    public PWEType createPWEType() {
        return new PWEType();
    }

    public PWEDMC15MinHistoryType createPWEDMC15MinHistoryType() {
        return new PWEDMC15MinHistoryType();
    }

    public IPCPOptionsStatusType createIPCPOptionsStatusType() {
        return new IPCPOptionsStatusType();
    }

    public PWESerialType createPWESerialType() {
        return new PWESerialType();
    }

    public USERPLANE15MinHistoryType createUSERPLANE15MinHistoryType() {
        return new USERPLANE15MinHistoryType();
    }

    public DMCPerformanceMonitoringCounterType createDMCPerformanceMonitoringCounterType() {
        return new DMCPerformanceMonitoringCounterType();
    }

    public USERPLANEType createUSERPLANEType() {
        return new USERPLANEType();
    }

    public PWEDMC24HrsHistoryType createPWEDMC24HrsHistoryType() {
        return new PWEDMC24HrsHistoryType();
    }

    public IPCPOptionsType createIPCPOptionsType() {
        return new IPCPOptionsType();
    }

    public DMC15MinHistoryType createDMC15MinHistoryType() {
        return new DMC15MinHistoryType();
    }

    public PerformanceMonitoringType createPerformanceMonitoringType() {
        return new PerformanceMonitoringType();
    }

    /**
     * The counters come back null, and the setters take Strings, so a value such as "42" is stored
     * and written verbatim with no numeric check.
     */
    public TunnelPerformanceMonitoringCounterType createTunnelPerformanceMonitoringCounterType() {
        return new TunnelPerformanceMonitoringCounterType();
    }

    /**
     * The tunnel node comes back with all three children null; create each child with its own
     * method here and attach it through the TunnelType setters, or those child elements are left
     * out when the node is marshalled.
     */
    public TunnelType createTunnelType() {
        return new TunnelType();
    }

    public TRAFFICType createTRAFFICType() {
        return new TRAFFICType();
    }

    public TOPType createTOPType() {
        return new TOPType();
    }

    public LOCALPEERSerialType createLOCALPEERSerialType() {
        return new LOCALPEERSerialType();
    }

    public PWEPerformanceMonitoringType createPWEPerformanceMonitoringType() {
        return new PWEPerformanceMonitoringType();
    }

    public TRAFFIC15MinHistoryType createTRAFFIC15MinHistoryType() {
        return new TRAFFIC15MinHistoryType();
    }

    public TDMG826Type createTDMG826Type() {
        return new TDMG826Type();
    }

    public LOCALSWITCHINGPerformanceMonitoringCounterType createLOCALSWITCHINGPerformanceMonitoringCounterType() {
        return new LOCALSWITCHINGPerformanceMonitoringCounterType();
    }

    public Ethernet24HrsHistoryType createEthernet24HrsHistoryType() {
        return new Ethernet24HrsHistoryType();
    }

    public DMCType createDMCType() {
        return new DMCType();
    }

    public G826CounterPWIFType createG826CounterPWIFType() {
        return new G826CounterPWIFType();
    }

    public PWE24HrsHistoryType createPWE24HrsHistoryType() {
        return new PWE24HrsHistoryType();
    }

    public TDMG826CounterPWIFType createTDMG826CounterPWIFType() {
        return new TDMG826CounterPWIFType();
    }

    public SCTP24HrsHistoryType createSCTP24HrsHistoryType() {
        return new SCTP24HrsHistoryType();
    }

    public TDMDMC24HrsHistoryType createTDMDMC24HrsHistoryType() {
        return new TDMDMC24HrsHistoryType();
    }

    public PORTIDType createPORTIDType() {
        return new PORTIDType();
    }

    public G826PerformanceMonitoringCounterType createG826PerformanceMonitoringCounterType() {
        return new G826PerformanceMonitoringCounterType();
    }

    /**
     * This is the last create method; a new model class that must be known to a JAXB context built
     * from this registry alone needs its own method added here.
     */
    public USERPLANEPerformanceMonitoringCounterType createUSERPLANEPerformanceMonitoringCounterType() {
        return new USERPLANEPerformanceMonitoringCounterType();
    }

}
