/*
 * Holds release, version and subversion strings and turns them into displayable parts. The version
 * is read as hexadecimal, with its lowest digit as minor and the next digit as major. The release
 * is split into decimal digits. Subclasses build and return the full strings.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.log.EMLogger;

public abstract class SWVersionCreator {

	protected String releaseStr;

	protected String versionStr;

	protected String subVersionStr;

	protected final String PREFIX = "0.";

	protected final String SUFFIX = ".0";

	protected final String EP_BASE = "1.";

	private static final int DECIMAL = 10;

	private final byte BASE16 = 16;

	private final byte BASE4 = 4;

	private final byte LAST_4BIT = 0x0F;

	public SWVersionCreator(String release, String version, String subVersion) {
		this.releaseStr = release;
		this.versionStr = version;
		this.subVersionStr = subVersion;
	}

	abstract public void createSWVersion();

	/**
	 * For versionStr "2A", 0x2A is 42; shifted right by 4 that gives 2, and the mask keeps major
	 * 2. Null or unparseable input is logged and yields 0.
	 */
	public int getVersionMajor() {
		int versionMajor = 0;
		try {
			versionMajor = Integer.parseInt(versionStr, BASE16);
			versionMajor = versionMajor >> BASE4;
			versionMajor &= LAST_4BIT;
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		return versionMajor;
	}

	public String getRelease() {
		// A non-numeric release is not caught and throws. "12" becomes "1.2" and "123" becomes
		// "12.3". Values below 10 return the input unchanged, so "07" stays "07".
		int releaseMajor = Integer.parseInt(releaseStr);
		StringBuffer returnReleaseStr = new StringBuffer();

		if ((releaseMajor >= DECIMAL)) {
			return returnReleaseStr.append((releaseMajor / DECIMAL))
					.append(".").append(releaseMajor % DECIMAL).toString();
		}

		return releaseStr;
	}

	abstract public String getVersion();

	abstract public String getSubVersion();

	abstract public String getSWVersion();

	/**
	 * For "2A", 42 & 0x0F gives minor 10; bad input yields 0.
	 */
	public int getVersionMinor() {
		int versionMinor = 0;
		try {
			versionMinor = Integer.parseInt(versionStr, BASE16);
			versionMinor &= LAST_4BIT;
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getMessage(), e);
		}

		return versionMinor;
	}

	/**
	 * The result is the minor digit, a dot, then the raw subversion, so "2A" with "3" gives
	 * "10.3".
	 */
	protected String getVersionForMPandPP() {
		int minorVer = getVersionMinor();
		int mpPart = (minorVer & LAST_4BIT);
		String ppPart = subVersionStr;
		StringBuffer returnVal = new StringBuffer();
		returnVal.append(String.valueOf(mpPart)).append(".").append(ppPart);
		return returnVal.toString().trim();
	}
}
