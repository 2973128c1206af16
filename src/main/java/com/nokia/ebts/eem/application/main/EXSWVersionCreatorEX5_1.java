package com.nokia.ebts.eem.application.main;

/**
 * The <code>EXSWVersionCreatorEX5_1</code> extends from EXSWVersionCreator. To
 * create EX5_1 SW version string data.
 *
 */
public class EXSWVersionCreatorEX5_1 extends EXSWVersionCreator {

	/**
	 * Value for masking the last two bits of the versionMinor value.
	 * Used for extracting the MP part from the version minor value.
	 */
	private final byte LAST_2BIT_MASK = 0x3;
	
	/**
	 * EX5_1 has minor_version format which is different from other EXen's, this class handles
	 * its version display string creation.
	 * 
	 * Constructor for <code>EXSWVersionCreatorEX5_1</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *  		 the subversion string the eNB.
	 */
	public EXSWVersionCreatorEX5_1(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}
	
	/**
	 * Creates version string in the form "EP.MP.SubVersion", where EP is the
	 * minor version divided by four and MP its last two bits.
	 */
	@Override
	public String getVersion() {
		// The minor value packs EP in the upper bits and MP in the lowest two bits. For example,
		// minor 9 with subversion 5 gives EP 2, MP 1 and "2.1.5".
		int minorVer = super.getVersionMinor();
		int epPart = minorVer / 4;  
		// The mask limits MP to the range 0 to 3. The inherited createSWVersion still shows only
		// the release when minor and subversion are both below 1.
		int mpPart = (int) minorVer & LAST_2BIT_MASK; 
		
		StringBuffer returnVal = new StringBuffer();
		returnVal.append(String.valueOf(epPart)).append(".").append(String.valueOf(mpPart)).append(".").append(getSubVersion());
		return returnVal.toString();
	}
}
