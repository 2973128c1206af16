/*
 * Composes an EP1 software version string and holds it until it is read.
 */
package com.nokia.ebts.eem.application.main;

public class MESWVersionCreator_EP1 extends MESWVersionCreator {
	
	private String SWVersionStr;
	
	public MESWVersionCreator_EP1(String release,
			String  version,
			String subVersion) {
		super(release, version, subVersion);
	}

	@Override
	public void createSWVersion() {
		// Must run before getSWVersion, which returns null until then; joins getRelease and
		// getVersionForMPandPP with one space.
		SWVersionStr = getRelease() + " " + getVersionForMPandPP();
	}
	
	@Override
	public String getRelease() {
		StringBuffer returnReleaseStr = new StringBuffer();
		// For example, releaseStr "5" with major version 2 gives "Version 5.2".
		return returnReleaseStr.append("Version")
				.append(" ").append(releaseStr).append(".")
				.append(super.getVersionMajor()).toString();
	}
	
	@Override
	public String getSWVersion() {
		return SWVersionStr;
	}

}
