package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;

/**
 * The Class EXxAmo model class corresponding to EXxAmo management object.
 *
 */
public class EXxAmo extends Attribute implements Cloneable,MOBase {

	/*  EXxAmo attribute */
		/** The PortId is a unique identifier for each port inside an O&MBR unit used for external interfaces.*/
	private int myPortIdentifier;
		 /** serialNo of the EXxAmo MO. */
    private String mySerialNo;
	/** The product type to which the port belongs.*/
    private String myProductType;
	/** networkType of the EXxAmo MO. */
    private String myNetworkType;
	/** TxCombining A of the EXxAmo MO. */
    private TxCombining myTxA;
    /** TxCombining B of the EXxAmo MO. */
    private TxCombining myTxB;
    /** The EXxACardinality is required as EXxA management object has cardinality attribute.*/
    private EXxACardinality myEXxACardinality = null;
    /**
     * These three lists stay null until the first call to their matching setter.
     */
    private ArrayList<RAMLParameterList> unKnParamListArray = null;
    private ArrayList<RAMLParameter> unKnParamArray = null;
    private ArrayList<RAMLItemList> unKnItemListArray = null;

    


	/**
	 * Instantiates a new EXxAmo default constructor.
	 */
	public EXxAmo() {
		EMLogger.logMethodEntry();
				
		// Cardinality must be loaded before fillMoWithDefaultValForMandParams runs, because that
		// method reads it.
		myEXxACardinality = EXxACardinality.getEXxAcardinality(FileType.COMPLETE_SCF);
		
		// Sentinels are set first and defaults afterwards, so a mandatory port identifier ends at
		// 1 rather than -9999.
		invalidateData();
		
		setDefaultVersion("EX4.1");
		fillMoWithDefaultValForMandParams();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fill mo with default values for mandatory parameters.
	 */

	private void fillMoWithDefaultValForMandParams()
	{
		EMLogger.logMethodEntry();
		
		// When the port identifier is optional, it keeps the -9999 sentinel from invalidateData.
		if(myEXxACardinality.isPortIdentifierMandatory())
			myPortIdentifier = 1 ; 
		
		EMLogger.logMethodExit();
	}

	
	/**
	 * Gets the port identifier.
	 *
	 * @return the port identifier
	 */
	public int getMyPortIdentifier() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPortIdentifier;
	}

	/**
	 * Sets the port identifier.
	 *
	 * @param portIdentifier the new port identifier
	 */
	public void setMyPortIdentifier(int portIdentifier) {
		EMLogger.logMethodEntry();
		this.myPortIdentifier = portIdentifier;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the product type.
	 *
	 * @return the product type
	 */
	public String getMyProductType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myProductType;
	}

	/**
	 * Sets the product type.
	 *
	 * @param productType the new product type
	 */
	public void setMyProductType(String productType) {
		EMLogger.logMethodEntry();
		this.myProductType = productType;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the serial no.
	 *
	 * @return the serial no
	 */
	public String getMySerialNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySerialNo;
	}

	/**
	 * Sets the serial no.
	 *
	 * @param serialNo the new serial no
	 */
	public void setMySerialNo(String serialNo) {
		EMLogger.logMethodEntry();
		this.mySerialNo = serialNo;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the network type.
	 *
	 * @return the network type
	 */
	public String getMyNetworkType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return  myNetworkType;
	}

	/**
	 * Sets the network type.
	 *
	 * @param networkType the new network type
	 */
	public void setMyNetworkType(String networkType) {
		EMLogger.logMethodEntry();
		this.myNetworkType = networkType;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the tx a.
	 *
	 * @return the tx a
	 */
	public TxCombining getMyTxA() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTxA;
	}

	/**
	 * Sets the tx a.
	 *
	 * @param txA the new tx a
	 */
	public void setMyTxA(TxCombining txA) {
		EMLogger.logMethodEntry();
		this.myTxA = txA;
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the tx b.
	 *
	 * @return the tx b
	 */
	public TxCombining getMyTxB() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTxB;
	}

	/**
	 * Sets the tx b.
	 *
	 * @param txB the new tx b
	 */
	public void setMyTxB(TxCombining txB) {
		EMLogger.logMethodEntry();
		this.myTxB = txB;
		EMLogger.logMethodExit();
	}

