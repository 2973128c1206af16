package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxADiversityUsedType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.ExtAntennaUsedForDivRxType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

/**
 * Managed-object model whose fields use -9999 (numbers) and "" (strings) to mean "not set". The
 * constructor then fills only the parameters the complete-file cardinality marks mandatory.
 */
public class ECxAmo extends Attribute implements MOBase
{    
    private int        myPortIdentifier;    
    private String      mySerialNo;
    private String      myProductType;
    private String      myNetworkType;
    private EXxAPortType         myRx1;
    private EXxAPortType         myRx2;
    private EXxAPortType         myRx3;
    private EXxAPortType         myRx4;
    private EXxAPortType         myRx5;
    private EXxAPortType         myRx6;
    private int        myAntennaPortA;
    private int        myAntennaPortB;
    private ECxADiversityUsedType        myDiversityUsed;
    private float        myVswrMinLimit;
    private float        myVswrMaxLimit;
    private String       myRxExtOUT;
    /**
     * Starts as "" and is not reset by invalidateData, so it keeps its value across invalidation.
     */
    private String       myCableLossValue = "";		
    private ExtAntennaUsedForDivRxType myExtAntennaUsedForDivRxType;
    //for ECxACardinality
    private ECxACardinality myECxACardinality = null;
    /**
     * These lists stay null until their setters hand in a list (the parameter-list one is also
     * created on its first add); the getters return that same list object.
     */
    private ArrayList<RAMLParameterList> unKnParamListArray = null;
    private ArrayList<RAMLParameter> unKnParamArray = null;
    private ArrayList<RAMLItemList> unKnItemListArray = null;
   
