/*
 * Models a fixed set of Ethernet transmission ports as shared constant instances, each holding a
 * numeric SCF port id string, a label and an SB number, and maps between these values and the
 * instances. Two lazily filled static maps back the exception-throwing lookups: one is keyed by id
 * strings for getTsc and getTscGF, the other by display labels for getTscPortIdMapping. Whichever
 * builder method runs first for the current BTS type and feature flags fills each map.
 * getFromPortId and getFromSBNumber instead pick a constant by switch, after portExists or
 * portExistsBySBNumber checks it against hardware variant and PIU type, and PortIterator walks
 * port ids through getFromPortId. The Virtual, Electrical and Optical subclasses add no state and
 * act as instanceof markers; Virtual instances get their display label from an
 * optical-or-electrical choice.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Used to map SCF data Port IDs and TSC dataModel's PortIDType.
 */
public class PortIDType implements Comparable<PortIDType> {
    /**
     * Private, so instances come only from the constants below and the three nested subclasses;
     * nothing checks the id here, but getInt and compareTo later parse it as a decimal integer.
     */
    private PortIDType(final String portId, final String portName,
            final int sbNumber) {
        myPortId = portId;
        myPortName = portName;
        this.sbNumber = sbNumber;
    }

    /**
     * Several constants share an id or SB number: Port_SFP, Port_FE1_FC and Port_EIF4_SFP all use
     * id "1". Lookups here therefore tell them apart by reference (==) or by the map chosen for
     * the BTS type, not by id alone.
     */
    public static final PortIDType Port_NONE = new PortIDType("0", "None", 0);
    public static final PortIDType Port_SFP = new PortIDType("1", "EIF3", 0x49);
    public static final PortIDType Port_FE1 = new PortIDType("2", "EIF1", 0x47);
    public static final PortIDType Port_FE2 = new PortIDType("3", "EIF2", 0x48);

    /**
     * The FC variants reuse ids 1 and 2, which the base set gives to Port_SFP and Port_FE1, while
     * keeping SB numbers 0x47 and 0x48 of the EIF1 and EIF2 ports.
     */
    public static final PortIDType Port_FE1_FC = new PortIDType("1",
            "EIF1(elec.)", 0x47);
    public static final PortIDType Port_FE2_FC = new PortIDType("2",
            "EIF2(elec.)", 0x48);
    public static final PortIDType Port_PWE = new PortIDType("4", "PWE", 0x4a);

    /**
     * The Electrical or Optical subclass of each hardware-specific constant matches the table in
     * getFromPortId(int, boolean) where its optical flag selects it.
     */
    public static final PortIDType Port_Outdoor_EIF1 =
        new Electrical("1", "FSM EIF1", 0x47);
    public static final PortIDType Port_Outdoor_EIF2 =
        new Optical("3", "FSM EIF2", 0x49);

    public static final PortIDType Port_Indoor_EIF1 =
        new Electrical("1", "FSI EIF1", 0x47);
    public static final PortIDType Port_Indoor_EIF2 =
        new Electrical("2", "FSI EIF2", 0x48);
    public static final PortIDType Port_Indoor_EIF3 =
        new Optical("3", "FSI EIF3", 0x49);
    public static final PortIDType Port_Indoor_EIF4 =
        new Optical("4", "FSI EIF4", 0x4a);
    public static final PortIDType Port_Indoor_EIF5 =
        new Optical("3", "FSI EIF5", 0x49);

   
    /**
     * Each virtual port covers two physical ports under one id, for example id 1 with label FSI
     * EIF1_3; the label shown to users is picked later from the port type, not taken from
     * myPortName.
     */
    public static final PortIDType Port_Indoor_Virtual_EIF1 =
        new Virtual("1", "FSI EIF1_3", 0x47);
    public static final PortIDType Port_Indoor_Virtual_EIF2 =
        new Virtual("2", "FSI EIF2_4", 0x48);
    public static final PortIDType Port_Indoor_Virtual_FIIF_EIF5 =
        new Virtual("5", "FIIF EIF1_2", 0x4b);
    public static final PortIDType Port_Indoor_FIIF_EIF1 =
        new Electrical("51", "FIIF EIF1", 0x47);
    public static final PortIDType Port_Indoor_FIIF_EIF2 =
        new Optical("52", "FIIF EIF2", 0x48);

  
    public static final PortIDType Port_Outdoor_FTIF_EIF1 =
    	new Optical("11", "FTIF EIF1", 0x47);
    public static final PortIDType Port_Outdoor_FTIF_EIF2 =
        new Optical("12", "FTIF EIF2", 0x48);
    public static final PortIDType Port_Outdoor_FTIF_EIF3 =
        new Electrical("13", "FTIF EIF3", 0x49);
    public static final PortIDType Port_Outdoor_FTIF_EIF4 =
        new Electrical("14", "FTIF EIF4", 0x4a);
    public static final PortIDType Port_Outdoor_Virtual_EIF5 =
        new Virtual("5", "FTIF EIF5", 0x4b);
    public static final PortIDType Port_Outdoor_Virtual_EIF6 =
        new Virtual("6", "FTIF EIF6", 0x4c);

