package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;

/**
 * Holds the Ethernet ports. Each port object is created on its first request.
 */

public class EthernetPortList implements Cloneable{

    /**
     * Every field stays null until its getter is first called. A new port field needs a getter, a
     * branch in getEthernetPort and a deep-copy step in copy(). Without the copy step, copies of
     * the list share that port with the original.
     */
    private FastEthernetPort eif1;
    private FastEthernetPort eif2;

    private FastEthernetPort eif1FC;
    private FastEthernetPort eif2FC;

    private GigabitPort eif3;

    private InternalPort pwe;
    
    private GigabitPort eif1GF;
    private GigabitPort eif2GF;
    
    private GigabitPort eif3_sfpFC;
    private GigabitPort eif4_sfpFC;
    
    private GigabitPort ftif_eif5GF;
    private GigabitPort ftif_eif6GF;
    private GigabitPort fiif_eif5GF;
    
    private GigabitPort fsi_v_eif1;
    private GigabitPort fsi_v_eif2;
    
    private GigabitPort fsi_eif3;

    private GigabitPort eif1_4GFC;
    private GigabitPort eif2_3GFC;
    

    /**
     * Get the instance of ethernet port of type magical plane
     *
     * @return - FastEthernetPort
     */
    private FastEthernetPort getEIF1() {
        if (eif1 == null) { //Lazyfication i.e. object is created only when required
            eif1 = new FastEthernetPort(PortIDType.Port_FE1);
        }
        return eif1;
    }
    
    /**
     * Get the instance of ethernet port of type magical plane
     *
     * @return - FastEthernetPort
     */
    private FastEthernetPort getEIF1FC() {
        if (eif1FC == null) { //Lazyfication i.e. object is created only when required
            eif1FC = new FastEthernetPort(PortIDType.Port_FE1_FC);
            // Only the PortType enum is set here; the string from getMyPortType keeps its own
            // value.
            eif1FC.setPortType(PortType.PORT_TYPE_RJ45);
        }
        return eif1FC;
    }
    
    /**
     * Get the instance of ethernet port of type magical plane
     *
     * @return - FastEthernetPort
     */
    private FastEthernetPort getEIF2FC() {
        if (eif2FC == null) { //Lazyfication i.e. object is created only when required
            eif2FC = new FastEthernetPort(PortIDType.Port_FE2_FC);
            eif2FC.setPortType(PortType.PORT_TYPE_RJ45);
        }
        return eif2FC;
    }
    
    /**
     * Get the instance of outdoor ethernet port EIF1
     *
     * @return - GigabitPort
     */
    private GigabitPort getEIF1GF() {
        if (eif1GF == null) { //Lazyfication i.e. object is created only when required
        	eif1GF = new GigabitPort(PortIDType.Port_Outdoor_EIF1);
        }
        return eif1GF;
    }

    /**
     * Get the instance of outdoor ethernet port EIF2
     *
     * @return - GigabitPort
     */
    private GigabitPort getEIF2GF() {
        if (eif2GF == null) { //Lazyfication i.e. object is created only when required
        	eif2GF = new GigabitPort(PortIDType.Port_Outdoor_EIF2);
        }
        return eif2GF;
    }
    
    /**
     * Get the instance of SFP ethernet port EIF3
     *
     * @return - GigabitPort
     */
    private GigabitPort getEIF3_SFP() {
        if (eif3_sfpFC == null) { //Lazyfication i.e. object is created only when required
        	eif3_sfpFC = new GigabitPort(PortIDType.Port_EIF3_SFP);
        	// The SFP ports are marked PORT_TYPE_SFP when they are created.
        	eif3_sfpFC.setPortType(PortType.PORT_TYPE_SFP);
        }
        return eif3_sfpFC;
    }

    /**
     * Get the instance of SFP ethernet port EIF4
     *
     * @return - GigabitPort
     */
    private GigabitPort getEIF4_SFP() {
        if (eif4_sfpFC == null) { //Lazyfication i.e. object is created only when required
        	eif4_sfpFC = new GigabitPort(PortIDType.Port_EIF4_SFP);
        	eif4_sfpFC.setPortType(PortType.PORT_TYPE_SFP);
        }
        return eif4_sfpFC;
    }
    
    private GigabitPort getFTIF_EIF5GF() {
    	if (ftif_eif5GF == null) { //Lazyfication i.e. object is created only when required
    		ftif_eif5GF = new GigabitPort(PortIDType.Port_Outdoor_Virtual_EIF5);
        }
        return ftif_eif5GF;
    }
    
    private GigabitPort getFTIF_EIF6GF() {
    	if (ftif_eif6GF == null) { //Lazyfication i.e. object is created only when required
    		ftif_eif6GF = new GigabitPort(PortIDType.Port_Outdoor_Virtual_EIF6);
        }
        return ftif_eif6GF;
    }
    
