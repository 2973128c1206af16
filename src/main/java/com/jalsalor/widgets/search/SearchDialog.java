/*
 * Builds a non-modal, fixed-size dialog for entering a search phrase, a forward or backward
 * direction and a match-case option, each filled in from the SearchHelper passed in. Pressing
 * Search, which is also the default button for Enter, writes the three values back into the helper
 * and then calls its searchText, so the helper's stored settings match the last search run from
 * here. Close disposes the dialog, and the helper, seeing it no longer visible, builds a new one
 * next time.
 */
package com.jalsalor.widgets.search;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.RowAlignLayout;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SearchDialog extends JDialog
{
	public SearchDialog(final SearchHelper theHelper)
	{
		setTitle(WidgetResources.getString("SearchHelper.title"));

		PPanel panel = new PPanel();
		panel.setLayout(new BorderLayout());
		setContentPane(panel);
		
		PPanel searchPanel = new PPanel();
		searchPanel.setLayout(new GridBagLayout());
		// One constraints object is reused; each component takes the gridy set just before it, and
		// rows with REMAINDER span both columns.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		c.insets = new Insets(0, 6, 3, 6);
		
		searchPanel.add(Box.createVerticalStrut(6), c);
		c.gridy++;
		searchPanel.add(PLabel.createTitle(WidgetResources.getString("SearchHelper.searchPhrase")), c);
		c.gridy++;

		// Final so the Search listener can read it.
		final JTextField searchText = new JTextField(25);
		searchText.setText(theHelper.getSearchQuery());
		searchPanel.add(searchText, c);
		c.gridy++;
		searchPanel.add(Box.createVerticalStrut(3), c);
        
		// The direction title sits in column 0, and the two radio buttons stack in column 1 on
		// consecutive rows.
		c.insets = new Insets(0, 6, 0, 6);
		c.gridy++;
		c.gridwidth = 1;
		searchPanel.add(PLabel.createTitle(WidgetResources.getString("SearchHelper.searchDirection")), c);
		c.gridx++;
		final JRadioButton forwardButton = new JRadioButton(WidgetResources.getString("SearchHelper.forward"));
		searchPanel.add(forwardButton, c);
		c.gridy++;
		c.insets = new Insets(0, 6, 3, 6);
		final JRadioButton backwardButton = new JRadioButton(WidgetResources.getString("SearchHelper.backward"));
		searchPanel.add(backwardButton, c);
		// Back to column 0, and full width for the rows that follow.
		c.gridx = 0;
		c.gridy++;
		searchPanel.add(Box.createVerticalStrut(3), c);
        
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.gridy++;

		final JCheckBox caseCheckbox = new JCheckBox(WidgetResources.getString("SearchHelper.matchCase"));
		caseCheckbox.setSelected(theHelper.getMatchCase());
		searchPanel.add(caseCheckbox, c);
		c.gridy++;
		searchPanel.add(Box.createVerticalStrut(2), c);
        
		JButton findButton = new JButton(WidgetResources.getString("SearchHelper.search"));
		findButton.setMnemonic(WidgetResources.getMnemonic("SearchHelper.search_Mnemonic"));
        
		findButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent theArg0)
			{
				// An empty field does nothing and leaves the helper's previous query unchanged.
				if (searchText.getText().length() > 0)
				{
					theHelper.setSearchQuery(searchText.getText());
					// Only the forward button is read; a selected backward button means false.
					theHelper.setSearchDirection(forwardButton.isSelected());
					theHelper.setMatchCase(caseCheckbox.isSelected());
				
					theHelper.searchText();
				}
			}
		});
        
		JButton closeButton = new JButton(WidgetResources.getString("SearchHelper.close"));
		closeButton.addActionListener(new ActionListener()
		{
        	public void actionPerformed(ActionEvent evt)
        	{
        		dispose();
        	}	
		});
		
		PPanel buttonsPanel = new PPanel(new RowAlignLayout());
		buttonsPanel.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
    	buttonsPanel.setVisibleUpperEdge(true);
    	
    	buttonsPanel.add(findButton);
		buttonsPanel.add(closeButton);
		
		// Enter in the dialog triggers Search.
		getRootPane().setDefaultButton(findButton);

		/* Create button group to allow only one button to be turned on in each group. */
		ButtonGroup group1 = new ButtonGroup();
        group1.add(forwardButton);
        group1.add(backwardButton);

		// Selected after grouping, so exactly one of the two is on.
		forwardButton.setSelected(theHelper.isSearchDirectionForward());
		backwardButton.setSelected(!theHelper.isSearchDirectionForward());
		
		panel.add(searchPanel, BorderLayout.CENTER);
		panel.add(buttonsPanel, BorderLayout.SOUTH);
		
		setModal(false);
		setResizable(false);
		// Sizes the dialog to its content; it cannot be resized afterwards.
		pack();
	}
}
