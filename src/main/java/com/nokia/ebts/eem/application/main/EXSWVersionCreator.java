package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.GeneralUtil;

/**
 * The <code>EXSWVersionCreator</code> is an SWVersionCreator concrete class.
 * This creates version strings for an EX product.
 *
 */
public class EXSWVersionCreator extends SWVersionCreator {
	
	/**
	 * Release version of current EX eNB.
	 */
	private String SWVersionStr;

	/**
	 * Constructor for <code>EXSWVersionCreator</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public EXSWVersionCreator(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreatorInterface#createSWVersion()
	 */
	public void createSWVersion() {
		// Only the release is shown when both minor and subversion are below 1. Subversion must
		// parse as an integer, or NumberFormatException is thrown.
		if(super.getVersionMinor() < 1 && Integer.parseInt(this.getSubVersion()) < 1) {
			this.SWVersionStr = getRelease();
		} else {
			this.SWVersionStr = getRelease() + " " +  getVersion();
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getRelease()
	 */
	public String getRelease() {
		StringBuffer returnReleaseStr = new StringBuffer();
		// A major version below 1 leaves out both the release delimiter and the major part.
		if (super.getVersionMajor() < 1) {			
			returnReleaseStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EX_LABEL)
					+ super.releaseStr);
		} else {
			// The major is shown as upper-case hexadecimal after the GeneralUtil delimiter. For
			// example, 10 shows as "A" and 26 shows as "1A".
			returnReleaseStr
					.append(EMResourceBundle
							.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EX_LABEL)
							+ super.releaseStr
							+ GeneralUtil.getReleaseDelimiter()
							+ Integer.toHexString(super.getVersionMajor())
									.toUpperCase());
		}
		return returnReleaseStr.toString();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getVersion()
	 */
	public String getVersion() {
		StringBuffer returnVersionStr = new StringBuffer();
		if ("0".equals(super.subVersionStr)) {
			// A minor above 9 becomes "<minor % 9>.0.0", e.g. 11 gives "2.0.0". A minor of 9 or
			// less gives "1.<minor>.0".
			if (super.getVersionMinor() > 9) {
				returnVersionStr.append((super.getVersionMinor() % 9)
						+ "." + "0" + "." + "0");
			} else {
				returnVersionStr.append("1." + super.getVersionMinor() + "."
						+ "0");
			}
		} else {
			if (super.getVersionMinor() != 0) {
				// This uses the same modulo rule with the subversion last. For example, minor 12
				// with subversion 3 gives "3.0.3".
				if (super.getVersionMinor() > 9) {
					returnVersionStr.append((super.getVersionMinor() % 9)
							+ ".0." + getSubVersion());
				} else {
					returnVersionStr.append("1." + super.getVersionMinor()
							+ "." + getSubVersion());
				}
			} else {
				// This is reached from createSWVersion when minor is 0 and subversion is at least
				// 1, giving e.g. "0.0.2".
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
