/*
 * One row of the MultiChoiceExistence lookup table: the file type and optional parent list name
 * form the key, and the RuleCheckEnum is what applies when both match.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class MultiChoiceExistenceParam {

	public MultiChoiceExistenceParam(FileType fileType, RuleCheckEnum ruleCheck, String parentListName){
		this.fileType = fileType;
		this.ruleCheck = ruleCheck;
		this.parentListName = parentListName;
	}
	
	private FileType fileType = null;
	private RuleCheckEnum ruleCheck = null; //mandatory, optional, ignore....
	/**
	 * Null or empty lets the entry match a request without a list name; a given name is compared
	 * ignoring case.
	 */
	private String parentListName = null;  // list name
	
	public FileType getFileType() {
		return this.fileType;
	}
	public void setFileType(FileType fileType) {
		this.fileType = fileType;
	}
	public RuleCheckEnum getRuleCheck() {
		return this.ruleCheck;
	}
	public void setRuleCheck(RuleCheckEnum ruleCheck) {
		this.ruleCheck = ruleCheck;
	}
	public String getParentListName() {
		return this.parentListName;
	}
	public void setParentListName(String parentListName) {
		this.parentListName = parentListName;
	}
}
