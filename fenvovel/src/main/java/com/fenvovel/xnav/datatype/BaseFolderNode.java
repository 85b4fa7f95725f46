/*
 * Supplies the shared state of a folder node (name, id, parent id, type and a delete-children
 * flag), leaving only the node type to subclasses. The display sequence is fixed at 0 and its
 * setter ignores its input. isRoot and isChild both return false unless a subclass overrides them.
 */
package com.fenvovel.xnav.datatype;

import com.fenvovel.kernel.datatype.backend.IFolderNode;

public abstract class BaseFolderNode implements IFolderNode
{
	private String name;

	private long id;

	private long parentId;

	private boolean deleteChildren = false;
	
	private int folderType;

	public String getFolderName()
	{
		return name;
	}

	public long getFolderId()
	{
		return id;
	}

	public long getParentFolderId()
	{
		return parentId;
	}

	public long getFolderDisplaySeq()
	{
		return 0;
	}

	public void setFolderId( long id )
	{
		this.id = id;
	}

	public void setFolderName( String name )
	{
		this.name = name;
	}

	public void setParentFolderId( long id )
	{
		parentId = id;
	}

	public void setFolderDisplaySeq( long displaySeq )
	{
		// do nothing.
	}
	
	public void setFolderType(int type)
	{
		this.folderType = type;
	}
	
	public int getFolderType()
	{
		return this.folderType;
	}

	public boolean isDeleteChildren()
	{
		return deleteChildren;
	}

	public void setDeleteChildren( boolean deleteChildren )
	{
		this.deleteChildren = deleteChildren;
	}

	public boolean isRoot()
	{
		return false;
	}

	public boolean isChild()
	{
		return false;
	}

	public abstract int getNodeType();

	public String getLabel()
	{
		return getFolderName();
	}
	
	public boolean equals(Object object)
	{
		// Identity is the folder id alone, so nodes of different subclasses with the same id
		// compare equal.
		if(object != null && object instanceof BaseFolderNode)
		{
			BaseFolderNode target = (BaseFolderNode)object;
			return this.getFolderId() == target.getFolderId();
		}
		
		return false;
	}
	
    public int hashCode()
    {
    	// Truncates the id to its low 32 bits; equal ids still give equal hashes, which keeps
    	// hashCode consistent with equals.
    	return new Long(this.getFolderId()).intValue();
    }

}
