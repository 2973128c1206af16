/*
 * Defines ten sync message interval constants whose codes are "1" through "10". toString returns
 * that code, and getSyncMsgIntervalEnum finds a constant by comparing the code without regard to
 * case.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum SyncMsgIntervalEnum {
	SYNC_MSG_INTERVAL_1("1"),
	SYNC_MSG_INTERVAL_2("2"),
	SYNC_MSG_INTERVAL_3("3"),
	SYNC_MSG_INTERVAL_4("4"),
	SYNC_MSG_INTERVAL_5("5"),
	SYNC_MSG_INTERVAL_6("6"),
	SYNC_MSG_INTERVAL_7("7"),
	SYNC_MSG_INTERVAL_8("8"),
	SYNC_MSG_INTERVAL_9("9"),
	SYNC_MSG_INTERVAL_10("10");	
	private String syncMsgIntervalEnum = null;


	private SyncMsgIntervalEnum(String syncMsgIntervalEnumStr) {
		this.syncMsgIntervalEnum = syncMsgIntervalEnumStr;

	}

	@Override
	public String toString() {
		return syncMsgIntervalEnum;
	}
	
	/**
	 * To get the enum instance
	 * 
	 * @param syncMsgIntervalEnumType
	 * @return SyncMsgIntervalEnum instance
	 */
	public static SyncMsgIntervalEnum getSyncMsgIntervalEnum(String syncMsgIntervalEnumType){
		for(SyncMsgIntervalEnum syncMsgIntervalEnum:SyncMsgIntervalEnum.values()){
			if(syncMsgIntervalEnum.toString().equalsIgnoreCase(syncMsgIntervalEnumType)){
				return syncMsgIntervalEnum;
			}
		}
		   // Any code outside "1" to "10" ends here. A null argument also ends here, because
		   // equalsIgnoreCase(null) is false, and toUpperCase then throws NullPointerException
		   // instead.
		   throw new IllegalArgumentException("No enum const SyncMsgIntervalEnum." + syncMsgIntervalEnumType.toUpperCase());
	}
}
