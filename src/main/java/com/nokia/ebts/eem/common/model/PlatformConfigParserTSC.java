/*
 * Defines a closed set of shared constants, each holding the text of one tag or attribute name
 * read from the platform configuration. Every constant is built once, when the class loads,
 * through the private constructor, so code outside this class cannot add new instances and can
 * compare them by reference. The text behind a constant is read through getStringName.
 */
package com.nokia.ebts.eem.common.model;

/**
 * This will hold the regular tags and attributes from platform config
 */

public class PlatformConfigParserTSC {
	
	/**
	 * Set once by the constructor and never reassigned, so each constant keeps the exact text it
	 * was created with.
	 */
	private String stringName = null;
	@SuppressWarnings("unused")
	private int value = -1;
		
	/**
	 * Private so that the static fields below are the only instances this class hands out; the
	 * string is stored as given, with no check for null or duplicates.
	 */
	private PlatformConfigParserTSC(String string) {
		stringName = string;
	}

	public static PlatformConfigParserTSC Name = new PlatformConfigParserTSC("Name");
	public static PlatformConfigParserTSC AbisProtectionTRXLimit = new PlatformConfigParserTSC("AbisProtectionTRXLimit");
	public static PlatformConfigParserTSC Value = new PlatformConfigParserTSC("Value");
	public static PlatformConfigParserTSC Dependency = new PlatformConfigParserTSC("Dependency");
	public static PlatformConfigParserTSC ESMx = new PlatformConfigParserTSC("ESMx");
	public static PlatformConfigParserTSC ESMA = new PlatformConfigParserTSC("ESMA");
	public static PlatformConfigParserTSC ESMB = new PlatformConfigParserTSC("ESMB");
	public static PlatformConfigParserTSC ESMC = new PlatformConfigParserTSC("ESMC");
	public static PlatformConfigParserTSC	Condition = new PlatformConfigParserTSC("Condition");
	public static PlatformConfigParserTSC Type = new PlatformConfigParserTSC("Type");
	public static PlatformConfigParserTSC List = new PlatformConfigParserTSC("List");
	public static PlatformConfigParserTSC ConfigurationParameter = new PlatformConfigParserTSC("ConfigurationParameter");
	public static PlatformConfigParserTSC GenericESMx = new PlatformConfigParserTSC("GenericESMx");
	public static PlatformConfigParserTSC FRM = new PlatformConfigParserTSC("FRM");
	public static PlatformConfigParserTSC EAC = new PlatformConfigParserTSC("EAC");
	public static PlatformConfigParserTSC EACLineCount = new PlatformConfigParserTSC("EACLineCount");
	public static PlatformConfigParserTSC StartIndex = new PlatformConfigParserTSC("StartIndex");
	public static PlatformConfigParserTSC Count = new PlatformConfigParserTSC("Count");

    /**
     * These constants and the groups after them are final, so each field always refers to the same
     * instance.
     */
    public static final PlatformConfigParserTSC FSMF = new PlatformConfigParserTSC("FSMF");
    public static final PlatformConfigParserTSC FSMG = new PlatformConfigParserTSC("FSMG");
    public static final PlatformConfigParserTSC FSML = new PlatformConfigParserTSC("FSML");
    public static final PlatformConfigParserTSC FSIF = new PlatformConfigParserTSC("FSIF");
    public static final PlatformConfigParserTSC FSIG = new PlatformConfigParserTSC("FSIG");
    public static final PlatformConfigParserTSC FSIL = new PlatformConfigParserTSC("FSIL");
    public static final PlatformConfigParserTSC FSMx = new PlatformConfigParserTSC("FSMx");
    public static final PlatformConfigParserTSC FSIx = new PlatformConfigParserTSC("FSIx");
    public static final PlatformConfigParserTSC GenericFSMx = new PlatformConfigParserTSC("GenericFSMx");
    public static final PlatformConfigParserTSC GenericFSIx = new PlatformConfigParserTSC("GenericFSIx");
    
    public static final PlatformConfigParserTSC FQxx = new PlatformConfigParserTSC("FQxx");
    public static final PlatformConfigParserTSC FQDA = new PlatformConfigParserTSC("FQDA");
    public static final PlatformConfigParserTSC FQDJ = new PlatformConfigParserTSC("FQDJ");
    public static final PlatformConfigParserTSC FQEA = new PlatformConfigParserTSC("FQEA");
    
	/**
	 * A Java identifier cannot begin with a digit, so the field name spells the number out while
	 * the stored text keeps the digit form; for example, TWELVE_TRX holds "12TRX".
	 */
	public static final PlatformConfigParserTSC TWELVE_TRX = new PlatformConfigParserTSC("12TRX");
	public static final PlatformConfigParserTSC EIGHTEEN_TRX = new PlatformConfigParserTSC("18TRX");

	/**
	 * Returns the stored text unchanged; for example, Name.getStringName() returns "Name".
	 */
	public String getStringName() {
		return stringName;
	}
}