    /**
     * Used when the FULL_GE feature is supported, by getTsc, getFromPortId(int), getFromSBNumber
     * and the GFCEP label map.
     */
    public static final PortIDType Port_Virtual_EIF1 =
        new Virtual("1", "EIF1_4", 0x47);
    public static final PortIDType Port_Virtual_EIF2 =
        new Virtual("2", "EIF2_3", 0x48);

    /**
     * Ids and SB numbers are crossed against the labels: EIF3(opt.) has id 2 and 0x48, EIF4(opt.)
     * has id 1 and 0x47, the same values as the electrical EIF2 and EIF1 FC ports;
     * getPortTypeFromPortIdFC chooses between the pairs with its optical flag.
     */
    public static final PortIDType Port_EIF3_SFP =
        new PortIDType("2", "EIF3(opt.)", 0x48);
    public static final PortIDType Port_EIF4_SFP =
        new PortIDType("1", "EIF4(opt.)", 0x47);

    /**
     * The instanceof Virtual test in both getPortIDTypeStrForDisplay overloads switches to a label
     * chosen by optical or electrical side.
     */
    public static class Virtual extends PortIDType {
        public Virtual(final String portId, final String portName, final int sbNumber) {
            super(portId, portName, sbNumber);
        }
    }

    /**
     * Has no behaviour of its own; it marks a constant as the electrical member of a port.
     */
    public static class Electrical extends PortIDType {
        public Electrical(final String portId, final String portName, final int sbNumber) {
            super(portId, portName, sbNumber);
        }
    }

    /**
     * Has no behaviour of its own; it marks a constant as the optical member of a port.
     */
    public static class Optical extends PortIDType {
        public Optical(final String portId, final String portName, final int sbNumber) {
            super(portId, portName, sbNumber);
        }
    }

    /** SCF Port ID. */
    private String myPortId;

    /** String for user interface. */
    private String myPortName;
    /** SBNumber */
    private int sbNumber;

