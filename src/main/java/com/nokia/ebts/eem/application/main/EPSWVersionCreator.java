package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The <code>EPSWVersionCreator</code> is an SWVersionCreator concrete class.
 * This creates version strings for an EP product.
 *
 * @see SWVersionCreator
 * 
 */
public class EPSWVersionCreator extends SWVersionCreator {

	/**
	 * Release version of current EP eNB.
	 */
	private String SWVersionStr;	

	/**
	 * Constructor for <code>EPSWVersionCreator</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public EPSWVersionCreator(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreatorInterface#createSWVersion()
	 */
	public void createSWVersion() {
		// A minor version of 0 shows only the release part. Any other minor adds the version part
		// after a space.
		if (super.getVersionMinor() == 0) {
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
		// A major version below 1 drops the ".major" suffix. The EP label is then followed
		// directly by the release string, with no space between them.
		if (super.getVersionMajor() < 1) {
			returnReleaseStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EP_LABEL)
					+ super.releaseStr);
		} else {
			returnReleaseStr
					.append(EMResourceBundle
							.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EP_LABEL)
							+ super.releaseStr + "." + super.getVersionMajor());
		}
		return returnReleaseStr.toString();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getVersion()
	 */
	public String getVersion() {
		StringBuffer returnVersionStr = new StringBuffer();
		// releaseStr must hold a decimal integer, or Integer.parseInt throws
		// NumberFormatException. Releases below 3 show only the CD label and a trailing space,
		// whatever the minor and subversion are.
		if (Integer.parseInt(super.releaseStr) < 3) {
			returnVersionStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_CD_LABEL)
					+ " ");
		} else if ("0".equals(super.subVersionStr)) {
			returnVersionStr.append("1." + super.getVersionMinor() + "."
					+ "0");
		} else {
			if (super.getVersionMinor() != 0) {
				returnVersionStr.append("1." + super.getVersionMinor() + "."
						+ getSubVersion());
			} else {
				// This branch needs minor 0 and a non-zero subversion, e.g. "0.0.7".
				// createSWVersion never calls getVersion when minor is 0, so only a direct call
				// reaches it.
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
