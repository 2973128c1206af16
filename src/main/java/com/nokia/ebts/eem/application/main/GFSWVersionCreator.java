package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The <code>GFSWVersionCreator</code> is an SWVersionCreator concrete class.
 * This creates version strings for an GF product.
 * 
 * 
 */
public class GFSWVersionCreator extends SWVersionCreator {

	/**
	 * Release version of current GF eNB.
	 */
	private String SWVersionStr;

	/**
	 * Constructor for <code>GFSWVersionCreator</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public GFSWVersionCreator(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}

	public void createSWVersion() {
		// A minor of 0 shows only the release. Otherwise version and subversion follow, e.g. "<GF
		// label> 4.2 <MP label> 3.0".
		if (super.getVersionMinor() == 0) {
			this.SWVersionStr = getRelease();
		} else {
			this.SWVersionStr = getRelease() + " " + getVersion() + "."
					+ getSubVersion();
		}

	}

	public String getRelease() {
		StringBuffer returnReleaseStr = new StringBuffer();
		// A major below 1 uses the literal "Version" instead of the GF label and adds a fixed
		// "0.0.0". For example, release "4" with major 0 gives "Version 4.0 0.0.0".
		if (super.getVersionMajor() < 1) {
			returnReleaseStr.append("Version").append(" ").append(
					super.releaseStr).append(".").append(
					super.getVersionMajor());
			returnReleaseStr.append(" ").append("0.0.0");
		} else {
			returnReleaseStr
					.append(EMResourceBundle
							.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_GF_LABEL))
					.append(" ").append(super.releaseStr).append(".").append(
							super.getVersionMajor());
		}
		return returnReleaseStr.toString();
	}

	public String getVersion() {
		StringBuffer returnVersionStr = new StringBuffer();
		// A null subversion throws NullPointerException here. "0" selects the MP label and any
		// other value selects the PP label.
		if (super.subVersionStr.equals("0")) {
			returnVersionStr
					.append(
							EMResourceBundle
									.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_MP_LABEL))
					.append(" ");
		} else {
			returnVersionStr
					.append(
							EMResourceBundle
									.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_PP_LABEL))
					.append(" ");
		}
		returnVersionStr.append(super.getVersionMinor());

		return returnVersionStr.toString();
	}

	public String getSubVersion() {
		return super.subVersionStr;
	}

	public String getSWVersion() {
		return SWVersionStr;
	}
}
