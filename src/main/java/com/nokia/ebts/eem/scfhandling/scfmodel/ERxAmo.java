/*
 * Holds one receive-antenna managed object of the configuration model. It keeps identity strings,
 * two antenna port numbers, four VSWR limits, eight Rx port settings split into buses A and B, and
 * the external-antenna fields. The constructor first looks up the cardinality rules for a complete
 * configuration file. It then resets the scalar and string fields through invalidateData, sets a
 * default version, and fills in defaults only for the parameters those rules mark as mandatory.
 * Each getter or setter reads or writes a single field, most wrapped in entry and exit logging,
 * and copy produces a clone through super.clone.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;

/**
 * Implements Cloneable so that the super.clone call in copy does not throw; the fields have no
 * synchronization and callers set them one at a time.
 */
public class ERxAmo extends Attribute implements Cloneable, MOBase {
	private int myPortIdentifier;    
	private String mySerialNo;
	private String myProductType;
	private String myNetworkType;
	//Rx Bus A Members.
	private EXxAPortType myRxA1;
	private EXxAPortType myRxA2;
	private EXxAPortType myRxA3;
	private EXxAPortType myRxA4;
	//Rx Bus B Members.
	private EXxAPortType myRxB1;
	private EXxAPortType myRxB2;
	private EXxAPortType myRxB3;
	private EXxAPortType myRxB4;
	
	private int myAntennaPortA;
	private int myAntennaPortB;
	
	private float myVswrMinLimitAntA;
	private float myVswrMaxLimitAntA;
	private float myVswrMinLimitAntB;
	private float myVswrMaxLimitAntB;
	
	//TMA
	private String myExtA;
	private String myExtB;
	private String myCableLossValue;
	private ExtAntennaUsedForDivRxType myExtAntUsedForDivRx;

	/**
	 * Stays null until the constructor assigns it; fillMoWithDefaultValForMandParams dereferences
	 * it, so it must be set before that method runs.
	 */
	private ERxACardinality myERxACardinality=null;
        
	public ERxAmo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
                
		// This has to come first, because the mandatory-parameter step below reads these rules and
		// would fail on the initial null.
		myERxACardinality = ERxACardinality.getERxAcardinality(FileType.COMPLETE_SCF);
		