    private GigabitPort getFIIF_EIF5GF() {
    	if (fiif_eif5GF == null) { //Lazyfication i.e. object is created only when required
    		fiif_eif5GF = new GigabitPort(PortIDType.Port_Indoor_Virtual_FIIF_EIF5);
        }
        return fiif_eif5GF;
    }
    
    private GigabitPort getEIF1_4GFC() {
        if (eif1_4GFC == null) { //Lazyfication i.e. object is created only when required
        	eif1_4GFC = new GigabitPort(PortIDType.Port_Virtual_EIF1);
        }
        return eif1_4GFC;
    }
    
    private GigabitPort getEIF2_3GFC() {
        if (eif2_3GFC == null) { //Lazyfication i.e. object is created only when required
        	eif2_3GFC = new GigabitPort(PortIDType.Port_Virtual_EIF2);
        }
        return eif2_3GFC;
    }
    /**
     * Get the instance of ethernet port of type gigabit/fast ethernet platform
     *
     * @return - FastEthernetPort
     */
    private FastEthernetPort getEIF2() {
        if (eif2 == null) { //Lazyfication i.e. object is created only when required
            eif2 = new FastEthernetPort(PortIDType.Port_FE2);
        }
        return eif2;
    }

    /**
     * Get the instance of ethernet port of type gigabit ethernet platform and SFP type
     *
     * @return - GigabitPort
     */
    private GigabitPort getEIF3() {
        if (eif3 == null) { //Lazyfication i.e. object is created only when required
            // This port is built without an ID argument. The Port_SFP test expects it to report
            // Port_SFP as its ID.
            eif3 = new GigabitPort();
        }
        return eif3;
    }

    /**
     * Get the instance of the internal PWE port.
     *
     * @return - InternalPort
     */
    private InternalPort getPWE() {
        if (pwe == null) { //Lazyfication i.e. object is created only when required
            // This port is also built without an ID argument. The Port_PWE test expects it to
            // report Port_PWE.
            pwe = new InternalPort();
        }
        return pwe;
    }

    
    /**
	 * @return the fsi_v_eif1
	 */
	public GigabitPort getFsi_v_eif1() {
		// Unlike most lazy getters here, this one is public. Calls from outside also create the
		// port, and copy() then duplicates it.
		if (fsi_v_eif1 == null) { //Lazyfication i.e. object is created only when required
			fsi_v_eif1 = new GigabitPort(PortIDType.Port_Indoor_Virtual_EIF1);
        }
		return fsi_v_eif1;
	}

	/**
	 * @return the fsi_v_eif2
	 */
	public GigabitPort getFsi_v_eif2() {
		if (fsi_v_eif2 == null) { //Lazyfication i.e. object is created only when required
			fsi_v_eif2 = new GigabitPort(PortIDType.Port_Indoor_Virtual_EIF2);
        }
		return fsi_v_eif2;
	}

	public GigabitPort getFsi_eif3() {
		if(fsi_eif3==null)
		{
			// This field backs Port_Indoor_EIF5 in getEthernetPort.
			fsi_eif3 = new GigabitPort(PortIDType.Port_Indoor_EIF5);
		}
		return fsi_eif3;
	}
	/**
     * Get the ethernet port based on it's port number
     *
     * @param portID - may be Port_FE1, Port_FE2, Port_SFP
     * @return - EthernetPort, Can be either gigabit or fast ethernet
     * @throws EMException
     *
     */
    public EthernetPort getEthernetPort(PortIDType portID) throws EMException {
        // A stored ID returns the same object on every call, so changes a caller makes to it
        // persist in this list. Null matches no branch and ends in the exception below.
        EthernetPort ethernetPort = null;
        if (portID == PortIDType.Port_FE1) {
            ethernetPort = getEIF1();
        } else if (portID == PortIDType.Port_FE2) {
            ethernetPort = getEIF2();
        } else if (portID == PortIDType.Port_FE1_FC) {
            ethernetPort = getEIF1FC();
        } else if (portID == PortIDType.Port_FE2_FC) {
            ethernetPort = getEIF2FC();
        }
        else if (portID == PortIDType.Port_EIF3_SFP) {
            ethernetPort = getEIF3_SFP();
        }
        else if (portID == PortIDType.Port_EIF4_SFP) {
            ethernetPort = getEIF4_SFP();
        }
        else if (portID == PortIDType.Port_SFP) {
            ethernetPort = getEIF3();
        } else if (portID == PortIDType.Port_PWE) {
            ethernetPort = getPWE();
        } else if (portID == PortIDType.Port_Outdoor_EIF1) {
            ethernetPort = getEIF1GF();
        } else if (portID == PortIDType.Port_Outdoor_EIF2) {
        	ethernetPort = getEIF2GF();
        } else if (portID == PortIDType.Port_Outdoor_Virtual_EIF5) {
        	ethernetPort = getFTIF_EIF5GF();	
        } else if (portID == PortIDType.Port_Outdoor_Virtual_EIF6) {
        	ethernetPort = getFTIF_EIF6GF();	
        } else if (portID == PortIDType.Port_Indoor_Virtual_EIF1) {
        	ethernetPort = getFsi_v_eif1();
        } else if (portID == PortIDType.Port_Indoor_Virtual_EIF2) {
        	ethernetPort = getFsi_v_eif2();
        } else if (portID == PortIDType.Port_Indoor_EIF5) {
        	ethernetPort = getFsi_eif3();
        } else if (portID == PortIDType.Port_Indoor_Virtual_FIIF_EIF5) {
        	ethernetPort = getFIIF_EIF5GF();
        } else if (portID == PortIDType.Port_Virtual_EIF1) {
        	ethernetPort = getEIF1_4GFC();
        } else if (portID == PortIDType.Port_Virtual_EIF2) {
        	ethernetPort = getEIF2_3GFC();
        } else if (portID == PortIDType.Port_NONE) {
            // A new, unstored port object is returned for Port_NONE
            ethernetPort = new EthernetPort(portID) {};
        } else {
            // Any ID not listed above, null included, is logged and rejected with this message.
            // The tests compare the exact text.
            EMLogger.logError("Port id not valid");
            throw new EMException("Port id not valid");
        }
        return ethernetPort;
    }

