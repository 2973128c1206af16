package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The <code>MESWVersionCreator</code> is an SWVersionCreator concrete class.
 * This creates version strings for an EX product.
 *
 */
public class MESWVersionCreator extends SWVersionCreator {
	/**
	 * Release version of current EX eNB.
	 */
	private String SWVersionStr;	

	/**
	 * Constructor for <code>MESWVersionCreator</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public MESWVersionCreator(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreatorInterface#createSWVersion()
	 */
	public void createSWVersion() {
		// A minor of 0 shows only the release. Otherwise the version part follows after a space.
		if(super.getVersionMinor() == 0) {
			this.SWVersionStr = getRelease();
		} else {
			this.SWVersionStr = getRelease() + " " + getVersion();
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getRelease()
	 */
	public String getRelease() {
		StringBuffer returnReleaseStr = new StringBuffer();
		// The EX label comes directly before the release, with no space. The major is decimal
		// here, unlike the hexadecimal major in EXSWVersionCreator.
		if (super.getVersionMajor() < 1) {			
			returnReleaseStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EX_LABEL)
					+ super.releaseStr);
		} else {
			returnReleaseStr
					.append(EMResourceBundle
							.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EX_LABEL)
							+ super.releaseStr
							+ "." + super.getVersionMajor());
		}
		return returnReleaseStr.toString();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getVersion()
	 */
	public String getVersion() {
		StringBuffer returnVersionStr = new StringBuffer();
		// Subversion "0" gives "1.<minor>.0" with no cap on minor. For example, 12 gives "1.12.0",
		// where EXSWVersionCreator would give "3.0.0".
		if ("0".equals(super.subVersionStr)) {
			returnVersionStr.append("1." + super.getVersionMinor() + "."
					+ "0");
		} else {
			if (super.getVersionMinor() != 0) {
				returnVersionStr.append("1." + super.getVersionMinor() + "."
						+ getSubVersion());
			} else {
				// This branch needs minor 0, which createSWVersion never passes to getVersion.
				// Only a direct call reaches it.
				returnVersionStr.append("0." + "0." + getSubVersion());
			}
		}

		return returnVersionStr.toString();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getSubVersion()
	 */
	public String getSubVersion() {
		return super.subVersionStr;
	}
	
	public String getSWVersion() {
		return SWVersionStr;
	}
}
