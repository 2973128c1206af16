package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * The <code>FCSWVersionCreator</code> is an SWVersionCreator concrete class.
 * This creates version strings for an FC product.
 *
 * @see SWVersionCreator
 * 
 */
public class FCSWVersionCreator extends SWVersionCreator {
	
	/**
	 * Release version of current FC eNB.
	 */
	private String SWVersionStr;

	/**
	 * Constructor for <code>FCSWVersionCreator</code>
	 * 
	 * @param release
	 *            the release string of the eNB.
	 * @param version
	 *            the version string of the eNB.
	 * @param subversion
	 *            the subversion string of the eNB.
	 */
	public FCSWVersionCreator(final String release, final String version,
			final String subversion) {
		super(release, version, subversion);
	}
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreatorInterface#createSWVersion()
	 */
	public void createSWVersion() {
		// A minor of 0 shows only the release. Otherwise the form is release, space, version, "."
		// and subversion, e.g. "<FC label> 5.2 <PP label> 3.1".
		if(super.getVersionMinor() == 0) {
			this.SWVersionStr = getRelease();
		} else {
			this.SWVersionStr = getRelease() + " " + getVersion() + "." + getSubVersion();
		}
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getRelease()
	 */
	public String getRelease() {
		StringBuffer returnReleaseStr = new StringBuffer();
		// A space separates the FC label from the release. A major below 1 omits ".major".
		if (super.getVersionMajor() < 1) {			
			returnReleaseStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_FC_LABEL)
					+ " " +  super.releaseStr);
		} else {
			returnReleaseStr
					.append(EMResourceBundle
							.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_FC_LABEL)
							+ " " + super.releaseStr
							+ "." + super.getVersionMajor());
		}
		return returnReleaseStr.toString();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.main.SWVersionCreator#getVersion()
	 */
	public String getVersion() {
		StringBuffer returnVersionStr = new StringBuffer();
		// Subversion "0" selects the MP label and anything else selects the PP label. The minor
		// follows in decimal. The subversion itself is appended by createSWVersion, not here.
		if ("0".equals(super.subVersionStr)) {
			returnVersionStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_MP_LABEL)
					+ " ");
		} else {
			returnVersionStr.append(EMResourceBundle
					.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_PP_LABEL)
					+ " ");
		}
		returnVersionStr.append(super.getVersionMinor());

		return returnVersionStr.toString();
	}
	
	@Override
	public String getSubVersion() {
		return super.subVersionStr;
	}
	
	public String getSWVersion() {
		return SWVersionStr;
	}	
}
