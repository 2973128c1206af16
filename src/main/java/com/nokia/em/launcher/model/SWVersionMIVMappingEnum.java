package com.nokia.em.launcher.model;

import com.nokia.em.poseidon.services.cl.conf.application.InterfaceVersion;
import com.nokia.em.poseidon.services.cl.conf.application.ValueProvider;

/**
 * Maps a 'Release Version' in pluginBSC.xml to the MIV and SW version
 * values used to update them.
 *
 */
public enum SWVersionMIVMappingEnum {

	EX42_PP12("EX4.2 PP1.2", null, new int[] { 4, 33, '#' }),
	EX42_PP01("EX4.2 PP0.1", new int[] { '\u0005', '\u0006', '\u0000' }, null),
	EX42_PP02("EX4.2 PP0.2", new int[] { '\u0005', '\u0006', '\u0000' }, null),
	EX42_PP03("EX4.2 PP0.3", new int[] { '\u0005', '\u0006', '\u0000' }, null),
	EX41_MP10("EX4.1_MP1.0", new int[] { '\u0005', '\u0002', '\u0000' }, null),
	EX4_2_PP1_1("EX4.2 PP1.1", null, new int[] { 4, 33, '\023' }),
	EX5_MP1_0("EX5 0.1.0", new int[] { '\u0006', '\u0002', '\u0000' }, new int[] { '\u0005', '\u0001', '\u0003' }),
	EX5_EP1_0("EX5 EP1.0", new int[] { '\u0006', '\u0000', '\u0000' }, new int[] { '\u0005', '\n', '\u0003' }),
	EX5_EP1_0_0("EX5 1.0.0", new int[] { '\u0006', '\u0000', '\u0000' }, new int[] { '\u0005', '\n', '\u0003' }),
	EX5_EP1_1("EX5 1.0.1", new int[] { '\u0006', '\u0000', '\u0000' }, new int[] { '\u0005', '\n', '\023' }),
	EX5_EP1_2("EX5 1.0.2", new int[] { '\u0006', '\u0001', '\u0000' }, new int[] { '\u0005', '\n', '#' }),
	;
	private int[] myMIV;
	private int[] mySWversion;
	private String mySoftwareReleaseVersion;

	private static final int INDEX_ZERO = 0;
	private static final int INDEX_ONE = 1;
	private static final int INDEX_TWO = 2;

	/**
	 * Private constructor for enum type
	 * 
	 * @param softwareReleaseVersion
	 *            Software Release Version
	 * @param MIV
	 *            Milestone Version
	 * @param SWversion
	 *            Software version
	 */
	private SWVersionMIVMappingEnum(String softwareReleaseVersion, int[] MIV, int[] SWversion) {
		mySoftwareReleaseVersion = softwareReleaseVersion;
		myMIV = MIV;
		mySWversion = SWversion;
	}

	/**
	 * returns MIV value
	 * 
	 * @return MIV - MilestoneImplementation Version
	 */
	public int[] getMIV() {
		return this.myMIV;
	}

	/**
	 * sets MIV value
	 * 
	 * @param MIV - MilestoneImplementation Version
	 * 
	 */
	public void setMIV(int[] MIV) {
		this.myMIV = MIV;
	}

	/**
	 * returns SW version
	 * 
	 * @return SWversion
	 */
	public int[] getSWversion() {
		return this.mySWversion;
	}

	/**
	 * sets SW version
	 * 
	 * @param SWversion
	 */
	public void setSWversion(int[] SWversion) {
		this.mySWversion = SWversion;
	}

	/**
	 * returns SW release version
	 * 
	 * @return mySoftwareReleaseVersion
	 */
	public String getMySoftwareReleaseVersion() {
		return mySoftwareReleaseVersion;
	}

	/**
	 * sets SW release version
	 * 
	 * @param mySoftwareReleaseVersion
	 */
	public void setMySoftwareReleaseVersion(String mySoftwareReleaseVersion) {
		this.mySoftwareReleaseVersion = mySoftwareReleaseVersion;
	}

