/*
 * Bundles a tree's item nodes, its folder nodes and the label mapping that links them into one
 * serializable object. The setters store the caller's arrays and mapping by reference, so later
 * changes to those arrays show through the getters. Every field stays null until it is set.
 */
package com.fenvovel.xnav.datatype;

import com.fenvovel.kernel.datatype.backend.IFolderNode;
import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;

public class TreeNodeContainer implements ITreeNodeContainer
{

	private static final long serialVersionUID = 3748216904692009508L;

	private ITreeNode[] items;

	private IFolderNode[] folders;

	private ITreeNodeMapping mapping;

	public ITreeNode[] getItems()
	{
		return items;
	}

	public IFolderNode[] getFolders()
	{
		return folders;
	}

	public void setItems( ITreeNode[] items )
	{
		this.items = items;
	}

	public void setFolders( IFolderNode[] folders )
	{
		this.folders = folders;
	}


	/**
	 * @return the mapping
	 */
	public ITreeNodeMapping getMapping()
	{
		return mapping;
	}


	/**
	 * @param mapping the mapping to set
	 */
	public void setMapping( ITreeNodeMapping mapping )
	{
		this.mapping = mapping;
	}
	
}
