package com.nokia.em.poseidon.gui.common;

import com.jalsalor.widgets.util.FocusUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * This class adds a view focus support to the traversal of focus.
 * keyboard focus does not have Boundaries as tabbedPanes etc.
 * but it might be useingfull in a situation When you want that to navigate through different
 * views (tabs). 
 * Be aware that it will nullify all the effort to hide the existence of the focus system and might lead
 * to unintentional result while traversing the view.
 */
public class ViewFocusHandler implements KeyEventDispatcher , PropertyChangeListener 
{
	/**
	 * Client property key. A Boolean value set under this key decides whether the component keeps
	 * Tab for itself. Without one, the default from shouldHandleFocusItself applies.
	 */
	public static final String SHALL_HANDLE_VIEW_FOCUS = "shall_handle_view_focus";
	
	protected static ViewFocusHandler theInstance;
	protected List myComps = new ArrayList();
	protected List myIllegalComps = new ArrayList(); 
	
	protected boolean myForwardTransfer;
	protected int myIndex;

	/**
	 * Registers with the current KeyboardFocusManager both as key dispatcher and as property
	 * listener. stop() removes both.
	 */
	protected ViewFocusHandler()
	{
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(this);
	}

	/**
	 * Lazily created singleton. It is synchronized so that only one handler registers with the
	 * focus manager. After stop() the next call creates and registers a fresh instance.
	 */
	public synchronized static ViewFocusHandler getHandler()
	{
		if( theInstance == null)
		{
			theInstance = new ViewFocusHandler();
		}
		return theInstance;
	}
	
	/**
	 * delete the instance.
	 * and remove the listeners
	 */
	public void stop()
	{
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(this);
		myComps.clear();
		myIllegalComps.clear();
		theInstance = null;
	}

	public boolean addComponent(Component c)
	{
		return myComps.add(c);
	}

	public boolean removeComponent(Component c)
	{
		return myComps.remove(c);
	}

	public void removeAll()
	{
		myComps.clear();
	}

	public void setComponents(Component... components)
	{
		removeAll();
		myComps.addAll(Arrays.asList(components));
	}

	/**
	 * Walks from the focus owner up the parent chain and returns the index of the first registered
	 * ancestor. Returns -1 when none is registered.
	 */
	protected int getCurrentIndex()
	{
		Component focusCandicate = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		while( focusCandicate != null)
		{
			if(myComps.contains(focusCandicate))
			{
				return myComps.indexOf(focusCandicate);
			}
			focusCandicate = focusCandicate.getParent();
		}
		return -1;
	}

	/**
	 * @return Component the first after the current focused parent in this ViewFocusHandler.
	 */
	protected Component getNext()
	{
		// Wraps around. With 3 views, index 2 goes to 0. An index of -1 (no registered ancestor)
		// goes to 0.
		if(myIndex == myComps.size() -1)
		{
			myIndex = 0;
		}
		else 
		{
			myIndex++;
		}
		return (Component)myComps.get(myIndex);
	}
	
	/**
	 * @return Component the first before the current focused parent in this ViewFocusHandler.
	 */
	protected Component getPrevious()
	{
		// Wraps around. With 3 views, index 0 or -1 goes to 2.
		if(myIndex <= 0)
		{
			myIndex = myComps.size() -1;
		}
		else 
		{
			myIndex--;
		}
		return (Component)myComps.get(myIndex);
	}
	
	/**
	 * @param   obj  any object
	 * @return boolean does the giving object wants to handle see view focus by itself like the description defines.
	 */
	protected boolean shouldHandleFocusItself(Object obj)
	{
		// A Boolean client property wins. Without one, JTextArea and JTable keep Tab, and every
		// non-JComponent returns false.
		if(obj instanceof JComponent)
		{
			Object value =((JComponent)obj).getClientProperty(SHALL_HANDLE_VIEW_FOCUS);
			if(value == null || !(value instanceof Boolean))
			{   //Here we assume that any object that not yet overriding the SHALL_HANDLE_VIEW_FOCUS property if is a JTextArea or a JTable, we prevent the handler to override its functionality.
				return obj instanceof JTextArea || obj instanceof JTable; 
			}
			return (Boolean)value;	
		}
		return false;
	}
	
	protected void moveViewFocusForward()
	{
		myIndex = getCurrentIndex();
		// Tries successive views until one accepts focus. The counter bounds the attempts when
		// none accept. Expects at least one registered component.
		for (int counter=0; !FocusUtils.requestFocusFor(getNext()) && counter < myComps.size(); counter ++);
	}
	
	protected void moveViewFocusBackward()
	{
		myIndex = getCurrentIndex();
		for (int counter=0; !FocusUtils.requestFocusFor(getPrevious()) && counter < myComps.size(); counter ++);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent)
	{
		// Only key presses are handled, and only when the source does not keep Tab for itself.
		if(keyEvent.getID() == KeyEvent.KEY_PRESSED && !shouldHandleFocusItself(keyEvent.getSource())&& keyEvent.getKeyCode() == KeyEvent.VK_TAB) 
		{
			if(keyEvent.isControlDown() )
			{
				if(keyEvent.isShiftDown() )
				{
					moveViewFocusBackward();
				}
				else
				{
					moveViewFocusForward();				
				}
				// Consuming Ctrl+Tab keeps normal traversal from also moving the focus.
				return true;
			}  
			else
			{
				// Plain Tab and Shift+Tab pass through. The direction is kept so propertyChange
				// can skip hidden components the same way.
				myForwardTransfer = !keyEvent.isShiftDown(); // In all other cases just register the way of the wind.
			}		
		}
		return false;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		if ("focusOwner".equals(evt.getPropertyName()))
		{
			Object owner = evt.getNewValue();
	        resetToDefaultFocusTraversalPolicy(owner);
			// Focus landed on a component that is not showing, such as one in a hidden tab, so it
			// is passed on in the recorded direction.
			if(owner instanceof JComponent && !((JComponent)owner).isShowing())
			{
				if(!myIllegalComps.contains(owner)) //if not the case prevent Java "ping pong"
				{ 
					Component ownerComp = (JComponent)owner;
					myIllegalComps.add(ownerComp );
					if( myForwardTransfer)
					{
						ownerComp.transferFocus();
					}
					else
					{
						ownerComp.transferFocusBackward();				
					}  
				}
				else
				{
					// The same hidden component got focus twice, so normal traversal is bouncing
					// and the handler jumps to the next view instead.
					myIllegalComps.clear();

					if( myForwardTransfer)
					{
						moveViewFocusForward();
					}
					else
					{
						moveViewFocusBackward();				
					}  
				}
			}
			else if( owner != null)
			{
				// A visible owner ends the bounce tracking. A null owner leaves it untouched.
				myIllegalComps.clear();
			}
		}
	}

	/**
	 * When a JTable inside a JTable focus cycle root gets focus, the root's policy is put back to
	 * the manager's default.
	 */
	private void resetToDefaultFocusTraversalPolicy(Object owner) {
		if(owner instanceof JTable)
		{
			Container focusCycleRootAncestor = (((Component)owner).getFocusCycleRootAncestor());
			if(focusCycleRootAncestor instanceof JTable )
			{
				FocusTraversalPolicy ftp = focusCycleRootAncestor.getFocusTraversalPolicy();
				FocusTraversalPolicy defaultFocusTraversalPolicy = KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalPolicy();
				if(!ftp.equals(defaultFocusTraversalPolicy))
				{
					focusCycleRootAncestor.setFocusTraversalPolicy(defaultFocusTraversalPolicy);
				}
				
			}
		}
	}
}
