package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * This interface can be implemented by a class that is to handle
 * action events from SVG Widget which doesn't have to default
 * event listener interface provided by the SVGButton.  The listener 
 * will receive an action event when an action has actually occurred.
 * This is the equivalent of <code>java.awt.event.ActionListener</code>.
 * 
 * <P>
 * You can then enable the listener on a SVGComponent using its
 * <code>SVGComponent.addSVGActionListener (SVGActionListener)</code>
 * method. SVGComponent is currently implemented by SVGButton
 * SVGTextField, SVGTextArea, SVGComboBox, SVGSVGImage  & SVGAuthorThumbnail.
 * All these classes also declare addSVGActionListener method.
 * When an action occurs on this button (i.e when a user clicks on the button)
 * the method <code>actionPerformed</code> will be invoked.
 * 
 * <P>
 * This listener also enables keyboard interface when enabled on a component
 * which supports keyboard operation (for example.SVGButton). 
 * 
 * Pressing <code>Enter</code> key while focus is on the component on
 * which action listener is enabled will invoke <code>actionPerformed</code>.
 * Default text strings of the components can be treated as SVGText components and
 * can be navigated using 'Tab' key. Pressing <code>Enter</code> key while
 * focus is on a SVGText component will invoke <code>actionPerformed</code> method
 * of the listener. In this case, <code>actionCommand</code> will be equal to the
 * parent's (compoent on which this listener was actually registered) action 
 * command.
 *   
 * @see SVGComponent
 * @see SVGButton
 * 
 */

public interface SVGActionListener
{
    /**
     * Invoked when an action occurs.
     * @param actionCommand Action command.
     *  
     */

    void actionPerformed(String actionCommand);
}