	/**
	 * Gets enum type with respect to given SW Release version
	 * 
	 * @param releaseVersion SW release version
	 * @return SWVersionMIVMappingEnum
	 */
	public static SWVersionMIVMappingEnum getEnumFromReleaseVersion(String releaseVersion) {
		if (releaseVersion == null || releaseVersion.equals("")) {
			return null;
		} else {
			SWVersionMIVMappingEnum[] values = SWVersionMIVMappingEnum.values();
			for (SWVersionMIVMappingEnum item : values) {
				if (releaseVersion.startsWith(item.getMySoftwareReleaseVersion())) {
					return item;
				}
			}
			return null;
		}
	}

	/**
	 * Updates MIV version of plugin BSC
	 * 
	 * @param releaseVersion
	 *            SW release version
	 * @param MIV
	 *            Milestone Version
	 */
	public static void updateMIVFromReleaseVersion(String releaseVersion, InterfaceVersion MIV) {
		SWVersionMIVMappingEnum item = SWVersionMIVMappingEnum.getEnumFromReleaseVersion(releaseVersion);
		if (null != item && null != item.getMIV()) {
			int[] result = item.getMIV();
			((ValueProvider) MIV.getMajors().get(INDEX_ZERO)).setValue(result[INDEX_ZERO]);
			((ValueProvider) ((ValueProvider) MIV.getMajors().get(INDEX_ZERO)).getSubVersions()
					.get(INDEX_ZERO)).setValue(result[INDEX_ONE]);
			((ValueProvider) ((ValueProvider) ((ValueProvider) MIV.getMajors().get(INDEX_ZERO)).getSubVersions()
					.get(INDEX_ZERO)).getSubVersions()
					.get(INDEX_ZERO)).setValue(result[INDEX_TWO]);
		}
		/*
		 * Minor version should have at least two digits
		 */
		ValueProvider myMajor = ((ValueProvider) MIV.getMajors().get(INDEX_ZERO));
		ValueProvider myMinor = ((ValueProvider) myMajor.getSubVersions().get(INDEX_ZERO));
		int minorVersion = myMinor.getValue();
		if (minorVersion > 0 && minorVersion <= 9) {
			minorVersion *= 10;
		}
		myMinor.setValue(minorVersion);
	}

	/**
	 * Updates SW version of plugin BSC
	 * 
	 * @param releaseVersion SW release version
	 * @param SWversion
	 */
	public static void updateSWversionFromReleaseVersion(String releaseVersion, InterfaceVersion SWversion) {
		SWVersionMIVMappingEnum item = SWVersionMIVMappingEnum.getEnumFromReleaseVersion(releaseVersion);
		if (null != item && null != item.getSWversion()) {
			int[] result = item.getSWversion();
			((ValueProvider) SWversion.getMajors().get(INDEX_ZERO)).setValue(result[INDEX_ZERO]);
			((ValueProvider) ((ValueProvider) SWversion.getMajors().get(INDEX_ZERO)).getSubVersions()
					.get(INDEX_ZERO)).setValue(result[INDEX_ONE]);
			((ValueProvider) ((ValueProvider) ((ValueProvider) SWversion.getMajors().get(INDEX_ZERO)).getSubVersions()
					.get(INDEX_ZERO)).getSubVersions().get(INDEX_ZERO)).setValue(result[INDEX_TWO]);
		}
		// Round the sub version down to a multiple of 16
		int subVersion = ((ValueProvider) ((ValueProvider) ((ValueProvider) SWversion.getMajors().get(INDEX_ZERO))
				.getSubVersions().get(INDEX_ZERO)).getSubVersions().get(INDEX_ZERO)).getValue();
		subVersion = subVersion / 16;
		subVersion = subVersion * 16;
		((ValueProvider) ((ValueProvider) ((ValueProvider) SWversion.getMajors().get(INDEX_ZERO)).getSubVersions()
				.get(INDEX_ZERO)).getSubVersions().get(INDEX_ZERO)).setValue(subVersion);
	}

}
