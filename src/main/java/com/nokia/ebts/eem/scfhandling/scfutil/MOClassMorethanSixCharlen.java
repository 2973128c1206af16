/*
 * Maps each MO accessor declared by MOClassName to a MoAttributeTagClassValueType constant for
 * launch mode EP, the only mode for which MOClassNameFactory returns this class. Where
 * MOClassMaxSixCharlen returns an _ME-suffixed constant, this class mostly returns the unsuffixed
 * name. Many accessors here return null, so code working through MOClassName must handle null
 * whenever this variant is active. There are no fields, and every accessor is a fixed return.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Type of SCF MO class of type which has more than 6 characters.
 */
public class MOClassMorethanSixCharlen  extends MOClassName {

	/**
	 * BBMOD, OAMMD and ETHSLC return the same constants as in MOClassMaxSixCharlen.
	 */
	@Override
	public MoAttributeTagClassValueType getBBMOD() {
		return MoAttributeTagClassValueType.BBMOD;
	}

	@Override
	public MoAttributeTagClassValueType getOAMMD() {
		return MoAttributeTagClassValueType.OAMMD;
	}
	

	@Override
	public MoAttributeTagClassValueType getETHSLC() {
		return MoAttributeTagClassValueType.ETHSLC;
	}

		@Override
		public MoAttributeTagClassValueType getBTSNE() {
			// Returns the unsuffixed BTS_NE where MOClassMaxSixCharlen returns BTS_NE_ME. XC,
			// ABIST, ABISM, BATBKP, PUNIT, SYNC, TRENE, UNIT, Q1MGMT and SCFVER below follow the
			// same pairing.
			return MoAttributeTagClassValueType.BTS_NE;
		}

    @Override
    public MoAttributeTagClassValueType getXC() {
        return MoAttributeTagClassValueType.CROSS_CONNECTION_8K;
    }

    @Override
    public MoAttributeTagClassValueType getABIST() {
        return MoAttributeTagClassValueType.ABIS_TERMINATION;
    }

    @Override
    public MoAttributeTagClassValueType getABISM() {
        return MoAttributeTagClassValueType.ABIS_MAPPING;
    }

    /**
     * ANTSET, ECXA, ERXA, ESEA, ESMA and EXXA match the other subclass exactly.
     */
    @Override
    public MoAttributeTagClassValueType getANTSET() {
        return MoAttributeTagClassValueType.ANTSET_CLASS_NAME;
    }

    @Override
    public MoAttributeTagClassValueType getBATBKP() {
        return MoAttributeTagClassValueType.BATTERY_BACK_UP;
    }

    @Override
    public MoAttributeTagClassValueType getECXA() {
        return MoAttributeTagClassValueType.ECXA;
    }

    @Override
    public MoAttributeTagClassValueType getERXA() {
        return MoAttributeTagClassValueType.ERXA;
    }

    @Override
    public MoAttributeTagClassValueType getESEA() {
        return MoAttributeTagClassValueType.ESEA;
    }

    @Override
    public MoAttributeTagClassValueType getESMA() {
        return MoAttributeTagClassValueType.ESMA;
    }

    @Override
    public MoAttributeTagClassValueType getEXXA() {
        return MoAttributeTagClassValueType.EXXA;
    }

    @Override
    public MoAttributeTagClassValueType getPUNIT() {
        return MoAttributeTagClassValueType.PASSIVE_UNIT;
    }

    @Override
    public MoAttributeTagClassValueType getSYNC() {
        return MoAttributeTagClassValueType.SYNC;
    }

    @Override
    public MoAttributeTagClassValueType getTRENE() {
        return MoAttributeTagClassValueType.TRE_NE;
    }

