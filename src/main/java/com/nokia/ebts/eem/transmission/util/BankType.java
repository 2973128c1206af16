/*
 * Labels a bank as active or inactive; the two constants carry the display text that toString
 * returns.
 */
package com.nokia.ebts.eem.transmission.util;

/**
 * Bank Type - Active, Inactive
 *
 */
public class BankType
{
	
	public static final BankType ACTIVE_BANK = new BankType("Active Bank");
	public static final BankType INACTIVE_BANK = new BankType("Inactive Bank");

	String myBank=null;
	public BankType(String bank)
	{
		myBank = bank;
	}
	public String toString()
	{
		return myBank;
	}
}
