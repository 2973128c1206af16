/*
 * Type-safe bank ID with two fixed instances, 1 and 2, each holding its number as a byte and
 * exposing it either as that byte or as a decimal string.
 */
package com.nokia.ebts.eem.transmission.util;

import java.util.HashMap;
import java.util.Map;

/**
 * This is typesafe UPCB module bank ID type
 *
 */
public class BankIDType
{
	public static final BankIDType XC_BANK_ID_1 = new BankIDType((byte)1);
	public static final BankIDType XC_BANK_ID_2 = new BankIDType((byte)2);
	
	private byte myBankID;
	
	private static Map mapIntTSC;

	private BankIDType(byte bankID)
	{
		myBankID = bankID;
	}

	/**
	 * Fills the shared map on first use, then looks the number up; getTSC(2) returns XC_BANK_ID_2,
	 * and any number other than 1 or 2 returns null.
	 */
	public BankIDType getTSC(int bankID)
	{
		if (mapIntTSC == null)
		{
			initTSCMap();
		}
		
		return (BankIDType) mapIntTSC.get(bankID);
	}
	
	//This method is used for initializing the TSCMap.
	private void initTSCMap()
	{
		mapIntTSC = new HashMap();
		mapIntTSC.put(1, XC_BANK_ID_1);
		mapIntTSC.put(2, XC_BANK_ID_2);
	}
	
	public String getStringId()
	{
		String id = ""+myBankID;
		return id;
	}
	
	public byte getBankId()
	{
		return myBankID;
	}
}
