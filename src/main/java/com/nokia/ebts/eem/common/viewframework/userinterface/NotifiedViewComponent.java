/*
 * Pairs a ViewComponent with an UpdateTypeEnum value in a mutable holder. Both fields can be set
 * together through the two-argument constructor or one at a time through the setters, and toString
 * prints both.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;

public class NotifiedViewComponent {

	private ViewComponent	myViewComponent;
	
	private	UpdateTypeEnum	myUpdatetype;
	
	/**
	 * Leaves both fields null until the setters are called.
	 */
	public NotifiedViewComponent()
	{
		
	}
	
	
	public NotifiedViewComponent(ViewComponent myViewComponent,
			UpdateTypeEnum myUpdatetype) {
		super();
		this.myViewComponent = myViewComponent;
		this.myUpdatetype = myUpdatetype;
	}


	public ViewComponent getMyViewComponent() {
		return myViewComponent;
	}


	public void setMyViewComponent(ViewComponent myViewComponent) {
		this.myViewComponent = myViewComponent;
	}


	public UpdateTypeEnum getMyUpdatetype() {
		return myUpdatetype;
	}


	public void setMyUpdatetype(UpdateTypeEnum myUpdatetype) {
		this.myUpdatetype = myUpdatetype;
	}


	@Override
	public String toString() {
		return "NotifiedViewComponent [myViewComponent=" + myViewComponent
				+ ", myUpdatetype=" + myUpdatetype + "]";
	}
	
}