    /**
     * ECxAmo
     * 
     * Default constructor
     */
    public ECxAmo()
    {
        EMLogger.logMethodEntry();        
        // Must come before fillMoWithDefaultValForMandParams, which reads the cardinality on every
        // check.
        myECxACardinality = ECxACardinality.getECxAcardinality(FileType.COMPLETE_SCF);
        // Sets the -9999 and "" markers first, so the mandatory defaults below overwrite them and
        // optional fields keep the markers.
        invalidateData();
        setDefaultVersion("EX4.1");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE); //default operation set
        // Runs last so the mandatory values win over the markers, e.g. port identifier 1 and VSWR
        // limits 2.1 and 3.1.
        fillMoWithDefaultValForMandParams();
       EMLogger.logMethodExit();
    }

    /*
     * fill mandatory parameters with default values
     */
    private void fillMoWithDefaultValForMandParams()
    {
        EMLogger.logMethodEntry();
        // Each default is applied only when cardinality marks the parameter mandatory; otherwise
        // the -9999 or "" marker from invalidateData stays.
        if (myECxACardinality.isPortIdentifierMandatory())
        {
            myPortIdentifier = 1;           
        }
        if (myECxACardinality.isRxEOMandatory())
        {
           // Already "" from invalidateData; assigning it keeps the mandatory case explicit.
           myRxExtOUT ="";
        }
        if (myECxACardinality.isVswrPortMinorLimitMandatory())
        {
            // The double literal is narrowed to the nearest float, so reading it back as a double
            // gives a value close to, not exactly, 2.1.
            myVswrMinLimit = (float) 2.1;           
        }
        if (myECxACardinality.isVswrPortMajorLimitMandatory())
        {
            myVswrMaxLimit = (float) 3.1;           
        }    
        EMLogger.logMethodExit();
    }
    /**
     * getAntennaPortA
     * 
     * gets Antenna PortA value
     * @return int AntennaPortA
     */
    public int getMyAntennaPortA()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAntennaPortA;
    }
    /**
     * setAntennaPortA
     * 
     * sets Antenna PortA value
     * @param antennaPortA int
     */
    public void setMyAntennaPortA(int antennaPortA)
    {
        EMLogger.logMethodEntry();
        myAntennaPortA = antennaPortA;
        EMLogger.logMethodExit();
    }
    
    /**
     * getAntennaPortB
     * 
     * gets Antenna PortB value
     * @return int AntennaPortB
     */
    public int getMyAntennaPortB()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAntennaPortB;
    }
    
    /**
     * setAntennaPortB
     * 
     * sets Antenna PortB value
     * @param antennaPortB int
     */
    public void setMyAntennaPortB(int antennaPortB)
    {
        EMLogger.logMethodEntry();
        myAntennaPortB = antennaPortB;
        EMLogger.logMethodExit();
    }
    
    /**
     * getPortIdentifier
     * 
     * gets PortIdentifier value
     * @return int port ID
     */
    public int getMyPortIdentifier()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPortIdentifier;
    }
    
    /**
     * setPortIdentifier
     * 
     * sets PortIdentifier value
     * @param portIdentifier int
     */
    public void setMyPortIdentifier(int portIdentifier)
    {
        EMLogger.logMethodEntry();
        
        myPortIdentifier = portIdentifier;
        EMLogger.logMethodExit();
    }
    
    /**
     * getNetworkType
     * 
     * gets networkType value
     * @return String networkType
     */
    public String getMyNetworkType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNetworkType;
    }
    
    /**
     * setNetworkType
     * 
     * sets networkType value
     * @param networkType String
     */
    public void setMyNetworkType(String networkType)
    {
        EMLogger.logMethodEntry();
        myNetworkType = networkType;
        EMLogger.logMethodExit();
    }
    
    /**
     * getProductType
     * 
     * gets ProductType value
     * @return String ProductType
     */
    public String getMyProductType()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myProductType;
    }
    
    /**
     * setProductType
     * 
     * sets ProductType value
     * @param productType String
     */
    public void setMyProductType(String productType)
    {
        EMLogger.logMethodEntry();
        myProductType = productType;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyRx1
     * 
     * gets Rx1 value
     * @return EXxAPortType Rx1
     */
    public EXxAPortType getMyRx1()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRx1;
    }
    
    /**
     * setMyRx1
     * 
     * sets Rx1 value 
     * @param rx1 EXxAPortType
     */
    public void setMyRx1(EXxAPortType rx1)
    {
        EMLogger.logMethodEntry();
        myRx1 = rx1;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyRx2
     * 
     * gets Rx2 value
     * @return EXxAPortType Rx2
     */
    public EXxAPortType getMyRx2()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRx2;
    }
    
    /**
     * setMyRx2
     * 
     * sets Rx2 value 
     * @param rx2 EXxAPortType
     */
    public void setMyRx2(EXxAPortType rx2)
    {
        EMLogger.logMethodEntry();
        myRx2 = rx2;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyRx3
     * 
     * gets Rx3 value
     * @return EXxAPortType Rx3
     */
    public EXxAPortType getMyRx3()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRx3;
    }
    
    /**
     * setMyRx3
     * 
     * sets Rx3 value 
     * @param rx3 EXxAPortType
     */
    public void setMyRx3(EXxAPortType rx3)
    {
        EMLogger.logMethodEntry();
        myRx3 = rx3;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyRx4
     * 
     * gets Rx4 value
     * @return EXxAPortType Rx4
     */
    public EXxAPortType getMyRx4()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRx4;
    }
    
    /**
     * setMyRx4
     * 
     * sets Rx4 value 
     * @param rx4 EXxAPortType
     */
    public void setMyRx4(EXxAPortType rx4)
    {
        EMLogger.logMethodEntry();
        myRx4 = rx4;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyRx5
     * 
     * gets Rx5 value
     * @return EXxAPortType Rx5
     */
    public EXxAPortType getMyRx5()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRx5;
    }
    
    /**
     * setMyRx5
     * 
     * sets Rx5 value 
     * @param rx5 EXxAPortType
     */
    public void setMyRx5(EXxAPortType rx5)
    {
        EMLogger.logMethodEntry();
        myRx5 = rx5;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyRx6
     * 
     * gets Rx6 value
     * @return EXxAPortType Rx6
     */
    public EXxAPortType getMyRx6()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRx6;
    }
    
    /**
     * setMyRx6
     * 
     * sets Rx6 value 
     * @param rx6 EXxAPortType
     */
    public void setMyRx6(EXxAPortType rx6)
    {
        EMLogger.logMethodEntry();
        myRx6 = rx6;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMySerialNo
     * 
     * gets SerialNo value
     * @return String serialNo
     */
    public String getMySerialNo()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return mySerialNo;
    }
    
    /**
     * setMySerialNo
     * 
     * sets SerialNo value
     * @param serialNo String
     */
    public void setMySerialNo(String serialNo)
    {
        EMLogger.logMethodEntry();
        mySerialNo = serialNo;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyDiversityUsed
     * 
     * gets MyDiversityUsed value
     * @return ECxADiversityUsedType
     */
    public ECxADiversityUsedType getMyDiversityUsed()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDiversityUsed;
    }
    
    /**
     * setMyDiversityUsed
     * 
     * sets DiversityUsed value
     * @param myDiversityUsed
     */
    public void setMyDiversityUsed(ECxADiversityUsedType myDiversityUsed)
    {
        EMLogger.logMethodEntry();
        this.myDiversityUsed = myDiversityUsed;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyVswrMaxLimit
     * 
     * gets MyVswrMaxLimit value
     * @return float myVswrMaxLimit
     */
    public float getMyVswrMaxLimit()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myVswrMaxLimit;
    }
    
    /**
     * setMyVswrMaxLimit
     * 
     * sets MyVswrMaxLimit 
     * @param myVswrMaxLimit float
     */
    public void setMyVswrMaxLimit(float myVswrMaxLimit)
    {
        EMLogger.logMethodEntry();
        this.myVswrMaxLimit = myVswrMaxLimit;
        EMLogger.logMethodExit();
    }
    
    /**
     * getMyVswrMinLimit
     * 
     * gets MyVswrMinLimit  
     * @return float myVswrMinLimit
     */
    public float getMyVswrMinLimit()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myVswrMinLimit;
    }
    
    /**
     * setMyVswrMinLimit 
     * 
     * sets MyVswrMinLimit
     * @param myVswrMinLimit float
     */
    public void setMyVswrMinLimit(float myVswrMinLimit)
    {
        EMLogger.logMethodEntry();
        this.myVswrMinLimit = myVswrMinLimit;
        EMLogger.logMethodExit();  
    }
    
    /**
     * getRxExtOUT
     * 
     * gets MyRxExtOUT 
     * @return String myRxExtOUT
     */
    public String getRxExtOUT()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRxExtOUT;
    }
    
    /**
     * setRxExtOUT
     * 
     * sets MyRxExtOUT
     * @param myRxExtOUT String
     */
    public void setRxExtOUT(String myRxExtOUT)
    {
        EMLogger.logMethodEntry();
        this.myRxExtOUT = myRxExtOUT;
        EMLogger.logMethodExit();
    }


	public ExtAntennaUsedForDivRxType getExtAntennaUsedForDivRxType() 
	{
		EMLogger.logMethodEntry();		
		EMLogger.logMethodExit();
		return myExtAntennaUsedForDivRxType;
	}
	public String getCableLossValue(){
		EMLogger.logMethodEntry();		
		EMLogger.logMethodExit();
		return myCableLossValue;
	}

	public void setExtAntennaUsedForDivRxType(ExtAntennaUsedForDivRxType myExtAntennaUsedForDivRxType) 
	{
		EMLogger.logMethodEntry();
		
		this.myExtAntennaUsedForDivRxType = myExtAntennaUsedForDivRxType;
		
		EMLogger.logMethodExit();
	}
	public void setCableLossValue(String myCableLossValue){
		EMLogger.logMethodEntry();
		this.myCableLossValue =myCableLossValue;
		EMLogger.logMethodExit();
	}

	@Override
	public void invalidateData() 
	{
		EMLogger.logMethodEntry();
        super.invalidateData();        
        // Resets only the scalar and string fields. The Rx ports, diversity-used value, external
        // antenna type and cable loss are left as they are.
        myPortIdentifier = -9999;
        mySerialNo = "";
        myProductType = "";
        myAntennaPortA = -9999;
        myAntennaPortB  = -9999;
        myVswrMaxLimit = -9999.0F;
        myVswrMinLimit  = -9999.0F;
        myNetworkType ="";
        myRxExtOUT = "";
        EMLogger.logMethodExit();		
		
	}

	public ECxAmo copy() 
    {
        // Building through the constructor first applies the markers, version, CREATE operation
        // and mandatory defaults. The setters below then overwrite them with this object's values.
        ECxAmo copiedECxAmoObject = new ECxAmo();
        copiedECxAmoObject.setMyClassAtrb(getMyClassAtrb());
        copiedECxAmoObject.setMyOperationAtrb(getMyOperationAtrb());
        copiedECxAmoObject.setMyVersionAtrb(getMyVersionAtrb());
        copiedECxAmoObject.setMyTimestampAtrb(getMyTimestampAtrb());
        copiedECxAmoObject.setMyIdAtrb(getMyIdAtrb());
        copiedECxAmoObject.setMyVendorAtrb(getMyVendorAtrb());
        copiedECxAmoObject.setMyDistNameAtrb(getMyDistNameAtrb());
        // The unknown lists are not copied, so the copy keeps the constructor's null for them.
        copiedECxAmoObject.setMyPortIdentifier(this.getMyPortIdentifier());             
        copiedECxAmoObject.setMySerialNo(this.getMySerialNo());
        copiedECxAmoObject.setMyProductType(this.getMyProductType());
        copiedECxAmoObject.setMyNetworkType(this.getMyNetworkType());       
        // Port type objects are passed by reference, so the copy and the original share the same
        // Rx instances.
        copiedECxAmoObject.setMyRx1(this.getMyRx1());
        copiedECxAmoObject.setMyRx2(this.getMyRx2());
        copiedECxAmoObject.setMyRx3(this.getMyRx3());
        copiedECxAmoObject.setMyRx4(this.getMyRx4());
        copiedECxAmoObject.setMyRx5(this.getMyRx5());
        copiedECxAmoObject.setMyRx6(this.getMyRx6());
        copiedECxAmoObject.setRxExtOUT(this.getRxExtOUT());
        copiedECxAmoObject.setMyAntennaPortA(this.getMyAntennaPortA());
        copiedECxAmoObject.setMyAntennaPortB(this.getMyAntennaPortB());
        copiedECxAmoObject.setMyVswrMinLimit(this.getMyVswrMinLimit());
        copiedECxAmoObject.setMyVswrMaxLimit(this.getMyVswrMaxLimit());             
        copiedECxAmoObject.setExtAntennaUsedForDivRxType(this.getExtAntennaUsedForDivRxType());        		
        copiedECxAmoObject.setMyDiversityUsed(this.getMyDiversityUsed());
        copiedECxAmoObject.setCableLossValue(this.getCableLossValue());
        return copiedECxAmoObject;
    }
	
	 /**
		 * @return the  unKnParamListArray
		 */
		public ArrayList<RAMLParameterList> getUnKnParamListArray()
		{
			return unKnParamListArray;
		}

		/**
		 * @param unKnParamListArray the Unknown parameterlists to set
		 */
		public void setUnKnParamListArray(ArrayList<RAMLParameterList> unKnParamListArray)
		{
			this.unKnParamListArray = unKnParamListArray;
		}

        public ArrayList<RAMLParameter> getUnKnParamArray()
        {
            return unKnParamArray;
        }

        public void setUnKnParamArray(ArrayList<RAMLParameter> unKnParamArray)
        {
            this.unKnParamArray = unKnParamArray;
        }          
        
        public ArrayList<RAMLItemList> getUnKnItemListArray()
        {
            return unKnItemListArray;
        }

        /**
         * @param unKnItemListArray the Unknown parameterValues/Items to set
         */
        public void setUnKnItemListArray(ArrayList<RAMLItemList> unKnItemListArray)
        {
            this.unKnItemListArray = unKnItemListArray;
        }
        
        @Override
        public void setUnKnParamList(RAMLParameterList unKnParamList) 
        {
            // If no list was set through setUnKnParamListArray, the fatal log is written and a
            // new list is created before the add below.
            if(unKnParamListArray==null)
            {   EMLogger.logFatal("ECxAMo class should be cloneable");
                unKnParamListArray = new ArrayList<RAMLParameterList>();
            }
            // Appends to the caller-supplied list, so the caller that passed it in sees the new
            // entry too.
            unKnParamListArray.add(unKnParamList);
        }    

}