	/*
	 * (non-Javadoc)
	 *
	 * Method override for EXxAmo Debugging purpose.
	 */
	@Override
	public String toString()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Reads combiner values from myTxA and myTxB when they are set; an unset one is shown as
		// null. Labels are joined with no separator between fields.
		return "myPortIdentifier::" + this.myPortIdentifier + "myProductType::" + this.myProductType
				+ "mySerialNo::" + this.mySerialNo + "myNetworkType::" + this.myNetworkType + "myTxA::" + (this.myTxA == null ? "null" : "" + this.myTxA.getMyCombinerType() + this.myTxA.getMyCombinerTxPortType()) 
				+ "myTxB::" + (this.myTxB == null ? "null" : "" + this.myTxB.getMyCombinerType() + this.myTxB.getMyCombinerTxPortType());
	}

	
	
	/*
	 * Method to initialise the integer values default value to negative(-9999)
	 * and the String values default value to empty string
	 */
	@Override
	public void invalidateData() {
		EMLogger.logMethodEntry();
		// Base attributes are invalidated first, then this MO's own fields.
		super.invalidateData();
		
		// -9999 marks the port identifier as unset, and empty strings mark the text fields as
		// unset. myTxA and myTxB are left as they are.
		myPortIdentifier = -9999;
		mySerialNo = "";
		myProductType = "";
		myNetworkType = "";


		EMLogger.logMethodExit();
	}


	/**
	 * copy Method
	 */
	public EXxAmo copy() {
		EMLogger.logMethodEntry();
		EXxAmo copyEXxAmo = null;
		try {
			// Shallow copy: the TxCombining objects and the unknown-parameter lists are shared
			// with the original. Adding an unknown entry to an existing list on one object shows
			// on the other. If cloning fails, null is returned.
			copyEXxAmo = (EXxAmo) super.clone();
		} catch (CloneNotSupportedException e) {
			EMLogger.logFatal(
					"EXxAMo class should be cloneable",e);
		}

		EMLogger.logMethodExit();
		return copyEXxAmo;
	}
	
	

	/**
	 * Returns list of unknown parameter list inserted by another controller.
	 */
	@Override
	public ArrayList<RAMLParameterList> getUnKnParamList()
	{
		// Note: Please do not apply logs for this method
		return this.unKnParamListArray;
	}
	/**
	 * Sets parameter list which are unknown to ReflBTSSWplan
	 * @param ml the unknown parameter list
	 */
	@Override
	public void setUnKnParamList(RAMLParameterList ml) {
		
		// The list is created on the first add, so the getter returns null until then. Each call
		// appends rather than replaces.
		if(this.unKnParamListArray == null){
			this.unKnParamListArray = new ArrayList<RAMLParameterList>();
		}
		this.unKnParamListArray.add(ml);
		


	}  
	/**
	 * Returns list of unknown parameter inserted by another controller.
	 */
	@Override
	public ArrayList<RAMLParameter> getUnKnParameter()
	{
		// Note: Please do not apply logs for this method
		return this.unKnParamArray;
	}
	/**
	 * Sets parameter which are unknown to ReflBTSSWplan
	 * @param m the unknown parameter
	 */
	@Override
	public void setUnKnParameter(RAMLParameter m) {

		// Same lazy creation and append behaviour as the unknown parameter lists.
		if(this.unKnParamArray == null){
			this.unKnParamArray = new ArrayList<RAMLParameter>();
		}
		this.unKnParamArray.add(m);
		
	}  

	/**
	 * Returns list of unknown parameter list inserted by another controller.
	 */
	@Override
	public ArrayList<RAMLItemList> getUnKnItemList()
	{
		// Note: Please do not apply logs for this method
		return this.unKnItemListArray;
	}
	/**
	 * Sets parameter which are unknown to ReflBTSSWplan item list
	 * @param itemList the unknown item list
	 */
	@Override
	public void setUnKnItemList(RAMLItemList itemList) {

		// Same lazy creation and append behaviour as the unknown parameter lists.
		if(this.unKnItemListArray == null){
			this.unKnItemListArray = new ArrayList<RAMLItemList>();
		}
		this.unKnItemListArray.add(itemList);
		
	}


}
