/*
 * Maps each MO accessor declared by MOClassName to a MoAttributeTagClassValueType constant, and
 * MOClassNameFactory hands out this mapping for the launch modes ME, GF and FC. Callers hold the
 * abstract MOClassName, so the same call behaves differently per mode. For example, getXC() gives
 * CROSS_CONNECTION_8K_ME here but CROSS_CONNECTION_8K from MOClassMorethanSixCharlen. Every
 * accessor is a fixed return that reads no input and no instance field. The only state is the
 * static instance cached by getInstance. Only getLOCCON and getREMCON return null in this class,
 * so those two are the results callers must guard when this mapping is active.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Type of SCF MO class of type which has max 6 characters.
 */
public class MOClassMaxSixCharlen extends MOClassName {
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getBTSNE()
	 */
	@Override
	public MoAttributeTagClassValueType getBTSNE() {
		// This is one of the suffixed pairs. MOClassMorethanSixCharlen.getBTSNE returns BTS_NE
		// instead, so the constant a caller receives depends on which launch mode the factory was
		// given.
		return MoAttributeTagClassValueType.BTS_NE_ME;
	}
	
		/**
		 * GPS maps to the same constant in both subclasses, so this result does not change with
		 * the launch mode.
		 */
		@Override
		public MoAttributeTagClassValueType getGPS() {
			return MoAttributeTagClassValueType.GPS;
		}


 
  /**
   * Holds the lazily created instance served by getInstance. MOClassNameFactory keeps its own
   * separate cache, so this object and the one the factory returns are different instances.
   * Neither has instance fields, so they answer every accessor identically.
   */
  private static MOClassMaxSixCharlen moClassMaxSixCharlen = null ;
public static MOClassMaxSixCharlen getInstance(){
	  
	// The object is built only when nothing is cached yet. Every later call skips creation and
	// returns the stored reference.
	if (moClassMaxSixCharlen == null){
		moClassMaxSixCharlen = new MOClassMaxSixCharlen();
	}
	return moClassMaxSixCharlen;
	  
}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getXC()
	 */
	@Override
	public MoAttributeTagClassValueType getXC() {
		// This follows the same pattern as ABIST, ABISM, BATBKP, PUNIT, SYNC, TRENE, UNIT, Q1MGMT
		// and SCFVER below. For each of them, the matching accessor in MOClassMorethanSixCharlen
		// returns the same constant name without the _ME suffix.
		return MoAttributeTagClassValueType.CROSS_CONNECTION_8K_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getABIST()
	 */
	@Override
	public MoAttributeTagClassValueType getABIST() {
		return MoAttributeTagClassValueType.ABIS_TERMINATION_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getABISM()
	 */
	@Override
	public MoAttributeTagClassValueType getABISM() {
		return MoAttributeTagClassValueType.ABIS_MAPPING_ME;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getBATBKP()
	 */
	@Override
	public MoAttributeTagClassValueType getBATBKP() {
		return MoAttributeTagClassValueType.BATTERY_BACK_UP_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getPUNIT()
	 */
	@Override
	public MoAttributeTagClassValueType getPUNIT() {
		return MoAttributeTagClassValueType.PASSIVE_UNIT_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getSYNC()
	 */
	@Override
	public MoAttributeTagClassValueType getSYNC() {
		return MoAttributeTagClassValueType.SYNC_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getTRENE()
	 */
	@Override
	public MoAttributeTagClassValueType getTRENE() {
		return MoAttributeTagClassValueType.TRE_NE_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getPABTRS()
	 */
	@Override
	public MoAttributeTagClassValueType getPABTRS() {
		// MOClassMorethanSixCharlen returns null for PABTRS. A caller that can receive either
		// variant therefore gets this constant only when the factory chose this class.
		return MoAttributeTagClassValueType.PA_TRANSPORT;
	}

	@Override
	public MoAttributeTagClassValueType getETHOAM() {
		// ETHOAM and the ETHQOS accessor below are non-null here but null in
		// MOClassMorethanSixCharlen.
		return MoAttributeTagClassValueType.ETHOAM;
	}

	@Override
	public MoAttributeTagClassValueType getETHQOS() {
		return MoAttributeTagClassValueType.ETHQOS;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getUNIT()
	 */
	@Override
	public MoAttributeTagClassValueType getUNIT() {
		return MoAttributeTagClassValueType.UNIT_ME;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getQ1MGMT()
	 */
	@Override
	public MoAttributeTagClassValueType getQ1MGMT() {
		return MoAttributeTagClassValueType.Q1_MANAGEMENT_ME;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getSCFVER()
	 */
	@Override
	public MoAttributeTagClassValueType getSCFVER() {
		return MoAttributeTagClassValueType.SCF_VER_ME;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getEPORT()
	 */
	@Override
	public MoAttributeTagClassValueType getEPORT() {
		// The counterpart in MOClassMorethanSixCharlen is EthernetPort, a name that does not
		// follow the _ME suffix pattern. PWCON below pairs with PseudoWireConfig in the same way,
		// so renaming either side means checking both classes by hand.
		return MoAttributeTagClassValueType.ETHNERNET_PORT_ME;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getPWCON()
	 */
	@Override
	public MoAttributeTagClassValueType getPWCON() {
		return MoAttributeTagClassValueType.PSEUDOWIRE_CONFIG_ME;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getANTL()
	 */
	@Override
	public MoAttributeTagClassValueType getANTL() {
		// ANTL, RMOD, WLCEL, LCELW, LSECT, LCELC, MHA, RET, SMOD, SCTP, SSE, IPSEC, CHLDSA and
		// SBACK return constants here. MOClassMorethanSixCharlen returns null for each of them.
		return MoAttributeTagClassValueType.ANTL;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getRMOD()
	 */
	@Override
	public MoAttributeTagClassValueType getRMOD() {
		return MoAttributeTagClassValueType.RMOD;

	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getWLCEL()
	 */
	@Override
	public MoAttributeTagClassValueType getWLCEL() {
		return MoAttributeTagClassValueType.WLCEL;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLCELW()
	 */
	@Override
	public MoAttributeTagClassValueType getLCELW() {
		return MoAttributeTagClassValueType.LCELW;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLSECT()
	 */
	@Override
	public MoAttributeTagClassValueType getLSECT() {
		return MoAttributeTagClassValueType.LSECT;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLNCEL()
	 */
	@Override
	public MoAttributeTagClassValueType getLNCEL() {
		// LNCEL and LCELL map to the same constants in both subclasses, so they are safe to read
		// under any launch mode the factory accepts.
		return MoAttributeTagClassValueType.LNCEL;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLCELL()
	 */
	@Override
	public MoAttributeTagClassValueType getLCELL() {
		return MoAttributeTagClassValueType.LCELL;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLCELC()
	 */
	@Override
	public MoAttributeTagClassValueType getLCELC() {
		return MoAttributeTagClassValueType.LCELC;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getMHA()
	 */
	@Override
	public MoAttributeTagClassValueType getMHA() {
		return MoAttributeTagClassValueType.MHA;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getRET()
	 */
	@Override
	public MoAttributeTagClassValueType getRET() {
		return MoAttributeTagClassValueType.RET;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getSMOD()
	 */
	@Override
	public MoAttributeTagClassValueType getSMOD() {
		return MoAttributeTagClassValueType.SMOD;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getSCTP()
	 */
	@Override
	public MoAttributeTagClassValueType getSCTP() {
		return MoAttributeTagClassValueType.SCTP;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getSSE()
	 */
	@Override
	public MoAttributeTagClassValueType getSSE() {
		// The constant returned is SSE_PLANE, whose name differs from the accessor name, so
		// searching the enum for the accessor name alone will not find it.
		return MoAttributeTagClassValueType.SSE_PLANE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIPSEC()
	 */
	@Override
	public MoAttributeTagClassValueType getIPSEC() {
		return MoAttributeTagClassValueType.IPSEC;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getCHLDSA()
	 */
	@Override
	public MoAttributeTagClassValueType getCHLDSA() {
		return MoAttributeTagClassValueType.CHLDSA;
	}
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getSBACK()
	 */
	@Override
	public MoAttributeTagClassValueType getSBACK() {
		return MoAttributeTagClassValueType.SBACK;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getANTSET()
	 */
	@Override
	public MoAttributeTagClassValueType getANTSET() {
		// ANTSET and the ECXA, ERXA, ESEA, ESMA and EXXA accessors that follow return the same
		// constants in both subclasses. Their results therefore do not depend on launch mode.
		return MoAttributeTagClassValueType.ANTSET_CLASS_NAME;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getECXA()
	 */
	@Override
	public MoAttributeTagClassValueType getECXA() {
		return MoAttributeTagClassValueType.ECXA;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getERXA()
	 */
	@Override
	public MoAttributeTagClassValueType getERXA() {
		return MoAttributeTagClassValueType.ERXA;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getESEA()
	 */
	@Override
	public MoAttributeTagClassValueType getESEA() {
		return MoAttributeTagClassValueType.ESEA;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getESMA()
	 */
	@Override
	public MoAttributeTagClassValueType getESMA() {
		return MoAttributeTagClassValueType.ESMA;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getEXXA()
	 */
	@Override
	public MoAttributeTagClassValueType getEXXA() {
		return MoAttributeTagClassValueType.EXXA;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLOCCON()
	 */
	@Override
	public MoAttributeTagClassValueType getLOCCON() {
		// No constant is mapped for LOCCON in this variant, so callers receive null and must check
		// it before use. MOClassMorethanSixCharlen returns LOCAL_CONNECTION here.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getREMCON()
	 */
	@Override
	public MoAttributeTagClassValueType getREMCON() {
		// As with LOCCON, callers get null here. The other subclass returns REMOTE_CONNECTION.
		return null;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getABDELM()
	 */
	@Override
	public MoAttributeTagClassValueType getABDELM() {
		// ABDELM, IPRoutes and RingProtection have constants in this class. The other subclass
		// returns null for all three.
		return MoAttributeTagClassValueType.ABDELM;
	}
	
	/*(non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIPRoutes()
	 */
	@Override
	public MoAttributeTagClassValueType getIPRoutes() {
		return MoAttributeTagClassValueType.IP_ROUTES;
	}
	
	/*(non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getRingProtection()
	 */
	@Override
	public MoAttributeTagClassValueType getRingProtection() {
		return MoAttributeTagClassValueType.RING_PROTECTION;
	}
	
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getETHSLC()
	 */
	@Override
	public MoAttributeTagClassValueType getETHSLC() {
		// ETHSLC, OAMMD, OAMMA, ETHLK, OAMPRF, BBMOD and IDNS, plus PABBAC, CERTH and LUAC further
		// down, map to the same constants in both subclasses.
		return MoAttributeTagClassValueType.ETHSLC;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getOAMMD()
	 */
	@Override
	public MoAttributeTagClassValueType getOAMMD() {
		return MoAttributeTagClassValueType.OAMMD;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getOAMMA()
	 */
	@Override
	public MoAttributeTagClassValueType getOAMMA() {
		return MoAttributeTagClassValueType.OAMMA;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getETHLK()
	 */
	@Override
	public MoAttributeTagClassValueType getETHLK() {
		return MoAttributeTagClassValueType.ETHLK;
	}


	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getOAMPRF()
	 */
	@Override
	public MoAttributeTagClassValueType getOAMPRF() {
		return MoAttributeTagClassValueType.OAMPRF;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getBBMOD()
	 */
	@Override
	public MoAttributeTagClassValueType getBBMOD() {
		
		return MoAttributeTagClassValueType.BBMOD;
	} 

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIDNS()
	 */
	@Override
	public MoAttributeTagClassValueType getIDNS() {
		
		return MoAttributeTagClassValueType.IDNS;
	} 
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getPABBAC()
	 */
	@Override
	public MoAttributeTagClassValueType getPABBAC() {
		
		return MoAttributeTagClassValueType.PABBAC;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getCERTH()
	 */
	@Override
	public MoAttributeTagClassValueType getCERTH() {
		
		return MoAttributeTagClassValueType.CERTH;
	} 
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getAUTOCON()
	 */
	@Override
	public MoAttributeTagClassValueType getAUTOCON() {
		
		// AUTOCON, CERT, ETHIF, ETHLKNCF, IPNO and IPRT return constants here but null in
		// MOClassMorethanSixCharlen.
		return MoAttributeTagClassValueType.AUTOCON;
	} 
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getCERT()
	 */
	@Override
	public MoAttributeTagClassValueType getCERT() {
		
		return MoAttributeTagClassValueType.CERT;
	} 
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getETHIF()
	 */
	@Override
	public MoAttributeTagClassValueType getETHIF() {
		
		return MoAttributeTagClassValueType.ETHIF;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getETHLKNCF()
	 */
	@Override
	public MoAttributeTagClassValueType getETHLKNCF() {
		
		return MoAttributeTagClassValueType.ETHLKNCF;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIPNO()
	 */
	@Override
	public MoAttributeTagClassValueType getIPNO() {
		
		return MoAttributeTagClassValueType.IPNO;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIPRT()
	 */
	@Override
	public MoAttributeTagClassValueType getIPRT() {
		
		return MoAttributeTagClassValueType.IPRT;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLUAC()
	 */
	@Override
	public MoAttributeTagClassValueType getLUAC() {
		
		// LUAC is the last accessor. MOClassName declares every one of these as abstract, so
		// adding an accessor there requires an implementation here and in
		// MOClassMorethanSixCharlen, or neither class compiles.
		return MoAttributeTagClassValueType.LUAC;
	} 

}
