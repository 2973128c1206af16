package com.nokia.ebts.eem.application.main;

/**
 * The <code>GFSWVersionCreator_EP1</code> class extends <code>GFSWVersionCreator</code>
 * in order to create EP1 SW version string data.
 * 
 *
 */
public class GFSWVersionCreator_EP1 extends GFSWVersionCreator {
	
	/**
	 * SW version value to use 
	 */
	private String SWVersionStr;

	/**
	 * Constructor for <code>GFSWVersionCreator_EP1</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public GFSWVersionCreator_EP1(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}

	/**
	 * Stores the SW version string into internal variable.
	 */
	public void createSWVersion() {
		// The version part is always appended, even when minor is 0. The parent's getVersion is
		// not used.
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
		// The literal "Version" replaces the GF label, and the major is always appended, even when
		// it is below 1. The parent's "0.0.0" form never appears.
		return returnReleaseStr.append("Version").append(" ").append(super.releaseStr).append(".").append(super.getVersionMajor()).toString();

	}
	
	/**
	 * This class's own SWVersionStr hides the parent's private field. The parent field is never
	 * filled here, so this getter is needed to return the stored string.
	 */
	public String getSWVersion() {
		return SWVersionStr;
	}	
}
