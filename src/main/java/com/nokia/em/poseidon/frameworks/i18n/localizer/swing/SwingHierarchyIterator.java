package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.localizer.ObjectHierarchyIterator;

import java.awt.Component;
import java.awt.Container;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * This class links together a container object and
 * a linked list iterator. It parses trough an container's
 * component tree and puts the components in the linked list.
 * This enables them to be looped over via hierarchy iterator
 * interface.
 *
 */
public class SwingHierarchyIterator
    extends ObjectHierarchyIterator
{
  /**
   * Filled once in the constructor, so components added to the container later are not visited.
   */
  private LinkedList<Component> myObjectList = new LinkedList<Component>();
  private ListIterator myObjectListIterator;

  public SwingHierarchyIterator(Container container)
  {
    super(container);

    parseContainerComponents(container);
    myObjectListIterator = myObjectList.listIterator();
  }

  
  /**
   * Gets the next object in linked list.
   */
  public Object nextObject()
  {
    // Returns null once the list is exhausted, and on every call after that.
    Object obj = null;
    
    if(myObjectListIterator.hasNext())
      obj = myObjectListIterator.next();
    else
      myObjectList.clear();
    
    return obj;
  }

  
  /** Returns true in case iterator has not reached the end of
   * linked list. */
  public boolean hasNext()
  {
    boolean hasNextItem = myObjectListIterator.hasNext();
    
    // Drops the component references after the end is reached. The iterator then keeps reporting
    // no next item, because its position stays past the emptied list.
    if(!hasNextItem)
      myObjectList.clear();
    
    return hasNextItem;
  }

  
  /**
   * Parses the components of the container and places
   * them in the linked list.
   */
  private void parseContainerComponents(Container container)
  {
    // Pre-order: each container is listed before its children, and nested containers are expanded
    // depth-first.
    myObjectList.add(container);
    
    if(container.getComponentCount() > 0) {    
      for(Component component : container.getComponents()) {
        if(component instanceof Container)
          parseContainerComponents((Container)component);
        else
          myObjectList.add(component);
      }
    }
  }
}