    /**
     * Returns the SCF id string, which is also the key form used by the base id maps; the entry
     * and exit logging only traces the call.
     */
    public String getPortId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPortId;
    }

    /**
     * Returns the id, not the label, so string concatenation or default list rendering shows for
     * example "1" rather than "EIF3".
     */
    public String toString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getPortId();
    }

    /**
     * Returns the raw constructor label; Virtual instances are shown with a different label
     * through getPortIDTypeStrForDisplay.
     */
    public String getNameString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPortName;
    }

    public int getSBNumber() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return sbNumber;
    }

    /**
     * Decimal text of the SB number, so 0x47 gives "71".
     */
    public String getSBNumberAsString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return Integer.toString(sbNumber);    
    }

    /**
     * Parses the id as decimal. Every constant here has a numeric id such as "51", so this does
     * not throw for them; a non-numeric id would raise NumberFormatException.
     */
    public int getInt() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return Integer.parseInt(getPortId());
    }
    /** Hashmap for string port ids and dataModels PortIDType objects. */
    private static HashMap<String, PortIDType> theMap =
        new HashMap<String, PortIDType>();
    /**
     * Hashmap for string portname/Labels and dataModels PortIDType objects.
     */
    private static HashMap<String, PortIDType> theMapPortIDMapping =
        new HashMap<String, PortIDType>();
    /**
     * Shared guard for all four label-map builders. Once any of them has run, the others return
     * with no change, so the first call to getTscPortIdMapping fixes the label map for the rest of
     * the process.
     */
    private static boolean theMapInitPortIdMapping = false;

    /**
     * Adds the map.
     */
    private static void addMaptheMapPortIDMapping() {
        // Default label map for BTS types that are neither GF nor FC, keyed by the plain EIF names
        // that match the base constants' labels.
        EMLogger.logMethodEntry();
        if (!theMapInitPortIdMapping) {
            theMapInitPortIdMapping = true;
            theMapPortIDMapping.put("EIF3", Port_SFP);
            theMapPortIDMapping.put("EIF1", Port_FE1);
            theMapPortIDMapping.put("EIF2", Port_FE2);
            theMapPortIDMapping.put("PWE", Port_PWE);

            theMapPortIDMapping.put("None", Port_NONE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Label map for FC without FULL_GE; the keys equal the FC constants' own labels, such as
     * EIF1(elec.).
     */
    private static void addMaptheMapPortIDMappingFC() {
        EMLogger.logMethodEntry();
        if (!theMapInitPortIdMapping) {
            theMapInitPortIdMapping = true;
            theMapPortIDMapping.put("EIF3(opt.)", Port_EIF3_SFP);
            theMapPortIDMapping.put("EIF1(elec.)", Port_FE1_FC);
            theMapPortIDMapping.put("EIF2(elec.)", Port_FE2_FC);
            theMapPortIDMapping.put("EIF4(opt.)", Port_EIF4_SFP);

            theMapPortIDMapping.put("None", Port_NONE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * FULL_GE label map: two localized labels lead to each virtual port, for example both the EIF1
     * electrical and the EIF4 optical text give Port_Virtual_EIF1. Keys come from
     * TransmissionUtilities, so they depend on the loaded resource text.
     */
    private static void addMaptheMapPortIDMappingGFCEP() {
        EMLogger.logMethodEntry();
        if (!theMapInitPortIdMapping) {
            theMapInitPortIdMapping = true;
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.EIF1_ELEC), Port_Virtual_EIF1);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.EIF4_OPT), Port_Virtual_EIF1);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.EIF2_ELEC), Port_Virtual_EIF2);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.EIF3_OPT), Port_Virtual_EIF2);

            theMapPortIDMapping.put("None", Port_NONE);
        }
        EMLogger.logMethodExit();
    }

    private static void addMaptheMapPortIDMappingGF() {
        EMLogger.logMethodEntry();
        if (!theMapInitPortIdMapping) {
            theMapInitPortIdMapping = true;
            // Removes any existing entries before filling; because the guard is set just above,
            // this happens only on the first fill.
            theMapPortIDMapping.clear();

            theMapPortIDMapping.put(
                    getString(ResourceBundleType.FSM_EIF1),
                    Port_Outdoor_EIF1);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.FSM_EIF2),
                    Port_Outdoor_EIF2);
            
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.FTIF_EIF1),
                    Port_Outdoor_Virtual_EIF5);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.FTIF_EIF3),
                    Port_Outdoor_Virtual_EIF5);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.FTIF_EIF2),
                    Port_Outdoor_Virtual_EIF6);
            theMapPortIDMapping.put(
                    getString(ResourceBundleType.FTIF_EIF4),
                    Port_Outdoor_Virtual_EIF6);

            // HwVariant and PIUType are read only during this first fill; a later change to either
            // does not alter the map, because the guard blocks refilling.
            if (!HwVariant.isOutdoor()) {
                theMapPortIDMapping.put("FSI EIF1", Port_Indoor_Virtual_EIF1);
                theMapPortIDMapping.put("FSI EIF3", Port_Indoor_Virtual_EIF1);
                theMapPortIDMapping.put("FSI EIF2", Port_Indoor_Virtual_EIF2);
                theMapPortIDMapping.put("FSI EIF4", Port_Indoor_Virtual_EIF2);
                // Without a PIU the FSI EIF5 label maps to the optical id-3 port; with a PIU both
                // FIIF labels map to the shared virtual id-5 port instead.
                if (PIUType.isNoPiu()) {
                    theMapPortIDMapping.put("FSI EIF5", Port_Indoor_EIF5);
                } else {
                    theMapPortIDMapping.put("FIIF EIF1", Port_Indoor_Virtual_FIIF_EIF5);
                    theMapPortIDMapping.put("FIIF EIF2", Port_Indoor_Virtual_FIIF_EIF5);
                }
            }

            theMapPortIDMapping.put("None", Port_NONE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Turns a resource key into localized text through TransmissionUtilities; the label-map
     * builders use it to build their keys.
     */
    protected static String getString(final ResourceBundleType rsrce) {
        return TransmissionUtilities.getMessage(rsrce);
    }

    /**
     * Shared guard for the four id-map builders, like theMapInitPortIdMapping. Whichever of
     * addMap, addMapFC, addMapGFC or addMapGF runs first decides the contents, whether getTsc or
     * getTscGF reached it.
     */
    private static boolean theMapInit = false;

    /**
     * Base id map: "1" to Port_SFP, "2" and "3" to the EIF1 and EIF2 ports, "4" to PWE and "0" to
     * none.
     */
    private static void addMap() {
        EMLogger.logMethodEntry();
        if (!theMapInit) {
            theMapInit = true;
            theMap.put("1", Port_SFP);
            theMap.put("2", Port_FE1);
            theMap.put("3", Port_FE2);
            theMap.put("4", Port_PWE);
            theMap.put("0", Port_NONE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * FC id map, used by getTsc when FULL_GE is off and the BTS is FC.
     */
    private static void addMapFC() {
        EMLogger.logMethodEntry();
        if (!theMapInit) {
            theMapInit = true;
            theMap.put("1", Port_EIF4_SFP);
            theMap.put("2", Port_EIF3_SFP);
            theMap.put("1", Port_FE1_FC);
            theMap.put("2", Port_FE2_FC);
            theMap.put("0", Port_NONE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * FULL_GE id map. It has no "3" entry, so getTsc("3") throws when this map was the one built.
     */
    private static void addMapGFC() {
        EMLogger.logMethodEntry();
        if (!theMapInit) {
            theMapInit = true;
            theMap.put("0", Port_NONE);
            theMap.put("1", Port_Virtual_EIF1);
            theMap.put("2", Port_Virtual_EIF2);
            theMap.put("4", Port_PWE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * GF id map, keyed by id plus an _Indoor or _Outdoor suffix so that both hardware variants can
     * share one map. For example "5_Outdoor" gives Port_Outdoor_Virtual_EIF5 and "5_Indoor" gives
     * Port_Indoor_Virtual_FIIF_EIF5; unsuffixed keys are not in it.
     */
    private static void addMapGF() {
        EMLogger.logMethodEntry();
        if (!theMapInit) {
            theMapInit = true;
            theMap.put("0_Indoor", Port_NONE);
            theMap.put("0_Outdoor", Port_NONE);
            theMap.put("4_Outdoor", Port_PWE);

            theMap.put("1_Outdoor", Port_Outdoor_EIF1);
            theMap.put("3_Outdoor", Port_Outdoor_EIF2);
            theMap.put("4_Outdoor", Port_PWE);
            theMap.put("5_Outdoor", Port_Outdoor_Virtual_EIF5);
            theMap.put("6_Outdoor", Port_Outdoor_Virtual_EIF6);

            theMap.put("1_Indoor", Port_Indoor_Virtual_EIF1);
            theMap.put("2_Indoor", Port_Indoor_Virtual_EIF2);
            theMap.put("3_Indoor", Port_Indoor_EIF5);
            theMap.put("5_Indoor", Port_Indoor_Virtual_FIIF_EIF5);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Find.
     * 
     * @param key
     *            the key
     * 
     * @return the tsc port id mapping
     * 
     * @throws EMException
     *             the tsc exception
     */
    public static PortIDType getTscPortIdMapping(final String key)
        throws EMException {
        // Turns a display label into a port. GF is tested first, then FC with or without FULL_GE,
        // then the default; the chosen builder fills the map only if no label builder has run yet.
        EMLogger.logMethodEntry();
        if (BTSName.isGF()) {
            addMaptheMapPortIDMappingGF();
        } else {
            if (BTSName.isFC()) {
                if (CompatibilityChecker
                        .isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
                    addMaptheMapPortIDMappingGFCEP();
                } else {
                    addMaptheMapPortIDMappingFC();
                }
            } else {
                addMaptheMapPortIDMapping();
            }
        }

        // Every stored value is a non-null constant, so null here means the label has no entry and
        // leads to the EMException below.
        if (theMapPortIDMapping.get(key) != null) {
            EMLogger.logMethodExit();
            return theMapPortIDMapping.get(key);
        }
        EMLogger.logMethodExit();
        EMLogger.logError("Invalid value " + key + " passed in PortIDType");
        // The exception message joins the localized invalid-value text with the port-id parameter
        // name; the rejected key appears only in the error log.
        throw new EMException(SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + EthernetPortMoPnameValueEnum.PORT_ID
                        .getEthernetPortPnameValueTypetr());
    }

    /**
     * To get Port object from database port ID.
     * 
     * @param key
     *            database port ID
     * 
     * @return Port object
     * @throws EMException
     */
    public static PortIDType getTsc(final String key) throws EMException {
        EMLogger.logMethodEntry();
        // FULL_GE is tested before the BTS type here, whereas getTscPortIdMapping tests GF first.
        // FC without FULL_GE gets addMapFC, and any other non-FULL_GE BTS gets the base map.
        if (CompatibilityChecker.isFeatureSupported(
                FeatureTypeEnum.FULL_GE)) {
            addMapGFC();
        } else {
            if (BTSName.isFC()) {
                addMapFC();
            } else {
                addMap();
            }

        }
        // Keys here are plain id strings such as "2"; a miss raises the same EMException as
        // getTscPortIdMapping.
        if (theMap.get(key) != null) {
            EMLogger.logMethodExit();
            return theMap.get(key);
        }
        EMLogger.logMethodExit();
        EMLogger.logError("Invalid value " + key + "passed in PortIDType");
        throw new EMException(SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + EthernetPortMoPnameValueEnum.PORT_ID
                        .getEthernetPortPnameValueTypetr());
    }

    /**
     * To get Port object from database port ID.
     * 
     * @param key
     *            database port ID
     * 
     * @return Port object
     * 
     * @throws EMException
     *             the tsc exception
     */
    public static PortIDType getTscGF(final String key) throws EMException {
        // GF lookup by suffixed key; for example "3_Indoor" gives Port_Indoor_EIF5.
        EMLogger.logMethodEntry();
        // Has no effect when another id-map builder ran first; the lookup then uses that earlier
        // map.
        addMapGF();

        if (theMap.get(key) != null) {
            EMLogger.logMethodExit();
            return theMap.get(key);
        }
        EMLogger.logMethodExit();
        EMLogger.logError("Invalid value " + key + "passed in PortIDType");
        throw new EMException(SCFHandlingUtil.getFromResourceBundle(
                ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + EthernetPortMoPnameValueEnum.PORT_ID
                        .getEthernetPortPnameValueTypetr());
    }

    /**
     * getPortIDTypeStrForDisplay
     *
     * @param type
     * @return String
     */
    public String getPortIDTypeStrForDisplay(String type) {
    	// For Virtual ports the caller picks the physical side: type "SFP" selects the optical
    	// label, and any other value or null selects the electrical one. For example,
    	// Port_Indoor_Virtual_EIF1 with "SFP" shows the FSI EIF3 text.
    	if (this instanceof Virtual) {
    		if (this == Port_Outdoor_Virtual_EIF5) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF1) : EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF3);
            } else if (this == Port_Outdoor_Virtual_EIF6) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF2) : EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF4);
            } else if (this == Port_Indoor_Virtual_EIF1) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.FSI_EIF3) : EMResourceBundle.getMessage(ResourceBundleType.FSI_EIF1);
            } else if (this == Port_Indoor_Virtual_EIF2) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.FSI_EIF4) : EMResourceBundle.getMessage(ResourceBundleType.FSI_EIF2);
            }else if (this == Port_Indoor_Virtual_FIIF_EIF5) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.FIIF_EIF2) : EMResourceBundle.getMessage(ResourceBundleType.FIIF_EIF1);
            } else if (this == Port_Virtual_EIF1) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.EIF4_OPT) : EMResourceBundle.getMessage(ResourceBundleType.EIF1_ELEC);
            } else if (this == Port_Virtual_EIF2) {
                return "SFP".equals(type) ? EMResourceBundle.getMessage(ResourceBundleType.EIF3_OPT) : EMResourceBundle.getMessage(ResourceBundleType.EIF2_ELEC);
            }
        }
        // Non-virtual ports, and any Virtual instance other than the constants above, fall back to
        // the port-type lookup in the no-argument overload.
        return getPortIDTypeStrForDisplay();
    }

    /**
     * getPortIDTypeStrForDisplay
     *
     * @return String
     */
    public String getPortIDTypeStrForDisplay() {
        // Labels a port without a hint from the caller: Virtual ports ask the Ethernet port
        // service handler for their port type, and other ports return their constructor label.
        EMLogger.logMethodEntry();
        String strRet;
        if (this instanceof Virtual) {
            // RJ45 is the starting value and remains if the handler throws, so a failed lookup
            // shows the electrical label.
            PortType portType = PortType.PORT_TYPE_RJ45;
            try {
                portType = ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler()
                                .getPortType(this);
            } catch (EMException ex) {
                EMLogger.logError("Exception: Unnable to get port type, " + ex.getMessage(), ex);
            }
            // Only four virtual constants are handled below. Any type other than RJ45 picks the
            // optical label; for example a non-RJ45 Port_Outdoor_Virtual_EIF5 gives the FTIF EIF1
            // text. The indoor virtual ports leave this null and yield an empty string.
            ResourceBundleType rscBundleType = null;

            if (this == Port_Outdoor_Virtual_EIF5) {
                rscBundleType = (portType == PortType.PORT_TYPE_RJ45) ? ResourceBundleType.FTIF_EIF3 : ResourceBundleType.FTIF_EIF1;
            }
            if (this == Port_Outdoor_Virtual_EIF6) {
                rscBundleType = (portType == PortType.PORT_TYPE_RJ45) ? ResourceBundleType.FTIF_EIF4 : ResourceBundleType.FTIF_EIF2;
            }
            if (this == Port_Virtual_EIF1) {
                rscBundleType = (portType == PortType.PORT_TYPE_RJ45) ? ResourceBundleType.EIF1_ELEC : ResourceBundleType.EIF4_OPT;
            }
            if (this == Port_Virtual_EIF2) {
                rscBundleType = (portType == PortType.PORT_TYPE_RJ45) ? ResourceBundleType.EIF2_ELEC : ResourceBundleType.EIF3_OPT;
            }
            strRet = rscBundleType != null ? EMResourceBundle.getMessage(rscBundleType) : "";
        } else {
            strRet = myPortName;
        }
        EMLogger.logMethodExit();
        return strRet;
    }

    /**
     * compareTo
     *
     * @param o
     * @return int
     */
    @Override
	public int compareTo(PortIDType o) {
		// Orders by numeric id, so "11" sorts after "5", which plain string comparison would not
		// do. Ports with the same id, such as Port_SFP and Port_FE1_FC, compare as 0 although they
		// are different objects.
		if (o.getInt() == getInt()) {
			return 0;
		}
		if (getInt() > o.getInt()) {
			return 1;
		} else {
			return -1;
		}
	}

    /**
     * Check if port does exist for a given HW variant and PIU type
     * 
     * @param portId
     *            Id of the port, corresponding to portId member of this class
     * @return True if the port exists in GUI objects in transmission
     *         configuration view, otherwise false
     * 
     */
    public static boolean portExists(final int portId) {
        // A port counts as present unless a rule below says otherwise; ids 1, 4 and every other
        // unlisted value return true.
        boolean ret = true;
        // For example, outdoor with a PIU: 2 is absent, 3 is absent, 5 and 6 are present. Indoor
        // without a PIU: 2 and 3 are present, 5 and 6 are absent.
        switch (portId) {
            case 2 :
                ret = !HwVariant.isOutdoor();
                break;
            case 3 :
                ret = PIUType.isNoPiu();
                break;
            case 5 :
                ret = !PIUType.isNoPiu();
                break;
            case 6 :
                ret = HwVariant.isOutdoor() && !PIUType.isNoPiu();
                break;
            default :
        }
        return ret;
    }

    /**
     * Check if port does exist for a given HW variant and PIU type
     * 
     * @param sbNumber
     *            Sbnumber of the port, corresponding to portId member of this
     *            class
     * @return True if the port exists in GUI objects in transmission
     *         configuration view, otherwise false
     * 
     */
    public static boolean portExistsBySBNumber(final int sbNumber) {
        boolean ret = true;
        // Only SB numbers 0x47 to 0x4c (71 to 76) can exist; within that range the same checks
        // apply as portExists uses for ids 2, 3, 5 and 6.
        if ((sbNumber < 0x47) || (sbNumber > 0x4c)) {
            ret = false;
        } else {
            switch (sbNumber) {
                case 0x48 :
                    ret = !HwVariant.isOutdoor();
                    break;
                case 0x49 :
                    ret = PIUType.isNoPiu();
                    break;
                case 0x4b :
                    ret = !PIUType.isNoPiu();
                    break;
                case 0x4c :
                    ret = HwVariant.isOutdoor() && !PIUType.isNoPiu();
                    break;
                default :
            }
        }

        return ret;
    }

    /**
     * Get PortIDType instance on the basis of port ID
     * 
     * @param portId
     *            ID of the port
     * @param optical
     *            True if optical port
     * @return Port object related to portId on given PIU type and hardware
     *         variant, or null if the port does not exists on given HW variant
     *         and PIU type
     * 
     */
    public static PortIDType getFromPortId(final int portId,
            final boolean optical) {
        // The existence check runs first, so a port that portExists rejects yields null even when
        // a case below would match.
        if (!portExists(portId)) {
            return null;
        }
        PortIDType ret = null;
        // The optical flag and hardware variant pick one of four tables; ids with no case, such as
        // 4, return null, so this overload never yields Port_PWE or a Virtual port. For example,
        // id 5 optical on indoor gives Port_Indoor_FIIF_EIF2 when a PIU is fitted.
        if (optical) {
            if (HwVariant.isOutdoor()) {
                // optical on outdoor
                switch (portId) {
                    case 3 :
                        // FSM EIF2
                        ret = Port_Outdoor_EIF2;
                        break;
                    case 5 :
                        // FTIF EIF1
                        ret = Port_Outdoor_FTIF_EIF1;
                        break;
                    case 6 :
                        // FTIF EIF2
                        ret = Port_Outdoor_FTIF_EIF2;
                        break;
                    default :
                }
            } else {
                // optical on indoor
                switch (portId) {
                    case 1 :
                        // FSI EIF3
                        ret = Port_Indoor_EIF3;
                        break;
                    case 2 :
                        // FSI EIF4
                        ret = Port_Indoor_EIF4;
                        break;
                    case 3 :
                        // FSI EIF5
                        ret = Port_Indoor_EIF5;
                        break;
                    case 5 :
                        // FIIF EIF2
                        ret = Port_Indoor_FIIF_EIF2;
                        break;
                    default :
                }
            }
        } else {
            if (HwVariant.isOutdoor()) {
                // electrical on outdoor
                switch (portId) {
                    case 1 :
                        // FSM EIF1
                        ret = Port_Outdoor_EIF1;
                        break;
                    case 5 :
                        // FTIF EIF3
                        ret = Port_Outdoor_FTIF_EIF3;
                        break;
                    case 6 :
                        // FTIF EIF4
                        ret = Port_Outdoor_FTIF_EIF4;
                        break;
                    default :
                }
            } else {
                // electrical on indoor
                switch (portId) {
                    case 1 :
                        // FSI EIF1
                        ret = Port_Indoor_EIF1;
                        break;
                    case 2 :
                        // FSI EIF2
                        ret = Port_Indoor_EIF2;
                        break;
                    case 5 :
                        // FIIF EIF1
                        ret = Port_Indoor_FIIF_EIF1;
                        break;
                    default :
                }
            }
        }

        return ret;
    }

    /**
     * FC lookup by numeric id, with no existence check: optical 1 gives Port_EIF4_SFP, optical 2
     * gives Port_EIF3_SFP, electrical 1 and 2 give the FE1 and FE2 FC ports, and anything else
     * gives null.
     */
    public static PortIDType getPortTypeFromPortIdFC(final int portId,
            final boolean optical) {
        PortIDType ret = null;
        if (optical) {
            // The two optical ids differ, so at most one of these assignments happens; the same
            // holds for the electrical pair.
            if (portId == Port_EIF3_SFP.getInt()) {
                ret = Port_EIF3_SFP;
            }

            if (portId == Port_EIF4_SFP.getInt()) {
                ret = Port_EIF4_SFP;
            }
        } else {
            if (portId == Port_FE1_FC.getInt()) {
                ret = Port_FE1_FC;
            }

            if (portId == Port_FE2_FC.getInt()) {
                ret = Port_FE2_FC;
            }
        }

        return ret;
    }

    /**
     * Get PortIDType instance on the basis of port ID
     * 
     * @param portId
     *            ID of the port
     * @return Port object related to portId on given PIU type and hardware
     *         variant, or null if the port does not exists on given HW variant
     *         and PIU type
     * 
     */
    public static PortIDType getFromPortId(final int portId) {
        // Uses the same existence check as the two-argument overload, but returns Virtual ports
        // for shared ids and Port_PWE for id 4.
        if (!portExists(portId)) {
            return null;
        }
        PortIDType ret = null;
        // With FULL_GE only ids 1, 2 and 4 resolve; for example id 3 returns null.
        if (CompatibilityChecker.isFeatureSupported(
                FeatureTypeEnum.FULL_GE)) {
            switch (portId) {
                case 1 :
                    ret = Port_Virtual_EIF1;
                    break;
                case 2 :
                    ret = Port_Virtual_EIF2;
                    break;
                case 4 :
                    ret = Port_PWE;
                    break;
                default :
            }
        } else {
            // Without FULL_GE the hardware variant chooses between constants for ids 1, 3 and 5.
            // Ids 2 and 6 each have one candidate because portExists already limits 2 to indoor
            // and 6 to outdoor.
            switch (portId) {
                case 1 :
                    if (HwVariant.isOutdoor()) {
                        // EIF1 on outdoor
                        ret = Port_Outdoor_EIF1;
                    } else {
                        // EIF1_3 on indoor
                        ret = Port_Indoor_Virtual_EIF1;
                    }
                    break;
                case 2 :
                    // EIF2_4 on indoor
                    ret = Port_Indoor_Virtual_EIF2;
                    break;
                case 3 :
                    if (HwVariant.isOutdoor()) {
                        // EIF2 on outdoor
                        ret = Port_Outdoor_EIF2;
                    } else {
                        // EIF5 on indoor
                        ret = Port_Indoor_EIF5;
                    }
                    break;
                case 4 :
                    // PWE
                    ret = Port_PWE;
                    break;
                case 5 :
                    if (HwVariant.isOutdoor()) {
                        // EIF5 on outdoor
                        ret = Port_Outdoor_Virtual_EIF5;
                    } else {
                        // EIF1_2 on indoor
                        ret = Port_Indoor_Virtual_FIIF_EIF5;
                    }
                    break;
                case 6 :
                    // EIF6 on outdoor
                    ret = Port_Outdoor_Virtual_EIF6;
                    break;
                default :
            }
        }

        return ret;
    }

    /**
     * The result depends only on the two arguments, not on this instance. isSfpPort picks the
     * optical label for virtual ports, and any port not listed, including every indoor one, gives
     * null.
     */
    public String getPortIDStrForDisplay(final PortIDType pIdType, final boolean isSfpPort) {
        String pidstrDisplay = null;
        if (pIdType == Port_Outdoor_EIF1) {
            pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELECTRICAL);
        } else if (pIdType == Port_Outdoor_EIF2) {
            pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF2_OPTICAL);
        } else if (pIdType == Port_Outdoor_Virtual_EIF5) {
            if (isSfpPort) {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF1_OPTICAL);
            } else {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF3_ELECTRICAL);
            }
        } else if (pIdType == Port_Outdoor_Virtual_EIF6) {
            if (isSfpPort) {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF2_OPTICAL);
            } else {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF4_ELECTRICAL);
            }
        } else if (pIdType == Port_Virtual_EIF1) {
            if (isSfpPort) {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.EIF4_OPT);
            } else {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.EIF1_ELEC);
            }
        } else if (pIdType == Port_Virtual_EIF2) {
            if (isSfpPort) {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.EIF3_OPT);
            } else {
                pidstrDisplay = EMResourceBundle.getMessage(ResourceBundleType.EIF2_ELEC);
            }
        }
        return pidstrDisplay;
    }

    /**
     * Get PortIDType instance on the basis of port ID
     * 
     * @param portSBNumber
     *            SbNumber of the port
     * @return Port object related to portId on given PIU type and hardware
     *         variant, or null if the port does not exists on given HW variant
     *         and PIU type
     * 
     */
    public static PortIDType getFromSBNumber(final int portSBNumber) {
        // The SB-number existence check runs first. The switches then follow getFromPortId(int)
        // with 0x47 to 0x4c in place of ids 1 to 6; for example 0x4b on outdoor with a PIU gives
        // Port_Outdoor_Virtual_EIF5.
        if (!portExistsBySBNumber(portSBNumber)) {
            return null;
        }
        PortIDType ret = null;
        if (CompatibilityChecker.isFeatureSupported(
                FeatureTypeEnum.FULL_GE)) {
            switch (portSBNumber) {
                case 0x47 :
                    ret = Port_Virtual_EIF1;
                    break;
                case 0x48 :
                    ret = Port_Virtual_EIF2;
                    break;
                case 0x4a :
                    ret = Port_PWE;
                    break;
                default :
            }
        } else {
            switch (portSBNumber) {
                case 0x47 :
                    if (HwVariant.isOutdoor()) {
                        // EIF1 on outdoor
                        ret = Port_Outdoor_EIF1;
                    } else {
                        // EIF1_3 on indoor
                        ret = Port_Indoor_Virtual_EIF1;
                    }
                    break;
                case 0x48 :
                    // EIF2_4 on indoor
                    ret = Port_Indoor_Virtual_EIF2;
                    break;
                case 0x49 :
                    if (HwVariant.isOutdoor()) {
                        // EIF2 on outdoor
                        ret = Port_Outdoor_EIF2;
                    } else {
                        // EIF5 on indoor
                        ret = Port_Indoor_EIF5;
                    }
                    break;
                case 0x4a :
                    // PWE
                    ret = Port_PWE;
                    break;
                case 0x4b :
                    if (HwVariant.isOutdoor()) {
                        // EIF5 on outdoor
                        ret = Port_Outdoor_Virtual_EIF5;
                    } else {
                        // EIF1_2 on indoor
                        ret = Port_Indoor_Virtual_FIIF_EIF5;
                    }
                    break;
                case 0x4c :
                    // EIF6 on outdoor
                    ret = Port_Outdoor_Virtual_EIF6;
                    break;
                default :
            }
        }
        return ret;
    }

    /**
     * For iterating through port ID
     */
    private static class PortIterator implements Iterator<PortIDType> {
        /**
         * Generic mode walks getFromPortId(int); the optical constructor leaves generic false and
         * walks the two-argument overload with the given flag.
         */
        private PortIterator() {
            generic = true;
        }

        private PortIterator(final boolean optical) {
            this.optical = optical;
        }

        /**
         * index holds the last id tried, and nextPort keeps a found port between hasNext and next,
         * so repeated hasNext calls do not skip ports.
         */
        private int index = 0;
        private PortIDType nextPort;
        private boolean generic;
        private boolean optical;

        public boolean hasNext() {
            if (nextPort == null) {
                // index is tested before it is incremented, so ids 1 to 7 are tried; id 7 passes
                // portExists but matches no case, which ends the walk. After that hasNext stays
                // false.
                while ((index <= 6)
                        && ((nextPort = (generic)
                                ? PortIDType.getFromPortId(
                                        ++index)
                                : PortIDType
                                        .getFromPortId(++index, optical)) == null)) {
                    // Loop condition advances to the next existing port
                }
            }
            return nextPort != null;
        }

        public PortIDType next() {
            PortIDType ret = null;
            if (hasNext()) {
                ret = nextPort;
                // Clearing the kept port makes the next hasNext search on from index; next returns
                // null instead of throwing once the walk is over.
                nextPort = null;
            }

            return ret;
        }

        public void remove() {
        }
    }
    /**
     * Get iterator that returns supported ports based on HW variant and pluggable unit
     * 
     * @return Port iterator
     */
    public static Iterator<PortIDType> portIterator() {
        // Yields, in id order, the ports getFromPortId(int) returns; hardware variant, PIU type
        // and FULL_GE are read while iterating, not when the iterator is created.
        return new PortIterator();
    }
    /**
     * Get iterator that returns supported ports based on HW variant, pluggable unit and port type
     * 
     * @param optical
     *            True if optical port
     * @return Port iterator
     */
    public static Iterator<PortIDType> portIterator(final boolean optical) {
        // Like portIterator(), but each id goes through the optical or electrical table of
        // getFromPortId(int, boolean), so Virtual ports and PWE are not returned.
        return new PortIterator(optical);
    }
}
