/*
 * A button that opens a popup menu of string items when pressed, placing the menu just below the
 * button at a stored horizontal offset. Items are added as menu items named after their text, and
 * registerItems later attaches a controller's action listener to each of them. The selected item
 * is a plain stored value that the menu itself never updates.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.ServiceLayerUIListener;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class NewDropDownButton extends EMButton
{
	private JPopupMenu myDropdown = new JPopupMenu();
	private ArrayList<String> myItems = new ArrayList<String>();
    private ArrayList<JMenuItem> listenerItems = new ArrayList<JMenuItem>();
	private String mySelectedItem = "";
	private int myPopupX = 0;

	public NewDropDownButton()
	{
		super();
        initListener();
	}

	public NewDropDownButton(String text)
	{
		super(text);
        initListener();
	}

    /**
     * Each call adds another mouse listener, which is why it is called only from the constructors.
     */
    public void initListener() {
        this.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                int px = ((NewDropDownButton) e.getComponent())
                        .getPopupPosition();
                // With a preferred width of 120 and an offset of 20, the popup is 100 wide, and
                // four items make it 4 times 25, or 100, pixels high.
                int width = e.getComponent().getPreferredSize().width - px;
                myDropdown.setPopupSize(width, myDropdown.getComponentCount() * 25);
                myDropdown
                        .show(e.getComponent(), px, e.getComponent().getHeight());
            }
        });
    }

	public void addItems(String[] items)
	{
		for (String item : items)
		{
			JMenuItem option = new JMenuItem(item);
            listenerItems.add(option);
			myDropdown.add(option);
			myItems.add(item);
            option.setName(item);
		}
	}

	public void registerItems(ServiceLayerUIListener uiListener) {
        if (listenerItems != null) {
            // Only items added before this call receive the listener.
            for (JMenuItem option : listenerItems) {
                option.addActionListener(uiListener);
            }
        }
	}

	public void setSelectedItem(String selectedItem)
	{
		mySelectedItem = selectedItem;
	}

	public String getSelectedItem()
	{
		return mySelectedItem;
	}

	public void setPopupPosition(int x)
	{
		myPopupX = x;
	}

	public int getPopupPosition()
	{
		return myPopupX;
	}
}
