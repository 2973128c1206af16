package com.nokia.ebts.eem.tests.testsmain;

import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class holds required data for TRX Object
 */ 
public class TRXData
{
    /**
     * Chain of responsibilities: This field holds TRX Object number
     */
    private byte   myTRXNumber;

    /**
     * Chain of responsibilities: This field holds ARFN of the TRX Object
     */
    private short  myARFN;

    /**
     * Chain of responsibilities: This field holds transmition power of TRX object
     */
    private byte   myPower;

    /**
     * Chain of responsibilities: This field holds band of the TRX object
     */
    private byte   myTRXBand;

    /**
     * Chain of responsibilities: This field holds frequency hopping state.
     */
    private byte   myTRXHoppingState;

    /**
     * This field holds operational state of TRX object
     */
    private byte myOperationalState;
    
    /**
     * This field holds administrative state of TRX Object
     */
    private byte myAdministrativeState;
    
    private int myCommandState;
    
    private int myCommandType;
    
    private int myEcellRadius;
    
    private int myIddDptrxState;
    
    private boolean isPartOfSectorConfiguration;
    
    private boolean myAllocated;
    
    /**
     * Stays null until setMyFrmAuto is called, because neither constructor creates one.
     */
    private FRMAuto myFrmAuto = null;
    
    /**
     * Default constructor
     */
    public TRXData()
    {
        myTRXNumber         = 0;
        myARFN              = 0;
        myPower             = 0;
        myTRXBand           = 0;
        myTRXHoppingState   = 0;
        myOperationalState  = 0;
        // Admin state, command state and command type start at -1 while the other numbers start at
        // 0. Echo cell radius and IDD state are left at 0 by the field defaults.
        myAdministrativeState  = (byte)-1;
        myCommandState      = -1;
        myCommandType       = -1;
        isPartOfSectorConfiguration  = false;
        myAllocated  = false;
    }
    
    /**
     * Construction used to copy the instance of TRX Data
     * @param trx
     */
    public TRXData(TRXData trx)
    {
        // A null source is accepted and leaves every field at its Java default. Admin state,
        // command state and command type then come out as 0, not the -1 the no-argument
        // constructor sets.
        if(null != trx)
        {
            myTRXNumber         = trx.myTRXNumber;
            myARFN              = trx.myARFN;
            myPower             = trx.myPower;
            myTRXBand           = trx.myTRXBand;
            myTRXHoppingState   = trx.myTRXHoppingState;
            myOperationalState  = trx.myOperationalState;
            myAdministrativeState  = trx.myAdministrativeState;
            myCommandState      = trx.getCommandState();
            myCommandType       = trx.getCommandType();
            myEcellRadius       = trx.getEcellRadius();
            myIddDptrxState     = trx.getIddDptrxState();
            isPartOfSectorConfiguration  = trx.isPartOfSectorConfiguration();
            myAllocated  = trx.isAllocated();
            // Only the reference is copied, so the new instance and the source share one FRMAuto
            // object, and a change made through either is seen by both.
            myFrmAuto   = trx.myFrmAuto;
        }
    }
    
    /**
     * gets ARFN  of TRX object
     * @return ARFN of TRX object
     */
    public short getARFN()
    {   
        return this.myARFN;
    }

    /**
     * sets ARFN of TRX Object
     * @param arfn is the ARFN of trx object
     */
    public void setARFN(short arfn)
    {   
        this.myARFN = arfn;
    }
    
    /**
     * gets Allocated status of TRX object
     * @return Allocated of TRX object
     */
    public boolean isAllocated()
    {   
        return myAllocated;
    }


    /**
     * sets allocation of TRX Object
     * @param isAllocated allocation
     */
    public void setAllocated(boolean isAllocated)
    {   
        this.myAllocated = isAllocated;
    }

    /**
     * gets transmission power of TRX object
     * @return power of TRX object
     */
    public byte getPower()
    {   
        return this.myPower;
    }

    /**
     * sets power of TRX Object
     * @param power is the power of TRX object
     */
    public void setPower(byte power)
    {   
        this.myPower = power;
    }

    /**
     * Frequency Hoping State of TRX Object
     * @return frequency hoping state
     */
    public byte getTRXHoppingState()
    {   
        return this.myTRXHoppingState;
    }

    /**
     * sets frequency hoping state of TRX Object
     * @param trxHoppingState is the freq. hopping state of TRX object
     */
    public void setTRXHoppingState(byte trxHoppingState)
    {   
        this.myTRXHoppingState = trxHoppingState;
    }