    /**
     * Get a copy of the instance
     *
     * @return - EthernetPortList
     */
    public EthernetPortList copy() {
        EthernetPortList copy = null;
        try {
            // super.clone copies only references, so after this line both lists point at the same
            // port objects. That is why each non-null port is replaced below.
            copy = (EthernetPortList) super.clone();

            //Deep copying fields of this class
            if (null != eif1) {
                // copy.eif1 is still the original port object at this point; its own copy replaces
                // it. A port that was never requested stays null in both lists and is later
                // created separately in each.
                copy.eif1 = (FastEthernetPort) copy.eif1.copy();
            }
            if (null != eif2) {
                copy.eif2 = (FastEthernetPort) copy.eif2.copy();
            }

            if (null != eif3) {
                copy.eif3 = (GigabitPort) copy.eif3.copy();
            }

            if (null != eif1FC) {
            	copy.eif1FC = (FastEthernetPort) copy.eif1FC.copy();
            }
            
            if (null != eif2FC) {
            	copy.eif2FC = (FastEthernetPort) copy.eif2FC.copy();
            }
            if (null != eif3_sfpFC) {
            	copy.eif3_sfpFC = (GigabitPort) copy.eif3_sfpFC.copy();
            }
            if (null != eif4_sfpFC) {
            	copy.eif4_sfpFC = (GigabitPort) copy.eif4_sfpFC.copy();
			    }
            if (null != pwe) {
                copy.pwe = (InternalPort) copy.pwe.copy();
            }
            
            if (null != eif1GF) {
            	copy.eif1GF = (GigabitPort) copy.eif1GF.copy();
            }
            
            if (null != eif2GF) {
            	copy.eif2GF = (GigabitPort) copy.eif2GF.copy();
            }
            
            if (null != ftif_eif5GF) {
            	copy.ftif_eif5GF = (GigabitPort) copy.ftif_eif5GF.copy();	
            }

            if (null != ftif_eif6GF) {
            	copy.ftif_eif6GF = (GigabitPort) copy.ftif_eif6GF.copy();	
            }
            
            if (null != fiif_eif5GF) {
            	copy.fiif_eif5GF = (GigabitPort) copy.fiif_eif5GF.copy();	
            }

            if (null != fsi_v_eif1) {
            	copy.fsi_v_eif1 = (GigabitPort) copy.fsi_v_eif1.copy();
            }

            if (null != fsi_v_eif2) {
            	copy.fsi_v_eif2 = (GigabitPort) copy.fsi_v_eif2.copy();
            }

            if (null != fsi_eif3) {
            	copy.fsi_eif3 = (GigabitPort) copy.fsi_eif3.copy();
            }

            if (null != eif1_4GFC) {
            	copy.eif1_4GFC = (GigabitPort) copy.eif1_4GFC.copy();
            }

            if (null != eif2_3GFC) {
            	copy.eif2_3GFC = (GigabitPort) copy.eif2_3GFC.copy();
            }
            
        } catch (CloneNotSupportedException e) {
            // The list implements Cloneable, so this is not expected to run. If it does, copy()
            // returns null.
            EMLogger.logFatal("EthernetPortList class should be cloneable", e);
        }
        return copy;
    }
}
