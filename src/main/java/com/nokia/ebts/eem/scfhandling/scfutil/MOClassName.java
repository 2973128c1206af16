package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Each accessor maps one SCF MO to the tag constant of a single naming scheme. Because every
 * accessor is abstract, a new MO must be implemented in both MOClassMaxSixCharlen and
 * MOClassMorethanSixCharlen before either compiles. A null return means the scheme has no tag for
 * that MO. Both subclasses return null somewhere, so callers must check each result. The shown
 * implementations keep no instance state, so one instance can be shared.
 */
abstract public class MOClassName {
	
	/**
	 * Returns the MO class name of GPS
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getGPS();


	/**
	 * Returns the MO class name of BTSNE
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getBTSNE();
	
	
	/**
	 * Returns the MO class name of XC
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getXC();
	
	/**
	 * Returns the MO class name of ABIST
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getABIST();
	
	/**
	 * Returns the MO class name of ABISM
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getABISM();
	

	/**
	 * Returns the MO class name of BATBKP
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getBATBKP();
	
	/**
	 * Returns the MO class name of PUNIT
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getPUNIT();
	
	/**
	 * Returns the MO class name of SYNC
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getSYNC();
	
	/**
	 * Returns the MO class name of TRENE
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getTRENE();
	
	/**
	 * Returns the MO class name of PABTRS
	 * @return MoAttributeTagClassValueType
	 */
	abstract public MoAttributeTagClassValueType getPABTRS();



	 /**
	  * Returns the MO class name for MO UNIT
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getUNIT();
	
	
	
	
	 /**
	  * Returns the MO class name for MO Q1MGMT
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getQ1MGMT();

	
	/**
	  * Returns the MO class name for SCF VER
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getSCFVER();
	
	
	/**
	  * Returns the MO class name for Ethernet-Port
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getEPORT();
	
	/**
	  * Returns the MO class name for Pseudo-Wire-config
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getPWCON();
	
	
	
	/**
	  * Returns the MO class name for MO IPSEC
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getIPSEC();


	/**
	  * Returns the MO class name for MO CHLDSA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getCHLDSA();
	
	
	
	
	
	/**
	  * Returns the MO class name for MO ANTL
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getANTL();
	

	/**
	  * Returns the MO class name for MO RMOD
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getRMOD();
	

	/**
	  * Returns the MO class name for MO WLCEL
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getWLCEL();
	
	
	/**
	  * Returns the MO class name for MO LCELW
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getLCELW();
	

	/**
	  * Returns the MO class name for MO LSECT
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getLSECT();
	
	/**
	  * Returns the MO class name for MO MHA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getMHA();
	
	/**
	  * Returns the MO class name for MO RET
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getRET();
	
	
	
	/**
	  * Returns the MO class name for MO LNCEL
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getLNCEL();

	/**
	  * Returns the MO class name for MO LCELL
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getLCELL();
	
	/**
	  * Returns the MO class name for MO SMOD
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getSMOD();
	
	/**
	  * Returns the MO class name for MO ANTSET
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getANTSET();
	
	
	/**
	  * Returns the MO class name for MO ECXA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getECXA();
	
	
	/**
	  * Returns the MO class name for MO ERXA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getERXA();

	
	/**
	  * Returns the MO class name for MO ESEA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getESEA();

	
	/**
	  * Returns the MO class name for MO ESMA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getESMA();
	
	/**
	  * Returns the MO class name for MO EXXA
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getEXXA();
	
	
	/**
	  * Returns the MO class name for MO REM CON
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getREMCON();

	
	/**
	  * Returns the MO class name for MO LOC CON
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getLOCCON();
	
	/**
	  * Returns the MO class name for MO SCTP
	  * @return MoAttributeTagClassValueType
	  */
	
	abstract public MoAttributeTagClassValueType getSCTP();
	
	/**
	  * Returns the MO class name for MO SSE
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getSSE();
	
	/**
	 * Returns the MO class name for MO SBACK. MOClassMorethanSixCharlen returns null for it.
	 */
	abstract public MoAttributeTagClassValueType getSBACK();
	
	/**
	 * Returns the MO class name for MO ETHOAM. MOClassMorethanSixCharlen returns null for it.
	 */
	abstract public MoAttributeTagClassValueType getETHOAM();
	
	/**
	 * Returns the MO class name for MO ABDELM. MOClassMorethanSixCharlen returns null for it.
	 */
	abstract public MoAttributeTagClassValueType getABDELM();
	
	/**
	  * Returns the MO class name for MO LCELC
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getLCELC();
	
	/**
	  * Returns the MO class name for MO IPRoutes
	  * @return MoAttributeTagClassValueType
	  */
	abstract public MoAttributeTagClassValueType getIPRoutes();
	/**
	 * Returns the MO class name for MO ETHQOS. MOClassMorethanSixCharlen returns null for it.
	 */
	abstract public MoAttributeTagClassValueType getETHQOS();
	/**
	 * Returns the MO class name for MO RingProtection. MOClassMorethanSixCharlen returns null for
	 * it.
	 */
	abstract public MoAttributeTagClassValueType getRingProtection();

  /**
   * Returns the MO class name for MO BBMOD
   * @return MoAttributeTagClassValueType
   */
  abstract public MoAttributeTagClassValueType getBBMOD();

  /**
   * Returns the MO class name for MO IDNS
   * @return MoAttributeTagClassValueType
   */
  abstract public MoAttributeTagClassValueType getIDNS();
  
  /**
   * Returns the MO class name for MO ETHSLC
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getETHSLC();
	
  /**
   * Returns the MO class name for MO OAMMD
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getOAMMD();
	
  /**
   * Returns the MO class name for MO OAMMA
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getOAMMA();  
	
	/**
   * Returns the MO class name for MO ETHLK
   * @return MoAttributeTagClassValueType
	 */
  abstract public MoAttributeTagClassValueType getETHLK();

	/**
	 * Returns the MO class name for MO OAMPRF
	 * @return MoAttributeTagClassValueType
	*/
  abstract public MoAttributeTagClassValueType getOAMPRF();
    
  /**
   * Returns the MO class name for MO PABBAC
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getPABBAC();  
	
  /**
   * Returns the MO class name for MO CERTH
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getCERTH();  
	
  /**
   * Returns the MO class name for MO AUTOCON
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getAUTOCON();  

  /**
   * Returns the MO class name for MO CERT
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getCERT();  
	
  /**
   * Returns the MO class name for MO ETHIF
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getETHIF();  

  /**
   * Returns the MO class name for MO ETHLKNCF
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getETHLKNCF();
	
  /**
   * Returns the MO class name for MO IPNO
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getIPNO();

  /**
   * Returns the MO class name for MO IPRT
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getIPRT();
	
  /**
   * Returns the MO class name for MO LUAC
   * @return MoAttributeTagClassValueType
   */
	abstract public MoAttributeTagClassValueType getLUAC();
}
