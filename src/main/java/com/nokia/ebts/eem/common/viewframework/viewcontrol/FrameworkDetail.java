/*
 * Pairs a view-data object with a framework identifier in a changeable holder; both fields stay
 * null unless the two-argument constructor or the setters assign them.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

public class FrameworkDetail {


    private ViewDataInterface myViewData = null;

    private UIFrameworkId myFrameworkId = null;

    public ViewDataInterface getMyViewData() {
        return myViewData;
    }

    public void setMyViewData(ViewDataInterface myViewData) {
        this.myViewData = myViewData;
    }

    public UIFrameworkId getMyFrameworkId() {
        return myFrameworkId;
    }

    public void setMyFrameworkId(UIFrameworkId myFrameworkId) {
        this.myFrameworkId = myFrameworkId;
    }

    public FrameworkDetail(ViewDataInterface myViewData, UIFrameworkId myFrameworkId) {
        super();
        this.myViewData = myViewData;
        this.myFrameworkId = myFrameworkId;
    }

    /**
     * Leaves both fields null, so each getter returns null until its setter is called.
     */
    public FrameworkDetail() {}

}
