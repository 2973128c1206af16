package com.nokia.ebts.eem.application.main;

/**
 * The <code>EPSWVersionCreator_EP1</code> class extends <code>EPSWVersionCreator</code>
 * in order to create EP1 SW version string data.
 * 
 *
 */
public class EPSWVersionCreator_EP1 extends EPSWVersionCreator {
	
	/**
	 * SW version value to use 
	 */
	private String SWVersionStr = "";

	/**
	 * Constructor for <code>EPSWVersionCreator_EP1</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public EPSWVersionCreator_EP1(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}

	/**
	 * Stores the SW version string into internal variable.
	 */
	public void createSWVersion() {
		// The version part is always appended here, even when minor is 0. getVersion is not used
		// by this method.
		this.SWVersionStr = getRelease() + " " + getVersionForMPandPP();	
	}
	
	/**
	 * Creates release string from given values
	 * ("Version " + release + "." + major version).
	 * 
	 * @return the release string.
	 * 
	 */
	public String getRelease() {

		StringBuffer returnReleaseStr = new StringBuffer();
		// The literal "Version" replaces the resource bundle label, and the major is always
		// appended. For example, release "4" with major 2 gives "Version 4.2".
		return returnReleaseStr.append("Version").append(" ").append(releaseStr).append(".").append(super.getVersionMajor()).toString();

	}
	
	/**
	 * This class keeps its own SWVersionStr, which hides the parent's private field. The parent's
	 * createSWVersion is overridden, so that field is never filled, and only this getter returns
	 * the stored string.
	 */
	public String getSWVersion() {
		return SWVersionStr;
	}		
}