    @Override
    public MoAttributeTagClassValueType getPABTRS() {
        // No constant is mapped for PABTRS here, so callers get null. MOClassMaxSixCharlen returns
        // PA_TRANSPORT.
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getUNIT() {
        return MoAttributeTagClassValueType.UNIT;
    }

    @Override
    public MoAttributeTagClassValueType getQ1MGMT() {
        return MoAttributeTagClassValueType.Q1_MANAGEMENT;
    }

    @Override
    public MoAttributeTagClassValueType getSCFVER() {
        return MoAttributeTagClassValueType.SCF_VER;
    }

    @Override
    public MoAttributeTagClassValueType getEPORT() {
        // EthernetPort and the PseudoWireConfig below are the counterparts of the _ME constants
        // that the other subclass returns for EPORT and PWCON. Their names do not follow the
        // suffix pattern.
        return MoAttributeTagClassValueType.EthernetPort;
    }

    @Override
    public MoAttributeTagClassValueType getPWCON() {
        return MoAttributeTagClassValueType.PseudoWireConfig;
    }

    @Override
    public MoAttributeTagClassValueType getLOCCON() {
        // LOCCON and REMCON have constants in this subclass, while MOClassMaxSixCharlen returns
        // null for both.
        return MoAttributeTagClassValueType.LOCAL_CONNECTION;
    }

    @Override
    public MoAttributeTagClassValueType getREMCON() {
        return MoAttributeTagClassValueType.REMOTE_CONNECTION;
    }

    @Override
    public MoAttributeTagClassValueType getANTL() {
        // Every accessor from ANTL down to RingProtection returns null here, while
        // MOClassMaxSixCharlen returns a constant for each. A caller that dereferences one of
        // these results without a check throws NullPointerException when the factory chose this
        // variant.
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getLSECT() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getMHA() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getRET() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getRMOD() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getSMOD() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getWLCEL() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getSCTP() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getSSE() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getIPSEC() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getCHLDSA() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getSBACK() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getETHOAM() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getABDELM() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getLCELC() {
        return null;
    }

    @Override
    public MoAttributeTagClassValueType getLCELW() {
        return null;
    }
	
	
	@Override
    public MoAttributeTagClassValueType getIPRoutes() {
        return null;
   }

	@Override
    public MoAttributeTagClassValueType getETHQOS() {
        return null;
   }
	
	/*(non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getRingProtection()
	 */
	  @Override 
	    public MoAttributeTagClassValueType getRingProtection() {
	        return null;
	   }
	  
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getOAMMA()
	 */
	@Override
	public MoAttributeTagClassValueType getOAMMA() {
		// OAMMA, ETHLK, OAMPRF, GPS, LNCEL, LCELL and IDNS map to the same constants as in the
		// other subclass.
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
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getGPS()
	 */
	@Override
	public MoAttributeTagClassValueType getGPS() {
		return MoAttributeTagClassValueType.GPS;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLNCEL()
	 */
	@Override
	public MoAttributeTagClassValueType getLNCEL() {
		return MoAttributeTagClassValueType.LNCEL;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLCELL()
	 */
	@Override
	public MoAttributeTagClassValueType getLCELL() {
		return MoAttributeTagClassValueType.LCELL;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIDNS()
	 */
	@Override
	public MoAttributeTagClassValueType getIDNS() {
		
		return MoAttributeTagClassValueType.IDNS;
	} 

	/**
	 * MOClassName does not declare this method, so a caller holding the factory's MOClassName must
	 * cast to this class to call it. It returns ABIS_TERMINATION_NEW, which is a different
	 * constant from the ABIS_TERMINATION that getABIST returns.
	 */
	public MoAttributeTagClassValueType getABISTNEW() {
		return MoAttributeTagClassValueType.ABIS_TERMINATION_NEW;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getPABBAC()
	 */
	@Override
	public MoAttributeTagClassValueType getPABBAC() {
		
		// PABBAC and CERTH match the other subclass.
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
		
		// AUTOCON, CERT, ETHIF, ETHLKNCF, IPNO and IPRT all return null here, while
		// MOClassMaxSixCharlen maps each one to a constant.
		return null;
	} 
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getCERT()
	 */
	@Override
	public MoAttributeTagClassValueType getCERT() {
		
		return null;
	} 
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getETHIF()
	 */
	@Override
	public MoAttributeTagClassValueType getETHIF() {
		
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getETHLKNCF()
	 */
	@Override
	public MoAttributeTagClassValueType getETHLKNCF() {
		
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIPNO()
	 */
	@Override
	public MoAttributeTagClassValueType getIPNO() {
		
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getIPRT()
	 */
	@Override
	public MoAttributeTagClassValueType getIPRT() {
		
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.scfutil.MOClassName#getLUAC()
	 */
	@Override
	public MoAttributeTagClassValueType getLUAC() {
		
		// LUAC is the same constant in both subclasses.
		return MoAttributeTagClassValueType.LUAC;
	} 
}
