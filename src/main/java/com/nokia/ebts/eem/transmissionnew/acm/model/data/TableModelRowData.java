package com.nokia.ebts.eem.transmissionnew.acm.model.data;

/**
 * Row data of the edit table models, used for the modified and deleted checks.
 *
 */
public interface TableModelRowData
{
	/**
	 * Check if data has been modified.
	 *
	 * @return Returns true if the data has been modified.
	 */
	public boolean isModified();

	/**
	 * Check if data has been marked as deleted.
	 *
	 * @return Returns true if the data has been marked as deleted.
	 */
	public boolean isDeleted();

	/**
	 * Mark the data as being deleted. This does not remove the data from the table, it just flags the data as
	 * 'invalid'. This mark can be removed by calling the 'undelete' method.
	 */
	public void delete();

	/**
	 * Remove the delete mark from the data.
	 */
	public void undelete();

	/**
	 * Check if the row has been newly inserted into the table.
	 *
	 * @return Returns true if the row has been newly inserted.
	 */
	public boolean isNewlyCreated();

	/**
	 * Set the specified object at the specified column.
	 *
	 * @param value
	 *            The data to store.
	 * @param columnIndex
	 *            The index of the column to insert the data in.
	 */
	public void setValue(final Object value, final int columnIndex);

	/**
	 * Get the object residing at the specified column.
	 *
	 *
	 * @param columnIndex
	 *            The index of the column of the stored data.
	 * @return Returns the value stored in the specified column.
	 */
	public Object getValue(final int columnIndex);

	/**
	 * Check if the value stored at the specified column is valid.
	 *
	 * @param colIndex
	 *            The index of the column.
	 * @return Returns true if the specified cell is valid
	 */
	public boolean isValid(final int colIndex);
}