    /**
     * gets TRXobject Number
     * @return TRXNumber
     */
    public byte getTRXNumber()
    {   
        return this.myTRXNumber;
    }

    /**
     * sets trx object number
     * @param trxNumber is the trx number
     */
    public void setTRXNumber(byte trxNumber)
    {   
        this.myTRXNumber = trxNumber;
    }

    /**
     * gets band of TRX Object
     * @return TRX Band
     */
    public byte getTRXBand()
    {   
        return this.myTRXBand;
    }

    /**
     * sets band of trx object
     * @param trxBand is the band of trx
     */
    public void setTRXBand(byte trxBand)
    {   
        this.myTRXBand = trxBand;
    }

    /**
     * Gets operational state of TRX object
     * @return operational state of TRX object
     */
    public byte getOperationalState()
    {
        return myOperationalState;
    }

    /**
     * sets operational state of TRX object
     * @param operationalState is the operational state of TRX object
     */
    public void setOperationalState(byte operationalState)
    {
        myOperationalState = operationalState;
    }
    
    public byte getAdministrativeState()
    {
        return myAdministrativeState;
    }

    public void setAdministrativeState(byte administrativeState)
    {
        myAdministrativeState = administrativeState;
    }
    
    public int getCommandState()
    {
        return myCommandState;
    }
    
    public void setCommandState(int newCommandState)
    {
        myCommandState = newCommandState;
    }
    
    public int getCommandType()
    {
        return myCommandType;
    }
    
    public void setCommandType(int newCommandType)
    {
        myCommandType = newCommandType;
    }
    
    
    public void setEcellRadius(int ecellRadius)
    {
        myEcellRadius = ecellRadius;
    }
    
    public int getEcellRadius()
    {
        return myEcellRadius;
    }
    
    /**
     * sets idd dp trx state
     * @param IddDptrxState is the trx state as followed by info provided by IDD
     */
    public void setIddDptrxState(int IddDptrxState)
    {   
        this.myIddDptrxState = IddDptrxState;
    }
    
    /**
     * gets idd dp trx state
     * @return myIddDptrxState is the trx state
     */
    public int getIddDptrxState()
    {   
        return myIddDptrxState;
    }

    /**
	 * gets TRXObjectAdminState
	 * 
	 * @return byte
	 */
	public byte getTRXObjectAdminState()
	{
		byte adminState = this.getAdministrativeState();
		int commandType = this.getCommandType();
		
		// Admin state 17 is reported as -1 only when the command type is also 17. With admin 17
		// and command type 17 callers see -1, while admin 17 with command type 5 still returns 17.
		// -1 is also the value the no-argument constructor gives the admin state.
		if (adminState == 17 && commandType == 17) 
		{
			adminState = (byte)-1;
		} 
	
		return adminState;
	}
	
	/**
     * This method will check whether TRX Object is in Configuring State for the 
     * Configuring TEST
     * @return TRXObjectState
     */
    
    public boolean isConfiguring()
    {
        boolean isConfiguring = false;
        // Only operational state 3 counts as configuring. Any other value returns false and writes
        // an info log line on every call, including each call made by the module checks.
        if(myOperationalState == 3)
        {
            isConfiguring = true;
        }
        else
        {
            EMLogger.logInfo("TRX is not in Configuring State");
        }
        
        return isConfiguring;
    }  
    
    /**
     * This method will check whether TRX Object is in Supervisory State for the 
     * Supervisory TEST
     * @return TRXObjectState
     */
    public boolean isSupervisory()
    {
        boolean isSupervisory = false;
        // Only operational state 6 counts as supervisory. As in isConfiguring, every false result
        // writes an info log line.
        if(myOperationalState == 6)
        {
            isSupervisory = true;
        }
        else
        {
            EMLogger.logInfo("TRX is not in Supervisory State");
        }
        
        return isSupervisory;
    }   
    
	public boolean isPartOfSectorConfiguration()
	{
		return isPartOfSectorConfiguration;
	}
	
	public void setPartOfSectorConfiguration(boolean partOfSectorConfiguration)
	{
		this.isPartOfSectorConfiguration = partOfSectorConfiguration;
	}

        
       
     /**  
      * get FRM info for current trx configuration
      * @return FRMAuto for trx
      */
	 public FRMAuto getMyFrmAuto()
	{
		return myFrmAuto;
	}
	
	/**
	 * set FRM info for current trx configuration
	 * @param myFrmAuto
	 */
	public void setMyFrmAuto(FRMAuto myFrmAuto)
	{
		this.myFrmAuto = myFrmAuto;
	}
    			
}