        // The reset runs before the defaults so that mandatory parameters keep their defaults
        // instead of the reset values. For example, a mandatory port identifier ends as 1, while
        // an optional one stays at -9999.
        invalidateData();
        // Passes a fixed version label to the base class; this happens after invalidateData, so
        // the base reset cannot clear it.
        setDefaultVersion("EX4.1");
        fillMoWithDefaultValForMandParams();
	}
      
     /**
      * Sets default values for the parameters that the cardinality marks as mandatory.
      */
     private void fillMoWithDefaultValForMandParams() {
		EMLogger.logMethodEntry();
		
		// Each check is independent. A parameter that is not mandatory keeps the value
		// invalidateData wrote, such as -9999.0f for a VSWR limit.
		if (this.myERxACardinality.isPortIdentifierMandatory()) {
			this.myPortIdentifier = 1 ;
		}
		if (this.myERxACardinality.isExtAMandatory()) 
			this.myExtA = "" ;
		if (this.myERxACardinality.isExtBMandatory())  {
			this.myExtB = "" ;
		}
		
		// Minor limits default to 2.1 and major limits to 3.1, so when both limits of an antenna
		// are mandatory its minimum lies below its maximum.
		if(this.myERxACardinality.isVswrAntAMinorLimitMandatory()){
			this.myVswrMinLimitAntA = 2.1f ;
		}
		if(this.myERxACardinality.isVswrAntAMajorLimitMandatory()){
			this.myVswrMaxLimitAntA = 3.1f ;
		}
		if(this.myERxACardinality.isVswrAntBMinorLimitMandatory()){
			this.myVswrMinLimitAntB = 2.1f ;
		}
		if(this.myERxACardinality.isVswrAntBMajorLimitMandatory()){
			this.myVswrMaxLimitAntB = 3.1f ;
		}
		
		EMLogger.logMethodExit();
	}
       
	public int getMyAntennaPortA() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myAntennaPortA;
	}
	public void setMyAntennaPortA(int antennaPortA) {
		EMLogger.logMethodEntry();
		this.myAntennaPortA = antennaPortA;
		EMLogger.logMethodExit();
	}
	public int getMyAntennaPortB() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myAntennaPortB;
	}
	public void setMyAntennaPortB(int antennaPortB) {
		EMLogger.logMethodEntry();
		this.myAntennaPortB = antennaPortB;
		EMLogger.logMethodExit();
	}
	public int getMyPortIdentifier() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myPortIdentifier;
	}
	public void setMyPortIdentifier(int portIdentifier) {
		EMLogger.logMethodEntry();
		this.myPortIdentifier = portIdentifier;
		EMLogger.logMethodExit();
	}
	public String getMyProductType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myProductType;
	}
	public void setMyProductType(String productType) {
		EMLogger.logMethodEntry();
		this.myProductType = productType;
		EMLogger.logMethodExit();
	}
	public String getMyNetworkType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myNetworkType;
	}
	public void setMyNetworkType(String networkType) {
		EMLogger.logMethodEntry();
		this.myNetworkType = networkType;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxA1() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxA1;
	}
	public void setMyRxA1(EXxAPortType rxA1) {
		EMLogger.logMethodEntry();
		this.myRxA1 = rxA1;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxA2() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxA2;
	}
	public void setMyRxA2(EXxAPortType rxA2) {
		EMLogger.logMethodEntry();
		this.myRxA2 = rxA2;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxA3() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxA3;
	}
	public void setMyRxA3(EXxAPortType rxA3) {
		EMLogger.logMethodEntry();
		this.myRxA3 = rxA3;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxA4() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxA4;
	}
	public void setMyRxA4(EXxAPortType rxA4) {
		EMLogger.logMethodEntry();
		this.myRxA4 = rxA4;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxB1() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxB1;
	}
	public void setMyRxB1(EXxAPortType rxB1) {
		EMLogger.logMethodEntry();
		this.myRxB1 = rxB1;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxB2() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxB2;
	}
	public void setMyRxB2(EXxAPortType rxB2) {
		EMLogger.logMethodEntry();
		this.myRxB2 = rxB2;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxB3() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxB3;
	}
	public void setMyRxB3(EXxAPortType rxB3) {
		EMLogger.logMethodEntry();
		this.myRxB3 = rxB3;
		EMLogger.logMethodExit();
	}
	public EXxAPortType getMyRxB4() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myRxB4;
	}
	public void setMyRxB4(EXxAPortType rxB4) {
		EMLogger.logMethodEntry();
		this.myRxB4 = rxB4;
		EMLogger.logMethodExit();
	}
	public String getMySerialNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.mySerialNo;
	}
	public void setMySerialNo(String serialNo) {
		EMLogger.logMethodEntry();
		this.mySerialNo = serialNo;
		EMLogger.logMethodExit();
	}
	public float getVswrMaxLimitAntA() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myVswrMaxLimitAntA;
	}
	public void setVswrMaxLimitAntA(float vswrMaxLimit) {
		EMLogger.logMethodEntry();
		this.myVswrMaxLimitAntA = vswrMaxLimit;
		EMLogger.logMethodExit();
	}
	public float getVswrMinLimitAntA() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myVswrMinLimitAntA;
	}
	public void setVswrMinLimitAntA(float vswrMinLimit) {
		EMLogger.logMethodEntry();
		this.myVswrMinLimitAntA = vswrMinLimit;
		EMLogger.logMethodExit();
	}
	public float getMyVswrMaxLimitAntB() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myVswrMaxLimitAntB;
	}
	public void setMyVswrMaxLimitAntB(float myVswrMaxLimit) {
		EMLogger.logMethodEntry();
		this.myVswrMaxLimitAntB = myVswrMaxLimit;
		EMLogger.logMethodExit();
	}
	public float getMyVswrMinLimitAntB() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.myVswrMinLimitAntB;
	}
	public void setMyVswrMinLimitAntB(float myVswrMinLimit) {
		EMLogger.logMethodEntry();
		this.myVswrMinLimitAntB = myVswrMinLimit;
		EMLogger.logMethodExit();
	}
	
    /**
     * Unlike most other accessors here, the ExtA, ExtB and diversity accessors do no entry or exit
     * logging.
     */
    public String getExtA() {
		return myExtA;
	}
	
	public void setExtA(String myExtA) {
		this.myExtA = myExtA;
	}
	
	
	/**
	 * Neither the constructor nor invalidateData sets myExtAntUsedForDivRx, so it is null until
	 * setExtAntUsedForDivRx is called.
	 */
	public ExtAntennaUsedForDivRxType getExtAntUsedForDivRx() {
		return myExtAntUsedForDivRx;
	}
	
	public String getCableLossValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCableLossValue;
	}
	
	public void setExtAntUsedForDivRx(ExtAntennaUsedForDivRxType myExtAntUsedForDivRx) {
		this.myExtAntUsedForDivRx = myExtAntUsedForDivRx;
	}
	
	
	public void setCableLossValue(String myCableLossValue) {
		EMLogger.logMethodEntry();
		this.myCableLossValue = myCableLossValue;
		EMLogger.logMethodExit();
	}
	
	public String getExtB() {
		return myExtB;
	}
	
	public void setExtB(String myExtB) {
		this.myExtB = myExtB;
	}
        
        @Override
        public void invalidateData() {
            EMLogger.logMethodEntry();
            super.invalidateData();
            // Integers reset to -9999 and floats to -9999.0f, strings to empty. The constructor
            // overwrites these only for parameters the cardinality marks as mandatory.
            this.myPortIdentifier =  -9999 ;
            this.mySerialNo =  "" ;
            this.myProductType =  "" ;
            this.myAntennaPortA = -9999; 
            this.myAntennaPortB = -9999; 
            this.myVswrMaxLimitAntA = -9999.0f; 
            this.myVswrMinLimitAntA = -9999.0f; 
            this.myVswrMaxLimitAntB = -9999.0f; 
            this.myVswrMinLimitAntB = -9999.0f; 
            this.myNetworkType =  "" ;

            this.myExtA =  "" ;
            this.myExtB =  "" ;
            this.myCableLossValue =  "" ;
            EMLogger.logMethodExit();
        }
        
        /**
        * Returns a shallow clone of this object.
        * 
        * @return the clone, or null if cloning failed. 
        */
        public ERxAmo copy() {
            // Stays null when cloning throws, so after the fatal log entry the caller receives
            // null.
            ERxAmo copy = null;
            try {
                copy = (ERxAmo)super.clone();
            } catch (CloneNotSupportedException e) {
                EMLogger.logFatal("ERxAMo class should be cloneable",e);
            }
            return copy;
        }
}
