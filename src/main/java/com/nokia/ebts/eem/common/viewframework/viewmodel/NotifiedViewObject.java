/*
 * Pairs a view object with the kind of update applied to it. Equality uses both the view object
 * and the update type, while the hash uses the view object alone, so instances can serve as set or
 * map keys. Clone copies the view object by calling its own clone.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

public class NotifiedViewObject implements Cloneable
{
 
	private ViewObject myViewObject;
    private UpdateTypeEnum myUpdateType;
    
    public ViewObject getMyViewObject() {
		return myViewObject;
	}
	public void setMyViewObject(ViewObject myViewObject) {
		this.myViewObject = myViewObject;
	}
	public UpdateTypeEnum getMyUpdateType() {
		return myUpdateType;
	}
	public void setMyUpdateType(UpdateTypeEnum myUpdateType) {
		this.myUpdateType = myUpdateType;
	}

	public NotifiedViewObject(ViewObject myViewObject, UpdateTypeEnum myUpdateType) {
		super();
		this.myViewObject = myViewObject;
		this.myUpdateType = myUpdateType;
	}
	
	public NotifiedViewObject()
	{
		
	}
	
	/**
	 * Builds objectId-updateType, so an object with id 7 and type UPDATED gives "7-UPDATED".
	 * Returns null when no view object is set.
	 */
	public String toString()
	{
		String str = null;
		if(null != myViewObject)
		{
			str = getMyViewObject().getObjectId()+"-"+myUpdateType.toString();
		}
		return str;
	}
	
	/**
	 * If the other instance has no view object, equality falls back to identity. Otherwise the
	 * view objects must be equal by their equals and the update types must be the same constant.
	 */
	public boolean equals(Object obj)
	{
		if(obj instanceof NotifiedViewObject)
		{
			if(null == ((NotifiedViewObject)obj).getMyViewObject())
			{
				return super.equals(obj);
			}
			
			if(((NotifiedViewObject)obj).getMyViewObject().equals(myViewObject) && ((NotifiedViewObject)obj).getMyUpdateType() == myUpdateType)
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Equal instances always share a view object and therefore a hash. Instances that differ only
	 * in update type share a hash but are still unequal.
	 */
	public int hashCode()
	{
		if(null != myViewObject)
		{
			return myViewObject.hashCode();
		}
		else
		{
			return super.hashCode();
		}
	}
 
	/**
	 * Creates a new instance instead of calling super.clone. A null view object stays null, and
	 * the update type is reused because enum constants are singletons.
	 */
	@Override
    public Object clone()
    {
		ViewObject cloneVO = null;
		if(null != myViewObject)
		{
			cloneVO = (ViewObject) myViewObject.clone();
		}
		
		NotifiedViewObject cloneNVO = new NotifiedViewObject(cloneVO ,myUpdateType);
		 return cloneNVO;
    }
	
}
